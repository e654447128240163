package io.trtc.tuikit.atomicxcore.api.device;

import kotlin.jvm.internal.Intrinsics;

/**
 * Music event listener.
 */
public abstract class MusicListener {
    /**
     * Playback finished with an error.
     *
     * @param playURL Music URL.
     * @param errorCode Error code.
     */
    public void onPlayError(String playURL, int errorCode) {
        // Even this empty default throws on a null URL; overrides that do not call super skip the
        // check.
        Intrinsics.checkNotNullParameter(playURL, "playURL");
    }

    /**
     * Playback finished.
     *
     * @param playURL Music URL.
     */
    public void onPlayCompleted(String playURL) {
        Intrinsics.checkNotNullParameter(playURL, "playURL");
    }
}
