/*
 * Value record for one claim entry: an amount, a claim id and type, a status, the claiming user's
 * profile fields and several dates kept as plain strings. All fifteen values come from the
 * constructor. Only avatar, claim date, claim id, nick name, status and user id have getters; the
 * rest show up only through equals, hashCode and toString.
 */
package app.density;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimsListItem {
    private int amount;
    private String avatar;
    private String claimDate;
    private int claimId;
    private int claimType;
    private String createDate;
    private String expireDate;
    private String nickName;
    private String personalId;
    private String regCountryCode;
    private String regLocation;
    private int sex;
    private String startDate;
    private int status;
    private int userId;

    /**
     * Nothing here is null-checked, so every string field may be null. Note that personalId comes
     * before nickName in the parameter list, which is not their order in the field list. Many
     * neighbouring parameters share a type, so a swapped argument compiles without error.
     */
    public ClaimsListItem(int amount, String avatar, String claimDate, int claimId, int claimType, String createDate, String expireDate, String personalId, String nickName, String regCountryCode, String regLocation, int sex, String startDate, int status, int userId) {
        this.amount = amount;
        this.avatar = avatar;
        this.claimDate = claimDate;
        this.claimId = claimId;
        this.claimType = claimType;
        this.createDate = createDate;
        this.expireDate = expireDate;
        this.personalId = personalId;
        this.nickName = nickName;
        this.regCountryCode = regCountryCode;
        this.regLocation = regLocation;
        this.sex = sex;
        this.startDate = startDate;
        this.status = status;
        this.userId = userId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getClaimDate() {
        return this.claimDate;
    }

    public final int getClaimId() {
        return this.claimId;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimsListItem)) {
            return false;
        }
        ClaimsListItem claimsListItem = (ClaimsListItem) obj;
        // All fifteen fields take part. Strings go through areEqual, so two null values count as
        // equal and a null never throws.
        if (this.amount != claimsListItem.amount || !Intrinsics.areEqual(this.avatar, claimsListItem.avatar) || !Intrinsics.areEqual(this.claimDate, claimsListItem.claimDate) || this.claimId != claimsListItem.claimId || this.claimType != claimsListItem.claimType || !Intrinsics.areEqual(this.createDate, claimsListItem.createDate) || !Intrinsics.areEqual(this.expireDate, claimsListItem.expireDate) || !Intrinsics.areEqual(this.personalId, claimsListItem.personalId) || !Intrinsics.areEqual(this.nickName, claimsListItem.nickName) || !Intrinsics.areEqual(this.regCountryCode, claimsListItem.regCountryCode) || !Intrinsics.areEqual(this.regLocation, claimsListItem.regLocation) || this.sex != claimsListItem.sex || !Intrinsics.areEqual(this.startDate, claimsListItem.startDate) || this.status != claimsListItem.status || this.userId != claimsListItem.userId) {
            return false;
        }
        return true;
    }

    public final int getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order that equals checks them. Each null string adds 0, and
        // each int adds its own value, because Integer.hashCode returns the int itself. For
        // example, an item with amount 1 and every other field 0 or null hashes to 1 times 31
        // fourteen times over, with wrap-around on overflow.
        int hash = Integer.hashCode(this.amount) * 31;
        String avatar = this.avatar;
        int hash2 = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String claimDate = this.claimDate;
        int hash3 = ((((hash2 + (claimDate == null ? 0 : claimDate.hashCode())) * 31) + Integer.hashCode(this.claimId)) * 31 + Integer.hashCode(this.claimType)) * 31;
        String createDate = this.createDate;
        int hash4 = (hash3 + (createDate == null ? 0 : createDate.hashCode())) * 31;
        String expireDate = this.expireDate;
        int hash5 = (hash4 + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
        String personalId = this.personalId;
        int hash6 = (hash5 + (personalId == null ? 0 : personalId.hashCode())) * 31;
        String nickName = this.nickName;
        int hash7 = (hash6 + (nickName == null ? 0 : nickName.hashCode())) * 31;
        String regCountryCode = this.regCountryCode;
        int hash8 = (hash7 + (regCountryCode == null ? 0 : regCountryCode.hashCode())) * 31;
        String regLocation = this.regLocation;
        int hash9 = ((hash8 + (regLocation == null ? 0 : regLocation.hashCode())) * 31 + Integer.hashCode(this.sex)) * 31;
        String startDate = this.startDate;
        return ((hash9 + (startDate != null ? startDate.hashCode() : 0)) * 31 + Integer.hashCode(this.status)) * 31 + Integer.hashCode(this.userId);
    }

    @Override
    public String toString() {
        // The labels shorten amount and the date fields to amt and the Dt forms, so the text does
        // not match the field names one for one.
        return "ClaimsListItem(amt=" + this.amount + ", avatar=" + this.avatar + ", claimDt=" + this.claimDate + ", claimId=" + this.claimId + ", claimType=" + this.claimType + ", createDt=" + this.createDate + ", expireDt=" + this.expireDate + ", personalId=" + this.personalId + ", nickName=" + this.nickName + ", regCountryCode=" + this.regCountryCode + ", regLocation=" + this.regLocation + ", sex=" + this.sex + ", startDt=" + this.startDate + ", status=" + this.status + ", userId=" + this.userId + ")";
    }
}
