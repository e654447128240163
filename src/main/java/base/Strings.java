/*
 * Collects message ids for rooms, room admins, families and image uploads under fixed names, each
 * copied from the app's R.string when the class initialises. The fields are plain static ints, not
 * constants, so readers get their values at run time. The names mix upper case, camel case and
 * snake case as their callers spell them.
 */
package base;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Strings {
    /**
     * ROOM_ENTER_FAILED holds the same id as room_enter_failed further down, so either name shows
     * the same text.
     */
    public static int ROOM_ENTER_ERROR = com.jalvivo.uniya.R.string.room_enter_error;
    public static int ROOM_ENTER_FAILED = com.jalvivo.uniya.R.string.room_enter_failed;
    /**
     * Each admin change pairs an outcome with its id: adminAdded with addAdminFailed, and
     * adminRemoved with removeAdminFailed.
     */
    public static int addAdminFailed = com.jalvivo.uniya.R.string.add_admin_failed;
    public static int adminAdded = com.jalvivo.uniya.R.string.admin_added;
    public static int adminRemoved = com.jalvivo.uniya.R.string.admin_removed;
    public static int closeRoomFailed = com.jalvivo.uniya.R.string.close_room_failed;
    /**
     * confirm is the same id that base.R.string.confirm holds.
     */
    public static int confirm = com.jalvivo.uniya.R.string.confirm;
    public static int createRoomFailed = com.jalvivo.uniya.R.string.create_room_failed;
    public static int createRoomSuccess = com.jalvivo.uniya.R.string.create_room_success;
    public static int diamond_insufficient = com.jalvivo.uniya.R.string.diamond_insufficient;
    public static int enterRoomPassword = com.jalvivo.uniya.R.string.enter_room_password;
    /**
     * Family results come in success and failure pairs for create, invite, leave and update. The
     * two _empty ids name an empty intro and an empty name.
     */
    public static int family_create_failed = com.jalvivo.uniya.R.string.family_create_failed;
    public static int family_create_success = com.jalvivo.uniya.R.string.family_create_success;
    public static int family_intro_empty = com.jalvivo.uniya.R.string.family_intro_empty;
    public static int family_invite_failed = com.jalvivo.uniya.R.string.family_invite_failed;
    public static int family_invite_success = com.jalvivo.uniya.R.string.family_invite_success;
    public static int family_leave_failed = com.jalvivo.uniya.R.string.family_leave_failed;
    public static int family_leave_success = com.jalvivo.uniya.R.string.family_leave_success;
    public static int family_name_empty = com.jalvivo.uniya.R.string.family_name_empty;
    public static int family_update_failed = com.jalvivo.uniya.R.string.family_update_failed;
    public static int family_update_success = com.jalvivo.uniya.R.string.family_update_success;
    public static int image_size_limit = com.jalvivo.uniya.R.string.image_size_limit;
    public static int kickedOut = com.jalvivo.uniya.R.string.kicked_out;
    public static int operationFailed = com.jalvivo.uniya.R.string.operation_failed;
    public static int operationSucceeded = com.jalvivo.uniya.R.string.operation_succeeded;
    public static int removeAdminFailed = com.jalvivo.uniya.R.string.remove_admin_failed;
    public static int roomClosed = com.jalvivo.uniya.R.string.room_closed;
    public static int room_enter_failed = com.jalvivo.uniya.R.string.room_enter_failed;
    public static int room_join_confirm = com.jalvivo.uniya.R.string.room_join_confirm;
    public static int upload_image_failed = com.jalvivo.uniya.R.string.upload_image_failed;
}
