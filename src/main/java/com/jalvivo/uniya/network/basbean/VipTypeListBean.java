/*
 * Describes one VIP option as mutable fields, built either empty or with every field at once, and
 * prints all fields through toString. Unlike the other beans here, the class and its methods are
 * not final, so a subclass can override them.
 */
package com.jalvivo.uniya.network.basbean;

public class VipTypeListBean extends BaseDataBean {
    private String expireTime;
    private int giveMasonry;
    private String iosId;
    private int isOpen;
    /**
     * selected is ordinary per-object state, so setting it on one instance does not clear it on
     * any other. Keeping a single choice across a list falls to the code that holds the list.
     */
    private boolean selected;
    private int validDays;
    private int vipId;
    private String vipName;
    /**
     * vipPrice is a double, so decimal prices are stored approximately. For example, 9.9 is held
     * as the nearest binary value, though Double.toString still prints 9.9.
     */
    private double vipPrice;
    private int vipType;

    /**
     * The no-argument constructor leaves numbers at 0, selected false and every String null.
     */
    public VipTypeListBean() {
    }

    /**
     * Arguments follow this order, which differs from the field declaration order: vipId, vipType,
     * vipName, vipPrice, validDays, isOpen, expireTime, iosId, giveMasonry, selected.
     */
    public VipTypeListBean(int vipId, int vipType, String vipName, double vipPrice, int validDays, int isOpen, String expireTime, String iosId, int giveMasonry, boolean selected) {
        this.vipId = vipId;
        this.vipType = vipType;
        this.vipName = vipName;
        this.vipPrice = vipPrice;
        this.validDays = validDays;
        this.isOpen = isOpen;
        this.expireTime = expireTime;
        this.iosId = iosId;
        this.giveMasonry = giveMasonry;
        this.selected = selected;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public int getGiveMasonry() {
        return this.giveMasonry;
    }

    public String getIosId() {
        return this.iosId;
    }

    public int getIsOpen() {
        return this.isOpen;
    }

    public int getValidDays() {
        return this.validDays;
    }

    public int getVipId() {
        return this.vipId;
    }

    public String getVipName() {
        return this.vipName;
    }

    public double getVipPrice() {
        return this.vipPrice;
    }

    public int getVipType() {
        return this.vipType;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGiveMasonry(int giveMasonry) {
        this.giveMasonry = giveMasonry;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so a default-constructed instance
        // yields "vipName = null" and "vipPrice = 0.0".
        return "VipTypeListBean{vipId = " + this.vipId + ", vipType = " + this.vipType + ", vipName = " + this.vipName + ", vipPrice = " + this.vipPrice + ", validDays = " + this.validDays + ", isOpen = " + this.isOpen + ", expireTime = " + this.expireTime + ", iosId = " + this.iosId + ", giveMasonry = " + this.giveMasonry + ", selected = " + this.selected + "}";
    }
}
