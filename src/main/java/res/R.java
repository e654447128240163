package res;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_cp_edit_dialog = com.jalvivo.uniya.R.drawable.bg_cp_edit_dialog;
        public static final int bg_cp_gift_button = com.jalvivo.uniya.R.drawable.bg_cp_gift_button;
        public static final int bg_cp_level_badge = com.jalvivo.uniya.R.drawable.bg_cp_level_badge;
        public static final int bg_cp_level_card = com.jalvivo.uniya.R.drawable.bg_cp_level_card;
        public static final int bg_cp_menu_popup = com.jalvivo.uniya.R.drawable.bg_cp_menu_popup;
        public static final int bg_cp_save_button = com.jalvivo.uniya.R.drawable.bg_cp_save_button;
        public static final int bg_cp_space = com.jalvivo.uniya.R.drawable.bg_cp_space;
        public static final int bg_select_friend = com.jalvivo.uniya.R.drawable.bg_select_friend;
        public static final int ic_avatar_placeholder = com.jalvivo.uniya.R.drawable.ic_avatar_placeholder;
        public static final int ic_back = com.jalvivo.uniya.R.drawable.ic_back;
        public static final int ic_cp_back = com.jalvivo.uniya.R.drawable.ic_cp_back;
        public static final int ic_cp_divider = com.jalvivo.uniya.R.drawable.ic_cp_divider;
        public static final int ic_cp_level_arrow = com.jalvivo.uniya.R.drawable.ic_cp_level_arrow;
        public static final int ic_cp_menu_edit = com.jalvivo.uniya.R.drawable.ic_cp_menu_edit;
        public static final int ic_cp_menu_unbind = com.jalvivo.uniya.R.drawable.ic_cp_menu_unbind;
        public static final int ic_cp_more = com.jalvivo.uniya.R.drawable.ic_cp_more;
        public static final int ic_empty_friend = com.jalvivo.uniya.R.drawable.ic_empty_friend;
        public static final int ic_search = com.jalvivo.uniya.R.drawable.ic_search;
    }
    public static final class string {
        public static final int back = com.jalvivo.uniya.R.string.back;
        public static final int confirm = com.jalvivo.uniya.R.string.confirm;
        public static final int cp_bind_date_format = com.jalvivo.uniya.R.string.cp_bind_date_format;
        public static final int cp_bind_date_unknown = com.jalvivo.uniya.R.string.cp_bind_date_unknown;
        public static final int cp_bind_days_format = com.jalvivo.uniya.R.string.cp_bind_days_format;
        public static final int cp_bind_first_day = com.jalvivo.uniya.R.string.cp_bind_first_day;
        public static final int cp_bind_since_format = com.jalvivo.uniya.R.string.cp_bind_since_format;
        public static final int cp_edit_proclamation = com.jalvivo.uniya.R.string.cp_edit_proclamation;
        public static final int cp_empty_partner = com.jalvivo.uniya.R.string.cp_empty_partner;
        public static final int cp_intimacy_format = com.jalvivo.uniya.R.string.cp_intimacy_format;
        public static final int cp_level_format = com.jalvivo.uniya.R.string.cp_level_format;
        public static final int cp_level_max_tip = com.jalvivo.uniya.R.string.cp_level_max_tip;
        public static final int cp_level_title = com.jalvivo.uniya.R.string.cp_level_title;
        public static final int cp_level_upgrade_tip = com.jalvivo.uniya.R.string.cp_level_upgrade_tip;
        public static final int cp_proclamation_default = com.jalvivo.uniya.R.string.cp_proclamation_default;
        public static final int cp_proclamation_format = com.jalvivo.uniya.R.string.cp_proclamation_format;
        public static final int cp_proclamation_hint = com.jalvivo.uniya.R.string.cp_proclamation_hint;
        public static final int cp_proclamation_save = com.jalvivo.uniya.R.string.cp_proclamation_save;
        public static final int cp_send_gift = com.jalvivo.uniya.R.string.cp_send_gift;
        public static final int cp_space_title = com.jalvivo.uniya.R.string.cp_space_title;
        public static final int cp_unbind = com.jalvivo.uniya.R.string.cp_unbind;
        public static final int no_friends = com.jalvivo.uniya.R.string.no_friends;
        public static final int search_hint = com.jalvivo.uniya.R.string.search_hint;
        public static final int select_friend_title = com.jalvivo.uniya.R.string.select_friend_title;
    }
}
