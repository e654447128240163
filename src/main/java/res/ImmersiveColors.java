package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ImmersiveColors {
    public static int barColor = com.jalvivo.uniya.R.color.bar_color;
}
