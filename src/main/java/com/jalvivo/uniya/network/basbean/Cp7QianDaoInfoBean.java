/*
 * Holds one entry as mutable fields: a type code, a name, a rockNum count, an isComplete int,
 * remark and icon texts, and familyWageAmount. It is filled by the empty constructor plus setters
 * or by the seven-argument constructor. toString prints every field in declaration order.
 */
package com.jalvivo.uniya.network.basbean;

public class Cp7QianDaoInfoBean extends BaseDataBean {

    private int type;
    private String name;
    private int rockNum;
    /**
     * isComplete is an int, not a boolean, and this class attaches no meaning to its values.
     */
    private int isComplete;
    private String remark;
    private String iconUrl;
    /**
     * Kept as a String rather than a number, so the class does no arithmetic or formatting on it.
     * It holds the text as received, or null.
     */
    private String familyWageAmount;

    @Override
    public String toString() {
        // Example: type 1, name "A", rockNum 5 and everything else unset give
        // Cp7QianDaoInfoBean{type = 1, name = A, rockNum = 5, isComplete = 0, remark = null,
        // iconUrl = null, familyWageAmount = null}.
        return "Cp7QianDaoInfoBean{"
                + "type = "
                + type
                + ","
                + " name = "
                + name
                + ","
                + " rockNum = "
                + rockNum
                + ","
                + " isComplete = "
                + isComplete
                + ","
                + " remark = "
                + remark
                + ","
                + " iconUrl = "
                + iconUrl
                + ","
                + " familyWageAmount = "
                + familyWageAmount
                + "}";
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRockNum() {
        return rockNum;
    }

    public void setRockNum(int rockNum) {
        this.rockNum = rockNum;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getFamilyWageAmount() {
        return familyWageAmount;
    }

    public void setFamilyWageAmount(String familyWageAmount) {
        this.familyWageAmount = familyWageAmount;
    }

    /**
     * Leaves every field at its default: 0 for the ints and null for the Strings.
     */
    public Cp7QianDaoInfoBean() {}

    /**
     * The parameter order follows the fields. The superclass constructor runs implicitly before
     * the assignments.
     */
    public Cp7QianDaoInfoBean(
            int type,
            String name,
            int rockNum,
            int isComplete,
            String remark,
            String iconUrl,
            String familyWageAmount) {
        this.type = type;
        this.name = name;
        this.rockNum = rockNum;
        this.isComplete = isComplete;
        this.remark = remark;
        this.iconUrl = iconUrl;
        this.familyWageAmount = familyWageAmount;
    }
}
