/*
 * A compound view that inflates its own layout into itself and then shows one of two looks: a
 * background fill color, a matching icon and an optional text label. Callers pick the look with
 * setMale or setFemale. Either method can be called again later to switch the look, because each
 * one sets all three parts.
 */
package com.jalvivo.uniya.network.view;

import res.Drawables;
import res.Ids;
import res.Layouts;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;

public class SexView extends RelativeLayout {

    private ShapeLinearLayout shapeLayout;
    private ImageView iconView;
    private TextView labelView;

    public SexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexView(Context context, AttributeSet attrs,
                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because attachToRoot is true, the inflated children are added to this RelativeLayout and
        // the returned view is this one. The three lookups below therefore search its own
        // children.
        View view = LayoutInflater.from(context).inflate(Layouts.viewSex, this, true);
        this.shapeLayout = view.findViewById(Ids.sexBackground);
        this.iconView = view.findViewById(Ids.sexIcon);
        this.labelView = view.findViewById(Ids.sexLabel);

    }


    public void setMale(String label) {
        // The builder only changes the drawable's settings. intoBackground then applies the
        // rebuilt drawable, so the new color shows only after that call.
        this.shapeLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#29C2E3")).intoBackground();
        this.iconView.setImageResource(Drawables.icSexMale);
        // The label is hidden first so that a null or empty label hides the text left by an
        // earlier call; otherwise the old label would stay visible.
        this.labelView.setVisibility(GONE);
        if (!TextUtils.isEmpty(label)) {
            this.labelView.setText(label);
            this.labelView.setVisibility(VISIBLE);
        }
    }

    public void setFemale(String label) {
        // Same steps as setMale, with the other fill color and icon.
        this.shapeLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FF6691")).intoBackground();
        this.iconView.setImageResource(Drawables.icSexFemale);
        this.labelView.setVisibility(GONE);
        if (!TextUtils.isEmpty(label)) {
            this.labelView.setText(label);
            this.labelView.setVisibility(VISIBLE);
        }
    }

}
