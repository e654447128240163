/*
 * Plays a short gift animation in a strip pinned to the top of the foreground activity's window.
 * show validates the three texts and posts to the main thread. There showGift stores them as the
 * payload GiftFetchResource reads, and showOn builds or reuses a FrameLayout in the decor view
 * holding one AnimView, then starts the asset. Weak references keep the activity, strip and view
 * between calls, and a delayed task tears everything down 3.5 s after the latest show.
 */
package app.im;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.MessageUtil;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * RoomTopGiftVapOverlay：顶部礼物 VAP 动画 Overlay。
 *
 * 文本通过 IFetchResource.fetchText 注入动态占位符。
 */
public final class GiftOverlay {

    public static final GiftOverlay INSTANCE = new GiftOverlay();
    public static final int LIMIT = 8;

    /**
     * Main-looper handler: show may be called from any thread, while view work and the hide timer
     * run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Runnable hideTask = GiftOverlay::hideOverlayTask;
    private static WeakReference<Activity> activityRef;
    private static WeakReference<FrameLayout> layoutRef;
    private static WeakReference<AnimView> viewRef;
    /**
     * Mask 7 sets bits 1, 2 and 4, so the secondary constructor replaces all three nulls with
     * empty strings before the non-null checks of the primary constructor run.
     */
    private static GiftPayload payload = new GiftPayload(null, null, null, 7, null);

    private GiftOverlay() {}

    public static GiftPayload getPayload() {
        return payload;
    }

    private static void hideOverlayTask() {
        INSTANCE.removeOverlay();
    }

    /**
     * Puts the strip last in the parent's child order and lifts its elevation and translation Z so
     * it draws above other content, then invalidates the parent.
     */
    private void raiseLayout(ViewGroup parent, FrameLayout overlay) {
        parent.bringChildToFront(overlay);
        overlay.bringToFront();
        overlay.setElevation(9999f);
        overlay.setTranslationZ(9999f);
        parent.invalidate();
    }

    /**
     * Reuses the cached AnimView only when it belongs to this activity and is still a child of
     * this layout. Otherwise it builds a new one with the resource fetcher and listener attached.
     */
    private AnimView obtainAnimView(Activity activity, FrameLayout layout) {
        WeakReference<AnimView> ref = viewRef;
        AnimView existing = ref != null ? ref.get() : null;
        if (existing != null && existing.getContext() == activity && existing.getParent() == layout) {
            return existing;
        }

        AnimView anim = new AnimView(activity);
        anim.setScaleType(ScaleType.CENTER_CROP);
        anim.setVisibility(View.VISIBLE);
        anim.setElevation(10000f);
        anim.setTranslationZ(10000f);
        anim.setFetchResource(new GiftFetchResource(anim));
        anim.setAnimListener(new GiftAnimListener());

        // Clearing first leaves the new view as the strip's only child, dropping any stale one.
        layout.removeAllViews();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        lp.gravity = android.view.Gravity.TOP;
        layout.addView(anim, lp);

        viewRef = new WeakReference<>(anim);
        return anim;
    }

    /**
     * Reuses the cached strip only for the same activity while it is still attached to this decor,
     * and refreshes its margins in that case. Otherwise the old overlay is torn down and a new
     * strip is created and recorded.
     */
    private FrameLayout obtainLayout(Activity activity, ViewGroup content) {
        WeakReference<Activity> actRef = activityRef;
        Activity currentActivity = actRef != null ? actRef.get() : null;

        WeakReference<FrameLayout> layoutRefLocal = layoutRef;
        FrameLayout existing = layoutRefLocal != null ? layoutRefLocal.get() : null;
        if (currentActivity == activity && existing != null && existing.getParent() == content) {
            updateLayout(activity, existing);
            return existing;
        }

        // Also cancels the pending hide; showOn posts a fresh one afterwards.
        removeOverlay();

        FrameLayout layout = new FrameLayout(activity);
        layout.setClipChildren(false);
        layout.setClipToPadding(false);
        layout.setClickable(false);
        layout.setFocusable(false);
        layout.setElevation(9999f);
        layout.setTranslationZ(9999f);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                MessageUtil.INSTANCE.dpToPx(220f)
        );
        lp.gravity = android.view.Gravity.TOP;
        // Sits 4 dp below the status bar; for example, a 72 px status bar with 4 dp at 12 px gives
        // an 84 px margin.
        lp.topMargin = MessageUtil.INSTANCE.resolveStatusBarHeight(activity) + MessageUtil.INSTANCE.dpToPx(4f);
        layout.setLayoutParams(lp);

        content.addView(layout);
        content.bringChildToFront(layout);

        activityRef = new WeakReference<>(activity);
        layoutRef = new WeakReference<>(layout);
        return layout;
    }

    /**
     * Teardown used by the hide task and obtainLayout. Failures from stopPlay and removeView are
     * swallowed so the references are still cleared and the next show builds a fresh strip and
     * view.
     */
    private void removeOverlay() {
        // Cancelled first so a pending hide does not fire again after this teardown.
        mainHandler.removeCallbacks(hideTask);

        try {
            WeakReference<AnimView> ref = viewRef;
            AnimView v = ref != null ? ref.get() : null;
            if (v != null) {
                v.stopPlay();
            }
        } catch (Throwable th) {
            // 停止播放失败不影响后续移除
        }

        WeakReference<FrameLayout> ref = layoutRef;
        FrameLayout layout = ref != null ? ref.get() : null;
        ViewParent parent = layout != null ? layout.getParent() : null;
        ViewGroup container = (parent instanceof ViewGroup) ? (ViewGroup)parent : null;
        if (container != null && layout != null) {
            try {
                container.removeView(layout);
            } catch (Throwable th2) {
                // 移除失败时忽略
            }
        }

        WeakReference<Activity> aRef = activityRef;
        if (aRef != null) aRef.clear();
        WeakReference<FrameLayout> lRef = layoutRef;
        if (lRef != null) lRef.clear();
        WeakReference<AnimView> vRef = viewRef;
        if (vRef != null) vRef.clear();

        activityRef = null;
        layoutRef = null;
        viewRef = null;
    }

    private boolean canShow(Activity activity) {
        if (activity.isFinishing()) return false;
        return !activity.isDestroyed();
    }

    /**
     * Targets the top of ActivityStack and replaces the shared payload before showOn, so the text
     * fetcher reads the new names.
     */
    private static void showGift(String senderNickname, String receiverNickname, String giftContent) {
        Activity activity = ActivityStack.instance.peek();
        if (activity == null) return;
        if (!INSTANCE.canShow(activity)) return;

        payload = new GiftPayload(senderNickname, receiverNickname, giftContent);
        INSTANCE.showOn(activity);
    }

    /**
     * Order: obtain and raise the strip, obtain and show the AnimView, stop any current playback,
     * then post the new start.
     */
    private void showOn(Activity activity) {
        if (!canShow(activity)) return;

        Window window = activity.getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        ViewGroup decor = (decorView instanceof ViewGroup) ? (ViewGroup)decorView : null;
        if (decor == null) return;

        FrameLayout layout = obtainLayout(activity, decor);
        raiseLayout(decor, layout);

        AnimView anim = obtainAnimView(activity, layout);
        layout.setVisibility(View.VISIBLE);
        anim.setVisibility(View.VISIBLE);

        raiseLayout(decor, layout);
        anim.stopPlay();

        // Started from a later main-thread message; playAnimation rechecks the activity because it
        // may have finished in between.
        anim.post(() -> playAnimation(activity, anim));

        // Each show restarts the 3500 ms timer, so back-to-back shows keep the overlay up until
        // 3.5 s after the last one.
        mainHandler.removeCallbacks(hideTask);
        mainHandler.postDelayed(hideTask, 3500L);
    }

    private static void playAnimation(Activity activity, AnimView anim) {
        if (!INSTANCE.canShow(activity)) return;
        AssetManager assets = activity.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        anim.startPlay(assets, "room/float_gift.mp4");
        DebugLog.INSTANCE.logMsgPair("RoomTopGiftVapOverlay", "show", "asset=room/float_gift.mp4");
    }

    /**
     * Re-applies margin and height only when either differs, so a reused strip picks up the
     * current status bar height without calling setLayoutParams when nothing changed.
     */
    private void updateLayout(Activity activity, FrameLayout layout) {
        android.view.ViewGroup.LayoutParams rawLp = layout.getLayoutParams();
        FrameLayout.LayoutParams lp = (rawLp instanceof FrameLayout.LayoutParams) ? (FrameLayout.LayoutParams)rawLp : null;
        if (lp == null) return;
        int expectedTopMargin = MessageUtil.INSTANCE.resolveStatusBarHeight(activity) + MessageUtil.INSTANCE.dpToPx(4f);
        int expectedHeight = MessageUtil.INSTANCE.dpToPx(220f);
        if (lp.topMargin == expectedTopMargin && lp.height == expectedHeight) return;

        lp.topMargin = expectedTopMargin;
        lp.height = expectedHeight;
        layout.setLayoutParams(lp);
    }

    /**
     * Callable from any thread. Each field is trimmed and null becomes empty, and if any field
     * ends up empty the call is logged and skipped. For example, sender ' Ann ', receiver 'Bo' and
     * gift ' ' shows nothing.
     */
    public void show(String senderNickname, String receiverNickname, String giftContent) {
        String nc = senderNickname != null ? StringsKt.trim(senderNickname).toString() : null;
        if (nc == null) nc = "";
        String sender = (nc.length() > 0) ? nc : "";
        String rc = receiverNickname != null ? StringsKt.trim(receiverNickname).toString() : null;
        if (rc == null) rc = "";
        String receiver = (rc.length() > 0) ? rc : "";
        String gc = giftContent != null ? StringsKt.trim(giftContent).toString() : null;
        if (gc == null) gc = "";
        String gift = (gc.length() > 0) ? gc : "";

        if (sender.length() == 0 || receiver.length() == 0 || gift.length() == 0) {
            DebugLog.INSTANCE.logMsgPair("RoomTopGiftVapOverlay", "skip", "missing fields");
            return;
        }

        mainHandler.post(() -> showGift(sender, receiver, gift));
    }

    /**
     * Immutable holder of the three texts read by GiftFetchResource. The primary constructor
     * rejects null, so every field is non-null and hashCode can call them directly.
     */
    static final class GiftPayload {
        private final String receiverNickname;
        private final String senderNickname;
        private final String giftContent;

        public GiftPayload(String senderNickname, String receiverNickname, String giftContent) {
            Intrinsics.checkNotNullParameter(senderNickname, "senderNickname");
            Intrinsics.checkNotNullParameter(receiverNickname, "receiverNickname");
            Intrinsics.checkNotNullParameter(giftContent, "giftContent");
            this.senderNickname = senderNickname;
            this.receiverNickname = receiverNickname;
            this.giftContent = giftContent;
        }

        public String getGiftContent() { return giftContent; }
        public String getReceiverNickname() { return receiverNickname; }
        public String getSenderNickname() { return senderNickname; }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GiftPayload)) return false;
            GiftPayload other = (GiftPayload)o;
            return Intrinsics.areEqual(senderNickname, other.senderNickname)
                && Intrinsics.areEqual(receiverNickname, other.receiverNickname)
                && Intrinsics.areEqual(giftContent, other.giftContent);
        }
        @Override public int hashCode() {
            return ((senderNickname.hashCode() * 31 + receiverNickname.hashCode()) * 31) + giftContent.hashCode();
        }
        @Override public String toString() {
            return "Payload(senderNickname=" + senderNickname + ", receiverNickname=" + receiverNickname
                + ", giftContent=" + giftContent + ")";
        }

        /**
         * Each set bit of mask (1 sender, 2 receiver, 4 gift) swaps that argument for an empty
         * string; the marker is ignored.
         */
        public GiftPayload(String senderNickname, String receiverNickname, String giftContent,
                           int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : senderNickname,
                 (mask & 2) != 0 ? "" : receiverNickname,
                 (mask & 4) != 0 ? "" : giftContent);
        }
    }
}
