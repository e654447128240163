/*
 * Gives view ids from R.id by name, for finding views inside inflated layouts such as badge icons,
 * avatar and SVGA views, chat room user views and text views. Each field is a non-final static int
 * read once at class initialization. It works with findViewById but not as a switch case label.
 * Every field name matches its R.id entry exactly.
 */
package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class IdRes {
    public static int avatar_frame_svga_view = com.jalvivo.uniya.R.id.avatar_frame_svga_view;
    public static int badge_click_area = com.jalvivo.uniya.R.id.badge_click_area;
    public static int badge_frame = com.jalvivo.uniya.R.id.badge_frame;
    /**
     * badge_icon_left, badge_icon_middle and badge_icon_right are three distinct ids, so each
     * badge slot is looked up on its own.
     */
    public static int badge_icon_left = com.jalvivo.uniya.R.id.badge_icon_left;
    public static int badge_icon_middle = com.jalvivo.uniya.R.id.badge_icon_middle;
    public static int badge_icon_right = com.jalvivo.uniya.R.id.badge_icon_right;
    public static int badge_time_text = com.jalvivo.uniya.R.id.badge_time_text;
    public static int badge_title_text = com.jalvivo.uniya.R.id.badge_title_text;
    public static int bottom_view = com.jalvivo.uniya.R.id.bottom_view;
    public static int chat_room_user_head_text_view = com.jalvivo.uniya.R.id.chat_room_user_head_text_view;
    public static int chat_room_user_name_text_view = com.jalvivo.uniya.R.id.chat_room_user_name_text_view;
    public static int chat_room_user_portrait_image_view = com.jalvivo.uniya.R.id.chat_room_user_portrait_image_view;
    public static int content_layout = com.jalvivo.uniya.R.id.content_layout;
    public static int content_text_view = com.jalvivo.uniya.R.id.content_text_view;
    public static int detail_text = com.jalvivo.uniya.R.id.detail_text;
    public static int honorary_badge_view = com.jalvivo.uniya.R.id.honorary_badge_view;
    public static int icon_left_image = com.jalvivo.uniya.R.id.icon_left_image;
    public static int id_tier_badge_view = com.jalvivo.uniya.R.id.id_tier_badge_view;
    public static int image_view = com.jalvivo.uniya.R.id.image_view;
    public static int item_avatar_svga_view = com.jalvivo.uniya.R.id.item_avatar_svga_view;
    public static int item_avatar_view = com.jalvivo.uniya.R.id.item_avatar_view;
    public static int item_image_wheel = com.jalvivo.uniya.R.id.item_image_wheel;
    public static int missing_view = com.jalvivo.uniya.R.id.missing_view;
    public static int name_text = com.jalvivo.uniya.R.id.name_text;
    public static int quote_text_view = com.jalvivo.uniya.R.id.quote_text_view;
    public static int room_msg_view = com.jalvivo.uniya.R.id.room_msg_view;
    public static int second_text = com.jalvivo.uniya.R.id.second_text;
    public static int special_svga_view = com.jalvivo.uniya.R.id.special_svga_view;
    /**
     * svga_id_tier, svga_special_view, svga_special_ornament and special_svga_view are four
     * separate ids. svga_special_view and special_svga_view differ only in word order, so
     * findViewById with the wrong one returns a different view or null.
     */
    public static int svga_id_tier = com.jalvivo.uniya.R.id.svga_id_tier;
    public static int svga_special_ornament = com.jalvivo.uniya.R.id.svga_special_ornament;
    public static int svga_special_view = com.jalvivo.uniya.R.id.svga_special_view;
    public static int thumbnail_image_view = com.jalvivo.uniya.R.id.thumbnail_image_view;
    public static int time = com.jalvivo.uniya.R.id.time;
    public static int top_layout = com.jalvivo.uniya.R.id.top_layout;
    public static int vip_face_icon = com.jalvivo.uniya.R.id.vip_face_icon;
    /**
     * world_honorary_badge_view is a different id from honorary_badge_view.
     */
    public static int world_honorary_badge_view = com.jalvivo.uniya.R.id.world_honorary_badge_view;
}
