package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableRes {
    public static int hintDot = com.jalvivo.uniya.R.drawable.crop_hint_dot;
    public static int firstHintImage = com.jalvivo.uniya.R.drawable.crop_hint_first;
    public static int secondHintImage = com.jalvivo.uniya.R.drawable.crop_hint_second;
    public static int thirdHintImage = com.jalvivo.uniya.R.drawable.crop_hint_third;
    public static int fourthHintImage = com.jalvivo.uniya.R.drawable.crop_hint_fourth;
    public static int default_charge_icon = com.jalvivo.uniya.R.drawable.default_charge_icon;
    public static int emptyStateLogo = com.jalvivo.uniya.R.drawable.empty_state_logo;
    public static int cardBorderFrame = com.jalvivo.uniya.R.drawable.frame_card_border;
    public static int dialogBackgroundFrame = com.jalvivo.uniya.R.drawable.frame_dialog_background;
    public static int primaryButtonFrame = com.jalvivo.uniya.R.drawable.frame_primary_button;
    public static int infoPanelFrame = com.jalvivo.uniya.R.drawable.frame_info_panel;
    public static int warningPanelFrame = com.jalvivo.uniya.R.drawable.frame_warning_panel;
    public static int getMoreButtonFrame = com.jalvivo.uniya.R.drawable.frame_get_more_button;
    public static int tierIconS = com.jalvivo.uniya.R.drawable.tier_icon_s;
    public static int tierIconSS = com.jalvivo.uniya.R.drawable.tier_icon_ss;
    public static int tierIconSSS = com.jalvivo.uniya.R.drawable.tier_icon_sss;
    public static int tierIconT = com.jalvivo.uniya.R.drawable.tier_icon_t;
    public static int tierIconA = com.jalvivo.uniya.R.drawable.tier_icon_a;
    public static int tierIconB = com.jalvivo.uniya.R.drawable.tier_icon_b;
}
