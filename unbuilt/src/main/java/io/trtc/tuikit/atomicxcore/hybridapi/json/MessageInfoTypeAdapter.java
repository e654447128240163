/*
 * Reads MessageInfo in two stages: a delegate adapter fills every field except "messagePayload",
 * and that field is then decoded separately using the message type the delegate already parsed.
 * The delegate is taken from Gson past the skipPast factory rather than looked up normally.
 * Writing needs no split and goes straight to the delegate.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class MessageInfoTypeAdapter extends TypeAdapter<MessageInfo> {
    @NotNull
    private final Gson gson;

    @NotNull
    private final TypeAdapterFactory skipPast;

    /**
     * Passed on to MessagePayloadJsonAdapter so that payload subtypes can be resolved while
     * decoding.
     */
    @NotNull
    private final TypeAdapterFactory payloadHierarchyAdapterFactory;

    @NotNull
    private final TypeAdapter<JsonElement> jsonElementAdapter;

    @NotNull
    private final TypeAdapter<MessageInfo> delegateAdapter;

    public MessageInfoTypeAdapter(@NotNull Gson gson, @NotNull TypeAdapterFactory skipPast, @NotNull TypeAdapterFactory payloadHierarchyAdapterFactory) {
        super();

        this.gson = gson;
        this.skipPast = skipPast;
        this.payloadHierarchyAdapterFactory = payloadHierarchyAdapterFactory;
        jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter returns the adapter Gson would pick after skipPast, so when skipPast
        // is the factory that creates this adapter, the delegate cannot call back into it.
        TypeAdapter<MessageInfo> delegateAdapter = gson.getDelegateAdapter(skipPast, TypeToken.get(MessageInfo.class));
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    @Nullable
    public MessageInfo read(@NotNull JsonReader in) throws IOException {
        final JsonElement element = jsonElementAdapter.read(in);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // Non-object input skips the payload step and goes to the delegate unchanged.
        if (!element.isJsonObject()) {
            return delegateAdapter.fromJsonTree(element);
        }
        final JsonObject jsonObject = element.getAsJsonObject();
        // remove both extracts the payload and hides it from the delegate, so the delegate never
        // builds the payload itself; this changes only the tree parsed in this call.
        final JsonElement payloadElement = jsonObject.remove("messagePayload");
        final MessageInfo info = delegateAdapter.fromJsonTree(jsonObject);
        // This must run after the delegate because the payload is decoded according to
        // info.getMessageType(); payloadElement is null when the key was absent.
        info.setMessagePayload(MessagePayloadJsonAdapter.INSTANCE.fromJsonTree(gson, payloadHierarchyAdapterFactory, payloadElement, info.getMessageType()));
        return info;
    }

    @Override
    public void write(@NotNull JsonWriter out, @Nullable MessageInfo value) throws IOException {
        // The delegate serializes the whole value, with no separate payload step.
        delegateAdapter.write(out, value);
    }
}
