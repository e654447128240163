package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class AnimStyles {
    public static int popup = com.jalvivo.uniya.R.style.popup;
}
