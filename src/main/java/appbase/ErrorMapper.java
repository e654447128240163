package appbase;

/**
 * Colour ids read by name; each field points at the app's R id.
 */
public abstract class ErrorMapper {
    public static int refreshColor = com.jalvivo.uniya.R.color.refresh_color;
}
