package layouts;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutIds {
    public static int keyboardPopup = com.jalvivo.uniya.R.layout.keyboard_popup;
}
