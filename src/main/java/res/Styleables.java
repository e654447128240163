/*
 * Exposes the app's R.styleable entries for two custom attribute sets, LayoutTextWithContent and
 * TextViewApp. Each int[] field is the attribute array to pass to obtainStyledAttributes. Each int
 * field named Set_attr is an index into the TypedArray that call returns, so an index field only
 * has meaning with its own set's array. All fields are non-final and are set from R once at class
 * initialization.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Styleables {
    /**
     * This field holds the same array object as R.styleable.LayoutTextWithContent, not a copy, and
     * the 22 index fields below read positions in it.
     */
    public static int[] LayoutTextWithContent = com.jalvivo.uniya.R.styleable.LayoutTextWithContent;
    /**
     * Index fields hold positions, not attribute ids, and are used with TypedArray getters, for
     * example getBoolean(Styleables.LayoutTextWithContent_contentBold, false).
     */
    public static int LayoutTextWithContent_contentBold = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentBold;
    public static int LayoutTextWithContent_contentColor = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentColor;
    public static int LayoutTextWithContent_contentDrawable = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentDrawable;
    public static int LayoutTextWithContent_contentGravity = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentGravity;
    public static int LayoutTextWithContent_contentHint = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentHint;
    public static int LayoutTextWithContent_contentHintColor = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentHintColor;
    public static int LayoutTextWithContent_contentMinHeight = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentMinHeight;
    public static int LayoutTextWithContent_contentMinWidth = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentMinWidth;
    public static int LayoutTextWithContent_contentText = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_contentText;
    public static int LayoutTextWithContent_editable = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_editable;
    public static int LayoutTextWithContent_lineVisible = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_lineVisible;
    public static int LayoutTextWithContent_required = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_required;
    public static int LayoutTextWithContent_requiredColor = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_requiredColor;
    public static int LayoutTextWithContent_tip = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_tip;
    public static int LayoutTextWithContent_tipColor = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_tipColor;
    public static int LayoutTextWithContent_tipVisible = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_tipVisible;
    public static int LayoutTextWithContent_title = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_title;
    public static int LayoutTextWithContent_titleBold = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_titleBold;
    public static int LayoutTextWithContent_titleColor = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_titleColor;
    public static int LayoutTextWithContent_titleDrawable = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_titleDrawable;
    public static int LayoutTextWithContent_titleMinHeight = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_titleMinHeight;
    public static int LayoutTextWithContent_titleMinWidth = com.jalvivo.uniya.R.styleable.LayoutTextWithContent_titleMinWidth;
    /**
     * TextViewApp has two index fields, alwaysFocused and fakeBold. Using them against the
     * LayoutTextWithContent TypedArray reads a slot of the other set instead.
     */
    public static int[] TextViewApp = com.jalvivo.uniya.R.styleable.TextViewApp;
    public static int TextViewApp_alwaysFocused = com.jalvivo.uniya.R.styleable.TextViewApp_alwaysFocused;
    public static int TextViewApp_fakeBold = com.jalvivo.uniya.R.styleable.TextViewApp_fakeBold;
}
