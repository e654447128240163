/*
 * Holds a large set of optional values decoded from JSON as one flat record, plus nested static
 * holder types for sub-objects such as chat rooms, skill results, records and goods lists. Objects
 * are filled through Gson field mapping. @SerializedName puts several JSON keys onto fields with
 * different Java names. Most accessors just return their field, so an absent key gives null for
 * objects and strings and zero for numbers. A few getters instead replace null with a new empty
 * object or list, or replace a null or empty id string with "0". They store that replacement in
 * the field, so a read changes the state that later reads and any later serialization see.
 */
package com.jalvivo.uniya.network.basbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson reads and writes these private fields directly by reflection, not through the accessors, so
 * the defaulting in some getters never affects decoding. It only shapes what Java callers see and,
 * through the write-back, what a later serialization emits.
 */
public class JPushBean extends BaseDataBean {
    private int msgType;

    private String content;

    private int chatRoomType;

    private int payStatus;

    private int id;

    private int status;

    /**
     * Gson maps the JSON key getUserSkillRockCount onto this field and writes it back under that
     * key, while the Java accessors keep the name jinengshiCount. Stored as a double, so a JSON
     * value of 12 reads back as 12.0.
     */
    @SerializedName("getUserSkillRockCount")
    private double jinengshiCount;

    /**
     * A long, so values past the int range, such as 3000000000, decode without overflow. An absent
     * key leaves 0.
     */
    private long second;

    /**
     * Left null when the key is absent. Unlike list, its getter has no empty fallback, so callers
     * must null-check before iterating.
     */
    private ArrayList<AppGamesGoodsBean> appGamesGoods;

    private PersonInfoBean ateUserInfo;

    private int pushType;

    private int sumDuration;

    private int redPacketId;

    private int userId;

    private String movieUrl;

    /**
     * Decoded as a nested object. getDetails replaces null with an empty ChatInfoBean on the first
     * read.
     */
    private ChatInfoBean details;

    /**
     * Kept as text. getFamilyId turns null or empty into "0" and stores it.
     */
    private String familyId;

    private int type;

    private String toUserNickName;

    /**
     * Mapped from the JSON key goldBalance. It is a double, so a fractional balance such as 10.5
     * is kept exactly as decoded.
     */
    @SerializedName("goldBalance")
    private double yuanbaoCount;

    private RecordBean record;

    /**
     * Mapped from theirCityEnergyNum and held as text rather than a number, so any arithmetic
     * needs parsing by the caller. Its counterpart from theCityEnergyNum is wofang.
     */
    @SerializedName("theirCityEnergyNum")
    private String duifang;

    /**
     * getAppChatRoom substitutes and stores an empty instance when this was never decoded or set.
     * That instance reads 0 for its ints and null for its strings.
     */
    private AppChatRoomBean appChatRoom;

    private int toUserId;

    private String touserHeadPortrait;

    private String title;

    private int notRead;

    private String vindicateCount;

    private GetUserSkillInfoBean getUserSkillInfo;

    private int deliveryUserId;

    /**
     * Read through getSendUserDetails, which never returns null. The same type held in ateUserInfo
     * has no such fallback.
     */
    private PersonInfoBean sendUserDetails;

    /**
     * getList replaces null with a new empty ArrayList and keeps it, so items added to the
     * returned list stay in this object.
     */
    private ArrayList<Integer> list;

    private double drawDownAmount;

    /**
     * Textual id that getChatRoomId reports as "0" when null or empty. The nested AppChatRoomBean
     * keeps its own chatRoomId as an int, independent of this one.
     */
    private String chatRoomId;

    /**
     * A long, unlike the double drawDownAmount. Gson rejects a fractional JSON number such as 2.5
     * for a long field, so only whole values decode here.
     */
    private long drawDownGoldAmount;

    /**
     * Same type as chatRoomInfo but filled from its own key. The two are independent, and neither
     * getter supplies a default.
     */
    private ChatInfoExtBean chatInfoExtBean;

    private String nickName;

    /**
     * Mapped from theCityEnergyNum and, like duifang, kept as the given text.
     */
    @SerializedName("theCityEnergyNum")
    private String wofang;

    private String msg;

    /**
     * getTargetId defaults this to "0" when it is null or empty.
     */
    private String targetId;

    private String movieCoverUrl;

    private DataInfoBean dataMap;

    private int entityType;

    private int code;

    private String headPortrait;

    private ChatInfoExtBean chatRoomInfo;

    private int appCpApplyId;

    private UpgradesSkillBean upgradesSkill;

    /**
     * Mapped from goldBarBalance as a double. It is one of three renamed numeric balances, with
     * yuanbaoCount and jinengshiCount.
     */
    @SerializedName("goldBarBalance")
    private double zuanshiCount;

    private String movieName;

    private int objectId;

    private String userHeadPortrait;

    private FamilyGouHuoQuestionBean question;

    private GetUpgradesRockValueBean getUpgradesRockValue;

    private int playScheduleDuration;

    private int entityId;

    private ChatInfoBean qiangHongHaoScc;

    private String userNickName;

    /**
     * Returns the stored room. If none was decoded or set, it first creates and keeps an empty
     * AppChatRoomBean, so the result is never null and repeated calls return the same instance. A
     * room made this way has chatRoomId 0 and a null name.
     */
    public AppChatRoomBean getAppChatRoom() {
        if (appChatRoom == null) {
            appChatRoom = new AppChatRoomBean();
        }
        return appChatRoom;
    }

    public int getAppCpApplyId() {
        return appCpApplyId;
    }

    /**
     * May return null when the key was absent, because there is no empty-list fallback here,
     * unlike getList.
     */
    public ArrayList<AppGamesGoodsBean> getAppGamesGoods() {
        return appGamesGoods;
    }

    /**
     * Can be null. Compare getSendUserDetails, which substitutes an empty PersonInfoBean.
     */
    public PersonInfoBean getAteUserInfo() {
        return ateUserInfo;
    }

    public ChatInfoExtBean getChatInfoExtBean() {
        return chatInfoExtBean;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes "0" and is written back
     * into the field before returning. For example, a missing key gives null, which becomes "0";
     * "" also becomes "0"; "27" stays "27". A whitespace string such as " " is not empty and
     * passes through unchanged.
     */
    public String getChatRoomId() {
        if (TextUtils.isEmpty(chatRoomId)) {
            chatRoomId = "0";
        }
        return chatRoomId;
    }

    public ChatInfoExtBean getChatRoomInfo() {
        return chatRoomInfo;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public DataInfoBean getDataMap() {
        return dataMap;
    }

    public int getDeliveryUserId() {
        return deliveryUserId;
    }

    /**
     * Lazily creates and stores an empty ChatInfoBean on the first read that finds null, so
     * callers can chain into it without null checks. Because the instance is stored, edits made
     * through the returned object persist in this bean.
     */
    public ChatInfoBean getDetails() {
        if (details == null) {
            details = new ChatInfoBean();
        }
        return details;
    }

    public double getDrawDownAmount() {
        return drawDownAmount;
    }

    public long getDrawDownGoldAmount() {
        return drawDownGoldAmount;
    }

    public String getDuifang() {
        return duifang;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    /**
     * Same "0" fallback and write-back as getChatRoomId, applied to familyId. After this call the
     * field itself holds "0", not the original null or empty value.
     */
    public String getFamilyId() {
        if (TextUtils.isEmpty(familyId)) {
            familyId = "0";
        }
        return familyId;
    }

    public GetUpgradesRockValueBean getGetUpgradesRockValue() {
        return getUpgradesRockValue;
    }

    public GetUserSkillInfoBean getGetUserSkillInfo() {
        return getUserSkillInfo;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the value decoded from getUserSkillRockCount, or 0.0 when that key was absent.
     */
    public double getJinengshiCount() {
        return jinengshiCount;
    }

    /**
     * Never returns null: a missing list becomes a new empty ArrayList that is stored. A caller
     * that adds to it, for example add(5), sees size 1 on the next getList.
     */
    public ArrayList<Integer> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getMovieCoverUrl() {
        return movieCoverUrl;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieUrl() {
        return movieUrl;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNotRead() {
        return notRead;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPlayScheduleDuration() {
        return playScheduleDuration;
    }

    public int getPushType() {
        return pushType;
    }

    public FamilyGouHuoQuestionBean getQuestion() {
        return question;
    }

    public RecordBean getRecord() {
        return record;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public long getSecond() {
        return second;
    }

    /**
     * Same lazy create-and-store rule as getDetails, giving an empty PersonInfoBean instead of
     * null.
     */
    public PersonInfoBean getSendUserDetails() {
        if (sendUserDetails == null) {
            sendUserDetails = new PersonInfoBean();
        }
        return sendUserDetails;
    }

    public int getStatus() {
        return status;
    }

    public int getSumDuration() {
        return sumDuration;
    }

    /**
     * Substitutes and stores "0" when targetId is null or empty, matching getChatRoomId and
     * getFamilyId.
     */
    public String getTargetId() {
        if (TextUtils.isEmpty(targetId)) {
            targetId = "0";
        }
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getTouserHeadPortrait() {
        return touserHeadPortrait;
    }

    public int getType() {
        return type;
    }

    public UpgradesSkillBean getUpgradesSkill() {
        return upgradesSkill;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getVindicateCount() {
        return vindicateCount;
    }

    public String getWofang() {
        return wofang;
    }

    /**
     * Returns the value decoded from goldBalance, or 0.0 when that key was absent.
     */
    public double getYuanbaoCount() {
        return yuanbaoCount;
    }

    public double getZuanshiCount() {
        return zuanshiCount;
    }

    /**
     * Null is accepted. The following getAppChatRoom call then creates a new empty room rather
     * than returning null.
     */
    public void setAppChatRoom(AppChatRoomBean appChatRoom) {
        this.appChatRoom = appChatRoom;
    }

    public void setAppCpApplyId(int appCpApplyId) {
        this.appCpApplyId = appCpApplyId;
    }

    public void setAppGamesGoods(ArrayList<AppGamesGoodsBean> appGamesGoods) {
        this.appGamesGoods = appGamesGoods;
    }

    public void setAteUserInfo(PersonInfoBean ateUserInfo) {
        this.ateUserInfo = ateUserInfo;
    }

    public void setChatInfoExtBean(ChatInfoExtBean chatInfoExtBean) {
        this.chatInfoExtBean = chatInfoExtBean;
    }

    /**
     * Stores the value as given, including null or "". The change to "0" happens only on the next
     * getChatRoomId call.
     */
    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomInfo(ChatInfoExtBean chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataMap(DataInfoBean dataMap) {
        this.dataMap = dataMap;
    }

    public void setDeliveryUserId(int deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    /**
     * Setting null is allowed. getDetails then hands back a newly created empty ChatInfoBean, not
     * any earlier object.
     */
    public void setDetails(ChatInfoBean details) {
        this.details = details;
    }

    public void setDrawDownAmount(double drawDownAmount) {
        this.drawDownAmount = drawDownAmount;
    }

    public void setDrawDownGoldAmount(long drawDownGoldAmount) {
        this.drawDownGoldAmount = drawDownGoldAmount;
    }

    public void setDuifang(String duifang) {
        this.duifang = duifang;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Stores the value unchanged. The "0" fallback is applied only by getFamilyId.
     */
    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setGetUpgradesRockValue(GetUpgradesRockValueBean getUpgradesRockValue) {
        this.getUpgradesRockValue = getUpgradesRockValue;
    }

    public void setGetUserSkillInfo(GetUserSkillInfoBean getUserSkillInfo) {
        this.getUserSkillInfo = getUserSkillInfo;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJinengshiCount(double jinengshiCount) {
        this.jinengshiCount = jinengshiCount;
    }

    /**
     * Passing null is allowed. The next getList creates a new empty list, so a list reference held
     * from before no longer belongs to this object.
     */
    public void setList(ArrayList<Integer> list) {
        this.list = list;
    }

    public void setMovieCoverUrl(String movieCoverUrl) {
        this.movieCoverUrl = movieCoverUrl;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMovieUrl(String movieUrl) {
        this.movieUrl = movieUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPlayScheduleDuration(int playScheduleDuration) {
        this.playScheduleDuration = playScheduleDuration;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setQuestion(FamilyGouHuoQuestionBean question) {
        this.question = question;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    /**
     * Null is allowed here. getSendUserDetails later replaces it with an empty PersonInfoBean.
     */
    public void setSendUserDetails(PersonInfoBean sendUserDetails) {
        this.sendUserDetails = sendUserDetails;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumDuration(int sumDuration) {
        this.sumDuration = sumDuration;
    }

    /**
     * Stores the value as given. See getTargetId for the "0" fallback on read.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public void setTouserHeadPortrait(String touserHeadPortrait) {
        this.touserHeadPortrait = touserHeadPortrait;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpgradesSkill(UpgradesSkillBean upgradesSkill) {
        this.upgradesSkill = upgradesSkill;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setVindicateCount(String vindicateCount) {
        this.vindicateCount = vindicateCount;
    }

    public void setWofang(String wofang) {
        this.wofang = wofang;
    }

    public void setYuanbaoCount(double yuanbaoCount) {
        this.yuanbaoCount = yuanbaoCount;
    }

    public void setZuanshiCount(double zuanshiCount) {
        this.zuanshiCount = zuanshiCount;
    }

    /**
     * Room holder with a no-arg constructor, used when the outer getter needs an empty default,
     * and a full constructor for building one in code. Its chatRoomId is an int, whereas the outer
     * bean keeps a separate String chatRoomId.
     */
    public static class AppChatRoomBean {
        public AppChatRoomBean() {
        }

        /**
         * Sets all five fields in one call. The argument order is id, name, avatarUrl, type, then
         * typeName.
         */
        public AppChatRoomBean(int chatRoomId, String name, String avatarUrl, int chatRoomType, String chatRoomTypeName) {
            this.chatRoomId = chatRoomId;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.chatRoomType = chatRoomType;
            this.chatRoomTypeName = chatRoomTypeName;
        }

        private int chatRoomId;

        private String name;

        private String avatarUrl;

        private int chatRoomType;

        private String chatRoomTypeName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getChatRoomId() {
            return chatRoomId;
        }

        public int getChatRoomType() {
            return chatRoomType;
        }

        public String getChatRoomTypeName() {
            return chatRoomTypeName;
        }

        public String getName() {
            return name;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setChatRoomId(int chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public void setChatRoomType(int chatRoomType) {
            this.chatRoomType = chatRoomType;
        }

        public void setChatRoomTypeName(String chatRoomTypeName) {
            this.chatRoomTypeName = chatRoomTypeName;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Joins the field values for logging. Null strings print as the text null through string
         * concatenation.
         */
        @Override
        public String toString() {
            return "AppChatRoomBean{" +
                    "chatRoomId = " + chatRoomId +
                    ", name = " + name +
                    ", avatarUrl = " + avatarUrl +
                    ", chatRoomType = " + chatRoomType +
                    ", chatRoomTypeName = " + chatRoomTypeName +
                    "}";
        }
    }

    /**
     * Result wrapper with msg, code, petId and a JinengInfoBean payload. It declares only this
     * four-argument constructor, so code creating one directly must supply every value.
     */
    public static class GetUserSkillInfoBean {
        public GetUserSkillInfoBean(String msg, int code, int petId, JinengInfoBean data) {
            this.msg = msg;
            this.code = code;
            this.petId = petId;
            this.data = data;
        }

        private String msg;

        private int code;

        private int petId;

        private JinengInfoBean data;

        public int getCode() {
            return code;
        }

        public JinengInfoBean getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public int getPetId() {
            return petId;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(JinengInfoBean data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPetId(int petId) {
            this.petId = petId;
        }

        @Override
        public String toString() {
            return "GetUserSkillInfoBean{" +
                    "msg = " + msg +
                    ", code = " + code +
                    ", data = " + data +
                    "}";
        }
    }

    /**
     * Minimal message-and-code result with no payload. It offers both an empty and a two-argument
     * constructor.
     */
    public static class UpgradesSkillBean {
        public UpgradesSkillBean() {
        }

        public UpgradesSkillBean(String msg, int code) {
            this.msg = msg;
            this.code = code;
        }

        private String msg;

        private int code;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "UpgradesSkillBean{" +
                    "msg = " + msg +
                    ", code = " + code +
                    "}";
        }
    }

    /**
     * Result wrapper whose data is a list of JinengShenjiYaoDeDaojuInfoBean, and that list stays
     * null when the key is missing. It defines no toString, so logging it prints Object's default
     * class-and-hash form.
     */
    public static class GetUpgradesRockValueBean {
        public GetUpgradesRockValueBean() {
        }

        public GetUpgradesRockValueBean(String msg, int code, ArrayList<JinengShenjiYaoDeDaojuInfoBean> data) {
            this.msg = msg;
            this.code = code;
            this.data = data;
        }

        private String msg;

        private int code;

        private ArrayList<JinengShenjiYaoDeDaojuInfoBean> data;

        public int getCode() {
            return code;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean. It may be
         * null.
         */
        public ArrayList<JinengShenjiYaoDeDaojuInfoBean> getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(ArrayList<JinengShenjiYaoDeDaojuInfoBean> data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Every field is a String, including ones that read like numbers or times, such as percent and
     * secondsRemaining. A JSON number decodes as its text, so percent 40 arrives as "40" and
     * callers must parse before computing.
     */
    public static class RecordBean {
        /**
         * Takes ten arguments in this order: gardenId, locationId, excavateStatus, toUserId,
         * skillResult, objectId, percent, secondsRemaining, requiredSecond, userId. All are
         * Strings, so the compiler cannot catch swapped arguments.
         */
        public RecordBean(String gardenId, String locationId, String excavateStatus, String toUserId, String skillResult, String objectId, String percent, String secondsRemaining, String requiredSecond, String userId) {
            this.gardenId = gardenId;
            this.locationId = locationId;
            this.excavateStatus = excavateStatus;
            this.toUserId = toUserId;
            this.skillResult = skillResult;
            this.objectId = objectId;
            this.percent = percent;
            this.secondsRemaining = secondsRemaining;
            this.requiredSecond = requiredSecond;
            this.userId = userId;
        }

        public RecordBean() {
        }

        private String gardenId;

        private String locationId;

        private String excavateStatus;

        private String toUserId;

        private String skillResult;

        private String objectId;

        private String percent;

        private String secondsRemaining;

        private String requiredSecond;

        private String userId;

        public String getExcavateStatus() {
            return excavateStatus;
        }

        public String getGardenId() {
            return gardenId;
        }

        public String getLocationId() {
            return locationId;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getPercent() {
            return percent;
        }

        public String getRequiredSecond() {
            return requiredSecond;
        }

        public String getSecondsRemaining() {
            return secondsRemaining;
        }

        public String getSkillResult() {
            return skillResult;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getUserId() {
            return userId;
        }

        public void setExcavateStatus(String excavateStatus) {
            this.excavateStatus = excavateStatus;
        }

        public void setGardenId(String gardenId) {
            this.gardenId = gardenId;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setRequiredSecond(String requiredSecond) {
            this.requiredSecond = requiredSecond;
        }

        public void setSecondsRemaining(String secondsRemaining) {
            this.secondsRemaining = secondsRemaining;
        }

        public void setSkillResult(String skillResult) {
            this.skillResult = skillResult;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Pairs a skill's current and next grade details, both typed as JinengInfoBean, with its
     * skillType and isOpen value.
     */
    public static class GetUserSkillInfoBeanListBean {
        public GetUserSkillInfoBeanListBean() {
        }

        public GetUserSkillInfoBeanListBean(int skillType, int isOpen, JinengInfoBean currentSkillGradeInfo, JinengInfoBean nextSkillGradeInfo) {
            this.skillType = skillType;
            this.isOpen = isOpen;
            this.currentSkillGradeInfo = currentSkillGradeInfo;
            this.nextSkillGradeInfo = nextSkillGradeInfo;
        }

        private int skillType;

        /**
         * An int, not a boolean, so callers test its numeric value.
         */
        private int isOpen;

        private JinengInfoBean currentSkillGradeInfo;

        private JinengInfoBean nextSkillGradeInfo;

        public JinengInfoBean getCurrentSkillGradeInfo() {
            return currentSkillGradeInfo;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public JinengInfoBean getNextSkillGradeInfo() {
            return nextSkillGradeInfo;
        }

        public int getSkillType() {
            return skillType;
        }

        public void setCurrentSkillGradeInfo(JinengInfoBean currentSkillGradeInfo) {
            this.currentSkillGradeInfo = currentSkillGradeInfo;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public void setNextSkillGradeInfo(JinengInfoBean nextSkillGradeInfo) {
            this.nextSkillGradeInfo = nextSkillGradeInfo;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        @Override
        public String toString() {
            return "GetUserSkillInfoBeanListBean{" +
                    "skillType = " + skillType +
                    ", isOpen = " + isOpen +
                    ", currentSkillGradeInfo = " + currentSkillGradeInfo +
                    ", nextSkillGradeInfo = " + nextSkillGradeInfo +
                    "}";
        }
    }

    /**
     * Grade details with the same nine fields and types as CurrentSkillGradeInfoBean. The two are
     * separate classes, so a value of one cannot be assigned to the other without copying field by
     * field.
     */
    public static class NextSkillGradeInfoBean {
        public NextSkillGradeInfoBean() {
        }

        /**
         * Argument order matches the field order below. Several adjacent int parameters make
         * swapped arguments easy to miss.
         */
        public NextSkillGradeInfoBean(int addTargetCharmValue, int addTargetEvilValue, int grade, int gradeSize, double haveRockValue, int kickOutTargetMinutes, double nextDifferRockValue, String remark, int rockValue) {
            this.addTargetCharmValue = addTargetCharmValue;
            this.addTargetEvilValue = addTargetEvilValue;
            this.grade = grade;
            this.gradeSize = gradeSize;
            this.haveRockValue = haveRockValue;
            this.kickOutTargetMinutes = kickOutTargetMinutes;
            this.nextDifferRockValue = nextDifferRockValue;
            this.remark = remark;
            this.rockValue = rockValue;
        }

        private int addTargetCharmValue;

        private int addTargetEvilValue;

        private int grade;

        private int gradeSize;

        private double haveRockValue;

        private int kickOutTargetMinutes;

        private double nextDifferRockValue;

        private String remark;

        /**
         * Unlike the double fields haveRockValue and nextDifferRockValue, this is an int, so Gson
         * rejects a fractional JSON number for it.
         */
        private int rockValue;

        public int getAddTargetCharmValue() {
            return addTargetCharmValue;
        }

        public int getAddTargetEvilValue() {
            return addTargetEvilValue;
        }

        public int getGrade() {
            return grade;
        }

        public int getGradeSize() {
            return gradeSize;
        }

        public double getHaveRockValue() {
            return haveRockValue;
        }

        public int getKickOutTargetMinutes() {
            return kickOutTargetMinutes;
        }

        public double getNextDifferRockValue() {
            return nextDifferRockValue;
        }

        public String getRemark() {
            return remark;
        }

        public int getRockValue() {
            return rockValue;
        }

        public void setAddTargetCharmValue(int addTargetCharmValue) {
            this.addTargetCharmValue = addTargetCharmValue;
        }

        public void setAddTargetEvilValue(int addTargetEvilValue) {
            this.addTargetEvilValue = addTargetEvilValue;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeSize(int gradeSize) {
            this.gradeSize = gradeSize;
        }

        public void setHaveRockValue(double haveRockValue) {
            this.haveRockValue = haveRockValue;
        }

        public void setKickOutTargetMinutes(int kickOutTargetMinutes) {
            this.kickOutTargetMinutes = kickOutTargetMinutes;
        }

        public void setNextDifferRockValue(double nextDifferRockValue) {
            this.nextDifferRockValue = nextDifferRockValue;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRockValue(int rockValue) {
            this.rockValue = rockValue;
        }

        @Override
        public String toString() {
            return "NextSkillGradeInfoBean{" +
                    "addTargetCharmValue = " + addTargetCharmValue +
                    ", addTargetEvilValue = " + addTargetEvilValue +
                    ", grade = " + grade +
                    ", gradeSize = " + gradeSize +
                    ", haveRockValue = " + haveRockValue +
                    ", kickOutTargetMinutes = " + kickOutTargetMinutes +
                    ", nextDifferRockValue = " + nextDifferRockValue +
                    ", remark = " + remark +
                    ", rockValue = " + rockValue +
                    "}";
        }
    }

    /**
     * Same shape as NextSkillGradeInfoBean. A field added or changed in one class does not carry
     * over to the other.
     */
    public static class CurrentSkillGradeInfoBean {
        public CurrentSkillGradeInfoBean() {
        }

        public CurrentSkillGradeInfoBean(int addTargetCharmValue, int addTargetEvilValue, int grade, int gradeSize, double haveRockValue, int kickOutTargetMinutes, double nextDifferRockValue, String remark, int rockValue) {
            this.addTargetCharmValue = addTargetCharmValue;
            this.addTargetEvilValue = addTargetEvilValue;
            this.grade = grade;
            this.gradeSize = gradeSize;
            this.haveRockValue = haveRockValue;
            this.kickOutTargetMinutes = kickOutTargetMinutes;
            this.nextDifferRockValue = nextDifferRockValue;
            this.remark = remark;
            this.rockValue = rockValue;
        }

        private int addTargetCharmValue;

        private int addTargetEvilValue;

        private int grade;

        private int gradeSize;

        private double haveRockValue;

        private int kickOutTargetMinutes;

        private double nextDifferRockValue;

        private String remark;

        private int rockValue;

        public int getAddTargetCharmValue() {
            return addTargetCharmValue;
        }

        public int getAddTargetEvilValue() {
            return addTargetEvilValue;
        }

        public int getGrade() {
            return grade;
        }

        public int getGradeSize() {
            return gradeSize;
        }

        public double getHaveRockValue() {
            return haveRockValue;
        }

        public int getKickOutTargetMinutes() {
            return kickOutTargetMinutes;
        }

        public double getNextDifferRockValue() {
            return nextDifferRockValue;
        }

        public String getRemark() {
            return remark;
        }

        public int getRockValue() {
            return rockValue;
        }

        public void setAddTargetCharmValue(int addTargetCharmValue) {
            this.addTargetCharmValue = addTargetCharmValue;
        }

        public void setAddTargetEvilValue(int addTargetEvilValue) {
            this.addTargetEvilValue = addTargetEvilValue;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeSize(int gradeSize) {
            this.gradeSize = gradeSize;
        }

        public void setHaveRockValue(double haveRockValue) {
            this.haveRockValue = haveRockValue;
        }

        public void setKickOutTargetMinutes(int kickOutTargetMinutes) {
            this.kickOutTargetMinutes = kickOutTargetMinutes;
        }

        public void setNextDifferRockValue(double nextDifferRockValue) {
            this.nextDifferRockValue = nextDifferRockValue;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRockValue(int rockValue) {
            this.rockValue = rockValue;
        }

        /**
         * Lists all nine fields in declaration order for logs, with a null remark printed as null.
         */
        @Override
        public String toString() {
            return "CurrentSkillGradeInfoBean{" +
                    "addTargetCharmValue = " + addTargetCharmValue +
                    ", addTargetEvilValue = " + addTargetEvilValue +
                    ", grade = " + grade +
                    ", gradeSize = " + gradeSize +
                    ", haveRockValue = " + haveRockValue +
                    ", kickOutTargetMinutes = " + kickOutTargetMinutes +
                    ", nextDifferRockValue = " + nextDifferRockValue +
                    ", remark = " + remark +
                    ", rockValue = " + rockValue +
                    "}";
        }
    }

    /**
     * Goods entry whose Java names differ from the JSON keys: goodsName, goodsImgUrl,
     * goodsGifImgUrl and num map to name, icon, iconGif and count.
     */
    public static class AppGamesGoodsBean {
        public AppGamesGoodsBean() {
        }

        public AppGamesGoodsBean(String name, String icon, String iconGif, String count) {
            this.name = name;
            this.icon = icon;
            this.iconGif = iconGif;
            this.count = count;
        }

        @SerializedName("goodsName")
        private String name;

        @SerializedName("goodsImgUrl")
        private String icon;

        @SerializedName("goodsGifImgUrl")
        private String iconGif;

        /**
         * The quantity is text. A JSON number such as 3 decodes as "3", so callers parse before
         * adding counts together.
         */
        @SerializedName("num")
        private String count;

        public String getCount() {
            return count;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconGif() {
            return iconGif;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconGif(String iconGif) {
            this.iconGif = iconGif;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Labels use the Java field names, not the JSON keys. A logged name, for example, is the
         * value that arrived as goodsName.
         */
        @Override
        public String toString() {
            return "AppGamesGoodsBean{" +
                    "name = " + name +
                    ", icon = " + icon +
                    ", iconGif = " + iconGif +
                    ", count = " + count +
                    "}";
        }
    }
}
