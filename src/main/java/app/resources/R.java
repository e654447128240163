package app.resources;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_dialog_confirm_button = com.jalvivo.uniya.R.drawable.bg_dialog_confirm_button;
        public static final int bg_diamond_insufficient_dialog = com.jalvivo.uniya.R.drawable.bg_diamond_insufficient_dialog;
        public static final int bg_red_packet_header = com.jalvivo.uniya.R.drawable.bg_red_packet_header;
        public static final int bg_red_packet_send_button = com.jalvivo.uniya.R.drawable.bg_red_packet_send_button;
        public static final int ic_back = com.jalvivo.uniya.R.drawable.ic_back;
        public static final int ic_diamond = com.jalvivo.uniya.R.drawable.ic_diamond;
        public static final int vip_banner_1 = com.jalvivo.uniya.R.drawable.vip_banner_1;
        public static final int vip_banner_2 = com.jalvivo.uniya.R.drawable.vip_banner_2;
        public static final int vip_banner_3 = com.jalvivo.uniya.R.drawable.vip_banner_3;
        public static final int vip_banner_badge_1 = com.jalvivo.uniya.R.drawable.vip_banner_badge_1;
        public static final int vip_banner_badge_2 = com.jalvivo.uniya.R.drawable.vip_banner_badge_2;
        public static final int vip_banner_badge_3 = com.jalvivo.uniya.R.drawable.vip_banner_badge_3;
        public static final int vip_banner_current_1 = com.jalvivo.uniya.R.drawable.vip_banner_current_1;
        public static final int vip_banner_current_2 = com.jalvivo.uniya.R.drawable.vip_banner_current_2;
        public static final int vip_banner_current_3 = com.jalvivo.uniya.R.drawable.vip_banner_current_3;
        public static final int vip_button_bg_3 = com.jalvivo.uniya.R.drawable.vip_button_bg_3;
        public static final int vip_buy_bg_1 = com.jalvivo.uniya.R.drawable.vip_buy_bg_1;
        public static final int vip_buy_bg_2 = com.jalvivo.uniya.R.drawable.vip_buy_bg_2;
        public static final int vip_checkout_bg_1 = com.jalvivo.uniya.R.drawable.vip_checkout_bg_1;
        public static final int vip_checkout_bg_2 = com.jalvivo.uniya.R.drawable.vip_checkout_bg_2;
        public static final int vip_checkout_bg_3 = com.jalvivo.uniya.R.drawable.vip_checkout_bg_3;
        public static final int vip_checkout_item_icon = com.jalvivo.uniya.R.drawable.vip_checkout_item_icon;
        public static final int vip_divider = com.jalvivo.uniya.R.drawable.vip_divider;
        public static final int vip_perk_icon_1_1 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_1;
        public static final int vip_perk_icon_1_2 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_2;
        public static final int vip_perk_icon_1_3 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_3;
        public static final int vip_perk_icon_1_4 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_4;
        public static final int vip_perk_icon_1_5 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_5;
        public static final int vip_perk_icon_1_6 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_6;
        public static final int vip_perk_icon_1_7 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_7;
        public static final int vip_perk_icon_1_8 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_8;
        public static final int vip_perk_icon_1_9 = com.jalvivo.uniya.R.drawable.vip_perk_icon_1_9;
        public static final int vip_perk_icon_2_1 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_1;
        public static final int vip_perk_icon_2_10 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_10;
        public static final int vip_perk_icon_2_2 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_2;
        public static final int vip_perk_icon_2_3 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_3;
        public static final int vip_perk_icon_2_4 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_4;
        public static final int vip_perk_icon_2_5 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_5;
        public static final int vip_perk_icon_2_6 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_6;
        public static final int vip_perk_icon_2_7 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_7;
        public static final int vip_perk_icon_2_8 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_8;
        public static final int vip_perk_icon_2_9 = com.jalvivo.uniya.R.drawable.vip_perk_icon_2_9;
        public static final int vip_perk_icon_3_1 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_1;
        public static final int vip_perk_icon_3_10 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_10;
        public static final int vip_perk_icon_3_11 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_11;
        public static final int vip_perk_icon_3_2 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_2;
        public static final int vip_perk_icon_3_3 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_3;
        public static final int vip_perk_icon_3_4 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_4;
        public static final int vip_perk_icon_3_5 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_5;
        public static final int vip_perk_icon_3_6 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_6;
        public static final int vip_perk_icon_3_7 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_7;
        public static final int vip_perk_icon_3_8 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_8;
        public static final int vip_perk_icon_3_9 = com.jalvivo.uniya.R.drawable.vip_perk_icon_3_9;
        public static final int vip_renew_bg_1 = com.jalvivo.uniya.R.drawable.vip_renew_bg_1;
        public static final int vip_renew_bg_2 = com.jalvivo.uniya.R.drawable.vip_renew_bg_2;
        public static final int vip_screen_bg = com.jalvivo.uniya.R.drawable.vip_screen_bg;
        public static final int vip_screen_bg_3 = com.jalvivo.uniya.R.drawable.vip_screen_bg_3;
        public static final int vip_upgrade_bg_2 = com.jalvivo.uniya.R.drawable.vip_upgrade_bg_2;
        public static final int vip_upgrade_bg_3 = com.jalvivo.uniya.R.drawable.vip_upgrade_bg_3;
    }
    public static final class id {
        public static final int email = com.jalvivo.uniya.R.id.email;
        public static final int layout_header = com.jalvivo.uniya.R.id.layout_header;
        public static final int tv_confirm = com.jalvivo.uniya.R.id.tv_confirm;
        public static final int tv_content = com.jalvivo.uniya.R.id.tv_content;
        public static final int tv_title = com.jalvivo.uniya.R.id.tv_title;
        public static final int whatsapp = com.jalvivo.uniya.R.id.whatsapp;
    }
    public static final class layout {
        public static final int activity_about_us = com.jalvivo.uniya.R.layout.activity_about_us;
        public static final int dialog_kicked_offline = com.jalvivo.uniya.R.layout.dialog_kicked_offline;
    }
    public static final class raw {
        public static final int skill_stage_01 = com.jalvivo.uniya.R.raw.skill_stage_01;
        public static final int skill_stage_02 = com.jalvivo.uniya.R.raw.skill_stage_02;
        public static final int skill_stage_03 = com.jalvivo.uniya.R.raw.skill_stage_03;
        public static final int skill_stage_04 = com.jalvivo.uniya.R.raw.skill_stage_04;
        public static final int skill_stage_05 = com.jalvivo.uniya.R.raw.skill_stage_05;
        public static final int skill_stage_06 = com.jalvivo.uniya.R.raw.skill_stage_06;
        public static final int skill_stage_07 = com.jalvivo.uniya.R.raw.skill_stage_07;
        public static final int skill_stage_08 = com.jalvivo.uniya.R.raw.skill_stage_08;
        public static final int skill_stage_09 = com.jalvivo.uniya.R.raw.skill_stage_09;
        public static final int skill_stage_10 = com.jalvivo.uniya.R.raw.skill_stage_10;
        public static final int skill_stage_11 = com.jalvivo.uniya.R.raw.skill_stage_11;
        public static final int skill_stage_12 = com.jalvivo.uniya.R.raw.skill_stage_12;
    }
    public static final class string {
        public static final int about_us = com.jalvivo.uniya.R.string.about_us;
        public static final int activity_guard_btn_did_it = com.jalvivo.uniya.R.string.activity_guard_btn_did_it;
        public static final int activity_guard_btn_dismiss = com.jalvivo.uniya.R.string.activity_guard_btn_dismiss;
        public static final int activity_guard_btn_edit_off = com.jalvivo.uniya.R.string.activity_guard_btn_edit_off;
        public static final int activity_guard_btn_edit_on = com.jalvivo.uniya.R.string.activity_guard_btn_edit_on;
        public static final int activity_guard_btn_harvest = com.jalvivo.uniya.R.string.activity_guard_btn_harvest;
        public static final int activity_guard_btn_more = com.jalvivo.uniya.R.string.activity_guard_btn_more;
        public static final int activity_guard_bubble_take_seat = com.jalvivo.uniya.R.string.activity_guard_bubble_take_seat;
        public static final int activity_guard_tip_back_to_world = com.jalvivo.uniya.R.string.activity_guard_tip_back_to_world;
        public static final int activity_guard_tip_close_room = com.jalvivo.uniya.R.string.activity_guard_tip_close_room;
        public static final int activity_guard_tip_edit = com.jalvivo.uniya.R.string.activity_guard_tip_edit;
        public static final int activity_guard_tip_edit_profile = com.jalvivo.uniya.R.string.activity_guard_tip_edit_profile;
        public static final int activity_guard_tip_harvest = com.jalvivo.uniya.R.string.activity_guard_tip_harvest;
        public static final int activity_guard_tip_harvest_wait = com.jalvivo.uniya.R.string.activity_guard_tip_harvest_wait;
        public static final int activity_guard_tip_my_tab = com.jalvivo.uniya.R.string.activity_guard_tip_my_tab;
        public static final int activity_guard_tip_open_profile = com.jalvivo.uniya.R.string.activity_guard_tip_open_profile;
        public static final int activity_guard_tip_open_room = com.jalvivo.uniya.R.string.activity_guard_tip_open_room;
        public static final int activity_guard_tip_pet = com.jalvivo.uniya.R.string.activity_guard_tip_pet;
        public static final int activity_guard_tip_plant = com.jalvivo.uniya.R.string.activity_guard_tip_plant;
        public static final int activity_guard_tip_room_menu = com.jalvivo.uniya.R.string.activity_guard_tip_room_menu;
        public static final int activity_guard_tip_room_tab = com.jalvivo.uniya.R.string.activity_guard_tip_room_tab;
        public static final int activity_guard_tip_skill = com.jalvivo.uniya.R.string.activity_guard_tip_skill;
        public static final int activity_guard_tip_take_seat = com.jalvivo.uniya.R.string.activity_guard_tip_take_seat;
        public static final int activity_guard_tip_wallet = com.jalvivo.uniya.R.string.activity_guard_tip_wallet;
        public static final int cancel = com.jalvivo.uniya.R.string.cancel;
        public static final int contact_info_default_email = com.jalvivo.uniya.R.string.contact_info_default_email;
        public static final int contact_info_default_whatsapp = com.jalvivo.uniya.R.string.contact_info_default_whatsapp;
        public static final int dialog_cancel = com.jalvivo.uniya.R.string.dialog_cancel;
        public static final int diamond_insufficient_message = com.jalvivo.uniya.R.string.diamond_insufficient_message;
        public static final int diamond_insufficient_title = com.jalvivo.uniya.R.string.diamond_insufficient_title;
        public static final int diamond_recharge = com.jalvivo.uniya.R.string.diamond_recharge;
        public static final int kicked_offline_message = com.jalvivo.uniya.R.string.kicked_offline_message;
        public static final int label_email = com.jalvivo.uniya.R.string.label_email;
        public static final int label_whatsapp = com.jalvivo.uniya.R.string.label_whatsapp;
        public static final int offline_dialog_confirm = com.jalvivo.uniya.R.string.offline_dialog_confirm;
        public static final int offline_dialog_title = com.jalvivo.uniya.R.string.offline_dialog_title;
        public static final int profile_rooms_segment_mine = com.jalvivo.uniya.R.string.profile_rooms_segment_mine;
        public static final int red_packet_amount_label = com.jalvivo.uniya.R.string.red_packet_amount_label;
        public static final int red_packet_count_empty_tip = com.jalvivo.uniya.R.string.red_packet_count_empty_tip;
        public static final int red_packet_count_label = com.jalvivo.uniya.R.string.red_packet_count_label;
        public static final int red_packet_count_unit = com.jalvivo.uniya.R.string.red_packet_count_unit;
        public static final int red_packet_diamond_unit = com.jalvivo.uniya.R.string.red_packet_diamond_unit;
        public static final int red_packet_input_hint = com.jalvivo.uniya.R.string.red_packet_input_hint;
        public static final int red_packet_min_amount_tip = com.jalvivo.uniya.R.string.red_packet_min_amount_tip;
        public static final int red_packet_min_count_tip = com.jalvivo.uniya.R.string.red_packet_min_count_tip;
        public static final int red_packet_quick_fill = com.jalvivo.uniya.R.string.red_packet_quick_fill;
        public static final int red_packet_quick_fill_prefix = com.jalvivo.uniya.R.string.red_packet_quick_fill_prefix;
        public static final int red_packet_quick_fill_suffix = com.jalvivo.uniya.R.string.red_packet_quick_fill_suffix;
        public static final int red_packet_send = com.jalvivo.uniya.R.string.red_packet_send;
        public static final int red_packet_title = com.jalvivo.uniya.R.string.red_packet_title;
        public static final int room_menu_item_label = com.jalvivo.uniya.R.string.room_menu_item_label;
        public static final int room_menu_label = com.jalvivo.uniya.R.string.room_menu_label;
        public static final int session_expired_message = com.jalvivo.uniya.R.string.session_expired_message;
        public static final int skill_effect_courage_value = com.jalvivo.uniya.R.string.skill_effect_courage_value;
        public static final int skill_effect_direction_value = com.jalvivo.uniya.R.string.skill_effect_direction_value;
        public static final int skill_effect_divination_value = com.jalvivo.uniya.R.string.skill_effect_divination_value;
        public static final int skill_effect_guard_value = com.jalvivo.uniya.R.string.skill_effect_guard_value;
        public static final int skill_effect_insight_value = com.jalvivo.uniya.R.string.skill_effect_insight_value;
        public static final int skill_effect_purify_value = com.jalvivo.uniya.R.string.skill_effect_purify_value;
        public static final int skill_effect_reveal_value = com.jalvivo.uniya.R.string.skill_effect_reveal_value;
        public static final int skill_effect_shield_value = com.jalvivo.uniya.R.string.skill_effect_shield_value;
        public static final int skill_effect_time_value = com.jalvivo.uniya.R.string.skill_effect_time_value;
        public static final int skill_effect_truth_value = com.jalvivo.uniya.R.string.skill_effect_truth_value;
        public static final int tutorial_dialog_link = com.jalvivo.uniya.R.string.tutorial_dialog_link;
        public static final int vip_banner_discount = com.jalvivo.uniya.R.string.vip_banner_discount;
        public static final int vip_banner_selected = com.jalvivo.uniya.R.string.vip_banner_selected;
        public static final int vip_banner_status_1 = com.jalvivo.uniya.R.string.vip_banner_status_1;
        public static final int vip_banner_status_2 = com.jalvivo.uniya.R.string.vip_banner_status_2;
        public static final int vip_banner_status_3 = com.jalvivo.uniya.R.string.vip_banner_status_3;
        public static final int vip_checkout_confirm = com.jalvivo.uniya.R.string.vip_checkout_confirm;
        public static final int vip_checkout_mode = com.jalvivo.uniya.R.string.vip_checkout_mode;
        public static final int vip_checkout_plan = com.jalvivo.uniya.R.string.vip_checkout_plan;
        public static final int vip_checkout_price = com.jalvivo.uniya.R.string.vip_checkout_price;
        public static final int vip_checkout_title = com.jalvivo.uniya.R.string.vip_checkout_title;
        public static final int vip_expire_in = com.jalvivo.uniya.R.string.vip_expire_in;
        public static final int vip_expired = com.jalvivo.uniya.R.string.vip_expired;
        public static final int vip_open = com.jalvivo.uniya.R.string.vip_open;
        public static final int vip_order_mode_2 = com.jalvivo.uniya.R.string.vip_order_mode_2;
        public static final int vip_order_mode_3 = com.jalvivo.uniya.R.string.vip_order_mode_3;
        public static final int vip_order_mode_default = com.jalvivo.uniya.R.string.vip_order_mode_default;
        public static final int vip_plan_1 = com.jalvivo.uniya.R.string.vip_plan_1;
        public static final int vip_plan_2 = com.jalvivo.uniya.R.string.vip_plan_2;
        public static final int vip_plan_3 = com.jalvivo.uniya.R.string.vip_plan_3;
        public static final int vip_privilege_title = com.jalvivo.uniya.R.string.vip_privilege_title;
        public static final int vip_renew = com.jalvivo.uniya.R.string.vip_renew;
        public static final int vip_time_days_hours = com.jalvivo.uniya.R.string.vip_time_days_hours;
        public static final int vip_time_hours_minutes = com.jalvivo.uniya.R.string.vip_time_hours_minutes;
        public static final int vip_time_minutes = com.jalvivo.uniya.R.string.vip_time_minutes;
        public static final int vip_title = com.jalvivo.uniya.R.string.vip_title;
        public static final int vip_upgrade = com.jalvivo.uniya.R.string.vip_upgrade;
    }
}
