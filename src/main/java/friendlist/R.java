package friendlist;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int friend_list_bottom_padding = com.jalvivo.uniya.R.dimen.friend_list_bottom_padding;
    }
    public static final class drawable {
        public static final int ic_arrow_down = com.jalvivo.uniya.R.drawable.ic_arrow_down;
        public static final int ic_friend_action = com.jalvivo.uniya.R.drawable.ic_friend_action;
        public static final int ic_new_friend = com.jalvivo.uniya.R.drawable.ic_new_friend;
        public static final int icon_enter = com.jalvivo.uniya.R.drawable.icon_enter;
        public static final int placeholder_avatar = com.jalvivo.uniya.R.drawable.placeholder_avatar;
    }
    public static final class string {
        public static final int acquaintance_deleted = com.jalvivo.uniya.R.string.acquaintance_deleted;
        public static final int acquaintance_long_press_menu = com.jalvivo.uniya.R.string.acquaintance_long_press_menu;
        public static final int cause_pull = com.jalvivo.uniya.R.string.cause_pull;
        public static final int close_close = com.jalvivo.uniya.R.string.close_close;
        public static final int default_signature = com.jalvivo.uniya.R.string.default_signature;
        public static final int drop_refresh = com.jalvivo.uniya.R.string.drop_refresh;
        public static final int failure_delete = com.jalvivo.uniya.R.string.failure_delete;
        public static final int friend_load_error = com.jalvivo.uniya.R.string.friend_load_error;
        public static final int friend_relogin_error = com.jalvivo.uniya.R.string.friend_relogin_error;
        public static final int handanterror_error_window = com.jalvivo.uniya.R.string.handanterror_error_window;
        public static final int new_friend_requests = com.jalvivo.uniya.R.string.new_friend_requests;
        public static final int reject_reject = com.jalvivo.uniya.R.string.reject_reject;
        public static final int save_delete = com.jalvivo.uniya.R.string.save_delete;
        public static final int system_uninstalled = com.jalvivo.uniya.R.string.system_uninstalled;
    }
}
