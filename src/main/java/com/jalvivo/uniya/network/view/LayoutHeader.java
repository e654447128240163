/*
 * Builds a reusable title bar: the constructor reads a boolean selected attribute, inflates the
 * header layout into this FrameLayout and caches each child view in a field found by id. Callers
 * then restyle or wire up the bar through the getters, each of which throws
 * UninitializedPropertyAccessException if its lookup came back null. Tapping the back image
 * finishes the hosting activity, after MessageUtil's fast-click check. Selected state is pushed to
 * the view tree at creation and later through markSelected or setSelect, so views inside the
 * layout can change look with that state.
 */
package com.jalvivo.uniya.network.view;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivo.uniya.network.util.MessageUtil;

/**
 * Its only constructor takes an AttributeSet, so it is built by XML inflation or by passing
 * attributes explicitly, and those attributes decide the initial selected state.
 */
public final class LayoutHeader extends FrameLayout {

    /**
     * Starts from the selected XML attribute, false when absent; markSelected later sets it to
     * true, but setSelect never writes it.
     */
    private boolean selected;
    /**
     * Holds what inflate returns; because this header is passed as root and the layout is
     * attached, that is the header itself, so calls on view act on this FrameLayout and the
     * inflated children sit directly under it.
     */
    private View view;

    /**
     * Each child field below is set once in initViews by findViewById and stays null if the layout
     * lacks that id, which the matching getter turns into an exception.
     */
    private ImageView backImg;
    private TextView backText;
    private TextView textBackLayout;
    private TextView title;
    private TextView titleBot;
    private RelativeLayout headLayout;
    private ImageView editImg;
    private ImageView searchImg;
    private ImageView billImg;
    private ImageView moreImg;
    private TextView postText;
    private TextView postText2;
    private TextView postTextBg;
    private TextView publishTextBg;
    private View titleLineShade;
    private View titleLine;

    public LayoutHeader(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        initViews(mContext, attrs);
    }

    private void initViews(Context mContext, AttributeSet attrs) {
        // Only the selected flag is read from the LayoutHeader styleable, so the TypedArray is
        // recycled right after that single read.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.LayoutHeader);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        selected = a.getBoolean(R.styleable.LayoutHeader_selected, false);
        a.recycle();
        // Inflation must come before every findViewById below, since the child views exist only
        // once the layout has been added to this header.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.layout_header, this);
        // Each guard like this throws if the field is null. The same pattern repeats for every
        // field below.
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // These params apply to the header itself: full parent width and a fixed height from the
        // header_height dimension.
        this.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.header_height)));
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // Setting selected on this ViewGroup also sets it on the inflated children, so state-based
        // drawables in the layout show the XML value from construction.
        this.view.setSelected(selected);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.backImg = (ImageView) this.view.findViewById(R.id.back_img_layout);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.backText = (TextView) this.view.findViewById(R.id.back_text_layout);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.textBackLayout = (TextView) this.view.findViewById(R.id.text_back_layout);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.title = (TextView) this.view.findViewById(R.id.biaoti_text);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.titleBot = (TextView) this.view.findViewById(R.id.biaoti_text_bot);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.headLayout = (RelativeLayout) this.view.findViewById(R.id.header_layout);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.editImg = (ImageView) this.view.findViewById(R.id.bianji_img);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.searchImg = (ImageView) this.view.findViewById(R.id.search_img);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.billImg = (ImageView) this.view.findViewById(R.id.zhangdan_img);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.moreImg = (ImageView) this.view.findViewById(R.id.more_img);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.postText = (TextView) this.view.findViewById(R.id.fabiao_text);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.postText2 = (TextView) this.view.findViewById(R.id.fabiao_text2);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.postTextBg = (TextView) this.view.findViewById(R.id.fabiao_text_bg);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.publishTextBg = (TextView) this.view.findViewById(R.id.fabu_text);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.titleLineShade = this.view.findViewById(R.id.view_line_title);
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.titleLine = this.view.findViewById(R.id.view_line_title_line);
        // If the layout has no back_img_layout view, construction fails here, before any tap can
        // happen.
        if (this.backImg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backImgLayout");
        }
        // The listener captures the constructor's Context, which is the one tested for being an
        // Activity when the back image is tapped.
        this.backImg.setOnClickListener((v) -> onBackClicked(mContext, v));
    }

    /**
     * Drops taps that MessageUtil reports as fast clicks, then finishes the screen only when the
     * Context is itself an Activity; any other Context, including a wrapper around an activity,
     * leaves the tap with no effect. Exceptions from finish do not propagate out of the click
     * handler.
     */
    private static final void onBackClicked(Context mContext, View it) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        try {
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        } catch (Exception e) {
            // Failures while finishing the activity are ignored
        }
    }

    /**
     * Unlike setSelect, this also stores true in the selected field before applying it, so the
     * field and the view tree agree afterwards; no method here stores false in the field.
     */
    public final void markSelected() {
        selected = true;
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.view.setSelected(selected);
    }


    /**
     * A null title is replaced by an empty string before it reaches the TextView, so passing null
     * clears the title. Throws if the title view was not found.
     */
    public final void setTitle(String title2) {
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biaotiText");
            textView = null;
        }
        if (title2 == null) {
            title2 = "";
        }
        textView.setText(title2);
    }

    /**
     * All getters share one shape: return the cached child, or throw
     * UninitializedPropertyAccessException when findViewById found nothing. The message carries
     * the string shown, which differs from the field name (here backImgLayout, for backImg), so
     * search for that string when tracing the error.
     */
    public final ImageView getBackImg() {
        ImageView imageView = this.backImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backImgLayout");
            return null;
        }
        return imageView;
    }

    /**
     * Returns the view found under back_text_layout; its error message names backTextLayout.
     */
    public final TextView getBackText() {
        TextView textView = this.backText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backTextLayout");
            return null;
        }
        return textView;
    }

    public final ImageView getBianjiImg() {
        ImageView imageView = this.editImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bianjiImg");
            return null;
        }
        return imageView;
    }

    /**
     * Returns the view found under fabu_text; its error message names fabuText rather than the
     * field.
     */
    public final TextView getFaBuTextBg() {
        TextView textView = this.publishTextBg;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabuText");
            return null;
        }
        return textView;
    }

    public final TextView getFabiaoText() {
        TextView textView = this.postText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabiaoText");
            return null;
        }
        return textView;
    }

    public final TextView getFabiaoText2() {
        TextView textView = this.postText2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabiaoText2");
            return null;
        }
        return textView;
    }

    /**
     * Returns the view found under fabiao_text_bg, kept apart from the one returned by
     * getFaBuTextBg.
     */
    public final TextView getFabiaoTextBg() {
        TextView textView = this.postTextBg;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabiaoTextBg");
            return null;
        }
        return textView;
    }

    public final RelativeLayout getHeadLayout() {
        RelativeLayout relativeLayout = this.headLayout;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerLayout");
            return null;
        }
        return relativeLayout;
    }

    public final ImageView getMoreImg() {
        ImageView imageView = this.moreImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreImg");
            return null;
        }
        return imageView;
    }

    public final ImageView getSearchImg() {
        ImageView imageView = this.searchImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchImg");
            return null;
        }
        return imageView;
    }

    public final TextView getTextBackLayout() {
        TextView textView = this.textBackLayout;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textBackLayout");
            return null;
        }
        return textView;
    }

    public final TextView getTitle() {
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biaotiText");
            return null;
        }
        return textView;
    }

    public final TextView getTitleBot() {
        TextView textView = this.titleBot;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biaotiTextBot");
            return null;
        }
        return textView;
    }

    /**
     * getViewLine maps to view_line_title_line and getViewLineShade to view_line_title, so the
     * shorter id is the shade view.
     */
    public final View getViewLine() {
        View view = this.titleLine;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewLineTitleLine");
            return null;
        }
        return view;
    }

    /**
     * Returns the view found under view_line_title; its error message names viewLineTitle.
     */
    public final View getViewLineShade() {
        View view = this.titleLineShade;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewLineTitle");
            return null;
        }
        return view;
    }

    /**
     * Returns the view found under zhangdan_img; its error message names zhangdanImg.
     */
    public final ImageView getZhangdanImg() {
        ImageView imageView = this.billImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zhangdanImg");
            return null;
        }
        return imageView;
    }

    /**
     * Pushes the given state to the header and its children without storing it in the selected
     * field, so unlike markSelected it can also clear the state.
     */
    public final void setSelect(boolean select) {
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        this.view.setSelected(select);
    }
}
