/*
 * Holds one task entry: type, name, rock reward, a completion flag, a description, an icon and an
 * amount string. Gson reads des and icon from the JSON keys remark and iconUrl. Items are
 * Comparable and are ordered by type alone, so a sorted list is grouped by type.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class RenwuListBean  extends BaseDataBean implements Comparable<RenwuListBean>{

    private int type;
    private String name;
    private int rockNum;
    private int isComplete;
    /**
     * Gson fills des from the JSON key remark, and a key named des is not read.
     */
    @SerializedName("remark")
    private String des;
    /**
     * Gson fills icon from the JSON key iconUrl.
     */
    @SerializedName("iconUrl")
    private String icon;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String familyWageAmount;

    public String getDes() {
        return des;
    }

    public String getFamilyWageAmount() {
        return familyWageAmount;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getName() {
        return name;
    }

    public int getRockNum() {
        return rockNum;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFamilyWageAmount(String familyWageAmount) {
        this.familyWageAmount = familyWageAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRockNum(int rockNum) {
        this.rockNum = rockNum;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Argument order matches the field declaration order, with familyWageAmount last.
     */
    public RenwuListBean(int type, String name, int rockNum, int isComplete, String des, String icon,String familyWageAmount) {
        this.type = type;
        this.name = name;
        this.rockNum = rockNum;
        this.isComplete = isComplete;
        this.des = des;
        this.icon = icon;
        this.familyWageAmount = familyWageAmount;
    }
    @Override
    public String toString() {
        // Uses the Java names des and icon, not the JSON keys remark and iconUrl.
        return "RenwuListBean{" +
                "type = " + type +
                ", name = " + name +
                ", rockNum = " + rockNum +
                ", isComplete = " + isComplete +
                ", des = " + des +
                ", icon = " + icon +
                ", familyWageAmount = " + familyWageAmount +
                "}";
    }

    public RenwuListBean() {
    }

    /**
     * Uses Integer.compare, so extreme types such as Integer.MIN_VALUE against 1 still give the
     * right sign, where subtracting could overflow. For example, type 1 against type 3 is
     * negative, so type 1 sorts first. Equal types return 0 whatever the other fields hold, and a
     * stable sort keeps their existing order.
     */
    @Override
    public int compareTo(RenwuListBean renwuListBean) {
        return Integer.compare(this.type, renwuListBean.type);
    }
}
