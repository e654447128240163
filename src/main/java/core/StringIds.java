package core;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int idShopHelpTitle = com.jalvivo.uniya.R.string.id_shop_help_title;
}
