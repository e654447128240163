/*
 * Holds drawable ids as mutable static ints, filled in once when the class is initialised. Most
 * names are camelCase forms of the resource name, but a few keep the resource's own snake_case
 * spelling. Nothing here loads or draws an image; callers only receive the int.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Drawables {
    public static int accountIcon = com.jalvivo.uniya.R.drawable.account_icon;
    public static int badgeBackground = com.jalvivo.uniya.R.drawable.badge_background;
    /**
     * btn_in_use, btn_use, goods_card_bg, ic_back, ic_info and tab_indicator keep the resource's
     * snake_case name, unlike the camelCase fields around them.
     */
    public static int btn_in_use = com.jalvivo.uniya.R.drawable.btn_in_use;
    public static int btn_use = com.jalvivo.uniya.R.drawable.btn_use;
    public static int buttonBackground = com.jalvivo.uniya.R.drawable.button_background;
    public static int closeButton = com.jalvivo.uniya.R.drawable.close_button;
    public static int dayIconEnd = com.jalvivo.uniya.R.drawable.day_icon_end;
    public static int dayIconStart = com.jalvivo.uniya.R.drawable.day_icon_start;
    public static int defaultButtonBackground = com.jalvivo.uniya.R.drawable.default_button_background;
    public static int dialogBackground = com.jalvivo.uniya.R.drawable.dialog_background;
    public static int emailIcon = com.jalvivo.uniya.R.drawable.email_icon;
    public static int footerImage = com.jalvivo.uniya.R.drawable.footer_image;
    public static int goods_card_bg = com.jalvivo.uniya.R.drawable.goods_card_bg;
    public static int icSexFemale = com.jalvivo.uniya.R.drawable.ic_sex_female;
    public static int icSexMale = com.jalvivo.uniya.R.drawable.ic_sex_male;
    /**
     * Drawables.ic_back and R.drawable.ic_back in this package hold the same id, since both read
     * the drawable named ic_back.
     */
    public static int ic_back = com.jalvivo.uniya.R.drawable.ic_back;
    public static int ic_info = com.jalvivo.uniya.R.drawable.ic_info;
    public static int iconCoin = com.jalvivo.uniya.R.drawable.icon_coin;
    public static int iconGreen = com.jalvivo.uniya.R.drawable.icon_green;
    public static int iconRedPacket = com.jalvivo.uniya.R.drawable.icon_red_packet;
    public static int iconShard = com.jalvivo.uniya.R.drawable.icon_shard;
    public static int loginBackground = com.jalvivo.uniya.R.drawable.login_background;
    public static int logo = com.jalvivo.uniya.R.drawable.logo;
    public static int tab_indicator = com.jalvivo.uniya.R.drawable.tab_indicator;
    public static int titleBackground = com.jalvivo.uniya.R.drawable.title_background;
}
