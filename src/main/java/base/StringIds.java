package base;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int honoraryUnavailable = com.jalvivo.uniya.R.string.honorary_unavailable;
    public static int wearSaved = com.jalvivo.uniya.R.string.wear_saved;
}
