/*
 * Shows a reward dialog with a title, a row of five stars, an animated or static picture, two text
 * lines, an action button and a cancel icon. create inflates the layout, caches each child view
 * and builds a centred, wrap-content AlertDialog. The setters then configure it, and show displays
 * it with a scale-and-fade-in. loadSvga records the type, item and variant ids, then either plays
 * the SVGA file for them or falls back to a static image resolved from the same ids. The action
 * button only calls actionListener; the cancel icon calls cancelListener or, when none is set,
 * runs the animated dismiss.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.anim.ViewAnimations;
import app.syvarix.PetResourceCache;
import app.pet.PetEggResolver;
import app.pet.SvgaSizeHelper;
import app.resources.DrawableRes;
import app.resources.Drawables;
import app.resources.ResourceIds2;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.core.view.WindowCompat;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;


import kotlin.collections.CollectionsKt;

public final class StarRewardDialog {

    private final Activity activity;

    private AlertDialog alertDialog;
    private View dialogView;

    private TextView titleView;
    private LinearLayout startLayout;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    private ImageView contentImage;
    private Button actionButton;
    private TextView contentText1;
    private TextView contentText2;
    private ImageView cancelIcon;

    private com.opensource.svgaplayer.SVGAImageView svgaView;
    /**
     * These start at 1 and loadSvga overwrites them before any fallback reads them, so
     * showStaticContent resolves the image for the last requested ids.
     */
    private int typeId = 1;
    private int itemId = 1;
    private int variant = 1;

    /**
     * Invoked by the action button. The tap does not dismiss the dialog, so the listener decides
     * whether to call dismiss.
     */
    private Function0<Unit> actionListener;
    private Function0<Unit> cancelListener;

    public StarRewardDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Static accessors that the parse callback inside loadSvga uses to reach the fallback and the
     * SVGA view.
     */
    public static final void access$showFallbackImage(StarRewardDialog starRewardDialog) {
        starRewardDialog.showStaticContent();
    }

    public static final com.opensource.svgaplayer.SVGAImageView getSvgaView(StarRewardDialog starRewardDialog) {
        return starRewardDialog.svgaView;
    }

    // Applies the default values for the parameters flagged in mask.
    public static StarRewardDialog createDefault(
        StarRewardDialog starRewardDialog,
        int layoutId,
        boolean cancelable,
        float dimAmount,
        int mask,
        Object handler
    ) {
        // Bit 2 marks cancelable as omitted, defaulting it to true, and bit 4 marks dimAmount,
        // defaulting it to 0.5. For example, mask 4 turns create(id, false, 0.2f) into create(id,
        // false, 0.5f).
        if ((mask & 2) != 0) {
            cancelable = true;
        }
        if ((mask & 4) != 0) {
            dimAmount = 0.5f;
        }
        return starRewardDialog.create(layoutId, cancelable, dimAmount);
    }

    private static final void onActionClicked(StarRewardDialog starRewardDialog, View view) {
        Function0<Unit> listener = starRewardDialog.actionListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * End action of the fade-out animation, so the AlertDialog closes only after the content has
     * animated away.
     */
    private static final Unit dismissDialog(StarRewardDialog starRewardDialog) {
        Dialog alert = starRewardDialog.alertDialog;
        if (alert == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert = null;
        }
        alert.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Reads dialogView, so it works only after create has inflated the layout; every other method
     * that touches these views relies on it having run.
     */
    private final void bindViews() {
        View dialogView = getDialogView();
        this.titleView = (TextView) dialogView.findViewById(ViewIds.tv_dialog_title);
        this.startLayout = (LinearLayout) dialogView.findViewById(ViewIds.show_start);
        this.star1 = (ImageView) dialogView.findViewById(ViewIds.star1);
        this.star2 = (ImageView) dialogView.findViewById(ViewIds.star2);
        this.star3 = (ImageView) dialogView.findViewById(ViewIds.star3);
        this.star4 = (ImageView) dialogView.findViewById(ViewIds.star4);
        this.star5 = (ImageView) dialogView.findViewById(ViewIds.star5);
        this.contentImage = (ImageView) dialogView.findViewById(ViewIds.iv_dialog_content);
        this.actionButton = (Button) dialogView.findViewById(ViewIds.iv_dialog_button);
        this.contentText1 = (TextView) dialogView.findViewById(ViewIds.tv_content1);
        this.contentText2 = (TextView) dialogView.findViewById(ViewIds.tv_content2);
        this.cancelIcon = (ImageView) dialogView.findViewById(ViewIds.iv_dialog_cancel);
        this.svgaView = (com.opensource.svgaplayer.SVGAImageView) dialogView.findViewById(ViewIds.svga_dialog_content);
    }

    private final void bindCancelIcon() {
        View view = this.cancelIcon;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDialogCancel");
            view = null;
        }
        view.setOnClickListener(v -> onCancelIconClicked(this, v));
    }

    private static final void onCancelIconClicked(StarRewardDialog starRewardDialog, View view) {
        // A set cancelListener replaces the default dismiss, so that listener must close the
        // dialog itself if the dialog should close.
        Function0<Unit> listener = starRewardDialog.cancelListener;
        if (listener != null) {
            listener.invoke();
        } else {
            starRewardDialog.dismiss();
        }
    }

    /**
     * Hides the animation view and shows the static image. resolveEggName turns the three stored
     * ids into a drawable resource id, which is used as the image background.
     */
    private final void showStaticContent() {
        this.svgaView.setVisibility(View.GONE);
        this.contentImage.setVisibility(View.VISIBLE);
        this.contentImage.setBackgroundResource(
            PetEggResolver.INSTANCE.resolveEggName(this.typeId, this.itemId, this.variant)
        );
    }

    public final StarRewardDialog create(
        int layoutId,
        boolean cancelable,
        float dimAmount
    ) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        this.dialogView = inflater.inflate(layoutId, null);

        bindViews();

        // cancelable also decides whether back press closes the dialog. The view is given to the
        // builder, so the AlertDialog hosts the inflated layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this.activity, ThemeIds.dialog_theme)
            .setView(getDialogView())
            .setCancelable(cancelable)
            .create();
        this.alertDialog = alertDialog;

        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alertDialog = null;
        }
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setDimAmount(dimAmount);

            window.setBackgroundDrawableResource(Drawables.window_background);
            // Wraps content in both directions and centres it, so the dialog takes the size of the
            // inflated layout.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);

            // Lets the window lay out behind the system bars instead of being inset by them.
            WindowCompat.setDecorFitsSystemWindows(window, false);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);

            window.setWindowAnimations(ThemeIds.dialog_animation);
        }

        bindCancelIcon();
        // Bound only after bindViews, since actionButton comes from the inflated layout.
        this.actionButton.setOnClickListener(v -> onActionClicked(this, v));
        return this;
    }

    public final void dismiss() {
        Dialog alert = this.alertDialog;
        if (alert != null) {
            if (alert == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                alert = null;
            }
            // Does nothing before create or while the dialog is hidden; the AlertDialog itself is
            // dismissed in the animation's end callback.
            if (alert.isShowing()) {
                ViewAnimations.INSTANCE.scaleFadeOut(getDialogView(), () -> dismissDialog(this));
            }
        }
    }

    public final View getDialogView() {
        View view = this.dialogView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            return null;
        }
        return view;
    }

    public final StarRewardDialog setCancelVisible(boolean visible) {
        ImageView cancelIcon = this.cancelIcon;
        if (cancelIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDialogCancel");
            cancelIcon = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon also gives up its space.
        cancelIcon.setVisibility(visible ? 0 : 8);
        return this;
    }

    public final StarRewardDialog setContentMode(boolean enabled) {
        // titleView is assigned in bindViews during create, so a null value means the views have
        // not been looked up yet.
        if (this.titleView == null) {
            throw new IllegalStateException("请先调用build()方法构建弹窗");
        }

        // true shows the animation area with the title, the stars, the action button and the
        // reward text. false swaps in a placeholder image, shows contentText1 with the plain text
        // and drops the action button. A later loadSvga still turns the animation view on and the
        // image off, even in the false mode.
        if (enabled) {
            this.contentImage.setVisibility(View.GONE);
            this.svgaView.setVisibility(View.VISIBLE);
            this.titleView.setVisibility(View.VISIBLE);
            this.startLayout.setVisibility(View.VISIBLE);
            this.actionButton.setVisibility(View.VISIBLE);
            this.contentText1.setVisibility(View.GONE);
            this.contentText2.setText(this.activity.getString(ResourceIds2.reward_content_text));
        } else {
            this.svgaView.setVisibility(View.GONE);
            this.contentImage.setVisibility(View.VISIBLE);
            this.contentImage.setBackgroundResource(DrawableRes.dialog_content_placeholder);
            // INVISIBLE, not GONE, so the title and star row keep their space and the layout
            // does not shift between modes.
            this.titleView.setVisibility(View.INVISIBLE);
            this.startLayout.setVisibility(View.INVISIBLE);
            this.actionButton.setVisibility(View.GONE);
            this.contentText1.setVisibility(View.VISIBLE);
            this.contentText2.setText(this.activity.getString(ResourceIds2.plain_content_text));
        }
        return this;
    }

    public final void loadSvga(int typeId, int itemId, int variant) {
        // Stored first, so every fallback path below, the parse callback included, resolves the
        // static image for these ids.
        this.typeId = typeId;
        this.itemId = itemId;
        this.variant = variant;

        String svgaPath = PetResourceCache.INSTANCE.getSvgaPath(this.activity, typeId, itemId, variant);
        File file = new File(svgaPath);
        // With no SVGA file on disk for these ids, the static image is shown and nothing is
        // parsed.
        if (!file.exists()) {
            showStaticContent();
            return;
        }

        this.svgaView.setVisibility(View.VISIBLE);
        this.contentImage.setVisibility(View.GONE);

        try {
            SVGAParser parser = new SVGAParser(this.activity);
            SvgaSizeHelper sizeHelper = SvgaSizeHelper.INSTANCE;
            com.opensource.svgaplayer.SVGAImageView view = this.svgaView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("svgaDialogContent");
                view = null;
            }
            sizeHelper.applyPlayerSize(parser, view);

            // The cache key comes from the file path, so the same file decodes under the same key
            // each time.
            String cacheKey = SVGACache.INSTANCE.buildCacheKey(svgaPath);
            parser.decodeFromInputStream(
                svgaPath,
                new FileInputStream(file),
                cacheKey,
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                        // A decode failure falls back to the static image for the stored ids.
                        access$showFallbackImage(StarRewardDialog.this);
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                        com.opensource.svgaplayer.SVGAImageView svgaView = getSvgaView(StarRewardDialog.this);
                        com.opensource.svgaplayer.SVGAImageView view = null;
                        if (svgaView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("svgaDialogContent");
                            svgaView = null;
                        }
                        svgaView.setVideoItem(videoItem);

                        com.opensource.svgaplayer.SVGAImageView svgaView2 = getSvgaView(StarRewardDialog.this);
                        if (svgaView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("svgaDialogContent");
                            svgaView2 = null;
                        }
                        // A loop count of 0 makes the player repeat the animation without end.
                        svgaView2.setLoops(0);

                        com.opensource.svgaplayer.SVGAImageView svgaView3 = getSvgaView(StarRewardDialog.this);
                        if (svgaView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("svgaDialogContent");
                        } else {
                            view = svgaView3;
                        }
                        view.startAnimation();
                    }
                },
                true,
                null,
                null
            );
        } catch (Exception unused) {
            // Catches failures in opening the file or setting up the parser. The animation view
            // was already made visible above, so the fallback hides it again.
            showStaticContent();
        }
    }

    public final StarRewardDialog setActionListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.actionListener = listener;
        return this;
    }

    public final void setRating(int rating) {
        // Clamped to 0 through 5; the first filledCount stars get the filled image and the rest
        // the empty one. Rating 3 fills star1 to star3 and empties star4 and star5, 7 fills all
        // five, and -2 empties all five.
        int filledCount = RangesKt.coerceIn(rating, 0, 5);
        ImageView[] starViews = new ImageView[]{this.star1, this.star2, this.star3, this.star4, this.star5};

        for (Object value : CollectionsKt.listOf(starViews)) {
            ImageView starView = (ImageView) value;
            if (filledCount > 0) {
                starView.setImageResource(DrawableRes.star_filled);
            } else {
                starView.setImageResource(DrawableRes.star_empty);
            }
            filledCount--;
        }
    }

    /**
     * 显示弹窗。
     */
    public final void show() {
        // Calling show before create throws IllegalStateException.
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog == null) {
            throw new IllegalStateException("请先调用build()方法构建弹窗");
        }

        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alertDialog = null;
        }
        // An already visible dialog returns early, so the fade-in animation is not restarted.
        if (alertDialog.isShowing()) {
            return;
        }

        AlertDialog alertDialog2 = this.alertDialog;
        if (alertDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alertDialog2 = null;
        }
        alertDialog2.show();
        ViewAnimations.INSTANCE.scaleFadeIn(getDialogView());
    }
}
