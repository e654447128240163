/*
 * Runs short ViewPropertyAnimator effects on Android views through one shared singleton: a slide
 * up from 800 px below, a scale-and-fade in, and two exit effects that call a Kotlin callback when
 * they finish. Every effect lasts 300 ms and uses the same accelerate-decelerate interpolator. The
 * entry effects set their start values first and return at once. The exit effects hand the
 * callback to withEndAction, and postSlideOut also defers its slide through view.post.
 */
package app.anim;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ViewAnimations {

    public static final ViewAnimations INSTANCE = new ViewAnimations();

    /**
     * One instance serves all four animations in this class.
     */
    private static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();


    private ViewAnimations() {
    }

    public final void slideInFromBottom(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view jumps to 800 px below its position before animating, so the slide always starts
        // from there and not from whatever offset it had.
        view.setTranslationY(800.0f);
        view.animate()
                .translationY(0.0f)
                .setDuration(300L)
                .setInterpolator(interpolator);
    }


    public final void postSlideOut(
            final View view,
            final Function0 onAnimationEnd) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        // Posting defers the slide, so view.getHeight() is read when the Runnable runs on the
        // view's message queue, not when postSlideOut is called.
        view.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ViewAnimations.slideOutAndRun(view, onAnimationEnd);
            }
        });
    }

    public final void scaleFadeIn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setAlpha(0.0f);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate()
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(300L)
                .setInterpolator(interpolator);
    }

    /**
     * 缩小 + 淡出
     */
    public final void scaleFadeOut(
            View view,
            final Function0 onAnimationEnd) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        // withEndAction fires only when the animation ends normally; if it is cancelled,
        // onAnimationEnd is not called.
        view.animate()
                .alpha(0.0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(300L)
                .withEndAction(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ViewAnimations.runScaleFadeOutEnd(onAnimationEnd);
                    }
                })
                .setInterpolator(interpolator);
    }

    public static final int spacing = 8;

    private static final void slideOutAndRun(View view, final Function0 onAnimationEnd) {
        // The target is one view height below the resting position, so a view with height 0 ends
        // at translation 0.
        view.animate()
                .translationY(view.getHeight())
                .setDuration(300L)
                .withEndAction(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ViewAnimations.runSlideOutEnd(onAnimationEnd);
                    }
                })
                .setInterpolator(interpolator);
    }

    private static final void runSlideOutEnd(Function0 voidCallback) {
        voidCallback.invoke();
    }

    private static final void runScaleFadeOutEnd(Function0 voidCallback) {
        voidCallback.invoke();
    }
}
