/*
 * The fields are public static but not final, so they are not compile-time constants. Every read
 * goes through the field, and any code may reassign one for all later readers.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    /**
     * Each field name is the camelCase form of its snake_case drawable name, so amountIcon reads
     * amount_icon and withdrawCardBackground reads withdraw_card_background.
     */
    public static int amountIcon = com.jalvivo.uniya.R.drawable.amount_icon;
    public static int cpAvatarPlaceholder = com.jalvivo.uniya.R.drawable.cp_avatar_placeholder;
    public static int cpSlotEmptyIcon = com.jalvivo.uniya.R.drawable.cp_slot_empty_icon;
    public static int cpSlotFrame = com.jalvivo.uniya.R.drawable.cp_slot_frame;
    public static int facebookIcon = com.jalvivo.uniya.R.drawable.facebook_icon;
    public static int googleIcon = com.jalvivo.uniya.R.drawable.google_icon;
    public static int icDiamond = com.jalvivo.uniya.R.drawable.ic_diamond;
    public static int icLeave = com.jalvivo.uniya.R.drawable.ic_leave;
    public static int icMemberList = com.jalvivo.uniya.R.drawable.ic_member_list;
    public static int icMessageClear = com.jalvivo.uniya.R.drawable.ic_message_clear;
    public static int lineIcon = com.jalvivo.uniya.R.drawable.line_icon;
    public static int withdrawCardBackground = com.jalvivo.uniya.R.drawable.withdraw_card_background;
}
