/*
 * Drives sending for one chat input, keeping Compose state for the draft text, a stored translated
 * result and a sending flag. sendMessage passes text straight to doSend unless three things hold:
 * outgoing translation is on in FriendAlertSettings, the text has Han characters, and the provider
 * is available. When translation applies, a stored result for an unchanged draft is reused.
 * Otherwise one translation request starts. handleSendResult ends it by clearing the guards and
 * either sending the translated text or showing a failure toast.
 */
package friendlist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import chat.translate.TranslationCache;

import translation.StringResources;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

public final class FriendMessageSender {
    /**
     * Plain field rather than Compose state. While it is true, further translated sends are
     * dropped without a callback.
     */
    private boolean inFlight;

    private final MutableState draft = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Written only through setPendingId. sendMessage treats it as the translation of the current
     * draft.
     */
    private final MutableState pendingId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState sending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final boolean isSending() {
        return ((Boolean) this.sending.getValue()).booleanValue();
    }

    public final void setSending(boolean value) {
        this.sending.setValue(Boolean.valueOf(value));
    }

    public final String getDraft() {
        return (String) this.draft.getValue();
    }

    public final void setDraft(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.draft.setValue(str);
    }

    /**
     * A null result means the translation failed. Both guards are cleared first, so a new attempt
     * is possible in either case.
     */
    private Unit handleSendResult(Context context, Function1 doSend, String result) {
        this.inFlight = false;
        setSending(false);
        if (result != null) {
            // doSend receives the translated text, not the original.
            doSend.invoke(result);
        } else {
            Toast.makeText(context.getApplicationContext(), StringResources.translateFailed, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    // Sends the text directly, or first passes it through the translation provider
    // when outgoing translation applies; a stored result for the same draft is reused.
    public final void sendMessage(Context context, String text, Function1 doSend) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(doSend, "doSend");
        // Any one failing condition sends the original text. For example, with outgoing on, text
        // "hello" has no Han characters and goes out unchanged.
        if (!FriendAlertSettings.INSTANCE.getOutgoingEnabled() || !ChatTranslationUi.hasHanCharacters(text) || !TranslationCache.instance.isProviderAvailable(context)) {
            doSend.invoke(text);
            return;
        }
        String cached = getPendingId();
        // Reuse needs both an equal draft and a stored result. With draft "A", text "A" and
        // pendingId "B", doSend gets "B" with no provider call.
        if (Intrinsics.areEqual(getDraft(), text) && cached != null) {
            doSend.invoke(cached);
        } else {
            if (this.inFlight) {
                return;
            }
            // Both guards are raised before the asynchronous call, so a repeat tap during the
            // request returns at the inFlight check.
            this.inFlight = true;
            setSending(true);
            TranslationCache.instance.translateText(context, text, result -> handleSendResult(context, doSend, (String) result));
        }
    }

    public final String getPendingId() {
        return (String) this.pendingId.getValue();
    }

    public final void setPendingId(String str) {
        this.pendingId.setValue(str);
    }
}
