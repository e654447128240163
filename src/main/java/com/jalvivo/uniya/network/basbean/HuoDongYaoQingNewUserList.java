/*
 * Carries one user record: a numeric id, int age and sex values, and nickname, portrait,
 * creation-time and code strings. It is a plain mutable holder with getters and setters, a no-arg
 * constructor that leaves defaults, and an all-args constructor.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongYaoQingNewUserList extends BaseDataBean {
    private int userId;
    private String nickName;
    private String headPortrait;
    /**
     * Kept as a String, so no date parsing or format check happens in this class.
     */
    private String createTime;
    private String recodeCode;
    private int age;
    private int sex;

    public int getAge() {
        return age;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRecodeCode() {
        return recodeCode;
    }

    public int getSex() {
        return sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecodeCode(String recodeCode) {
        this.recodeCode = recodeCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints six of the seven fields; recodeCode does not appear in the output, so read it with
     * getRecodeCode when inspecting an instance.
     */
    @Override
    public String toString() {
        return "HuoDongYaoQingNewUserList{" +
               "userId = " + userId +
               ", nickName = " + nickName +
               ", headPortrait = " + headPortrait +
               ", createTime = " + createTime +
               ", age = " + age +
               ", sex = " + sex +
               '}';
    }

    /**
     * Parameters follow field declaration order; age and sex are adjacent ints, so swapping them
     * compiles silently.
     */
    public HuoDongYaoQingNewUserList(int userId, String nickName, String headPortrait, String createTime, String recodeCode, int age, int sex) {
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.createTime = createTime;
        this.recodeCode = recodeCode;
        this.age = age;
        this.sex = sex;
    }

    public HuoDongYaoQingNewUserList() {
    }
}
