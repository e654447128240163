/*
 * Holds a grid item with a name, a count kept as text and an int icon resource id; unlike the
 * neighbouring beans, it does not extend BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

public class ActiveDaojuGridListBean {
    private String count;
    private int iconRes;
    private String name;

    public ActiveDaojuGridListBean() {
    }

    public String getCount() {
        return this.count;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getName() {
        return this.name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes name, count, then iconRes.
     */
    public ActiveDaojuGridListBean(String name, String count, int iconRes) {
        this.name = name;
        this.count = count;
        this.iconRes = iconRes;
    }
}
