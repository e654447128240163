/*
 * Receives SVGAParser results for one badge id and posts them to the main handler of
 * SvgaBadgeLoader. There, dispatch caches the entity and calls every waiting callback, and a
 * failure is passed on as a null item.
 */
package app.style;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.internal.Intrinsics;

// Hands parse results back to SvgaBadgeLoader on the main thread.
public final class BadgeLoadCallback implements SVGAParser.ParseCompletion {
    final int id;

    BadgeLoadCallback(int id) {
        this.id = id;
    }

    private static final void deliverLoaded(int id, SVGAVideoEntity item) {
        SvgaBadgeLoader.deliver(SvgaBadgeLoader.instance, id, item);
    }

    private static final void deliverFailed(int id) {
        SvgaBadgeLoader.deliver(SvgaBadgeLoader.instance, id, null);
    }

    @Override
    public void onError() {
        // Posting a null result still empties this id's waiter list in dispatch, so the next load
        // of the id starts over instead of queuing forever.
        SvgaBadgeLoader.mainHandlerOf(SvgaBadgeLoader.instance).post(() -> deliverFailed(this.id));
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        SvgaBadgeLoader.mainHandlerOf(SvgaBadgeLoader.instance).post(() -> deliverLoaded(this.id, videoItem));
    }
}
