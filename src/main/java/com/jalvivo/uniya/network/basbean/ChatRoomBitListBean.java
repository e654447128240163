/*
 * Holds a wheatBit value, six int fields named as flags, and an optional nested BitUserInfo with
 * userId, nickName and headPortrait. Both classes extend BaseDataBean and add only fields,
 * accessors, a toString override, a no-argument constructor and an all-fields constructor. The
 * outer toString embeds the nested one, so one call prints both levels.
 */
package com.jalvivo.uniya.network.basbean;

public class ChatRoomBitListBean extends BaseDataBean {

    /**
     * The flags are ints rather than booleans, so any int value can be stored, and one that was
     * never set reads as 0.
     */
    private int isShaikh;
    private int wheatBit;
    private int isHouseUser;
    private int isAdmin;
    private int isAnchor;
    private int isBlanking;
    private int isBannedToPost;
    private BitUserInfo userInfo;

    public int getIsHouseUser() {
        return isHouseUser;
    }

    public void setIsHouseUser(int isHouseUser) {
        this.isHouseUser = isHouseUser;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public int getIsBlanking() {
        return isBlanking;
    }

    public void setIsBlanking(int isBlanking) {
        this.isBlanking = isBlanking;
    }

    public int getIsBannedToPost() {
        return isBannedToPost;
    }

    public void setIsBannedToPost(int isBannedToPost) {
        this.isBannedToPost = isBannedToPost;
    }

    public int getIsShaikh() {
        return isShaikh;
    }

    public void setIsShaikh(int isShaikh) {
        this.isShaikh = isShaikh;
    }

    public int getWheatBit() {
        return wheatBit;
    }

    public void setWheatBit(int wheatBit) {
        this.wheatBit = wheatBit;
    }

    public BitUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BitUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class BitUserInfo extends BaseDataBean{

        private int userId;
        private String nickName;
        private String headPortrait;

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

        /**
         * Prints the prefix UserInfo rather than BitUserInfo; this text is what appears after
         * "userInfo = " in the outer class's toString.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId = " + userId +
                    ", nickName = " + nickName +
                    ", headPortrait = " + headPortrait +
                    "}";
        }

        public BitUserInfo() {
        }

        /**
         * Assigns the three values directly with no checks, so a null nickName or headPortrait is
         * kept as null.
         */
        public BitUserInfo(int userId, String nickName, String headPortrait) {
            this.userId = userId;
            this.nickName = nickName;
            this.headPortrait = headPortrait;
        }
    }

    /**
     * Prints wheatBit first and isShaikh third, not in declaration order. A null userInfo prints
     * as the word null, because string concatenation converts null that way.
     */
    @Override
    public String toString() {
        return "ChatRoomBitListBean{" +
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

    public ChatRoomBitListBean() {
    }

    /**
     * Takes seven adjacent int parameters in an order that differs from the field declarations,
     * with wheatBit before isShaikh. A call with two of them swapped still compiles and stores,
     * for example, the isAdmin value in isShaikh. userInfo is stored by reference, not copied.
     */
    public ChatRoomBitListBean(int wheatBit, int isHouseUser, int isShaikh, int isAdmin, int isAnchor, int isBlanking, int isBannedToPost, BitUserInfo userInfo) {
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
