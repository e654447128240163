/*
 * Carries one reward entry as four plain fields, id, status, iconUrl and goodsName. They are
 * filled by setters after the empty constructor or by the four-argument constructor, and read back
 * unchanged through the getters.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongShiGuangLiHeAllJiangLiList extends BaseDataBean{
   private int id;
   private int status;
   private String iconUrl;
   private String goodsName;

    public HuoDongShiGuangLiHeAllJiangLiList() {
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

    /**
     * Unset fields print their defaults, so a freshly built instance gives
     * "HuoDongShiGuangLiHeAllJiangLiList{id = 0, status = 0, iconUrl = null, goodsName = null}".
     */
    @Override
    public String toString() {
        return "HuoDongShiGuangLiHeAllJiangLiList{" +
                "id = " + id +
                ", status = " + status +
                ", iconUrl = " + iconUrl +
                ", goodsName = " + goodsName +
                "}";
    }

    public HuoDongShiGuangLiHeAllJiangLiList(int id, int status, String iconUrl, String goodsName) {
        this.id = id;
        this.status = status;
        this.iconUrl = iconUrl;
        this.goodsName = goodsName;
    }
}
