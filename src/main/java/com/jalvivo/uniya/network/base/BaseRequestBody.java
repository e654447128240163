/*
 * Groups the request shapes as public static nested classes holding only public fields, a few
 * string constants and, in some, constructors; none has a method or any checks. Defaults come from
 * Java and from field initializers: primitive fields start at 0 or false, boxed and String fields
 * at null. Some fields are preset, such as cursor 0 with pageSize 20, contractVersion 2 or action
 * "PAT". NordaNixBuyBody, NordaNixPromptBody, ObroRioClaimBody, SessionLogoutBody and
 * SystemRewardClaimBody declare only constructors with arguments, so they must be built through
 * them.
 */
package com.jalvivo.uniya.network.base;

import java.util.List;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The request bodies that API.java sends, one nested class each.
 */
public class BaseRequestBody {

    /**
     * Every field is a String or Integer, so each starts as null and a caller sets only what it
     * has. brithday is an Integer here, while UpdateUserInfo.birthday is a String.
     */
    public static class AddInfoBody {
        public String nickName;
        public String avatar;
        public String backImgurl;
        public String profileSign;
        public String regCountryCode;
        public Integer sex;
        public Integer brithday;
    }

    /**
     * toUserId is a primitive long, so a body whose caller never sets it still carries 0 rather
     * than null.
     */
    public static class AddRecentVisitorBody {
        public long toUserId;
    }

    /**
     * status and fromUserId are primitives that read 0 until set, while applyId is a boxed Long
     * that can stay null.
     */
    public static class AgreeCpsBody {
        public int status; //1：接受；2：拒绝
        public Long applyId;
        public long fromUserId;
    }

    /**
     * Same three fields with the same types as AgreeCpsBody, so code that fills one fills the
     * other the same way.
     */
    public static class AgreeGuardianBody {
        public int status;
        public Long applyId;
        public long fromUserId;
    }

    public static class ApplyCpsBody {
        public String inviteKey;
        public long toUserId;
    }

    /**
     * ApplyCpsBody's two fields plus a title; inviteKey and title are Strings and null until set.
     */
    public static class ApplyGuardianBody {
        public String inviteKey;
        public String title;
        public long toUserId;
    }

    /**
     * All three fields are nullable. backpackId is an Integer here, unlike the int backId of
     * backpackUseBody.
     */
    public static class BackpackOtherActionBody {
        public Integer backpackId;
        public String action;
        public String idempotencyKey;
    }

    public static class BiaoBaiInfo {
        public String toUserId;
        public String nickName;
        public String content;
    }

    /**
     * Holds both the current phone with its code and the new phone with its codes in one body; the
     * fields a given call does not fill stay null.
     */
    public static class BindPhoneBody {
        public String phone;  //手机号码
        public String code;
        public String phoneNew;  //更改后的手机
        public String codeNew;
        public String codeOld;
    }

    public static class CP {
        public int toUserId;
        public String content;
    }

    /**
     * The four int fields read 0 until set. Every String, including userTagId, toUserTagId,
     * configId and configIds, is null until set.
     */
    public static class CP7 {
        public int ststus;
        public int toUserId;
        public int chatRoomId;
        public int signId;
        public String userTagId;
        public String toUserTagId;
        public String content;
        public String configId;
        public String configIds;
    }

    /**
     * All fields but flag and roomType are Strings, so numeric values such as num go in as text,
     * e.g. String.valueOf(3) gives "3". flag and roomType are ints that read 0 when unset.
     */
    public static class ChatRoomInfo {
        public String applyId;
        public String applyMsg;
        public String applyUserId;
        public String applyVoice;
        public String avatarUrl;
        public String backgroundUrl;
        public String backpackId;
        public String catId;
        public String chatRoomId;
        public String content;//文本消息
        public String cpConfigId;
        public String duobaoCourtId;
        public int flag;
        public String gameType;
        public String giftId;
        public String greetingText;
        public String isAgree;
        public String isHold;
        public String isPush;
        public String kickOutMinutes;
        public String movieCoverUrl;
        public String movieName;
        public String movieUrl;
        public String name;
        public String noticeText;
        public String num;
        public String payStatus;
        public String playScheduleDuration;
        public String price;
        public String redPacketConfigId;
        public String redPacketId;
        public String remarks;
        public int roomType;
        public String status;
        public String sumDuration;
        public String text;
        public String toUserId;
        public String type;
        public String url;//语音
        public String userTitleId;
        public String wheatBit;
        public String wheatServingType;
    }

    /**
     * All four fields are ints, so an unset one carries 0.
     */
    public static class ChongWu {
        public int id;
        public int petId;
        public int skillType; //	宠物技能类型（1吸血2嘲讽3治疗4净化）
        public int clothesId;
    }

    /**
     * The order-type constants are Strings from "1" to "9", matching the String type of orderType,
     * so orderType = ORDER_TYPE_CHONGZHI_VIP sets "2" with no conversion. Every instance field is
     * a String and null until set.
     */
    public static class ChongzhiVipInfo {
        //订单类型取值
        public static final String ORDER_TYPE_CHONGZHI_ZUANSHI = "1"; //充值钻石
        public static final String ORDER_TYPE_CHONGZHI_VIP = "2"; //充值vip
        public static final String ORDER_TYPE_BUY_GOOD = "3";//购买商品
        public static final String ORDER_TYPE_BUY_JISHI_GOOD = "4";//购买及时类型商品（使用某钱包直接购买不支持支付宝支付）
        public static final String ORDER_TYPE_JINTIAO = "5" ;//头像框购买订单
        public static final String ORDER_TYPE_XINRENLIBAO = "6" ;//新人礼包购买订单
        public static final String ORDER_TYPE_HUODONGCHONGZHI = "7" ;//商城活动，送钻石
        public static final String ORDER_TYPE_LIANGHAO = "8" ;//靓号
        public static final String ORDER_TYPE_CP_QIANG_BUY_HUN_LI = "9" ;//红豆rain
        //订单类型
        public String orderType;
        /**
         * 充值vip时   1：月卡（30天）;2累计15天卡(15天)；3：月卡（31天）
         * 3是碎片不支持支付宝支付 只能使用指定货币直接购买
         */
        public String activityType;
        //购买商品时 玻璃种===1 帝王绿===2 冰种===3
        public String goodsId;
        //购买商品时
        public String buyNum;
        //配置ID
        public String configId;
        //支付渠道
        public String payChannelType;
        //赠送用户
        public String toUserId;
        //用钻石数量
        public String zzNum;

        public String taskName;
        public String taskAddress;
        public String taskPhone;
    }

    /**
     * userIds starts as null, so a caller assigns a list. RoomPetsBody takes its ids in the same
     * List<Long> form.
     */
    public static class ColorfulNameStylesBody {
        public List<Long> userIds;
    }

    /**
     * A new instance reads cursor 0 and pageSize 100. MedalCatalogBody has the same two presets,
     * and SysMsgConfigPageBody uses 50.
     */
    public static class ConfigPageBody {
        public long cursor = 0L;
        public int pageSize = 100;
    }

    public static class CountryChatGroupBody {
        public String country;
    }

    public static class CpsInfoBody {
        public int userId;
    }

    public static class CpsProclamationBody {
        public String proclamation;
    }

    public static class CpsUnbindApplyBody {
        public int cpId;
    }

    public static class CpsUnbindCheckBody {
        public int status;
        public int cpId;
    }

    public static class DailyTaskDoBody {
        public int taskNo;
        public int type;
    }

    /**
     * Every field, including isFamily and the ids, is a String and null until set.
     */
    public static class DeleteChatInfo {
        public String msgType;
        public String text;
        public String isFamily;
        public String familyId;
        public String id;
        public String content;
        public String privateLetterId;
        public String receiveUserId;
        public String targetId;
    }

    public static class DeviceSeenBody {
        public String platform;
        public String installationId;
    }

    public static class EmailCodeLoginBody {
        public String email;
    }

    /**
     * loginMode is a primitive int and reads 0 until set. PhoneLoginBody has the same loginMode
     * and password, with areaCode and phone in place of email.
     */
    public static class EmailLoginBody {
        public int loginMode;
        public String email;
        public String password;
    }

    public static class ErrorInfo {
        public String userId;
        public String content;
        public String isIos;
    }

    /**
     * pictureUrl is an ArrayList that starts as null, so a caller creates the list before adding
     * to it.
     */
    public static class FabuShequInfo {
        public String postId;
        public String commentId;
        public String fatherCommentId;
        public String content;
        public ArrayList<String> pictureUrl;

    }

    /**
     * Declares no fields, so every instance has the same empty content. FamilyOwnBody and
     * HuoDongShiGuangLiHe are empty in the same way.
     */
    public static class FacebookNonceBody {

    }

    /**
     * toUserId and status are primitives that read 0 until set. FamilyInviteAgreeBody carries the
     * same three names as a boxed Long and Integer, which can stay null.
     */
    public static class FamilyAgreeBody {

        public long toUserId;


        public String familyNumber;

        public int status;

    }

    /**
     * A new instance reads cursor 0, isRelieve 0 and pageSize 20 unless a caller changes them.
     */
    public static class FamilyAllBody {
        public int cursor = 0;
        public int isRelieve = 0;
        public int pageSize = 20;
    }

    /**
     * fromUserId and applyId are ints here and read 0 until set; remarks and familyNumber are null
     * until set.
     */
    public static class FamilyApplyBody {

        public int fromUserId;


        public String familyNumber;

        public int applyId;

        public String remarks;

    }

    public static class FamilyCheckinBody {
        public String familyNumber;
    }

    public static class FamilyCheckinStatBody {
        public String familyNumber;
    }

    public static class FamilyDelBody {
        public Integer isDel;        // 1：删除 2：保留
        public String familyNumber;
    }

    /**
     * Every field is boxed or a String, so any of them can be left null. isDel also appears in
     * FamilyDelBody.
     */
    public static class FamilyEditBody {
        public Long familyId;        // 家族ID
        public String familyName;    // 可选
        public String headPortrait;  // 可选，头像地址
        public String introduce;     // 可选，介绍
        public String greeting;      // 可选
        public String noticeTxt;     // 可选
        public Integer isDel;        // 1：解散家族 2：保留
        public String familyNumber;  // 可选
    }

    /**
     * answer and both ids are Strings, so numeric ids go in as text.
     */
    public static class FamilyGouHuo {

        public String answer;

        public String quesationsId;

        public String id;

    }

    public static class FamilyInfoBody {
        public String familyNumber;
    }

    public static class FamilyInviteAgreeBody {
        public String familyNumber;
        public Integer status;
        public Long toUserId;
    }

    public static class FamilyInviteBody {
        public String familyNumber;
        public Long toUserId;
    }

    public static class FamilyJoinModeBody {
        public String familyNumber;
        public Integer joinMode;
    }

    public static class FamilyLevelBody {
        public String familyNumber;
    }

    /**
     * admin is a boxed Boolean, so it has three states: true, false, or null when a caller leaves
     * it unset.
     */
    public static class FamilyMemberActionBody {
        public String familyNumber;
        public Long targetUserId;
        public Boolean admin;
    }

    /**
     * Carries both familyNumber and familyId. All four fields are boxed with no presets, so cursor
     * and pageSize are null until set, unlike FamilyAllBody's 0 and 20.
     */
    public static class FamilyMemberListBody {
        public String familyNumber;
        public Long cursor;
        public Integer pageSize;
        public Long familyId;
    }

    public static class FamilyMemberSearchBody {
        public String familyNumber;
        public String keys;
    }

    public static class FamilyOwnBody {

    }

    public static class FamilyRangBody {
        public String familyNumber;
        public Long cursor;
        public Integer pageSize;
    }

    public static class FamilySalaryBody {
        public String familyNumber;
    }

    public static class FamilySalaryClaimBody {
        public Long settlementId;
    }

    /**
     * Reads cursor 0 and pageSize 20 when new; keys is null until set.
     */
    public static class FamilySearchBody {
        public int cursor = 0;
        public int pageSize = 20;
        public String keys;
    }

    /**
     * RoomPlatformGameChangeBody has the same two String fields, publicRoomId and gameId.
     */
    public static class GamePlatformCodeBody {
        public String publicRoomId;
        public String gameId;
    }

    public static class GetUserSigBody {
        public int userId;
    }

    /**
     * All three fields are Strings, so the numeric codes listed above go in as text, e.g. type =
     * "1".
     */
    public static class GetWeekActiveInfoUrlParams {
        //类型 1 周卡 2特惠弹窗 3名称雨限时卡 4名称雨固定卡 5VIP限时卡 6VIP固定卡
        public String type;
        //幂等ID
        public String mainId;
        //微热汗首次赠品才传0， 名称购买传10
        public String id;
    }

    /**
     * giftType, cursor and pageSize are Integers with no presets, so each is null until set.
     */
    public static class GiftConfigGiftBody {
        // 0普通 1守护 3 vip 4 小程序 6 （金条商城） 7(荣耀商城)
        public Integer giftType;

        //礼物目录版本
        public String catalogVersion;
        public Integer cursor;
        public Integer pageSize;
    }

    /**
     * input is created with the body, so a caller can write body.input.giftType = 0 at once. The
     * four values sit on the inner Input, not on this class.
     */
    public static class GiftConfigGiftListBody {
        public Input input = new Input();

        /**
         * A static nested class, so an Input can also be built on its own with new
         * GiftConfigGiftListBody.Input() and assigned to input.
         */
        public static class Input {
            //国家码（如 zh、en、ja）
            public String country;
            //0普通 1守护 3 vip 4 小程序
            public Integer giftType;
            //游标
            public Integer cursor;
            //分页大小
            public Integer pageSize;
        }
    }

    /**
     * toUserIds is one String, not a list, so several recipients go in as a single text value.
     * giftId and expectedUnitPrice are boxed and can stay null.
     */
    public static class GiftSendGiftBody {
        /**
         * 礼物ID
         */
        public Long giftId;
        /**
         * 数量
         */
        public Integer giftNum;

        public String recipientMode;
        /**
         * 接收者用户ID列表
         */
        public String toUserIds;
        /**
         * 房间ID
         */
        public String publicRoomId;
        /**
         * 礼物代码 （与giftId二选一）
         */
        public String giftCode;

        public String catalogVersion;
        public Integer expectedUnitPrice;

        //请求 参数 idempotencyKey
        public String idempotencyKey;
    }

    public static class GoogleLoginBody {
        public String accessToken;
        public String idToken;
    }

    public static class GuanzhuInfo {

        public String toUserId;
        public String recodeCode;
    }

    /**
     * guardianId is an int in this body and in the other guardian bodies below, so an unset one
     * reads 0.
     */
    public static class GuardianInfoBody {
        public int guardianId;
    }

    public static class GuardianListBody {
        public long userId;
    }

    public static class GuardianUnbindApplyBody {
        public int guardianId;
    }

    public static class GuardianUnbindCheckBody {
        public int status; // 1接受 2拒绝
        public int guardianId;
    }

    public static class GuardianUpdProclamationBody {
        public int guardianId;
        public String proclamation;
    }

    /**
     * Mixes types: chatRoomId and the two counts are ints that read 0 when unset, while userId and
     * redPacketId are Strings that start as null.
     */
    public static class HongBao {
        public String userId;
        public int zuanshiCount;
        public int hongBaoCount;
        public int chatRoomId;
        public String redPacketId;
        public String messageType;
    }

    /**
     * honoraryId and isUse are ints that read 0 until set. MedalWearBody has the same shape with
     * medalId and isShow.
     */
    public static class HonoraryWearBody {
        public int honoraryId;
        public int isUse;
    }

    /**
     * All fields are ints, so type reads 0 when a caller leaves it alone.
     */
    public static class HuoDong {
        public int mainId;
        public int type;//选填 0
        public int gifType;
    }

    public static class HuoDongKaiFuKuangHuan {
        public int mainId;
        public int type;
        public int typeId;
    }

    public static class HuoDongMuBan {
        public int id;
        public int type;
        public int mainId;
    }

    public static class HuoDongShiGuangLiHe {
    }

    public static class HuoDongXinRenFuLiMeiRiYiQian {
        public int mainId;
        public int type;//选填 0
    }

    public static class HuoDongYaoQingNewUser {
        public int invitType;
    }

    /**
     * poolId and expectedPrice are boxed and can stay null; the caller supplies idempotencyKey as
     * a String.
     */
    public static class IdShopExchangeBody {
        public Long poolId;
        public Integer expectedPrice;
        public String idempotencyKey;
    }

    /**
     * exact is a boxed Boolean, so besides true and false it can be null when unset. cursor and
     * pageSize are null until set.
     */
    public static class IdShopListBody {
        public String tier;
        public String keyword;
        /** 是否精确匹配 */
        public Boolean exact;
        public Integer cursor;
        public Integer pageSize;
    }

    /**
     * Reads cursor 0 and pageSize 20 when new; category is null until set.
     * InteractionAlertListBody presets the same two values.
     */
    public static class InboxListBody {
        public String category;
        public long cursor = 0L;
        public int pageSize = 20;
    }

    public static class InboxMarkReadBody {
        public String category;
    }

    /** 互动提醒列表参数 */
    public static class InteractionAlertListBody {
        public long cursor = 0L;
        public int pageSize = 20;
    }

    /**
     * All four fields are Strings and null until set. installationId shares its name with
     * DeviceSeenBody and the password registration bodies.
     */
    public static class InviteBindBody {
        public String inviteCode;
        public String installationId;
        public String source;
        public String operationId;
    }

    /**
     * page and size are ints with no presets, so a new instance reads page 0 and size 0 until a
     * caller sets them.
     */
    public static class JiaZuSearch {
        public String groupNumber;
        public String familyName;
        public String greeting;
        public int page;
        public int size;
    }

    /**
     * roomId, chatRoomId, page, size, opration, ownerId, familyId and toUserId are ints that read
     * 0 when unset. The rest, including applyId and status, are Strings that start as null.
     */
    public static class JiazuInfo {

        public String remarks;

        public String applyId;

        public int roomId;
        public String headPortrait;

        public int chatRoomId;
        public String greeting;
        public String key;
        public int page;
        public int size;

        public int opration;

        public int ownerId;
        public int familyId;
        public int toUserId;
        public String familyName;
        public String status;
    }

    /**
     * Has both a list of images, imgList, and a single imgUrl String; both start as null.
     */
    public static class JubaoBody {

        public String content;

        public ArrayList<String> imgList;
        public String cause;
        public String beReportUserId;
        public String imgUrl;
        public String typeContent;
    }

    /**
     * cursor and pageSize have no presets, so both read 0 until set.
     */
    public static class LandFriends {

        public int cursor;
        public int pageSize;

    }

    public static class LandList {

        public int userId;

    }

    public static class LandRecive {

        public int landNum;

        public String idempotencyKey;
    }

    public static class LandSafe {

        /**
         * 1 维护 2 解除
         */
        public int status;

    }

    /**
     * contractVersion is preset to 2 on every new instance; rewardId is a boxed Long and can stay
     * null. WorldStealRecommendations presets the same 2.
     */
    public static class LandSteal {

        public Long rewardId;
        public int contractVersion = 2;
        public String operationId;


    }

    /**
     * 排行榜查询参数
     *   scope=all|mine
     *   category=skill
     *   skillType=...（可选）
     *   period=week|month
     */
    public static class LeaderboardQueryBody {
        public String scope;

        public String category;

        public String skillType;

        public String period;
    }

    public static class LeaderboardSkillOverviewBody {
        public String period;
        public String scope;
    }

    public static class LiveBackgroupConfigBody {
        public String publicRoomId;
    }

    /**
     * totalAmount and totalCount are Integers and expireMinutes is a Long, so each can stay null;
     * the caller sets idempotencyKey.
     */
    public static class LiveCreateRedPacketBody {
        public String publicRoomId;
        public Integer totalAmount;
        public Integer totalCount;
        public String idempotencyKey;
        public Long expireMinutes;
    }

    /**
     * roomType is a String while roomCls is an Integer, so the two are filled differently, e.g.
     * roomType = "0" and roomCls = 1. categoryArr starts as null.
     */
    public static class LiveCreateRoomBody {
        public String publicRoomId;
        public String ownUserId;
        public String roomName;
        public ArrayList<Integer> categoryArr;
        public String coverURL;
        public String notice;
        public Integer maxSeatCount;
        public String roomType;     // 常用：0
        public Integer roomCls;   // 0:视频房 1:语音房 2:游戏房
        public String takeSeatMode;       // 常用：FREE / QUEUE
        public Boolean isPublicVisible;   // 是否公开显示
        public Boolean isSeatEnabled;     // 是否启用麦位
        public Boolean isMessageDisabled; // 是否禁言
    }

    public static class LiveDestroyRoomBody {
        public String publicRoomId;
    }

    public static class LiveGiftSeatEndBody {
        public String publicRoomId;
        public String action;
        public String providerUserId;
        public String targetProviderUserId;
        public String operationId;
    }

    public static class LiveNationalCallBody {
        /**
         * 直播间公开ID
         */
        public String publicRoomId;
        /**
         * 喊话内容
         */
        public String callContent;
        /**
         * 幂等键(UUID)
         */
        public String idempotencyKey;
    }

    public static class LiveNativeRoomAccessBody {
        public String publicRoomId;
    }

    /**
     * scene is a String while roomCls is an Integer, so the listed codes go in as scene = "2" but
     * roomCls = -1. cursor and pageSize are boxed and null until set.
     */
    public static class LiveOnlineRoomBody {
        public String publicRoomId;
        public String regionCountry;
        //所有：0 周周连线：1  闪配：2  送礼：3
        public String scene;
        //游标
        public Long cursor;
        //条数
        public Integer pageSize;
        //房间分类：-1 视频：0  语音:1   游戏:2
        public Integer roomCls;
    }

    /**
     * redPacketId is a String here, while LiveReceiveRedPacketBody takes the same name as a Long,
     * so a caller holding one form converts it for the other.
     */
    public static class LiveReceiveRecordBody {
        public String publicRoomId;
        public String redPacketId;
        public Integer cursor;
        public Integer pageSize;
    }

    public static class LiveReceiveRedPacketBody {
        public String publicRoomId;
        public Long redPacketId;
    }

    public static class LiveRoomAdmListBody {
        public String publicRoomId;
    }

    /**
     * Every field is a String or a Boolean object, so any of them can be left null.
     */
    public static class LiveRoomAdminInfoBody {
        public String publicRoomId;
        public String roomName;
        public String notice;
        public String coverUrl;
        public String backgroundUrl;
        public String takeSeatMode;
        public Boolean messageDisabled;
    }

    public static class LiveRoomAdminMuteBody {
        public String publicRoomId;
        public String targetProviderUserId;
        public String duration;  // 1d 3mm 等
        public String operationId;
    }

    public static class LiveRoomAdminMuteStatusBody {
        public String publicRoomId;
        public String targetProviderUserId;
    }

    /**
     * Request Body
     *   publicRoomId         : 房间ID
     *   targetProviderUserId : 目标用户
     *   seatIndex            : 麦位号
     *   operationId          : 幂等操作ID（建议UUID）
     */
    public static class LiveRoomAdminSeatBody {
        public String publicRoomId;
        public String targetProviderUserId;
        public Integer seatIndex;
        public String action;
        public String operationId;
    }

    public static class LiveRoomAdminUpdateBody {
        public String publicRoomId;
        public String providerUserId;
        public Integer status;
    }

    /**
     * personalIds is a List<String> that starts as null; status is an Integer and is also null
     * until set.
     */
    public static class LiveRoomBanningBody {
        public List<String> personalIds;
        public String publicRoomId;
        public Integer status;
    }

    public static class LiveRoomBanningListBody {
        public String publicRoomId;
        public Integer cursor;
        public Integer pageSize;
    }

    /**
     * sessionRecovery is a boxed Boolean, so it may be true, false or null; roomPassword is null
     * until set.
     */
    public static class LiveRoomEntryBody {
        public String publicRoomId;

        public String roomPassword;

        public Boolean sessionRecovery;
    }

    public static class LiveRoomGetFollowBody {
        public String publicRoomId;
    }

    public static class LiveRoomInfoBody {
        public String publicRoomId;
    }

    public static class LiveRoomInviteBody {
        public String publicRoomId;
        public String toPersonalId;
        public Integer status;
    }

    public static class LiveRoomSetFollowBody {
        public String publicRoomId;
        public Integer status;
    }

    /**
     * bgId and bgListId are Integers and bgListUrl is a String, all null until set.
     */
    public static class LiveUpdateBgBody {
        public Integer bgId;
        public Integer bgListId;
        public String publicRoomId;
        public String bgListUrl;
    }

    public static class LiveUpdateMaxSeatBody {
        public String publicRoomId;
        public Integer maxSeat;
    }

    public static class LiveUpdatePwdBody {
        public String publicRoomId;
        public String roomPwd;
    }

    /**
     * cursor and pageSize are boxed Longs, so an int literal does not box into them; write
     * pageSize = 20L, not 20.
     */
    public static class LiveWaitRedPacketBody {
        public String publicRoomId;
        public Long cursor;
        public Long pageSize;
    }

    /**
     * loginType is a String, so a constant is assigned directly, e.g. loginType =
     * LOGIN_TYPE_GOOGLE sets "6". loginCode, phone and thirdOpenId are null until set.
     */
    public static class LoginBody {

        //三方登陆用code
        public static final String LOGIN_TYPE_YIJIANDENGLU = "0";
        //验证码
        public static final String LOGIN_TYPE_CODE = "1";
        //密码
        public static final String LOGIN_TYPE_PWD = "2";
        //QQ
        public static final String LOGIN_TYPE_QQ = "4";
        //ios
        public static final String LOGIN_TYPE_IOS = "5";
        //google
        public static final String LOGIN_TYPE_GOOGLE = "6";
        //fb
        public static final String LOGIN_TYPE_FACEBOOK = "7";

        public static final String LOGIN_TYPE_LINE = "8";

        public String loginType;
        public String loginCode; //一键登录的code
        public String phone;
        public String thirdOpenId; //三方唯一标识

    }

    /**
     * facebookNonce is final and preset to true, so every instance carries true and no caller can
     * change it.
     */
    public static class LoginOptionsBody {
        public final boolean facebookNonce = true;
    }

    public static class LoveLetter {
        public int id;
        public int userId;
        public String content;
    }

    public static class MallBackpackUseBody {
        public Integer backpackId;
        public Integer useNum;
        public String publicRoomId;
        public String toUserIds;
    }

    /**
     * source is an Integer and includeOtherTab is a Boolean, so either can stay null when unset.
     */
    public static class MallCateListBody {
        /** 需要“其他：拌手礼弹窗入口”时传 1 */
        public Integer source;
        public Boolean includeOtherTab;
    }

    /**
     * Every field is boxed or a String, so any of them can stay null. toUserIds is one String, as
     * in GiftSendGiftBody.
     */
    public static class MallGoodsBuyBody {
        public Integer skuId;
        public Integer currency;
        public Integer counterNum;
        public Integer counterId;
        public String recipientMode;
        public String toUserIds;
        public String publicRoomId;
        public String idempotencyKey;
    }

    /**
     * cursor and pageSize are boxed Integers but are preset to 0 and 20, so they are not null on a
     * new instance; mallType is null until set.
     */
    public static class MallGoodsListBody {
        /** 分类ID */
        public Integer mallType;

        public Integer cursor = 0;
        public Integer pageSize = 20;
    }

    /**
     * category has no preset and reads 0; cursor 0 and pageSize 100 are preset.
     */
    public static class MedalCatalogBody {
        public int category;
        public long cursor = 0;
        public int pageSize = 100;
    }

    public static class MedalWearBody {
        public int medalId;
        public int isShow;
    }

    public static class MySkillListBody {
        public long userId;
    }

    /**
     * Has no no-argument constructor, so every instance goes through one of the two below. The
     * fields stay public and can be changed afterwards.
     */
    public static class NordaNixBuyBody {

        public long packId;
        public long expectedPriceDiamond;
        public Long activityId;

        /**
         * Delegates to the three-argument constructor with activityId null, e.g. new
         * NordaNixBuyBody(5, 120) gives packId 5, expectedPriceDiamond 120 and activityId null.
         */
        public NordaNixBuyBody(long packId, long expectedPriceDiamond) {
            this(packId, expectedPriceDiamond, null);
        }

        public NordaNixBuyBody(long packId, long expectedPriceDiamond, Long activityId) {
            this.packId = packId;
            this.expectedPriceDiamond = expectedPriceDiamond;
            this.activityId = activityId;
        }
    }

    public static class NordaNixPromptBody {
        public String placement;

        /**
         * The only constructor, so placement is given whenever a body is built, though the caller
         * may still pass null.
         */
        public NordaNixPromptBody(String placement) {
            this.placement = placement;
        }
    }

    /**
     * 靓号/用户名密码登录
     */
    public static class NumberLoginBody {
        public String personalId;
        public String password;
    }

    public static class ObroRioClaimBody {
        public long activityId;
        public int tierNo;

        /**
         * The only constructor, so activityId and tierNo are given together when the body is
         * created.
         */
        public ObroRioClaimBody(long activityId, int tierNo) {
            this.activityId = activityId;
            this.tierNo = tierNo;
        }
    }

    public static class OnlineStatusBody {
        public int userId;
    }

    /**
     * Request Body
     *   challengeId    : 注册挑战ID
     *   nonce          : 注册挑战随机数
     *   password       : 密码
     *   installationId : 设备安装标识
     *   sex            : 性别
     */
    public static class PasswordRegisterBody {
        /**
         * All fields but sex are Strings; sex is an Integer and can stay null. installationId is
         * also the only field of PasswordRegisterChallengeBody.
         */
        public String challengeId;
        public String nonce;
        public String password;
        public String installationId;
        public Integer sex;
    }

    /**
     * Request Body
     *   installationId : 设备安装标识
     */
    public static class PasswordRegisterChallengeBody {
        public String installationId;
    }

    /**
     * Request Body
     *   personalId     : 公开用户ID
     */
    public static class PersonalIdResolveBody {
        public String personalId;
    }

    /**
     * ownerUserId and upId are longs here, while the pet bodies at the end of this class use an
     * int upId.
     */
    public static class PetFeedOtherBody {

        public long ownerUserId;

        /**
         * 10500自動 10507道具
         */
        public int counterCate;

        public int dataId;

        public int backId;

        public long upId;

        public String roomNumber;

        public String operationId;
    }

    /**
     * action is preset to "PAT". The two ids are primitive longs that read 0 until set, and
     * operationId is null until set.
     */
    public static class PetGreetBody {

        public String action = "PAT";

        public long ownerUserId;

        public long upId;

        public String operationId;
    }

    public static class PhoneLoginBody {
        public int loginMode;
        public String areaCode;
        public String phone;
        public String password;
    }

    public static class Plane {
        public int id;//星盘id
        public String content;
    }

    /**
     * Request Body
     *   providerUserId : 内部用户ID
     */
    public static class ProviderUserIdentityResolveBody {
        public String providerUserId;
    }

    /**
     * 最近访客参数
     *   pageSize : 分页大小
     *   userType : 用户类型
     */
    public static class RecentVisitorBody {
        /**
         * A new instance reads cursor 0, pageSize 20 and userType 0.
         */
        public int cursor = 0;
        public int pageSize = 20;
        public int userType = 0;
    }

    public static class RechargeConfigListBody {

        public Integer platform;

    }

    /**
     * Request Body
     *   configId       : 充值配置ID
     *   channelId      : 支付渠道ID
     *   payType        : 支付渠道展示类型
     */
    public static class RechargeCreateOrderV2Body {
        /**
         * Every field is boxed or a String with no preset, so contractVersion is null unless set,
         * unlike the preset 2 in LandSteal.
         */
        public Integer configId;
        public Integer channelId;
        public Integer payType;
        public Integer contractVersion;
        public String provider;
        public String deviceId;
        public String remark;
    }

    /**
     * Request Body
     *   productId:      Google 商品ID
     *   purchaseToken:  Google 购买令牌
     *   orderNo:        订单号（回传）
     */
    public static class RechargeGoogleClientNotifyBody {
        public String productId;
        public String purchaseToken;
        public String orderNo;
    }

    /**
     * Request Body
     *   orderNo : 订单号
     */
    public static class RechargeQueryOrderBody {
        public String orderNo;
    }

    public static class RedPacketReceive {
        public int claimId;
    }

    /**
     * login is preset to true; the four Strings start as null.
     */
    public static class RegisterBody {
        public boolean login = true;
        public String phone;
        public String code;
        public String password;
        public String confirmPassword;
    }

    /**
     * userId is a boxed Long and may stay null. pageNum and pageSize are ints with no preset, so
     * both read 0 until set.
     */
    public static class RelationFansBody {
        public Long userId;
        public int pageNum;
        public int pageSize;
    }

    /**
     * Request Body
     *   relationType   : 关系类型
     *   inviteIds      : 邀请ID列表
     */
    public static class RelationInviteStatusBody {
        /**
         * inviteIds starts as null, so a caller assigns the list of ids.
         */
        public String relationType;
        public List<Long> inviteIds;
    }

    public static class RelationTargetBody {
        public long userId;
    }

    /**
     * Request Body
     *   relationType   : 关系类型
     *   relationId     : 关系ID
     *   confirmed      : 确认标识
     *   expectedCost   : 预期费用
     */
    public static class RelationUnbindBody {
        /**
         * confirmed is a boxed Boolean and expectedCost an Integer, so either can be null when
         * unset.
         */
        public String relationType;
        public Long relationId;
        public Boolean confirmed;
        public Integer expectedCost;
    }

    /**
     * enabled is a boxed Boolean that can be null. SystemPushSettingBody uses a primitive boolean
     * for a field of the same name, and VipMysterySwitchBody uses an Integer.
     */
    public static class RoomPetSettingBody {
        public Boolean enabled;
    }

    /**
     * Request Body
     * 房间内用户IDs
     */
    public static class RoomPetsBody {
        public List<Long> userIds;
    }

    public static class RoomPlatformGameChangeBody {
        public String publicRoomId;
        public String gameId;
    }

    /**
     * pageSize is an int with no preset and reads 0 until set; cursor is a boxed Long and starts
     * as null.
     */
    public static class SearchRoomBody {
        public String keyword;
        public int pageSize;
        public Long cursor;
        public String regionCountry;
    }

    /**
     * smsType is a String, so a constant goes in directly, e.g. smsType = SEND_CODE_TYPE_REGISTER
     * sets "4".
     */
    public static class SendCodeBody {
        //登录 1  修改密码 2   绑定 3   注册:4
        public static final String SEND_CODE_TYPE_LOGIN = "1";
        public static final String SEND_CODE_TYPE_UPDATE_PWD = "2";
        public static final String SEND_CODE_TYPE_BIND_PHONE = "3";
        public static final String SEND_CODE_TYPE_REGISTER = "4";

        public String phone;
        public String smsType;
    }

    /**
     * refreshToken is final and set only by the constructor, so it cannot change after the body is
     * built.
     */
    public static class SessionLogoutBody {
        public final String refreshToken;

        public SessionLogoutBody(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }

    /**
     * All four fields are Strings, so the fields named for JSON take text the caller has already
     * built.
     */
    public static class ShareAddOrEditBody {
        public String ossFilesJson;
        public String userDynamic;
        public String atUsers;
        public String regionJson;
    }

    public static class ShareBlockBody {
        public int shareId;
    }

    public static class ShareCollectBody {
        public int shareId;
        /** 1收藏 0取消 */
        public int state;
        public String remark = "";
    }

    /**
     * The five int fields read 0 when not set; contents and regionJson start as null.
     */
    public static class ShareCommentBody {
        public int shareId;
        public int parentId;
        public int layerId;
        public int toCommentId;
        public String contents;
        public String regionJson;
        public int atUserId;
    }

    public static class ShareCommentLikeBody {
        public int shareId; // 动态ID
        public int commentId; // 评论ID
        public int state; // 状态 0：取消 1：点赞
    }

    /**
     * page has no preset and reads 0; pageSize is preset to 20.
     */
    public static class ShareCommentListBody {
        public int shareId; // 动态ID
        public int page; // 页数
        public int pageSize = 20;
    }

    public static class ShareDeleteBody {
        public int shareId;
    }

    public static class ShareDetailBody {
        public int shareId;
        public int pageSize = 20;
    }

    public static class ShareFollowBody {
        public int followUserId;
    }

    public static class ShareFriendsBody {
        /** 搜索内容 */
        public String searchText;
        public int pageSize = 20;
        /** 页码 */
        public int page;
    }

    /**
     * ShareMsgMarkReadBody and ShareMsgUnreadCountBody also preset includeMention to 1.
     */
    public static class ShareMsgBody {
        /** 游标 */
        public long cursor = 0L;
        /** 消息类型：传 0 查询所有 */
        public int msgType = 0;
        /** 每页数量 */
        public int pageSize = 20;
        /** 是否包含@相关消息（0=不包含 1=包含，默认1） */
        public int includeMention = 1;
    }

    public static class ShareMsgMarkReadBody {
        public long lastSeenMsgId;
        public int includeMention = 1;
    }

    public static class ShareMsgUnreadCountBody {
        public int includeMention = 1;
    }

    public static class ShareRecommendBody {
        /** 分类：0全部 1故事 2搞笑蛋 3电影 4剧情 5猎奇 6萌宠 7生活 8帅哥 9美女 10美食 11中介 12公开团 13其他 */
        public int type;
        /** 页码 */
        public int page;
        /** 每页数量 */
        public int pageSize = 20;
    }

    public static class ShareReportingBody {
        public int shareId;
        public String content;
    }

    /**
     * reportedUserId is a long, while ShareReportingBody names its target by an int shareId.
     */
    public static class ShareReportingUserBody {
        public long reportedUserId;
        public String content;
        public String reason;
    }

    public static class ShareShareBody {
        public int shareId;
    }

    public static class ShareUserDynamicsBody {
        public int page;
        public int pageSize = 20;
    }

    /**
     * page reads 0 and pageSize 20 when new; userId reads 0 until set.
     */
    public static class ShareUserSharesBody {
        public long userId;
        public int page;
        public int pageSize = 20;
    }

    public static class ShiTu {
        public int id;
    }

    public static class Skill {
        //支付方式（1耀丸，2口香糖,3钻石,4金币）
        public static final String PAY_TYPE_YAOWAN = "1";
        public static final String PAY_TYPE_KOUXIANGTANG = "2";
        public static final String PAY_TYPE_ZUANSHI = "3";
        public static final String PAY_TYPE_JINBI = "4";

        //访问用户ID
        public int viewUserId;
        //技能数
        public int number;
        //技能类型ID
        public int skillType;
        //接收用户ID
        public int toUserId;
        public int petId;
        public int payType;
        //购买者人物id
        public String userId;
        public String messageType;

    }

    public static class SkillActionBody {
        public int skillId;
    }

    /**
     * successBoostItemIds starts as Collections.emptyList(), which is immutable, so calling add on
     * it throws UnsupportedOperationException. To send items, assign a new list, e.g. new
     * ArrayList<>(ids).
     */
    public static class SkillBreakthroughBody {
        public int skillId;
        public String breakthroughOfferId;
        public int useDiamond;
        public int useCoin;
        public int useGreenCrystal;
        public int usePurpleCrystal;
        public List<Integer> successBoostItemIds = Collections.emptyList();
        public String idempotencyKey;
    }

    public static class SkillMessageVerifyBody {
        public List<Long> recordIds;
    }

    public static class SkillPkBody {
        public long toUserId;
        public int skillId;
        public int type;
        public String publicRoomId;
    }

    /**
     * Has the same skillId and four use fields as SkillBreakthroughBody, but no offer id or boost
     * list. The ints read 0 when not set.
     */
    public static class SkillUpgradeBody {
        public int skillId;
        public int useDiamond;
        public int useCoin;
        public int useGreenCrystal;
        public int usePurpleCrystal;
        public String idempotencyKey;
    }

    /**
     * Its successBoostItemIds starts as the same immutable empty list, so it too must be replaced,
     * not added to. baseRevision and policyVersion read 0 until set.
     */
    public static class SkillUpgradeLeaseBody {
        public int skillId;
        public int useDiamond;
        public int useCoin;
        public int useGreenCrystal;
        public int usePurpleCrystal;
        public List<Integer> successBoostItemIds = Collections.emptyList();
        public String requestId;
        public int baseRevision;
        public int policyVersion;
    }

    /**
     * leaseId and leaseRevision also appear in SkillUpgradeSettleBody, so the cancel and settle
     * bodies both name the lease by that pair.
     */
    public static class SkillUpgradeLeaseCancelBody {
        public String leaseId;
        public int leaseRevision;
        public long settledThroughSeq;
        public String cancelId;
    }

    /**
     * force is a primitive boolean and reads false unless set; consumedThroughSeq is a long that
     * reads 0.
     */
    public static class SkillUpgradeSettleBody {
        public String leaseId;
        public int leaseRevision;
        public long consumedThroughSeq;
        public boolean force;
        public String settlementId;
    }

    /**
     * All nine fields are boxed or Strings with no presets, so each is null until set.
     */
    public static class StoreEntitlementOrderBody {

        public Integer vipType;
        public String productKind;
        public Long packId;
        public Long activityId;
        public Integer payType;
        public Integer channelId;
        public String provider;
        public String deviceId;
        public Integer contractVersion;



    }

    public static class SysMsgConfigPageBody {
        public long cursor = 0L;
        public int pageSize = 50;
    }

    /**
     * Request Body
     *   mailId         : 邮件ID
     *   mailType       : 邮件类型
     */
    public static class SystemEmail {
        public int mailId;
        public int mailType;
    }

    /**
     * enabled is a primitive boolean, so a body built without setting it carries false.
     */
    public static class SystemPushSettingBody {
        public boolean enabled;
    }

    /**
     * The only constructor takes code, so every instance is built with one.
     */
    public static class SystemRewardClaimBody {
        public String code;

        public SystemRewardClaimBody(String code) {
            this.code = code;
        }
    }

    public static class TempStsBody {
        public String uploadPurpose;
        public String fileType;
        public String requestedDir;
    }

    /**
     * withdrawAmount is a String, so an amount is turned into text first.
     */
    public static class TixianInfo {
        public String withdrawAmount;
    }

    /**
     * All fields are Strings except photoAlbum, so numbers go in as text, e.g. latitude =
     * String.valueOf(31.2) gives "31.2". photoAlbum is an ArrayList that starts as null.
     */
    public static class UpdateUserInfo {

        public String nickName;

        public String headPortrait;

        public String birthday;

        public String personalSignature;

        public String activityId;

        public ArrayList<String> photoAlbum;

        public String locationAddress;

        public String activityType;

        public String sex;

        public String latitude;

        public String longitude;
    }

    /**
     * Request Body
     *   cursor         : 分页游标
     *   pageSize       : 分页大小
     *   recordType     : 记录类型（0=全部，1=收入，2=支出）
     */
    public static class UserCoinListBody {
        /**
         * No presets, so a new instance reads cursor 0, pageSize 0 and recordType 0 until set.
         * UserDiamondListBody and UserRedPacketListBody have the same three fields.
         */
        public int cursor;
        public int pageSize;
        public int recordType;
    }

    public static class UserCpsBody {
        public long userId = 0;//0表示自己
    }

    public static class UserDetailBody {
        public long userId;
    }

    /**
     * Request Body
     *   cursor         : 分页游标
     *   pageSize       : 分页大小
     *   recordType     : 记录类型（0=全部，1=收入，2=支出）
     */
    public static class UserDiamondListBody {
        public int cursor;
        public int pageSize;
        public int recordType;
    }

    public static class UserFamilyBody {
        public long userId;
    }

    /**
     * pageSize is preset to 3 rather than 20; userId reads 0 until set.
     */
    public static class UserFollowBody {
        public long cursor = 0;
        public int pageSize = 3;
        public long userId;
    }

    public static class UserGuardiansBody {
        public long cursor = 0;
        public int pageSize = 3;
        public long userId;
        public String type = "2"; //守护哪一方 1-守，2- 护（默认2）
    }

    public static class UserHonoraryBody {
        public long cursor = 0;
        public int pageSize = 20;
        public long userId;
    }

    /**
     * Both fields are primitives, so category reads 0, outside the listed 1 to 4, until a caller
     * sets it.
     */
    public static class UserMedalBody {
        public int category; //徽章种类 1-富豪榜徽章，2-人气榜徽章，3-限定及活动徽章，4-王者榜徽章
        public long userId;
    }

    public static class UserPetListBody {
        public Long userId;
    }

    public static class UserPetsBody {
        public long cursor = 0;
        public int pageSize =20;

        public long userId;
    }

    /**
     * knownVersion is a boxed Long, so it can be null, while userId always carries a number.
     */
    public static class UserProfileCardBody {
        public long userId;
        public Long knownVersion;
    }

    /**
     * Request Body
     *   num            : 兑换数量
     *   idempotencyKey : 幂等操作ID（建议UUID）
     */
    public static class UserRedPacketExchangeBody {
        public int num;
        public String idempotencyKey;
    }

    /**
     * Request Body
     *   cursor         : 分页游标
     *   pageSize       : 分页大小
     *   recordType     : 记录类型（0=全部，1=收入，2=支出）
     */
    public static class UserRedPacketListBody {
        public int cursor;
        public int pageSize;
        public int recordType;
    }

    /**
     * anyDirection is a boxed Boolean and can stay null; the paging fields are preset to 0 and 20.
     */
    public static class UserRelationshipBody {
        public long cursor = 0;
        public int pageSize = 20;
        public long userId;
        public Boolean anyDirection;
    }

    public static class UserSettingBody {
        public String publicRoomId;
        public int type;
    }

    public static class UserSkillBody {
        public long cursor = 0;
        public int pageSize = 20;
        public long userId;
    }

    public static class UserSkillIgnoreBody {
        public Long recordId;
    }

    /**
     * SkillPkBody has these three fields plus publicRoomId.
     */
    public static class UserSkillPkBody {
        public long toUserId;
        public int skillId;
        public int type;
    }

    public static class VipMysterySwitchBody {
        public Integer enabled;
    }

    /** Body: vipType, priceKind, orderMode, useRedPacket, redPacketCount, orderNo（可选） */
    public static class VipOrderCreateBody {
        /**
         * VipPriceQuoteBody has the same first five fields with the same types, so its values can
         * be copied here, with orderNo added.
         */
        public Integer vipType;
        public Integer priceKind;
        public Integer orderMode;
        public Boolean useRedPacket;
        public Integer redPacketCount;
        public String orderNo;
    }

    /** vipType, trigger: openList|roomListBuyGreetingHuoDong|roomLogin|minePage, useRedPacket */
    public static class VipPaywallCheckBody {
        public Integer vipType;
        public String trigger;
        public Boolean useRedPacket;
    }

    /**
     * Request Body
     *   vipType, priceKind, orderMode, useRedPacket, redPacketCount
     */
    public static class VipPriceQuoteBody {
        public Integer vipType;
        public Integer priceKind;
        public Integer orderMode;
        public Boolean useRedPacket;
        public Integer redPacketCount;
    }

    /**
     * Request Body
     *   vipType        : 会员类型
     */
    public static class VipUpgradeBody {
        public int vipType;
    }

    /**
     * sex is an Integer and can stay null; the other three fields are Strings.
     */
    public static class WelvoDorBody {
        public String country;
        public String ageRange;
        public Integer sex;
        public String operationId;

    }

    /**
     * cursor is a String and starts as null, while pageSize and contractVersion are preset to 20
     * and 2.
     */
    public static class WorldStealRecommendations {

        public int pageSize = 20;
        public int contractVersion = 2;
        public String cursor;

    }

    public static class XiaoDui {
        public int userId;
    }

    public static class Yaoqing {
        public int invitType;
    }

    public static class ZhuanPan {
        public int number;
    }

    /**
     * eggId and delta are ints that read 0 until set, and delta as an int can hold negative
     * values. expectedVersion is a boxed Long that can be null.
     */
    public static class adjustTempBody {
        public int eggId;
        public int delta;
        public Long expectedVersion;
        public String operationId;
        public String remark;
    }

    /**
     * All four fields are ints with no presets, so each reads 0 until set.
     */
    public static class backpackListBody {

        /**
         * 10500经验卡自動 10507,其他背包
         */
        public int mallType;

        public int dataCate;

        public int cursor;
        public int pageSize;
    }

    /**
     * counterCate, dataId and backId match petWakeBody's fields. upId is an int here, as in the
     * other pet bodies below.
     */
    public static class backpackUseBody {

        /**
         * 10500经验卡自動 10507,其他背包
         */
        public int counterCate;

        public int dataId;

        public int backId;

        public int useNum;

        public int upId;

        public Long expectedVersion;

        public String operationId;
    }

    public static class getEggBody {
        public String operationId;
        public String eggName;
    }

    public static class petDetailBody {
        public int upId;
        public Long expectedVersion;
        public String operationId;
    }

    public static class petStarUpBody {
        public String paymentType;
        public int upId;
        public Long expectedVersion;
        public String operationId;
    }

    public static class petWakeBody {

        public int counterCate;
        public int dataId;
        public int backId;
        public int upId;
        public Long expectedVersion;
        public String operationId;
    }

    /**
     * placeIndex is a boxed Integer and may be null, while eggId is an int that reads 0.
     */
    public static class startHatchBody {

        /**
         * 宠物蛋ID
         */
        public int eggId;

        public Integer placeIndex;
        public Long expectedVersion;
        public String operationId;

    }

    /**
     * upId, expectedVersion and operationId recur with the same types in petDetailBody,
     * petStarUpBody, petWakeBody and updatePetNameBody.
     */
    public static class updatePetFollowBody {
        public int upId;
        //跟随状态 1跟随 0 不跟随
        public int isFollow;
        public Long expectedVersion;
        public String operationId;
    }

    public static class updatePetNameBody {
        public int upId;
        public String petName;
        public Long expectedVersion;
        public String operationId;
    }
}
