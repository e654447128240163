/*
 * Gives string resource ids for the backpack, a butler dialog, harvest results, category, period
 * and scope labels, tabs and permission prompts. Every field is a non-final static int assigned
 * from R at class initialization. Names mix camelCase fields, such as labelCoin for label_coin,
 * with fields that copy the R name, such as category_coin.
 */
package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringRes {
    /**
     * back here and StringResources.back both read R.string.back, so both give the same id.
     */
    public static int back = com.jalvivo.uniya.R.string.back;
    public static int backpack_empty = com.jalvivo.uniya.R.string.backpack_empty;
    public static int backpack_title = com.jalvivo.uniya.R.string.backpack_title;
    /**
     * The four butler dialog button fields are in alphabetical order (First, Fourth, Second,
     * Third), not button order, so read them by name rather than by position in the file.
     */
    public static int butlerDialogFirstButton = com.jalvivo.uniya.R.string.butler_dialog_first_button;
    public static int butlerDialogFourthButton = com.jalvivo.uniya.R.string.butler_dialog_fourth_button;
    public static int butlerDialogSecondButton = com.jalvivo.uniya.R.string.butler_dialog_second_button;
    public static int butlerDialogThirdButton = com.jalvivo.uniya.R.string.butler_dialog_third_button;
    public static int cancel = com.jalvivo.uniya.R.string.cancel;
    public static int category_charm = com.jalvivo.uniya.R.string.category_charm;
    public static int category_coin = com.jalvivo.uniya.R.string.category_coin;
    public static int category_cp = com.jalvivo.uniya.R.string.category_cp;
    public static int category_pet = com.jalvivo.uniya.R.string.category_pet;
    public static int category_skill = com.jalvivo.uniya.R.string.category_skill;
    public static int category_wealth = com.jalvivo.uniya.R.string.category_wealth;
    public static int defaultNickname = com.jalvivo.uniya.R.string.default_nickname;
    public static int empty_default = com.jalvivo.uniya.R.string.empty_default;
    public static int empty_no_cp = com.jalvivo.uniya.R.string.empty_no_cp;
    public static int empty_no_pet = com.jalvivo.uniya.R.string.empty_no_pet;
    public static int goods_name_count = com.jalvivo.uniya.R.string.goods_name_count;
    public static int harvestFailButton = com.jalvivo.uniya.R.string.harvest_fail_button;
    public static int harvestFailDetailPrefix = com.jalvivo.uniya.R.string.harvest_fail_detail_prefix;
    public static int harvestFailTitle = com.jalvivo.uniya.R.string.harvest_fail_title;
    /**
     * harvestTitle reads R.string.harvest_title, the same id as res.Strings.harvestTitle.
     */
    public static int harvestTitle = com.jalvivo.uniya.R.string.harvest_title;
    public static int in_use_label = com.jalvivo.uniya.R.string.in_use_label;
    /**
     * labelCoin, labelGreen, labelRedPacket and labelShard read label_ entries. These are distinct
     * from coin_label, green_label, red_packet_label and shard_label, which res.Strings reads.
     */
    public static int labelCoin = com.jalvivo.uniya.R.string.label_coin;
    public static int labelGreen = com.jalvivo.uniya.R.string.label_green;
    public static int labelRedPacket = com.jalvivo.uniya.R.string.label_red_packet;
    /**
     * labelRedPacketValue reads label_red_packet_value, a separate entry from labelRedPacket's
     * label_red_packet.
     */
    public static int labelRedPacketValue = com.jalvivo.uniya.R.string.label_red_packet_value;
    public static int labelShard = com.jalvivo.uniya.R.string.label_shard;
    public static int load_error = com.jalvivo.uniya.R.string.load_error;
    public static int msgClaimFailed = com.jalvivo.uniya.R.string.msg_claim_failed;
    public static int msgRoundNotMatured = com.jalvivo.uniya.R.string.msg_round_not_matured;
    public static int openSettings = com.jalvivo.uniya.R.string.open_settings;
    public static int period_month = com.jalvivo.uniya.R.string.period_month;
    public static int period_week = com.jalvivo.uniya.R.string.period_week;
    /**
     * permissionMessagePrefix reads permission_message_prefix, a different entry from
     * ResourceIds.permissionHint.
     */
    public static int permissionMessagePrefix = com.jalvivo.uniya.R.string.permission_message_prefix;
    public static int room_mask = com.jalvivo.uniya.R.string.room_mask;
    public static int scope_country = com.jalvivo.uniya.R.string.scope_country;
    public static int scope_global = com.jalvivo.uniya.R.string.scope_global;
    public static int stale_notice = com.jalvivo.uniya.R.string.stale_notice;
    public static int tab_center = com.jalvivo.uniya.R.string.tab_center;
    public static int tab_fifth = com.jalvivo.uniya.R.string.tab_fifth;
    public static int tab_first = com.jalvivo.uniya.R.string.tab_first;
    public static int tab_fourth = com.jalvivo.uniya.R.string.tab_fourth;
    public static int tab_second = com.jalvivo.uniya.R.string.tab_second;
    public static int use_label = com.jalvivo.uniya.R.string.use_label;
    public static int worldTipTitle = com.jalvivo.uniya.R.string.world_tip_title;
}
