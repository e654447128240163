/*
 * Describes one entry with a name, an icon address, a goods id, a remark and seven int fields, as
 * a mutable bean extending BaseDataBean. The Gson annotation on icon means JSON carrying the key
 * iconUrl fills that field, and every other field is matched by its own name. Values absent from
 * the JSON keep their defaults, null for strings and 0 for ints. Nothing here checks that
 * minNumber does not exceed maxNumber.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class ZhuanPanChouJiangInfoBean extends BaseDataBean {

    private String name;
    /**
     * Read from and written to the JSON key iconUrl, while Java code uses getIcon and setIcon.
     */
    @SerializedName("iconUrl")
    private String icon;
    private String goodsId;
    private String remark;
    private int id;
    private int type;
    private int minNumber;
    private int maxNumber;
    private int days;
    private int probNumber;
    private int number;

    public ZhuanPanChouJiangInfoBean() { }


    public int getDays() {
        return days;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getMinNumber() {
        return minNumber;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getProbNumber() {
        return probNumber;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProbNumber(int probNumber) {
        this.probNumber = probNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The printed label is ZhuanPanZhongJiangInfoBean, not this class's name, and remark is
        // left out, so logs of this bean must be searched under that label.
        return "ZhuanPanZhongJiangInfoBean{" +
                "name = " + name +
                ", icon = " + icon +
                ", goodsId = " + goodsId +
                ", id = " + id +
                ", type = " + type +
                ", minNumber = " + minNumber +
                ", maxNumber = " + maxNumber +
                ", days = " + days +
                ", probNumber = " + probNumber +
                ", number = " + number +
                "}";
    }


    /**
     * Arguments follow the field declaration order. With eleven positional values, swapping two of
     * the same type compiles without error, for example minNumber and maxNumber.
     */
    public ZhuanPanChouJiangInfoBean(String name, String icon, String goodsId, String remark, int id, int type, int minNumber, int maxNumber, int days, int probNumber, int number) {
        this.name = name;
        this.icon = icon;
        this.goodsId = goodsId;
        this.remark = remark;
        this.id = id;
        this.type = type;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.days = days;
        this.probNumber = probNumber;
        this.number = number;
    }

}
