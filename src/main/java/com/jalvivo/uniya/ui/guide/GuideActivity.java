/*
 * Shows six full-screen images in a ViewPager2 with a stacked page animation and a row of dot
 * indicators, plus a finish button that appears only on the last page. initView styles the toolbar
 * and hides the button. setUpPager then installs the adapter, the transformer, the dots and a
 * page-change callback that keeps the dots and the button in step with the current page. Tapping
 * the button saves the app version code and clears the first-launch flag. It then opens the main
 * screen for a logged-in user or the login flow otherwise, and finishes this activity.
 */
package com.jalvivo.uniya.ui.guide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.im.LoginGuardKt;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import app.ColorIds;
import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ViewIds;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.network.util.MessageUtil;

import java.io.InputStream;

/** 引导页：全屏图片分页加圆点指示，最后一页显示进入按钮 */
public final class GuideActivity extends AppBaseActivity {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each view is found lazily on first access and then cached; since Lazy keeps its first
     * result, none may be read before the layout is inflated.
     */
    private final Lazy toolbarView;
    private final Lazy pager;
    private final Lazy dotsContainer;
    private final Lazy finishButton;
    private final Lazy navContainer;

    /**
     * Stacks pages instead of sliding them. A translationX of -position × width cancels the
     * pager's horizontal offset, translationZ of -position draws left pages above right ones, and
     * the scale is 1 + position. For example, at position -0.5 the outgoing page stays in place
     * above (Z 0.5) at half size, while the incoming page at 0.5 sits below (Z -0.5) at 1.5 scale.
     */
    private static final class StackPageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            Intrinsics.checkNotNullParameter(page, "page");
            // Pages more than one page away are skipped and keep whatever transform they last
            // received.
            if (!(position < -1.0F) && !(position > 1.0F)) {
                page.setTranslationX(-position * (float)page.getWidth());
                page.setTranslationZ(-position);
                page.setPivotX((float)page.getWidth() * 0.5F);
                page.setPivotY((float)page.getHeight() * 0.5F);
                float scale = 1.0F + position;
                page.setScaleX(scale);
                page.setScaleY(scale);
                // 只有接近居中的页面可见
                page.setAlpha(position < -0.95F || position > 0.95F ? 0.0F : 1.0F);
            }

        }
    }

    /**
     * Binds one drawable resource per page into a full-size ImageView. Each resource is decoded
     * once and the bitmap is kept per position for the adapter's lifetime, so swiping back reuses
     * it.
     */
    private static final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
        private final int[] pages;
        /**
         * Same length as pages. A slot stays null until its first bind; a failed decode also
         * stores null, so that position is decoded again on its next bind.
         */
        private final Bitmap[] bitmapCache;

        public PageAdapter(int[] pages) {
            super();
            Intrinsics.checkNotNullParameter(pages, "pages");
            this.pages = pages;
            this.bitmapCache = new Bitmap[pages.length];
        }

        /** 解码失败或内存不足时返回 null，由调用方回退到直接设置资源 */
        private Bitmap decodeBitmap(View view, int resId) {
            // try-with-resources closes the raw stream on every path. decodeStream itself can also
            // return null for data it cannot decode, which takes the same fallback.
            try (InputStream inputStream = view.getResources().openRawResource(resId)) {
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception | OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ImageView view = new ImageView(parent.getContext());
            // ViewPager2 requires each page to fill the pager.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setClickable(true);
            return new PageHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.pages.length;
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Bitmap bmp = this.bitmapCache[position];
            if (bmp == null) {
                bmp = decodeBitmap(holder.getImageView(), this.pages[position]);
                this.bitmapCache[position] = bmp;
            }

            if (bmp != null) {
                holder.getImageView().setImageBitmap(bmp);
            } else {
                holder.getImageView().setImageResource(this.pages[position]);
            }

        }

        public static final class PageHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public PageHolder(ImageView imageView) {
                super(imageView);
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                this.imageView = imageView;
            }

            public final ImageView getImageView() {
                return this.imageView;
            }
        }
    }

    public GuideActivity() {
        this.toolbarView = LazyKt.lazy(() -> findViewById(ViewIds.toolbarView));
        this.pager = LazyKt.lazy(() -> (ViewPager2) findViewById(ViewIds.pager));
        this.dotsContainer = LazyKt.lazy(() -> (LinearLayout) findViewById(ViewIds.dotsContainer));
        this.finishButton = LazyKt.lazy(() -> (CardView) findViewById(ViewIds.finishButton));
        this.navContainer = LazyKt.lazy(() -> (LinearLayout) findViewById(ViewIds.navContainer));
    }

    private ViewPager2 getPager() {
        return (ViewPager2)this.pager.getValue();
    }

    private LinearLayout getDotsContainer() {
        return (LinearLayout)this.dotsContainer.getValue();
    }

    private CardView getFinishButton() {
        return (CardView)this.finishButton.getValue();
    }

    private View getToolbarView() {
        return (View)this.toolbarView.getValue();
    }

    private void buildDots(int count) {
        this.getDotsContainer().removeAllViews();
        // With zero or one page the container is left empty, because a single dot carries no
        // information.
        if (count <= 1) {
            return;
        }

        float density = this.getResources().getDisplayMetrics().density;
        // Converts 3dp to pixels, rounded to the nearest pixel. At density 2.75, 3 × 2.75 + 0.5 =
        // 8.75, which truncates to 8 px.
        int dotHORIZONTALMarginPx = (int)(3 * density + 0.5F);

        for(int i = 0; i < count; ++i) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(DrawableRes.dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dotHORIZONTALMarginPx, 0, dotHORIZONTALMarginPx, 0);
            this.getDotsContainer().addView(dot, lp);
        }

        // The first dot starts selected, matching the page a newly set adapter shows.
        this.updateDots(0);
    }

    /**
     * Selects only the dot whose index equals selected and clears all others; an index outside the
     * range clears every dot.
     */
    private void updateDots(int selected) {
        int count = this.getDotsContainer().getChildCount();

        for(int i = 0; i < count; ++i) {
            View dot = this.getDotsContainer().getChildAt(i);
            dot.setSelected(i == selected);
        }

    }

    private static final void setUpPager(GuideActivity activity) {
        // The six drawables must agree with the count 6 passed to buildDots and the last index 5
        // checked in the callback, so changing the list means updating both.
        PageAdapter adapter = new PageAdapter(new int[]{DrawableRes.guidePage1, DrawableRes.guidePage2, DrawableRes.guidePage3, DrawableRes.guidePage4, DrawableRes.guidePage5, DrawableRes.guidePage6});
        activity.getPager().setAdapter(adapter);
        // Keeps one neighbouring page on each side laid out, so the transformer has both pages to
        // position during a swipe.
        activity.getPager().setOffscreenPageLimit(1);
        // Child 0 is ViewPager2's internal RecyclerView. OVER_SCROLL_NEVER removes the edge
        // glow.
        View child = activity.getPager().getChildAt(0);
        child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        activity.getPager().setPageTransformer(new StackPageTransformer());
        activity.buildDots(6);
        // Position 5 is the last of the six pages. The button is shown only there and hidden again
        // if the user swipes back.
        activity.getPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                activity.updateDots(position);
                if (position >= 5) {
                    activity.getFinishButton().setVisibility(View.VISIBLE);
                } else {
                    activity.getFinishButton().setVisibility(View.GONE);
                }

            }
        });
    }

    private static final void onFinishClick(GuideActivity activity, View view) {
        // Nothing happens when isFastClick returns true, so a rapid repeat tap does not save twice
        // or open two screens.
        if (!MessageUtil.INSTANCE.isFastClick()) {
            // The trailing true asks SPUtils to commit synchronously, so both values are written
            // before the activity finishes.
            SPUtils.getInstance().put("vCode", AppUtils.getAppVersionCode(), true);
            SPUtils.getInstance().put("isFirstIn", false, true);
            if (activity.getActivity().isLoggedIn()) {
                MainActivity.Companion.start(activity.getActivity(), false, false, null, false);
            } else {
                LoginGuardKt.requireLoginWithDefaults(activity.getActivity(), true, 0, 0, 6, null);
            }

            // Runs in both branches after the next screen is started, which removes the guide from
            // the back stack.
            activity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.activityGuide;
    }

    @Override
    public void initView() {
        MessageUtil.INSTANCE.applyImmersiveBar(this.getProgressHelper(), this.getAppContext(), this.getToolbarView(), true, true, ColorIds.defaultColor, true);
        // Hidden up front so that it becomes visible only through the page-change callback on the
        // last page.
        this.getFinishButton().setVisibility(View.GONE);
        GuideActivity.setUpPager(this);
        this.getFinishButton().setOnClickListener(view -> onFinishClick(this, view));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
