/*
 * Carries one task row: three int fields (type, isComplete, rockNum) and four strings. Values are
 * set through the setters or the seven-argument constructor and read back unchanged through the
 * getters. isComplete is held as an int rather than a boolean, so it accepts any integer, and no
 * method here limits its range.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongShiGuangLiHeType2TaskList extends BaseDataBean{
   private int type;
   private int isComplete;
   private int rockNum;
   private String name;
   private String remark;
   private String iconUrl;
    /**
     * Kept as a String, not a number, so it is returned as whatever text was stored. Any
     * arithmetic on it needs a parse, and that parse can fail on non-numeric text.
     */
    private String familyWageAmount;

    public HuoDongShiGuangLiHeType2TaskList() {
    }

    public String getFamilyWageAmount() {
        return familyWageAmount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getRockNum() {
        return rockNum;
    }

    public int getType() {
        return type;
    }

    public void setFamilyWageAmount(String familyWageAmount) {
        this.familyWageAmount = familyWageAmount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRockNum(int rockNum) {
        this.rockNum = rockNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HuoDongShiGuangLiHeType2TaskList{" +
                "type = " + type +
                ", isComplete = " + isComplete +
                ", rockNum = " + rockNum +
                ", name = " + name +
                ", remark = " + remark +
                ", iconUrl = " + iconUrl +
                ", familyWageAmount = " + familyWageAmount +
                "}";
    }

    /**
     * The three leading int parameters and the four trailing String parameters are matched by
     * position only, so a swap within either group compiles.
     */
    public HuoDongShiGuangLiHeType2TaskList(int type, int isComplete, int rockNum, String name, String remark, String iconUrl, String familyWageAmount) {
        this.type = type;
        this.isComplete = isComplete;
        this.rockNum = rockNum;
        this.name = name;
        this.remark = remark;
        this.iconUrl = iconUrl;
        this.familyWageAmount = familyWageAmount;
    }
}
