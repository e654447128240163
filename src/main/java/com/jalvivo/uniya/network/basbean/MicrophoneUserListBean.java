/*
 * Holds one user entry made of seven int status values and a nested UserInfoBean_v2, with an empty
 * constructor, a full constructor, per-field accessors and a toString that prints every field.
 */
package com.jalvivo.uniya.network.basbean;

public class MicrophoneUserListBean extends BaseDataBean {

    private int wheatBit;
    /**
     * The is-prefixed fields are ints rather than booleans, and this class gives their values no
     * meaning; the empty constructor leaves them all 0 and userInfo null.
     */
    private int isHouseUser;
    private int isShaikh;
    private int isAdmin;
    private int isAnchor;
    private int isBlanking;
    private int isBannedToPost;
    private UserInfoBean_v2 userInfo;

    public MicrophoneUserListBean() {
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public int getIsBannedToPost() {
        return isBannedToPost;
    }

    public int getIsBlanking() {
        return isBlanking;
    }

    public int getIsHouseUser() {
        return isHouseUser;
    }

    public int getIsShaikh() {
        return isShaikh;
    }

    /**
     * Returns the stored reference, so changes made through it show up in this entry.
     */
    public UserInfoBean_v2 getUserInfo() {
        return userInfo;
    }

    public int getWheatBit() {
        return wheatBit;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setIsBannedToPost(int isBannedToPost) {
        this.isBannedToPost = isBannedToPost;
    }

    public void setIsBlanking(int isBlanking) {
        this.isBlanking = isBlanking;
    }

    public void setIsHouseUser(int isHouseUser) {
        this.isHouseUser = isHouseUser;
    }

    public void setIsShaikh(int isShaikh) {
        this.isShaikh = isShaikh;
    }

    public void setUserInfo(UserInfoBean_v2 userInfo) {
        this.userInfo = userInfo;
    }

    public void setWheatBit(int wheatBit) {
        this.wheatBit = wheatBit;
    }

    /**
     * userInfo is concatenated through its own toString, and a null userInfo prints as the text
     * null instead of throwing.
     */
    @Override
    public String toString() {
        return "MicrophoneUserListBean{" +
                "wheatBit = " + wheatBit +
                ", isHouseUser = " + isHouseUser +
                ", isShaikh = " + isShaikh +
                ", isAdmin = " + isAdmin +
                ", isAnchor = " + isAnchor +
                ", isBlanking = " + isBlanking +
                ", isBannedToPost = " + isBannedToPost +
                ", userInfo = " + userInfo +
                "}";
    }

    /**
     * Parameters follow field declaration order, with wheatBit first and userInfo last; the first
     * seven are all ints, so passing two of them in swapped order still compiles and silently
     * stores the wrong values.
     */
    public MicrophoneUserListBean(int wheatBit, int isHouseUser, int isShaikh, int isAdmin, int isAnchor,
            int isBlanking, int isBannedToPost, UserInfoBean_v2 userInfo) {
        this.wheatBit = wheatBit;
        this.isHouseUser = isHouseUser;
        this.isShaikh = isShaikh;
        this.isAdmin = isAdmin;
        this.isAnchor = isAnchor;
        this.isBlanking = isBlanking;
        this.isBannedToPost = isBannedToPost;
        this.userInfo = userInfo;
    }
}
