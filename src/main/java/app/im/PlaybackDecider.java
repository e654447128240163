/*
 * Chooses a playback action from the wanted audio URL and the player's loaded URL and state: no
 * URL clears, the same URL when ready resumes or keeps playing, and anything else loads.
 */
package app.im;

public final class PlaybackDecider {
    public static final PlaybackDecider INSTANCE = new PlaybackDecider();

    private PlaybackDecider() {
    }

    public final PlaybackAction decide(String audioUrl, String loadedUrl, boolean ready, boolean playing) {
        if (audioUrl == null) {
            return PlaybackAction.CLEAR;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(loadedUrl, audioUrl) && ready) {
            if (playing) {
                return PlaybackAction.KEEP_PLAYING;
            }
            return PlaybackAction.RESUME;
        }
        return PlaybackAction.LOAD;
    }
}
