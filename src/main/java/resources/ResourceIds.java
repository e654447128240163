/*
 * Holds string ids for entering a room, submit results, a permission hint, an empty room code and
 * the medal wear screen. Each field is a non-final static int set from R when the class
 * initializes.
 */
package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ResourceIds {
    public static int enterRoomFailed = com.jalvivo.uniya.R.string.enter_room_failed;
    public static int enterRoomSuccess = com.jalvivo.uniya.R.string.enter_room_success;
    /**
     * The medal_wear_ fields keep their R names. enterRoomFailed, permissionHint, roomCodeEmpty
     * and the submit fields are camelCase forms of entries such as enter_room_failed, so a search
     * by R name finds only the snake_case form.
     */
    public static int medal_wear_action_selected = com.jalvivo.uniya.R.string.medal_wear_action_selected;
    public static int medal_wear_action_unselected = com.jalvivo.uniya.R.string.medal_wear_action_unselected;
    public static int medal_wear_confirm = com.jalvivo.uniya.R.string.medal_wear_confirm;
    public static int medal_wear_empty_slot = com.jalvivo.uniya.R.string.medal_wear_empty_slot;
    public static int medal_wear_equipped_count = com.jalvivo.uniya.R.string.medal_wear_equipped_count;
    public static int medal_wear_owned_count = com.jalvivo.uniya.R.string.medal_wear_owned_count;
    public static int medal_wear_saving = com.jalvivo.uniya.R.string.medal_wear_saving;
    public static int medal_wear_tab_medal = com.jalvivo.uniya.R.string.medal_wear_tab_medal;
    public static int medal_wear_tab_title = com.jalvivo.uniya.R.string.medal_wear_tab_title;
    public static int medal_wear_title = com.jalvivo.uniya.R.string.medal_wear_title;
    public static int medal_wear_title_count = com.jalvivo.uniya.R.string.medal_wear_title_count;
    public static int permissionHint = com.jalvivo.uniya.R.string.permission_hint;
    public static int roomCodeEmpty = com.jalvivo.uniya.R.string.room_code_empty;
    public static int submitFailed = com.jalvivo.uniya.R.string.submit_failed;
    public static int submitSuccess = com.jalvivo.uniya.R.string.submit_success;
}
