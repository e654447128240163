/*
 * Holds one list entry of two strings, an icon URL and a goods name, set by setters or by the
 * two-argument constructor.
 */
package com.jalvivo.uniya.network.basbean;

public class Cp7ZhaDanRenJiangLiToUserListBean extends BaseDataBean {

    private String iconUrl;
    private String goodsName;

    public Cp7ZhaDanRenJiangLiToUserListBean() {
        super();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String toString() {
        return
                "Cp7ZhaDanRenJiangLiToUserListBean{"
                        + "iconUrl = " + iconUrl + ","
                        + " goodsName = " + goodsName
                        + "}";
    }

    /**
     * The order is iconUrl, then goodsName. Both are Strings, so passing them the other way round
     * compiles but stores each value in the other field.
     */
    public Cp7ZhaDanRenJiangLiToUserListBean(String iconUrl, String goodsName) {
        super();
        this.iconUrl = iconUrl;
        this.goodsName = goodsName;
    }
}
