/*
 * Holds three values, an int state and two strings, as a mutable bean extending BaseDataBean.
 * Callers either fill it through the setters after the no-argument constructor, or pass all three
 * values at once to the full constructor.
 */
package com.jalvivo.uniya.network.basbean;

public class ZhuChiDakaGongZiListBean extends BaseDataBean {

    private int state;
    private String data;
    private String gongzi;


    public ZhuChiDakaGongZiListBean() { }


    public String getData() {
        return data;
    }

    public String getGongzi() {
        return gongzi;
    }

    public int getState() {
        return state;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGongzi(String gongzi) {
        this.gongzi = gongzi;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and a null string shows as null.
        return "ZhuChiDakaGongZiListBean{" +
                "state = " + state +
                ", data = " + data +
                ", gongzi = " + gongzi +
                "}";
    }


    public ZhuChiDakaGongZiListBean(int state, String data, String gongzi) {
        this.state = state;
        this.data = data;
        this.gongzi = gongzi;
    }


}
