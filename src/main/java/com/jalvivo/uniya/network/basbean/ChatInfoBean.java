/*
 * Holds one chat-related record as a mutable bean, and most accessors read or write their field
 * unchanged. Two kinds of getter add behavior. Several object-valued getters create and cache an
 * empty instance on first read, so the caller gets a non-null object and later reads return that
 * same instance. The three nickname getters return the user remark instead of the stored name
 * whenever the remark is non-empty. The nested MicrophoneUserList pairs an int slot value with a
 * nested UserInfoBean of string fields, and such entries are kept in the outer microphoneUserList.
 */
package com.jalvivo.uniya.network.basbean;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One instance serves many message kinds; which fields matter depends on values such as msgType,
 * type and fromType, which this class stores but never checks.
 */
public class ChatInfoBean extends BaseDataBean {
    /**
     * Values meant for messageStatus; the class stores them without validation, so any int can be
     * set.
     */
    public static final int MESSAGE_STATSU_FAIL = 1;
    public static final int MESSAGE_STATSU_LOADING = 2;

    /**
     * Zero is also the default of an unset int field, so a freshly built bean reports
     * MESSAGE_STATSU_SUCCESS until setMessageStatus is called with another value.
     */
    public static final int MESSAGE_STATSU_SUCCESS = 0;

    /**
     * Not lazily defaulted, unlike the person and gift fields below, so getChatInfoExtBean returns
     * null until set.
     */
    private ChatInfoExtBean chatInfoExtBean;
    private String svgaUrl;

    private String providerUserId;
    private PersonInfoBean userInfo;
    private PersonInfoBean sendUserInfo;
    private int receiveUserId;
    private String contentNew;
    /**
     * Meant to hold one of the MESSAGE_STATSU_ constants above.
     */
    private int messageStatus;
    private String receiveUserNickname;
    private String sendTimeNew;
    private String providerGroupId;
    private int familyId;
    private String familyName;
    private GiftListInfoBean.GiftListBean giftInfo;
    private int sendUserId;
    private int cpId;
    private int cpConfigId;
    private int isFamily;
    private int msgType;
    private int msgTypeNew;
    private String sendUserNickname;
    private int num;
    private int fromType;
    private String sendUserHeadIcon;
    private String sendTime;
    private String receiveUserHeadIcon;
    private String familyHeadIcon;
    private JPushBean movieRoomInfo;
    private String familySendMsgUserNicknameNew;
    private int isGoodNumber;
    private String content;
    private DataInfoBean attackFamilyBigDevilResult;
    private int id;
    private PersonInfoBean toUserInfo;
    private int unreadCount;
    private int type;
    private int status;
    private boolean isSelf;
    private int resultNum;
    private String name;
    private String nameUrl;
    private int itemWidth;
    private int itemHeight;
    private String iconUrl;
    /**
     * Shared override for three display names: when non-empty it replaces the sender, receiver and
     * family-sender nicknames in their getters.
     */
    private String userRemarkStr;
    private CpApplyBean cpApply;
    private int chatRoomId;
    private int toUserId;
    private int isRead;
    private int chatRoomType;
    private int mesageNumber;
    private int privateLetterId;
    private String nextJoinRoomTime;
    /**
     * Same type as the enclosing class, so one bean can nest another; the nested one is created
     * only when getPlayInteractGameResult finds the field null, so constructing a bean never
     * recurses.
     */
    private ChatInfoBean playInteractGameResult;
    /**
     * A double, so fractional values such as 1.5 are kept as given.
     */
    private double kickOutMinutes;
    private int sex;
    private int gameType;
    private int searchVipStatus;

    private int recordId;
    private int deliveryUserId;
    private JueweiInfoBean titleNobilityIcoInfo;
    private JueweiInfoBean titleNameInfo;
    private GiftListInfoBean.GiftListBean avatarFrameInfo;
    private GiftListInfoBean.GiftListBean memberOnlyInfo;
    private GiftListInfoBean.GiftListBean bubbleInfo;
    private GiftListInfoBean.GiftListBean propertyInfo;
    private GiftListInfoBean.GiftListBean kefuInfo;
    private GiftListInfoBean.GiftListBean vfxInfo;
    private GiftListInfoBean.GiftListBean mountInfo;
    private PersonInfoBean authenticationIdentityInfo;
    private int onlineUserCount;
    private int redPacketId;//红包id
    private int isNotify;//是否提醒
    /**
     * Neither list is created lazily, so their getters can return null until a setter runs.
     */
    private ArrayList<MicrophoneUserList> microphoneUserList;
    private ArrayList<PersonInfoBean> micList;
    private GiftListInfoBean.GiftListBean daichongInfo;

    private ArrayList<KindInfoBean> weddingPackList;//典礼礼包列表
    private int imgResources;//对应图片样式
    private int index;//图片坐标
    private String goodsNumberIconUrl;
    private double hitTargetMasonry;
    private double hitTargetMultiple;

    private int widthImg;
    private int heightImg;

    private KindInfoBean vipInfo;

    public DataInfoBean getAttackFamilyBigDevilResult() {
        return attackFamilyBigDevilResult;
    }

    /**
     * Creates an empty PersonInfoBean on first read and stores it in the field, so repeat calls
     * return the same object, changes made through it stay on this bean, and the method never
     * returns null.
     */
    public PersonInfoBean getAuthenticationIdentityInfo() {
        if(authenticationIdentityInfo==null){
            authenticationIdentityInfo=new PersonInfoBean();
        }
        return authenticationIdentityInfo;
    }

    public GiftListInfoBean.GiftListBean getAvatarFrameInfo() {
        return avatarFrameInfo;
    }

    public GiftListInfoBean.GiftListBean getBubbleInfo() {
        return bubbleInfo;
    }

    public ChatInfoExtBean getChatInfoExtBean() {
        return chatInfoExtBean;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public String getContent() {
        return content;
    }

    public String getContentNew() {
        return contentNew;
    }

    public CpApplyBean getCpApply() {
        return cpApply;
    }

    public int getCpConfigId() {
        return cpConfigId;
    }

    public int getCpId() {
        return cpId;
    }
    public int getDeliveryUserId() {
        return deliveryUserId;
    }

    public String getFamilyHeadIcon() {
        return familyHeadIcon;
    }

    public int getFamilyId() {
        return familyId;
    }


    public String getFamilyName() {
        return familyName;
    }

    public String getFamilySendMsgUserNicknameNew() {
        // TextUtils.isEmpty is true for both null and "", so either falls through to the stored
        // family-sender name; a remark of "x" makes this return "x" even if the stored name is
        // "y".
        if(!TextUtils.isEmpty(getUserRemarkStr())){
            return getUserRemarkStr();
        }
        return familySendMsgUserNicknameNew;
    }

    public int getFromType() {
        return fromType;
    }

    public int getGameType() {
        return gameType;
    }

    /**
     * Same lazy default as the identity info: a null giftInfo is replaced by an empty
     * GiftListBean, so callers may read gift fields without a null check.
     */
    public GiftListInfoBean.GiftListBean getGiftInfo() {
        if (giftInfo == null) {
            giftInfo = new GiftListInfoBean.GiftListBean();
        }
        return giftInfo;
    }

    public String getGoodsNumberIconUrl() {
        return goodsNumberIconUrl;
    }

    public int getHeightImg() {
        return heightImg;
    }

    public double getHitTargetMasonry() {
        return hitTargetMasonry;
    }

    public double getHitTargetMultiple() {
        return hitTargetMultiple;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getImgResources() {
        return imgResources;
    }

    public int getIndex() {
        return index;
    }

    public int getIsFamily() {
        return isFamily;
    }

    public int getIsGoodNumber() {
        return isGoodNumber;
    }

    public int getIsNotify() {
        return isNotify;
    }

    public int getIsRead() {
        return isRead;
    }

    public boolean getIsSelf() {
        return isSelf;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public double getKickOutMinutes() {
        return kickOutMinutes;
    }
    public GiftListInfoBean.GiftListBean getMemberOnlyInfo() {
        return memberOnlyInfo;
    }
    public int getMesageNumber() {
        return mesageNumber;
    }

    /**
     * Returns the raw int; with no setter call it is 0, equal to MESSAGE_STATSU_SUCCESS.
     */
    public int getMessageStatus() {
        return messageStatus;
    }

    public ArrayList<PersonInfoBean> getMicList() {
        return micList;
    }

    public ArrayList<MicrophoneUserList> getMicrophoneUserList() {
        return microphoneUserList;
    }

    public GiftListInfoBean.GiftListBean getMountInfo() {
        return mountInfo;
    }

    public JPushBean getMovieRoomInfo() {
        return movieRoomInfo;
    }


    public int getMsgType() {
        return msgType;
    }

    public int getMsgTypeNew() {
        return msgTypeNew;
    }

    public String getName() {
        return name;
    }

    public String getNameUrl() {
        return nameUrl;
    }

    public String getNextJoinRoomTime() {
        return nextJoinRoomTime;
    }

    public int getNum() {
        return num;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    /**
     * Lazily builds an empty ChatInfoBean whose own getters default the same way, so a chain such
     * as getPlayInteractGameResult().getUserInfo() allocates at each level but never returns null.
     */
    public ChatInfoBean getPlayInteractGameResult() {
        if(playInteractGameResult==null){
            playInteractGameResult=new ChatInfoBean();
        }
        return playInteractGameResult;
    }

    public int getPrivateLetterId() {
        return privateLetterId;
    }


    public GiftListInfoBean.GiftListBean getPropertyInfo() {
        return propertyInfo;
    }

    public String getProviderGroupId() {
        return providerGroupId;
    }
    public String getProviderUserId() {
        return providerUserId;
    }

    public String getReceiveUserHeadIcon() {
        return receiveUserHeadIcon;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    public String getReceiveUserNickname() {
        // Reads the same single remark as the sender and family getters, so while a remark is set
        // all three names come back identical.
        if(!TextUtils.isEmpty(getUserRemarkStr())){
            return getUserRemarkStr();
        }
        return receiveUserNickname;
    }

    public int getRecordId() {
        return recordId;
    }
    public int getRedPacketId() {
        return redPacketId;
    }

    public int getResultNum() {
        return resultNum;
    }

    public int getSearchVipStatus() {
        return searchVipStatus;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendTimeNew() {
        return sendTimeNew;
    }

    public String getSendUserHeadIcon() {
        return sendUserHeadIcon;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    /**
     * Lazily created and cached; the same object is returned until setSendUserInfo replaces it.
     */
    public PersonInfoBean getSendUserInfo() {
        if(sendUserInfo==null){
            sendUserInfo=new PersonInfoBean();
        }
        return sendUserInfo;
    }

    public String getSendUserNickname() {
        // Because the remark wins here, copying getSendUserNickname() into setSendUserNickname()
        // would store the remark in sendUserNickname, not the original nickname.
        if(!TextUtils.isEmpty(getUserRemarkStr())){
            return getUserRemarkStr();
        }
        return sendUserNickname;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public JueweiInfoBean getTitleNameInfo() {
        return titleNameInfo;
    }

    public JueweiInfoBean getTitleNobilityIcoInfo() {
        return titleNobilityIcoInfo;
    }

    public int getToUserId() {
        return toUserId;
    }


    /**
     * Lazy default as with the other person fields: a null field becomes a new empty
     * PersonInfoBean that is kept for later calls.
     */
    public PersonInfoBean getToUserInfo() {
        if(toUserInfo==null){
            toUserInfo=new PersonInfoBean();
        }
        return toUserInfo;
    }

    public int getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Lazy default; the remark-based name getters read their own string fields and never consult
     * this object.
     */
    public PersonInfoBean getUserInfo() {
        if(userInfo==null){
            userInfo=new PersonInfoBean();
        }
        return userInfo;
    }

    /**
     * Plain read; the remark fallback happens only in the nickname getters.
     */
    public String getUserRemarkStr() {
        return userRemarkStr;
    }

    public GiftListInfoBean.GiftListBean getVfxInfo() {
        return vfxInfo;
    }
    public KindInfoBean getVipInfo() {
        return vipInfo;
    }

    /**
     * Creates and keeps an empty list, so items added to the returned list stay on this bean.
     */
    public ArrayList<KindInfoBean> getWeddingPackList() {
        if(weddingPackList==null){
            weddingPackList=new ArrayList<>();
        }
        return weddingPackList;
    }

    public int getWidthImg() {
        return widthImg;
    }

    public void setAttackFamilyBigDevilResult(DataInfoBean attackFamilyBigDevilResult) {
        this.attackFamilyBigDevilResult = attackFamilyBigDevilResult;
    }

    /**
     * Passing null clears the field; the next getAuthenticationIdentityInfo call then creates a
     * new empty object, and any object returned earlier is no longer attached.
     */
    public void setAuthenticationIdentityInfo(PersonInfoBean authenticationIdentityInfo) {
        this.authenticationIdentityInfo = authenticationIdentityInfo;
    }

    public void setAvatarFrameInfo(GiftListInfoBean.GiftListBean avatarFrameInfo) {
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public void setBubbleInfo(GiftListInfoBean.GiftListBean bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    public void setChatInfoExtBean(ChatInfoExtBean chatInfoExtBean) {
        this.chatInfoExtBean = chatInfoExtBean;
    }
    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentNew(String contentNew) {
        this.contentNew = contentNew;
    }

    public void setCpApply(CpApplyBean cpApply) {
        this.cpApply = cpApply;
    }

    public void setCpConfigId(int cpConfigId) {
        this.cpConfigId = cpConfigId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setDeliveryUserId(int deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    public void setFamilyHeadIcon(String familyHeadIcon) {
        this.familyHeadIcon = familyHeadIcon;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamilySendMsgUserNicknameNew(String familySendMsgUserNicknameNew) {
        this.familySendMsgUserNicknameNew = familySendMsgUserNicknameNew;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Same null behavior as the other lazily defaulted fields: null here means the next
     * getGiftInfo call allocates a fresh empty GiftListBean.
     */
    public void setGiftInfo(GiftListInfoBean.GiftListBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGoodsNumberIconUrl(String goodsNumberIconUrl) {
        this.goodsNumberIconUrl = goodsNumberIconUrl;
    }

    public void setHeightImg(int heightImg) {
        this.heightImg = heightImg;
    }

    public void setHitTargetMasonry(double hitTargetMasonry) {
        this.hitTargetMasonry = hitTargetMasonry;
    }

    public void setHitTargetMultiple(double hitTargetMultiple) {
        this.hitTargetMultiple = hitTargetMultiple;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgResources(int imgResources) {
        this.imgResources = imgResources;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsFamily(int isFamily) {
        this.isFamily = isFamily;
    }

    public void setIsGoodNumber(int isGoodNumber) {
        this.isGoodNumber = isGoodNumber;
    }

    public void setIsNotify(int isNotify) {
        this.isNotify = isNotify;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setKickOutMinutes(double kickOutMinutes) {
        this.kickOutMinutes = kickOutMinutes;
    }

    public void setMemberOnlyInfo(GiftListInfoBean.GiftListBean memberOnlyInfo) {
        this.memberOnlyInfo = memberOnlyInfo;
    }

    public void setMesageNumber(int mesageNumber) {
        this.mesageNumber = mesageNumber;
    }

    /**
     * No range check; values other than 0, 1 and 2 are stored as given.
     */
    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }


    public void setMicList(ArrayList<PersonInfoBean> micList) {
        this.micList = micList;
    }

    public void setMicrophoneUserList(ArrayList<MicrophoneUserList> microphoneUserList) {
        this.microphoneUserList = microphoneUserList;
    }

    public void setMountInfo(GiftListInfoBean.GiftListBean mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setMovieRoomInfo(JPushBean movieRoomInfo) {
        this.movieRoomInfo = movieRoomInfo;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeNew(int msgTypeNew) {
        this.msgTypeNew = msgTypeNew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameUrl(String nameUrl) {
        this.nameUrl = nameUrl;
    }

    public void setNextJoinRoomTime(String nextJoinRoomTime) {
        this.nextJoinRoomTime = nextJoinRoomTime;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    /**
     * A null argument lets getPlayInteractGameResult create a fresh empty bean on its next call.
     */
    public void setPlayInteractGameResult(ChatInfoBean playInteractGameResult) {
        this.playInteractGameResult = playInteractGameResult;
    }

    public void setPrivateLetterId(int privateLetterId) {
        this.privateLetterId = privateLetterId;
    }


    public void setPropertyInfo(GiftListInfoBean.GiftListBean propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setProviderGroupId(String providerGroupId) {
        this.providerGroupId = providerGroupId;
    }
    public void setProviderUserId(String providerUserId) {
        this.providerUserId = providerUserId;
    }

    public void setReceiveUserHeadIcon(String receiveUserHeadIcon) {
        this.receiveUserHeadIcon = receiveUserHeadIcon;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    /**
     * Stores the raw name; getReceiveUserNickname still returns the remark instead while a
     * non-empty remark is set.
     */
    public void setReceiveUserNickname(String receiveUserNickname) {
        this.receiveUserNickname = receiveUserNickname;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setResultNum(int resultNum) {
        this.resultNum = resultNum;
    }

    public void setSearchVipStatus(int searchVipStatus) {
        this.searchVipStatus = searchVipStatus;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendTimeNew(String sendTimeNew) {
        this.sendTimeNew = sendTimeNew;
    }

    public void setSendUserHeadIcon(String sendUserHeadIcon) {
        this.sendUserHeadIcon = sendUserHeadIcon;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    /**
     * Replaces the cached object; references obtained earlier from getSendUserInfo keep pointing
     * at the old one.
     */
    public void setSendUserInfo(PersonInfoBean sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public void setSendUserNickname(String sendUserNickname) {
        this.sendUserNickname = sendUserNickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setTitleNameInfo(JueweiInfoBean titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setTitleNobilityIcoInfo(JueweiInfoBean titleNobilityIcoInfo) {
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserInfo(PersonInfoBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserInfo(PersonInfoBean userInfo) {
        this.userInfo = userInfo;
    }
    /**
     * Setting null or "" restores the stored nicknames in all three name getters at once.
     */
    public void setUserRemarkStr(String userRemarkStr) {
        this.userRemarkStr = userRemarkStr;
    }

    public void setVfxInfo(GiftListInfoBean.GiftListBean vfxInfo) {
        this.vfxInfo = vfxInfo;
    }
    public void setVipInfo(KindInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getWeddingPackList.
     */
    public void setWeddingPackList(ArrayList<KindInfoBean> weddingPackList) {
        this.weddingPackList = weddingPackList;
    }

    public void setWidthImg(int widthImg) {
        this.widthImg = widthImg;
    }

    /**
     * Pairs an int slot value with the user on it; instances are held in the outer
     * microphoneUserList.
     */
    public static class MicrophoneUserList {
        private int wheatBit;
        private UserInfoBean userInfo;

        /**
         * Leaves wheatBit at 0 and userInfo null; unlike the outer bean's getters, getUserInfo
         * here has no lazy default, so callers must check for null.
         */
        public MicrophoneUserList() {
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getWheatBit() {
            return wheatBit;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public void setWheatBit(int wheatBit) {
            this.wheatBit = wheatBit;
        }

        @Override
        public String toString() {
            // Concatenation prints a null userInfo as "null" and otherwise calls
            // UserInfoBean.toString, giving output such as MicrophoneUserList{wheatBit = 3,
            // userInfo = UserInfoBean{...}}.
            return "MicrophoneUserList{" +
                    "wheatBit = " + wheatBit +
                    ", userInfo = " + userInfo +
                    "}";
        }

        /**
         * Stores both arguments as given, including a null userInfo.
         */
        public MicrophoneUserList(int wheatBit, UserInfoBean userInfo) {
            this.wheatBit = wheatBit;
            this.userInfo = userInfo;
        }
    }


    /**
     * All three fields are strings, userId included, unlike the int ids on the outer bean.
     */
    public static class UserInfoBean {
        private String userId;
        private String nickName;
        private String fishStatus;

        public UserInfoBean() {
        }

        public String getFishStatus() {
            return fishStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setFishStatus(String fishStatus) {
            this.fishStatus = fishStatus;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Null fields appear as "null", for example UserInfoBean{userId = 7, nickName = null,
         * fishStatus = null}.
         */
        @Override
        public String toString() {
            return "UserInfoBean{" +
                    "userId = " + userId +
                    ", nickName = " + nickName +
                    ", fishStatus = " + fishStatus +
                    "}";
        }

        /**
         * Assigns the three values unchanged, with no checks.
         */
        public UserInfoBean(String userId, String nickName, String fishStatus) {
            this.userId = userId;
            this.nickName = nickName;
            this.fishStatus = fishStatus;
        }
    }

    public static class ChatRoomUserBean{

    }
}
