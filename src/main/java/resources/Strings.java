/*
 * Holds string ids for the skill screen: its title, a result confirm button, the shortage dialog,
 * and the status panel's loading, empty, network, rejected and default states with a retry label.
 * Each field keeps its R name and is a non-final static int read once at class initialization. The
 * class shares its simple name with res.Strings, so the import or package decides which set a
 * reference to Strings reaches.
 */
package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Strings {
    /**
     * close reads R.string.close, the same id as Res.string.close in Res.kt.
     */
    public static int close = com.jalvivo.uniya.R.string.close;
    public static int skill_breakthrough_result_confirm = com.jalvivo.uniya.R.string.skill_breakthrough_result_confirm;
    public static int skill_screen_title = com.jalvivo.uniya.R.string.skill_screen_title;
    /**
     * skill_shortage_amount and skill_shortage_amount_unknown are two entries, so a known amount
     * and an unknown amount can show different text.
     */
    public static int skill_shortage_amount = com.jalvivo.uniya.R.string.skill_shortage_amount;
    public static int skill_shortage_amount_unknown = com.jalvivo.uniya.R.string.skill_shortage_amount_unknown;
    public static int skill_shortage_buy_coin = com.jalvivo.uniya.R.string.skill_shortage_buy_coin;
    public static int skill_shortage_buy_crystal = com.jalvivo.uniya.R.string.skill_shortage_buy_crystal;
    public static int skill_shortage_message = com.jalvivo.uniya.R.string.skill_shortage_message;
    public static int skill_shortage_title = com.jalvivo.uniya.R.string.skill_shortage_title;
    public static int skill_status_default_title = com.jalvivo.uniya.R.string.skill_status_default_title;
    public static int skill_status_empty_hint = com.jalvivo.uniya.R.string.skill_status_empty_hint;
    public static int skill_status_empty_title = com.jalvivo.uniya.R.string.skill_status_empty_title;
    public static int skill_status_loading_hint = com.jalvivo.uniya.R.string.skill_status_loading_hint;
    public static int skill_status_loading_title = com.jalvivo.uniya.R.string.skill_status_loading_title;
    public static int skill_status_network_hint = com.jalvivo.uniya.R.string.skill_status_network_hint;
    public static int skill_status_network_title = com.jalvivo.uniya.R.string.skill_status_network_title;
    public static int skill_status_rejected_hint = com.jalvivo.uniya.R.string.skill_status_rejected_hint;
    public static int skill_status_rejected_title = com.jalvivo.uniya.R.string.skill_status_rejected_title;
    public static int skill_status_retry = com.jalvivo.uniya.R.string.skill_status_retry;
}
