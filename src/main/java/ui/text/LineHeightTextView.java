/*
 * Applies a line height taken from the text appearance, as Material text views do, when the
 * theme's line-height flag allows it. At construction, applyStyle first checks whether the view's
 * own attributes or default style already set a line height. Only if they don't does it read the
 * textAppearance resource and apply that resource's line height. setTextAppearance repeats the
 * appearance step whenever an appearance is set later.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import ui.theme.ThemeContextWrapper;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    private void applyLineHeight(Resources.Theme theme, int styleResId) {
        TypedArray array = theme.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
        // The android attribute is tried before the Material one, and nothing is set if neither
        // resolves.
        int lineHeight = resolveLineHeight(getContext(), array, new int[] { R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight });
        // Each TypedArray is recycled as soon as its values are read, as the TypedArray contract
        // asks.
        array.recycle();
        if (lineHeight >= 0)
            setLineHeight(lineHeight);
    }

    private static boolean isLineHeightEnabled(Context context) {
        // The flag defaults to true when the theme does not define it.
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    private static int readStyleResId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int resourceId = array.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        array.recycle();
        return resourceId;
    }

    private void applyStyle(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final Context context = getContext();
        if (!isLineHeightEnabled(context))
            return;
        Resources.Theme theme = context.getTheme();
        // A line height set directly on the view wins, so the appearance cannot override it.
        if (hasLineHeight(context, theme, attrs, defStyleAttr, defStyleRes))
            return;
        int styleResId = readStyleResId(theme, attrs, defStyleAttr, defStyleRes);
        if (styleResId != -1)
            applyLineHeight(theme, styleResId);
    }

    // Returns the first non-negative pixel size found among the given indices, or -1.
    private static int resolveLineHeight(Context context, TypedArray array, int... indices) {
        int i = -1;
        int j;
        // If the android attribute is absent (-1) and the Material one resolves to 48 px, the
        // second pass sets i to 48 and the i < 0 test ends the loop.
        for (j = 0; j < indices.length && i < 0; j++)
            i = MaterialResources.getDimensionPixelSize(context, array, indices[j], -1);
        return i;
    }

    private static boolean hasLineHeight(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int lineHeight = resolveLineHeight(context, array, new int[] { R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight });
        array.recycle();
        if (lineHeight != -1)
            return true;
        return false;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (!isLineHeightEnabled(context))
            return;
        applyLineHeight(context.getTheme(), resId);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before the superclass reads attributes, and applyStyle runs
        // afterwards with defStyleRes 0.
        super(ThemeContextWrapper.wrapContext(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyStyle(attrs, defStyleAttr, 0);
    }
}
