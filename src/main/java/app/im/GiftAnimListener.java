/*
 * Receives playback callbacks from the VAP animation player for the top gift overlay, logging
 * start, completion and failure under the overlay's log tag and ignoring destroy and per-frame
 * render events.
 */
package app.im;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.jalvivo.uniya.network.util.DebugLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * GiftAnimListener：VAP 动画生命周期监听。
 */
public final class GiftAnimListener implements IAnimListener {
    GiftAnimListener() {}

    @Override public void onFailed(int errorType, String errorMsg) {
        DebugLog.INSTANCE.logMsgPair("RoomTopGiftVapOverlay", "play failed", "errorType=" + errorType + ",errorMsg=" + errorMsg);
    }
    @Override public void onVideoComplete() {
        DebugLog.INSTANCE.logMsg("RoomTopGiftVapOverlay", "play complete");
    }
    /**
     * Returns true to accept the parsed animation config as is; the null check only enforces the
     * Kotlin non-null contract.
     */
    @Override public boolean onVideoConfigReady(AnimConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return true;
    }
    @Override public void onVideoDestroy() {}
    @Override public void onVideoRender(int frameIndex, AnimConfig config) {}
    @Override public void onVideoStart() {
        DebugLog.INSTANCE.logMsg("RoomTopGiftVapOverlay", "play start");
    }
}
