/*
 * Shows a bottom-anchored dialog with a crop panel and a row of four gesture hints built in code.
 * The constructor sets the content view, wires the close button and adds the hints once. Back and
 * outside touches also cancel the dialog. show() first shows the dialog and then sizes the panel
 * from the screen metrics. It also makes the window transparent, dimmed and full-screen. Each hint
 * pairs a drawable with a label string.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class CropDialog {

    private final Activity activity;
    private final Dialog dialog;
    /**
     * Panel whose height show() recomputes from the current screen metrics every time it runs.
     */
    private final ViewGroup cropView;

    public CropDialog(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.dialog = new Dialog(activity, ThemeIds.cropDialog);

        this.dialog.setContentView(ResourceIds.dialogCrop);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);

        // findViewById on the dialog only finds views after setContentView, so this must come
        // after it.
        this.cropView = dialog.findViewById(ViewIds.cropPanel);
        final CropDialog self = this;
        final ImageView closeBtn = dialog.findViewById(ViewIds.closeButton);
        // Click handler ignores the view and just dismisses the dialog.
        closeBtn.setOnClickListener(view -> self.dismissOnClick(view));
        // Hints are added once here, so repeated show() calls never duplicate them.
        this.addHints();
    }

    private void dismissOnClick(final View view) {
        dialog.dismiss();
    }

    /**
     * Builds one hint column with width 0 and weight 1, so columns split a horizontal LinearLayout
     * parent equally. Top to bottom, it holds a 58x74 dp hand image, a row of five 10 dp dots with
     * 1 dp margins on each side, and a label. The label is 13 sp, opaque yellow (0xFFFFFF00) and
     * set 3 dp below the dots.
     */
    private LinearLayout createHintView(final int handResId, final int labelResId) {
        final LinearLayout hintView = new LinearLayout(activity);
        hintView.setOrientation(LinearLayout.VERTICAL);
        hintView.setGravity(Gravity.CENTER);
        hintView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

        final ImageView hand = new ImageView(activity);
        hand.setImageResource(handResId);
        hand.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        final LinearLayout.LayoutParams handParams = new LinearLayout.LayoutParams(dpToPx(58), dpToPx(74));
        hand.setLayoutParams(handParams);
        hintView.addView(hand);

        final LinearLayout dots = new LinearLayout(activity);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        for (int i = 0; i < 5; i++) {
            final ImageView dot = new ImageView(activity);
            dot.setImageResource(DrawableRes.hintDot);
            final LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dpToPx(10), dpToPx(10));
            dotParams.setMarginStart(dpToPx(1));
            dotParams.setMarginEnd(dpToPx(1));
            dot.setLayoutParams(dotParams);
            dots.addView(dot);
        }
        hintView.addView(dots);

        final TextView label = new TextView(activity);
        label.setText(activity.getString(labelResId));
        label.setTextColor(0xFFFFFF00);
        label.setTextSize(13.0f);
        label.setGravity(Gravity.CENTER);
        final LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        labelParams.topMargin = dpToPx(3);
        label.setLayoutParams(labelParams);
        hintView.addView(label);

        return hintView;
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel; for example,
     * 58 dp at density 2.75 is 159.5 + 0.5 = 160 px.
     */
    private int dpToPx(final int dp) {
        final float density = activity.getResources().getDisplayMetrics().density;
        final float px = dp * density + 0.5f;
        return (int) px;
    }

    /**
     * Adds the four hint views to the container in list order.
     */
    private void addHints() {
        final LinearLayout container = dialog.findViewById(ViewIds.hintContainer);
        final List<Pair<Integer, Integer>> hints = CollectionsKt.listOf(
                TuplesKt.to(DrawableRes.firstHintImage, ResourceIds2.firstHintLabel),
                TuplesKt.to(DrawableRes.secondHintImage, ResourceIds2.secondHintLabel),
                TuplesKt.to(DrawableRes.thirdHintImage, ResourceIds2.thirdHintLabel),
                TuplesKt.to(DrawableRes.fourthHintImage, ResourceIds2.fourthHintLabel)
        );
        for (final Pair<Integer, Integer> hint : hints) {
            container.addView(createHintView(hint.component1(), hint.component2()));
        }
    }

    /**
     * The panel height keeps a 460:375 ratio to the screen width, capped at the screen height. For
     * example, width 1080 gives 460*1080/375 = 1324.8, truncated to 1324. On a 1000 px tall screen
     * the cap makes it 1000.
     */
    public void show() {
        dialog.show();

        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final ViewGroup view = cropView;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int maxHeight = (int) (460.0f * metrics.widthPixels / 375.0f);
        params.height = Math.min(metrics.heightPixels, maxHeight);
        view.setLayoutParams(params);

        final Window window = dialog.getWindow();
        // getWindow can return null, and then only the panel height is applied.
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own drawing shows, while 0.72
            // darkens what lies behind the dialog.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.72f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // MATCH_PARENT makes the window fill the screen and the bottom gravity positions
            // the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // Attributes are read, changed and written back through setAttributes; width and
            // height repeat the setLayout values.
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }
}
