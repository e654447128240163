/*
 * Holds an upgrade result as mutable fields with plain getters and setters. VipOrderBean nests it
 * through its vipResult field. No value is derived or checked here.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipUpgradeBean extends BaseDataBean {
    private int beginDt;
    /**
     * deductDiamond is an int, whereas the payDiamond fields in VipOrderBean and VipPriceQuoteBean
     * are long, so a deduction above 2,147,483,647 cannot be held here.
     */
    private int deductDiamond;
    /**
     * endDt is stored as given and is not computed from beginDt plus validDays.
     */
    private int endDt;
    private int userId;
    private int validDays;
    private int vipLevel;
    private String vipName;
    private int vipType;

    public final int getBeginDt() {
        return this.beginDt;
    }

    public final int getDeductDiamond() {
        return this.deductDiamond;
    }

    public final int getEndDt() {
        return this.endDt;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getValidDays() {
        return this.validDays;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final String getVipName() {
        return this.vipName;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setBeginDt(int beginDt) {
        this.beginDt = beginDt;
    }

    public final void setDeductDiamond(int deductDiamond) {
        this.deductDiamond = deductDiamond;
    }

    public final void setEndDt(int endDt) {
        this.endDt = endDt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
