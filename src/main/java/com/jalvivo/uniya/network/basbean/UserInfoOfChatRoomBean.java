/*
 * Describes a user as seen inside a chat room: private profile fields, flags and decorations, plus
 * a nested bean for the relationship between the viewer and that user. The outer class declares no
 * accessors and no constructors beyond the default one, so its fields are reached reflectively, as
 * Gson does by matching JSON keys to field names. Here headPortrait keeps that name as its own
 * field.
 */
package com.jalvivo.uniya.network.basbean;

public class UserInfoOfChatRoomBean extends BaseDataBean {

    // 用户基本信息
    private int userId;
    private String nickName;
    private String headPortrait;
    private String recodeCode;
    private String photoAlbumStr;
    /**
     * photoAlbum is an array here rather than the ArrayList used in UserInfoBean_v2.
     */
    private String[] photoAlbum;
    private String birthday;
    private String constellation;
    private int age;
    private int sex;
    private String createTime;
    private String personalSignature;
    /**
     * subjoinParameter is a nested bean here, not a string, so its flags arrive as separate int
     * fields.
     */
    private SubjoinParameterBean subjoinParameter;
    /**
     * These four flags are ints in this bean but strings in UserInfoBean_v2, so code moving values
     * between the two must parse or format them.
     */
    private int isVice;
    private int isShaikh;
    private int isUseYrw;
    private int isShield;
    // 是否靓号
    private int isGoodNumber;
    // 火星值
    private double marsValue;
    // 魅力值
    private double charmValue;
    private String goodsNumberIconUrl;
    /**
     * propertyInfo uses VipInfoBean while vipInfo uses VipInfoBean_v2, so the two fields have
     * different types.
     */
    private VipInfoBean propertyInfo;
    // 用户头衔信息
    private TitleNameInfoBean_v2 titleNameInfo;
    // 用户爵位信息
    private TitleNobilityIcoInfoBean_v2 titleNobilityIcoInfo;
    private PetInfoVoBean_v2 petInfoVo;
    // 用户气泡
    private BubbleInfoInfoBean_v2 bubbleInfo;
    // 头像框
    private AvatarFrameInfoBean_v2 avatarFrameInfo;
    // 炫光入场
    private VfxInfoBean_v2 vfxInfo;
    // 坐骑入场
    private MountInfoBean_v2 mountInfo;
    // 用户所加入的家族
    private JoinFamilyVoBean joinFamilyVo;
    // 用户所加入的聊天室
    private JoinCharRoomBean joinCharRoom;
    private VipInfoBean_v2 vipInfo;
    private ObjectBean_v2 object;

    /**
     * Being static, it can be created and parsed without an outer instance. Every field is an int
     * that stays 0 when its key is absent.
     */
    public static class SubjoinParameterBean extends BaseDataBean {
        private int isHouse;
        private int isShaikh;
        // 是否关注我
        private int isFollowMy;
        // 是否被我关注
        private int isFollowTarget;
        // 是否好友
        private int isFriend;
        private int chatRoomUserCurrentRecordsInfo;

        public SubjoinParameterBean() {
        }

        public int getChatRoomUserCurrentRecordsInfo() {
            return chatRoomUserCurrentRecordsInfo;
        }

        public void setChatRoomUserCurrentRecordsInfo(int chatRoomUserCurrentRecordsInfo) {
            this.chatRoomUserCurrentRecordsInfo = chatRoomUserCurrentRecordsInfo;
        }

        public int getIsFollowMy() {
            return isFollowMy;
        }

        public void setIsFollowMy(int isFollowMy) {
            this.isFollowMy = isFollowMy;
        }

        public int getIsFollowTarget() {
            return isFollowTarget;
        }

        public void setIsFollowTarget(int isFollowTarget) {
            this.isFollowTarget = isFollowTarget;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public int getIsHouse() {
            return isHouse;
        }

        public void setIsHouse(int isHouse) {
            this.isHouse = isHouse;
        }

        public int getIsShaikh() {
            return isShaikh;
        }

        public void setIsShaikh(int isShaikh) {
            this.isShaikh = isShaikh;
        }

        @Override
        public String toString() {
            return "SubjoinParameterBean{" +
                    "isHouse = " + isHouse +
                    ", isShaikh = " + isShaikh +
                    ", isFollowMy = " + isFollowMy +
                    ", isFollowTarget = " + isFollowTarget +
                    ", isFriend = " + isFriend +
                    ", chatRoomUserCurrentRecordsInfo = " + chatRoomUserCurrentRecordsInfo +
                    "}";
        }

        /**
         * All six parameters are ints in declaration order, so arguments passed in the wrong order
         * compile without error.
         */
        public SubjoinParameterBean(int isHouse, int isShaikh, int isFollowMy, int isFollowTarget, int isFriend, int chatRoomUserCurrentRecordsInfo) {
            this.isHouse = isHouse;
            this.isShaikh = isShaikh;
            this.isFollowMy = isFollowMy;
            this.isFollowTarget = isFollowTarget;
            this.isFriend = isFriend;
            this.chatRoomUserCurrentRecordsInfo = chatRoomUserCurrentRecordsInfo;
        }
    }
}
