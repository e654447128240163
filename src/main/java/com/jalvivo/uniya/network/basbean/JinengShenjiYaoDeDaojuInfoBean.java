/*
 * Describes one item used in a skill step, with JSON keys mapped through Gson's SerializedName.
 * Five fields are renamed: number, icon, payId, payName and remark map to the count, icon, id,
 * name and boostNumDes fields. The ismust, selected and boostNum fields carry no annotation and
 * keep their Java names. All fields can be changed through setters, and toString lists all eight.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class JinengShenjiYaoDeDaojuInfoBean extends BaseDataBean {

    /**
     * Gson fills this from the JSON key number.
     */
    @SerializedName(value = "number")
    private int daojuCount;
    @SerializedName(value = "icon")
    private String daojuIcon;

    /**
     * Read from the JSON key payId as an int, and its name from payName.
     */
    @SerializedName(value = "payId")
    private int daojuId;
    @SerializedName(value = "payName")
    private String daojuName;
    /**
     * Both flags start false; selected is changed only through setSelected or the full
     * constructor, and this class never does so itself.
     */
    private boolean ismust;
    private boolean selected;

    /**
     * Taken from the JSON key remark; nothing here builds this text from boostNum or checks it
     * against boostNum.
     */
    @SerializedName(value = "remark")
    private String boostNumDes;

    /**
     * The explicit 0 matches the int default, so it changes nothing; the field is held as an int
     * here, but as a double in JinengInfoBean.
     */
    private int boostNum = 0;

    public JinengShenjiYaoDeDaojuInfoBean() {
    }

    public int getBoostNum() {
        return boostNum;
    }

    public String getBoostNumDes() {
        return boostNumDes;
    }

    public int getDaojuCount() {
        return daojuCount;
    }

    public String getDaojuIcon() {
        return daojuIcon;
    }

    public int getDaojuId() {
        return daojuId;
    }

    public String getDaojuName() {
        return daojuName;
    }

    /**
     * The getter is named isIsmust because the field is ismust.
     */
    public boolean isIsmust() {
        return ismust;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBoostNum(int boostNum) {
        this.boostNum = boostNum;
    }

    public void setBoostNumDes(String boostNumDes) {
        this.boostNumDes = boostNumDes;
    }

    public void setDaojuCount(int daojuCount) {
        this.daojuCount = daojuCount;
    }

    public void setDaojuIcon(String daojuIcon) {
        this.daojuIcon = daojuIcon;
    }

    public void setDaojuId(int daojuId) {
        this.daojuId = daojuId;
    }

    public void setDaojuName(String daojuName) {
        this.daojuName = daojuName;
    }

    public void setIsmust(boolean ismust) {
        this.ismust = ismust;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "JinengShenjiYaoDeDaojuInfoBean{daojuId = " + this.daojuId + ", daojuName = " + this.daojuName + ", daojuCount = " + this.daojuCount + ", daojuIcon = " + this.daojuIcon + ", ismust = " + this.ismust + ", selected = " + this.selected + ", boostNum = " + this.boostNum + ", boostNumDes = " + this.boostNumDes + '}';
    }

    /**
     * Parameters follow the toString order, starting with daojuId. Both booleans and the three
     * ints (daojuId, daojuCount, boostNum) can be swapped without a compile error.
     */
    public JinengShenjiYaoDeDaojuInfoBean(int daojuId, String daojuName, int daojuCount, String daojuIcon, boolean ismust, boolean selected, int boostNum, String boostNumDes) {
        this.daojuId = daojuId;
        this.daojuName = daojuName;
        this.daojuCount = daojuCount;
        this.daojuIcon = daojuIcon;
        this.ismust = ismust;
        this.selected = selected;
        this.boostNum = boostNum;
        this.boostNumDes = boostNumDes;
    }
}
