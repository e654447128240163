/*
 * Maps names to string resource ids in the app's R class, so other code can refer to strings by
 * these names. Each field is a non-final static int that is set once when the class initializes
 * and then read by callers. Because the fields are not final, none of them can be used as a switch
 * case label. Most names are camelCase versions of their snake_case R entries, so closeDescription
 * reads R.string.close_description; a search by R name must use the snake_case form.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Strings {
    public static int closeDescription = com.jalvivo.uniya.R.string.close_description;
    /**
     * coinLabel, greenLabel, redPacketLabel and shardLabel read coin_label, green_label,
     * red_packet_label and shard_label. These are separate entries from label_coin, label_green,
     * label_red_packet and label_shard, which resources.StringRes reads, so editing text in one
     * set does not change the other.
     */
    public static int coinLabel = com.jalvivo.uniya.R.string.coin_label;
    /**
     * The dalmerex_ fields keep the R entry's name unchanged, unlike the camelCase fields around
     * them.
     */
    public static int dalmerex_adventure_title = com.jalvivo.uniya.R.string.dalmerex_adventure_title;
    public static int dalmerex_back = com.jalvivo.uniya.R.string.dalmerex_back;
    public static int dalmerex_goods_info = com.jalvivo.uniya.R.string.dalmerex_goods_info;
    public static int dalmerex_loading = com.jalvivo.uniya.R.string.dalmerex_loading;
    public static int dalmerex_tab_background = com.jalvivo.uniya.R.string.dalmerex_tab_background;
    public static int dalmerex_tab_pet_gift = com.jalvivo.uniya.R.string.dalmerex_tab_pet_gift;
    public static int dalmerex_tab_stage_effect = com.jalvivo.uniya.R.string.dalmerex_tab_stage_effect;
    public static int dalmerex_use_assigned = com.jalvivo.uniya.R.string.dalmerex_use_assigned;
    public static int dalmerex_use_immediate = com.jalvivo.uniya.R.string.dalmerex_use_immediate;
    public static int defaultRoomName = com.jalvivo.uniya.R.string.default_room_name;
    public static int emailBadge = com.jalvivo.uniya.R.string.email_badge;
    public static int emailLogin = com.jalvivo.uniya.R.string.email_login;
    public static int followedRooms = com.jalvivo.uniya.R.string.followed_rooms;
    public static int footerHint = com.jalvivo.uniya.R.string.footer_hint;
    public static int googleNotCompletedConfirm = com.jalvivo.uniya.R.string.google_not_completed_confirm;
    public static int googleNotCompletedMessage = com.jalvivo.uniya.R.string.google_not_completed_message;
    public static int greenLabel = com.jalvivo.uniya.R.string.green_label;
    /**
     * harvestTitle here and resources.StringRes.harvestTitle both read R.string.harvest_title, so
     * they hold the same id and a change to that string shows through either.
     */
    public static int harvestTitle = com.jalvivo.uniya.R.string.harvest_title;
    public static int idLogin = com.jalvivo.uniya.R.string.id_login;
    public static int imageMessage = com.jalvivo.uniya.R.string.image_message;
    public static int inputPlaceholder = com.jalvivo.uniya.R.string.input_placeholder;
    public static int loginSelectTitle = com.jalvivo.uniya.R.string.login_select_title;
    public static int myFamilyRooms = com.jalvivo.uniya.R.string.my_family_rooms;
    public static int myRoom = com.jalvivo.uniya.R.string.my_room;
    public static int operationFailed = com.jalvivo.uniya.R.string.operation_failed;
    public static int personalRoomUnavailable = com.jalvivo.uniya.R.string.personal_room_unavailable;
    public static int plantTimerDefault = com.jalvivo.uniya.R.string.plant_timer_default;
    public static int plotNotReady = com.jalvivo.uniya.R.string.plot_not_ready;
    public static int privacyPolicy = com.jalvivo.uniya.R.string.privacy_policy;
    public static int recommendationDetailFormat = com.jalvivo.uniya.R.string.recommendation_detail_format;
    public static int redPacketLabel = com.jalvivo.uniya.R.string.red_packet_label;
    public static int serviceTerms = com.jalvivo.uniya.R.string.service_terms;
    public static int shardLabel = com.jalvivo.uniya.R.string.shard_label;
    public static int signInDays = com.jalvivo.uniya.R.string.sign_in_days;
    public static int signUp = com.jalvivo.uniya.R.string.sign_up;
    public static int stealBlocked = com.jalvivo.uniya.R.string.steal_blocked;
    public static int stealRequestFailed = com.jalvivo.uniya.R.string.steal_request_failed;
    public static int stealRewardTitle = com.jalvivo.uniya.R.string.steal_reward_title;
    public static int termsConjunction = com.jalvivo.uniya.R.string.terms_conjunction;
    public static int termsPrefix = com.jalvivo.uniya.R.string.terms_prefix;
    public static int title = com.jalvivo.uniya.R.string.title;
    public static int unknownCountry = com.jalvivo.uniya.R.string.unknown_country;
    public static int unsupportedAction = com.jalvivo.uniya.R.string.unsupported_action;
    public static int worldChatEmpty = com.jalvivo.uniya.R.string.world_chat_empty;
}
