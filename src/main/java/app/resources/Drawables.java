/*
 * Public static int fields for window, room, chat and bar resources, set from the app's R class
 * when this class is initialized. The fields are not final, so a write to one changes what later
 * readers get.
 */
package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Drawables {
    /**
     * window_background reads core_window_background, so this field's name and its resource's name
     * differ.
     */
    public static int window_background = com.jalvivo.uniya.R.drawable.core_window_background;
    public static int animOnline = com.jalvivo.uniya.R.drawable.anim_online;
    public static int bgFamilyRoom = com.jalvivo.uniya.R.drawable.bg_family_room;
    public static int bgPersonalRoom = com.jalvivo.uniya.R.drawable.bg_personal_room;
    public static int bgRoom = com.jalvivo.uniya.R.drawable.bg_room;
    public static int defaultAvatar = com.jalvivo.uniya.R.drawable.default_avatar;
    public static int dialog_background = com.jalvivo.uniya.R.drawable.dialog_background;
    /**
     * divider_color holds an R.color id, not an R.drawable id, although the other fields here are
     * drawables.
     */
    public static int divider_color = com.jalvivo.uniya.R.color.divider_color;
    public static int icCountryChat = com.jalvivo.uniya.R.drawable.ic_country_chat;
    public static int icWorldChat = com.jalvivo.uniya.R.drawable.ic_world_chat;
    public static int link_highlight = com.jalvivo.uniya.R.drawable.link_highlight;
    public static int link_text = com.jalvivo.uniya.R.drawable.link_text;
    public static int mainBottomBar = com.jalvivo.uniya.R.drawable.main_bottom_bar;
    public static int pagerBackground = com.jalvivo.uniya.R.drawable.pager_background;
    public static int status_bar_background = com.jalvivo.uniya.R.drawable.status_bar_background;
}
