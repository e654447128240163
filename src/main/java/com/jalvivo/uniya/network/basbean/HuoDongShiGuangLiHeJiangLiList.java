/*
 * Carries one reward entry with the same four fields as HuoDongShiGuangLiHeAllJiangLiList (id,
 * status, iconUrl, goodsName). It is a separate type, so an instance of one cannot be passed where
 * the other is expected.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongShiGuangLiHeJiangLiList extends BaseDataBean{

   private int id;
   private int status;
   private String iconUrl;
   private String goodsName;

    public HuoDongShiGuangLiHeJiangLiList() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "HuoDongShiGuangLiHeJiangLiList{" +
                "id = " + id +
                ", status = " + status +
                ", iconUrl = " + iconUrl +
                ", goodsName = " + goodsName +
                "}";
    }

    /**
     * Assigns the two ints before the two strings; id and status are both int, so swapping them
     * compiles without warning.
     */
    public HuoDongShiGuangLiHeJiangLiList(int id, int status, String iconUrl, String goodsName) {
        this.id = id;
        this.status = status;
        this.iconUrl = iconUrl;
        this.goodsName = goodsName;
    }
}
