/*
 * Describes one configuration entry: a goods id, a double price, a goldBarNum count, and a text
 * that Gson reads from the JSON key remark into the field tips.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class ChongZhiConfigListBean extends BaseDataBean {

    private int goodsId;
    private double price;
    private int goldBarNum;
    /**
     * Gson reads and writes this field under the key remark, and a JSON key named tips is not read
     * into it. Renaming the Java field keeps the wire format, but changing this annotation breaks
     * it.
     */
    @SerializedName("remark")
    private String tips;

    public ChongZhiConfigListBean() {
        super();
    }

    public int getGoldBarNum() {
        return goldBarNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public double getPrice() {
        return price;
    }

    public String getTips() {
        return tips;
    }

    public void setGoldBarNum(int goldBarNum) {
        this.goldBarNum = goldBarNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * The string labels the value tips, not remark. Example: goodsId 2, price 0.99, goldBarNum 100
     * and tips "x" give ChongZhiConfigListBean{goodsId = 2, price = 0.99, goldBarNum = 100, tips =
     * x}.
     */
    public String toString() {
        return
                "ChongZhiConfigListBean{"
                        + "goodsId = " + goodsId + ","
                        + " price = " + price + ","
                        + " goldBarNum = " + goldBarNum + ","
                        + " tips = " + tips
                        + "}";
    }

    public ChongZhiConfigListBean(int goodsId, double price, int goldBarNum, String tips) {
        super();
        this.goodsId = goodsId;
        this.price = price;
        this.goldBarNum = goldBarNum;
        this.tips = tips;
    }
}
