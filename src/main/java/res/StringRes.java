/*
 * Holds string ids for network messages and for several feature areas. The first twelve fields are
 * final, and their field names drop the net_ prefix that their resource names carry. The fields
 * after the constructor are plain statics named after their resources, so any code can reassign
 * them. The final ones cannot change once the class is initialised.
 */
package res;

import com.jalvivo.uniya.R;

/**
 * String ids of the network layer's messages (BaseHttpObserver, BaseActivity, BaseFragment).
 */
public final class StringRes {
    /**
     * requestFailed reads net_request_failed. Because the field name drops the prefix, search by
     * the resource name when renaming either side.
     */
    public static final int requestFailed = R.string.net_request_failed;
    public static final int networkError = R.string.net_network_error;
    public static final int notSupported = R.string.net_not_supported;
    /**
     * loading and loading_message are two separate strings, net_loading and net_loading_message;
     * the field names here mix camelCase and snake_case.
     */
    public static final int loading = R.string.net_loading;
    public static final int loading_message = R.string.net_loading_message;
    public static final int tokenExpired = R.string.net_token_expired;
    public static final int loginRequired = R.string.net_login_required;
    public static final int parseError = R.string.net_parse_error;
    public static final int timeout = R.string.net_timeout;
    public static final int accountError = R.string.net_account_error;
    /**
     * unit_ten_thousand and unit_hundred_million keep snake_case field names over
     * net_unit_ten_thousand and net_unit_hundred_million.
     */
    public static final int unit_ten_thousand = R.string.net_unit_ten_thousand;
    public static final int unit_hundred_million = R.string.net_unit_hundred_million;

    /**
     * With the private constructor and the final class together, no instance or subclass can
     * exist, so all access goes through the static fields.
     */
    private StringRes() {
    }
    /**
     * From here on the fields drop final, so unlike those above they can be reassigned at run
     * time.
     */
    public static int dialog_title = com.jalvivo.uniya.R.string.dialog_title;
    public static int muted = com.jalvivo.uniya.R.string.muted;
    /**
     * mutedWithTime is the camelCase form of muted_with_time and is a separate string from the
     * plain muted one.
     */
    public static int mutedWithTime = com.jalvivo.uniya.R.string.muted_with_time;
    public static int permissionCheckFailed = com.jalvivo.uniya.R.string.permission_check_failed;
    /**
     * Each of the 26 relation_error_ fields points at the string of the same name, listed
     * alphabetically from account_restricted to unbind_not_confirmed.
     */
    public static int relation_error_account_restricted = com.jalvivo.uniya.R.string.relation_error_account_restricted;
    public static int relation_error_both_have_cp = com.jalvivo.uniya.R.string.relation_error_both_have_cp;
    public static int relation_error_cp_between_exists = com.jalvivo.uniya.R.string.relation_error_cp_between_exists;
    public static int relation_error_feature_disabled = com.jalvivo.uniya.R.string.relation_error_feature_disabled;
    public static int relation_error_guardian_exists = com.jalvivo.uniya.R.string.relation_error_guardian_exists;
    public static int relation_error_guardian_limit = com.jalvivo.uniya.R.string.relation_error_guardian_limit;
    public static int relation_error_insufficient_diamond = com.jalvivo.uniya.R.string.relation_error_insufficient_diamond;
    public static int relation_error_invite_invalid = com.jalvivo.uniya.R.string.relation_error_invite_invalid;
    public static int relation_error_not_found = com.jalvivo.uniya.R.string.relation_error_not_found;
    public static int relation_error_not_friends = com.jalvivo.uniya.R.string.relation_error_not_friends;
    public static int relation_error_pending_exists = com.jalvivo.uniya.R.string.relation_error_pending_exists;
    public static int relation_error_proclamation_sensitive = com.jalvivo.uniya.R.string.relation_error_proclamation_sensitive;
    public static int relation_error_proclamation_too_long = com.jalvivo.uniya.R.string.relation_error_proclamation_too_long;
    public static int relation_error_same_sex = com.jalvivo.uniya.R.string.relation_error_same_sex;
    public static int relation_error_self_has_cp = com.jalvivo.uniya.R.string.relation_error_self_has_cp;
    public static int relation_error_self_invite = com.jalvivo.uniya.R.string.relation_error_self_invite;
    public static int relation_error_sex_not_set = com.jalvivo.uniya.R.string.relation_error_sex_not_set;
    public static int relation_error_target_has_cp = com.jalvivo.uniya.R.string.relation_error_target_has_cp;
    public static int relation_error_target_sex_not_set = com.jalvivo.uniya.R.string.relation_error_target_sex_not_set;
    public static int relation_error_title_immutable = com.jalvivo.uniya.R.string.relation_error_title_immutable;
    public static int relation_error_title_invalid = com.jalvivo.uniya.R.string.relation_error_title_invalid;
    public static int relation_error_title_sensitive = com.jalvivo.uniya.R.string.relation_error_title_sensitive;
    public static int relation_error_try_again = com.jalvivo.uniya.R.string.relation_error_try_again;
    public static int relation_error_unbind_cost_changed = com.jalvivo.uniya.R.string.relation_error_unbind_cost_changed;
    public static int relation_error_unbind_insufficient_diamond = com.jalvivo.uniya.R.string.relation_error_unbind_insufficient_diamond;
    public static int relation_error_unbind_not_confirmed = com.jalvivo.uniya.R.string.relation_error_unbind_not_confirmed;
    /**
     * relation_gift_notice_invitee and relation_gift_notice_inviter are separate strings, one for
     * each side named in the field.
     */
    public static int relation_gift_notice_invitee = com.jalvivo.uniya.R.string.relation_gift_notice_invitee;
    public static int relation_gift_notice_inviter = com.jalvivo.uniya.R.string.relation_gift_notice_inviter;
    /**
     * relation_select_title_ has two entries, brother and cp, each its own string.
     */
    public static int relation_select_title_brother = com.jalvivo.uniya.R.string.relation_select_title_brother;
    public static int relation_select_title_cp = com.jalvivo.uniya.R.string.relation_select_title_cp;
    /**
     * The five relation_status_ fields cover accepted, expired, invalid, pending and rejected,
     * each pointing at its own string.
     */
    public static int relation_status_accepted = com.jalvivo.uniya.R.string.relation_status_accepted;
    public static int relation_status_expired = com.jalvivo.uniya.R.string.relation_status_expired;
    public static int relation_status_invalid = com.jalvivo.uniya.R.string.relation_status_invalid;
    public static int relation_status_pending = com.jalvivo.uniya.R.string.relation_status_pending;
    public static int relation_status_rejected = com.jalvivo.uniya.R.string.relation_status_rejected;
    /**
     * save_failed and save_success close the list as two separate result strings.
     */
    public static int save_failed = com.jalvivo.uniya.R.string.save_failed;
    public static int save_success = com.jalvivo.uniya.R.string.save_success;
}
