package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ResourceIds {
    public static int daysAgo = com.jalvivo.uniya.R.string.days_ago;
    public static int hoursAgo = com.jalvivo.uniya.R.string.hours_ago;
    public static int minutesAgo = com.jalvivo.uniya.R.string.minutes_ago;
    public static int statusOffline = com.jalvivo.uniya.R.string.status_offline;
    public static int statusOnline = com.jalvivo.uniya.R.string.status_online;
}
