/*
 * Exposes the Material text appearance and text view styleable arrays together with the attribute
 * indexes into them.
 */
package styles;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StyleableIds {
    public static int[] textAppearanceAttrs = com.jalvivo.uniya.R.styleable.MaterialTextAppearance;
    /**
     * Index into textAppearanceAttrs of the platform lineHeight; the Fallback field below is the
     * library's own lineHeight in the same array.
     */
    public static int textAppearanceLineHeight = com.jalvivo.uniya.R.styleable.MaterialTextAppearance_android_lineHeight;
    public static int textAppearanceLineHeightFallback = com.jalvivo.uniya.R.styleable.MaterialTextAppearance_lineHeight;
    public static int[] textViewAttrs = com.jalvivo.uniya.R.styleable.MaterialTextView;
    /**
     * These three index into textViewAttrs, read from attributes obtained with that array.
     */
    public static int textViewLineHeight = com.jalvivo.uniya.R.styleable.MaterialTextView_android_lineHeight;
    public static int textViewLineHeightFallback = com.jalvivo.uniya.R.styleable.MaterialTextView_lineHeight;
    public static int textViewTextAppearance = com.jalvivo.uniya.R.styleable.MaterialTextView_android_textAppearance;
}
