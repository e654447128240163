/*
 * Hands Gson a GroupTipsInfoTypeAdapter for GroupTipsInfo and any subtype, and returns null for
 * other types so Gson tries its other factories.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import io.trtc.tuikit.atomicxcore.api.message.GroupTipsInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupTipsInfoTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @Nullable
    public <T> TypeAdapter<T> create(@NotNull Gson gson, @NotNull TypeToken<T> type) {
        if (!GroupTipsInfo.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // A fresh adapter is built for each request, bound to the requesting Gson.
        return (TypeAdapter<T>) new GroupTipsInfoTypeAdapter(gson);
    }
}
