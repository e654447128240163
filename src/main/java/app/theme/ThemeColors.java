/*
 * Static helpers that read color attributes from the theme and mix packed ARGB colors. Attribute
 * lookups go through MaterialAttributes and then resolveTypedValueColor. The OrDefault and
 * Integer-returning overloads give a fallback or null when an attribute does not resolve. The View
 * overload and the overload that takes a message use the throwing lookup instead. blendColors,
 * withAlpha and compositeColors combine colors through ColorUtils.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {

    public static int resolveThemeColorOrDefault(@NonNull Context context,
                                                 @AttrRes int attr,
                                                 @ColorInt int defaultColor) {
        Integer color = resolveThemeColor(context, attr);
        return color != null ? color : defaultColor;
    }

    public static int resolveThemeColor(@NonNull Context context,
                                        @AttrRes int attr,
                                        @NonNull String errorMessageComponent) {
        return resolveTypedValueColor(context,
                MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent));
    }

    public static int resolveThemeColor(@NonNull View view,
                                        @AttrRes int attr) {
        Context context = view.getContext();
        TypedValue attrValue = MaterialAttributes.resolveTypedValueOrThrow(view, attr);
        return resolveTypedValueColor(context, attrValue);
    }

    public static int resolveThemeColorOrDefault(@NonNull View view,
                                                 @AttrRes int attr,
                                                 @ColorInt int defaultColor) {
        // Delegates to the Context overload, so an unresolved attribute yields defaultColor rather
        // than going through the throwing View lookup.
        return resolveThemeColorOrDefault(view.getContext(), attr, defaultColor);
    }

    /**
     * Scales end's own alpha by ratio and lays the result over start. For example, an opaque end
     * with ratio 0.5 gives 127.5, rounded to 128, so end covers start at about half strength.
     * Ratio 0 gives alpha 0 and returns start unchanged.
     */
    public static int blendColors(@ColorInt int start,
                                  @ColorInt int end,
                                  @FloatRange(from = 0, to = 1) float ratio) {

        // Calculate the new alpha
        float overlayAlpha = ((float) Color.alpha(end)) * ratio;
        // Now set the new alpha in the end color
        int withAlpha = ColorUtils.setAlphaComponent(end, Math.round(overlayAlpha));
        // Now composite the result over the start color
        return compositeColors(start, withAlpha);
    }

    public static int resolveBlendedThemeColor(@NonNull View view,
                                               @AttrRes int startAttr,
                                               @AttrRes int endAttr,
                                               @FloatRange(from = 0, to = 1) float ratio) {
        // Both attributes use the throwing View lookup, so either one being unresolved fails
        // before any blending happens.
        return blendColors(resolveThemeColor(view, startAttr),
                resolveThemeColor(view, endAttr), ratio);
    }

    public static Integer resolveThemeColor(@NonNull Context context,
                                            @AttrRes int attr) {
        TypedValue attrValue = MaterialAttributes.resolve(context, attr);
        if (attrValue != null) return resolveTypedValueColor(context, attrValue);
        return null;
    }

    public static ColorStateList resolveThemeColorStateList(@NonNull Context context,
                                                            @AttrRes int attr) {
        TypedValue attrValue = MaterialAttributes.resolve(context, attr);
        if (attrValue == null) return null;
        // A resource id takes precedence over inline data, so a referenced color state list keeps
        // all of its state colors.
        if (attrValue.resourceId != 0) {
            return ContextCompat.getColorStateList(context, attrValue.resourceId);
        } else if (attrValue.data != 0) {
            // Color stored as a data value, so inflate a default ColorStateList
            return ColorStateList.valueOf(attrValue.data);
        }
        // Reached when both resourceId and data are 0. That includes an inline color of 0, which
        // therefore returns null just like an unresolved attribute.
        return null;
    }

    public static boolean isColorLight(@ColorInt int color) {
        // Transparent is rejected before the luminance test. White has luminance 1.0 and counts as
        // light; black has 0.0 and does not.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int withAlpha(@ColorInt int baseColor,
                                @IntRange(from = 0x0, to = 0xFF) int alphaValue) {
        // Multiplies the existing alpha rather than replacing it, using integer division: base
        // alpha 128 with alphaValue 128 gives 16384 / 255 = 64.
        int scaledA = (Color.alpha(baseColor) * alphaValue) / 255;
        return ColorUtils.setAlphaComponent(baseColor, scaledA);
    }

    public static int compositeColors(@ColorInt int background,
                                      @ColorInt int foreground) {
        // ColorUtils takes the foreground first, so the arguments are swapped to keep this
        // method's background-first order.
        return ColorUtils.compositeColors(foreground, background);
    }

    private static int resolveTypedValueColor(@NonNull Context context,
                                              @NonNull TypedValue value) {
        // A non-zero resourceId means the attribute refers to a color resource, which is loaded
        // through the context; otherwise data holds the color value itself.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
