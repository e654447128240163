/*
 * Captures a room member, a scope, a seed, callbacks, an enabled flag, a label, the main-screen
 * state and four transitions. It forwards them unchanged to RoomMainContent.applyPlayerChangeEntry
 * whenever invoked, which defers that call until the Function0 runs.
 */
package app.room.compose;

import Ca.G_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The fields are public and unchecked, so any of them may be null. Each invoke call reads the
 * fields as they are at that moment.
 */
public final class DeferredRoomContent implements Function0 {
    public final RoomMember key;
    public final G_2 scope;
    public final long seed;
    public final RoomScreenCallbacks params;
    public final boolean enabled;
    public final String label;
    public final RoomMainScreenUiState extra;
    public final MutableState enterTransition;
    public final MutableState exitTransition;
    public final MutableState popEnter;
    public final MutableState popExit;

    public DeferredRoomContent(RoomMember key, G_2 scope, long seed, RoomScreenCallbacks params, boolean enabled, String label, RoomMainScreenUiState extra, MutableState enterTransition, MutableState exitTransition, MutableState popEnter, MutableState popExit) {
        this.key = key;
        this.scope = scope;
        this.seed = seed;
        this.params = params;
        this.enabled = enabled;
        this.label = label;
        this.extra = extra;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    @Override
    public final Object invoke() {
        // Returns whatever applyPlayerChangeEntry returns. The call can be repeated, and each
        // invoke makes a fresh call with the same captured values.
        return RoomMainContent.applyPlayerChangeEntry(this.key, this.scope, this.seed, this.params, this.enabled, this.label, this.extra, this.enterTransition, this.exitTransition, this.popEnter, this.popExit);
    }
}
