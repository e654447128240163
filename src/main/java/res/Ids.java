/*
 * Holds view ids as mutable static ints. Each camelCase field reads the snake_case id of the same
 * words, such as contentEditHor from content_edit_hor.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Ids {
    /**
     * Like the other fields here, these are not final, so a reassignment changes the value for
     * every later reader.
     */
    public static int contentEditHor = com.jalvivo.uniya.R.id.content_edit_hor;
    public static int contentTextHor = com.jalvivo.uniya.R.id.content_text_hor;
    public static int sexBackground = com.jalvivo.uniya.R.id.sex_background;
    public static int sexIcon = com.jalvivo.uniya.R.id.sex_icon;
    public static int sexLabel = com.jalvivo.uniya.R.id.sex_label;
    public static int tipTextHor = com.jalvivo.uniya.R.id.tip_text_hor;
    public static int titleLayoutHor = com.jalvivo.uniya.R.id.title_layout_hor;
    public static int titleTextHor = com.jalvivo.uniya.R.id.title_text_hor;
    public static int viewLineTipHor = com.jalvivo.uniya.R.id.view_line_tip_hor;
}
