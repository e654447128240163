/*
 * Holds one entry of a ranking-style list as three strings (icon, title and paiMing), stored and
 * returned as given with no parsing.
 */
package com.jalvivo.uniya.network.basbean;

public class UserInfoPaiMingListBean extends BaseDataBean {

    private String icon;
    private String title;
    private String paiMing;

    public UserInfoPaiMingListBean() {
    }

    public String getIcon() {
        return icon;
    }

    public String getPaiMing() {
        return paiMing;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPaiMing(String paiMing) {
        this.paiMing = paiMing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UserInfoPaiMingListBean{" +
                "icon = " + icon +
                ", title = " + title +
                ", paiMing = " + paiMing +
                "}";
    }

    /**
     * Parameters follow field order (icon, title, paiMing). All are Strings, so misordered
     * arguments compile and swap the values.
     */
    public UserInfoPaiMingListBean(String icon, String title, String paiMing) {
        this.icon = icon;
        this.title = title;
        this.paiMing = paiMing;
    }
}
