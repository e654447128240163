package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Styles {
    public static int bottomSheetTheme = com.jalvivo.uniya.R.style.bottom_sheet_theme;
}
