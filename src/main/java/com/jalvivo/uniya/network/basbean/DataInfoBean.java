/*
 * Holds one record from a server JSON reply. It is a broad set of fields, and each screen fills
 * only the ones it needs. Gson fills the fields by their own names or by @SerializedName names and
 * alternates, so several differently named server keys can land in one field. Most nested objects
 * and lists are read through getters that create an empty instance on first access and store it,
 * so chained calls and list edits need no null checks. Other object getters return null when the
 * key was absent. getId, getTargetId, getLat and getLon store a fixed default for an empty value.
 * getPhoto, getUrl and getUserId fall back to other fields and cache what they find, so the first
 * read fixes the answer. Setters store their argument unchanged.
 */
package com.jalvivo.uniya.network.basbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 描述: 数据相对于的对象实体
 */
public class DataInfoBean extends BaseDataBean {

    private int activityChatRoomType;
    private int activityId;
    private int activityMainId;
    private String activityMainName;
    private int activityType;
    private double actualAmount;
    private String address;
    private String ageGroup;
    private double amount;
    private String applyMsg;
    private String applyVoice;
    private double applyVoiceDuration;
    private JPushBean applyWheatServingRecords;
    private String appointmentAddr;
    private long appointmentTimeLong;
    /**
     * Gson accepts either "atInfo" or "atList" for this one field. If a reply carries both, the
     * value Gson reads later in the object is kept, so the two keys cannot carry different data at
     * once. Serializing writes only the first name, "atInfo".
     */
    @SerializedName(value = "atInfo", alternate = "atList")
    private ArrayList<PersonInfoBean> atInfo;
    /**
     * This field has no lazy default in its getter, so getAttackBigDevilDropVo returns null when
     * the key was absent. That differs from the other KindInfoBean field, category.
     */
    private KindInfoBean attackBigDevilDropVo;
    private GiftListInfoBean.GiftListBean avatarFrameInfo;//头像框
    private GiftListInfoBean.GiftListBean avatarFrameInfoByBride;//新娘头像框
    private GiftListInfoBean.GiftListBean avatarFrameInfoByBroom;//新郎头像框
    private String avatarUrl;
    private String backgroundUrl;
    private int backpackId;
    private int billType;
    private String billTypeName;
    private double bindCount;
    private int bitRateIndex;
    private double blackCardShardNum;
    private int broadcastType;
    /**
     * Like the avatar frame and mount fields, this GiftListBean is returned exactly as stored,
     * null included, so callers must check it before dereferencing.
     */
    private GiftListInfoBean.GiftListBean bubbleInfo;
    private int byOneGoodNumber;
    private double cashBalance;
    private int catId;
    private String catName;
    /**
     * The JSON key is this exact spelling with a capital G. Gson matches keys case-sensitively, so
     * a key spelled "categoryNames" would not fill it.
     */
    private ArrayList<String> cateGoryNames;
    private KindInfoBean category;
    private int categoryId;
    private String categoryIds;
    /**
     * Both "categoryList" and "goodsCateGoryList" fill this list. When neither arrives,
     * getCategoryList stores and returns an empty list instead of null.
     */
    @SerializedName(value = "categoryList", alternate = "goodsCateGoryList")
    private ArrayList<KindInfoBean> categoryList;
    /**
     * The alternate differs from the main key only by a capital G. Gson matches keys
     * case-sensitively, so both spellings must be listed for either to land here.
     */
    @SerializedName(value = "categoryName", alternate = "cateGoryName")
    private String categoryName;
    /**
     * A bean of this same class nested inside it. Its getter creates an empty one only when the
     * field is read as null, so constructing a DataInfoBean never builds endless nested instances.
     */
    private DataInfoBean chatRoomDetails;
    private int chatRoomId;
    private JPushBean chatRoomMoviePayRecords;
    private int chatRoomType;
    private String chatRoomTypeName;
    /**
     * Also self-typed and created on demand. A read through it never yields null, but a
     * placeholder created this way holds only default values.
     */
    private DataInfoBean chatRoomUserCurrentRecordsInfo;
    private double chewingGumNum;
    private int childCount;
    private String city;
    private double coinNum;
    private int collectNum;
    private int commentId;
    /**
     * Child comments use this same class, so a comment tree nests through this list. The keys
     * "commentList" and "childList" both land here, and the getter gives an empty list rather than
     * null for a comment with no children.
     */
    @SerializedName(value = "commentList", alternate = "childList")
    private ArrayList<DataInfoBean> commentList;
    private int commentLoadingType;
    /**
     * Read from "commentNum" or "commentSumCount". Nothing here derives it from the size of
     * commentList; the two are filled independently.
     */
    @SerializedName(value = "commentNum", alternate = "commentSumCount")
    private int commentNum;
    /**
     * Boolean read from the key "complete", kept apart from the int isComplete below. Its
     * accessors carry a Boolean suffix, so getIsComplete reads the int and getCompleteBoolean
     * reads this field.
     */
    private boolean complete;
    private String content;
    private double contribution;//贡献值
    private String county;
    private int cpConfigId;
    private int cpId;
    private String createTime;
    private long createTimeLong;
    private String createUserHeadPortrait;
    private ArrayList<PersonInfoBean> currentMaiweiPersonList;
    private String delayTime;
    private String description;
    private double distance;
    private boolean drawDown;
    private int duobaoCourtId;
    private double duration;
    private double earningsCount;
    private String endTime;
    private int entityId;
    private int entityType;
    private int exchangeRequiresNum;
    private double expendMasonryPrice;
    private String expiredTime;
    private String explainUrl;
    private int familyId;
    private String familyName;
    /**
     * "fatherObjectId" and "fatherCommentId" both set this one int, so a parent id from either
     * reply shape is read the same way.
     */
    @SerializedName(value = "fatherObjectId", alternate = "fatherCommentId")
    private int fatherObjectId;
    private int forwardId;
    private int forwardNum;
    private int forwardType;
    /**
     * A boolean whose name begins with "get", so its accessors are getGetByOneGoodNumber and
     * setGetByOneGoodNumber. The int byOneGoodNumber above is a separate key with a separate
     * getter.
     */
    private boolean getByOneGoodNumber;
    private int getByOneGoodNumberRanking;
    /**
     * Same naming as getByOneGoodNumber: its accessors are getGetPet and setGetPet, and the int
     * petId is unrelated to it.
     */
    private boolean getPet;
    private int getPetRanking;
    private int getUserInviteNumber;
    private double getUserInviteSumCash;
    private String getWay;
    private String gifUrl;
    private DataInfoBean gift;
    /**
     * This is the one list field whose getter does not create an empty list. getGiftConfigList
     * returns null when the key was absent.
     */
    private ArrayList<DataInfoBean> giftConfigList;
    private DataInfoBean giftInfo;
    /**
     * A paged wrapper of nested beans. The getter creates an empty BasePageInfoBean when none
     * arrived and keeps it.
     */
    private BasePageInfoBean<DataInfoBean> giftInfoList;
    private int giftNum;
    private double giveGoldNum;
    private double giveMasonryNum;
    private double goldBar;
    private String goldBarIcoUrl;
    private double goldBarNum;
    private String goldIcoUrl;
    private double goldNum;
    private double goldPrice;
    private String goodNumber;
    private String goodsGifImgUrl;
    private int goodsId;
    private String goodsImgUrl;
    private String goodsName;
    private String goodsNumberIconUrl;
    private int grade;
    private int gradeCount;
    /**
     * Filled from "greetingText" or "greeting". Serializing writes "greetingText".
     */
    @SerializedName(value = "greetingText", alternate = "greeting")
    private String greetingText;
    private String greyContent;
    private String groupNumber;
    private String h5Url;
    private int hasHeadIcon;
    private int hasIssueInvitation;
    private int hasMatchInfo;
    private int hasMoreInfo;
    private int hasSingleInfo;
    private int haveNum;
    /**
     * Six JSON keys feed this one string. When more than one is present in the same object, only
     * the one read last survives. createUserHeadPortrait and avatarUrl are separate fields with
     * their own keys and are not merged into this one.
     */
    @SerializedName(value = "headIcon", alternate = {"userHeadIcon", "userHeadPortrait", "headPortrait", "friendHeadPortrait",
            "sellUserHeadPortrait"})
    private String headIcon;
    private int heat;
    private ArrayList<DataInfoBean> historyInvestment;
    /**
     * Filled from "hitTargetMasonryPrice" or "hitTargetMasonry" and held as a double, so whole or
     * fractional numbers in the JSON both parse.
     */
    @SerializedName(value = "hitTargetMasonryPrice", alternate = "hitTargetMasonry")
    private double hitTargetMasonryPrice;
    private double hitTargetMultiple;
    private PersonInfoBean houseUserInfo;
    private String htmlContent;
    private ArrayList<DataInfoBean> huodongListBottom;
    private ArrayList<DataInfoBean> huodongListTop;
    private String icoUrl;
    /**
     * Kept as text from the JSON. getId turns null or empty into "0" and stores it. getUserId
     * parses this value as an int when userId is 0, so it must hold a plain decimal integer
     * whenever userId may be missing.
     */
    private String id;
    private int imgHeight;
    private int imgResources;
    private int imgWidth;
    private String infoFront;
    private int infoId;
    private int informationId;
    /**
     * Four keys fill this nested bean. It is also the source that getPhoto and getUrl copy from
     * when this bean's own photo or url is empty.
     */
    @SerializedName(value = "informationInfo", alternate = {"information", "objectInfo", "informationDto"})
    private DataInfoBean informationInfo;
    private PersonInfoBean informationUserInfo;
    /**
     * Filled from "integralNum" or "integral" and held as a double.
     */
    @SerializedName(value = "integralNum", alternate = "integral")
    private double integralNum;
    private DataInfoBean investmentDto;
    private BasePageInfoBean<DataInfoBean> investmentDtoList;
    private DataInfoBean investmentInfo;
    private int inviteId;
    private JPushBean inviteWheatServingRecords;
    private int isAdmin;
    private int isAuthor;
    private int isBannedToPost;
    private int isBlanking;
    /**
     * Three keys ("isCare", "isFollowHouse", "isFollowTarget") set this one int, so readers see a
     * single value whichever reply shape arrived.
     */
    @SerializedName(value = "isCare", alternate = {"isFollowHouse", "isFollowTarget"})
    private int isCare;
    private int isCollect;
    private int isComplete;
    private int isDel;
    private int isEnhance;
    /**
     * Gson maps this boolean to the key "isExpand". The getter keeps the "is" (isExpand()) while
     * the setter drops it (setExpand), which matters when searching for uses.
     */
    private boolean isExpand;
    private int isExpired;
    private int isFriend;
    private int isGet;
    private int isGoodNumber;
    private int isHitTargetMultiple;
    private int isHot;
    private int isJoin;
    private int isJoinFamily;
    private int isJoinGalnoRioRoom;
    private int isKickOut;
    /**
     * Maps to the JSON key "isLoading". It is read by isLoading() and written by setLoading.
     */
    private boolean isLoading;
    /**
     * Maps to the key "isNoCacheVod". It is read by isNoCacheVod() and written by setNoCacheVod.
     */
    private boolean isNoCacheVod;
    private int isOne;
    private int isOpenMovie;
    private int isPopularize;
    /**
     * "isPraise" or "isGiveLike" set this int. The count of praises lives separately in praiseNum.
     */
    @SerializedName(value = "isPraise", alternate = "isGiveLike")
    private int isPraise;
    private int isPresentUser;
    private int isPrivate;
    private int isSell;
    private int isShaikh;
    private int isShield;
    private int isShowMoreFriend;
    private int isShowTopicGuide;
    private int isSpecialEffects;
    /**
     * Maps to the key "isStart". It is read by isStart() and written by setStart.
     */
    private boolean isStart;
    private int isTop;
    private int isUseIn;
    private int isUseYrw;
    private int isVice;
    /**
     * An int read from "isVirtual" with getter getIsVirtual. The boolean virtual further down is a
     * different key, and isVirtual() returns that boolean, not this int.
     */
    private int isVirtual;
    private int isWeeks;
    private int isWheatServing;
    /**
     * Filled from "issueInvitation" or "issueInvitationInfo". The getter supplies an empty nested
     * bean when neither arrived.
     */
    @SerializedName(value = "issueInvitation", alternate = "issueInvitationInfo")
    private DataInfoBean issueInvitation;
    private int itemType;
    private int joinGroup;
    private double keyCount;
    private String keyIcoUrl;
    private double keyNum;//钥匙的数量
    /**
     * Latitude is kept as text. getLat replaces a null or empty value with "0.00" and stores it,
     * so after the first read the field is never empty.
     */
    private String lat;
    private double learnSkillNumber;
    private int limitCount;
    private ArrayList<DataInfoBean> list;
    private String listCoverUrl;
    private String localCity;
    /**
     * Longitude as text, with the same "0.00" substitution as lat on first read.
     */
    private String lon;
    private int masonryBillId;
    private String masonryIcoUrl;
    private double masonryNum;
    private double masonryPrice;
    private String masonryUrl;
    /**
     * Three spellings of the key ("matchmakerInfo", "matchMakerInfo", "matchMaker") fill this one
     * PersonInfoBean, because Gson key matching is case-sensitive.
     */
    @SerializedName(value = "matchmakerInfo", alternate = {"matchMakerInfo", "matchMaker"})
    private PersonInfoBean matchmakerInfo;
    private int maxPeopleNum;
    private int maxProgress;
    /**
     * The field name carries a leading "m", but the JSON may use "downloadInfo". Serializing
     * writes "mdownloadInfo".
     */
    @SerializedName(value = "mdownloadInfo", alternate = "downloadInfo")
    private DataInfoBean mdownloadInfo;
    private GiftListInfoBean.GiftListBean memberOnlyInfo;
    private ArrayList<PersonInfoBean> microphoneUserList;
    private double minWithdrawAmount;
    private double money;
    private GiftListInfoBean.GiftListBean mountInfo;
    private GiftListInfoBean.GiftListBean mountInfoByBride;
    private GiftListInfoBean.GiftListBean mountInfoByBroom;
    private int musicId;
    private String musicName;
    private String name;
    /**
     * Six keys feed this one nickname. As with headIcon, a reply that carries several keeps only
     * the value read last.
     */
    @SerializedName(value = "nickname", alternate = {"nickName", "userNickName", "friendNickName", "sellUserNickName", "createUserNickName"})
    private String nickname;
    private int noData;
    private double notInGroup;
    private int notRead;
    private DataInfoBean notice;
    private String noticeText;
    private int num;
    private int objectId;
    private double objectNum;
    private int objectType;
    private int objectUserId;
    private long offlineTimeLong;
    private int onlineUserCount;
    private ArrayList<PersonInfoBean> onlineUserList;
    private String opoCoverUrl;
    private BasePageInfoBean<DataInfoBean> pageInfo;
    private int pageNum;
    private boolean pay;
    private String payDetail;
    private int paymentType;
    private int pendingCount;
    private int peopleNum;
    private int petId;
    private GiftListInfoBean.GiftListBean petInfo;
    private String phone;
    private double phoneShardNum;
    /**
     * Filled from "photo" or "videoFront". When it is empty, getPhoto copies the photo from
     * informationInfo.
     */
    @SerializedName(value = "photo", alternate = "videoFront")
    private String photo;
    private ArrayList<String> photoList;
    private String pictureUrl;
    private String pillIcoUrl;
    private double pillNum;
    private int popularizeId;
    private String popularizeLogo;
    private String popularizeName;
    private String popularizeUrl;
    private String position;
    private int postCount;
    private int postId;
    /**
     * "praiseList" or "praiseUserList" fill this list. The getter turns absence into a stored
     * empty list.
     */
    @SerializedName(value = "praiseList", alternate = "praiseUserList")
    private ArrayList<PersonInfoBean> praiseList;
    /**
     * Three keys feed this count. It is not computed from praiseList, so the two can differ.
     */
    @SerializedName(value = "praiseNum", alternate = {"praiseCount", "giveLikeSumCount"})
    private int praiseNum;
    private double presentMasonryPrice;
    private double price;
    private int progress;
    private GiftListInfoBean.GiftListBean propertyInfo;
    private String province;
    private int ranking;
    private int realPeople;
    private String reason;//原因
    private int receiveGiftSumCount;
    private int recordsId;
    private int redPacketId;
    private int reduceHpNum;
    private String refuseMsg;
    private String remarks;
    private String replyUserComment;
    /**
     * Filled from "replyUserId" or "superiorCommentUserId". It has no link to replyUserInfo, which
     * is filled from its own keys.
     */
    @SerializedName(value = "replyUserId", alternate = "superiorCommentUserId")
    private int replyUserId;
    /**
     * Filled from "replyUserInfo" or "superiorUserCommonInfo". The getter supplies an empty
     * PersonInfoBean when neither arrived.
     */
    @SerializedName(value = "replyUserInfo", alternate = "superiorUserCommonInfo")
    private PersonInfoBean replyUserInfo;
    private int residueMicrophoneCount;
    private String result;
    private GiftListInfoBean.GiftListBean ringInfo;
    private String ringName;
    private double ringShardNum;
    private String rockIcoUrl;
    private double rockNum;
    private String rockUrl;
    private int sales;
    private double sellPrice;
    private double serviceCharge;
    private String sevenStarsName;
    /**
     * "sex", "userSex" and "friendSex" all land here, so code can read one field whichever kind of
     * reply it came from.
     */
    @SerializedName(value = "sex", alternate = {"userSex", "friendSex"})
    private int sex;
    private PersonInfoBean shaikhInfo;
    private String shovelIcoUrl;
    private double shovelNum;
    private int showFuheTip;
    private int showLastPageTip;
    /**
     * Filled from "singleInfo" or "singleInfoDto" and created empty on first null read.
     */
    @SerializedName(value = "singleInfo", alternate = "singleInfoDto")
    private PersonInfoBean singleInfo;
    private int skillType;
    private int solicitationId;
    private DataInfoBean solicitationInfo;
    private String specialEffectsGifUrl;
    private String specialEffectsUrl;
    private String stargazerIcoUrl;
    private double stargazerNum;
    private String startTime;
    private int status;
    private double sumEarnings;
    private int sumMicrophoneCount;
    private int sumNum;
    private int sysConfigInviteNumberCondition;
    private double sysConfigInviteNumberGetSolicitIntegral;
    private int tagId;
    private String tagName;
    private int tagType;
    /**
     * Kept as text. getTargetId turns null or empty into "0" and stores it.
     */
    private String targetId;
    private String text;
    private String time;
    private String title;
    private int titleId;
    private String titleName;
    /**
     * This JueweiInfoBean and titleNobilityIcoInfo below have no lazy default, so their getters
     * return null when absent.
     */
    private JueweiInfoBean titleNameInfo;
    private JueweiInfoBean titleNobilityIcoInfo;
    private int titleNobilityId;
    private String titleNobilityName;
    private int toDayBuyCount;
    private int toDayLimitNum;
    private int toDayPromotionCount;
    private int toDayReceiveStatus;
    private String topicId;
    private ArrayList<DataInfoBean> topicList;
    private String topicName;
    private double totalContribution;
    private double totalContributionMatchmaker;
    private double totalContributionSingle;
    private double totalIncome;
    private double totalRevenue;
    private double totalRevenueMatchmaker;
    private double totalRevenueSingle;
    private double totalTopUpGoldNum;
    private double tradingServiceCharge;
    private int type;
    private int unReadNum;
    private int updHeadCount;
    private long updateTimeLong;
    /**
     * Filled from "url" or "videoUrl". When it is empty, getUrl copies url from informationInfo.
     */
    @SerializedName(value = "url", alternate = "videoUrl")
    private String url;
    /**
     * The field name differs from its primary key: the JSON "age", "userAge" or "friendAge" fill
     * it, and serializing writes "age".
     */
    @SerializedName(value = "age", alternate = {"userAge", "friendAge"})
    private int userAge;
    /**
     * Five keys feed this id. When none arrives it stays 0, and getUserId then derives it from id.
     */
    @SerializedName(value = "userId", alternate = {"uid", "commentUserId", "friendUserId", "sellUserId", "createUserId"})
    private int userId;
    /**
     * Filled from "userInfo", "user" or "userCommonInfo". The getter makes an empty PersonInfoBean
     * on first null read.
     */
    @SerializedName(value = "userInfo", alternate = {"user", "userCommonInfo"})
    private PersonInfoBean userInfo;
    private int userRingId;
    private int userRoleType;
    private String userRoleTypeName;
    private int userTitleId;
    private String username;
    private int validDays;
    private GiftListInfoBean.GiftListBean vfxInfo;
    private DataInfoBean videoCommentInfo;
    private int videoCount;
    private int videoId;
    private int videoUserId;
    private int viewNum;
    /**
     * Unlike category, this KindInfoBean is returned as stored, so getVipInfo can return null.
     */
    private KindInfoBean vipInfo;
    /**
     * Boolean read from the key "virtual". It is separate from the int isVirtual above.
     */
    private boolean virtual;
    private double waitTime;
    private ArrayList<KindInfoBean> weddingPackList;
    private int wheatServingType;
    private double withdrawAmount;
    private double withdrawServiceChargeScale;
    private String yrwIcoUrl;
    private double yrwNum;
    /**
     * This field and relation, isCenterCrop and contributionNotSatisfied below start at -1, not 0.
     * When the bean is built through its no-arg constructor, as Gson does when one exists, a
     * missing key leaves -1. That lets a reader tell an absent value from a sent 0.
     */
    private int isHasMore = -1;
    /**
     * Starts as an empty string, so getYrwName returns "" rather than null when the key is absent.
     * A JSON null or setYrwName(null) still makes it null.
     */
    private String yrwName = "";
    private int relation = -1;
    private int isCenterCrop = -1;
    private int contributionNotSatisfied = -1;

    public int getActivityChatRoomType() {
        return activityChatRoomType;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getActivityMainId() {
        return activityMainId;
    }

    public String getActivityMainName() {
        return activityMainName;
    }

    public int getActivityType() {
        return activityType;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public String getAddress() {
        return address;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public double getAmount() {
        return amount;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public String getApplyVoice() {
        return applyVoice;
    }

    public double getApplyVoiceDuration() {
        return applyVoiceDuration;
    }

    /**
     * Creates and stores an empty JPushBean the first time the field is read as null. Every later
     * call then returns that same object, and changes made through it stay in this bean. The same
     * null-to-empty pattern recurs in many getters below, and calling a setter with null resets it
     * until the next read.
     */
    public JPushBean getApplyWheatServingRecords() {
        if (applyWheatServingRecords == null){
            applyWheatServingRecords = new JPushBean();
        }
        return applyWheatServingRecords;
    }

    public String getAppointmentAddr() {
        return appointmentAddr;
    }

    public long getAppointmentTimeLong() {
        return appointmentTimeLong;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean. A null field becomes a
     * new empty ArrayList that is stored, so two calls on a bean without "atInfo" or "atList"
     * return the same list.
     */
    public ArrayList<PersonInfoBean> getAtInfo() {
        if (atInfo == null){
            atInfo = new ArrayList<>();
        }
        return atInfo;
    }

    public KindInfoBean getAttackBigDevilDropVo() {
        return attackBigDevilDropVo;
    }

    public GiftListInfoBean.GiftListBean getAvatarFrameInfo() {
        return avatarFrameInfo;
    }

    public GiftListInfoBean.GiftListBean getAvatarFrameInfoByBride() {
        return avatarFrameInfoByBride;
    }

    public GiftListInfoBean.GiftListBean getAvatarFrameInfoByBroom() {
        return avatarFrameInfoByBroom;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getBackpackId() {
        return backpackId;
    }

    public int getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public double getBindCount() {
        return bindCount;
    }

    public int getBitRateIndex() {
        return bitRateIndex;
    }

    public double getBlackCardShardNum() {
        return blackCardShardNum;
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    public GiftListInfoBean.GiftListBean getBubbleInfo() {
        return bubbleInfo;
    }

    public int getByOneGoodNumber() {
        return byOneGoodNumber;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    /**
     * Gives an empty list instead of null, so callers can iterate or test isEmpty without a null
     * check. The created list is stored for later calls.
     */
    public ArrayList<String> getCateGoryNames() {
        if (cateGoryNames == null){
            cateGoryNames = new ArrayList<>();
        }
        return cateGoryNames;
    }

    /**
     * A missing category becomes an empty KindInfoBean, so getCategory() followed by any accessor
     * reads defaults instead of throwing. The placeholder stays in the field afterwards.
     */
    public KindInfoBean getCategory() {
        if (category == null){
            category = new KindInfoBean();
        }
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    /**
     * Returns the stored list, creating and keeping an empty one when neither JSON key was
     * present.
     */
    public ArrayList<KindInfoBean> getCategoryList() {
        if (categoryList == null){
            categoryList = new ArrayList<>();
        }
        return categoryList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Builds an empty nested DataInfoBean on demand. Its own getters apply the same defaults, so a
     * chain such as getChatRoomDetails().getUserInfo() never reaches null, though a placeholder is
     * created at each level read.
     */
    public DataInfoBean getChatRoomDetails() {
        if (chatRoomDetails == null){
            chatRoomDetails = new DataInfoBean();
        }
        return chatRoomDetails;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    /**
     * Returned as stored. Unlike applyWheatServingRecords and inviteWheatServingRecords, this
     * JPushBean has no lazy default and is null when absent.
     */
    public JPushBean getChatRoomMoviePayRecords() {
        return chatRoomMoviePayRecords;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public String getChatRoomTypeName() {
        return chatRoomTypeName;
    }

    /**
     * Same lazy pattern as getChatRoomDetails: on first read of a null field, an empty nested bean
     * is created and kept.
     */
    public DataInfoBean getChatRoomUserCurrentRecordsInfo() {
        if (chatRoomUserCurrentRecordsInfo == null){
            chatRoomUserCurrentRecordsInfo = new DataInfoBean();
        }
        return chatRoomUserCurrentRecordsInfo;
    }

    public double getChewingGumNum() {
        return chewingGumNum;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getCity() {
        return city;
    }

    public double getCoinNum() {
        return coinNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentId() {
        return commentId;
    }

    /**
     * Returns an empty list for comments without children, so a recursive walk over the comment
     * tree can loop without a null check. The list returned is the one held by this bean.
     */
    public ArrayList<DataInfoBean> getCommentList() {
        if (commentList == null){
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public int getCommentLoadingType() {
        return commentLoadingType;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Reads the boolean "complete". The int "isComplete" is read by getIsComplete.
     */
    public boolean getCompleteBoolean() {
        return complete;
    }

    public String getContent() {
        return content;
    }

    public double getContribution() {
        return contribution;
    }

    /**
     * Returns -1 until the value comes from JSON or setContributionNotSatisfied, because the field
     * starts at -1 rather than 0.
     */
    public int getContributionNotSatisfied() {
        return contributionNotSatisfied;
    }

    public String getCounty() {
        return county;
    }

    public int getCpConfigId() {
        return cpConfigId;
    }

    public int getCpId() {
        return cpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimeLong() {
        return createTimeLong;
    }

    public String getCreateUserHeadPortrait() {
        return createUserHeadPortrait;
    }

    /**
     * Returns the stored list, or a new empty list that is then kept in the field.
     */
    public ArrayList<PersonInfoBean> getCurrentMaiweiPersonList() {
        if (currentMaiweiPersonList == null){
            currentMaiweiPersonList = new ArrayList<>();
        }
        return currentMaiweiPersonList;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public int getDuobaoCourtId() {
        return duobaoCourtId;
    }

    public double getDuration() {
        return duration;
    }

    public double getEarningsCount() {
        return earningsCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public int getExchangeRequiresNum() {
        return exchangeRequiresNum;
    }

    public double getExpendMasonryPrice() {
        return expendMasonryPrice;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFatherObjectId() {
        return fatherObjectId;
    }

    public int getForwardId() {
        return forwardId;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public int getForwardType() {
        return forwardType;
    }

    /**
     * Accessor for the boolean field getByOneGoodNumber. The int byOneGoodNumber is read by
     * getByOneGoodNumber, so the two names differ only by the doubled "Get".
     */
    public boolean getGetByOneGoodNumber() {
        return getByOneGoodNumber;
    }

    public int getGetByOneGoodNumberRanking() {
        return getByOneGoodNumberRanking;
    }

    /**
     * Reads the boolean getPet. The int getPetRanking has its own getter below.
     */
    public boolean getGetPet() {
        return getPet;
    }

    public int getGetPetRanking() {
        return getPetRanking;
    }

    public int getGetUserInviteNumber() {
        return getUserInviteNumber;
    }

    public double getGetUserInviteSumCash() {
        return getUserInviteSumCash;
    }

    public String getGetWay() {
        return getWay;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    /**
     * Gives a nested DataInfoBean for the gift, creating an empty one on first null read so
     * callers can read its fields without checking.
     */
    public DataInfoBean getGift() {
        if (gift == null){
            gift = new DataInfoBean();
        }
        return gift;
    }

    /**
     * No lazy default here: returns null when "giftConfigList" was absent, so callers must check
     * before iterating.
     */
    public ArrayList<DataInfoBean> getGiftConfigList() {
        return giftConfigList;
    }

    /**
     * Creates and keeps an empty nested bean when giftInfo is null.
     */
    public DataInfoBean getGiftInfo() {
        if (giftInfo == null){
            giftInfo = new DataInfoBean();
        }
        return giftInfo;
    }

    /**
     * Returns the paged wrapper, creating an empty BasePageInfoBean the first time it is read as
     * null.
     */
    public BasePageInfoBean<DataInfoBean> getGiftInfoList() {
        if (giftInfoList == null){
            giftInfoList = new BasePageInfoBean<>();
        }
        return giftInfoList;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public double getGiveGoldNum() {
        return giveGoldNum;
    }

    public double getGiveMasonryNum() {
        return giveMasonryNum;
    }

    public double getGoldBar() {
        return goldBar;
    }

    public String getGoldBarIcoUrl() {
        return goldBarIcoUrl;
    }

    public double getGoldBarNum() {
        return goldBarNum;
    }

    public String getGoldIcoUrl() {
        return goldIcoUrl;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public double getGoldPrice() {
        return goldPrice;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getGoodsGifImgUrl() {
        return goodsGifImgUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNumberIconUrl() {
        return goodsNumberIconUrl;
    }

    public int getGrade() {
        return grade;
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public String getGreetingText() {
        return greetingText;
    }

    public String getGreyContent() {
        return greyContent;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getHasHeadIcon() {
        return hasHeadIcon;
    }

    public int getHasIssueInvitation() {
        return hasIssueInvitation;
    }

    public int getHasMatchInfo() {
        return hasMatchInfo;
    }

    public int getHasMoreInfo() {
        return hasMoreInfo;
    }

    public int getHasSingleInfo() {
        return hasSingleInfo;
    }

    public int getHaveNum() {
        return haveNum;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public int getHeat() {
        return heat;
    }

    /**
     * Empty-list default, stored on first read. The list holds nested beans of this same class.
     */
    public ArrayList<DataInfoBean> getHistoryInvestment() {
        if (historyInvestment == null){
            historyInvestment = new ArrayList<>();
        }
        return historyInvestment;
    }

    public double getHitTargetMasonryPrice() {
        return hitTargetMasonryPrice;
    }

    public double getHitTargetMultiple() {
        return hitTargetMultiple;
    }

    /**
     * Creates an empty PersonInfoBean when none was sent, so reads of its fields return defaults
     * instead of throwing.
     */
    public PersonInfoBean getHouseUserInfo() {
        if (houseUserInfo == null){
            houseUserInfo = new PersonInfoBean();
        }
        return houseUserInfo;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    /**
     * Returns the stored list, or creates and keeps an empty one. getHuodongListTop below behaves
     * the same way for the other list.
     */
    public ArrayList<DataInfoBean> getHuodongListBottom() {
        if (huodongListBottom == null){
            huodongListBottom = new ArrayList<>();
        }
        return huodongListBottom;
    }

    public ArrayList<DataInfoBean> getHuodongListTop() {
        if (huodongListTop == null){
            huodongListTop = new ArrayList<>();
        }
        return huodongListTop;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes "0". The "0" is written
     * back into the field before it is returned. A value of " " is not empty and is returned
     * unchanged. getUserId depends on this method, so a null id parses to 0 there instead of
     * failing.
     */
    public String getId() {
        if (TextUtils.isEmpty(id)){
            id = "0";
        }
        return id;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgResources() {
        return imgResources;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getInfoFront() {
        return infoFront;
    }

    public int getInfoId() {
        return infoId;
    }

    public int getInformationId() {
        return informationId;
    }

    /**
     * Creates an empty nested bean on first null read. getPhoto and getUrl call this, so reading
     * either of them leaves informationInfo non-null even when the reply had none.
     */
    public DataInfoBean getInformationInfo() {
        if (informationInfo == null){
            informationInfo = new DataInfoBean();
        }
        return informationInfo;
    }

    /**
     * Creates and keeps an empty PersonInfoBean when the field is null.
     */
    public PersonInfoBean getInformationUserInfo() {
        if (informationUserInfo == null){
            informationUserInfo = new PersonInfoBean();
        }
        return informationUserInfo;
    }

    public double getIntegralNum() {
        return integralNum;
    }

    /**
     * Lazy nested bean, created empty and stored on first null read.
     */
    public DataInfoBean getInvestmentDto() {
        if (investmentDto == null){
            investmentDto = new DataInfoBean();
        }
        return investmentDto;
    }

    /**
     * Paged wrapper created empty on first null read, like getGiftInfoList.
     */
    public BasePageInfoBean<DataInfoBean> getInvestmentDtoList() {
        if (investmentDtoList == null){
            investmentDtoList = new BasePageInfoBean<>();
        }
        return investmentDtoList;
    }

    /**
     * Creates and keeps an empty nested bean when the field is null.
     */
    public DataInfoBean getInvestmentInfo() {
        if (investmentInfo == null){
            investmentInfo = new DataInfoBean();
        }
        return investmentInfo;
    }

    public int getInviteId() {
        return inviteId;
    }

    /**
     * Same lazy JPushBean default as getApplyWheatServingRecords.
     */
    public JPushBean getInviteWheatServingRecords() {
        if (inviteWheatServingRecords == null){
            inviteWheatServingRecords = new JPushBean();
        }
        return inviteWheatServingRecords;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsBannedToPost() {
        return isBannedToPost;
    }

    public int getIsBlanking() {
        return isBlanking;
    }

    public int getIsCare() {
        return isCare;
    }

    /**
     * Returns -1 when the value was never received or set, because of the field's initializer. A
     * sent 0 returns 0.
     */
    public int getIsCenterCrop() {
        return isCenterCrop;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsEnhance() {
        return isEnhance;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsGet() {
        return isGet;
    }

    public int getIsGoodNumber() {
        return isGoodNumber;
    }

    /**
     * Returns -1 when "isHasMore" was absent or never set, so callers can tell "not sent" from a
     * sent 0.
     */
    public int getIsHasMore() {
        return isHasMore;
    }

    public int getIsHitTargetMultiple() {
        return isHitTargetMultiple;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getIsJoinFamily() {
        return isJoinFamily;
    }

    public int getIsKickOut() {
        return isKickOut;
    }

    public int getIsOne() {
        return isOne;
    }

    public int getIsOpenMovie() {
        return isOpenMovie;
    }

    public int getIsPopularize() {
        return isPopularize;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsPresentUser() {
        return isPresentUser;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getIsSell() {
        return isSell;
    }

    public int getIsShaikh() {
        return isShaikh;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIsShowMoreFriend() {
        return isShowMoreFriend;
    }

    public int getIsShowTopicGuide() {
        return isShowTopicGuide;
    }

    public int getIsSpecialEffects() {
        return isSpecialEffects;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getIsUseIn() {
        return isUseIn;
    }

    public int getIsUseYrw() {
        return isUseYrw;
    }

    public int getIsVice() {
        return isVice;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public int getIsWeeks() {
        return isWeeks;
    }

    public int getIsWheatServing() {
        return isWheatServing;
    }

    /**
     * Lazy nested bean for whichever of "issueInvitation" or "issueInvitationInfo" arrived,
     * created empty when neither did.
     */
    public DataInfoBean getIssueInvitation() {
        if (issueInvitation == null){
            issueInvitation = new DataInfoBean();
        }
        return issueInvitation;
    }

    public int getItemType() {
        return itemType;
    }

    public int getJoinGroup() {
        return joinGroup;
    }

    public double getKeyCount() {
        return keyCount;
    }

    public String getKeyIcoUrl() {
        return keyIcoUrl;
    }

    public double getKeyNum() {
        return keyNum;
    }

    /**
     * For example, with lat null the first call stores and returns "0.00", and with lat "31.2" it
     * returns "31.2". A caller that parses the result as a number therefore gets 0.0 instead of a
     * parse failure on an empty value.
     */
    public String getLat() {
        if (TextUtils.isEmpty(lat)){
            lat = "0.00";
        }
        return lat;
    }

    public double getLearnSkillNumber() {
        return learnSkillNumber;
    }

    public int getLimitCount() {
        return limitCount;
    }

    /**
     * Returns the stored list of nested beans, creating and keeping an empty one when "list" was
     * absent.
     */
    public ArrayList<DataInfoBean> getList() {
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public String getListCoverUrl() {
        return listCoverUrl;
    }

    public String getLocalCity() {
        return localCity;
    }

    /**
     * Same substitution as getLat: a null or empty lon becomes "0.00" and is stored.
     */
    public String getLon() {
        if (TextUtils.isEmpty(lon)){
            lon = "0.00";
        }
        return lon;
    }

    public int getMasonryBillId() {
        return masonryBillId;
    }

    public String getMasonryIcoUrl() {
        return masonryIcoUrl;
    }

    public double getMasonryNum() {
        return masonryNum;
    }

    public double getMasonryPrice() {
        return masonryPrice;
    }

    public String getMasonryUrl() {
        return masonryUrl;
    }

    /**
     * Creates an empty PersonInfoBean when none of the three matchmaker keys arrived.
     */
    public PersonInfoBean getMatchmakerInfo() {
        if (matchmakerInfo == null){
            matchmakerInfo = new PersonInfoBean();
        }
        return matchmakerInfo;
    }

    public int getMaxPeopleNum() {
        return maxPeopleNum;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Creates and keeps an empty nested bean when neither "mdownloadInfo" nor "downloadInfo" was
     * present.
     */
    public DataInfoBean getMdownloadInfo() {
        if (mdownloadInfo == null){
            mdownloadInfo = new DataInfoBean();
        }
        return mdownloadInfo;
    }

    /**
     * Returned as stored: this GiftListBean and mountInfo, petInfo, propertyInfo, ringInfo and
     * vfxInfo have no lazy default.
     */
    public GiftListInfoBean.GiftListBean getMemberOnlyInfo() {
        return memberOnlyInfo;
    }

    /**
     * Returns the stored list, creating and keeping an empty one when it is null.
     */
    public ArrayList<PersonInfoBean> getMicrophoneUserList() {
        if (microphoneUserList == null){
            microphoneUserList = new ArrayList<>();
        }
        return microphoneUserList;
    }

    public double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public double getMoney() {
        return money;
    }

    /**
     * May return null, as can mountInfoByBride and mountInfoByBroom below.
     */
    public GiftListInfoBean.GiftListBean getMountInfo() {
        return mountInfo;
    }

    public GiftListInfoBean.GiftListBean getMountInfoByBride() {
        return mountInfoByBride;
    }

    public GiftListInfoBean.GiftListBean getMountInfoByBroom() {
        return mountInfoByBroom;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNoData() {
        return noData;
    }

    public double getNotInGroup() {
        return notInGroup;
    }

    public int getNotRead() {
        return notRead;
    }

    /**
     * Lazy nested bean, created empty on first null read.
     */
    public DataInfoBean getNotice() {
        if (notice == null){
            notice = new DataInfoBean();
        }
        return notice;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public int getNum() {
        return num;
    }

    public int getObjectId() {
        return objectId;
    }

    public double getObjectNum() {
        return objectNum;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getObjectUserId() {
        return objectUserId;
    }

    public long getOfflineTimeLong() {
        return offlineTimeLong;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    /**
     * Empty-list default, stored on first read.
     */
    public ArrayList<PersonInfoBean> getOnlineUserList() {
        if (onlineUserList == null){
            onlineUserList = new ArrayList<>();
        }
        return onlineUserList;
    }

    public String getOpoCoverUrl() {
        return opoCoverUrl;
    }

    /**
     * Creates an empty BasePageInfoBean when pageInfo is null and keeps it.
     */
    public BasePageInfoBean<DataInfoBean> getPageInfo() {
        if (pageInfo == null){
            pageInfo = new BasePageInfoBean<>();
        }
        return pageInfo;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public int getPetId() {
        return petId;
    }

    /**
     * Returned as stored, so it can be null.
     */
    public GiftListInfoBean.GiftListBean getPetInfo() {
        return petInfo;
    }

    public String getPhone() {
        return phone;
    }

    public double getPhoneShardNum() {
        return phoneShardNum;
    }

    /**
     * When photo is null or empty, it copies the photo field of informationInfo, reading that
     * field directly, so the fallback goes down only one level. The copy is stored. For example,
     * with photo null and informationInfo.photo "a.jpg", this returns "a.jpg" and keeps it, so a
     * later change to informationInfo.photo is not seen here. If the nested photo is also empty,
     * the result stays empty and the copy is retried on each call.
     */
    public String getPhoto() {
        if (TextUtils.isEmpty(photo)){
            photo = getInformationInfo().photo;
        }
        return photo;
    }

    /**
     * Returns the stored list of strings, creating and keeping an empty one when none arrived.
     */
    public ArrayList<String> getPhotoList() {
        if (photoList == null){
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPillIcoUrl() {
        return pillIcoUrl;
    }

    public double getPillNum() {
        return pillNum;
    }

    public int getPopularizeId() {
        return popularizeId;
    }

    public String getPopularizeLogo() {
        return popularizeLogo;
    }

    public String getPopularizeName() {
        return popularizeName;
    }

    public String getPopularizeUrl() {
        return popularizeUrl;
    }

    public String getPosition() {
        return position;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getPostId() {
        return postId;
    }

    /**
     * Empty-list default, stored on first read.
     */
    public ArrayList<PersonInfoBean> getPraiseList() {
        if (praiseList == null){
            praiseList = new ArrayList<>();
        }
        return praiseList;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public double getPresentMasonryPrice() {
        return presentMasonryPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getProgress() {
        return progress;
    }

    public GiftListInfoBean.GiftListBean getPropertyInfo() {
        return propertyInfo;
    }

    public String getProvince() {
        return province;
    }

    public int getRanking() {
        return ranking;
    }

    public int getRealPeople() {
        return realPeople;
    }

    public String getReason() {
        return reason;
    }

    public int getReceiveGiftSumCount() {
        return receiveGiftSumCount;
    }

    public int getRecordsId() {
        return recordsId;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public int getReduceHpNum() {
        return reduceHpNum;
    }

    public String getRefuseMsg() {
        return refuseMsg;
    }

    /**
     * Returns -1 when relation was not received or set, because the field starts at -1.
     */
    public int getRelation() {
        return relation;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReplyUserComment() {
        return replyUserComment;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    /**
     * Creates an empty PersonInfoBean on first null read.
     */
    public PersonInfoBean getReplyUserInfo() {
        if (replyUserInfo == null){
            replyUserInfo = new PersonInfoBean();
        }
        return replyUserInfo;
    }

    public int getResidueMicrophoneCount() {
        return residueMicrophoneCount;
    }

    public String getResult() {
        return result;
    }

    public GiftListInfoBean.GiftListBean getRingInfo() {
        return ringInfo;
    }

    public String getRingName() {
        return ringName;
    }

    public double getRingShardNum() {
        return ringShardNum;
    }

    public String getRockIcoUrl() {
        return rockIcoUrl;
    }

    public double getRockNum() {
        return rockNum;
    }

    public String getRockUrl() {
        return rockUrl;
    }

    public int getSales() {
        return sales;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public String getSevenStarsName() {
        return sevenStarsName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Creates an empty PersonInfoBean on first null read.
     */
    public PersonInfoBean getShaikhInfo() {
        if (shaikhInfo == null){
            shaikhInfo = new PersonInfoBean();
        }
        return shaikhInfo;
    }

    public String getShovelIcoUrl() {
        return shovelIcoUrl;
    }

    public double getShovelNum() {
        return shovelNum;
    }

    public int getShowFuheTip() {
        return showFuheTip;
    }

    public int getShowLastPageTip() {
        return showLastPageTip;
    }

    /**
     * Creates an empty PersonInfoBean on first null read.
     */
    public PersonInfoBean getSingleInfo() {
        if (singleInfo == null){
            singleInfo = new PersonInfoBean();
        }
        return singleInfo;
    }

    public int getSkillType() {
        return skillType;
    }

    public int getSolicitationId() {
        return solicitationId;
    }

    /**
     * Lazy nested bean, created empty and stored.
     */
    public DataInfoBean getSolicitationInfo() {
        if (solicitationInfo == null){
            solicitationInfo = new DataInfoBean();
        }
        return solicitationInfo;
    }

    public String getSpecialEffectsGifUrl() {
        return specialEffectsGifUrl;
    }

    public String getSpecialEffectsUrl() {
        return specialEffectsUrl;
    }

    public String getStargazerIcoUrl() {
        return stargazerIcoUrl;
    }

    public double getStargazerNum() {
        return stargazerNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public double getSumEarnings() {
        return sumEarnings;
    }

    public int getSumMicrophoneCount() {
        return sumMicrophoneCount;
    }

    public int getSumNum() {
        return sumNum;
    }

    public int getSysConfigInviteNumberCondition() {
        return sysConfigInviteNumberCondition;
    }

    public double getSysConfigInviteNumberGetSolicitIntegral() {
        return sysConfigInviteNumberGetSolicitIntegral;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }

    /**
     * Like getId, this writes "0" back into the field when targetId is null or empty and returns
     * it.
     */
    public String getTargetId() {
        if (TextUtils.isEmpty(targetId)){
            targetId = "0";
        }
        return targetId;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Both JueweiInfoBean getters return the field as stored, null included.
     */
    public JueweiInfoBean getTitleNameInfo() {
        return titleNameInfo;
    }

    public JueweiInfoBean getTitleNobilityIcoInfo() {
        return titleNobilityIcoInfo;
    }

    public int getTitleNobilityId() {
        return titleNobilityId;
    }

    public String getTitleNobilityName() {
        return titleNobilityName;
    }

    public int getToDayBuyCount() {
        return toDayBuyCount;
    }

    public int getToDayLimitNum() {
        return toDayLimitNum;
    }

    public int getToDayPromotionCount() {
        return toDayPromotionCount;
    }

    public int getToDayReceiveStatus() {
        return toDayReceiveStatus;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns the stored list of nested beans, creating and keeping an empty one when it is null.
     */
    public ArrayList<DataInfoBean> getTopicList() {
        if (topicList == null){
            topicList = new ArrayList<>();
        }
        return topicList;
    }

    public String getTopicName() {
        return topicName;
    }

    public double getTotalContribution() {
        return totalContribution;
    }

    public double getTotalContributionMatchmaker() {
        return totalContributionMatchmaker;
    }

    public double getTotalContributionSingle() {
        return totalContributionSingle;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public double getTotalRevenue() {
        return totalRevenue;
    }

    public double getTotalRevenueMatchmaker() {
        return totalRevenueMatchmaker;
    }

    public double getTotalRevenueSingle() {
        return totalRevenueSingle;
    }

    public double getTotalTopUpGoldNum() {
        return totalTopUpGoldNum;
    }

    public double getTradingServiceCharge() {
        return tradingServiceCharge;
    }

    public int getType() {
        return type;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public int getUpdHeadCount() {
        return updHeadCount;
    }

    public long getUpdateTimeLong() {
        return updateTimeLong;
    }

    /**
     * Mirrors getPhoto. An empty url is replaced by informationInfo.url, read directly from the
     * nested field, and the result is cached. The call also creates informationInfo if it was
     * null.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(url)){
            url = getInformationInfo().url;
        }
        return url;
    }

    public int getUserAge() {
        return userAge;
    }

    /**
     * Example: with userId 0 and id "57", the first call parses 57, stores it and returns 57, and
     * later calls return 57 without parsing. With id null, getId yields "0", so the result is 0
     * and the parse repeats on every call.
     */
    public int getUserId() {
        // fall back to the id when no user id was sent
        if (userId == 0){
            // Integer.parseInt accepts only a decimal int string. A value such as "12.5", a
            // non-numeric id, or a number beyond the int range throws NumberFormatException here,
            // so id must be a plain integer whenever userId can be 0.
            userId = Integer.parseInt(getId());
        }
        return userId;
    }

    /**
     * Creates and keeps an empty PersonInfoBean when none of "userInfo", "user" or
     * "userCommonInfo" arrived.
     */
    public PersonInfoBean getUserInfo() {
        if (userInfo == null){
            userInfo = new PersonInfoBean();
        }
        return userInfo;
    }

    public int getUserRingId() {
        return userRingId;
    }

    public int getUserTitleId() {
        return userTitleId;
    }

    public String getUsername() {
        return username;
    }

    public int getValidDays() {
        return validDays;
    }

    public GiftListInfoBean.GiftListBean getVfxInfo() {
        return vfxInfo;
    }

    /**
     * Lazy nested bean, created empty on first null read.
     */
    public DataInfoBean getVideoCommentInfo() {
        if (videoCommentInfo == null){
            videoCommentInfo = new DataInfoBean();
        }
        return videoCommentInfo;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoUserId() {
        return videoUserId;
    }

    public int getViewNum() {
        return viewNum;
    }

    /**
     * No lazy default: returns null when "vipInfo" was absent.
     */
    public KindInfoBean getVipInfo() {
        return vipInfo;
    }

    public double getWaitTime() {
        return waitTime;
    }

    /**
     * Returns the stored list, creating and keeping an empty one when it is null.
     */
    public ArrayList<KindInfoBean> getWeddingPackList() {
        if (weddingPackList == null){
            weddingPackList = new ArrayList<>();
        }
        return weddingPackList;
    }

    public int getWheatServingType() {
        return wheatServingType;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public double getWithdrawServiceChargeScale() {
        return withdrawServiceChargeScale;
    }

    public String getYrwIcoUrl() {
        return yrwIcoUrl;
    }

    /**
     * Returns "" by default rather than null, unless null was received or set.
     */
    public String getYrwName() {
        return yrwName;
    }

    public double getYrwNum() {
        return yrwNum;
    }

    /**
     * Reads the boolean "drawDown"; the getter uses the "is" prefix.
     */
    public boolean isDrawDown() {
        return drawDown;
    }

    /**
     * Reads the boolean field isExpand, whose JSON key is also "isExpand".
     */
    public boolean isExpand() {
        return isExpand;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isNoCacheVod() {
        return isNoCacheVod;
    }

    public boolean isPay() {
        return pay;
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Returns the boolean "virtual", not the int read by getIsVirtual.
     */
    public boolean isVirtual() {
        return virtual;
    }

    /**
     * The setters from here on each store their argument as given, with no range or null check,
     * and none of them touches another field. The defaults and fallbacks in the getters apply only
     * when a value is read later.
     */
    public void setActivityChatRoomType(int activityChatRoomType) {
        this.activityChatRoomType = activityChatRoomType;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityMainId(int activityMainId) {
        this.activityMainId = activityMainId;
    }

    public void setActivityMainName(String activityMainName) {
        this.activityMainName = activityMainName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public void setApplyVoice(String applyVoice) {
        this.applyVoice = applyVoice;
    }

    public void setApplyVoiceDuration(double applyVoiceDuration) {
        this.applyVoiceDuration = applyVoiceDuration;
    }

    /**
     * Passing null clears the stored object, and the next getApplyWheatServingRecords call then
     * creates a fresh empty one.
     */
    public void setApplyWheatServingRecords(JPushBean applyWheatServingRecords) {
        this.applyWheatServingRecords = applyWheatServingRecords;
    }

    public void setAppointmentAddr(String appointmentAddr) {
        this.appointmentAddr = appointmentAddr;
    }

    public void setAppointmentTimeLong(long appointmentTimeLong) {
        this.appointmentTimeLong = appointmentTimeLong;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getAtInfo. Null is replaced by an empty list on the next read.
     */
    public void setAtInfo(ArrayList<PersonInfoBean> atInfo) {
        this.atInfo = atInfo;
    }

    public void setAttackBigDevilDropVo(KindInfoBean attackBigDevilDropVo) {
        this.attackBigDevilDropVo = attackBigDevilDropVo;
    }

    public void setAvatarFrameInfo(GiftListInfoBean.GiftListBean avatarFrameInfo) {
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public void setAvatarFrameInfoByBride(GiftListInfoBean.GiftListBean avatarFrameInfoByBride) {
        this.avatarFrameInfoByBride = avatarFrameInfoByBride;
    }

    public void setAvatarFrameInfoByBroom(GiftListInfoBean.GiftListBean avatarFrameInfoByBroom) {
        this.avatarFrameInfoByBroom = avatarFrameInfoByBroom;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBackpackId(int backpackId) {
        this.backpackId = backpackId;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setBindCount(double bindCount) {
        this.bindCount = bindCount;
    }

    public void setBitRateIndex(int bitRateIndex) {
        this.bitRateIndex = bitRateIndex;
    }

    public void setBlackCardShardNum(double blackCardShardNum) {
        this.blackCardShardNum = blackCardShardNum;
    }

    public void setBroadcastType(int broadcastType) {
        this.broadcastType = broadcastType;
    }

    public void setBubbleInfo(GiftListInfoBean.GiftListBean bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    public void setByOneGoodNumber(int byOneGoodNumber) {
        this.byOneGoodNumber = byOneGoodNumber;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCateGoryNames(ArrayList<String> cateGoryNames) {
        this.cateGoryNames = cateGoryNames;
    }

    public void setCategory(KindInfoBean category) {
        this.category = category;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCategoryList(ArrayList<KindInfoBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Replaces the nested bean. Setting null makes the next getChatRoomDetails create an empty
     * placeholder.
     */
    public void setChatRoomDetails(DataInfoBean chatRoomDetails) {
        this.chatRoomDetails = chatRoomDetails;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomMoviePayRecords(JPushBean chatRoomMoviePayRecords) {
        this.chatRoomMoviePayRecords = chatRoomMoviePayRecords;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatRoomTypeName(String chatRoomTypeName) {
        this.chatRoomTypeName = chatRoomTypeName;
    }

    public void setChatRoomUserCurrentRecordsInfo(DataInfoBean chatRoomUserCurrentRecordsInfo) {
        this.chatRoomUserCurrentRecordsInfo = chatRoomUserCurrentRecordsInfo;
    }

    public void setChewingGumNum(double chewingGumNum) {
        this.chewingGumNum = chewingGumNum;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoinNum(double coinNum) {
        this.coinNum = coinNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * Stores the given list by reference. A null here reads back as a new empty list.
     */
    public void setCommentList(ArrayList<DataInfoBean> commentList) {
        this.commentList = commentList;
    }

    public void setCommentLoadingType(int commentLoadingType) {
        this.commentLoadingType = commentLoadingType;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Sets the boolean "complete". setIsComplete writes the separate int.
     */
    public void setCompleteBoolean(boolean complete) {
        this.complete = complete;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContribution(double contribution) {
        this.contribution = contribution;
    }

    /**
     * Overwrites the -1 starting value. Passing -1 restores the "not received" reading that
     * getContributionNotSatisfied gives by default.
     */
    public void setContributionNotSatisfied(int contributionNotSatisfied) {
        this.contributionNotSatisfied = contributionNotSatisfied;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCpConfigId(int cpConfigId) {
        this.cpConfigId = cpConfigId;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeLong(long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    public void setCreateUserHeadPortrait(String createUserHeadPortrait) {
        this.createUserHeadPortrait = createUserHeadPortrait;
    }

    public void setCurrentMaiweiPersonList(ArrayList<PersonInfoBean> currentMaiweiPersonList) {
        this.currentMaiweiPersonList = currentMaiweiPersonList;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDrawDown(boolean drawDown) {
        this.drawDown = drawDown;
    }

    public void setDuobaoCourtId(int duobaoCourtId) {
        this.duobaoCourtId = duobaoCourtId;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEarningsCount(double earningsCount) {
        this.earningsCount = earningsCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setExchangeRequiresNum(int exchangeRequiresNum) {
        this.exchangeRequiresNum = exchangeRequiresNum;
    }

    /**
     * Writes the field isExpand, whose getter is isExpand().
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setExpendMasonryPrice(double expendMasonryPrice) {
        this.expendMasonryPrice = expendMasonryPrice;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFatherObjectId(int fatherObjectId) {
        this.fatherObjectId = fatherObjectId;
    }

    public void setForwardId(int forwardId) {
        this.forwardId = forwardId;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public void setGetByOneGoodNumber(boolean getByOneGoodNumber) {
        this.getByOneGoodNumber = getByOneGoodNumber;
    }

    public void setGetByOneGoodNumberRanking(int getByOneGoodNumberRanking) {
        this.getByOneGoodNumberRanking = getByOneGoodNumberRanking;
    }

    public void setGetPet(boolean getPet) {
        this.getPet = getPet;
    }

    public void setGetPetRanking(int getPetRanking) {
        this.getPetRanking = getPetRanking;
    }

    public void setGetUserInviteNumber(int getUserInviteNumber) {
        this.getUserInviteNumber = getUserInviteNumber;
    }

    public void setGetUserInviteSumCash(double getUserInviteSumCash) {
        this.getUserInviteSumCash = getUserInviteSumCash;
    }

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGift(DataInfoBean gift) {
        this.gift = gift;
    }

    /**
     * Null stays null here, because getGiftConfigList has no lazy default.
     */
    public void setGiftConfigList(ArrayList<DataInfoBean> giftConfigList) {
        this.giftConfigList = giftConfigList;
    }

    public void setGiftInfo(DataInfoBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGiftInfoList(BasePageInfoBean<DataInfoBean> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiveGoldNum(double giveGoldNum) {
        this.giveGoldNum = giveGoldNum;
    }

    public void setGiveMasonryNum(double giveMasonryNum) {
        this.giveMasonryNum = giveMasonryNum;
    }

    public void setGoldBar(double goldBar) {
        this.goldBar = goldBar;
    }

    public void setGoldBarIcoUrl(String goldBarIcoUrl) {
        this.goldBarIcoUrl = goldBarIcoUrl;
    }

    public void setGoldBarNum(double goldBarNum) {
        this.goldBarNum = goldBarNum;
    }

    public void setGoldIcoUrl(String goldIcoUrl) {
        this.goldIcoUrl = goldIcoUrl;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setGoldPrice(double goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public void setGoodsGifImgUrl(String goodsGifImgUrl) {
        this.goodsGifImgUrl = goodsGifImgUrl;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNumberIconUrl(String goodsNumberIconUrl) {
        this.goodsNumberIconUrl = goodsNumberIconUrl;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public void setGreyContent(String greyContent) {
        this.greyContent = greyContent;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHasHeadIcon(int hasHeadIcon) {
        this.hasHeadIcon = hasHeadIcon;
    }

    public void setHasIssueInvitation(int hasIssueInvitation) {
        this.hasIssueInvitation = hasIssueInvitation;
    }

    public void setHasMatchInfo(int hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
    }

    public void setHasMoreInfo(int hasMoreInfo) {
        this.hasMoreInfo = hasMoreInfo;
    }

    public void setHasSingleInfo(int hasSingleInfo) {
        this.hasSingleInfo = hasSingleInfo;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setHistoryInvestment(ArrayList<DataInfoBean> historyInvestment) {
        this.historyInvestment = historyInvestment;
    }

    public void setHitTargetMasonryPrice(double hitTargetMasonryPrice) {
        this.hitTargetMasonryPrice = hitTargetMasonryPrice;
    }

    public void setHitTargetMultiple(double hitTargetMultiple) {
        this.hitTargetMultiple = hitTargetMultiple;
    }

    public void setHouseUserInfo(PersonInfoBean houseUserInfo) {
        this.houseUserInfo = houseUserInfo;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setHuodongListBottom(ArrayList<DataInfoBean> huodongListBottom) {
        this.huodongListBottom = huodongListBottom;
    }

    public void setHuodongListTop(ArrayList<DataInfoBean> huodongListTop) {
        this.huodongListTop = huodongListTop;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    /**
     * Null or "" is stored as given and turned into "0" only when getId is next called. While
     * userId is still 0, the value set here is what getUserId parses.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgResources(int imgResources) {
        this.imgResources = imgResources;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setInfoFront(String infoFront) {
        this.infoFront = infoFront;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }

    /**
     * Changes the source that getPhoto and getUrl copy from, but only while this bean's own photo
     * or url is still empty. A value they already cached is not refreshed.
     */
    public void setInformationInfo(DataInfoBean informationInfo) {
        this.informationInfo = informationInfo;
    }

    public void setInformationUserInfo(PersonInfoBean informationUserInfo) {
        this.informationUserInfo = informationUserInfo;
    }

    public void setIntegralNum(double integralNum) {
        this.integralNum = integralNum;
    }

    public void setInvestmentDto(DataInfoBean investmentDto) {
        this.investmentDto = investmentDto;
    }

    public void setInvestmentDtoList(BasePageInfoBean<DataInfoBean> investmentDtoList) {
        this.investmentDtoList = investmentDtoList;
    }

    public void setInvestmentInfo(DataInfoBean investmentInfo) {
        this.investmentInfo = investmentInfo;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public void setInviteWheatServingRecords(JPushBean inviteWheatServingRecords) {
        this.inviteWheatServingRecords = inviteWheatServingRecords;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsBannedToPost(int isBannedToPost) {
        this.isBannedToPost = isBannedToPost;
    }

    public void setIsBlanking(int isBlanking) {
        this.isBlanking = isBlanking;
    }

    public void setIsCare(int isCare) {
        this.isCare = isCare;
    }

    /**
     * Overwrites the -1 default that getIsCenterCrop otherwise returns.
     */
    public void setIsCenterCrop(int isCenterCrop) {
        this.isCenterCrop = isCenterCrop;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsEnhance(int isEnhance) {
        this.isEnhance = isEnhance;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public void setIsGoodNumber(int isGoodNumber) {
        this.isGoodNumber = isGoodNumber;
    }

    /**
     * Overwrites the -1 default. Setting -1 again makes the bean read as if "isHasMore" had not
     * been sent.
     */
    public void setIsHasMore(int isHasMore) {
        this.isHasMore = isHasMore;
    }

    public void setIsHitTargetMultiple(int isHitTargetMultiple) {
        this.isHitTargetMultiple = isHitTargetMultiple;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setIsJoinFamily(int isJoinFamily) {
        this.isJoinFamily = isJoinFamily;
    }

    public void setIsKickOut(int isKickOut) {
        this.isKickOut = isKickOut;
    }

    public void setIsOne(int isOne) {
        this.isOne = isOne;
    }

    public void setIsOpenMovie(int isOpenMovie) {
        this.isOpenMovie = isOpenMovie;
    }

    public void setIsPopularize(int isPopularize) {
        this.isPopularize = isPopularize;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsPresentUser(int isPresentUser) {
        this.isPresentUser = isPresentUser;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public void setIsShaikh(int isShaikh) {
        this.isShaikh = isShaikh;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsShowMoreFriend(int isShowMoreFriend) {
        this.isShowMoreFriend = isShowMoreFriend;
    }

    public void setIsShowTopicGuide(int isShowTopicGuide) {
        this.isShowTopicGuide = isShowTopicGuide;
    }

    public void setIsSpecialEffects(int isSpecialEffects) {
        this.isSpecialEffects = isSpecialEffects;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setIsUseIn(int isUseIn) {
        this.isUseIn = isUseIn;
    }

    public void setIsUseYrw(int isUseYrw) {
        this.isUseYrw = isUseYrw;
    }

    public void setIsVice(int isVice) {
        this.isVice = isVice;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setIsWeeks(int isWeeks) {
        this.isWeeks = isWeeks;
    }

    public void setIsWheatServing(int isWheatServing) {
        this.isWheatServing = isWheatServing;
    }

    public void setIssueInvitation(DataInfoBean issueInvitation) {
        this.issueInvitation = issueInvitation;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJoinGroup(int joinGroup) {
        this.joinGroup = joinGroup;
    }

    public void setKeyCount(double keyCount) {
        this.keyCount = keyCount;
    }

    public void setKeyIcoUrl(String keyIcoUrl) {
        this.keyIcoUrl = keyIcoUrl;
    }

    public void setKeyNum(double keyNum) {
        this.keyNum = keyNum;
    }

    /**
     * Stores the string as given. An empty value is turned into "0.00" only when getLat next reads
     * it.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLearnSkillNumber(double learnSkillNumber) {
        this.learnSkillNumber = learnSkillNumber;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    /**
     * Stores the list by reference. Null becomes a fresh empty list on the next getList.
     */
    public void setList(ArrayList<DataInfoBean> list) {
        this.list = list;
    }

    public void setListCoverUrl(String listCoverUrl) {
        this.listCoverUrl = listCoverUrl;
    }

    /**
     * Writes the field isLoading, read by isLoading().
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setLocalCity(String localCity) {
        this.localCity = localCity;
    }

    /**
     * Stores the string as given. getLon substitutes "0.00" for an empty value on its next read.
     */
    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMasonryBillId(int masonryBillId) {
        this.masonryBillId = masonryBillId;
    }

    public void setMasonryIcoUrl(String masonryIcoUrl) {
        this.masonryIcoUrl = masonryIcoUrl;
    }

    public void setMasonryNum(double masonryNum) {
        this.masonryNum = masonryNum;
    }

    public void setMasonryPrice(double masonryPrice) {
        this.masonryPrice = masonryPrice;
    }

    public void setMasonryUrl(String masonryUrl) {
        this.masonryUrl = masonryUrl;
    }

    public void setMatchmakerInfo(PersonInfoBean matchmakerInfo) {
        this.matchmakerInfo = matchmakerInfo;
    }

    public void setMaxPeopleNum(int maxPeopleNum) {
        this.maxPeopleNum = maxPeopleNum;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMdownloadInfo(DataInfoBean mdownloadInfo) {
        this.mdownloadInfo = mdownloadInfo;
    }

    public void setMemberOnlyInfo(GiftListInfoBean.GiftListBean memberOnlyInfo) {
        this.memberOnlyInfo = memberOnlyInfo;
    }

    public void setMicrophoneUserList(ArrayList<PersonInfoBean> microphoneUserList) {
        this.microphoneUserList = microphoneUserList;
    }

    public void setMinWithdrawAmount(double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMountInfo(GiftListInfoBean.GiftListBean mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setMountInfoByBride(GiftListInfoBean.GiftListBean mountInfoByBride) {
        this.mountInfoByBride = mountInfoByBride;
    }

    public void setMountInfoByBroom(GiftListInfoBean.GiftListBean mountInfoByBroom) {
        this.mountInfoByBroom = mountInfoByBroom;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Writes the field isNoCacheVod, read by isNoCacheVod().
     */
    public void setNoCacheVod(boolean isNoCacheVod) {
        this.isNoCacheVod = isNoCacheVod;
    }

    public void setNoData(int noData) {
        this.noData = noData;
    }

    public void setNotInGroup(double notInGroup) {
        this.notInGroup = notInGroup;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public void setNotice(DataInfoBean notice) {
        this.notice = notice;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectNum(double objectNum) {
        this.objectNum = objectNum;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setObjectUserId(int objectUserId) {
        this.objectUserId = objectUserId;
    }

    public void setOfflineTimeLong(long offlineTimeLong) {
        this.offlineTimeLong = offlineTimeLong;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setOnlineUserList(ArrayList<PersonInfoBean> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    public void setOpoCoverUrl(String opoCoverUrl) {
        this.opoCoverUrl = opoCoverUrl;
    }

    /**
     * Replaces the paged wrapper. Null makes the next getPageInfo create an empty one.
     */
    public void setPageInfo(BasePageInfoBean<DataInfoBean> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public void setPetInfo(GiftListInfoBean.GiftListBean petInfo) {
        this.petInfo = petInfo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneShardNum(double phoneShardNum) {
        this.phoneShardNum = phoneShardNum;
    }

    /**
     * Setting null or "" makes the next getPhoto copy informationInfo's photo again. Setting any
     * other text stops that fallback.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoList(ArrayList<String> photoList) {
        this.photoList = photoList;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPillIcoUrl(String pillIcoUrl) {
        this.pillIcoUrl = pillIcoUrl;
    }

    public void setPillNum(double pillNum) {
        this.pillNum = pillNum;
    }

    public void setPopularizeId(int popularizeId) {
        this.popularizeId = popularizeId;
    }

    public void setPopularizeLogo(String popularizeLogo) {
        this.popularizeLogo = popularizeLogo;
    }

    public void setPopularizeName(String popularizeName) {
        this.popularizeName = popularizeName;
    }

    public void setPopularizeUrl(String popularizeUrl) {
        this.popularizeUrl = popularizeUrl;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPraiseList(ArrayList<PersonInfoBean> praiseList) {
        this.praiseList = praiseList;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPresentMasonryPrice(double presentMasonryPrice) {
        this.presentMasonryPrice = presentMasonryPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setPropertyInfo(GiftListInfoBean.GiftListBean propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRealPeople(int realPeople) {
        this.realPeople = realPeople;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveGiftSumCount(int receiveGiftSumCount) {
        this.receiveGiftSumCount = receiveGiftSumCount;
    }

    public void setRecordsId(int recordsId) {
        this.recordsId = recordsId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setReduceHpNum(int reduceHpNum) {
        this.reduceHpNum = reduceHpNum;
    }

    public void setRefuseMsg(String refuseMsg) {
        this.refuseMsg = refuseMsg;
    }

    /**
     * Overwrites the -1 default that getRelation otherwise returns.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReplyUserComment(String replyUserComment) {
        this.replyUserComment = replyUserComment;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserInfo(PersonInfoBean replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    public void setResidueMicrophoneCount(int residueMicrophoneCount) {
        this.residueMicrophoneCount = residueMicrophoneCount;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRingInfo(GiftListInfoBean.GiftListBean ringInfo) {
        this.ringInfo = ringInfo;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public void setRingShardNum(double ringShardNum) {
        this.ringShardNum = ringShardNum;
    }

    public void setRockIcoUrl(String rockIcoUrl) {
        this.rockIcoUrl = rockIcoUrl;
    }

    public void setRockNum(double rockNum) {
        this.rockNum = rockNum;
    }

    public void setRockUrl(String rockUrl) {
        this.rockUrl = rockUrl;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSevenStarsName(String sevenStarsName) {
        this.sevenStarsName = sevenStarsName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShaikhInfo(PersonInfoBean shaikhInfo) {
        this.shaikhInfo = shaikhInfo;
    }

    public void setShovelIcoUrl(String shovelIcoUrl) {
        this.shovelIcoUrl = shovelIcoUrl;
    }

    public void setShovelNum(double shovelNum) {
        this.shovelNum = shovelNum;
    }

    public void setShowFuheTip(int showFuheTip) {
        this.showFuheTip = showFuheTip;
    }

    public void setShowLastPageTip(int showLastPageTip) {
        this.showLastPageTip = showLastPageTip;
    }

    public void setSingleInfo(PersonInfoBean singleInfo) {
        this.singleInfo = singleInfo;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    public void setSolicitationId(int solicitationId) {
        this.solicitationId = solicitationId;
    }

    public void setSolicitationInfo(DataInfoBean solicitationInfo) {
        this.solicitationInfo = solicitationInfo;
    }

    public void setSpecialEffectsGifUrl(String specialEffectsGifUrl) {
        this.specialEffectsGifUrl = specialEffectsGifUrl;
    }

    public void setSpecialEffectsUrl(String specialEffectsUrl) {
        this.specialEffectsUrl = specialEffectsUrl;
    }

    public void setStargazerIcoUrl(String stargazerIcoUrl) {
        this.stargazerIcoUrl = stargazerIcoUrl;
    }

    public void setStargazerNum(double stargazerNum) {
        this.stargazerNum = stargazerNum;
    }

    /**
     * Writes the field isStart, read by isStart().
     */
    public void setStart(boolean isStart) {
        this.isStart = isStart;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumEarnings(double sumEarnings) {
        this.sumEarnings = sumEarnings;
    }

    public void setSumMicrophoneCount(int sumMicrophoneCount) {
        this.sumMicrophoneCount = sumMicrophoneCount;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    public void setSysConfigInviteNumberCondition(int sysConfigInviteNumberCondition) {
        this.sysConfigInviteNumberCondition = sysConfigInviteNumberCondition;
    }

    public void setSysConfigInviteNumberGetSolicitIntegral(double sysConfigInviteNumberGetSolicitIntegral) {
        this.sysConfigInviteNumberGetSolicitIntegral = sysConfigInviteNumberGetSolicitIntegral;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    /**
     * Null or "" is stored as given and read back as "0" by getTargetId.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleNameInfo(JueweiInfoBean titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setTitleNobilityIcoInfo(JueweiInfoBean titleNobilityIcoInfo) {
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
    }

    public void setTitleNobilityId(int titleNobilityId) {
        this.titleNobilityId = titleNobilityId;
    }

    public void setTitleNobilityName(String titleNobilityName) {
        this.titleNobilityName = titleNobilityName;
    }

    public void setToDayBuyCount(int toDayBuyCount) {
        this.toDayBuyCount = toDayBuyCount;
    }

    public void setToDayLimitNum(int toDayLimitNum) {
        this.toDayLimitNum = toDayLimitNum;
    }

    public void setToDayPromotionCount(int toDayPromotionCount) {
        this.toDayPromotionCount = toDayPromotionCount;
    }

    public void setToDayReceiveStatus(int toDayReceiveStatus) {
        this.toDayReceiveStatus = toDayReceiveStatus;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicList(ArrayList<DataInfoBean> topicList) {
        this.topicList = topicList;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTotalContribution(double totalContribution) {
        this.totalContribution = totalContribution;
    }

    public void setTotalContributionMatchmaker(double totalContributionMatchmaker) {
        this.totalContributionMatchmaker = totalContributionMatchmaker;
    }

    public void setTotalContributionSingle(double totalContributionSingle) {
        this.totalContributionSingle = totalContributionSingle;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalRevenue(double totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setTotalRevenueMatchmaker(double totalRevenueMatchmaker) {
        this.totalRevenueMatchmaker = totalRevenueMatchmaker;
    }

    public void setTotalRevenueSingle(double totalRevenueSingle) {
        this.totalRevenueSingle = totalRevenueSingle;
    }

    public void setTotalTopUpGoldNum(double totalTopUpGoldNum) {
        this.totalTopUpGoldNum = totalTopUpGoldNum;
    }

    public void setTradingServiceCharge(double tradingServiceCharge) {
        this.tradingServiceCharge = tradingServiceCharge;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUpdHeadCount(int updHeadCount) {
        this.updHeadCount = updHeadCount;
    }

    public void setUpdateTimeLong(long updateTimeLong) {
        this.updateTimeLong = updateTimeLong;
    }

    /**
     * Setting null or "" lets the next getUrl fall back to informationInfo's url again.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    /**
     * Setting 0 makes the next getUserId derive the value from id again. Any other value is
     * returned unchanged.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Replaces the nested person bean. Null becomes an empty PersonInfoBean on the next
     * getUserInfo.
     */
    public void setUserInfo(PersonInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserRingId(int userRingId) {
        this.userRingId = userRingId;
    }

    public void setUserTitleId(int userTitleId) {
        this.userTitleId = userTitleId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setVfxInfo(GiftListInfoBean.GiftListBean vfxInfo) {
        this.vfxInfo = vfxInfo;
    }

    public void setVideoCommentInfo(DataInfoBean videoCommentInfo) {
        this.videoCommentInfo = videoCommentInfo;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoUserId(int videoUserId) {
        this.videoUserId = videoUserId;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setVipInfo(KindInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Writes the boolean "virtual". setIsVirtual writes the separate int.
     */
    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public void setWaitTime(double waitTime) {
        this.waitTime = waitTime;
    }

    public void setWeddingPackList(ArrayList<KindInfoBean> weddingPackList) {
        this.weddingPackList = weddingPackList;
    }

    public void setWheatServingType(int wheatServingType) {
        this.wheatServingType = wheatServingType;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawServiceChargeScale(double withdrawServiceChargeScale) {
        this.withdrawServiceChargeScale = withdrawServiceChargeScale;
    }

    public void setYrwIcoUrl(String yrwIcoUrl) {
        this.yrwIcoUrl = yrwIcoUrl;
    }

    /**
     * Null is allowed and replaces the "" default, so getYrwName then returns null.
     */
    public void setYrwName(String yrwName) {
        this.yrwName = yrwName;
    }

    /**
     * Stored as a double like the other counts here, with no rounding or range check.
     */
    public void setYrwNum(double yrwNum) {
        this.yrwNum = yrwNum;
    }

}
