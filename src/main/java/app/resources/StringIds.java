package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int mediaPermissionDenied = com.jalvivo.uniya.R.string.media_permission_denied;
    public static int kicked = com.jalvivo.uniya.R.string.room_kicked;
    public static int applySeatFailed = com.jalvivo.uniya.R.string.room_apply_seat_failed;
    public static int hostName = com.jalvivo.uniya.R.string.room_host_name;
    public static int requestFailedCode = com.jalvivo.uniya.R.string.room_request_failed_code;
}
