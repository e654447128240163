/*
 * A single shared instance whose trackScreen takes no input and keeps no state.
 */
package app.analytics;

public final class ProfileTracker {
    public static final ProfileTracker INSTANCE = new ProfileTracker();

    private ProfileTracker() {
    }

    public final void trackScreen() {
    }
}
