/*
 * Plays one SVGA effect request at a time, loading it through SkillSynthesisFxCache and staying
 * invisible until a load succeeds. setItem either replays the resource already loaded or clears
 * the view and starts an asynchronous load. applyLoadResult then shows and plays the result only
 * if the generation token and the current request still match. onReadyChanged receives false for a
 * failed load and true for a successful one. Detaching from the window clears everything.
 */
package app.skill;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.functions.Function1;

public final class SkillVideoView extends SVGAImageView {
    // Incremented on every change so that stale load results and callbacks are ignored.
    private long generation;
    private Function1 onReadyChanged;
    private SkillSynthesisFxRequest currentItem;
    private Integer currentSlot;

    public SkillVideoView(Context context) {
        super(context, null, 0);
        setClearsAfterStop(true);
        setClearsAfterDetached(false);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setVisibility(INVISIBLE);
    }

    private static final Unit applyLoadResult(long token, SkillVideoView view, SkillSynthesisFxRequest request, SVGAVideoEntity videoEntity) {
        // Example: at generation 4, setItem(B) clears to 5 and loads with token 5. If setItem(C)
        // comes before B finishes, it clears to 6, so B's result sees 5 != 6 and is dropped.
        if (token != view.generation || !Intrinsics.areEqual(view.currentItem, request)) {
            return Unit.INSTANCE;
        }
        if (videoEntity == null) {
            view.setVisibility(INVISIBLE);
            Function1 readyCallback = view.onReadyChanged;
            if (readyCallback != null) {
                readyCallback.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
        view.setVideoItem(videoEntity);
        view.currentSlot = Integer.valueOf(request.getRawRes());
        Function1 readyCallback2 = view.onReadyChanged;
        if (readyCallback2 != null) {
            readyCallback2.invoke(Boolean.TRUE);
        }
        view.playItem(request, token);
        return Unit.INSTANCE;
    }

    private final void playItem(SkillSynthesisFxRequest request, final long token) {
        // Looping requests set loops to 0 and get no finish callback. One-shot requests play once
        // and hide the view on finish.
        setLoops(request.getLoop() ? 0 : 1);
        setPlaybackSlowdown(request.getSlowdown());
        setCallback(request.getLoop() ? null : new SVGACallback() {
            @Override
            public void onFinished() {
                // A later setItem or clearItem has advanced generation, so a finish from an older
                // play must not hide the newer one.
                if (token == generation) {
                    SkillVideoView.this.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }
        });
        setVisibility(VISIBLE);
        startAnimation();
    }

    public final void setItem(SkillSynthesisFxRequest request) {
        if (Intrinsics.areEqual(request, this.currentItem)) {
            return;
        }
        // The same raw resource with a drawable still present skips reloading. It bumps generation
        // so that old finish callbacks are ignored, then restarts with the new request's loop and
        // slowdown settings.
        if (request != null && this.currentSlot != null && request.getRawRes() == this.currentSlot && getDrawable() != null) {
            long nextToken = this.generation + 1;
            this.generation = nextToken;
            this.currentItem = request;
            playItem(request, nextToken);
            return;
        }
        clearItem();
        this.currentItem = request;
        if (request == null) {
            return;
        }
        // Read after clearItem has already advanced generation, so this token stays current until
        // the next change.
        final long token = this.generation;
        SkillSynthesisFxCache skillSynthesisFxCache = SkillSynthesisFxCache.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        skillSynthesisFxCache.load(context, request.getRawRes(), (Function1) result -> applyLoadResult(token, this, request, (SVGAVideoEntity) result));
    }

    public final void clearItem() {
        this.generation++;
        setCallback(null);
        stopAnimation(true);
        setVideoItem(null);
        this.currentSlot = null;
        setVisibility(INVISIBLE);
    }

    public final Function1 getOnReadyChanged() {
        return this.onReadyChanged;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing currentItem as well means that reattaching and setting the same request reloads
        // it, instead of hitting the equality early return.
        clearItem();
        this.currentItem = null;
        super.onDetachedFromWindow();
    }

    public final void setOnReadyChanged(Function1 onReadyChanged) {
        this.onReadyChanged = onReadyChanged;
    }
}
