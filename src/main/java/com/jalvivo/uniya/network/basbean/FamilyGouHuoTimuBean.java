/*
 * Holds a title string and an option type string, both settable through the two-argument
 * constructor or the setters.
 */
package com.jalvivo.uniya.network.basbean;

public class FamilyGouHuoTimuBean extends BaseDataBean {

    // 题目标题
    private String optionTitle;
    // 选项类型
    private String optionType;

    public String getOptionTitle() {
        return optionTitle;
    }

    /**
     * optionType is a String, not a number, so comparing it needs equals rather than ==, and it is
     * null when never set.
     */
    public String getOptionType() {
        return optionType;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    @Override
    public String toString() {
        return "FamilyGouHuoTimuBean{" +
                "optionTitle = " + optionTitle +
                ", optionType = " + optionType +
                '}';
    }

    public FamilyGouHuoTimuBean(String optionTitle, String optionType) {
        this.optionTitle = optionTitle;
        this.optionType = optionType;
    }

    public FamilyGouHuoTimuBean() {
    }
}
