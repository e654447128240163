package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutIds {
    public static int activityAccountDeletion = com.jalvivo.uniya.R.layout.activity_account_deletion;
    public static int activityAccountEmail = com.jalvivo.uniya.R.layout.activity_account_email;
}
