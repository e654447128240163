/*
 * Handles the result of one SVGA download for one view and URL pair. Both callbacks first check
 * that the view's tag still equals the URL, so a finished download for a request that was replaced
 * or cleared leaves the view alone. Otherwise an error hides the view and success plays the
 * decoded animation.
 */
package app.im;

import android.view.View;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * SVGA 加载回调 SvgaLoadCallback 下载完成后需校验 tag 一致性，并决定可见性与播放
 */

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final SVGAImageView view;
    final String url;
    SvgaLoadCallback(SVGAImageView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onError() {
        if (!Intrinsics.areEqual(this.view.getTag(), this.url)) {
            return;
        }
        this.view.stopAnimation(true);
        this.view.clear();
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (!Intrinsics.areEqual(this.view.getTag(), this.url)) {
            return;
        }
        this.view.setVideoItem(videoItem);
        this.view.setVisibility(View.VISIBLE);
        this.view.startAnimation();
    }
}
