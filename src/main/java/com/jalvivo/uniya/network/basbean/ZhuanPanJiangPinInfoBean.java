/*
 * Keeps one entry's name, icon address, goods id and remark, several count-like values and an
 * Android Bitmap of the icon, as a mutable bean extending BaseDataBean. Unlike the int fields of
 * ZhuanPanChouJiangInfoBean, probNumber, type, minNumber and maxNumber are strings here. Any
 * arithmetic or comparison on them needs a parse first, and the caller must handle a null or
 * non-numeric value. Only id and days are ints, and both default to 0.
 */
package com.jalvivo.uniya.network.basbean;

import android.graphics.Bitmap;

public class ZhuanPanJiangPinInfoBean extends BaseDataBean {

    private String name;
    private String iconUrl;
    /**
     * Stays null until setIconBitmap or the full constructor supplies an image. iconUrl and
     * iconBitmap are stored independently, so setting one does not update the other.
     */
    private Bitmap iconBitmap;
    private String goodsId;
    private String remark;
    /**
     * Held as text. For example, the value "5" must go through Integer.parseInt before it can be
     * compared with another count.
     */
    private String probNumber;
    private String type;
    private String minNumber;
    private String maxNumber;
    private int id;
    private int days;


    public ZhuanPanJiangPinInfoBean() { }


    public int getDays() {
        return days;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getMinNumber() {
        return minNumber;
    }

    public String getName() {
        return name;
    }

    public String getProbNumber() {
        return probNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMinNumber(String minNumber) {
        this.minNumber = minNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProbNumber(String probNumber) {
        this.probNumber = probNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, including the iconBitmap reference, which prints as null when
        // no image has been set.
        return "ZhuanPanJiangPinInfoBean{" +
                "name = " + name +
                ", iconUrl = " + iconUrl +
                ", iconBitmap = " + iconBitmap +
                ", goodsId = " + goodsId +
                ", remark = " + remark +
                ", probNumber = " + probNumber +
                ", type = " + type +
                ", minNumber = " + minNumber +
                ", maxNumber = " + maxNumber +
                ", id = " + id +
                ", days = " + days +
                "}";
    }


    /**
     * Arguments follow the field declaration order. The four string counts sit between remark and
     * the two ints, so the compiler does not catch them if they are passed out of order.
     */
    public ZhuanPanJiangPinInfoBean(String name, String iconUrl, Bitmap iconBitmap, String goodsId, String remark, String probNumber, String type, String minNumber, String maxNumber, int id, int days) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.iconBitmap = iconBitmap;
        this.goodsId = goodsId;
        this.remark = remark;
        this.probNumber = probNumber;
        this.type = type;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.id = id;
        this.days = days;
    }


}
