package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutRes {
    public static int item_message_left = com.jalvivo.uniya.R.layout.item_message_left;
    public static int item_message_middle = com.jalvivo.uniya.R.layout.item_message_middle;
    public static int item_message_right = com.jalvivo.uniya.R.layout.item_message_right;
}
