/*
 * A TextView that reads two XML attributes when it is created and can change its look when its
 * selection state changes. Each selection effect (bold, background, alpha, text color, text size)
 * has its own flag, set through a setSet... or setBoldBySelected method, and its values come from
 * the plain setters. setSelected reads the flags and values at call time, so they must be set
 * before the selection changes. A stored value of 0 counts as unset and skips that effect.
 */
package com.jalvivo.uniya.network.view;

import res.Colors;
import res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import android.util.TypedValue;

public class TextViewApp extends AppCompatTextView {

    /**
     * Background drawable resource used while selected. At 0, setSelected leaves the background
     * alone.
     */
    private int imgResource;
    private boolean forceFocus;
    private boolean boldOnSelect;
    private boolean alphaOnSelect;
    private boolean bgOnSelect;
    private boolean textSizeOnSelect;
    private boolean colorOnSelect;

    /**
     * Alpha and text-size pairs. A 0 in either member of a pair turns that whole effect off in
     * setSelected, so an alpha of exactly 0 can't be requested.
     */
    private float alphaSelect;
    private float alphaNormal;
    private float textSizeSelect;
    private float textSizeNormal;
    private int colorResourceNormalValue;
    private int colorResourceSelectValue;


    public TextViewApp(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        initAttributes(mContext, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs) {

        // The array is recycled right after both values are read and before anything else runs,
        // because values can't be read from it once it is recycled.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.TextViewApp);

        forceFocus = array.getBoolean(Styleables.TextViewApp_alwaysFocused, false);
        boolean forceBold = array.getBoolean(Styleables.TextViewApp_fakeBold, false);


        array.recycle();

        if (forceBold) {
            // Fake bold draws heavier strokes over the current typeface instead of swapping the
            // typeface.
            Paint paint = getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
        }

        // A bold typeface is replaced by the normal one drawn with fake bold
        if (getTypeface() != null && getTypeface().isBold()) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Paint paint = getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
        }

        setHighlightColor(getResources().getColor(Colors.textHighlight));
        // A maxLines of exactly 1 is turned into single-line mode. Any other value keeps normal
        // wrapping.
        if (getMaxLines() == 1)
            setSingleLine(true);

    }


    public final int getColorResourceNormal() {
        return this.colorResourceNormalValue;
    }

    public final int getColorResourceSelect() {
        return this.colorResourceSelectValue;
    }

    public final int getImgResource() {
        return this.imgResource;
    }

    public final float getMAlphaNormal() {
        return this.alphaNormal;
    }

    public final float getMAlphaSelect() {
        return this.alphaSelect;
    }

    public final float getMTextSizeNormal() {
        return this.textSizeNormal;
    }

    public final float getMTextSizeSelect() {
        return this.textSizeSelect;
    }


    @Override
    public boolean isFocused() {
        // With alwaysFocused set, the view reports focus whatever its real state; super is asked
        // only when the flag is off.
        return this.forceFocus ? true : super.isFocused();
    }


    public final void setBoldBySelected(boolean enabled) {
        this.boldOnSelect = enabled;

    }

    public final void setColorResourceNormal(int colorResource) {
        this.colorResourceNormalValue = colorResource;

    }

    public final void setColorResourceSelect(int colorResource) {
        this.colorResourceSelectValue = colorResource;

    }


    public final void setImgResource(int imgResource) {
        this.imgResource = imgResource;

    }

    public final void setMAlphaNormal(float alpha) {
        this.alphaNormal = alpha;

    }

    public final void setMAlphaSelect(float alpha) {
        this.alphaSelect = alpha;

    }

    public final void setMTextSizeNormal(float textSize) {
        this.textSizeNormal = textSize;

    }

    public final void setMTextSizeSelect(float textSize) {
        this.textSizeSelect = textSize;

    }


    @Override
    public void setSelected(boolean selected) {
        // The base state is updated first, so the effects below run on top of the new selection.
        super.setSelected(selected);
        if (this.boldOnSelect) {
            Paint paint = getPaint();
            if (paint != null) {
                // Bold now follows selection. On deselect this also clears fake bold that came
                // from the fakeBold attribute or a bold typeface.
                paint.setFakeBoldText(selected);
            }

        }
        if (this.bgOnSelect) {
            int imgResource = this.imgResource;
            if (imgResource != 0) {
                if (selected) {
                    setBackgroundResource(imgResource);

                } else {
                    // Resource 0 removes the background entirely; an earlier background is not
                    // brought back.
                    setBackgroundResource(0);

                }

            }
        }
        if (this.alphaOnSelect) {
            // Example: with alphaNormal 0.5 and alphaSelect 1.0, the view is fully opaque when
            // selected and half transparent when not.
            if (!(this.alphaSelect == 0.0f || this.alphaNormal == 0.0f)) {
                if (selected) {
                    setAlpha(this.alphaSelect);

                } else {
                    setAlpha(this.alphaNormal);

                }
            }
        }
        if (this.colorOnSelect) {
            if (!(this.colorResourceNormalValue == 0 || this.colorResourceSelectValue == 0)) {
                if (selected) {
                    // The stored values are color resource IDs, not color ints, and they are
                    // resolved each time the selection changes.
                    setTextColor(getResources().getColor(this.colorResourceSelectValue));

                } else {
                    setTextColor(getResources().getColor(this.colorResourceNormalValue));

                }
            }
        }
        // If either size is 0 this block is skipped, and the text keeps the size it already has.
        if (this.textSizeOnSelect && this.textSizeNormal != 0.0f && this.textSizeSelect != 0.0f) {
            if (selected) {
                // The sizes are in sp. For example, 16f gives 16sp.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSizeSelect);

            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSizeNormal);

            }
        }

    }

    /**
     * Changing any of these flags has no visible effect until the next setSelected call.
     */
    public final void setSetAlphaBySelected(boolean enabled) {
        this.alphaOnSelect = enabled;

    }

    public final void setSetBgBySelected(boolean enabled) {
        this.bgOnSelect = enabled;

    }

    public final void setSetColorBySelected(boolean enabled) {
        this.colorOnSelect = enabled;

    }

    public final void setSetTextSizeBySelected(boolean enabled) {
        this.textSizeOnSelect = enabled;

    }

}
