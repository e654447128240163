/*
 * Uses as field names the same keys that VipInfoBean maps through annotations, but every value
 * here is an int, including icoUrl, vipExpireTime and allFieldsNull. Each field defaults to 0 when
 * unset and is read and written without checks.
 */
package com.jalvivo.uniya.network.basbean;

public class VipInfoBean_v2 extends BaseDataBean {
    private int vipType;

    private int vipExpireTime;

    private int validDays;

    private int icoUrl;

    /**
     * allFieldsNull is an int here, whereas VipInfoBean holds it as a boolean, so copying between
     * the two classes needs an explicit conversion.
     */
    private int allFieldsNull;


    public int getAllFieldsNull() {
        return allFieldsNull;
    }

    public int getIcoUrl() {
        return icoUrl;
    }

    public int getValidDays() {
        return validDays;
    }

    public int getVipExpireTime() {
        return vipExpireTime;
    }

    public int getVipType() {
        return vipType;
    }

    public void setAllFieldsNull(int allFieldsNull) {
        this.allFieldsNull = allFieldsNull;
    }

    public void setIcoUrl(int icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setVipExpireTime(int vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }


    public VipInfoBean_v2() {
    }

    @Override
    public String toString() {
        return "VipInfoBean_v2{" +
                "vipType = " + vipType + ", " +
                "vipExpireTime = " + vipExpireTime + ", " +
                "validDays = " + validDays + ", " +
                "icoUrl = " + icoUrl + ", " +
                "allFieldsNull = " + allFieldsNull + "}";
    }

    /**
     * Takes its arguments in field declaration order (vipType, vipExpireTime, validDays, icoUrl,
     * allFieldsNull) and sets them without validation.
     */
    public VipInfoBean_v2(int vipType, int vipExpireTime, int validDays, int icoUrl, int allFieldsNull) {
        this.vipType = vipType;
        this.vipExpireTime = vipExpireTime;
        this.validDays = validDays;
        this.icoUrl = icoUrl;
        this.allFieldsNull = allFieldsNull;
    }
}
