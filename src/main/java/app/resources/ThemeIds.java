/*
 * Holds style resource ids as public static ints: six are literal values and seven are taken from
 * the generated R.style class.
 */
package app.resources;

public abstract class ThemeIds {

	public static int theme7f140131 = 2132017457;
	public static int theme7f140135 = 2132017461;
	public static int theme7f140138 = 2132017464;
	public static int theme7f140166 = 2132017510;
	public static int theme7f14019c = 2132017564;
	public static int theme7f140643 = 2132018755;
    /**
     * These read the generated R.style constants at class initialization, so they stay in step
     * with the resources on each build; none of the fields is final, so any code can reassign
     * them.
     */
    public static int dialog_theme = com.jalvivo.uniya.R.style.CoreDialog;
    public static int loading_dialog_theme = com.jalvivo.uniya.R.style.CoreDialog_Loading;
    public static int cropDialog = com.jalvivo.uniya.R.style.CoreDialog_Crop;
    public static int dialog_animation = com.jalvivo.uniya.R.style.CoreDialogAnimation;
    public static int bottom_dialog_animation = com.jalvivo.uniya.R.style.bottom_dialog_animation;
    public static int center_dialog_animation = com.jalvivo.uniya.R.style.center_dialog_animation;
    public static int pickerTheme = com.jalvivo.uniya.R.style.picker_theme;
}
