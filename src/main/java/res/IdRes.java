/*
 * Holds view ids as mutable static ints whose field names match the resource names exactly.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class IdRes {
    /**
     * Android shares an id value per name across layouts, so every layout using tv_title resolves
     * to this one value.
     */
    public static int iv_close = com.jalvivo.uniya.R.id.iv_close;
    public static int rl_selected = com.jalvivo.uniya.R.id.rl_selected;
    public static int tv_cancel = com.jalvivo.uniya.R.id.tv_cancel;
    public static int tv_confirm = com.jalvivo.uniya.R.id.tv_confirm;
    public static int tv_content = com.jalvivo.uniya.R.id.tv_content;
    public static int tv_content2 = com.jalvivo.uniya.R.id.tv_content2;
    public static int tv_paishe = com.jalvivo.uniya.R.id.tv_paishe;
    public static int tv_title = com.jalvivo.uniya.R.id.tv_title;
    public static int v_line = com.jalvivo.uniya.R.id.v_line;
}
