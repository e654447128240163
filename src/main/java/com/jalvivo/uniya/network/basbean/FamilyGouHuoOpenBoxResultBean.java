/*
 * Holds one result record of six int fields and two String fields, filled by the all-fields
 * constructor or the setters and read through the getters and toString.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 家族开箱获得的查询详情bean
 */
public class FamilyGouHuoOpenBoxResultBean extends BaseDataBean {

    private int id;
    private int typeId;
    /**
     * Spelled objecetType here and in its getter, setter, constructor parameter and toString
     * label; any lookup by name must use that spelling.
     */
    private int objecetType;
    private int goodsId;
    private int amount;
    private int days;
    private String remark;
    private String iconUrl;

    public int getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getObjecetType() {
        return objecetType;
    }

    public String getRemark() {
        return remark;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjecetType(int objecetType) {
        this.objecetType = objecetType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Prints fields in declaration order, with unset strings shown as the text null.
     */
    @Override
    public String toString() {
        return "FamilyGouHuoOpenBoxResultBean{" +
                "id = " + id +
                ", typeId = " + typeId +
                ", objecetType = " + objecetType +
                ", goodsId = " + goodsId +
                ", amount = " + amount +
                ", days = " + days +
                ", remark = " + remark +
                ", iconUrl = " + iconUrl +
                '}';
    }

    /**
     * Takes six ints in a row (id, typeId, objecetType, goodsId, amount, days), so a swapped pair
     * still compiles; remark and iconUrl follow in that order.
     */
    public FamilyGouHuoOpenBoxResultBean(int id, int typeId, int objecetType, int goodsId, int amount, int days, String remark, String iconUrl) {
        this.id = id;
        this.typeId = typeId;
        this.objecetType = objecetType;
        this.goodsId = goodsId;
        this.amount = amount;
        this.days = days;
        this.remark = remark;
        this.iconUrl = iconUrl;
    }

    /**
     * Leaves all six ints at 0 and both strings null, so a 0 from getAmount or getDays can mean
     * either unset or a real zero.
     */
    public FamilyGouHuoOpenBoxResultBean() {
    }
}
