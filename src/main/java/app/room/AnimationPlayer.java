/*
 * Plays a one-shot animation file in a full-size view added to a given container, then removes the
 * view when playback ends. playAnimation builds the view and supplies text for tagged resources
 * through textFor. It sends completion, failure, a false stillWanted check and startup exceptions
 * into postFinish. postFinish hands teardown to the main looper, where stopAndRemove stops
 * playback, detaches the view and calls onDone with the success flag. Each call gets its own
 * finished flag and view reference, so several animations can run independently.
 */
package app.room;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AnimationPlayer {
    public static final AnimationPlayer INSTANCE = new AnimationPlayer();
    /**
     * Created on first use and then shared, and bound to the main looper so teardown always runs
     * on the UI thread.
     */
    private static final Lazy mainHandler = LazyKt.lazy(() -> AnimationPlayer.createMainHandler());

    private AnimationPlayer() {
    }

    private final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    private static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Every finish path goes through here, and stopAndRemove runs only from these posted tasks, so
     * the finished flag is read and written on the main thread alone.
     */
    private static final void postFinish(final BooleanRef finished, final ObjectRef view, final Function1 onDone, final boolean success) {
        INSTANCE.getMainHandler().post(() -> stopAndRemove(finished, view, onDone, success));
    }

    public final void playAnimation(Activity activity, ViewGroup contentRoot, File file, final Function1 textFor, final Function0 stillWanted, final Function1 onDone) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(contentRoot, "contentRoot");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(textFor, "textFor");
        Intrinsics.checkNotNullParameter(stillWanted, "stillWanted");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        // finished.element guards teardown. Completion, early stop and failure can each post a finish,
        // but only the first one runs, so onDone is called at most once.
        final BooleanRef finished = new BooleanRef();
        final ObjectRef viewRef = new ObjectRef();
        AnimView animView = new AnimView(activity, null, 0);
        animView.setScaleType(ScaleType.FIT_CENTER);
        animView.setVisibility(View.VISIBLE);
        // The view fills the parent and is centred.
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = android.view.Gravity.CENTER;
        animView.setLayoutParams(layoutParams);
        // Image requests are answered with null, and text requests with textFor applied to the
        // resource tag; for example, a tag "name" gets textFor("name").
        animView.setFetchResource(new IFetchResource() {
            @Override // com.tencent.qgame.animplayer.inter.IFetchResource
            public void fetchImage(Resource resource, Function1 result) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                Intrinsics.checkNotNullParameter(result, "result");
                result.invoke(null);
            }

            @Override // com.tencent.qgame.animplayer.inter.IFetchResource
            public void fetchText(Resource resource, Function1 result) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                Intrinsics.checkNotNullParameter(result, "result");
                result.invoke(textFor.invoke(resource.getTag()));
            }

            @Override // com.tencent.qgame.animplayer.inter.IFetchResource
            public void releaseResource(List resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");
            }
        });
        animView.setAnimListener(new IAnimListener() {
            @Override // com.tencent.qgame.animplayer.inter.IAnimListener
            public boolean onVideoConfigReady(AnimConfig config) {
                Intrinsics.checkNotNullParameter(config, "config");
                return true;
            }

            @Override // com.tencent.qgame.animplayer.inter.IAnimListener
            public void onVideoStart() {
            }

            @Override // com.tencent.qgame.animplayer.inter.IAnimListener
            public void onVideoRender(int frameIndex, AnimConfig config) {
                // stillWanted is polled on every render callback; once it returns false the
                // animation is cut short but still reported to onDone as a success.
                if (((Boolean) stillWanted.invoke()).booleanValue()) {
                    return;
                }
                AnimationPlayer.postFinish(finished, viewRef, onDone, true);
            }

            @Override // com.tencent.qgame.animplayer.inter.IAnimListener
            public void onVideoComplete() {
                AnimationPlayer.postFinish(finished, viewRef, onDone, true);
            }

            @Override // com.tencent.qgame.animplayer.inter.IAnimListener
            public void onVideoDestroy() {
            }

            @Override // com.tencent.qgame.animplayer.inter.IAnimListener
            public void onFailed(int errorType, String errorMsg) {
                // A playback failure reports false to onDone.
                AnimationPlayer.postFinish(finished, viewRef, onDone, false);
            }
        });
        // The reference is filled before startPlay so any callback raised during playback finds
        // the view it must stop and remove.
        viewRef.element = animView;
        try {
            contentRoot.addView((View) viewRef.element);
            ((AnimView) viewRef.element).startPlay(file);
        } catch (Exception ignored) {
            // If addView or startPlay throws, teardown still runs: stopPlay errors are swallowed,
            // a view with no parent is simply not removed, and onDone receives false.
            postFinish(finished, viewRef, onDone, false);
        }
    }

    /**
     * The guard turns later posts into no-ops; for example, a render-time stop followed by
     * onVideoComplete calls onDone once, with the true from the first post.
     */
    private static final void stopAndRemove(final BooleanRef finished, final ObjectRef view, final Function1 onDone, final boolean success) {
        if (finished.element) {
            return;
        }
        finished.element = true;
        try {
            ((AnimView) view.element).stopPlay();
        } catch (Throwable ignored) {
            // a failed stop does not keep the view from being removed
        }
        // The parent is looked up at teardown instead of using contentRoot, so removal is skipped
        // when the view was never attached.
        ViewParent parent = ((AnimView) view.element).getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView((AnimView) view.element);
        }
        onDone.invoke(Boolean.valueOf(success));
    }
}
