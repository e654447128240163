/*
 * Keeps two process-wide Compose state flags, one per translation direction (incoming and
 * outgoing). initialize fills them once from TranslationCache. toggle asks the cache to store the
 * opposite of the current flag. The cache's callback then writes the reported value into state and
 * shows a toast. Because the flags are mutableStateOf values, composables that read the getters
 * recompose whenever either flag changes.
 */
package friendlist;

import kotlin.jvm.internal.Intrinsics;

import chat.translate.MessageDirection;
import chat.translate.TranslationCache;

import translation.StringResources;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

final class FriendAlertSettings {
    /**
     * Once set, initialize returns early, so a later call cannot overwrite flags already changed
     * by toggle with the stored values.
     */
    private static boolean initialized;
    public static final FriendAlertSettings INSTANCE = new FriendAlertSettings();

    private static final MutableState incomingEnabled;

    private static final MutableState outgoingEnabled;

    static {
        // Both flags read false until initialize runs. Under structural equality, writing the
        // value a flag already holds does not notify readers.
        Boolean initial = Boolean.FALSE;
        incomingEnabled = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        outgoingEnabled = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    private FriendAlertSettings() {
    }

    /**
     * Runs as the setModeEnabled callback. enabled is the value the cache reports back, and it
     * replaces the local flag for that direction.
     */
    private static Unit handleToggleResult(MessageDirection mode, Activity activity, boolean enabled) {
        MessageDirection incoming = MessageDirection.INCOMING;
        FriendAlertSettings settings = FriendAlertSettings.INSTANCE;
        if (mode == incoming) {
            settings.setIncomingEnabled(enabled);
        } else {
            settings.setOutgoingEnabled(enabled);
        }
        // Picks one of four messages from direction and result. For example, OUTGOING with enabled
        // false skips both incoming branches and yields outgoingTranslationOff.
        int messageId = mode == incoming && enabled ? StringResources.incomingTranslationOn
                : mode == incoming ? StringResources.incomingTranslationOff
                : enabled ? StringResources.outgoingTranslationOn : StringResources.outgoingTranslationOff;
        // Uses the application context for the toast rather than the activity itself.
        Toast.makeText(activity.getApplicationContext(), messageId, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public final boolean getIncomingEnabled() {
        return ((Boolean) incomingEnabled.getValue()).booleanValue();
    }

    public final boolean getOutgoingEnabled() {
        return ((Boolean) outgoingEnabled.getValue()).booleanValue();
    }

    // Loads the stored settings once per process.
    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (initialized) {
            return;
        }
        // Set before the loads so that only the first call reads from the cache.
        initialized = true;
        TranslationCache cache = TranslationCache.instance;
        setIncomingEnabled(cache.isEnabledFor(context, MessageDirection.INCOMING));
        setOutgoingEnabled(cache.isEnabledFor(context, MessageDirection.OUTGOING));
    }

    public final void setIncomingEnabled(boolean enabled) {
        incomingEnabled.setValue(Boolean.valueOf(enabled));
    }

    public final void setOutgoingEnabled(boolean enabled) {
        outgoingEnabled.setValue(Boolean.valueOf(enabled));
    }

    public final void toggle(Activity activity, MessageDirection mode) {
        boolean enabled;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mode, "mode");
        if (mode == MessageDirection.INCOMING) {
            enabled = getIncomingEnabled();
        } else {
            enabled = getOutgoingEnabled();
        }
        // The flag itself is not changed here. It changes only when the callback runs, so until
        // then both getters still return the old value.
        TranslationCache.instance.setModeEnabled(activity, mode, !enabled, result -> handleToggleResult(mode, activity, (Boolean) result));
    }
}
