/*
 * Holds one user's details in ten fields on top of BaseDataBean: userId, nickName, headPortrait,
 * recodeCode, birthday, age, sex, a role given as both userRoleType and userRoleTypeName, and
 * gongXianZhi. Values go in through setters or the all-fields constructor and come out through
 * getters and toString, with no validation or derived values.
 */
package com.jalvivo.uniya.network.basbean;

public class ChatRoomChengYuanListBean extends BaseDataBean {

    private int userId;
    private String nickName;
    private String headPortrait;
    private String recodeCode;
    /**
     * birthday is a String and age a separate int. Setting one never recalculates the other, so a
     * bean can hold age 20 next to a birthday that implies another age.
     */
    private String birthday;
    private int age;
    private int sex;
    /**
     * userRoleType and userRoleTypeName are likewise independent, so changing the int leaves the
     * old name in place.
     */
    private int userRoleType;
    private String userRoleTypeName;
    private int gongXianZhi;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getRecodeCode() {
        return recodeCode;
    }

    public void setRecodeCode(String recodeCode) {
        this.recodeCode = recodeCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public String getUserRoleTypeName() {
        return userRoleTypeName;
    }

    public void setUserRoleTypeName(String userRoleTypeName) {
        this.userRoleTypeName = userRoleTypeName;
    }

    public int getGongXianZhi() {
        return gongXianZhi;
    }

    public void setGongXianZhi(int gongXianZhi) {
        this.gongXianZhi = gongXianZhi;
    }

    /**
     * Prints all ten fields in declaration order; null strings appear as the word null.
     */
    @Override
    public String toString() {
        return "ChatRoomChengYuanListBean{" +
                "userId = " + userId +
                ", nickName = " + nickName +
                ", headPortrait = " + headPortrait +
                ", recodeCode = " + recodeCode +
                ", birthday = " + birthday +
                ", age = " + age +
                ", sex = " + sex +
                ", userRoleType = " + userRoleType +
                ", userRoleTypeName = " + userRoleTypeName +
                ", gongXianZhi = " + gongXianZhi +
                "}";
    }

    public ChatRoomChengYuanListBean() {
    }

    /**
     * Parameters follow the field order. userId, age, sex, userRoleType and gongXianZhi are all
     * ints and the five strings share a type, so swapping two of either kind compiles unnoticed.
     */
    public ChatRoomChengYuanListBean(int userId, String nickName, String headPortrait, String recodeCode, String birthday, int age, int sex, int userRoleType, String userRoleTypeName, int gongXianZhi) {
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.recodeCode = recodeCode;
        this.birthday = birthday;
        this.age = age;
        this.sex = sex;
        this.userRoleType = userRoleType;
        this.userRoleTypeName = userRoleTypeName;
        this.gongXianZhi = gongXianZhi;
    }
}
