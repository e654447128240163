/*
 * Holds one family record as nineteen plain fields, with a public no-arg constructor, a getter and
 * setter per field, an all-fields constructor and a toString that prints every field. Nothing is
 * validated or derived: values go in through the setters or the constructor and come back out
 * unchanged. Fields never set keep Java defaults: 0 for ints, and null for Strings and for
 * shaikhInf. The only nested object is shaikhInf, a UserInfoBean_v2 held by reference.
 */
package com.jalvivo.uniya.network.basbean;

/**
 *    @Description   : 家族信息
 */
public class FamilyInfoBean extends BaseDataBean {

    private int familyId;
    private String familyName;
    private String headPortrait;
    private String noticeText;
    private String greeting;
    /**
     * peopleNum and maxPeopleNum are independent: nothing here keeps peopleNum at or below
     * maxPeopleNum, and negative values are accepted.
     */
    private int peopleNum;
    private int maxPeopleNum;
    private String groupNumber;
    /**
     * isJoin, isVice and isShaikh are ints, not booleans, so any int is stored as given and
     * nothing here limits them to 0 or 1.
     */
    private int isJoin;
    /**
     * createTime is kept as text and never parsed here, unlike the long createTime in
     * GetEggResult.
     */
    private String createTime;
    private int createBySex;
    private int tagType;
    private int isVice;
    private int isShaikh;
    private int chatRoomListVos;
    private int userRoleType;
    private int userRoleTypeName;
    private int userId;
    private UserInfoBean_v2 shaikhInf;

    /**
     * Needed explicitly because declaring the all-fields constructor below removes Java's implicit
     * no-arg constructor; it leaves every field at its default.
     */
    public FamilyInfoBean() {}

    public int getChatRoomListVos() {
        return chatRoomListVos;
    }

    public int getCreateBySex() {
        return createBySex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getIsShaikh() {
        return isShaikh;
    }

    public int getIsVice() {
        return isVice;
    }

    public int getMaxPeopleNum() {
        return maxPeopleNum;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are also seen by this
     * bean.
     */
    public UserInfoBean_v2 getShaikhInf() {
        return shaikhInf;
    }

    public int getTagType() {
        return tagType;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public int getUserRoleTypeName() {
        return userRoleTypeName;
    }

    public void setChatRoomListVos(int chatRoomListVos) {
        this.chatRoomListVos = chatRoomListVos;
    }

    public void setCreateBySex(int createBySex) {
        this.createBySex = createBySex;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setIsShaikh(int isShaikh) {
        this.isShaikh = isShaikh;
    }

    public void setIsVice(int isVice) {
        this.isVice = isVice;
    }

    public void setMaxPeopleNum(int maxPeopleNum) {
        this.maxPeopleNum = maxPeopleNum;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    /**
     * Stores the given reference as is; null is accepted and toString later prints it as null.
     */
    public void setShaikhInf(UserInfoBean_v2 shaikhInf) {
        this.shaikhInf = shaikhInf;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setUserRoleTypeName(int userRoleTypeName) {
        this.userRoleTypeName = userRoleTypeName;
    }

    @Override
    public String toString() {
        // Concatenation turns null Strings and a null shaikhInf into the text null, and otherwise
        // calls shaikhInf's own toString; for example, familyId 7 with no name set gives
        // FamilyInfoBean{familyId = 7, familyName = null, ...}.
        return "FamilyInfoBean{" +
                "familyId = " + familyId +
                ", familyName = " + familyName +
                ", headPortrait = " + headPortrait +
                ", noticeText = " + noticeText +
                ", greeting = " + greeting +
                ", peopleNum = " + peopleNum +
                ", maxPeopleNum = " + maxPeopleNum +
                ", groupNumber = " + groupNumber +
                ", isJoin = " + isJoin +
                ", createTime = " + createTime +
                ", createBySex = " + createBySex +
                ", tagType = " + tagType +
                ", isVice = " + isVice +
                ", isShaikh = " + isShaikh +
                ", chatRoomListVos = " + chatRoomListVos +
                ", userRoleType = " + userRoleType +
                ", userRoleTypeName = " + userRoleTypeName +
                ", userId = " + userId +
                ", shaikhInf = " + shaikhInf +
                "}";
    }

    /**
     * Assigns its nineteen parameters to the fields of the same names in declaration order. Many
     * neighbouring parameters are ints, so passing isVice and isShaikh swapped, for example, still
     * compiles and stores them crossed.
     */
    public FamilyInfoBean(int familyId, String familyName, String headPortrait, String noticeText,
                          String greeting, int peopleNum, int maxPeopleNum, String groupNumber, int isJoin, String createTime,
                          int createBySex, int tagType, int isVice, int isShaikh, int chatRoomListVos,
                          int userRoleType, int userRoleTypeName, int userId, UserInfoBean_v2 shaikhInf) {
        this.familyId = familyId;
        this.familyName = familyName;
        this.headPortrait = headPortrait;
        this.noticeText = noticeText;
        this.greeting = greeting;
        this.peopleNum = peopleNum;
        this.maxPeopleNum = maxPeopleNum;
        this.groupNumber = groupNumber;
        this.isJoin = isJoin;
        this.createTime = createTime;
        this.createBySex = createBySex;
        this.tagType = tagType;
        this.isVice = isVice;
        this.isShaikh = isShaikh;
        this.chatRoomListVos = chatRoomListVos;
        this.userRoleType = userRoleType;
        this.userRoleTypeName = userRoleTypeName;
        this.userId = userId;
        this.shaikhInf = shaikhInf;
    }
}
