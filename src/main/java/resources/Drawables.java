/*
 * Gives drawable ids, 15 of the 20 for the skill screen: tab icons, backgrounds, and shortage
 * dialog and shortcut art. Each field is a non-final static int read from R once when the class
 * initializes.
 */
package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Drawables {
    public static int bg_confirm_button = com.jalvivo.uniya.R.drawable.bg_confirm_button;
    public static int bg_world_summon = com.jalvivo.uniya.R.drawable.bg_world_summon;
    /**
     * defaultAvatar and ic_avatar_default read default_avatar and ic_avatar_default, and
     * DrawableRes.ic_default_avatar reads a third entry. These are three separate R entries.
     */
    public static int defaultAvatar = com.jalvivo.uniya.R.drawable.default_avatar;
    public static int ic_avatar_default = com.jalvivo.uniya.R.drawable.ic_avatar_default;
    public static int ic_cost = com.jalvivo.uniya.R.drawable.ic_cost;
    public static int ic_skill_back = com.jalvivo.uniya.R.drawable.ic_skill_back;
    public static int ic_skill_dialog_close = com.jalvivo.uniya.R.drawable.ic_skill_dialog_close;
    public static int ic_skill_shop = com.jalvivo.uniya.R.drawable.ic_skill_shop;
    public static int skill_screen_bg = com.jalvivo.uniya.R.drawable.skill_screen_bg;
    public static int skill_shortage_dialog_bg = com.jalvivo.uniya.R.drawable.skill_shortage_dialog_bg;
    public static int skill_shortage_divider = com.jalvivo.uniya.R.drawable.skill_shortage_divider;
    public static int skill_shortage_title_bg = com.jalvivo.uniya.R.drawable.skill_shortage_title_bg;
    public static int skill_shortcut_button_bg = com.jalvivo.uniya.R.drawable.skill_shortcut_button_bg;
    /**
     * The tab icons are numbered 1 to 6 as separate fields with no array over them, so picking one
     * by tab number needs a mapping from number to field.
     */
    public static int skill_tab_icon_1 = com.jalvivo.uniya.R.drawable.skill_tab_icon_1;
    public static int skill_tab_icon_2 = com.jalvivo.uniya.R.drawable.skill_tab_icon_2;
    public static int skill_tab_icon_3 = com.jalvivo.uniya.R.drawable.skill_tab_icon_3;
    public static int skill_tab_icon_4 = com.jalvivo.uniya.R.drawable.skill_tab_icon_4;
    public static int skill_tab_icon_5 = com.jalvivo.uniya.R.drawable.skill_tab_icon_5;
    public static int skill_tab_icon_6 = com.jalvivo.uniya.R.drawable.skill_tab_icon_6;
    public static int skill_tab_selected_bg = com.jalvivo.uniya.R.drawable.skill_tab_selected_bg;
}
