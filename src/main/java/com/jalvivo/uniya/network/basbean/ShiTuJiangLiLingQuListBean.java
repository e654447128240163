/*
 * Holds one row of a list: id, userName, level and state. No field has @SerializedName, so Gson
 * reads each one from a key of the same name.
 */
package com.jalvivo.uniya.network.basbean;

public class ShiTuJiangLiLingQuListBean extends BaseDataBean {

    private int id;

    //用户名
    private String userName;

    /**
     * Kept as text, not as a number.
     */
    private String level;

    //状态
    private int state;

    public ShiTuJiangLiLingQuListBean() {
    }

    public ShiTuJiangLiLingQuListBean(int id, String userName, String level, int state) {
        this.id = id;
        this.userName = userName;
        this.level = level;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public int getState() {
        return state;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order.
        return "ShiTuJiangLiLingQuListBean{" +
                "id = " + id +
                ", userName = " + userName +
                ", level = " + level +
                ", state = " + state +
                '}';
    }
}
