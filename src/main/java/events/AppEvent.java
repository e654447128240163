/*
 * Pairs an EventType with an optional untyped payload and an optional string key, all of them
 * public mutable fields. Each constructor fills one, two or all three fields, and any field it is
 * not given stays null.
 */
package events;

public class AppEvent {

    public EventType type;
    /**
     * Declared as Object, so nothing here ties a payload class to a type. A reader casts the
     * payload itself, and a wrong cast fails with ClassCastException.
     */
    public Object payload;

    public String key;

    /**
     * Leaves payload and key null.
     */
    public AppEvent(EventType type) {
        this.type = type;
    }

    /**
     * Leaves key null. The three-argument form takes key before payload, so the argument order
     * differs between the two.
     */
    public AppEvent(EventType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public AppEvent(EventType type, String key, Object payload) {
        this.type = type;
        this.key = key;
        this.payload = payload;
    }

    /**
     * The blank lines only group constants visually. ordinal() and values() follow declaration
     * order, so inserting a constant shifts the ordinal of every constant after it.
     */
    public enum EventType {
        TO_ACTIVITIES_ROOM_LIST,
        TO_ENTERTAINMENT_ROOM_LIST,
        LOGIN_SUCCESS,
        TOKEN_INVALID,
        ACCOUNT_BANNED,
        NOTICE_TO_REFRESH_MAIN_ACT,


        NOTICE_TO_LOAD_CHAT_ROOM_LIST,

        ROOM_DIRECTORY_CHANGED,

        MAIN_PAGE_LOADED,
        FAMILY_EXITED_NOTICES,
        FAMILY_JOINED,
        FAMILY_CREATE_SCC,

        FAMILY_UPDATA_SCC,
        FAMILY_CHENG_YUAN_MANAGE_SCC,

        FAMILY_CHAT_ROOM_EXIT_SCC,
        FAMILY_CHAT_ROOM_MANAGE_SCC,
        SEARCH_NOTICE_TO_LOADING,
        SEARCH_NOTICE_TO_SHOW_EMPTY,
        APP_MSG_UPDATA_NOTICE,
        UN_READ_MSG_REFRESH,
        UN_READ_MSG_REFRESH_SCC,

        UPDATA_USER_INFO_SCC,
        CURRENT_USER_PROFILE_CHANGED,
        UPDATA_ZHANG_HU_XIN_XI_SCC,
        UPDATA_SCC_NITICE_SKILL_LEARN_BOOK,
        ROOM_ON_LINE_USER_LIST_ITEM_CLICK,

        CHAT_ROOM_INFO_UPDATA_SCC,


        HUO_DONG_KAI_FU_KUANG_HUAN_TITLE_HIDE,
        HUO_DONG_KAI_FU_KUANG_HUAN_TITLE_SHOW,

        HUO_DONG_MU_BAN_SHOW_TYPE_1,
        HUO_DONG_MU_BAN_SHOW_TYPE_2,
        HUO_DONG_MU_BAN_SHOW_TYPE_3,
        HUO_DONG_MU_BAN_SHOW_TYPE_4,
        HUO_DONG_MU_BAN_SHOW_TYPE_5,

        WEEK_ACTIVE_INFO_SCC,
        WEEK_ACTIVE_INFO_ERR,

        BEI_BAO_TO_SHEN_MI_SHANG_REN,


        SHI_JIE_XIAO_XI_MSG,
        SHI_JIE_XIAO_XI_MSG_BIAO_BAI,

        GAMES_HOME_UPDATE_UI,
        GAMES_HUA_YUAN_EXCAVATE_ING,
        GAMES_HUA_YUAN_EXCAVATE_ING_BEI_TI_SCC,
        GAMES_HUA_YUAN_EXCAVATE_ING_BEI_TI_ERR,
        GAMES_HUA_YUAN_EXCAVATE_ING_BEI_TI_ERR_CONTINUE_PROGRESS,



        SEND_GIFT_SCC,
        SEND_GIFT_SELECTED_NEW_USER_SCC,
        SEND_GIFT_ZHENG_GU_DAO_JU_SCC,
        GIVE_GIFTS_SCC_SEND_MSG,

        SELECTED_USER_ONLY_ALL_NOTICE,
        SELECTED_USER_ONLY_OPPOSITE_NOTICE,

        CHONG_WU_LEARN_SKILL_SCC,
        SKILL_USED_SCC,
        CHONG_WU_UPDATA_PI_FU_SCC_NOTICE,

        SELECTOR_GIFT_SINGLE_NOTICE,
        SELECTOR_GIFT_MULTIPLE_NOTICE,

        CP_QIU_HUN_SCC,
        CP_BUY_HUN_LI_SCC,
        CP_LI_HUN_SCC,
        CP_JIE_CHU_CP_SCC,
        CP_JOIN_ROOM_TIPS_BG_USED_SCC,

        NAVIGATE_TO_CHAT_FRIEND_TAB,
    }

}
