/*
 * Holds one record that the app's network layer fills from JSON with Gson. The same class carries
 * category, goods, VIP, red packet, chat room, leaderboard, sign-in and combat fields, and a JSON
 * object need supply only the keys it has, so absent keys keep their Java defaults. Several fields
 * accept more than one JSON key through @SerializedName alternates. The items field, setMealList
 * and four leaderboard lists nest further KindInfoBean records, so one response can form a tree.
 * Getters are plain reads except a few that put a default in place of a missing value and store it
 * back. Names become empty strings, min and max become "-1", most lists and the sender become
 * empty objects, and current HP is floored at zero.
 */
package com.jalvivo.uniya.network.basbean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Mutable and unsynchronized: every field has a setter, and some getters also write their field.
 * Even a read such as getName can store a value, so a bean shared across threads needs outside
 * locking.
 */
public class KindInfoBean extends BaseDataBean {
    /**
     * Declared first but not among the full constructor's parameters and not printed by toString.
     * It is set only by Gson, from the key "galnoRioRoomId", or by setGalnoRioRoomId, and stays 0
     * otherwise.
     */
    private int galnoRioRoomId;
    /**
     * A plain int key: when the JSON lacks it, or the bean comes from one of the short
     * constructors, it stays 0. A stored 0 therefore cannot be told apart from a missing id.
     */
    private int id;
    /**
     * categoryId and catId below are separate fields bound to separate JSON keys, even though both
     * are marked as a column id. Reading one never falls back to the other, so a caller must know
     * which key a given response uses.
     */
    private int categoryId;   //	栏目ID
    /**
     * Gson fills name from whichever of "name", "cateName" or "vipName" the JSON holds, but
     * serializes it only under "name". If the JSON carries more than one of these keys, the value
     * read last wins. getName turns null or "" into "" and stores it.
     */
    @SerializedName(value = "name", alternate = {"cateName", "vipName"})
    private String name;
    /**
     * Kept as the raw string sent; nothing in this class parses, validates or converts the colour
     * value.
     */
    private String color;
    private String title;
    private String content;   //	简短内容
    private int mmb;
    private String categoryName;   //	栏目名称
    private String icoUrl;
    private String nameTitle;   //	称号
    /**
     * Bound only to the JSON key "catId"; see the note on categoryId about the two column-id
     * fields.
     */
    private int catId;      //栏目ID
    /**
     * Read from "url" or "imgUrl" and written back as "url". blackUrl beside it has no alternate
     * and binds only to the key "blackUrl".
     */
    @SerializedName(value = "url", alternate = {"imgUrl"})
    private String url;
    private String blackUrl;
    /**
     * Filled by the two short constructors or by setIconRes. Gson also binds it if a JSON key
     * "iconRes" appears, and otherwise it stays 0.
     */
    private int iconRes;   //图标
    private int goodsId;   //	 商品Id
    private int vipId;
    private int vipType;
    /**
     * Accepts "validDays", "vipValidDays" or "days" and serializes as "validDays". Being an int, a
     * fractional value such as 1.5 in the JSON does not fit, and Gson reports a parse error
     * instead of rounding.
     */
    @SerializedName(value = "validDays", alternate = {"vipValidDays", "days"})
    private int validDays;
    private String description; //	描述
    private String skipHtml;    //	跳转地址
    private int skipId;
    private String code;    //	编码
    /**
     * Like startTime, endTime, expireTime and time, held as raw text. No date parsing or time-zone
     * handling happens in this class, and sortTime is the only time-like field stored as a number.
     */
    private String createTime;  //	创建时间
    /**
     * Also set by the three-argument constructor; no values are defined or checked here.
     */
    private int type;
    private int userCount;
    private int parentId;
    private String parentName;//	父节点名称
    /**
     * Like the other int fields named is* (isCollect, isGet, isLive, isOpen, isSignIn, isFamily
     * and others), this holds whatever integer the JSON sends. The class defines no constants for
     * them, so no value is checked or mapped here.
     */
    private int isAdvert;   //	是否为广告
    private int goodsNum;   //	 商品数量
    /**
     * Amounts such as this, goldNum and the balances are doubles, so values like 0.1 are binary
     * approximations. Sums of several amounts can show small rounding noise when displayed without
     * formatting.
     */
    private double masonryNum;

    private double goldNum;
    /**
     * goldBarNum is an int while goldBarBalance further down is a double. The two are independent
     * fields with their own JSON keys.
     */
    private int goldBarNum;     //金条
    private int todaySignInSumCount;   //今日已签到人数

    private double sumMasonryPrice;     //累计获得的积份
    private double getMasonryPrice;

    private int sendUserId;     //发送者用户ID
    private String sendUserNickName;    //发送者昵称
    private String sendUserHeadPortrait;    //发送者头像
    /**
     * Read from "price", "vipPrice" or "masonryPrice" and written as "price". If a response
     * carries more than one of these keys, the last one read is kept.
     */
    @SerializedName(value = "price", alternate = {"vipPrice", "masonryPrice"})
    private double price;
    private String gifUrl;   //GIF图

    private int maleTitleId;    //男头衔Id
    /**
     * Unlike sendUserInfo, the male and female title objects have no lazy default. Their getters
     * return null when the JSON omits them or the bean was built by a short constructor.
     */
    private JueweiInfoBean maleTitleNameInfo;   //男头衔
    private int femaleTitleId;   //女头衔Id
    /**
     * A plain int from input; nothing here checks it against the length of any name string.
     */
    private int titleNameLength;    //头衔昵称长度
    private JueweiInfoBean femaleTitleNameInfo;     //女头衔
    private String maleTitleEndingText; //男头衔结尾文本
    private String femaleTitleEndingText;   //女头衔结尾文本

    private double everyoneMasonryPrice;
    private int redPacketCount;     //红包个数

    /**
     * Nothing here keeps sellPrice at or below priceOld or derives one from the other; both come
     * straight from input or setters.
     */
    private double priceOld;    //原价
    private double sellPrice;   //售价
    private int amount;
    /**
     * Resource ids for drawables, including imgResourcesLeft and imgResourcesBg below. Their
     * default 0 is not a valid resource id, so an unset value should be checked before use.
     */
    private int imgResources;       //drawable资源ID
    private int imgResourcesLeft;   //drawable资源ID 左边
    /**
     * min and max are held as strings though named like bounds. getMin and getMax replace a null
     * or empty value with "-1", so a caller parsing them to numbers gets -1 for a missing bound
     * rather than failing on "".
     */
    private String min;
    private String max;
    private int position;
    private int isAlreadyJoin;

    /**
     * Unlike the other masonry price fields this one is an int, so a JSON value with a fraction
     * will not bind to it.
     */
    private int vindicateMasonryPrice;
    private double radio;

    /**
     * Bound to "categoryList", "items" or "list" in the JSON, but written back only as
     * "categoryList". A bean read from a "list" key and serialized again therefore changes key
     * name. Elements are KindInfoBean again, so lists can nest to any depth.
     */
    @SerializedName(value = "categoryList", alternate = {"items", "list"})
    private ArrayList<KindInfoBean> items;

    /**
     * getPhotoList creates and keeps an empty list when this is null, in the same way as getItems.
     */
    private ArrayList<PhotoListBean> photoList;

    private int redPacketConfigId;  //红包配置id
    private int redPacketType;
    /**
     * lon and lat default to 0.0, so a stored point at 0,0 cannot be told apart from coordinates
     * the JSON never supplied.
     */
    private double lon; //经度
    private double lat; //纬度
    private int cpConfigId;


    /**
     * isContainVod is an int flag from input, while isVod is a boolean reachable through two
     * getter and two setter names. The class keeps no link between them, so setting one leaves the
     * other unchanged.
     */
    private int isContainVod;//有无视频点播
    private boolean isVod;  //是否是视频点播

    /**
     * Read from "value" or "val" and written as "value"; held as text with no conversion.
     */
    @SerializedName(value = "value", alternate = "val")
    private String value;

    /**
     * setIsCollect does not adjust collectNum. A caller toggling the collected state must change
     * the count itself to keep the two in step.
     */
    private int isCollect;
    private int collectNum;  //收藏数量
    private int spanCount;
    private int urlType;
    private int isFirstVip;
    private int option;
    private String idStr;
    private int sortType;
    private String asc;
    /**
     * desc here, description and describe below are three separate text fields, each bound to its
     * own JSON key. No getter falls back from one to another.
     */
    private String desc;
    /**
     * Reachable through four accessors, isClickSelectAll/isIsClickSelectAll and
     * setClickSelectAll/setIsClickSelectAll, which all touch this one field. Gson itself binds the
     * key "isClickSelectAll" to it directly.
     */
    private boolean isClickSelectAll;

    private int imgResourcesBg;
    private int textColor;
    private int isGet;

    /**
     * Like isVod, this boolean has two getter names (isVideo, isIsVideo) and two setter names over
     * one field.
     */
    private boolean isVideo;

    private int enterpriseId;
    private int skipType;   //跳转类型
    private int selectType;

    private int isLive;
    private double num;
    private int sendMsg;
    private int isOpen;

    /**
     * Read from "expireTime" or "vipExpireTime" and written as "expireTime"; kept as unparsed
     * text.
     */
    @SerializedName(value = "expireTime", alternate = "vipExpireTime")
    private String expireTime;   //到期时间

    /**
     * getGoodsList creates and keeps an empty list when this is null, so callers can add to the
     * returned list and the additions stay in this bean.
     */
    private ArrayList<DataInfoBean> goodsList;   //商品列表

    private int slideshowId;

    private int jumpType; //跳转类型
    private String jumpContent;

    private int redPacketId;    //充值红包id
    /**
     * No invariant ties residueCount to sumCount or residuePrice to sumPrice. Values are stored as
     * given, so a residue above its sum is kept unchanged.
     */
    private int sumCount;
    private int residueCount;
    private double sumPrice;
    private double residuePrice;
    private String startTime;
    private String endTime;

    /**
     * isDrawDown, drawDownPrice and isCanDrawDown are stored independently; drawDownPrice is kept
     * whatever the two flags say.
     */
    private int isDrawDown;
    private double drawDownPrice;
    private int isCanDrawDown;
    /**
     * getSendUserInfo replaces a null here with a new, empty PersonInfoBean and keeps it.
     * sendUserId, sendUserNickName and sendUserHeadPortrait above are separate fields and are not
     * synced with this object.
     */
    private PersonInfoBean sendUserInfo;

    private int skillType;
    private double makeProposalMasonryPrice;    //求婚成功可获得的积份数量
    private double baiShiMasonryPrice;
    private double acceptStudentsMasonryPrice;  //收徒可获得的积份数量
    private double relieveCpMasonryPrice;
    /**
     * A nested type of another bean; it has no lazy default, so its getter can return null.
     */
    private GiftListInfoBean.GiftListBean makeProposalGiftInfo; //礼物


    private int isSignIn;   //  当天是否签到
    private String time;
    private double rockNum;


    private double masonryBalance;  //用户积份余额
    private double goldBalance; //用户金币余额

    /**
     * These counts are doubles, so a caller showing whole numbers must round or cast. A cast
     * truncates: 2.9 becomes 2, while Math.round gives 3.
     */
    private double userPillCount;
    private double chewingGumCount;
    private double usePillValue;
    private double useChewingGumValue;
    /**
     * Masonry and gold use values come in pairs for each suffix (Qdjt, Kwsh, Jy, Zt). Each of the
     * eight has its own JSON key and setter, and none is computed from another.
     */
    private double useMasonryValueByQdjt;
    private double useMasonryValueByKwsh;
    private double useGoldValueByQdjt;
    private double useGoldValueByKwsh;
    private double useMasonryValueByJy;
    private double useGoldValueByJy;
    private double useMasonryValueByZt;
    private double useGoldValueByZt;


    /**
     * Gson binds the JSON key "isSuccess" to this field by its own name, not through the
     * accessors. The key must keep the is prefix even though setSuccess and isSuccess drop it.
     */
    private boolean isSuccess;  //是否成功
    private String msg; //消息
    /**
     * Same naming rule as isSuccess: the JSON key is "isKickOut", and four accessor names share
     * this one field.
     */
    private boolean isKickOut;
    private int chatRoomId; //房间Id
    private int chatRoomType;   //房间类型
    private int familyId;   //家族id
    private String chatRoomName;    //房间名


    /**
     * Held as a double, so a fractional minute count such as 1.5 survives; nothing here converts
     * it to another unit.
     */
    private double kickOutTargetMinutes;
    private double addTargetEvilValue;
    private double addTargetCharmValue;


    /**
     * toDayResidueFreeCount, familyBigDevilFreeCount and toDayUseFreeCount are stored
     * independently. No getter derives the remaining count from the total and the used count.
     */
    private int toDayResidueFreeCount;

    private int familyBigDevilFreeCount;
    private int toDayUseFreeCount;

    private double familyBigDevilMasonryPrice;
    private double shovelNum;

    /**
     * A boolean read through isToDayShare. The JSON key is "toDayShare", with that exact
     * capitalization.
     */
    private boolean toDayShare; //	今日是否已分享
    private String shareImgUrl;
    private int shareStargazerCount;

    /**
     * Three of these four leaderboard lists get a lazy empty default in their getters.
     * getEnaiLeaderboardList returns the field as it is, which may be null.
     */
    private ArrayList<KindInfoBean> richpowerfulLeaderboardList;
    private ArrayList<KindInfoBean> charmLeaderboardList;
    private ArrayList<KindInfoBean> fanaticLeaderboardList;
    private ArrayList<KindInfoBean> enaiLeaderboardList;
    private String titleIcoUrl;
    /**
     * Held as text, not a number, so any numeric ordering by rank needs parsing by the reader.
     */
    private String ranking;
    private int upLeaderboardSumCount;

    /**
     * getSetMealList creates and keeps an empty list when this is null.
     */
    private ArrayList<KindInfoBean> setMealList;


    private double zzPrice;


    private String describe;
    private double goldBarBalance;

    /**
     * Stored as sent; this class does no exchange arithmetic between zzPrice,
     * oneZzExchangeMasonryNum and the balances.
     */
    private double oneZzExchangeMasonryNum;
    private double cashBalance;//现金余额

    private int configId;
    private double cashPrice; //花费现金
    private int objectType;
    private int objectNum;

    private int dropGoodsType;   //物品类型
    /**
     * Negative values are accepted by the setter and by Gson, but getCurrentHp floors them to 0
     * and stores that 0. No upper bound against sumHp or userApkSumHp is applied.
     */
    private int currentHp;     //	当前血量
    private double attackGoldPrice;
    private int userApkSumHp;
    private int sumHp;
    private int currentAtk;

    private int isFamily;
    /**
     * The only time-like value stored as a number; being a long, it holds full epoch-millisecond
     * values without overflow.
     */
    private long sortTime;
    /**
     * Unlike bitmap, this UI selection flag is not transient. Gson therefore writes it when
     * serializing and reads it if the JSON has a "selected" key.
     */
    private boolean selected;   //	是否选中
    /**
     * Marked transient, so it is left out of both Gson output and input and out of Java
     * serialization. A bean built from JSON starts with null here, and the bitmap stays reachable
     * for as long as the bean is.
     */
    private transient Bitmap bitmap;

    /**
     * Gson uses this constructor when it exists. A bean from JSON therefore starts with every
     * field at its Java default (0, 0.0, false or null) before the present keys are written in.
     */
    public KindInfoBean() {
    }


    /**
     * Builds a display entry from a resource id and a title only, with everything else at
     * defaults. getName still returns "" and getItems an empty list for such a bean.
     */
    public KindInfoBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    /**
     * The order here is type, title, iconRes, while the two-argument form takes iconRes, title.
     * Since type and iconRes are both int, swapping them in a call compiles and silently stores
     * each in the other's field.
     */
    public KindInfoBean(int type, String title, int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }

    /**
     * Sets every field except galnoRioRoomId from arguments given in declaration order. Lists,
     * sendUserInfo and the other objects are stored as the same references the caller passed, so
     * later changes to those lists show through this bean. With many adjacent int and double
     * parameters, an argument shifted by one slot still compiles.
     */
    public KindInfoBean(int id, int categoryId, String name, String color, String title, String content, int mmb,
            String categoryName, String icoUrl, String nameTitle, int catId, String url, String blackUrl, int iconRes,
            int goodsId, int vipId, int vipType, int validDays, String description, String skipHtml, int skipId,
            String code, String createTime, int type, int userCount, int parentId, String parentName, int isAdvert,
            int goodsNum, double masonryNum, double goldNum, int goldBarNum, int todaySignInSumCount,
            double sumMasonryPrice, double getMasonryPrice, int sendUserId, String sendUserNickName,
            String sendUserHeadPortrait, double price, String gifUrl, int maleTitleId, JueweiInfoBean maleTitleNameInfo,
            int femaleTitleId, int titleNameLength, JueweiInfoBean femaleTitleNameInfo, String maleTitleEndingText,
            String femaleTitleEndingText, double everyoneMasonryPrice, int redPacketCount, double priceOld,
            double sellPrice, int amount, int imgResources, int imgResourcesLeft, String min, String max, int position,
            int isAlreadyJoin, int vindicateMasonryPrice, double radio, ArrayList<KindInfoBean> items,
            ArrayList<PhotoListBean> photoList, int redPacketConfigId, int redPacketType, double lon, double lat,
            int cpConfigId, int isContainVod, boolean isVod, String value, int isCollect, int collectNum, int spanCount,
            int urlType, int isFirstVip, int option, String idStr, int sortType, String asc, String desc,
            boolean isClickSelectAll, int imgResourcesBg, int textColor, int isGet, boolean isVideo, int enterpriseId,
            int skipType, int selectType, int isLive, double num, int sendMsg, int isOpen, String expireTime,
            ArrayList<DataInfoBean> goodsList, int slideshowId, int jumpType, String jumpContent, int redPacketId,
            int sumCount, int residueCount, double sumPrice, double residuePrice, String startTime, String endTime,
            int isDrawDown, double drawDownPrice, int isCanDrawDown, PersonInfoBean sendUserInfo, int skillType,
            double makeProposalMasonryPrice, double baiShiMasonryPrice, double acceptStudentsMasonryPrice,
            double relieveCpMasonryPrice, GiftListInfoBean.GiftListBean makeProposalGiftInfo, int isSignIn, String time,
            double rockNum, double masonryBalance, double goldBalance, double userPillCount, double chewingGumCount,
            double usePillValue, double useChewingGumValue, double useMasonryValueByQdjt, double useMasonryValueByKwsh,
            double useGoldValueByQdjt, double useGoldValueByKwsh, double useMasonryValueByJy, double useGoldValueByJy,
            double useMasonryValueByZt, double useGoldValueByZt, boolean isSuccess, String msg, boolean isKickOut,
            int chatRoomId, int chatRoomType, int familyId, String chatRoomName, double kickOutTargetMinutes,
            double addTargetEvilValue, double addTargetCharmValue, int toDayResidueFreeCount,
            int familyBigDevilFreeCount, int toDayUseFreeCount, double familyBigDevilMasonryPrice, double shovelNum,
            boolean toDayShare, String shareImgUrl, int shareStargazerCount,
            ArrayList<KindInfoBean> richpowerfulLeaderboardList, ArrayList<KindInfoBean> charmLeaderboardList,
            ArrayList<KindInfoBean> fanaticLeaderboardList, ArrayList<KindInfoBean> enaiLeaderboardList,
            String titleIcoUrl, String ranking, int upLeaderboardSumCount, ArrayList<KindInfoBean> setMealList,
            double zzPrice, String describe, double goldBarBalance, double oneZzExchangeMasonryNum, double cashBalance,
            int configId, double cashPrice, int objectType, int objectNum, int dropGoodsType, int currentHp,
            double attackGoldPrice, int userApkSumHp, int sumHp, int currentAtk, int isFamily, long sortTime,
            boolean selected, Bitmap bitmap) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.color = color;
        this.title = title;
        this.content = content;
        this.mmb = mmb;
        this.categoryName = categoryName;
        this.icoUrl = icoUrl;
        this.nameTitle = nameTitle;
        this.catId = catId;
        this.url = url;
        this.blackUrl = blackUrl;
        this.iconRes = iconRes;
        this.goodsId = goodsId;
        this.vipId = vipId;
        this.vipType = vipType;
        this.validDays = validDays;
        this.description = description;
        this.skipHtml = skipHtml;
        this.skipId = skipId;
        this.code = code;
        this.createTime = createTime;
        this.type = type;
        this.userCount = userCount;
        this.parentId = parentId;
        this.parentName = parentName;
        this.isAdvert = isAdvert;
        this.goodsNum = goodsNum;
        this.masonryNum = masonryNum;
        this.goldNum = goldNum;
        this.goldBarNum = goldBarNum;
        this.todaySignInSumCount = todaySignInSumCount;
        this.sumMasonryPrice = sumMasonryPrice;
        this.getMasonryPrice = getMasonryPrice;
        this.sendUserId = sendUserId;
        this.sendUserNickName = sendUserNickName;
        this.sendUserHeadPortrait = sendUserHeadPortrait;
        this.price = price;
        this.gifUrl = gifUrl;
        this.maleTitleId = maleTitleId;
        this.maleTitleNameInfo = maleTitleNameInfo;
        this.femaleTitleId = femaleTitleId;
        this.titleNameLength = titleNameLength;
        this.femaleTitleNameInfo = femaleTitleNameInfo;
        this.maleTitleEndingText = maleTitleEndingText;
        this.femaleTitleEndingText = femaleTitleEndingText;
        this.everyoneMasonryPrice = everyoneMasonryPrice;
        this.redPacketCount = redPacketCount;
        this.priceOld = priceOld;
        this.sellPrice = sellPrice;
        this.amount = amount;
        this.imgResources = imgResources;
        this.imgResourcesLeft = imgResourcesLeft;
        this.min = min;
        this.max = max;
        this.position = position;
        this.isAlreadyJoin = isAlreadyJoin;
        this.vindicateMasonryPrice = vindicateMasonryPrice;
        this.radio = radio;
        // Lists are stored even when null; the lazy getters replace a null only when they are
        // first called.
        this.items = items;
        this.photoList = photoList;
        this.redPacketConfigId = redPacketConfigId;
        this.redPacketType = redPacketType;
        this.lon = lon;
        this.lat = lat;
        this.cpConfigId = cpConfigId;
        this.isContainVod = isContainVod;
        this.isVod = isVod;
        this.value = value;
        this.isCollect = isCollect;
        this.collectNum = collectNum;
        this.spanCount = spanCount;
        this.urlType = urlType;
        this.isFirstVip = isFirstVip;
        this.option = option;
        this.idStr = idStr;
        this.sortType = sortType;
        this.asc = asc;
        this.desc = desc;
        this.isClickSelectAll = isClickSelectAll;
        this.imgResourcesBg = imgResourcesBg;
        this.textColor = textColor;
        this.isGet = isGet;
        this.isVideo = isVideo;
        this.enterpriseId = enterpriseId;
        this.skipType = skipType;
        this.selectType = selectType;
        this.isLive = isLive;
        this.num = num;
        this.sendMsg = sendMsg;
        this.isOpen = isOpen;
        this.expireTime = expireTime;
        this.goodsList = goodsList;
        this.slideshowId = slideshowId;
        this.jumpType = jumpType;
        this.jumpContent = jumpContent;
        this.redPacketId = redPacketId;
        this.sumCount = sumCount;
        this.residueCount = residueCount;
        this.sumPrice = sumPrice;
        this.residuePrice = residuePrice;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isDrawDown = isDrawDown;
        this.drawDownPrice = drawDownPrice;
        this.isCanDrawDown = isCanDrawDown;
        // A null passed here is replaced by an empty PersonInfoBean on the first getSendUserInfo
        // call, not at construction.
        this.sendUserInfo = sendUserInfo;
        this.skillType = skillType;
        this.makeProposalMasonryPrice = makeProposalMasonryPrice;
        this.baiShiMasonryPrice = baiShiMasonryPrice;
        this.acceptStudentsMasonryPrice = acceptStudentsMasonryPrice;
        this.relieveCpMasonryPrice = relieveCpMasonryPrice;
        this.makeProposalGiftInfo = makeProposalGiftInfo;
        this.isSignIn = isSignIn;
        this.time = time;
        this.rockNum = rockNum;
        this.masonryBalance = masonryBalance;
        this.goldBalance = goldBalance;
        this.userPillCount = userPillCount;
        this.chewingGumCount = chewingGumCount;
        this.usePillValue = usePillValue;
        this.useChewingGumValue = useChewingGumValue;
        this.useMasonryValueByQdjt = useMasonryValueByQdjt;
        this.useMasonryValueByKwsh = useMasonryValueByKwsh;
        this.useGoldValueByQdjt = useGoldValueByQdjt;
        this.useGoldValueByKwsh = useGoldValueByKwsh;
        this.useMasonryValueByJy = useMasonryValueByJy;
        this.useGoldValueByJy = useGoldValueByJy;
        this.useMasonryValueByZt = useMasonryValueByZt;
        this.useGoldValueByZt = useGoldValueByZt;
        this.isSuccess = isSuccess;
        this.msg = msg;
        this.isKickOut = isKickOut;
        this.chatRoomId = chatRoomId;
        this.chatRoomType = chatRoomType;
        this.familyId = familyId;
        this.chatRoomName = chatRoomName;
        this.kickOutTargetMinutes = kickOutTargetMinutes;
        this.addTargetEvilValue = addTargetEvilValue;
        this.addTargetCharmValue = addTargetCharmValue;
        this.toDayResidueFreeCount = toDayResidueFreeCount;
        this.familyBigDevilFreeCount = familyBigDevilFreeCount;
        this.toDayUseFreeCount = toDayUseFreeCount;
        this.familyBigDevilMasonryPrice = familyBigDevilMasonryPrice;
        this.shovelNum = shovelNum;
        this.toDayShare = toDayShare;
        this.shareImgUrl = shareImgUrl;
        this.shareStargazerCount = shareStargazerCount;
        this.richpowerfulLeaderboardList = richpowerfulLeaderboardList;
        this.charmLeaderboardList = charmLeaderboardList;
        this.fanaticLeaderboardList = fanaticLeaderboardList;
        this.enaiLeaderboardList = enaiLeaderboardList;
        this.titleIcoUrl = titleIcoUrl;
        this.ranking = ranking;
        this.upLeaderboardSumCount = upLeaderboardSumCount;
        this.setMealList = setMealList;
        this.zzPrice = zzPrice;
        this.describe = describe;
        this.goldBarBalance = goldBarBalance;
        this.oneZzExchangeMasonryNum = oneZzExchangeMasonryNum;
        this.cashBalance = cashBalance;
        this.configId = configId;
        this.cashPrice = cashPrice;
        this.objectType = objectType;
        this.objectNum = objectNum;
        this.dropGoodsType = dropGoodsType;
        this.currentHp = currentHp;
        this.attackGoldPrice = attackGoldPrice;
        this.userApkSumHp = userApkSumHp;
        this.sumHp = sumHp;
        this.currentAtk = currentAtk;
        this.isFamily = isFamily;
        this.sortTime = sortTime;
        this.selected = selected;
        // transient only affects serialization, so the bitmap passed here is kept in memory like
        // any other field.
        this.bitmap = bitmap;
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Replaces null or "" with "" and stores it, so after the first call the field is never null
     * until set again. toString reads the field directly: it prints null before this call and an
     * empty value after. Example: JSON with no name key gives getName() == "", while
     * getPickerViewText() returns null until getName has run.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getMmb() {
        return mmb;
    }

    /**
     * Same pattern as getName: a null or empty category name becomes "" and is stored back.
     */
    public String getCategoryName() {
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = "";
        }
        return categoryName;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    /**
     * Same pattern as getName: a null or empty nameTitle becomes "" and is stored back.
     */
    public String getNameTitle() {
        if (TextUtils.isEmpty(nameTitle)) {
            nameTitle = "";
        }
        return nameTitle;
    }

    public int getCatId() {
        return catId;
    }

    public String getUrl() {
        return url;
    }

    public String getBlackUrl() {
        return blackUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getVipId() {
        return vipId;
    }

    public int getVipType() {
        return vipType;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getDescription() {
        return description;
    }

    public String getSkipHtml() {
        return skipHtml;
    }

    public int getSkipId() {
        return skipId;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public int getIsAdvert() {
        return isAdvert;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getPrice() {
        return price;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getMaleTitleId() {
        return maleTitleId;
    }

    /**
     * Returns the field as is, so null when no male title info was supplied; the female
     * counterpart below behaves the same.
     */
    public JueweiInfoBean getMaleTitleNameInfo() {
        return maleTitleNameInfo;
    }

    public int getFemaleTitleId() {
        return femaleTitleId;
    }

    public int getTitleNameLength() {
        return titleNameLength;
    }

    public JueweiInfoBean getFemaleTitleNameInfo() {
        return femaleTitleNameInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores null as given; the empty-string default is applied only when getName is next called.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMmb(int mmb) {
        this.mmb = mmb;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBlackUrl(String blackUrl) {
        this.blackUrl = blackUrl;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSkipHtml(String skipHtml) {
        this.skipHtml = skipHtml;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setIsAdvert(int isAdvert) {
        this.isAdvert = isAdvert;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getMasonryNum() {
        return masonryNum;
    }

    public void setMasonryNum(double masonryNum) {
        this.masonryNum = masonryNum;
    }

    public double getSumMasonryPrice() {
        return sumMasonryPrice;
    }

    public void setSumMasonryPrice(double sumMasonryPrice) {
        this.sumMasonryPrice = sumMasonryPrice;
    }

    public double getGetMasonryPrice() {
        return getMasonryPrice;
    }

    public void setGetMasonryPrice(double getMasonryPrice) {
        this.getMasonryPrice = getMasonryPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setMaleTitleId(int maleTitleId) {
        this.maleTitleId = maleTitleId;
    }

    public void setMaleTitleNameInfo(JueweiInfoBean maleTitleNameInfo) {
        this.maleTitleNameInfo = maleTitleNameInfo;
    }

    public void setFemaleTitleId(int femaleTitleId) {
        this.femaleTitleId = femaleTitleId;
    }

    public void setTitleNameLength(int titleNameLength) {
        this.titleNameLength = titleNameLength;
    }

    public void setFemaleTitleNameInfo(JueweiInfoBean femaleTitleNameInfo) {
        this.femaleTitleNameInfo = femaleTitleNameInfo;
    }

    public String getMaleTitleEndingText() {
        return maleTitleEndingText;
    }

    public void setMaleTitleEndingText(String maleTitleEndingText) {
        this.maleTitleEndingText = maleTitleEndingText;
    }

    public String getFemaleTitleEndingText() {
        return femaleTitleEndingText;
    }

    public void setFemaleTitleEndingText(String femaleTitleEndingText) {
        this.femaleTitleEndingText = femaleTitleEndingText;
    }

    public double getEveryoneMasonryPrice() {
        return everyoneMasonryPrice;
    }

    public void setEveryoneMasonryPrice(double everyoneMasonryPrice) {
        this.everyoneMasonryPrice = everyoneMasonryPrice;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public double getPriceOld() {
        return priceOld;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getAmount() {
        return amount;
    }

    public void setPriceOld(double priceOld) {
        this.priceOld = priceOld;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getImgResources() {
        return imgResources;
    }

    public void setImgResources(int imgResources) {
        this.imgResources = imgResources;
    }

    public int getImgResourcesLeft() {
        return imgResourcesLeft;
    }

    public void setImgResourcesLeft(int imgResourcesLeft) {
        this.imgResourcesLeft = imgResourcesLeft;
    }

    /**
     * Puts "-1" in place of a null or "" value and keeps it. For example, JSON without a min key
     * makes getMin() return "-1", and after setMin(null) the next call returns "-1" again.
     */
    public String getMin() {
        if (TextUtils.isEmpty(min)) {
            min = "-1";
        }
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    /**
     * Mirrors getMin. Nothing here checks that min does not exceed max, and both stay strings, so
     * any numeric comparison needs parsing by the caller.
     */
    public String getMax() {
        if (TextUtils.isEmpty(max)) {
            max = "-1";
        }
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsAlreadyJoin() {
        return isAlreadyJoin;
    }

    public void setIsAlreadyJoin(int isAlreadyJoin) {
        this.isAlreadyJoin = isAlreadyJoin;
    }

    public int getVindicateMasonryPrice() {
        return vindicateMasonryPrice;
    }

    public void setVindicateMasonryPrice(int vindicateMasonryPrice) {
        this.vindicateMasonryPrice = vindicateMasonryPrice;
    }

    public double getRadio() {
        return radio;
    }

    public void setRadio(double radio) {
        this.radio = radio;
    }

    /**
     * Creates and keeps an empty list when none is set, so items added to the returned list stay
     * in this bean. setItems(null) clears it, and the next call again makes a fresh empty list.
     */
    public ArrayList<KindInfoBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(ArrayList<KindInfoBean> items) {
        this.items = items;
    }

    /**
     * Lazy empty default, as in getItems; the returned list is the stored one, not a copy.
     */
    public ArrayList<PhotoListBean> getPhotoList() {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    public void setPhotoList(ArrayList<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public String getSendUserHeadPortrait() {
        return sendUserHeadPortrait;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public void setSendUserHeadPortrait(String sendUserHeadPortrait) {
        this.sendUserHeadPortrait = sendUserHeadPortrait;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getRedPacketConfigId() {
        return redPacketConfigId;
    }

    public void setRedPacketConfigId(int redPacketConfigId) {
        this.redPacketConfigId = redPacketConfigId;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    /**
     * Balances are read as stored; no getter here adjusts a balance after a purchase, so callers
     * must set the new value after a change.
     */
    public double getMasonryBalance() {
        return masonryBalance;
    }

    public double getGoldBalance() {
        return goldBalance;
    }

    public void setMasonryBalance(double masonryBalance) {
        this.masonryBalance = masonryBalance;
    }

    public void setGoldBalance(double goldBalance) {
        this.goldBalance = goldBalance;
    }

    public int getCpConfigId() {
        return cpConfigId;
    }

    public void setCpConfigId(int cpConfigId) {
        this.cpConfigId = cpConfigId;
    }

    public int getSkillType() {
        return skillType;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    public double getMakeProposalMasonryPrice() {
        return makeProposalMasonryPrice;
    }

    public void setMakeProposalMasonryPrice(double makeProposalMasonryPrice) {
        this.makeProposalMasonryPrice = makeProposalMasonryPrice;
    }

    public double getBaiShiMasonryPrice() {
        return baiShiMasonryPrice;
    }

    public void setBaiShiMasonryPrice(double baiShiMasonryPrice) {
        this.baiShiMasonryPrice = baiShiMasonryPrice;
    }

    public double getAcceptStudentsMasonryPrice() {
        return acceptStudentsMasonryPrice;
    }

    public void setAcceptStudentsMasonryPrice(double acceptStudentsMasonryPrice) {
        this.acceptStudentsMasonryPrice = acceptStudentsMasonryPrice;
    }

    public double getRelieveCpMasonryPrice() {
        return relieveCpMasonryPrice;
    }

    public void setRelieveCpMasonryPrice(double relieveCpMasonryPrice) {
        this.relieveCpMasonryPrice = relieveCpMasonryPrice;
    }

    public GiftListInfoBean.GiftListBean getMakeProposalGiftInfo() {
        return makeProposalGiftInfo;
    }

    public void setMakeProposalGiftInfo(GiftListInfoBean.GiftListBean makeProposalGiftInfo) {
        this.makeProposalGiftInfo = makeProposalGiftInfo;
    }

    public double getChewingGumCount() {
        return chewingGumCount;
    }

    public double getUserPillCount() {
        return userPillCount;
    }

    public void setChewingGumCount(double chewingGumCount) {
        this.chewingGumCount = chewingGumCount;
    }

    public void setUserPillCount(double userPillCount) {
        this.userPillCount = userPillCount;
    }

    public double getUsePillValue() {
        return usePillValue;
    }

    public double getUseChewingGumValue() {
        return useChewingGumValue;
    }

    public void setUsePillValue(double usePillValue) {
        this.usePillValue = usePillValue;
    }

    public void setUseChewingGumValue(double useChewingGumValue) {
        this.useChewingGumValue = useChewingGumValue;
    }

    public double getUseMasonryValueByQdjt() {
        return useMasonryValueByQdjt;
    }

    public double getUseMasonryValueByKwsh() {
        return useMasonryValueByKwsh;
    }

    public double getUseGoldValueByQdjt() {
        return useGoldValueByQdjt;
    }

    public double getUseGoldValueByKwsh() {
        return useGoldValueByKwsh;
    }

    public void setUseMasonryValueByQdjt(double useMasonryValueByQdjt) {
        this.useMasonryValueByQdjt = useMasonryValueByQdjt;
    }

    public void setUseMasonryValueByKwsh(double useMasonryValueByKwsh) {
        this.useMasonryValueByKwsh = useMasonryValueByKwsh;
    }

    public void setUseGoldValueByQdjt(double useGoldValueByQdjt) {
        this.useGoldValueByQdjt = useGoldValueByQdjt;
    }

    public void setUseGoldValueByKwsh(double useGoldValueByKwsh) {
        this.useGoldValueByKwsh = useGoldValueByKwsh;
    }

    public double getUseMasonryValueByJy() {
        return useMasonryValueByJy;
    }

    public double getUseGoldValueByJy() {
        return useGoldValueByJy;
    }

    public double getUseMasonryValueByZt() {
        return useMasonryValueByZt;
    }

    public double getUseGoldValueByZt() {
        return useGoldValueByZt;
    }

    public void setUseMasonryValueByJy(double useMasonryValueByJy) {
        this.useMasonryValueByJy = useMasonryValueByJy;
    }

    public void setUseGoldValueByJy(double useGoldValueByJy) {
        this.useGoldValueByJy = useGoldValueByJy;
    }

    public void setUseMasonryValueByZt(double useMasonryValueByZt) {
        this.useMasonryValueByZt = useMasonryValueByZt;
    }

    public void setUseGoldValueByZt(double useGoldValueByZt) {
        this.useGoldValueByZt = useGoldValueByZt;
    }

    /**
     * isSuccess and isIsSuccess both read the same field. The second form keeps the field name's
     * is prefix, as setIsSuccess does.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Writes the same field as setIsSuccess; either may be used.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * isKickOut and isIsKickOut read one field, and setKickOut and setIsKickOut both write it.
     */
    public boolean isKickOut() {
        return isKickOut;
    }

    public boolean isIsKickOut() {
        return isKickOut;
    }

    public void setKickOut(boolean kickOut) {
        isKickOut = kickOut;
    }

    public void setIsKickOut(boolean isKickOut) {
        this.isKickOut = isKickOut;
    }

    /**
     * Returns the raw name without the empty-string default that getName applies. It can therefore
     * return null when no name was set and getName has not been called yet.
     */
    public String getPickerViewText() {
        return name;
    }

    public int getIsContainVod() {
        return isContainVod;
    }

    public void setIsContainVod(int isContainVod) {
        this.isContainVod = isContainVod;
    }

    /**
     * isVod and isIsVod read one field; setVod and setIsVod both write it. The int isContainVod is
     * unaffected.
     */
    public boolean isVod() {
        return isVod;
    }

    public boolean isIsVod() {
        return isVod;
    }

    public void setVod(boolean vod) {
        isVod = vod;
    }

    public void setIsVod(boolean isVod) {
        this.isVod = isVod;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getCollectNum() {
        return collectNum;
    }

    /**
     * Changes only the flag; collectNum keeps its value until setCollectNum is called.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getIsFirstVip() {
        return isFirstVip;
    }

    public void setIsFirstVip(int isFirstVip) {
        this.isFirstVip = isFirstVip;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getAsc() {
        return asc;
    }

    public String getDesc() {
        return desc;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * One of four accessors over isClickSelectAll; the pair below with the doubled prefix reads
     * and writes the same field.
     */
    public boolean isClickSelectAll() {
        return isClickSelectAll;
    }

    public boolean isIsClickSelectAll() {
        return isClickSelectAll;
    }

    public void setClickSelectAll(boolean isClickSelectAll) {
        this.isClickSelectAll = isClickSelectAll;
    }

    public void setIsClickSelectAll(boolean isClickSelectAll) {
        this.isClickSelectAll = isClickSelectAll;
    }

    public int getImgResourcesBg() {
        return imgResourcesBg;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setImgResourcesBg(int imgResourcesBg) {
        this.imgResourcesBg = imgResourcesBg;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    /**
     * Same field as isVideo further down; either getter returns the same value.
     */
    public boolean isIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    /**
     * Returns the same field as isIsVideo; setVideo and setIsVideo both write it.
     */
    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * A double, so a whole count read here may need rounding before display as an integer.
     */
    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public int getSendMsg() {
        return sendMsg;
    }

    public void setSendMsg(int sendMsg) {
        this.sendMsg = sendMsg;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getTodaySignInSumCount() {
        return todaySignInSumCount;
    }

    public int getGoldBarNum() {
        return goldBarNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setTodaySignInSumCount(int todaySignInSumCount) {
        this.todaySignInSumCount = todaySignInSumCount;
    }

    public void setGoldBarNum(int goldBarNum) {
        this.goldBarNum = goldBarNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    /**
     * Returns the unparsed text, whichever of the two JSON keys supplied it.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Creates and keeps an empty list when none is set; the elements are DataInfoBean, not
     * KindInfoBean.
     */
    public ArrayList<DataInfoBean> getGoodsList() {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        return goodsList;
    }

    public void setGoodsList(ArrayList<DataInfoBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public String getTime() {
        return time;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSlideshowId() {
        return slideshowId;
    }

    public void setSlideshowId(int slideshowId) {
        this.slideshowId = slideshowId;
    }

    public double getRockNum() {
        return rockNum;
    }

    public void setRockNum(double rockNum) {
        this.rockNum = rockNum;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    /**
     * Returned exactly as stored, with no check against residueCount.
     */
    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public int getResidueCount() {
        return residueCount;
    }

    public void setResidueCount(int residueCount) {
        this.residueCount = residueCount;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public double getResiduePrice() {
        return residuePrice;
    }

    public void setResiduePrice(double residuePrice) {
        this.residuePrice = residuePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returned as the raw int; drawDownPrice and isCanDrawDown are read separately.
     */
    public int getIsDrawDown() {
        return isDrawDown;
    }

    public void setIsDrawDown(int isDrawDown) {
        this.isDrawDown = isDrawDown;
    }

    public double getDrawDownPrice() {
        return drawDownPrice;
    }

    public void setDrawDownPrice(double drawDownPrice) {
        this.drawDownPrice = drawDownPrice;
    }

    public int getIsCanDrawDown() {
        return isCanDrawDown;
    }

    public void setIsCanDrawDown(int isCanDrawDown) {
        this.isCanDrawDown = isCanDrawDown;
    }

    /**
     * Creates an empty PersonInfoBean on the first call when none was set and keeps it, so callers
     * can read its fields without a null check. Edits to the returned object change this bean's
     * sender.
     */
    public PersonInfoBean getSendUserInfo() {
        if (sendUserInfo == null) {
            sendUserInfo = new PersonInfoBean();
        }
        return sendUserInfo;
    }

    public void setSendUserInfo(PersonInfoBean sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    /**
     * The one field the full constructor does not take, so it is 0 unless Gson or this class's
     * setter filled it.
     */
    public int getGalnoRioRoomId() {
        return galnoRioRoomId;
    }

    public void setGalnoRioRoomId(int galnoRioRoomId) {
        this.galnoRioRoomId = galnoRioRoomId;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    /**
     * Returned as a double, with any fraction from the JSON kept.
     */
    public double getKickOutTargetMinutes() {
        return kickOutTargetMinutes;
    }

    public void setKickOutTargetMinutes(double kickOutTargetMinutes) {
        this.kickOutTargetMinutes = kickOutTargetMinutes;
    }

    public double getAddTargetEvilValue() {
        return addTargetEvilValue;
    }

    public void setAddTargetEvilValue(double addTargetEvilValue) {
        this.addTargetEvilValue = addTargetEvilValue;
    }

    public double getAddTargetCharmValue() {
        return addTargetCharmValue;
    }

    public void setAddTargetCharmValue(double addTargetCharmValue) {
        this.addTargetCharmValue = addTargetCharmValue;
    }

    /**
     * Read as stored; it is not computed from familyBigDevilFreeCount and toDayUseFreeCount.
     */
    public int getToDayResidueFreeCount() {
        return toDayResidueFreeCount;
    }

    public void setToDayResidueFreeCount(int toDayResidueFreeCount) {
        this.toDayResidueFreeCount = toDayResidueFreeCount;
    }

    public int getFamilyBigDevilFreeCount() {
        return familyBigDevilFreeCount;
    }

    public void setFamilyBigDevilFreeCount(int familyBigDevilFreeCount) {
        this.familyBigDevilFreeCount = familyBigDevilFreeCount;
    }

    public int getToDayUseFreeCount() {
        return toDayUseFreeCount;
    }

    public void setToDayUseFreeCount(int toDayUseFreeCount) {
        this.toDayUseFreeCount = toDayUseFreeCount;
    }

    public double getFamilyBigDevilMasonryPrice() {
        return familyBigDevilMasonryPrice;
    }

    public void setFamilyBigDevilMasonryPrice(double familyBigDevilMasonryPrice) {
        this.familyBigDevilMasonryPrice = familyBigDevilMasonryPrice;
    }

    public double getShovelNum() {
        return shovelNum;
    }

    public void setShovelNum(double shovelNum) {
        this.shovelNum = shovelNum;
    }

    /**
     * The only boolean in this group with a single getter name; its setter is setToDayShare.
     */
    public boolean isToDayShare() {
        return toDayShare;
    }

    public void setToDayShare(boolean toDayShare) {
        this.toDayShare = toDayShare;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public int getShareStargazerCount() {
        return shareStargazerCount;
    }

    public void setShareStargazerCount(int shareStargazerCount) {
        this.shareStargazerCount = shareStargazerCount;
    }

    /**
     * Creates and keeps an empty list when none is set; the next two leaderboard getters do the
     * same.
     */
    public ArrayList<KindInfoBean> getRichpowerfulLeaderboardList() {
        if (richpowerfulLeaderboardList == null) {
            richpowerfulLeaderboardList = new ArrayList<>();
        }
        return richpowerfulLeaderboardList;
    }

    public void setRichpowerfulLeaderboardList(ArrayList<KindInfoBean> richpowerfulLeaderboardList) {
        this.richpowerfulLeaderboardList = richpowerfulLeaderboardList;
    }

    public ArrayList<KindInfoBean> getCharmLeaderboardList() {
        if (charmLeaderboardList == null) {
            charmLeaderboardList = new ArrayList<>();
        }
        return charmLeaderboardList;
    }

    public void setCharmLeaderboardList(ArrayList<KindInfoBean> charmLeaderboardList) {
        this.charmLeaderboardList = charmLeaderboardList;
    }

    public ArrayList<KindInfoBean> getFanaticLeaderboardList() {
        if (fanaticLeaderboardList == null) {
            fanaticLeaderboardList = new ArrayList<>();
        }
        return fanaticLeaderboardList;
    }

    public void setFanaticLeaderboardList(ArrayList<KindInfoBean> fanaticLeaderboardList) {
        this.fanaticLeaderboardList = fanaticLeaderboardList;
    }

    /**
     * Unlike the three leaderboard getters above it, this one has no lazy default and returns null
     * when the JSON lacked the list.
     */
    public ArrayList<KindInfoBean> getEnaiLeaderboardList() {
        return enaiLeaderboardList;
    }

    public void setEnaiLeaderboardList(ArrayList<KindInfoBean> enaiLeaderboardList) {
        this.enaiLeaderboardList = enaiLeaderboardList;
    }

    public String getTitleIcoUrl() {
        return titleIcoUrl;
    }

    public void setTitleIcoUrl(String titleIcoUrl) {
        this.titleIcoUrl = titleIcoUrl;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public int getUpLeaderboardSumCount() {
        return upLeaderboardSumCount;
    }

    public void setUpLeaderboardSumCount(int upLeaderboardSumCount) {
        this.upLeaderboardSumCount = upLeaderboardSumCount;
    }

    /**
     * Lazy empty default, as in getItems; elements are KindInfoBean.
     */
    public ArrayList<KindInfoBean> getSetMealList() {
        if (setMealList == null) {
            setMealList = new ArrayList<>();
        }
        return setMealList;
    }

    public void setSetMealList(ArrayList<KindInfoBean> setMealList) {
        this.setMealList = setMealList;
    }

    /**
     * zzPrice and oneZzExchangeMasonryNum are separate stored values; no conversion between them
     * happens here.
     */
    public double getZzPrice() {
        return zzPrice;
    }

    public void setZzPrice(double zzPrice) {
        this.zzPrice = zzPrice;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public double getGoldBarBalance() {
        return goldBarBalance;
    }

    public void setGoldBarBalance(double goldBarBalance) {
        this.goldBarBalance = goldBarBalance;
    }

    public double getOneZzExchangeMasonryNum() {
        return oneZzExchangeMasonryNum;
    }

    public void setOneZzExchangeMasonryNum(double oneZzExchangeMasonryNum) {
        this.oneZzExchangeMasonryNum = oneZzExchangeMasonryNum;
    }

    /**
     * Read as stored; cashPrice below is a separate amount and is not subtracted from it here.
     */
    public double getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public double getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(double cashPrice) {
        this.cashPrice = cashPrice;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getObjectNum() {
        return objectNum;
    }

    public void setObjectNum(int objectNum) {
        this.objectNum = objectNum;
    }

    /**
     * A raw int from input; no values are defined or checked in this class.
     */
    public int getDropGoodsType() {
        return dropGoodsType;
    }

    public void setDropGoodsType(int dropGoodsType) {
        this.dropGoodsType = dropGoodsType;
    }

    /**
     * Floors a negative value to 0 and writes that 0 back. For example, a currentHp of -15 returns
     * 0 and leaves the field at 0, while 40 returns 40. No upper bound is applied, so a value
     * above sumHp is returned unchanged.
     */
    public int getCurrentHp() {
        if (currentHp <= 0) {
            currentHp = 0;
        }
        return currentHp;
    }

    /**
     * Stores negatives as given; they are floored only on the next getCurrentHp call, so toString
     * before that shows the negative value.
     */
    public void setCurrentHp(int currentHp) {
        this.currentHp = currentHp;
    }

    public double getAttackGoldPrice() {
        return attackGoldPrice;
    }

    public void setAttackGoldPrice(double attackGoldPrice) {
        this.attackGoldPrice = attackGoldPrice;
    }

    /**
     * Returned as stored, with no clamping, unlike getCurrentHp.
     */
    public int getUserApkSumHp() {
        return userApkSumHp;
    }

    public void setUserApkSumHp(int userApkSumHp) {
        this.userApkSumHp = userApkSumHp;
    }

    public int getSumHp() {
        return sumHp;
    }

    public void setSumHp(int sumHp) {
        this.sumHp = sumHp;
    }

    public int getCurrentAtk() {
        return currentAtk;
    }

    public void setCurrentAtk(int currentAtk) {
        this.currentAtk = currentAtk;
    }

    /**
     * Another int flag read as given; no value is mapped here.
     */
    public int getIsFamily() {
        return isFamily;
    }

    public void setIsFamily(int isFamily) {
        this.isFamily = isFamily;
    }

    /**
     * Returned as the stored long; 0 when the JSON lacked it.
     */
    public long getSortTime() {
        return sortTime;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Null for any bean that came from JSON, since the field is transient, until setBitmap is
     * called.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setSortTime(long sortTime) {
        this.sortTime = sortTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Kept only in memory; the bitmap is not written when the bean is serialized and is lost if
     * the bean is rebuilt from JSON.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        // Concatenates the fields in constructor order by reading them directly, so lazy defaults
        // appear only if their getters ran first. Nested lists print through each element's own
        // toString, so the text grows with nested items and leaderboard lists. galnoRioRoomId is
        // not included.
        return "KindInfoBean{" +
                "id = " + id +
                ", categoryId = " + categoryId +
                ", name = " + name +
                ", color = " + color +
                ", title = " + title +
                ", content = " + content +
                ", mmb = " + mmb +
                ", categoryName = " + categoryName +
                ", icoUrl = " + icoUrl +
                ", nameTitle = " + nameTitle +
                ", catId = " + catId +
                ", url = " + url +
                ", blackUrl = " + blackUrl +
                ", iconRes = " + iconRes +
                ", goodsId = " + goodsId +
                ", vipId = " + vipId +
                ", vipType = " + vipType +
                ", validDays = " + validDays +
                ", description = " + description +
                ", skipHtml = " + skipHtml +
                ", skipId = " + skipId +
                ", code = " + code +
                ", createTime = " + createTime +
                ", type = " + type +
                ", userCount = " + userCount +
                ", parentId = " + parentId +
                ", parentName = " + parentName +
                ", isAdvert = " + isAdvert +
                ", goodsNum = " + goodsNum +
                ", masonryNum = " + masonryNum +
                ", goldNum = " + goldNum +
                ", goldBarNum = " + goldBarNum +
                ", todaySignInSumCount = " + todaySignInSumCount +
                ", sumMasonryPrice = " + sumMasonryPrice +
                ", getMasonryPrice = " + getMasonryPrice +
                ", sendUserId = " + sendUserId +
                ", sendUserNickName = " + sendUserNickName +
                ", sendUserHeadPortrait = " + sendUserHeadPortrait +
                ", price = " + price +
                ", gifUrl = " + gifUrl +
                ", maleTitleId = " + maleTitleId +
                ", maleTitleNameInfo = " + maleTitleNameInfo +
                ", femaleTitleId = " + femaleTitleId +
                ", titleNameLength = " + titleNameLength +
                ", femaleTitleNameInfo = " + femaleTitleNameInfo +
                ", maleTitleEndingText = " + maleTitleEndingText +
                ", femaleTitleEndingText = " + femaleTitleEndingText +
                ", everyoneMasonryPrice = " + everyoneMasonryPrice +
                ", redPacketCount = " + redPacketCount +
                ", priceOld = " + priceOld +
                ", sellPrice = " + sellPrice +
                ", amount = " + amount +
                ", imgResources = " + imgResources +
                ", imgResourcesLeft = " + imgResourcesLeft +
                ", min = " + min +
                ", max = " + max +
                ", position = " + position +
                ", isAlreadyJoin = " + isAlreadyJoin +
                ", vindicateMasonryPrice = " + vindicateMasonryPrice +
                ", radio = " + radio +
                ", items = " + items +
                ", photoList = " + photoList +
                ", redPacketConfigId = " + redPacketConfigId +
                ", redPacketType = " + redPacketType +
                ", lon = " + lon +
                ", lat = " + lat +
                ", cpConfigId = " + cpConfigId +
                ", isContainVod = " + isContainVod +
                ", isVod = " + isVod +
                ", value = " + value +
                ", isCollect = " + isCollect +
                ", collectNum = " + collectNum +
                ", spanCount = " + spanCount +
                ", urlType = " + urlType +
                ", isFirstVip = " + isFirstVip +
                ", option = " + option +
                ", idStr = " + idStr +
                ", sortType = " + sortType +
                ", asc = " + asc +
                ", desc = " + desc +
                ", isClickSelectAll = " + isClickSelectAll +
                ", imgResourcesBg = " + imgResourcesBg +
                ", textColor = " + textColor +
                ", isGet = " + isGet +
                ", isVideo = " + isVideo +
                ", enterpriseId = " + enterpriseId +
                ", skipType = " + skipType +
                ", selectType = " + selectType +
                ", isLive = " + isLive +
                ", num = " + num +
                ", sendMsg = " + sendMsg +
                ", isOpen = " + isOpen +
                ", expireTime = " + expireTime +
                ", goodsList = " + goodsList +
                ", slideshowId = " + slideshowId +
                ", jumpType = " + jumpType +
                ", jumpContent = " + jumpContent +
                ", redPacketId = " + redPacketId +
                ", sumCount = " + sumCount +
                ", residueCount = " + residueCount +
                ", sumPrice = " + sumPrice +
                ", residuePrice = " + residuePrice +
                ", startTime = " + startTime +
                ", endTime = " + endTime +
                ", isDrawDown = " + isDrawDown +
                ", drawDownPrice = " + drawDownPrice +
                ", isCanDrawDown = " + isCanDrawDown +
                ", sendUserInfo = " + sendUserInfo +
                ", skillType = " + skillType +
                ", makeProposalMasonryPrice = " + makeProposalMasonryPrice +
                ", baiShiMasonryPrice = " + baiShiMasonryPrice +
                ", acceptStudentsMasonryPrice = " + acceptStudentsMasonryPrice +
                ", relieveCpMasonryPrice = " + relieveCpMasonryPrice +
                ", makeProposalGiftInfo = " + makeProposalGiftInfo +
                ", isSignIn = " + isSignIn +
                ", time = " + time +
                ", rockNum = " + rockNum +
                ", masonryBalance = " + masonryBalance +
                ", goldBalance = " + goldBalance +
                ", userPillCount = " + userPillCount +
                ", chewingGumCount = " + chewingGumCount +
                ", usePillValue = " + usePillValue +
                ", useChewingGumValue = " + useChewingGumValue +
                ", useMasonryValueByQdjt = " + useMasonryValueByQdjt +
                ", useMasonryValueByKwsh = " + useMasonryValueByKwsh +
                ", useGoldValueByQdjt = " + useGoldValueByQdjt +
                ", useGoldValueByKwsh = " + useGoldValueByKwsh +
                ", useMasonryValueByJy = " + useMasonryValueByJy +
                ", useGoldValueByJy = " + useGoldValueByJy +
                ", useMasonryValueByZt = " + useMasonryValueByZt +
                ", useGoldValueByZt = " + useGoldValueByZt +
                ", isSuccess = " + isSuccess +
                ", msg = " + msg +
                ", isKickOut = " + isKickOut +
                ", chatRoomId = " + chatRoomId +
                ", chatRoomType = " + chatRoomType +
                ", familyId = " + familyId +
                ", chatRoomName = " + chatRoomName +
                ", kickOutTargetMinutes = " + kickOutTargetMinutes +
                ", addTargetEvilValue = " + addTargetEvilValue +
                ", addTargetCharmValue = " + addTargetCharmValue +
                ", toDayResidueFreeCount = " + toDayResidueFreeCount +
                ", familyBigDevilFreeCount = " + familyBigDevilFreeCount +
                ", toDayUseFreeCount = " + toDayUseFreeCount +
                ", familyBigDevilMasonryPrice = " + familyBigDevilMasonryPrice +
                ", shovelNum = " + shovelNum +
                ", toDayShare = " + toDayShare +
                ", shareImgUrl = " + shareImgUrl +
                ", shareStargazerCount = " + shareStargazerCount +
                ", richpowerfulLeaderboardList = " + richpowerfulLeaderboardList +
                ", charmLeaderboardList = " + charmLeaderboardList +
                ", fanaticLeaderboardList = " + fanaticLeaderboardList +
                ", enaiLeaderboardList = " + enaiLeaderboardList +
                ", titleIcoUrl = " + titleIcoUrl +
                ", ranking = " + ranking +
                ", upLeaderboardSumCount = " + upLeaderboardSumCount +
                ", setMealList = " + setMealList +
                ", zzPrice = " + zzPrice +
                ", describe = " + describe +
                ", goldBarBalance = " + goldBarBalance +
                ", oneZzExchangeMasonryNum = " + oneZzExchangeMasonryNum +
                ", cashBalance = " + cashBalance +
                ", configId = " + configId +
                ", cashPrice = " + cashPrice +
                ", objectType = " + objectType +
                ", objectNum = " + objectNum +
                ", dropGoodsType = " + dropGoodsType +
                ", currentHp = " + currentHp +
                ", attackGoldPrice = " + attackGoldPrice +
                ", userApkSumHp = " + userApkSumHp +
                ", sumHp = " + sumHp +
                ", currentAtk = " + currentAtk +
                ", isFamily = " + isFamily +
                ", sortTime = " + sortTime +
                ", selected = " + selected +
                ", bitmap = " + bitmap +
                '}';
    }
}
