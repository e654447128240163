/*
 * Public static int fields that map names to R.drawable ids, each assigned from the app's R class
 * when this class is initialized, and none of them final. This class has the same simple name as
 * app.res.DrawableIds, and screenBackground exists in both classes with the same resource. The
 * import therefore decides which class a caller reads, but not the id it gets for that field.
 */
package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    /**
     * Charm tiers run from None through 1 to 8, nine fields in all; the wealth fields below repeat
     * the same nine steps with their own drawables.
     */
    public static int charmTierNone = com.jalvivo.uniya.R.drawable.charm_tier_none;
    public static int charmTier1 = com.jalvivo.uniya.R.drawable.charm_tier1;
    public static int charmTier2 = com.jalvivo.uniya.R.drawable.charm_tier2;
    public static int charmTier3 = com.jalvivo.uniya.R.drawable.charm_tier3;
    public static int charmTier4 = com.jalvivo.uniya.R.drawable.charm_tier4;
    public static int charmTier5 = com.jalvivo.uniya.R.drawable.charm_tier5;
    public static int charmTier6 = com.jalvivo.uniya.R.drawable.charm_tier6;
    public static int charmTier7 = com.jalvivo.uniya.R.drawable.charm_tier7;
    public static int charmTier8 = com.jalvivo.uniya.R.drawable.charm_tier8;
    public static int wealthTierNone = com.jalvivo.uniya.R.drawable.wealth_tier_none;
    public static int wealthTier1 = com.jalvivo.uniya.R.drawable.wealth_tier1;
    public static int wealthTier2 = com.jalvivo.uniya.R.drawable.wealth_tier2;
    public static int wealthTier3 = com.jalvivo.uniya.R.drawable.wealth_tier3;
    public static int wealthTier4 = com.jalvivo.uniya.R.drawable.wealth_tier4;
    public static int wealthTier5 = com.jalvivo.uniya.R.drawable.wealth_tier5;
    public static int wealthTier6 = com.jalvivo.uniya.R.drawable.wealth_tier6;
    public static int wealthTier7 = com.jalvivo.uniya.R.drawable.wealth_tier7;
    public static int wealthTier8 = com.jalvivo.uniya.R.drawable.wealth_tier8;
    /**
     * ARROW is upper-case and several later fields keep the resource's snake_case spelling, so the
     * field names here follow no single pattern, and callers must use each name exactly as
     * written.
     */
    public static int ARROW = com.jalvivo.uniya.R.drawable.arrow;
    public static int actionButtonBackground = com.jalvivo.uniya.R.drawable.action_button_background;
    public static int actionRecycle = com.jalvivo.uniya.R.drawable.action_recycle;
    public static int bg_dialog = com.jalvivo.uniya.R.drawable.bg_dialog;
    public static int codeIcon = com.jalvivo.uniya.R.drawable.code_icon;
    public static int confirmDialogBackground = com.jalvivo.uniya.R.drawable.confirm_dialog_background;
    public static int confirmPasswordIcon = com.jalvivo.uniya.R.drawable.confirm_password_icon;
    public static int defaultEventIcon = com.jalvivo.uniya.R.drawable.default_event_icon;
    public static int emailIcon = com.jalvivo.uniya.R.drawable.email_icon;
    public static int giftImage = com.jalvivo.uniya.R.drawable.gift_image;
    public static int ic_back = com.jalvivo.uniya.R.drawable.ic_back;
    public static int ic_close = com.jalvivo.uniya.R.drawable.ic_close;
    public static int ic_load_error = com.jalvivo.uniya.R.drawable.ic_load_error;
    public static int img_empty = com.jalvivo.uniya.R.drawable.img_empty;
    public static int inputBackground = com.jalvivo.uniya.R.drawable.input_background;
    public static int land_unlock_button_bg = com.jalvivo.uniya.R.drawable.land_unlock_button_bg;
    public static int logo = com.jalvivo.uniya.R.drawable.logo;
    /**
     * The three medal backgrounds, bottom, dark and light, are separate resources.
     */
    public static int medalBackgroundBottom = com.jalvivo.uniya.R.drawable.medal_background_bottom;
    public static int medalBackgroundDark = com.jalvivo.uniya.R.drawable.medal_background_dark;
    public static int medalBackgroundLight = com.jalvivo.uniya.R.drawable.medal_background_light;
    public static int newPasswordIcon = com.jalvivo.uniya.R.drawable.new_password_icon;
    public static int otherCardBackground = com.jalvivo.uniya.R.drawable.other_card_background;
    /**
     * The hidden and visible password icons are a pair, with one resource for each visibility.
     */
    public static int passwordHiddenIcon = com.jalvivo.uniya.R.drawable.password_hidden_icon;
    public static int passwordVisibleIcon = com.jalvivo.uniya.R.drawable.password_visible_icon;
    /**
     * receiverAvatar and senderAvatar, two lines apart, point at separate drawables.
     */
    public static int receiverAvatar = com.jalvivo.uniya.R.drawable.receiver_avatar;
    public static int screenBackground = com.jalvivo.uniya.R.drawable.screen_background;
    public static int senderAvatar = com.jalvivo.uniya.R.drawable.sender_avatar;
    public static int skillResultBackground = com.jalvivo.uniya.R.drawable.skill_result_background;
    public static int skillResultButton = com.jalvivo.uniya.R.drawable.skill_result_button;
}
