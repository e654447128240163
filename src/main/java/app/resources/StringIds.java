package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int mediaPermissionDenied = com.jalvivo.uniya.R.string.media_permission_denied;
    public static int account_challenge_rejected = com.jalvivo.uniya.R.string.account_challenge_rejected;
    public static int account_email_binding_rejected = com.jalvivo.uniya.R.string.account_email_binding_rejected;
    public static int account_email_in_use = com.jalvivo.uniya.R.string.account_email_in_use;
    public static int account_password_update_rejected = com.jalvivo.uniya.R.string.account_password_update_rejected;
    public static int account_deletion_cancel_rejected = com.jalvivo.uniya.R.string.account_deletion_cancel_rejected;
    public static int account_deletion_request_rejected = com.jalvivo.uniya.R.string.account_deletion_request_rejected;
    public static int account_email_code_invalid = com.jalvivo.uniya.R.string.account_email_code_invalid;
}
