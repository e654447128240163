/*
 * Holds one person's profile, account, wallet and social state for Gson to fill by reflection,
 * plus a nested wallet type. Many JSON keys are accepted under several alternate names, so
 * differently shaped server responses end up in the same field. Reads go through getters, and a
 * good number of them repair missing data on the first call. Nested beans and lists are created
 * empty, blank strings get defaults, and id, userId and offlineTime borrow from a sibling field,
 * storing the repaired value back in the field. Because those getters change state, a read can
 * alter what a later serialization or direct field check sees. The six transient TimerManager
 * slots are set only by callers and never go through JSON.
 */
package com.jalvivo.uniya.network.basbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalvivo.uniya.network.util.TimerManager;

import java.util.ArrayList;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor, which
 * Gson also uses when one exists. The initial values given to appSkillType1, sex, toSex, title,
 * status and isPut therefore stay in place for any key the JSON leaves out. Nested PersonInfoBean
 * fields make the type recursive, but Gson builds only the levels present in the response. The
 * lazy getters add at most one empty level per call.
 */
public class PersonInfoBean extends BaseDataBean {
    /**
     * Reads either "UStatus" or "ustatus", and serialization writes "UStatus". When one response
     * holds several keys that map to the same field, Gson keeps the value of whichever it reads
     * last. The same rule holds for every alternate list in this class.
     */
    @SerializedName(value = "UStatus", alternate = {"ustatus"})
    private String UStatus;
    private String account;
    private String address;
    private int age;
    /**
     * Stays null when the key is missing, until getAppMallGoods first runs and stores an empty
     * PetInfoBean in its place.
     */
    private PetInfoBean appMallGoods;//宠物数据
    private double appleBalance;//苹果充值币
    private int applyId;
    /**
     * Each element is a full PersonInfoBean, so every apprentice entry gets the same alias
     * handling and lazy getters as the outer person.
     */
    private ArrayList<PersonInfoBean> apprenticeUserList;
    private String area;
    /**
     * The six GiftListInfoBean.GiftListBean fields (avatarFrameInfo, bubbleInfo, memberOnlyInfo,
     * mountInfo, propertyInfo, vfxInfo) have plain getters with no empty default, so each getter
     * returns null when the response lacked that key.
     */
    private GiftListInfoBean.GiftListBean avatarFrameInfo;//头像框
    /**
     * Reads "backPhoto" or "bgImage", and serialization writes "backPhoto".
     */
    @SerializedName(value = "backPhoto", alternate = {"bgImage"})
    private String backPhoto;//用户的背景照片
    /**
     * balance, appleBalance, cashBalance, goldBalance, goldBarBalance, masonryBalance,
     * skillBookBalance and money are independent doubles. Nothing here keeps them in step, so
     * setting one leaves the others as they were parsed.
     */
    private double balance;  //余额
    private int bePraiseNum;
    private String bindingTime;
    private String birthday;
    private String birthdayStr;
    private boolean bonusEffective;
    /**
     * bonusTime and bonusEffective are both copied straight from the response; the flag is not
     * computed from the time.
     */
    private long bonusTime;
    private GiftListInfoBean.GiftListBean bubbleInfo;
    /**
     * canWithdraw, canWithdraw2 and the canWithdraw inside WalletInfoBean are three separate
     * values. The outer getters never look at the wallet.
     */
    private double canWithdraw;
    private double canWithdraw2;
    private String cardBack;
    /**
     * Reads "cardFront" or "cardJust", and serialization writes "cardFront".
     */
    @SerializedName(value = "cardFront", alternate = {"cardJust"})
    private String cardFront;
    /**
     * Reads "cardName" or "realName". No field here is named realName, so a response using that
     * key fills cardName.
     */
    @SerializedName(value = "cardName", alternate = {"realName"})
    private String cardName;
    /**
     * Reads "cardNo" or "idNumber" into this one field, and serialization writes "cardNo".
     */
    @SerializedName(value = "cardNo", alternate = {"idNumber"})
    private String cardNo;
    /**
     * The field name caresNum is only an alternate here. The primary key is "careNum", so
     * serialization writes "careNum", while "caresNum" and "myCare" are accepted on input.
     */
    @SerializedName(value = "careNum", alternate = {"caresNum", "myCare"})
    private int caresNum;
    private double cashBalance;
    private String categoryId;
    private String categoryName;
    private double charm;
    private int charmLeaderboardSumCount;
    private double charmValue;
    /**
     * Null until getChatRoomUserCurrentRecordsInfo creates an empty DataInfoBean for it.
     */
    private DataInfoBean chatRoomUserCurrentRecordsInfo;
    private String city;
    private int collectNum;
    private long commissionPlusTime;
    private String constellation;
    private String content;
    private String county;
    private int couponNum;
    private int cpConfigId;
    private String cpCreateTime;
    /**
     * cpIconObject gets a lazy empty default in its getter, but cpUserInfo just below does not, so
     * only cpUserInfo needs a null check.
     */
    private CpIconObjectBean cpIconObject;
    /**
     * Reads "cpUserInfo" or "userInfoVo". A "userInfoVo" key lands here, not in the userInfo field
     * further down.
     */
    @SerializedName(value = "cpUserInfo", alternate = {"userInfoVo"})
    private PersonInfoBean cpUserInfo;
    /**
     * createTime (text) and createTimeLong (number) are parsed separately, and neither is computed
     * from the other.
     */
    private String createTime;
    private long createTimeLong;
    /**
     * Mapped from the generic key "object", so any response with an "object" member at this level
     * fills daichongInfo.
     */
    @SerializedName("object")
    private DaichongInfoBean daichongInfo;
    private int daojuResult;
    private int daojuShowType;
    private String description;
    private double distance;
    private ArrayList<DataInfoBean> downloadList;
    private double earnings;
    private String education;
    private long endTime;
    /**
     * Six TimerManager slots, marked transient so Gson neither reads nor writes them. A freshly
     * parsed bean has all six set to null, and a serialized copy carries none of them. The bean
     * itself never starts, stops or replaces a timer; the slots change only through their setters.
     */
    private transient TimerManager executorObjInstanceDaoju;
    private transient TimerManager executorObjInstanceDaojuFangzhu;
    private transient TimerManager executorObjInstanceGif;
    private transient TimerManager executorObjInstanceGifFangzhu;
    private transient TimerManager executorObjInstanceVoice;
    private transient TimerManager executorObjInstanceVoiceFangzhu;
    private String expAmount;
    private int fanaticLeaderboardSumCount;
    private boolean fangZhu;
    /**
     * Three alternates feed fansNum on input ("userFansNum", "fanssNum", "myFans"), and "fansNum"
     * is written on output.
     */
    @SerializedName(value = "fansNum", alternate = {"userFansNum", "fanssNum", "myFans"})
    private int fansNum;
    private String fishStatus;
    private int forwardNum;
    /**
     * The primary key is "friendNum" and "friendsNum" is accepted as an alternate, although the
     * Java field is named friendsNum.
     */
    @SerializedName(value = "friendNum", alternate = {"friendsNum"})
    private int friendsNum;
    private String gallery;
    private DataInfoBean giftInfo;
    private double girlCount;
    private double girlEarningsIntegral;
    private double goldBalance;
    private double goldBarBalance;
    private String goodsNumberIconUrl;
    private int hasBind;
    private int heShieldMe;
    /**
     * Besides "headIcon", five alternate keys are accepted. All of them end up in this one field,
     * and serialization writes "headIcon".
     */
    @SerializedName(value = "headIcon", alternate = {"userHeadIcon", "userHeadUrl", "headicon", "headPortrait", "initiateUserHeadPortrait"})
    private String headIcon;
    private String height;
    private int hisId;
    /**
     * id and userId fill in for each other. getId copies userId into id when id is 0, and
     * getUserId copies id into userId when userId is 0. A response that carried only one of them
     * ends with both equal once both getters have run.
     */
    private int id;
    private ArrayList<DataInfoBean> informationList;
    private double integral;
    private String intention;
    private String intro;
    private String introduce;
    private String introduction;
    private DataInfoBean investment;
    private int isAdmin;
    private int isAnchor;
    private int isBannedToPost;
    private int isBindingPhone;
    private int isBlanking;
    private int isBlankingLast;
    /**
     * Reads "isCare" or "isFollowTarget". isFollow and isFollowMy below are separate fields that
     * this alias does not touch.
     */
    @SerializedName(value = "isCare", alternate = {"isFollowTarget"})
    private int isCare;
    private int isCloseComment;
    private int isCollect;
    private int isDel;
    private int isEmpty;
    private int isExpire;
    private int isFollow;
    private int isFollowMy;
    private int isForceRefreshDaojuGif;
    private int isFriend;
    private int isGoodNumber;
    /**
     * The boolean fields isGroupMember, isHaveCp and isHouse keep the "is" prefix in their names,
     * so under Gson's default field naming their JSON keys carry it too. Their accessors drop it:
     * isGroupMember()/setGroupMember, isHaveCp()/setHaveCp and isHouse()/setHouse.
     */
    private boolean isGroupMember;
    private int isHasBaseInfo;
    private boolean isHaveCp;
    private boolean isHouse;
    private int isHouseUser;
    private int isInvisible;
    private int isNotice;
    private int isOnline;
    private int isPerfectInfo;
    private int isPraise;
    private int isPrivate;
    /**
     * Reads "isRealName" or "isRealNameAuth". realPeople and realPeopleAuthInfo further down are
     * independent of this flag.
     */
    @SerializedName(value = "isRealName", alternate = {"isRealNameAuth"})
    private int isRealName;
    private int isReceiveGift;
    private int isReceiveMsg;
    private int isSetPassword;
    private int isShaikh;
    private int isShield;
    private int isShowDaojuGif;
    private int isShowGif;
    private int isShowMoreFriend;
    private int isShowUserInfo;
    private int isSubmitPay;
    private int isUseYrw;
    private int isVice;
    private int isVip;
    private int isVirtual;
    private int isVoiceing;
    /**
     * Reads "issueInvitation" or "issueInvitationInfo". joinInvitationInfo is a different field
     * with its own key.
     */
    @SerializedName(value = "issueInvitation", alternate = {"issueInvitationInfo"})
    private DataInfoBean issueInvitation;
    private ArrayList<KindInfoBean> jieshaoContentList;
    private ArrayList<KindInfoBean> jieshaoTipList;
    private DataInfoBean joinCharRoom;
    private DataInfoBean joinFamilyVo;
    private int joinGroup;
    private DataInfoBean joinInvitationInfo;
    private KeFuInfoBean kefuInfo;
    private long lastLoginTime;
    /**
     * Coordinates arrive as strings. The getters replace a null or empty lat or lon with "0.00",
     * so the raw field can differ from the getter's result until the first read.
     */
    private String lat;
    private String letter;
    private int level;
    private int likeNum;
    private long logoutTime;
    private String lon;
    private double loveValue;
    private double maleCoun;
    private double maleEarningsIntegral;
    private String maritalStatus;
    private double marsValue;  // 火星值
    private double masonryBalance;
    private PersonInfoBean masterUserInfo;
    /**
     * Reads "matchmaker" or "isMatchmaker" into one boolean, which isMatchmaker() returns.
     */
    @SerializedName(value = "matchmaker", alternate = {"isMatchmaker"})
    private boolean matchmaker;
    private double matchmakerIncome;
    private PersonInfoBean matchmakerInfo;
    private GiftListInfoBean.GiftListBean memberOnlyInfo;//会员专属
    private double money;
    private String monthIncome;
    private GiftListInfoBean.GiftListBean mountInfo;//座驾
    private String name;
    private String nativePlace;
    private NewIconObjectBean newIconObject;
    private boolean nickNameStatus;
    /**
     * Reads "nickname", "nickName" or "initiateUserNickName". What getNickname returns also
     * depends on userRemarkStr.
     */
    @SerializedName(value = "nickname", alternate = {"nickName", "initiateUserNickName"})
    private String nickname;
    private String occupation;
    /**
     * Zero means the value was not sent; getOfflineTime then substitutes operationTime.
     */
    private long offlineTime;
    private long operationTime;
    private String password;
    private String payParameter;
    private String payPassword;
    private int payStatus;
    private int payType;
    private AppUserUseInBackpackVo pendant;
    private int perfectMatchmakerInfo;
    private int perfectSingleInfo;
    private String permanentAddr;
    private String personalSignature;//个性签名
    private String petChangeUrl;
    private PetInfoBean petInfoVo;
    private String phone;
    private boolean phoneIsHide;
    private String phoneTips;
    private String photo;
    private ArrayList<String> photoAlbum;
    private ArrayList<String> photoList;
    private double pointsPais;
    /**
     * Reads "praiseNum" or "praiseAndCollect". bePraiseNum and likeNum are separate counts.
     */
    @SerializedName(value = "praiseNum", alternate = {"praiseAndCollect"})
    private int praiseNum;
    private GiftListInfoBean.GiftListBean propertyInfo;
    private double proportion;
    private String providerUserId;
    private String province;
    private int ranking;
    private double rankingValue;
    private int realPeople;
    private PersonInfoBean realPeopleAuthInfo;
    private String reason;
    private String recodeCode;
    private int recodeUserId;
    private int recommendId;
    /**
     * Both "recommendMatcMakerInfo" and "recommendMatchMakerInfo" fill this field, and
     * serialization writes the first spelling.
     */
    @SerializedName(value = "recommendMatcMakerInfo", alternate = {"recommendMatchMakerInfo"})
    private PersonInfoBean recommendMatcMakerInfo;
    private PersonInfoBean recommendUserInfo;
    private int recommendUserNum;
    private String remarks;
    private String requirement;
    private int richpowerfulLeaderboardSumCount;
    private double score;
    private double shareProportion;
    private int showCoinNum;
    /**
     * Reads "sign", "userSign" or "userIntro". intro, introduce, introduction and
     * personalSignature are distinct fields that none of these keys reach.
     */
    @SerializedName(value = "sign", alternate = {"userSign", "userIntro"})
    private String sign;
    private PersonInfoBean singleInfo;
    private double singleInfoSubmitCost;
    private double skillBookBalance;
    private DataInfoBean solicitation;
    private PersonInfoBean subjoinParameter;
    private double submitCost;
    private ArrayList<String> targetCityList;
    private int targetGirlEarningsCount;
    private int targetMaleEarningsCount;
    private double targetSexSumIntegral;
    private String tel;
    private String time;
    private JueweiInfoBean titleNameInfo;
    private JueweiInfoBean titleNobilityIcoInfo;
    private String toHeadPortrait;
    private String toNickName;
    private int toUserId;
    private double topUp;
    private float transY;
    private int type;
    private String unBindingTime;
    private int updHeadCount;
    /**
     * Reads "userId", "uid" or "initiateUserId". This field is paired with id through the
     * fallbacks in getUserId and getId.
     */
    @SerializedName(value = "userId", alternate = {"uid", "initiateUserId"})
    private int userId;
    /**
     * Reads "userInfo", "viewUserInfo" or "toUserInfo" into a nested PersonInfoBean.
     */
    @SerializedName(value = "userInfo", alternate = {"viewUserInfo", "toUserInfo"})
    private PersonInfoBean userInfo;
    /**
     * userName and username are two fields with two getters. getUserName turns null or empty into
     * "", while getUsername returns the raw value, which may be null.
     */
    private String userName;
    /**
     * When non-empty, this value overrides nickname in getNickname.
     */
    private String userRemarkStr;
    private int userRoleType;
    private String userRoleTypeName;
    private String username;
    private GiftListInfoBean.GiftListBean vfxInfo;//特效
    private String video;
    private String videoAccount;
    private int videoCount;
    private int videoStatus;
    private boolean view;
    private int viewNum;
    private String viewTime;
    private long vipEndTime;
    private KindInfoBean vipInfo;
    private String vipName;
    private long vipStartTime;
    private int vipStatus;
    private String vipTime;
    private String vipUrl;
    private String voiceSignature;
    private double voiceSignatureDuration;
    /**
     * Reads "walletInfo", "wallet" or "walletDto" into the nested WalletInfoBean.
     */
    @SerializedName(value = "walletInfo", alternate = {"wallet", "walletDto"})
    private WalletInfoBean walletInfo;
    private int wheatBit;
    private double withdrawalQuantity;
    /**
     * The accessors are getWorldChatBg and setWorldChatBg, but Gson maps by field, so under
     * default naming the key is "worldChatBgUrl".
     */
    private String worldChatBgUrl;
    private String wxCode;
    private boolean wxCodeDim;
    private String wxCodeTips;
    private boolean zuZhang;
    /**
     * These fields have explicit starting values: sex, toSex, status and isPut begin at -1 and
     * title at "". Getters return these when the response omitted the key. A JSON null leaves the
     * int fields at -1, because Gson skips assigning null to primitives, but it does replace title
     * with null.
     */
    private boolean appSkillType1 = false;
    private int sex = -1;
    private int toSex = -1;
    private String title = "";
    private int status = -1;
    private int isPut = -1;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    /**
     * Creates and stores an empty PetInfoBean when the field is null. Repeated calls return the
     * same instance, so changes made through it stay on this bean. petInfoVo is a separate field
     * with its own lazy getter.
     */
    public PetInfoBean getAppMallGoods() {
        if (appMallGoods == null) {
            appMallGoods = new PetInfoBean();
        }
        return appMallGoods;
    }

    public double getAppleBalance() {
        return appleBalance;
    }

    public int getApplyId() {
        return applyId;
    }

    public ArrayList<PersonInfoBean> getApprenticeUserList() {
        // Creates and keeps an empty list when none was parsed. Items a caller adds to the
        // returned list are added to this bean.
        if (apprenticeUserList == null) {
            apprenticeUserList = new ArrayList<>();
        }
        return apprenticeUserList;
    }

    public String getArea() {
        return area;
    }

    public GiftListInfoBean.GiftListBean getAvatarFrameInfo() {
        return avatarFrameInfo;
    }

    public String getBackPhoto() {
        return backPhoto;
    }

    public double getBalance() {
        return balance;
    }

    public int getBePraiseNum() {
        return bePraiseNum;
    }

    public String getBindingTime() {
        return bindingTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public long getBonusTime() {
        return bonusTime;
    }

    public GiftListInfoBean.GiftListBean getBubbleInfo() {
        return bubbleInfo;
    }

    public double getCanWithdraw() {
        return canWithdraw;
    }

    public double getCanWithdraw2() {
        return canWithdraw2;
    }

    public String getCardBack() {
        return cardBack;
    }

    public String getCardFront() {
        return cardFront;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCaresNum() {
        return caresNum;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getCharm() {
        return charm;
    }

    public int getCharmLeaderboardSumCount() {
        return charmLeaderboardSumCount;
    }

    public double getCharmValue() {
        return charmValue;
    }

    public DataInfoBean getChatRoomUserCurrentRecordsInfo() {
        // Creates the empty DataInfoBean once. Later calls return the same object until
        // setChatRoomUserCurrentRecordsInfo replaces it.
        if (chatRoomUserCurrentRecordsInfo == null) {
            chatRoomUserCurrentRecordsInfo = new DataInfoBean();
        }
        return chatRoomUserCurrentRecordsInfo;
    }

    public String getCity() {
        return city;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public long getCommissionPlusTime() {
        return commissionPlusTime;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getContent() {
        return content;
    }

    public String getCounty() {
        return county;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getCpConfigId() {
        return cpConfigId;
    }

    public String getCpCreateTime() {
        return cpCreateTime;
    }

    public CpIconObjectBean getCpIconObject() {
        // Creates an empty default when the field is null, unlike getCpUserInfo just below, which
        // returns the field as it is.
        if (cpIconObject == null) {
            cpIconObject = new CpIconObjectBean();
        }
        return cpIconObject;
    }

    public PersonInfoBean getCpUserInfo() {
        // May return null, because no default is created here.
        return cpUserInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimeLong() {
        return createTimeLong;
    }

    public DaichongInfoBean getDaichongInfo() {
        return daichongInfo;
    }

    public int getDaojuResult() {
        return daojuResult;
    }

    public int getDaojuShowType() {
        return daojuShowType;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public ArrayList<DataInfoBean> getDownloadList() {
        // Uses the same lazy-list pattern as getApprenticeUserList. An empty result looks the same
        // whether the key was missing or the server sent an empty list.
        if (downloadList == null) {
            downloadList = new ArrayList<>();
        }
        return downloadList;
    }

    public double getEarnings() {
        return earnings;
    }

    public String getEducation() {
        return education;
    }

    public long getEndTime() {
        return endTime;
    }

    public TimerManager getExecutorObjInstanceDaoju() {
        return executorObjInstanceDaoju;
    }

    public TimerManager getExecutorObjInstanceDaojuFangzhu() {
        return executorObjInstanceDaojuFangzhu;
    }

    public TimerManager getExecutorObjInstanceGif() {
        return executorObjInstanceGif;
    }

    public TimerManager getExecutorObjInstanceGifFangzhu() {
        return executorObjInstanceGifFangzhu;
    }

    public TimerManager getExecutorObjInstanceVoice() {
        return executorObjInstanceVoice;
    }

    public TimerManager getExecutorObjInstanceVoiceFangzhu() {
        return executorObjInstanceVoiceFangzhu;
    }

    public String getExpAmount() {
        return expAmount;
    }

    public int getFanaticLeaderboardSumCount() {
        return fanaticLeaderboardSumCount;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getFishStatus() {
        return fishStatus;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public int getFriendsNum() {
        return friendsNum;
    }

    public String getGallery() {
        return gallery;
    }

    public DataInfoBean getGiftInfo() {
        // After this runs, the field stays non-null unless setGiftInfo(null) is called, which
        // makes the next read create a new empty bean.
        if (giftInfo == null) {
            giftInfo = new DataInfoBean();
        }
        return giftInfo;
    }

    public double getGirlCount() {
        return girlCount;
    }

    public double getGirlEarningsIntegral() {
        return girlEarningsIntegral;
    }

    public double getGoldBalance() {
        return goldBalance;
    }

    public double getGoldBarBalance() {
        return goldBarBalance;
    }

    public String getGoodsNumberIconUrl() {
        // Replaces only null, not the empty string; getLat, by contrast, uses TextUtils.isEmpty.
        // In both cases the result is a non-null string.
        if (goodsNumberIconUrl == null) {
            goodsNumberIconUrl = "";
        }
        return goodsNumberIconUrl;
    }

    public int getHasBind() {
        return hasBind;
    }

    public int getHeShieldMe() {
        return heShieldMe;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getHeight() {
        return height;
    }

    public int getHisId() {
        return hisId;
    }

    // Falls back to userId when the server did not send an id
    public int getId() {
        // Trace: the response {"uid": 42} leaves id 0 and userId 42, so this call stores 42 in id
        // and returns it. If both are 0, nothing changes and 0 comes back. Once copied, id keeps
        // that value even if setUserId later changes userId.
        if (id == 0) {
            id = userId;
        }
        return id;
    }

    public ArrayList<DataInfoBean> getInformationList() {
        // Creates an empty list on the first read and stores it.
        if (informationList == null) {
            informationList = new ArrayList<>();
        }
        return informationList;
    }

    public double getIntegral() {
        return integral;
    }

    public String getIntention() {
        return intention;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduction() {
        return introduction;
    }

    public DataInfoBean getInvestment() {
        // Creates an empty investment DataInfoBean on the first read, so callers can chain into it
        // without a null check.
        if (investment == null) {
            investment = new DataInfoBean();
        }
        return investment;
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

    public int getIsBindingPhone() {
        return isBindingPhone;
    }

    public int getIsBlanking() {
        return isBlanking;
    }

    public int getIsBlankingLast() {
        return isBlankingLast;
    }

    public int getIsCare() {
        return isCare;
    }

    public int getIsCloseComment() {
        return isCloseComment;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsEmpty() {
        return isEmpty;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsFollowMy() {
        return isFollowMy;
    }

    public int getIsForceRefreshDaojuGif() {
        return isForceRefreshDaojuGif;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsGoodNumber() {
        return isGoodNumber;
    }

    public int getIsHasBaseInfo() {
        return isHasBaseInfo;
    }

    public int getIsHouseUser() {
        return isHouseUser;
    }

    public int getIsInvisible() {
        return isInvisible;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsPerfectInfo() {
        return isPerfectInfo;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getIsPut() {
        return isPut;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public int getIsReceiveGift() {
        return isReceiveGift;
    }

    public int getIsReceiveMsg() {
        return isReceiveMsg;
    }

    public int getIsSetPassword() {
        return isSetPassword;
    }

    public int getIsShaikh() {
        return isShaikh;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIsShowDaojuGif() {
        return isShowDaojuGif;
    }

    public int getIsShowGif() {
        return isShowGif;
    }

    public int getIsShowMoreFriend() {
        return isShowMoreFriend;
    }

    public int getIsShowUserInfo() {
        return isShowUserInfo;
    }

    public int getIsSubmitPay() {
        return isSubmitPay;
    }

    public int getIsUseYrw() {
        return isUseYrw;
    }

    public int getIsVice() {
        return isVice;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public int getIsVoiceing() {
        return isVoiceing;
    }

    public DataInfoBean getIssueInvitation() {
        // Uses the same lazy pattern, whichever of the two alias keys the value arrived under.
        if (issueInvitation == null) {
            issueInvitation = new DataInfoBean();
        }
        return issueInvitation;
    }

    public ArrayList<KindInfoBean> getJieshaoContentList() {
        // Creates an empty KindInfoBean list on the first read. getJieshaoTipList below follows
        // the same rule for its own field.
        if (jieshaoContentList == null) {
            jieshaoContentList = new ArrayList<>();
        }
        return jieshaoContentList;
    }

    public ArrayList<KindInfoBean> getJieshaoTipList() {
        if (jieshaoTipList == null) {
            jieshaoTipList = new ArrayList<>();
        }
        return jieshaoTipList;
    }

    public DataInfoBean getJoinCharRoom() {
        // Returns the raw field, which may be null; unlike joinInvitationInfo, there is no lazy
        // default.
        return joinCharRoom;
    }

    public DataInfoBean getJoinFamilyVo() {
        return joinFamilyVo;
    }

    public int getJoinGroup() {
        return joinGroup;
    }

    public DataInfoBean getJoinInvitationInfo() {
        // Creates an empty DataInfoBean on the first read and keeps it, independent of
        // issueInvitation.
        if (joinInvitationInfo == null) {
            joinInvitationInfo = new DataInfoBean();
        }
        return joinInvitationInfo;
    }

    public KeFuInfoBean getKefuInfo() {
        return kefuInfo;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLat() {
        // TextUtils.isEmpty covers both null and "", so either one becomes "0.00" and is stored. A
        // value such as "0" or a string of spaces is returned unchanged.
        if (TextUtils.isEmpty(lat)) {
            lat = "0.00";
        }
        return lat;
    }

    public String getLetter() {
        return letter;
    }

    public int getLevel() {
        return level;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public String getLon() {
        // Mirrors getLat: a null or empty longitude becomes "0.00" and is written back into lon.
        if (TextUtils.isEmpty(lon)) {
            lon = "0.00";
        }
        return lon;
    }

    public double getLoveValue() {
        return loveValue;
    }

    public double getMaleCoun() {
        return maleCoun;
    }

    public double getMaleEarningsIntegral() {
        return maleEarningsIntegral;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public double getMarsValue() {
        return marsValue;
    }

    public double getMasonryBalance() {
        return masonryBalance;
    }

    public PersonInfoBean getMasterUserInfo() {
        return masterUserInfo;
    }

    public double getMatchmakerIncome() {
        return matchmakerIncome;
    }

    public PersonInfoBean getMatchmakerInfo() {
        // Creates an empty PersonInfoBean when the field is null. The nested bean starts with its
        // own defaults (sex -1, title "") and its own nulls, so reading deeper through it creates
        // further beans one level at a time.
        if (matchmakerInfo == null) {
            matchmakerInfo = new PersonInfoBean();
        }
        return matchmakerInfo;
    }

    public GiftListInfoBean.GiftListBean getMemberOnlyInfo() {
        return memberOnlyInfo;
    }

    public double getMoney() {
        return money;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public GiftListInfoBean.GiftListBean getMountInfo() {
        return mountInfo;
    }

    public String getName() {
        return name;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public NewIconObjectBean getNewIconObject() {
        // Creates an empty NewIconObjectBean on the first read and keeps it.
        if (newIconObject == null) {
            newIconObject = new NewIconObjectBean();
        }
        return newIconObject;
    }

    // A remark set for the user takes precedence over the nickname
    public String getNickname() {
        // A remark of "" falls through to the nickname. Trace: remark "Bob" with nickname "Robert"
        // returns "Bob" and leaves nickname untouched. Remark null with nickname null stores "" in
        // nickname and returns "". The remark is never copied into nickname.
        if (!TextUtils.isEmpty(getUserRemarkStr())) {
            return getUserRemarkStr();
        }
        if (TextUtils.isEmpty(nickname)) {
            nickname = "";
        }
        return nickname;
    }

    public String getOccupation() {
        return occupation;
    }

    public long getOfflineTime() {
        // Trace: offlineTime 0 with operationTime 1700 stores and returns 1700. If operationTime
        // is also 0, the method returns 0 and runs the same check on the next call, so a later
        // setOperationTime can still feed it.
        if (offlineTime == 0L) {
            offlineTime = operationTime;
        }
        return offlineTime;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public String getPassword() {
        return password;
    }

    public String getPayParameter() {
        return payParameter;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public AppUserUseInBackpackVo getPendant() {
        return pendant;
    }

    public int getPerfectMatchmakerInfo() {
        return perfectMatchmakerInfo;
    }

    public int getPerfectSingleInfo() {
        return perfectSingleInfo;
    }

    public String getPermanentAddr() {
        return permanentAddr;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public String getPetChangeUrl() {
        return petChangeUrl;
    }

    public PetInfoBean getPetInfoVo() {
        // Creates a PetInfoBean independent of appMallGoods; filling one does not fill the other.
        if (petInfoVo == null) {
            petInfoVo = new PetInfoBean();
        }
        return petInfoVo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneTips() {
        return phoneTips;
    }

    public String getPhoto() {
        return photo;
    }

    public ArrayList<String> getPhotoAlbum() {
        // Creates an empty list of strings on the first read. photoAlbum and photoList are
        // separate lists, and neither getter looks at the other or at photo.
        if (photoAlbum == null) {
            photoAlbum = new ArrayList<>();
        }
        return photoAlbum;
    }

    public ArrayList<String> getPhotoList() {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    public double getPointsPais() {
        return pointsPais;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public GiftListInfoBean.GiftListBean getPropertyInfo() {
        return propertyInfo;
    }

    public double getProportion() {
        return proportion;
    }

    public String getProviderUserId() {
        return providerUserId;
    }

    public String getProvince() {
        return province;
    }

    public int getRanking() {
        return ranking;
    }

    public double getRankingValue() {
        return rankingValue;
    }

    public int getRealPeople() {
        return realPeople;
    }

    public PersonInfoBean getRealPeopleAuthInfo() {
        // Creates an empty nested PersonInfoBean. Calling getUserId on that empty bean returns 0,
        // because both of its id fields are 0.
        if (realPeopleAuthInfo == null) {
            realPeopleAuthInfo = new PersonInfoBean();
        }
        return realPeopleAuthInfo;
    }

    public String getReason() {
        return reason;
    }

    public String getRecodeCode() {
        return recodeCode;
    }

    public int getRecodeUserId() {
        return recodeUserId;
    }

    public int getRecommendId() {
        return recommendId;
    }

    public PersonInfoBean getRecommendMatcMakerInfo() {
        // Creates an empty default for a field that accepts two JSON spellings.
        if (recommendMatcMakerInfo == null) {
            recommendMatcMakerInfo = new PersonInfoBean();
        }
        return recommendMatcMakerInfo;
    }

    public PersonInfoBean getRecommendUserInfo() {
        // Creates an empty nested PersonInfoBean on the first read and stores it.
        if (recommendUserInfo == null) {
            recommendUserInfo = new PersonInfoBean();
        }
        return recommendUserInfo;
    }

    public int getRecommendUserNum() {
        return recommendUserNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequirement() {
        return requirement;
    }

    public int getRichpowerfulLeaderboardSumCount() {
        return richpowerfulLeaderboardSumCount;
    }

    public double getScore() {
        return score;
    }

    public int getSex() {
        // Returns -1, not 0, when the response had no key for this field, because of the field's
        // initial value.
        return sex;
    }

    public double getShareProportion() {
        return shareProportion;
    }

    public int getShowCoinNum() {
        return showCoinNum;
    }

    public String getSign() {
        return sign;
    }

    public PersonInfoBean getSingleInfo() {
        // Creates an empty nested PersonInfoBean on the first read and stores it.
        if (singleInfo == null) {
            singleInfo = new PersonInfoBean();
        }
        return singleInfo;
    }

    public double getSingleInfoSubmitCost() {
        return singleInfoSubmitCost;
    }

    public double getSkillBookBalance() {
        return skillBookBalance;
    }

    public DataInfoBean getSolicitation() {
        // Creates an empty DataInfoBean on the first read and keeps it.
        if (solicitation == null) {
            solicitation = new DataInfoBean();
        }
        return solicitation;
    }

    public int getStatus() {
        return status;
    }

    public PersonInfoBean getSubjoinParameter() {
        // Creates an empty nested PersonInfoBean on the first read, like the other self-typed lazy
        // getters.
        if (subjoinParameter == null) {
            subjoinParameter = new PersonInfoBean();
        }
        return subjoinParameter;
    }

    public double getSubmitCost() {
        return submitCost;
    }

    public ArrayList<String> getTargetCityList() {
        // Creates an empty list on the first read. Cities a caller adds go straight into this
        // bean.
        if (targetCityList == null) {
            targetCityList = new ArrayList<>();
        }
        return targetCityList;
    }

    public int getTargetGirlEarningsCount() {
        return targetGirlEarningsCount;
    }

    public int getTargetMaleEarningsCount() {
        return targetMaleEarningsCount;
    }

    public double getTargetSexSumIntegral() {
        return targetSexSumIntegral;
    }

    public String getTel() {
        return tel;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        // Returns "" when the key was absent, but null when the response sent an explicit null.
        return title;
    }

    public JueweiInfoBean getTitleNameInfo() {
        return titleNameInfo;
    }

    public JueweiInfoBean getTitleNobilityIcoInfo() {
        return titleNobilityIcoInfo;
    }

    public String getToHeadPortrait() {
        return toHeadPortrait;
    }

    public String getToNickName() {
        return toNickName;
    }

    public int getToSex() {
        // Starts at -1 like sex, so a missing key reads as -1.
        return toSex;
    }

    public int getToUserId() {
        return toUserId;
    }

    public double getTopUp() {
        return topUp;
    }

    public float getTransY() {
        return transY;
    }

    public int getType() {
        return type;
    }

    public String getUStatus() {
        // Returns whichever of "UStatus" or "ustatus" was read last. There is no default, so it
        // returns null when neither key was sent.
        return UStatus;
    }

    public String getUnBindingTime() {
        return unBindingTime;
    }

    public int getUpdHeadCount() {
        return updHeadCount;
    }

    // Falls back to id when the server did not send a userId
    public int getUserId() {
        // This is the counterpart of getId. Trace: the response {"id": 7} leaves userId 0, so this
        // call stores 7 in userId. Calling getId or this method first gives the same pair, because
        // each copies only when its own field is 0.
        if (userId == 0) {
            userId = id;
        }
        return userId;
    }

    public PersonInfoBean getUserInfo() {
        // Returns the stored nested bean or, when the field is null, a newly stored empty one. On
        // that empty bean, getNickname returns "" and getId returns 0.
        if (userInfo == null) {
            userInfo = new PersonInfoBean();
        }
        return userInfo;
    }

    public String getUserName() {
        // Turns null or empty into "" and writes it back. getUsername, for the other field, does
        // no such thing.
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        return userName;
    }

    public String getUserRemarkStr() {
        return userRemarkStr;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public String getUserRoleTypeName() {
        return userRoleTypeName;
    }

    public String getUsername() {
        return username;
    }

    public GiftListInfoBean.GiftListBean getVfxInfo() {
        return vfxInfo;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoAccount() {
        return videoAccount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getViewTime() {
        return viewTime;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public KindInfoBean getVipInfo() {
        return vipInfo;
    }

    public String getVipName() {
        return vipName;
    }

    public long getVipStartTime() {
        return vipStartTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public String getVipTime() {
        return vipTime;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public double getVoiceSignatureDuration() {
        return voiceSignatureDuration;
    }

    public WalletInfoBean getWalletInfo() {
        // Stores an empty WalletInfoBean when none was parsed. Every amount read through it is
        // then 0.0 instead of failing with a NullPointerException.
        if (walletInfo == null) {
            walletInfo = new WalletInfoBean();
        }
        return walletInfo;
    }

    public int getWheatBit() {
        return wheatBit;
    }

    public double getWithdrawalQuantity() {
        return withdrawalQuantity;
    }

    public String getWorldChatBg() {
        // The method is named after worldChatBg but returns the worldChatBgUrl field.
        return worldChatBgUrl;
    }

    public String getWxCode() {
        return wxCode;
    }

    public String getWxCodeTips() {
        return wxCodeTips;
    }

    public boolean isAppSkillType1() {
        return appSkillType1;
    }

    public boolean isBonusEffective() {
        return bonusEffective;
    }

    public boolean isFangZhu() {
        return fangZhu;
    }

    public boolean isGroupMember() {
        return isGroupMember;
    }

    public boolean isHaveCp() {
        return isHaveCp;
    }

    public boolean isHouse() {
        return isHouse;
    }

    public boolean isMatchmaker() {
        // Returns false when neither "matchmaker" nor "isMatchmaker" was present.
        return matchmaker;
    }

    public boolean isNickNameStatus() {
        return nickNameStatus;
    }

    public boolean isPhoneIsHide() {
        return phoneIsHide;
    }

    public boolean isView() {
        return view;
    }

    public boolean isWxCodeDim() {
        return wxCodeDim;
    }

    public boolean isZuZhang() {
        return zuZhang;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppMallGoods(PetInfoBean appMallGoods) {
        // Passing null lets the lazy default happen again: the next getAppMallGoods call creates a
        // new empty PetInfoBean instead of returning null.
        this.appMallGoods = appMallGoods;
    }

    public void setAppSkillType1(boolean appSkillType1) {
        this.appSkillType1 = appSkillType1;
    }

    public void setAppleBalance(double appleBalance) {
        this.appleBalance = appleBalance;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApprenticeUserList(ArrayList<PersonInfoBean> apprenticeUserList) {
        // Stores the caller's list itself, so later changes to that list show through
        // getApprenticeUserList.
        this.apprenticeUserList = apprenticeUserList;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatarFrameInfo(GiftListInfoBean.GiftListBean avatarFrameInfo) {
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public void setBackPhoto(String backPhoto) {
        this.backPhoto = backPhoto;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBePraiseNum(int bePraiseNum) {
        this.bePraiseNum = bePraiseNum;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public void setBonusEffective(boolean bonusEffective) {
        this.bonusEffective = bonusEffective;
    }

    public void setBonusTime(long bonusTime) {
        this.bonusTime = bonusTime;
    }

    public void setBubbleInfo(GiftListInfoBean.GiftListBean bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    public void setCanWithdraw(double canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void setCanWithdraw2(double canWithdraw2) {
        this.canWithdraw2 = canWithdraw2;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCaresNum(int caresNum) {
        this.caresNum = caresNum;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCharm(double charm) {
        this.charm = charm;
    }

    public void setCharmLeaderboardSumCount(int charmLeaderboardSumCount) {
        this.charmLeaderboardSumCount = charmLeaderboardSumCount;
    }

    public void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public void setChatRoomUserCurrentRecordsInfo(DataInfoBean chatRoomUserCurrentRecordsInfo) {
        this.chatRoomUserCurrentRecordsInfo = chatRoomUserCurrentRecordsInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommissionPlusTime(long commissionPlusTime) {
        this.commissionPlusTime = commissionPlusTime;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCpConfigId(int cpConfigId) {
        this.cpConfigId = cpConfigId;
    }

    public void setCpCreateTime(String cpCreateTime) {
        this.cpCreateTime = cpCreateTime;
    }

    public void setCpIconObject(CpIconObjectBean cpIconObject) {
        this.cpIconObject = cpIconObject;
    }

    public void setCpUserInfo(PersonInfoBean cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeLong(long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    public void setDaichongInfo(DaichongInfoBean daichongInfo) {
        this.daichongInfo = daichongInfo;
    }

    public void setDaojuResult(int daojuResult) {
        this.daojuResult = daojuResult;
    }

    public void setDaojuShowType(int daojuShowType) {
        this.daojuShowType = daojuShowType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDownloadList(ArrayList<DataInfoBean> downloadList) {
        this.downloadList = downloadList;
    }

    public void setEarnings(double earnings) {
        this.earnings = earnings;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExecutorObjInstanceDaoju(TimerManager executorObjInstanceDaoju) {
        // Only swaps the reference; this bean does nothing with the previous TimerManager.
        this.executorObjInstanceDaoju = executorObjInstanceDaoju;
    }

    public void setExecutorObjInstanceDaojuFangzhu(TimerManager executorObjInstanceDaojuFangzhu) {
        this.executorObjInstanceDaojuFangzhu = executorObjInstanceDaojuFangzhu;
    }

    public void setExecutorObjInstanceGif(TimerManager executorObjInstanceGif) {
        this.executorObjInstanceGif = executorObjInstanceGif;
    }

    public void setExecutorObjInstanceGifFangzhu(TimerManager executorObjInstanceGifFangzhu) {
        this.executorObjInstanceGifFangzhu = executorObjInstanceGifFangzhu;
    }

    public void setExecutorObjInstanceVoice(TimerManager executorObjInstanceVoice) {
        this.executorObjInstanceVoice = executorObjInstanceVoice;
    }

    public void setExecutorObjInstanceVoiceFangzhu(TimerManager executorObjInstanceVoiceFangzhu) {
        this.executorObjInstanceVoiceFangzhu = executorObjInstanceVoiceFangzhu;
    }

    public void setExpAmount(String expAmount) {
        this.expAmount = expAmount;
    }

    public void setFanaticLeaderboardSumCount(int fanaticLeaderboardSumCount) {
        this.fanaticLeaderboardSumCount = fanaticLeaderboardSumCount;
    }

    public void setFangZhu(boolean fangZhu) {
        this.fangZhu = fangZhu;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFishStatus(String fishStatus) {
        this.fishStatus = fishStatus;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public void setFriendsNum(int friendsNum) {
        this.friendsNum = friendsNum;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public void setGiftInfo(DataInfoBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGirlCount(double girlCount) {
        this.girlCount = girlCount;
    }

    public void setGirlEarningsIntegral(double girlEarningsIntegral) {
        this.girlEarningsIntegral = girlEarningsIntegral;
    }

    public void setGoldBalance(double goldBalance) {
        this.goldBalance = goldBalance;
    }

    public void setGoldBarBalance(double goldBarBalance) {
        this.goldBarBalance = goldBarBalance;
    }

    public void setGoodsNumberIconUrl(String goodsNumberIconUrl) {
        this.goodsNumberIconUrl = goodsNumberIconUrl;
    }

    public void setGroupMember(boolean groupMember) {
        // Writes the isGroupMember field, so this value still serializes under that field's key.
        this.isGroupMember = groupMember;
    }

    public void setHasBind(int hasBind) {
        this.hasBind = hasBind;
    }

    public void setHaveCp(boolean haveCp) {
        isHaveCp = haveCp;
    }

    public void setHeShieldMe(int heShieldMe) {
        this.heShieldMe = heShieldMe;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHisId(int hisId) {
        this.hisId = hisId;
    }

    public void setHouse(boolean isHouse) {
        this.isHouse = isHouse;
    }

    public void setId(int id) {
        // Setting id to 0 makes the next getId call copy userId again.
        this.id = id;
    }

    public void setInformationList(ArrayList<DataInfoBean> informationList) {
        this.informationList = informationList;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setInvestment(DataInfoBean investment) {
        this.investment = investment;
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

    public void setIsBindingPhone(int isBindingPhone) {
        this.isBindingPhone = isBindingPhone;
    }

    public void setIsBlanking(int isBlanking) {
        this.isBlanking = isBlanking;
    }

    public void setIsBlankingLast(int isBlankingLast) {
        this.isBlankingLast = isBlankingLast;
    }

    public void setIsCare(int isCare) {
        this.isCare = isCare;
    }

    public void setIsCloseComment(int isCloseComment) {
        this.isCloseComment = isCloseComment;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsEmpty(int isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFollowMy(int isFollowMy) {
        this.isFollowMy = isFollowMy;
    }

    public void setIsForceRefreshDaojuGif(int isForceRefreshDaojuGif) {
        this.isForceRefreshDaojuGif = isForceRefreshDaojuGif;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsGoodNumber(int isGoodNumber) {
        this.isGoodNumber = isGoodNumber;
    }

    public void setIsHasBaseInfo(int isHasBaseInfo) {
        this.isHasBaseInfo = isHasBaseInfo;
    }

    public void setIsHouseUser(int isHouseUser) {
        this.isHouseUser = isHouseUser;
    }

    public void setIsInvisible(int isInvisible) {
        this.isInvisible = isInvisible;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsPerfectInfo(int isPerfectInfo) {
        this.isPerfectInfo = isPerfectInfo;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsPut(int isPut) {
        this.isPut = isPut;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public void setIsReceiveGift(int isReceiveGift) {
        this.isReceiveGift = isReceiveGift;
    }

    public void setIsReceiveMsg(int isReceiveMsg) {
        this.isReceiveMsg = isReceiveMsg;
    }

    public void setIsSetPassword(int isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public void setIsShaikh(int isShaikh) {
        this.isShaikh = isShaikh;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsShowDaojuGif(int isShowDaojuGif) {
        this.isShowDaojuGif = isShowDaojuGif;
    }

    public void setIsShowGif(int isShowGif) {
        this.isShowGif = isShowGif;
    }

    public void setIsShowMoreFriend(int isShowMoreFriend) {
        this.isShowMoreFriend = isShowMoreFriend;
    }

    public void setIsShowUserInfo(int isShowUserInfo) {
        this.isShowUserInfo = isShowUserInfo;
    }

    public void setIsSubmitPay(int isSubmitPay) {
        this.isSubmitPay = isSubmitPay;
    }

    public void setIsUseYrw(int isUseYrw) {
        this.isUseYrw = isUseYrw;
    }

    public void setIsVice(int isVice) {
        this.isVice = isVice;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setIsVoiceing(int isVoiceing) {
        this.isVoiceing = isVoiceing;
    }

    public void setIssueInvitation(DataInfoBean issueInvitation) {
        this.issueInvitation = issueInvitation;
    }

    public void setJieshaoContentList(ArrayList<KindInfoBean> jieshaoContentList) {
        this.jieshaoContentList = jieshaoContentList;
    }

    public void setJieshaoTipList(ArrayList<KindInfoBean> jieshaoTipList) {
        this.jieshaoTipList = jieshaoTipList;
    }

    public void setJoinCharRoom(DataInfoBean joinCharRoom) {
        this.joinCharRoom = joinCharRoom;
    }

    public void setJoinFamilyVo(DataInfoBean joinFamilyVo) {
        this.joinFamilyVo = joinFamilyVo;
    }

    public void setJoinGroup(int joinGroup) {
        this.joinGroup = joinGroup;
    }

    public void setJoinInvitationInfo(DataInfoBean joinInvitationInfo) {
        this.joinInvitationInfo = joinInvitationInfo;
    }

    public void setKefuInfo(KeFuInfoBean kefuInfo) {
        this.kefuInfo = kefuInfo;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLat(String lat) {
        // Null or "" may be stored here; getLat will still return "0.00" and overwrite the field
        // on the next read.
        this.lat = lat;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLoveValue(double loveValue) {
        this.loveValue = loveValue;
    }

    public void setMaleCoun(double maleCoun) {
        this.maleCoun = maleCoun;
    }

    public void setMaleEarningsIntegral(double maleEarningsIntegral) {
        this.maleEarningsIntegral = maleEarningsIntegral;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMarsValue(double marsValue) {
        this.marsValue = marsValue;
    }

    public void setMasonryBalance(double masonryBalance) {
        this.masonryBalance = masonryBalance;
    }

    public void setMasterUserInfo(PersonInfoBean masterUserInfo) {
        this.masterUserInfo = masterUserInfo;
    }

    public void setMatchmaker(boolean matchmaker) {
        this.matchmaker = matchmaker;
    }

    public void setMatchmakerIncome(double matchmakerIncome) {
        this.matchmakerIncome = matchmakerIncome;
    }

    public void setMatchmakerInfo(PersonInfoBean matchmakerInfo) {
        this.matchmakerInfo = matchmakerInfo;
    }

    public void setMemberOnlyInfo(GiftListInfoBean.GiftListBean memberOnlyInfo) {
        this.memberOnlyInfo = memberOnlyInfo;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setMountInfo(GiftListInfoBean.GiftListBean mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setNewIconObject(NewIconObjectBean newIconObject) {
        this.newIconObject = newIconObject;
    }

    public void setNickNameStatus(boolean nickNameStatus) {
        this.nickNameStatus = nickNameStatus;
    }

    public void setNickname(String nickname) {
        // Has no visible effect on getNickname while userRemarkStr is non-empty.
        this.nickname = nickname;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOfflineTime(long offlineTime) {
        // Setting 0 lets the next getOfflineTime fall back to operationTime again.
        this.offlineTime = offlineTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayParameter(String payParameter) {
        this.payParameter = payParameter;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPendant(AppUserUseInBackpackVo pendant) {
        this.pendant = pendant;
    }

    public void setPerfectMatchmakerInfo(int perfectMatchmakerInfo) {
        this.perfectMatchmakerInfo = perfectMatchmakerInfo;
    }

    public void setPerfectSingleInfo(int perfectSingleInfo) {
        this.perfectSingleInfo = perfectSingleInfo;
    }

    public void setPermanentAddr(String permanentAddr) {
        this.permanentAddr = permanentAddr;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setPetChangeUrl(String petChangeUrl) {
        this.petChangeUrl = petChangeUrl;
    }

    public void setPetInfoVo(PetInfoBean petInfoVo) {
        this.petInfoVo = petInfoVo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneIsHide(boolean phoneIsHide) {
        this.phoneIsHide = phoneIsHide;
    }

    public void setPhoneTips(String phoneTips) {
        this.phoneTips = phoneTips;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoAlbum(ArrayList<String> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setPhotoList(ArrayList<String> photoList) {
        this.photoList = photoList;
    }

    public void setPointsPais(double pointsPais) {
        this.pointsPais = pointsPais;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPropertyInfo(GiftListInfoBean.GiftListBean propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setProviderUserId(String providerUserId) {
        this.providerUserId = providerUserId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(double rankingValue) {
        this.rankingValue = rankingValue;
    }

    public void setRealPeople(int realPeople) {
        this.realPeople = realPeople;
    }

    public void setRealPeopleAuthInfo(PersonInfoBean realPeopleAuthInfo) {
        this.realPeopleAuthInfo = realPeopleAuthInfo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecodeCode(String recodeCode) {
        this.recodeCode = recodeCode;
    }

    public void setRecodeUserId(int recodeUserId) {
        this.recodeUserId = recodeUserId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendMatcMakerInfo(PersonInfoBean recommendMatcMakerInfo) {
        this.recommendMatcMakerInfo = recommendMatcMakerInfo;
    }

    public void setRecommendUserInfo(PersonInfoBean recommendUserInfo) {
        this.recommendUserInfo = recommendUserInfo;
    }

    public void setRecommendUserNum(int recommendUserNum) {
        this.recommendUserNum = recommendUserNum;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setRichpowerfulLeaderboardSumCount(int richpowerfulLeaderboardSumCount) {
        this.richpowerfulLeaderboardSumCount = richpowerfulLeaderboardSumCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSex(int sex) {
        // There is no range check. Since -1 is also the initial value, a stored -1 looks the same
        // as a field that was never set.
        this.sex = sex;
    }

    public void setShareProportion(double shareProportion) {
        this.shareProportion = shareProportion;
    }

    public void setShowCoinNum(int showCoinNum) {
        this.showCoinNum = showCoinNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSingleInfo(PersonInfoBean singleInfo) {
        this.singleInfo = singleInfo;
    }

    public void setSingleInfoSubmitCost(double singleInfoSubmitCost) {
        this.singleInfoSubmitCost = singleInfoSubmitCost;
    }

    public void setSkillBookBalance(double skillBookBalance) {
        this.skillBookBalance = skillBookBalance;
    }

    public void setSolicitation(DataInfoBean solicitation) {
        this.solicitation = solicitation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjoinParameter(PersonInfoBean subjoinParameter) {
        this.subjoinParameter = subjoinParameter;
    }

    public void setSubmitCost(double submitCost) {
        this.submitCost = submitCost;
    }

    public void setTargetCityList(ArrayList<String> targetCityList) {
        this.targetCityList = targetCityList;
    }

    public void setTargetGirlEarningsCount(int targetGirlEarningsCount) {
        this.targetGirlEarningsCount = targetGirlEarningsCount;
    }

    public void setTargetMaleEarningsCount(int targetMaleEarningsCount) {
        this.targetMaleEarningsCount = targetMaleEarningsCount;
    }

    public void setTargetSexSumIntegral(double targetSexSumIntegral) {
        this.targetSexSumIntegral = targetSexSumIntegral;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        // Accepts null, and getTitle then returns null, because it applies no default.
        this.title = title;
    }

    public void setTitleNameInfo(JueweiInfoBean titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setTitleNobilityIcoInfo(JueweiInfoBean titleNobilityIcoInfo) {
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
    }

    public void setToHeadPortrait(String toHeadPortrait) {
        this.toHeadPortrait = toHeadPortrait;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToSex(int toSex) {
        this.toSex = toSex;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setTopUp(double topUp) {
        this.topUp = topUp;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUStatus(String UStatus) {
        this.UStatus = UStatus;
    }

    public void setUnBindingTime(String unBindingTime) {
        this.unBindingTime = unBindingTime;
    }

    public void setUpdHeadCount(int updHeadCount) {
        this.updHeadCount = updHeadCount;
    }

    public void setUserId(int userId) {
        // Setting 0 lets the next getUserId copy id again. A nonzero value is not passed on to id
        // once id already holds a value.
        this.userId = userId;
    }

    public void setUserInfo(PersonInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRemarkStr(String userRemarkStr) {
        // Any non-empty value at once becomes what getNickname returns. Setting null or "" brings
        // the nickname back.
        this.userRemarkStr = userRemarkStr;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setUserRoleTypeName(String userRoleTypeName) {
        this.userRoleTypeName = userRoleTypeName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVfxInfo(GiftListInfoBean.GiftListBean vfxInfo) {
        this.vfxInfo = vfxInfo;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoAccount(String videoAccount) {
        this.videoAccount = videoAccount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipInfo(KindInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipStartTime(long vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public void setVoiceSignature(String voiceSignature) {
        this.voiceSignature = voiceSignature;
    }

    public void setVoiceSignatureDuration(double voiceSignatureDuration) {
        this.voiceSignatureDuration = voiceSignatureDuration;
    }

    public void setWalletInfo(WalletInfoBean walletInfo) {
        // Passing null makes the next getWalletInfo create an empty wallet.
        this.walletInfo = walletInfo;
    }

    public void setWheatBit(int wheatBit) {
        this.wheatBit = wheatBit;
    }

    public void setWithdrawalQuantity(double withdrawalQuantity) {
        this.withdrawalQuantity = withdrawalQuantity;
    }

    public void setWorldChatBg(String worldChatBgUrl) {
        // The parameter and the field carry the Url suffix; the method name does not.
        this.worldChatBgUrl = worldChatBgUrl;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public void setWxCodeDim(boolean wxCodeDim) {
        this.wxCodeDim = wxCodeDim;
    }

    public void setWxCodeTips(String wxCodeTips) {
        this.wxCodeTips = wxCodeTips;
    }

    public void setZuZhang(boolean zuZhang) {
        this.zuZhang = zuZhang;
    }

    /**
     * Nested static wallet type with plain fields and accessors only. Unlike the outer class, it
     * has no lazy defaults and no id/userId fallback, so a missing key reads as 0 or 0.0.
     */
    public static class WalletInfoBean extends BaseDataBean {
        /**
         * This canWithdraw is separate from the outer class's canWithdraw, and nothing copies
         * between them.
         */
        private double canWithdraw;
        /**
         * frozenGoldCoins and frozenIntegral sit beside goldCoins and integral as separate
         * amounts. No code here adds them together or subtracts one from another.
         */
        private double frozenGoldCoins;
        private double frozenIntegral;
        private double goldCoins;
        /**
         * Plain id and userId: getId returns 0 when the key is absent, with no fallback to userId.
         */
        private int id;
        private double integral;
        private double solicitIntegral;
        private int userId;
        /**
         * withdrawableIntegral, integral and solicitIntegral are read independently; none is
         * derived from another here.
         */
        private double withdrawableIntegral;

        public double getCanWithdraw() {
            return canWithdraw;
        }

        public double getFrozenGoldCoins() {
            return frozenGoldCoins;
        }

        public double getFrozenIntegral() {
            return frozenIntegral;
        }

        public double getGoldCoins() {
            return goldCoins;
        }

        public int getId() {
            // Returns the raw id, which is 0 when the key was missing, unlike the outer getId.
            return id;
        }

        public double getIntegral() {
            return integral;
        }

        public double getSolicitIntegral() {
            return solicitIntegral;
        }

        public int getUserId() {
            // Returns the raw userId, with no copy from id when it is 0.
            return userId;
        }

        public double getWithdrawableIntegral() {
            return withdrawableIntegral;
        }

        public void setCanWithdraw(double canWithdraw) {
            this.canWithdraw = canWithdraw;
        }

        public void setFrozenGoldCoins(double frozenGoldCoins) {
            this.frozenGoldCoins = frozenGoldCoins;
        }

        public void setFrozenIntegral(double frozenIntegral) {
            this.frozenIntegral = frozenIntegral;
        }

        public void setGoldCoins(double goldCoins) {
            this.goldCoins = goldCoins;
        }

        public void setId(int id) {
            // Only stores the value; setting it does not affect the wallet's userId.
            this.id = id;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }

        public void setSolicitIntegral(double solicitIntegral) {
            this.solicitIntegral = solicitIntegral;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWithdrawableIntegral(double withdrawableIntegral) {
            this.withdrawableIntegral = withdrawableIntegral;
        }
    }
}
