/*
 * Holds string ids as mutable static ints. Most fields are camelCase forms of snake_case names,
 * while ERROR_FAMILY_NOT_FOUND, ERROR_LOAD_FAILED and profile_center_description use other
 * spellings of the same words.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    /**
     * The two ERROR_ fields are upper-case spellings of error_family_not_found and
     * error_load_failed. Despite the constant-style names, they are still reassignable ints.
     */
    public static int ERROR_FAMILY_NOT_FOUND = com.jalvivo.uniya.R.string.error_family_not_found;
    public static int ERROR_LOAD_FAILED = com.jalvivo.uniya.R.string.error_load_failed;
    public static int amountIconDescription = com.jalvivo.uniya.R.string.amount_icon_description;
    public static int clearMessages = com.jalvivo.uniya.R.string.clear_messages;
    public static int cpSlotEmpty = com.jalvivo.uniya.R.string.cp_slot_empty;
    public static int cpSlotReady = com.jalvivo.uniya.R.string.cp_slot_ready;
    public static int facebookLogin = com.jalvivo.uniya.R.string.facebook_login;
    public static int feeHint = com.jalvivo.uniya.R.string.fee_hint;
    /**
     * followedPetThoughtFirst, followedPetThoughtSecond and followedPetThoughtThird point at three
     * separate strings, whose resource names end in first, second and third.
     */
    public static int followedPetThoughtFirst = com.jalvivo.uniya.R.string.followed_pet_thought_first;
    public static int followedPetThoughtSecond = com.jalvivo.uniya.R.string.followed_pet_thought_second;
    public static int followedPetThoughtThird = com.jalvivo.uniya.R.string.followed_pet_thought_third;
    public static int googleLogin = com.jalvivo.uniya.R.string.google_login;
    public static int leave = com.jalvivo.uniya.R.string.leave;
    public static int lineLogin = com.jalvivo.uniya.R.string.line_login;
    public static int memberList = com.jalvivo.uniya.R.string.member_list;
    public static int moreLoginTitle = com.jalvivo.uniya.R.string.more_login_title;
    /**
     * profile_center_description keeps its resource's snake_case name, unlike the camelCase fields
     * around it.
     */
    public static int profile_center_description = com.jalvivo.uniya.R.string.profile_center_description;
    public static int withdrawCardTitle = com.jalvivo.uniya.R.string.withdraw_card_title;
}
