/*
 * Builds a themed Context for a view from its XML attributes and style. It reads
 * materialThemeOverlay and wraps the context in a ContextThemeWrapper with it. It then layers any
 * extra base themes and the view's own theme attribute on top. The original context is returned
 * unchanged when no overlay is set or the same overlay is already applied.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeContextWrapper {

    private static final int[] THEME_ATTRS = new int[] {
            android.R.attr.theme,
            androidx.appcompat.R.attr.theme
    };

    private static final int[] WINDOW_ATTRS = new int[] {
            com.google.android.material.R.attr.materialThemeOverlay
    };

    /**
     * android:theme wins over the appcompat theme attribute, and 0 means neither is set; only the
     * view's attributes are read, with no default style.
     */
    private static int readThemeResourceId(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int theme = values.getResourceId(0, 0);
        int windowTheme = values.getResourceId(1, 0);
        values.recycle();

        return theme != 0 ? theme : windowTheme;
    }

    /**
     * Missing attributes read as 0, and an empty attribute list returns an empty array without
     * calling obtainStyledAttributes, which wrapContext relies on.
     */
    private static int[] readResourceIds(
            Context context,
            AttributeSet attrs,
            int[] attrIds,
            int defStyleAttr,
            int defStyleRes
    ) {
        int[] resourceIds = new int[attrIds.length];
        if (attrIds.length > 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);
            for (int i = 0; i < attrIds.length; i++) {
                resourceIds[i] = values.getResourceId(i, 0);
            }
            values.recycle();
        }
        return resourceIds;
    }

    private static int readFirstResourceId(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        // WINDOW_ATTRS has exactly one entry, so index 0 is the overlay id.
        return readResourceIds(context, attrs, WINDOW_ATTRS, defStyleAttr, defStyleRes)[0];
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return wrapContextWithOverlay(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapContextWithOverlay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            int[] baseThemeAttrs
    ) {
        int windowResourceId = readFirstResourceId(context, attrs, defStyleAttr, defStyleRes);

        // Comparing with the current theme id avoids wrapping the same overlay twice when contexts
        // are nested.
        boolean isAppliedAlready = (context instanceof ContextThemeWrapper) &&
                ((ContextThemeWrapper) context).getThemeResId() == windowResourceId;

        if (windowResourceId == 0 || isAppliedAlready) {
            return context;
        }

        Context wrappedContext = new ContextThemeWrapper(context, windowResourceId);

        int[] baseThemeIds = readResourceIds(context, attrs, baseThemeAttrs, defStyleAttr, defStyleRes);
        // Each non-zero base theme is applied with force set to true, in order, so later themes
        // override earlier ones.
        for (int baseThemeId : baseThemeIds) {
            if (baseThemeId != 0) {
                wrappedContext.getTheme().applyStyle(baseThemeId, true);
            }
        }

        // Applied last, the view's own theme attribute overrides values from both the overlay and
        // the base themes.
        int themeAttributesId = readThemeResourceId(context, attrs);
        if (themeAttributesId != 0) {
            wrappedContext.getTheme().applyStyle(themeAttributesId, true);
        }

        return wrappedContext;
    }
}
