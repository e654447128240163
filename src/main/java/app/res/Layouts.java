package app.res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Layouts {
    public static int messageActionDialog = com.jalvivo.uniya.R.layout.message_action_dialog;
}
