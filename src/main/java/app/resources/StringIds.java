package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int mediaPermissionDenied = com.jalvivo.uniya.R.string.media_permission_denied;
}
