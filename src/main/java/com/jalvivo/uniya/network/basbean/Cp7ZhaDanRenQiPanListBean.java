/*
 * Holds one list entry with thirteen fields: an id, a cover id, a goods name, two separate int
 * type codes, a price, a day count, a status, an icon URL, a remark, two flags and an index. It
 * extends BaseDataBean and can be built empty through the no-argument constructor and filled by
 * setters, or filled in one call through the thirteen-argument constructor. Nothing is validated
 * or derived, so each getter returns exactly what was last stored.
 */
package com.jalvivo.uniya.network.basbean;

public class Cp7ZhaDanRenQiPanListBean extends BaseDataBean {

    private int id;

    //封面id

    private int coverId;

    //商品名

    private String goodsName;

    //类型

    private int objecetType;

    //价格

    private double amount;

    //天数

    private int days;

    //状态
    private int staus;

    private String iconUrl;

    //评语

    private String remark;

    //是否显示

    private boolean show;

    //上不上榜

    private boolean bang;

    //索引

    private int index;

    //类型

    private int type;

    /**
     * Leaves every int at 0, amount at 0.0, both flags false and goodsName, iconUrl and remark
     * null until setters run.
     */
    public Cp7ZhaDanRenQiPanListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoverId() {
        return coverId;
    }

    public void setCoverId(int coverId) {
        this.coverId = coverId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getObjecetType() {
        return objecetType;
    }

    public void setObjecetType(int objecetType) {
        this.objecetType = objecetType;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * amount is a double, so toString prints it through Double.toString: a price of 9.9 shows as
     * 9.9 and a whole price of 10 shows as 10.0.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getStaus() {
        return staus;
    }

    public void setStaus(int staus) {
        this.staus = staus;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isBang() {
        return bang;
    }

    public void setBang(boolean bang) {
        this.bang = bang;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * type is a field of its own, separate from objecetType, so writing one never changes the
     * other.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Concatenates every field in declaration order; a null goodsName, iconUrl or remark prints as
     * the text null instead of failing.
     */
    @Override
    public String toString() {
        return "Cp7ZhaDanRenQiPanListBean{" +
                "id = " + id +
                ", coverId = " + coverId +
                ", goodsName = " + goodsName +
                ", objecetType = " + objecetType +
                ", amount = " + amount +
                ", days = " + days +
                ", staus = " + staus +
                ", iconUrl = " + iconUrl +
                ", remark = " + remark +
                ", show = " + show +
                ", bang = " + bang +
                ", index = " + index +
                ", type = " + type +
                "}";
    }

    /**
     * Arguments follow field declaration order, and neighbouring int pairs such as id and coverId,
     * days and staus, or index and type can be swapped without a compile error, so callers must
     * match positions carefully.
     */
    public Cp7ZhaDanRenQiPanListBean(int id, int coverId, String goodsName, int objecetType, double amount, int days, int staus, String iconUrl, String remark, boolean show, boolean bang, int index, int type) {
        this.id = id;
        this.coverId = coverId;
        this.goodsName = goodsName;
        this.objecetType = objecetType;
        this.amount = amount;
        this.days = days;
        this.staus = staus;
        this.iconUrl = iconUrl;
        this.remark = remark;
        this.show = show;
        this.bang = bang;
        this.index = index;
        this.type = type;
    }

}
