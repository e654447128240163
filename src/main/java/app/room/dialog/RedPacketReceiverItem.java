/*
 * Immutable record of one red packet recipient: an id, a display name, an avatar string, the
 * amount received and a name style number. Equality, hashing and the text form cover all five
 * fields.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class RedPacketReceiverItem {
    private final String personalId;
    private final String userName;
    private final String userAvatar;
    private final long amount;
    private final int colorfulNameStyle;

    /**
     * All three strings must be non-null or the constructor throws. amount and colorfulNameStyle
     * take any value.
     */
    public RedPacketReceiverItem(String personalId, String userName, String userAvatar, long amount,
            int colorfulNameStyle) {
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userAvatar, "userAvatar");
        this.personalId = personalId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.amount = amount;
        this.colorfulNameStyle = colorfulNameStyle;
    }

    public final long getAmount() {
        return amount;
    }

    public final int getColorfulNameStyle() {
        return colorfulNameStyle;
    }

    public final String getUserAvatar() {
        return userAvatar;
    }

    public final String getUserName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedPacketReceiverItem)) {
            return false;
        }
        RedPacketReceiverItem other = (RedPacketReceiverItem) o;
        if (!Intrinsics.areEqual(personalId, other.personalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAvatar, other.userAvatar)) {
            return false;
        }
        if (amount != other.amount) {
            return false;
        }
        return colorfulNameStyle == other.colorfulNameStyle;
    }

    @Override
    public int hashCode() {
        return (((personalId.hashCode() * 31 + userName.hashCode()) * 31 + userAvatar.hashCode()) * 31
                + Long.hashCode(amount)) * 31 + Integer.hashCode(colorfulNameStyle);
    }

    /**
     * Strings appear without quotes.
     */
    @Override
    public String toString() {
        return "RedPacketReceiverItem(personalId=" + personalId + ", userName=" + userName + ", userAvatar="
                + userAvatar + ", amount=" + amount + ", colorfulNameStyle=" + colorfulNameStyle + ")";
    }
}
