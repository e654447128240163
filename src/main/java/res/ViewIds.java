package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ViewIds {
    public static int cancelButton = com.jalvivo.uniya.R.id.cancel_button;
    public static int dragGroup = com.jalvivo.uniya.R.id.drag_group;
    public static int photoView = com.jalvivo.uniya.R.id.photo_view;
    public static int progressBar = com.jalvivo.uniya.R.id.progress_bar;
    public static int saveButton = com.jalvivo.uniya.R.id.save_button;
}
