/*
 * Runs an emoji panel: a ViewPager of emoji pages with one indicator dot per page, plus tab,
 * delete, close and send controls, all reporting to an EmojiPanelListener. Companion.newInstance
 * stores the kefu and show-emoji flags as arguments, and initData reads them back. initViews
 * builds three pages from EmojiData, bridges grid clicks to the panel listener, keeps the dots in
 * step with the page and binds each control to a tab code. Views are found lazily in rootView(),
 * so none can be touched before the root view exists. initViews applies the flags as they stand,
 * so initData must run first.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jalvivo.uniya.R;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.jalvivo.uniya.network.base.BaseFragment;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.RecorderHelper;
import com.jalvivo.uniya.network.view.TextViewApp;

import emoji.EmojiData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiPanelFragment extends BaseFragment {

    /**
     * Carries grid clicks from EmojiPagerAdapter into this fragment, which passes them on to
     * EmojiPanelListener.
     */
    public interface EmojiClickListener {
        void onEmojiClicked(String item);

        void onDeleteClicked();
    }

    /**
     * Provides the factory and the tab-code accessors, and is created once with the class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * These codes are sent through onTabSelected. Several controls share one code, so the listener
     * cannot tell apart, for example, the close icon and the send text, since both send tabFifth.
     */
    private static final int tabFirst = 1;
    private static final int tabSecond = 2;
    private static final int tabThird = 4;
    private static final int tabFourth = 5;
    private static final int tabFifth = 6;

    /**
     * Index of the page whose dot is lit. It starts at 0, which matches the dot that
     * buildIndicators selects first.
     */
    private int currentPage;

    /**
     * Receives tab, emoji and delete events. It is null until setListener is called, and every
     * forward checks for null, so any event before then is lost.
     */
    private EmojiPanelListener listener;

    /**
     * Both flags stay false if the fragment has no arguments.
     */
    private boolean kefu, showEmoji;

    /**
     * Read from the arguments; newInstance always writes 0 here.
     */
    private int type;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the method returns early and the fields keep their defaults. With a
        // bundle, any missing key also reads as false or 0.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        type = args.getInt("type");
        kefu = args.getBoolean("isKefu");
        showEmoji = args.getBoolean("isShowEmoji");
    }

    /**
     * Each view is resolved from rootView() on first access and cached from then on.
     */
    private final Lazy viewPager = LazyKt.lazy(() -> findViewPager(this));

    private final Lazy indicatorLayout = LazyKt.lazy(() -> findIndicatorLayout(this));

    private final Lazy toolbarLayout = LazyKt.lazy(() -> findToolbarLayout(this));

    private final Lazy divider = LazyKt.lazy(() -> findDivider(this));

    private final Lazy frameLayout = LazyKt.lazy(() -> findFrameLayout(this));

    private final Lazy closeIcon = LazyKt.lazy(() -> findCloseIcon(this));

    private final Lazy tabIconSecond = LazyKt.lazy(() -> findTabIconSecond(this));

    private final Lazy tabTextSecond = LazyKt.lazy(() -> findTabTextSecond(this));

    private final Lazy tabIconFirst = LazyKt.lazy(() -> findTabIconFirst(this));

    private final Lazy tabTextFirst = LazyKt.lazy(() -> findTabTextFirst(this));

    private final Lazy tabIconThird = LazyKt.lazy(() -> findTabIconThird(this));

    private final Lazy tabTextThird = LazyKt.lazy(() -> findTabTextThird(this));

    private final Lazy tabIconFourth = LazyKt.lazy(() -> findTabIconFourth(this));

    private final Lazy tabTextFourth = LazyKt.lazy(() -> findTabTextFourth(this));

    private final Lazy tabIconFourthAlt = LazyKt.lazy(() -> findTabIconFourthAlt(this));

    private final Lazy tabTextFifthAlt = LazyKt.lazy(() -> findTabTextFifthAlt(this));

    private final Lazy deleteIcon = LazyKt.lazy(() -> findDeleteIcon(this));

    private final Lazy deleteText = LazyKt.lazy(() -> findDeleteText(this));

    private final Lazy sectionLayout = LazyKt.lazy(() -> findSectionLayout(this));

    private final Lazy sendText = LazyKt.lazy(() -> findSendText(this));

    private final Lazy kefuLayout = LazyKt.lazy(() -> findKefuLayout(this));

    private final Lazy fifthLayout = LazyKt.lazy(() -> findFifthLayout(this));

    private final Lazy tipLayout = LazyKt.lazy(() -> findTipLayout(this));

    private final Lazy tabsBarLayout = LazyKt.lazy(() -> findTabsBarLayout(this));

    private final Lazy shadowView = LazyKt.lazy(() -> findShadowView(this));

    /**
     * Each finder looks up one id in rootView() and casts the result. They run only from the lazy
     * fields above, on first use, and a view of the wrong type fails there with a
     * ClassCastException.
     */
    private static ViewPager findViewPager(EmojiPanelFragment review) {
        return (ViewPager) review.rootView().findViewById(ViewIds.emojiViewPager);
    }

    private static LinearLayout findIndicatorLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.indicatorLayout);
    }

    private static LinearLayout findToolbarLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.toolbarLayout);
    }

    private static View findDivider(EmojiPanelFragment review) {
        return review.rootView().findViewById(ViewIds.divider);
    }

    private static FrameLayout findFrameLayout(EmojiPanelFragment review) {
        return (FrameLayout) review.rootView().findViewById(ViewIds.frameLayout);
    }

    private static ImageView findCloseIcon(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.closeIcon);
    }

    private static ImageView findTabIconSecond(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.tabIconSecond);
    }

    private static TextViewApp findTabTextSecond(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.tabTextSecond);
    }

    private static ImageView findTabIconFirst(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.tabIconFirst);
    }

    private static TextViewApp findTabTextFirst(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.tabTextFirst);
    }

    private static ImageView findTabIconThird(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.tabIconThird);
    }

    private static TextViewApp findTabTextThird(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.tabTextThird);
    }

    private static ImageView findTabIconFourth(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.tabIconFourth);
    }

    private static TextViewApp findTabTextFourth(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.tabTextFourth);
    }

    private static ImageView findDeleteIcon(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.deleteIcon);
    }

    private static TextViewApp findDeleteText(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.deleteText);
    }

    private static ImageView findTabIconFourthAlt(EmojiPanelFragment review) {
        return (ImageView) review.rootView().findViewById(ViewIds.tabIconFourthAlt);
    }

    private static TextViewApp findTabTextFifthAlt(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.tabTextFifthAlt);
    }

    private static LinearLayout findFifthLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.fifthLayout);
    }

    private static LinearLayout findKefuLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.kefuLayout);
    }

    private static LinearLayout findTipLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.tipLayout);
    }

    private static LinearLayout findSectionLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.sectionLayout);
    }

    private static TextViewApp findSendText(EmojiPanelFragment review) {
        return (TextViewApp) review.rootView().findViewById(ViewIds.sendText);
    }

    private static LinearLayout findTabsBarLayout(EmojiPanelFragment review) {
        return (LinearLayout) review.rootView().findViewById(ViewIds.tabsBarLayout);
    }

    private static View findShadowView(EmojiPanelFragment review) {
        return review.rootView().findViewById(ViewIds.shadowView);
    }

    /**
     * Each getter forces its lazy field and throws at once if the id was not found, instead of
     * handing null to the caller.
     */
    private ViewPager getViewPager() {
        Object value = viewPager.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ViewPager) value;
    }

    private LinearLayout getIndicatorLayout() {
        Object value = indicatorLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private LinearLayout getToolbarLayout() {
        Object value = toolbarLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }


    private ImageView getCloseIcon() {
        Object value = closeIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private ImageView getTabIconSecond() {
        Object value = tabIconSecond.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getTabTextSecond() {
        Object value = tabTextSecond.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getTabIconFirst() {
        Object value = tabIconFirst.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getTabTextFirst() {
        Object value = tabTextFirst.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getTabIconThird() {
        Object value = tabIconThird.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getTabTextThird() {
        Object value = tabTextThird.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getTabIconFourth() {
        Object value = tabIconFourth.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getTabTextFourth() {
        Object value = tabTextFourth.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getTabIconFourthAlt() {
        Object value = tabIconFourthAlt.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getTabTextFifthAlt() {
        Object value = tabTextFifthAlt.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getDeleteIcon() {
        Object value = deleteIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getDeleteText() {
        Object value = deleteText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private LinearLayout getSectionLayout() {
        Object value = sectionLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private TextViewApp getSendText() {
        Object value = sendText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private LinearLayout getKefuLayout() {
        Object value = kefuLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private LinearLayout getFifthLayout() {
        Object value = fifthLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private LinearLayout getTipLayout() {
        Object value = tipLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private LinearLayout getTabsBarLayout() {
        Object value = tabsBarLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private View getShadowView() {
        Object value = shadowView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    /**
     * Gives the view a click handler that forwards tabType to the listener. When MessageUtil
     * reports a fast click, the tap is dropped. The code is fixed per view at bind time.
     */
    private void bindTabClick(View v, final int tabType) {
        v.setOnClickListener(view -> {
            if (!MessageUtil.INSTANCE.isFastClick()) {
                if (EmojiPanelFragment.this.listener != null) {
                    EmojiPanelFragment.this.listener.onTabSelected(tabType);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. The new listener also receives grid emoji and delete events,
     * because the bridge in initViews reads this field on every click.
     */
    public final void setListener(EmojiPanelListener emojiPanelListener) {
        Intrinsics.checkNotNullParameter(emojiPanelListener, "listener");
        this.listener = emojiPanelListener;
    }

    /**
     * Returns the toolbar's View visibility constant: VISIBLE after showToolbar and GONE after
     * hideToolbar.
     */
    public final int getToolbarVisibility() {
        return getToolbarLayout().getVisibility();
    }

    /**
     * GONE collapses the toolbar so that it takes no space, unlike the INVISIBLE used in
     * hideViews.
     */
    public final void hideToolbar() {
        getToolbarLayout().setVisibility(View.GONE);
    }

    public final void showToolbar() {
        getToolbarLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.emojiPanel;
    }

    /**
     * Order matters here: the adapter and page listener are set first, then the dots are built,
     * then the flags are applied, and finally the tab clicks are bound.
     */
    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The order of the adds fixes the page order: the primary list is page 0, the secondary
        // list page 1 and the extra list page 2.
        ArrayList list = new ArrayList();
        EmojiData emojiData = EmojiData.INSTANCE;
        list.add(emojiData.primaryList());
        list.add(emojiData.secondaryList());
        list.add(emojiData.extraList());
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getAppContext(), list);
        // Bridges grid clicks to the panel listener. The field is read on each click, so a
        // listener set later still receives them.
        emojiPagerAdapter.setEmojiClickListener(new EmojiClickListener() {
            @Override
            public void onEmojiClicked(String emoji) {
                Intrinsics.checkNotNullParameter(emoji, "emoji");
                if (EmojiPanelFragment.this.listener != null) {
                    EmojiPanelListener listener = EmojiPanelFragment.this.listener;
                    if (listener != null) {
                        listener.onEmojiSelected(emoji);
                    }
                }
            }

            @Override
            public void onDeleteClicked() {
                if (EmojiPanelFragment.this.listener != null) {
                    EmojiPanelListener listener = EmojiPanelFragment.this.listener;
                    if (listener != null) {
                        listener.onDeleteClicked();
                    }
                }
            }
        });
        // An offscreen limit equal to the page count of 3 keeps every page alive, so swiping back
        // never reinflates a grid.
        getViewPager().setOffscreenPageLimit(list.size());
        getViewPager().setAdapter(emojiPagerAdapter);
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Clears the old dot, lights the new one, then records the page so the next change
            // knows which dot to clear. With three pages, i runs from 0 to 2 and i % 3 equals i;
            // the modulo only keeps the index within the dot count.
            @Override
            public void onPageSelected(int i) {
                EmojiPanelFragment.this.getIndicatorLayout().getChildAt(EmojiPanelFragment.this.currentPage % list.size()).setSelected(false);
                EmojiPanelFragment.this.getIndicatorLayout().getChildAt(i % list.size()).setSelected(true);
                EmojiPanelFragment.this.currentPage = i;
            }
        });
        // Builds one dot per page, which is the child count that the getChildAt calls in
        // onPageSelected rely on.
        buildIndicators(list, getIndicatorLayout());
        // Consumes clicks on the toolbar area.
        getToolbarLayout().setOnClickListener(v -> {
        });
        // kefu hides the section, tabs bar, shadow and several rows, while showEmoji hides only
        // the toolbar. Both can apply at once.
        if (kefu) {
            hideViews();
        }
        if (showEmoji) {
            hideToolbar();
        }

        // Each tab has an icon and a text view bound to the same code, so tapping either one has
        // the same effect.
        bindTabClick(getTabIconFirst(), tabFirst);
        bindTabClick(getTabTextFirst(), tabFirst);

        bindTabClick(getTabIconSecond(), tabSecond);
        bindTabClick(getTabTextSecond(), tabSecond);

        bindTabClick(getTabIconThird(), tabThird);
        bindTabClick(getTabTextThird(), tabThird);

        bindTabClick(getTabIconFourth(), tabFourth);
        bindTabClick(getTabTextFourth(), tabFourth);

        // The alternate icon and text also send tabFourth rather than a code of their own.
        bindTabClick(getTabIconFourthAlt(), tabFourth);
        bindTabClick(getTabTextFifthAlt(), tabFourth);

        // The delete controls send tabFifth (6), and so do the close icon and the send text below.
        bindTabClick(getDeleteIcon(), tabFifth);
        bindTabClick(getDeleteText(), tabFifth);

        bindTabClick(getCloseIcon(), tabFifth);
        bindTabClick(getSendText(), tabFifth);
    }

    /**
     * INVISIBLE keeps the section, tabs bar and shadow taking up their space, while GONE removes
     * the fifth, tip and kefu rows from the layout entirely.
     */
    public final void hideViews() {
        getSectionLayout().setVisibility(View.INVISIBLE);
        getTabsBarLayout().setVisibility(View.INVISIBLE);
        getFifthLayout().setVisibility(View.GONE);
        getTipLayout().setVisibility(View.GONE);
        getShadowView().setVisibility(View.INVISIBLE);
        getKefuLayout().setVisibility(View.GONE);
    }

    /**
     * Rebuilds the dots from scratch, one per page, each 12 by 4 dp. Only the first dot is
     * selected, and each later dot gets an 8 dp left margin, so three pages give a row 12 + 20 +
     * 20 = 52 dp wide.
     */
    private void buildIndicators(ArrayList<List<String>> arrayList, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        for (int index = 0; index < arrayList.size(); index++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setBackgroundResource(R.drawable.emoji_indicator_dot);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecorderHelper.instance.dpToPx(12.0f), RecorderHelper.instance.dpToPx(4.0f));
            if (index == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
                layoutParams.leftMargin = RecorderHelper.instance.dpToPx(8.0f);
            }
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }
    }

    /**
     * Holds the factory and exposes the tab codes to callers that compare them with onTabSelected
     * values.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Default-argument entry: when bit 2 of mask is set, isShowEmoji is replaced with false,
         * while isKefu always passes through. For mask 2 this calls newInstance(isKefu, false);
         * for mask 0 both values are used as given.
         */
        public static EmojiPanelFragment newInstance$default(Companion companion, boolean isKefu, boolean isShowEmoji, int mask, Object marker) {
            return companion.newInstance(isKefu, (mask & 2) != 0 ? false : isShowEmoji);
        }

        /**
         * Writes type 0 and both flags into the arguments under the same keys that initData reads
         * back.
         */
        public final EmojiPanelFragment newInstance(boolean isKefu, boolean isShowEmoji) {
            EmojiPanelFragment emojiPanelFragment = new EmojiPanelFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putBoolean("isShowEmoji", isShowEmoji);
            bundle.putBoolean("isKefu", isKefu);

            emojiPanelFragment.setArguments(bundle);

            return emojiPanelFragment;
        }

        public final int getTabFirst() {
            return tabFirst;
        }

        public final int getTabSecond() {
            return tabSecond;
        }

        public final int getTabThird() {
            return tabThird;
        }

        public final int getTabFourth() {
            return tabFourth;
        }

        public final int getTabFifth() {
            return tabFifth;
        }
    }


    /**
     * onEmojiSelected and onDeleteClicked come from grid cells through the bridge in initViews,
     * and onTabSelected receives the codes bound in bindTabClick.
     */
    public interface EmojiPanelListener {
        void onDeleteClicked();

        void onEmojiSelected(String emoji);

        void onTabSelected(int i);
    }


}
