package strings;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int applySeatFailed = com.jalvivo.uniya.R.string.apply_seat_failed;
    public static int kicked = com.jalvivo.uniya.R.string.kicked;
}
