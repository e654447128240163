/*
 * Holds mutable static copies of the app's string resource ids, so code can read them by name from
 * this package.
 */
package common;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int copy_personal_id = com.jalvivo.uniya.R.string.copy_personal_id;
    /**
     * The field's name is camelCase, while the resource it copies is country_list_label.
     */
    public static int countryListLabel = com.jalvivo.uniya.R.string.country_list_label;
    public static int enter_app = com.jalvivo.uniya.R.string.enter_app;
    public static int personal_id_copied = com.jalvivo.uniya.R.string.personal_id_copied;
    public static int register_success_hint = com.jalvivo.uniya.R.string.register_success_hint;
    public static int register_success_personal_id = com.jalvivo.uniya.R.string.register_success_personal_id;
    public static int register_success_title = com.jalvivo.uniya.R.string.register_success_title;
}
