/*
 * Public static int fields that give R.drawable ids for ranking, avatar-frame and room-seat
 * pictures under camelCase names, each set once when the class is initialized. The fields are not
 * final, so an assignment anywhere changes the id that every later reader gets.
 */
package app.res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    public static int backIcon = com.jalvivo.uniya.R.drawable.back_icon;
    public static int defaultAvatar = com.jalvivo.uniya.R.drawable.default_avatar;
    public static int expIcon = com.jalvivo.uniya.R.drawable.exp_icon;
    public static int myRankBackground = com.jalvivo.uniya.R.drawable.my_rank_background;
    public static int rankItemBackground = com.jalvivo.uniya.R.drawable.rank_item_background;
    public static int roomSeat = com.jalvivo.uniya.R.drawable.room_seat;
    public static int roomSeatSelectionBackground = com.jalvivo.uniya.R.drawable.room_seat_selection_background;
    public static int roomSeatSelectionConfirmIcon = com.jalvivo.uniya.R.drawable.room_seat_selection_confirm_icon;
    public static int screenBackground = com.jalvivo.uniya.R.drawable.screen_background;
    /**
     * The top-three fields come in pairs: an avatar frame and a background for each of 1, 2 and 3.
     */
    public static int top1AvatarFrame = com.jalvivo.uniya.R.drawable.top1_avatar_frame;
    public static int top1Background = com.jalvivo.uniya.R.drawable.top1_background;
    public static int top2AvatarFrame = com.jalvivo.uniya.R.drawable.top2_avatar_frame;
    public static int top2Background = com.jalvivo.uniya.R.drawable.top2_background;
    public static int top3AvatarFrame = com.jalvivo.uniya.R.drawable.top3_avatar_frame;
    public static int top3Background = com.jalvivo.uniya.R.drawable.top3_background;
}
