/*
 * Declares the app's Retrofit service. Each abstract method pairs an HTTP verb with a relative
 * path, and Retrofit turns every call into a request against the client's base URL. Most methods
 * return an RxJava Observable of BaseResponse wrapping a typed bean, so nothing is sent until a
 * caller subscribes. Three return a Retrofit Call for direct execution, and two return the raw
 * ResponseBody unparsed. Request data travels as a @Body object from BaseRequestBody or
 * app.account.request, as @Query parameters, as two request headers, or as form fields in the
 * single @FormUrlEncoded method. Several paths are bound to more than one method with different
 * reply types, and the interface also carries paging constants and a holder for a six-decimal
 * number format.
 */
package com.jalvivo.uniya.network.base;

import app.account.request.AccountDeletionChallengeRequest;
import app.account.request.AccountDeletionRequest;
import app.account.request.AccountEmailBindRequest;
import app.account.request.AccountEmailChallengeRequest;
import app.account.request.AccountPasswordChallengeRequest;
import app.account.request.AccountPasswordUpdateRequest;
import app.account.request.ImMessageFeePrepayRequest;

import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountDeletionRequestBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.basbean.ActivityListBean;
import com.jalvivo.uniya.network.basbean.AdjustTemp;
import com.jalvivo.uniya.network.basbean.AgreeCpsBean;
import com.jalvivo.uniya.network.basbean.ApplyCpsBean;
import com.jalvivo.uniya.network.basbean.ApplyGuardianBean;
import com.jalvivo.uniya.network.basbean.BackpackList;
import com.jalvivo.uniya.network.basbean.BackpackOtherActionResultBean;
import com.jalvivo.uniya.network.basbean.BackpackUse;
import com.jalvivo.uniya.network.basbean.BaseDataBean;
import com.jalvivo.uniya.network.basbean.BeibaoListBean;
import com.jalvivo.uniya.network.basbean.BiaobaiInfoBean;
import com.jalvivo.uniya.network.basbean.CP7CpInfoBean;
import com.jalvivo.uniya.network.basbean.CP7TagListBean;
import com.jalvivo.uniya.network.basbean.ChatInfoBean;
import com.jalvivo.uniya.network.basbean.ChatRoomBitListBean;
import com.jalvivo.uniya.network.basbean.ChatRoomChengYuanListBean;
import com.jalvivo.uniya.network.basbean.ChatRoomInfoBean;
import com.jalvivo.uniya.network.basbean.ChatRoomListBean;
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean;
import com.jalvivo.uniya.network.basbean.ColorfulNameStyleBean;
import com.jalvivo.uniya.network.basbean.ContactInfoBean;
import com.jalvivo.uniya.network.basbean.CountryHintBean;
import com.jalvivo.uniya.network.basbean.Cp7GetQusdtionBean;
import com.jalvivo.uniya.network.basbean.Cp7LiuYanBeanListBean;
import com.jalvivo.uniya.network.basbean.Cp7ZhaDanRenJiangLiToUserListBean;
import com.jalvivo.uniya.network.basbean.Cp7ZhaDanRenQiPanListBean;
import com.jalvivo.uniya.network.basbean.CpInfoBean_v2;
import com.jalvivo.uniya.network.basbean.CpsInfoBean;
import com.jalvivo.uniya.network.basbean.CpsProclamationBean;
import com.jalvivo.uniya.network.basbean.DailyTaskDoBean;
import com.jalvivo.uniya.network.basbean.DakaInfoBean;
import com.jalvivo.uniya.network.basbean.DataInfoBean;
import com.jalvivo.uniya.network.basbean.Decompose;
import com.jalvivo.uniya.network.basbean.EggItem;
import com.jalvivo.uniya.network.basbean.EmojiListBean;
import com.jalvivo.uniya.network.basbean.FacebookNonceBean;
import com.jalvivo.uniya.network.basbean.FamilyAllBean;
import com.jalvivo.uniya.network.basbean.FamilyApplyStatusBean;
import com.jalvivo.uniya.network.basbean.FamilyCheckinBean;
import com.jalvivo.uniya.network.basbean.FamilyCheckinStatBean;
import com.jalvivo.uniya.network.basbean.FamilyDetailBean;
import com.jalvivo.uniya.network.basbean.FamilyInviteBean;
import com.jalvivo.uniya.network.basbean.FamilyInviteStatusBean;
import com.jalvivo.uniya.network.basbean.FamilyLevelBean;
import com.jalvivo.uniya.network.basbean.FamilyMemberListBean;
import com.jalvivo.uniya.network.basbean.FamilyMemberSearchBean;
import com.jalvivo.uniya.network.basbean.FamilyRangBean;
import com.jalvivo.uniya.network.basbean.FamilySalaryBean;
import com.jalvivo.uniya.network.basbean.WelvoDorBean;
import com.jalvivo.uniya.network.basbean.WelvoDorLikeBean;
import com.jalvivo.uniya.network.basbean.GamePlatformCodeBean;
import com.jalvivo.uniya.network.basbean.GamePlatformGameBean;
import com.jalvivo.uniya.network.basbean.GetEggResult;
import com.jalvivo.uniya.network.basbean.GiftCatalogBean;
import com.jalvivo.uniya.network.basbean.GiftConfigGiftBean;
import com.jalvivo.uniya.network.basbean.GiftConfigTypeBean;
import com.jalvivo.uniya.network.basbean.GiftListInfoBean;
import com.jalvivo.uniya.network.basbean.NordaNixBuyBean;
import com.jalvivo.uniya.network.basbean.NordaNixPromptBean;
import com.jalvivo.uniya.network.basbean.GuardianInfoBean;
import com.jalvivo.uniya.network.basbean.GuardianListItem;
import com.jalvivo.uniya.network.basbean.GuardianUpdProclamationBean;
import com.jalvivo.uniya.network.basbean.HatchEgg;
import com.jalvivo.uniya.network.basbean.HatchResultAction;
import com.jalvivo.uniya.network.basbean.HatchingEgg;
import com.jalvivo.uniya.network.basbean.HongBaoConfigInfo;
import com.jalvivo.uniya.network.basbean.HongBaoCreateSuccBean;
import com.jalvivo.uniya.network.basbean.HongBaoInfoBean;
import com.jalvivo.uniya.network.basbean.HongBaoInfoZhongJiangListBean;
import com.jalvivo.uniya.network.basbean.HonoraryCatalogPageBean;
import com.jalvivo.uniya.network.basbean.HonoraryItem;
import com.jalvivo.uniya.network.basbean.HonoraryWearBean;
import com.jalvivo.uniya.network.basbean.IdShopExchangeBean;
import com.jalvivo.uniya.network.basbean.IdShopHelpBean;
import com.jalvivo.uniya.network.basbean.IdShopHomeBean;
import com.jalvivo.uniya.network.basbean.IdShopListBean;
import com.jalvivo.uniya.network.basbean.IdShopTiersBean;
import com.jalvivo.uniya.network.basbean.ImMessageFeeConfigBean;
import com.jalvivo.uniya.network.basbean.ImMessageFeePrepayBean;
import com.jalvivo.uniya.network.basbean.InboxListBean;
import com.jalvivo.uniya.network.basbean.InboxUnreadSummaryBean;
import com.jalvivo.uniya.network.basbean.InteractionAlertListBean;
import com.jalvivo.uniya.network.basbean.InviteBindBean;
import com.jalvivo.uniya.network.basbean.JPushBean;
import com.jalvivo.uniya.network.basbean.JueweiInfoBean;
import com.jalvivo.uniya.network.basbean.KindInfoBean;
import com.jalvivo.uniya.network.basbean.LandPlant;
import com.jalvivo.uniya.network.basbean.LandRedPacket;
import com.jalvivo.uniya.network.basbean.LandSteal;
import com.jalvivo.uniya.network.basbean.LeaderboardHomeBean;
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardSkillOverviewBean;
import com.jalvivo.uniya.network.basbean.LiveBackgroupConfigBean;
import com.jalvivo.uniya.network.basbean.LiveOnlineRoomPageBean;
import com.jalvivo.uniya.network.basbean.LiveRoomAdmBean;
import com.jalvivo.uniya.network.basbean.LiveRoomBanningPageBean;
import com.jalvivo.uniya.network.basbean.LiveRoomFollowBean;
import com.jalvivo.uniya.network.basbean.LiveRoomInviteBean;
import com.jalvivo.uniya.network.basbean.LiveRoomReceiveRecordPageBean;
import com.jalvivo.uniya.network.basbean.LiveRoomReceiveRedPacketBean;
import com.jalvivo.uniya.network.basbean.LiveRoomWaitRedPacketPageBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.LoginOptionsBean;
import com.jalvivo.uniya.network.basbean.MallBackpackUseResult;
import com.jalvivo.uniya.network.basbean.MallCategoryBean;
import com.jalvivo.uniya.network.basbean.MallGoodsPageBean;
import com.jalvivo.uniya.network.basbean.MedalCatalogPageBean;
import com.jalvivo.uniya.network.basbean.MedalCategoryBean;
import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.network.basbean.MedalWearBean;
import com.jalvivo.uniya.network.basbean.MingRenTangDianZanBean;
import com.jalvivo.uniya.network.basbean.MingRenTangListBean;
import com.jalvivo.uniya.network.basbean.NewbieTaskBean;
import com.jalvivo.uniya.network.basbean.NotifyListInfoBean;
import com.jalvivo.uniya.network.basbean.OnlineStatusBean;
import com.jalvivo.uniya.network.basbean.PasswordRegisterChallengeBean;
import com.jalvivo.uniya.network.basbean.PayInfoBean;
import com.jalvivo.uniya.network.basbean.PersonInfoBean;
import com.jalvivo.uniya.network.basbean.PetAssetManifestItem;
import com.jalvivo.uniya.network.basbean.PetDetail;
import com.jalvivo.uniya.network.basbean.PetGreetResult;
import com.jalvivo.uniya.network.basbean.PetWakeUp;
import com.jalvivo.uniya.network.basbean.ReaPacketReceive;
import com.jalvivo.uniya.network.basbean.ReceiveRedPacket;
import com.jalvivo.uniya.network.basbean.RecentVisitorBean;
import com.jalvivo.uniya.network.basbean.RechargeConfigBean;
import com.jalvivo.uniya.network.basbean.RechargeCreateOrderBean;
import com.jalvivo.uniya.network.basbean.RechargeQueryOrderBean;
import com.jalvivo.uniya.network.basbean.ObroRioClaimBean;
import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;
import com.jalvivo.uniya.network.basbean.RelationConfigBean;
import com.jalvivo.uniya.network.basbean.RelationEligibilityBean;
import com.jalvivo.uniya.network.basbean.RelationFansBean;
import com.jalvivo.uniya.network.basbean.RelationInviteBean;
import com.jalvivo.uniya.network.basbean.RelationUnbindBean;
import com.jalvivo.uniya.network.basbean.ResConfig;
import com.jalvivo.uniya.network.basbean.ResultBean;
import com.jalvivo.uniya.network.basbean.RoomInfoBean;
import com.jalvivo.uniya.network.basbean.RoomNativeAccessBean;
import com.jalvivo.uniya.network.basbean.RoomPetBean;
import com.jalvivo.uniya.network.basbean.RoomPetSettingBean;
import com.jalvivo.uniya.network.basbean.RoomPkUserSkillBean;
import com.jalvivo.uniya.network.basbean.RoomPresenceBean;
import com.jalvivo.uniya.network.basbean.RoomRankingListBean;
import com.jalvivo.uniya.network.basbean.SearchRoomBean;
import com.jalvivo.uniya.network.basbean.SendGiftBeiBaoListBean;
import com.jalvivo.uniya.network.basbean.SendGiftZhengGuDaoJuListBean;
import com.jalvivo.uniya.network.basbean.ShareCommentListBean;
import com.jalvivo.uniya.network.basbean.ShareDetailBean;
import com.jalvivo.uniya.network.basbean.ShareFriendsBean;
import com.jalvivo.uniya.network.basbean.ShareMsgResponseBean;
import com.jalvivo.uniya.network.basbean.ShareRecommendBean;
import com.jalvivo.uniya.network.basbean.ShareUnreadTotalBean;
import com.jalvivo.uniya.network.basbean.SignInDayBean;
import com.jalvivo.uniya.network.basbean.SignInDoBean;
import com.jalvivo.uniya.network.basbean.SkillListItem;
import com.jalvivo.uniya.network.basbean.SkillMessageVerifyBean;
import com.jalvivo.uniya.network.basbean.SkillPkBean;
import com.jalvivo.uniya.network.basbean.SkillUpgradeBean;
import com.jalvivo.uniya.network.basbean.SkillUpgradeLeaseBean;
import com.jalvivo.uniya.network.basbean.SkillUpgradeLeaseCancelBean;
import com.jalvivo.uniya.network.basbean.SkillUpgradeSettleBean;
import com.jalvivo.uniya.network.basbean.StarCost;
import com.jalvivo.uniya.network.basbean.StarUp;
import com.jalvivo.uniya.network.basbean.StartHatchEgg;
import com.jalvivo.uniya.network.basbean.SysMsgConfigPageBean;
import com.jalvivo.uniya.network.basbean.SystemPushSettingBean;
import com.jalvivo.uniya.network.basbean.SystemRewardClaimBean;
import com.jalvivo.uniya.network.basbean.SystemRewardPendingBean;
import com.jalvivo.uniya.network.basbean.TempStsBean;
import com.jalvivo.uniya.network.basbean.TencentIMUserSigBean;
import com.jalvivo.uniya.network.basbean.RentaBexCurrentBean;
import com.jalvivo.uniya.network.basbean.UpdatePetFollow;
import com.jalvivo.uniya.network.basbean.UpdatePetName;
import com.jalvivo.uniya.network.basbean.UserChongWuBean;
import com.jalvivo.uniya.network.basbean.UserCoinListItem;
import com.jalvivo.uniya.network.basbean.UserCpsBean;
import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.basbean.UserDiamondBean;
import com.jalvivo.uniya.network.basbean.UserDiamondListItem;
import com.jalvivo.uniya.network.basbean.UserFamilyBean;
import com.jalvivo.uniya.network.basbean.UserFollowItem;
import com.jalvivo.uniya.network.basbean.UserGuardiansBean;
import com.jalvivo.uniya.network.basbean.UserLandList;
import com.jalvivo.uniya.network.basbean.UserPetListItem;
import com.jalvivo.uniya.network.basbean.UserPetsBean;
import com.jalvivo.uniya.network.basbean.UserRedPacketListItem;
import com.jalvivo.uniya.network.basbean.UserRelationshipBean;
import com.jalvivo.uniya.network.basbean.UserSettingBean;
import com.jalvivo.uniya.network.basbean.UserSkillBean;
import com.jalvivo.uniya.network.basbean.UserSkillIgnoreBean;
import com.jalvivo.uniya.network.basbean.UserSkillPkBean;
import com.jalvivo.uniya.network.basbean.VipConfigBean;
import com.jalvivo.uniya.network.basbean.VipDailyDiamondClaimBean;
import com.jalvivo.uniya.network.basbean.VipDetailBean;
import com.jalvivo.uniya.network.basbean.VipExpireReminderBean;
import com.jalvivo.uniya.network.basbean.VipMysterySwitchBean;
import com.jalvivo.uniya.network.basbean.VipOrderBean;
import com.jalvivo.uniya.network.basbean.VipPaywallCheckBean;
import com.jalvivo.uniya.network.basbean.VipPriceQuoteBean;
import com.jalvivo.uniya.network.basbean.VipRenewBean;
import com.jalvivo.uniya.network.basbean.VipUpgradeBean;
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationPage;
import com.jalvivo.uniya.network.basbean.ZhiJiaoListBean;
import com.jalvivo.uniya.network.basbean.ZhuchiDakaJiluListBean;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import marker.ApiMarker;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface at runtime, so each abstract method needs
 * exactly one HTTP-method annotation and a return type that an installed call adapter accepts:
 * Observable through an RxJava adapter, or Call, which Retrofit supports natively. Fields declared
 * here are implicitly public static final.
 */
public interface API {

    /**
     * As a primitive constant initialized with a literal, this value is copied into each calling
     * class at compile time, so a changed value reaches callers only after they are recompiled.
     */
    public static final int DURATION = 100;
    /**
     * The PAGE_SIZE constants are constant expressions just like DURATION, so they are also
     * inlined into callers. For example, a call written as fensiList(id, 1, API.PAGE_SIZE_20) is
     * compiled with the literal 20 in the caller.
     */
    public static final int PAGE_SIZE_20 = 20;
    public static final int PAGE_SIZE_15 = 15;
    /**
     * Passed as a size argument, this asks the server for up to 99999 rows in one response. The
     * whole result is then decoded into memory at once.
     */
    public static final int PAGE_SIZE_99999 = 99999;
    public static final int PAGE_SIZE_HUNDRED = 100;
    public static final int PAGE_SIZE_FIVE = 5;
    public static final int PAGE_SIZE_FOUR = 4;
    public static final int PAGE_SIZE_ONE = 1;
    public static final int PAGE_SIZE_TWO = 2;
    public static final int PAGE_SIZE_THREE = 3;
    public static final int PAGE_SIZE_SIX = 6;
    public static final int PAGE_SIZE_SEVEN = 7;
    /**
     * Implicitly public static final. Because it is not a constant expression, the first read of
     * API.Companion initializes the interface, which in turn initializes DecimalFormatHolder and
     * builds its format object.
     */
    DecimalFormatHolder Companion = DecimalFormatHolder.instance;

    /**
     * Nested types in an interface are implicitly public and static. The private constructor below
     * means instances can only come from the holder itself, so instance is the only one.
     */
    public static final class DecimalFormatHolder {
        /**
         * Static fields initialize in textual order, so this object exists before sixDecimalFormat
         * is assigned. The constructor is empty, so nothing depends on that order.
         */
        static final DecimalFormatHolder instance = new DecimalFormatHolder();
        /**
         * The pattern prints at least one integer digit and exactly six fraction digits, rounding
         * with DecimalFormat's default HALF_EVEN: 2.5 gives "2.500000" and 1.23456789 gives
         * "1.234568". DecimalFormat is not synchronized, so this single shared instance must not
         * be used from several threads at once. Being private, it is reachable only from code
         * inside the API interface.
         */
        private static final DecimalFormat sixDecimalFormat = new DecimalFormat("0.000000");

        /**
         * Keeps code outside this holder from creating further instances.
         */
        private DecimalFormatHolder() {}
    }
    /**
     * 获取用户收益账单列表
     * @param page     当前页码
     * @param size     每页显示数据
     * @return Observable
     */
    @GET("app/api/invite/getUserCashBillList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> yaoqingShouyiList(@Query("page") int page, @Query("size") int size);

    /**
     * 社区动态评论列表
     *
     * @param postId  动态ID
     * @return
     */
    @GET("app/api/community/getPostCommentList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> vodCommentList(@Query("fatherCommentId") Integer fatherCommentId, @Query("postId") int postId, @Query("page") int page, @Query("size") int size);

    /**
     * 查看回复
     *
     * @param postId         动态ID
     * @param fatherCommentId 评论ID
     * @return
     */
    @GET("app/api/community/getPostCommentList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> vodReplyList(@Query("postId") int postId, @Query("fatherCommentId") int fatherCommentId, @Query("page") int page, @Query("size") int size);

    /**
     * 切换麦位
     */
    @POST("app/api/chatRoom/switchoverWheatBit/v1_0_0")
    Observable<BaseResponse<String>> qiehuanmaiwei(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     * 获取 腾讯 UserSig
     */
    @POST("uniya/auth/get-sig")
    Observable<BaseResponse<TencentIMUserSigBean>> getTencentIMUserSig(@Body BaseRequestBody.GetUserSigBody info);

    /**
     * 挑战技能
     */
    @POST("uniya/user/skill-pk")
    Observable<BaseResponse<SkillPkBean>> skillPk(@Body BaseRequestBody.SkillPkBody info);

    /**
     * 技能对决详情
     */
    @POST("uniya/auth/user/user-skill-pk")
    Observable<BaseResponse<UserSkillPkBean>> userSkillPk(@Body BaseRequestBody.UserSkillPkBody info);

    /**
     * 忽略一次技能邀请
     */
    @POST("uniya/user/skill-ignore")
    Observable<BaseResponse<UserSkillIgnoreBean>> userSkillIgnore(@Body BaseRequestBody.UserSkillIgnoreBody info);

    @POST("uniya/user/online/heartbeat")
    Observable<BaseResponse<Object>> onlineHeartbeat();

    /**
     * All input travels in DeviceSeenBody, since the method has no query or header parameters. The
     * data comes back as a String.
     */
    @POST("uniya/user/device/seen")
    Observable<BaseResponse<String>> reportDeviceSeen(@Body BaseRequestBody.DeviceSeenBody info);

    /**
     * 获取在线状态
     */
    @POST("uniya/auth/user/online-status")
    Observable<BaseResponse<OnlineStatusBean>> getUserOnlineStatus(@Body BaseRequestBody.OnlineStatusBody info);

    /**
     * 查用户技能列表
     */
    @POST("uniya/auth/user/user-skill")
    Observable<BaseResponse<UserSkillBean>> getUserSkill(@Body BaseRequestBody.UserSkillBody info);

    /**
     * 获取推送设置
     *
     * @return 推送设置
     */
    @GET("uniya/user/system-push-setting")
    Observable<BaseResponse<SystemPushSettingBean>> systemPushSetting();

    /**
     * 更新推送设置
     *
     * @param info 推送设置请求体
     * @return 更新后的推送设置
     */
    @POST("uniya/user/system-push-setting")
    Observable<BaseResponse<SystemPushSettingBean>> updateSystemPushSetting(@Body BaseRequestBody.SystemPushSettingBody info);

    /**
     * 查我的技能列表
     */
    @POST("uniya/user/skill-list")
    Observable<BaseResponse<List<SkillListItem>>> skillList(@Body BaseRequestBody.MySkillListBody info);

    /**
     * 技能升级
     */
    @POST("uniya/user/skill-upgrade")
    Observable<BaseResponse<SkillUpgradeBean>> skillUpgrade(@Body BaseRequestBody.SkillUpgradeBody info);

    /**
     * 技能升级租用
     * @param info body
     * @return Observable<SkillUpgradeLeaseBean>
     */
    @POST("uniya/user/skill-upgrade-lease")
    Observable<BaseResponse<SkillUpgradeLeaseBean>> skillUpgradeLease(@Body BaseRequestBody.SkillUpgradeLeaseBody info);

    /**
     * 技能升级结算
     * @param info body
     * @return Observable<SkillUpgradeSettleBean>
     */
    @POST("uniya/user/skill-upgrade-settle")
    Observable<BaseResponse<SkillUpgradeSettleBean>> skillUpgradeSettle(@Body BaseRequestBody.SkillUpgradeSettleBody info);

    /**
     * 取消技能升级租用
     * @param info body
     * @return Observable<SkillUpgradeLeaseCancelBean>
     */
    @POST("uniya/user/skill-upgrade-lease-cancel")
    Observable<BaseResponse<SkillUpgradeLeaseCancelBean>> skillUpgradeLeaseCancel(@Body BaseRequestBody.SkillUpgradeLeaseCancelBody info);

    /**
     * 激活技能
     * @param info info
     * @return Observable<SkillUpgradeBean>
     */
    @POST("uniya/user/skill-activate")
    Observable<BaseResponse<SkillUpgradeBean>> skillActivate(@Body BaseRequestBody.SkillActionBody info);

    /**
     * 技能突破
     */
    @POST("uniya/user/skill-breakthrough")
    Observable<BaseResponse<SkillUpgradeBean>> skillBreakthrough(@Body BaseRequestBody.SkillBreakthroughBody info);

    /**
     * 技能消息校验
     */
    @POST("uniya/user/skill-message/verify")
    Observable<BaseResponse<SkillMessageVerifyBean>> verifySkillMessages(@Body BaseRequestBody.SkillMessageVerifyBody info);

    /**
     * 用户充值配置列表
     * @return Observable<BaseResponse<ArrayList<RechargeConfigBean>>>
     */
    @POST("uniya/config/recharge-list")
    Observable<BaseResponse<ArrayList<RechargeConfigBean>>> rechargeList();

    /**
     * 直播 ：用户创建直播
     *
     * @param info
     * @return
     */
    @POST("uniya/live/create-room")
    Observable<BaseResponse<Object>> liveCreateRoom(@Body BaseRequestBody.LiveCreateRoomBody info);

    /**
     * 直播 ：创建直播红包
     *
     * @param info
     * @return
     */
    @POST("uniya/live/create-redPacket")
    Observable<BaseResponse<Object>> liveCreateRedPacket(@Body BaseRequestBody.LiveCreateRedPacketBody info);

    /**
     * 领取直播红包
     * @param info
     * @return
     */
    @POST("uniya/live/receive-redPacket")
    Observable<BaseResponse<LiveRoomReceiveRedPacketBean>> liveReceiveRedPacket(@Body BaseRequestBody.LiveReceiveRedPacketBody info);

    /**
     * 领取直播红包记录
     * @param info
     * @return
     */
    @POST("uniya/live/receive-record")
    Observable<BaseResponse<LiveRoomReceiveRecordPageBean>> liveReceiveRecord(@Body BaseRequestBody.LiveReceiveRecordBody info);

    /**
     * 等待领取的直播红包
     * @param info
     * @return
     */
    @POST("uniya/live/wait-redPacket")
    Observable<BaseResponse<LiveRoomWaitRedPacketPageBean>> liveWaitRedPacket(@Body BaseRequestBody.LiveWaitRedPacketBody info);

    /**
     * 直播间的管理权限
     * @param info
     * @return
     */
    @POST("uniya/live/room-admin/role")
    Observable<BaseResponse<String>> liveRoomAdminRole(@Body BaseRequestBody.LiveRoomAdminUpdateBody info);

    /**
     * 直播间的一些信息提供
     * @param info
     * @return
     */
    @POST("uniya/live/room-admin/info")
    Observable<BaseResponse<String>> liveRoomAdminInfo(@Body BaseRequestBody.LiveRoomAdminInfoBody info);

    /**
     * 直播间的语音权限修改
     * @param info
     * @return
     */
    @POST("uniya/live/room-admin/mute")
    Observable<BaseResponse<String>> liveRoomAdminMute(@Body BaseRequestBody.LiveRoomAdminMuteBody info);

    /**
     * 直播间的麦位管理
     * @param info
     * @return
     */
    @POST("uniya/live/room-admin/seat")
    Observable<BaseResponse<String>> liveRoomAdminSeat(@Body BaseRequestBody.LiveRoomAdminSeatBody info);

    /**
     * 直播间的语音禁用状态
     * @param info
     * @return
     */
    @POST("uniya/live/room-admin/mute/status")
    Observable<BaseResponse<Object>> liveRoomAdminMuteStatus(@Body BaseRequestBody.LiveRoomAdminMuteStatusBody info);

    /**
     * 直播间管理员修改
     * @param info
     * @return
     */
    @POST("uniya/live/room-adm-update")
    Observable<BaseResponse<Object>> liveRoomAdminUpdate(@Body BaseRequestBody.LiveRoomAdminUpdateBody info);

    /**
     * 直播间管理员列表
     * @param info
     * @return
     */
    @POST("uniya/live/room-adm-list")
    Observable<BaseResponse<ArrayList<LiveRoomAdmBean>>> liveRoomAdmList(@Body BaseRequestBody.LiveRoomAdmListBody info);

    /**
     * 直播 ：查看直播间信息
     *
     * @param info
     * @return
     */
    @POST("uniya/live/room-info")
    Observable<BaseResponse<Object>> liveRoomInfo(@Body BaseRequestBody.LiveRoomInfoBody info);

    /**
     * 直播 ：邀请观众
     *
     * @param info
     * @return
     */
    @POST("uniya/live/room-invite")
    Observable<BaseResponse<Object>> liveRoomInvite(@Body BaseRequestBody.LiveRoomInviteBody info);


    /**
     * 直播间邀请成员列表
     * @param info
     * @return
     */
    @POST("uniya/live/room-invite-list")
    Observable<BaseResponse<ArrayList<LiveRoomInviteBean>>> liveRoomInviteList(@Body BaseRequestBody.LiveRoomInviteBody info);




    /**
     * 直播间禁言列表
     * @param info
     * @return
     */
    @POST("uniya/live/room-banning-list")
    Observable<BaseResponse<LiveRoomBanningPageBean>> liveRoomBanningList(@Body BaseRequestBody.LiveRoomBanningListBody info);




    /**
     * 直播间禁言
     * @param info
     * @return
     */
    @POST("uniya/live/room-banning")
    Observable<BaseResponse<Object>> liveRoomBanning(@Body BaseRequestBody.LiveRoomBanningBody info);


    /**
     * 直播间关注的修改
     * @param info
     * @return
     */
    @POST("uniya/live/room-set-follow")
    Observable<BaseResponse<LiveRoomFollowBean>> liveRoomSetFollow(@Body BaseRequestBody.LiveRoomSetFollowBody info);


    /**
     * 在线直播间列表
     * @param info
     * @return
     */
    @POST("uniya/live/online-room")
    Observable<BaseResponse<LiveOnlineRoomPageBean>> liveOnlineRoom(@Body BaseRequestBody.LiveOnlineRoomBody info);


    /**
     * 关注的直播间列表
     * @param info
     * @return
     */
    @POST("uniya/live/room-follow")
    Observable<BaseResponse<LiveOnlineRoomPageBean>> liveRoomFollowList(@Body BaseRequestBody.LiveOnlineRoomBody info);


    /**
     * 直播间关注状态
     * @param info
     * @return
     */
    @POST("uniya/live/room-get-follow")
    Observable<BaseResponse<LiveRoomFollowBean>> liveRoomGetFollow(@Body BaseRequestBody.LiveRoomGetFollowBody info);


    /**
     * 直播 ：确认直播间
     *
     * @param info
     * @return
     */
    @POST("uniya/live/ensure-room")
    Observable<BaseResponse<String>> liveEnsureRoom(@Body BaseRequestBody.LiveDestroyRoomBody info);


    /**
     * 直播 ：更新背景
     *
     * @param info
     * @return
     */
    @POST("uniya/live/update-bg")
    Observable<BaseResponse<Object>> liveUpdateBg(@Body BaseRequestBody.LiveUpdateBgBody info);

    /**
     * 直播 ：更新最大麦位数
     *
     * @param info
     * @return
     */
    @POST("uniya/live/update-maxseat")
    Observable<BaseResponse<Object>> liveUpdateMaxSeat(@Body BaseRequestBody.LiveUpdateMaxSeatBody info);


    /**
     * 直播 ：更新密码
     *
     * @param info
     * @return
     */
    @POST("uniya/live/update-pwd")
    Observable<BaseResponse<String>> liveUpdatePwd(@Body BaseRequestBody.LiveUpdatePwdBody info);

    /**
     * 直播 ：背景配置
     *
     * @param info
     * @return
     */
    @POST("uniya/live/backgroup-config")
    Observable<BaseResponse<LiveBackgroupConfigBean>> liveBackgroupConfig(@Body BaseRequestBody.LiveBackgroupConfigBody info);

    /**
     * 直播 ：全国召集
     *
     * @param info
     * @return
     */
    @POST("uniya/live/national-call")
    Observable<BaseResponse<Object>> liveNationalCall(@Body BaseRequestBody.LiveNationalCallBody info);

    /**
     * 直播 ：删除直播
     *
     * @param info
     * @return
     */
    @POST("uniya/live/destory-room")
    Observable<BaseResponse<String>> liveDestroyRoom(@Body BaseRequestBody.LiveDestroyRoomBody info);

    /**
     * Native 直播间入口权限
     *
     * @param info
     * @return
     */
    @POST("uniya/live/native-room-access")
    Observable<BaseResponse<RoomNativeAccessBean>> liveNativeRoomAccess(@Body BaseRequestBody.LiveNativeRoomAccessBody info);

    /**
     * 直播间切换平台游戏
     *
     * @param info
     * @return
     */
    @POST("uniya/live/room-platform-game-change")
    Observable<BaseResponse<RoomInfoBean>> roomPlatformGameChange(@Body BaseRequestBody.RoomPlatformGameChangeBody info);

    /**
     * Native 直播在线/语音状态
     *
     * @param info
     * @return
     */
    @POST("uniya/live/presence-join")
    Observable<BaseResponse<RoomPresenceBean>> livePresenceJoin(@Body BaseRequestBody.LiveRoomEntryBody info);

    /**
     * Native 直播在线/语音状态
     *
     * @param info
     * @return
     */
    @POST("uniya/live/presence-heartbeat")
    Observable<BaseResponse<RoomPresenceBean>> livePresenceHeartbeat(@Body BaseRequestBody.LiveDestroyRoomBody info);

    /**
     * Native 直播在线/语音状态
     *
     * @param info
     * @return
     */
    @POST("uniya/live/presence-leave")
    Observable<BaseResponse<RoomPresenceBean>> livePresenceLeave(@Body BaseRequestBody.LiveDestroyRoomBody info);

    /**
     * Native 直播语音状态
     *
     * @param info
     * @return
     */
    @POST("uniya/live/voice-activate")
    Observable<BaseResponse<RoomPresenceBean>> liveVoiceActivate(@Body BaseRequestBody.LiveDestroyRoomBody info);

    /**
     * Native 直播语音状态
     *
     * @param info
     * @return
     */
    @POST("uniya/live/voice-suspend")
    Observable<BaseResponse<RoomPresenceBean>> liveVoiceSuspend(@Body BaseRequestBody.LiveDestroyRoomBody info);

    /**
     * 礼物麦位：开始确认
     */
    @POST("uniya/live/gift-seat/start/confirm")
    Observable<BaseResponse<Boolean>> liveGiftSeatStartConfirm(@Body BaseRequestBody.LiveGiftSeatEndBody info);

    /**
     * 礼物麦位：结束准备
     */
    @POST("uniya/live/gift-seat/end/prepare")
    Observable<BaseResponse<Boolean>> liveGiftSeatEndPrepare(@Body BaseRequestBody.LiveGiftSeatEndBody info);

    /**
     * 礼物麦位：结束确认
     */
    @POST("uniya/live/gift-seat/end/confirm")
    Observable<BaseResponse<Boolean>> liveGiftSeatEndConfirm(@Body BaseRequestBody.LiveGiftSeatEndBody info);

    /**
     * 礼物麦位：取消结束
     */
    @POST("uniya/live/gift-seat/end/cancel")
    Observable<BaseResponse<Boolean>> liveGiftSeatEndCancel(@Body BaseRequestBody.LiveGiftSeatEndBody info);

    /**
     * 表情列表
     *
     * @return
     */
    @POST("uniya/config/emoji-list")
    Observable<BaseResponse<EmojiListBean>> emojiList();

    /**
     *
     * 礼物列表
     *
     * @return
     */
    @POST("uniya/gift/config/gift-list")
    Observable<BaseResponse<ArrayList<GiftConfigGiftBean>>> giftConfigGiftList(@Body BaseRequestBody.GiftConfigGiftBody info);

    /**
     *
     * 礼物配置类型
     *
     * @return
     */
    @POST("uniya/gift/config/type")
    Observable<BaseResponse<ArrayList<GiftConfigTypeBean>>> giftConfigType();



    /**
     * 加好友的行为
     */
    @POST("app/api/message/applyAddFriend/v1_0_0")
    Observable<BaseResponse<JPushBean>> addHaoyou(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     * Uses the same ChatRoomInfo body and JPushBean reply as addHaoyou and many chat-room calls.
     * Callers fill one class for friend, CP and room actions, and the path alone selects what the
     * server does.
     */
    @POST("app/api/cp/applyAddFriend/v1_0_0")
    Observable<BaseResponse<JPushBean>> addCp(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     * The request and reply types are identical to addCp; only the path under app/api/cp differs.
     * Swapping one method for another compiles cleanly but runs a different server action.
     */
    @POST("app/api/cp/toAcceptStudents/v1_0_0")
    Observable<BaseResponse<JPushBean>> addShoutu(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     * Pairs with addShoutu: the types match exactly, and the toBaiShi path is the only thing that
     * distinguishes the two calls.
     */
    @POST("app/api/cp/toBaiShi/v1_0_0")
    Observable<BaseResponse<JPushBean>> addBaishi(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     * Unlike the neighbouring cp routes, this one replies with a plain String rather than
     * JPushBean, so no push bean is available from its result.
     */
    @POST("app/api/cp/wuKongToVindicate/v1_0_0")
    Observable<BaseResponse<String>> toQiuhun(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     *
     * 房间礼物及分类列表
     *
     * @return
     */
    @GET("app/api/chatRoom/getGiftAndCategoryList/v1_0_0")
    Observable<BaseResponse<ArrayList<GiftListInfoBean>>> getGiftListAndKindListChatRoom(@Query("chatRoomId") Integer chatRoomId);

    /**
     *
     * 私聊礼物及分类列表
     *
     * @return
     */
    @GET("app/api/message/getGiftAndCategoryList/v1_0_0")
    Observable<BaseResponse<ArrayList<GiftListInfoBean>>> getGiftListAndKindListMessage();

    /**
     *
     * 用户货币及VIP信息
     *
     * @return UserDiamondBean
     */
    @POST("uniya/coin/user-currency-vip")
    Observable<BaseResponse<UserDiamondBean>> userInfo();

    /**
     *
     * 确认注销
     *
     * @return
     */
    @POST("app/api/user/cancelAccount/v1_0_0")
    Observable<BaseResponse<String>> zhuxiaoAccount();

    /**
     * 礼物目录
     *
     * @return Observable<BaseResponse<GiftCatalogBean>>
     */
    @POST("uniya/gift/config/gift-catalog")
    Observable<BaseResponse<GiftCatalogBean>> giftCatalog(@Body BaseRequestBody.GiftConfigGiftBody info);

    /**
     * 账号安全信息
     */
    @GET("uniya/account/security")
    Observable<BaseResponse<AccountSecurityBean>> accountSecurity();

    /**
     * The email, password and deletion routes below take request classes from app.account.request
     * rather than BaseRequestBody. Each challenges route here replies with the same
     * AccountChallengeReceiptBean type.
     */
    @POST("uniya/account/email/challenges")
    Observable<BaseResponse<AccountChallengeReceiptBean>> issueAccountEmailChallenge(@Body AccountEmailChallengeRequest info);

    /**
     * The data is a boxed Long, so an absent data field decodes to null rather than zero. Unboxing
     * it without a check throws NullPointerException.
     */
    @POST("uniya/account/email")
    Observable<BaseResponse<Long>> bindAccountEmail(@Body AccountEmailBindRequest info);

    /**
     * Returns the same AccountChallengeReceiptBean as the email and deletion challenge routes, so
     * code that reads one receipt can read all three.
     */
    @POST("uniya/account/password/challenges")
    Observable<BaseResponse<AccountChallengeReceiptBean>> issueAccountPasswordChallenge(@Body AccountPasswordChallengeRequest info);

    /**
     * Replies with a boxed Boolean. A null from omitted data is a separate outcome from false and
     * needs its own branch.
     */
    @POST("uniya/account/password")
    Observable<BaseResponse<Boolean>> updateAccountPassword(@Body AccountPasswordUpdateRequest info);

    /**
     * Its request type, AccountDeletionChallengeRequest, is a different class from the
     * AccountDeletionRequest that requestAccountDeletion sends.
     */
    @POST("uniya/account/deletion/challenges")
    Observable<BaseResponse<AccountChallengeReceiptBean>> issueAccountDeletionChallenge(@Body AccountDeletionChallengeRequest info);

    /**
     * Returns AccountDeletionRequestBean, the type currentAccountDeletion also reads back. The
     * object returned here has the same shape as the later query's result.
     */
    @POST("uniya/account/deletion-requests")
    Observable<BaseResponse<AccountDeletionRequestBean>> requestAccountDeletion(@Body AccountDeletionRequest info);

    /**
     * A GET carrying no query, header or body parameter. The account it reports on is therefore
     * not chosen by anything in this signature.
     */
    @GET("uniya/account/deletion-requests/current")
    Observable<BaseResponse<AccountDeletionRequestBean>> currentAccountDeletion();

    /**
     * A POST with no body that returns a boxed Boolean. As with updateAccountPassword, null has to
     * be told apart from false.
     */
    @POST("uniya/account/deletion-requests/cancel")
    Observable<BaseResponse<Boolean>> cancelAccountDeletion();

    /**
     * 资源配置
     * @return Observable<BaseResponse<List<ResConfig>>>
     */
    @POST("uniya/config/res-config")
    Observable<BaseResponse<List<ResConfig>>> resConfig();

    /**
     *
     * 领取任务奖励
     *
     *
     * @return
     */
    @POST("uniya/user/task/receive")
    Observable<BaseResponse<DailyTaskDoBean>> dailyTaskDo(@Body BaseRequestBody.DailyTaskDoBody info);

    /**
     *
     * 日常任务 List
     *
     *
     * @return
     */
    @POST("uniya/user/task/daily-list")
    Observable<BaseResponse<NewbieTaskBean>> dailyTaskList();
    /**
     *
     * 新手任务 List
     *
     *
     * @return
     */
    @POST("uniya/user/task/newbie-list")
    Observable<BaseResponse<NewbieTaskBean>> newbieTaskList();

    /**
     * 每日打卡 - 获取打卡列表
     * @return 打卡列表信息
     */
    @POST("uniya/user/signin/day-list")
    Observable<BaseResponse<SignInDayBean>> signInDayList();

    /**
     * 每日打卡 - 执行打卡
     * @return 打卡结果
     */
    @POST("uniya/user/signin/do")
    Observable<BaseResponse<SignInDoBean>> signInDo();

    // ──────── Guardian Binding API ────────

    /** 申请/邀请绑定（申请人调用） */
    @POST("uniya/user/fetter/guardian/invite")
    Observable<BaseResponse<ApplyGuardianBean>> applyGuardian(@Body BaseRequestBody.ApplyGuardianBody info);

    /** 同意绑定（目标用户确认调用） */
    @POST("uniya/user/fetter/guardian/invite-check")
    Observable<BaseResponse<ApplyGuardianBean>> agreeGuardian(@Body BaseRequestBody.AgreeGuardianBody info);

    /** 守护信息 */
    @POST("uniya/user/fetter/guardian/info")
    Observable<BaseResponse<GuardianInfoBean>> guardianInfo(@Body BaseRequestBody.GuardianInfoBody info);

    /** 更新绑定宣言 */
    @POST("uniya/user/fetter/guardian/upd-proclamation")
    Observable<BaseResponse<GuardianUpdProclamationBean>> guardianUpdProclamation(@Body BaseRequestBody.GuardianUpdProclamationBody info);

    /** 申请解绑 */
    @POST("uniya/user/fetter/guardian/unbind-apply")
    Observable<BaseResponse<String>> guardianUnbindApply(@Body BaseRequestBody.GuardianUnbindApplyBody info);

    /** 同意解绑 */
    @POST("uniya/user/fetter/guardian/unbind-check")
    Observable<BaseResponse<String>> guardianUnbindCheck(@Body BaseRequestBody.GuardianUnbindCheckBody info);

    /** 守护列表 */
    @POST("uniya/user/fetter/guardian/list")
    Observable<BaseResponse<List<GuardianListItem>>> guardianList(@Body BaseRequestBody.GuardianListBody info);

    // ──────── CP Binding API ────────

    /** 申请CP绑定（申请人调用） */
    @POST("uniya/user/fetter/cps/apply")
    Observable<BaseResponse<ApplyCpsBean>> applyCps(@Body BaseRequestBody.ApplyCpsBody info);

    /** 确认绑定CP（被申请人确认调用） */
    @POST("uniya/user/fetter/cps/check")
    Observable<BaseResponse<AgreeCpsBean>> agreeCps(@Body BaseRequestBody.AgreeCpsBody info);

    /** CP基本信息 */
    @POST("uniya/user/fetter/cps/info")
    Observable<BaseResponse<CpsInfoBean>> cpsInfo(@Body BaseRequestBody.CpsInfoBody info);

    /**
     * 用户CP信息
     */
    @POST("uniya/user/fetter/cps/info")
    Observable<BaseResponse<UserCpsBean>> getUserCps(@Body BaseRequestBody.UserCpsBody info);

    /** CP绑定宣言 */
    @POST("uniya/user/fetter/cps/proclamation")
    Observable<BaseResponse<CpsProclamationBean>> cpsProclamation(@Body BaseRequestBody.CpsProclamationBody info);

    /** 申请解绑CP */
    @POST("uniya/user/fetter/cps/unbind-apply")
    Observable<BaseResponse<String>> cpsUnbindApply(@Body BaseRequestBody.CpsUnbindApplyBody info);

    /** 同意解绑CP */
    @POST("uniya/user/fetter/cps/unbind-check")
    Observable<BaseResponse<String>> cpsUnbindCheck(@Body BaseRequestBody.CpsUnbindCheckBody info);

    /**
     * 登录方式选项
     *
     *
     * @return LoginOptionsBean
     */
    @POST("uniya/user/login/options")
    Observable<BaseResponse<LoginOptionsBean>> loginOptions(@Body BaseRequestBody.LoginOptionsBody info);

    /**
     * Facebook 登录 nonce
     */
    @POST("uniya/user/login/facebook/nonce")
    Observable<BaseResponse<FacebookNonceBean>> facebookLoginNonce(@Body BaseRequestBody.FacebookNonceBody info);

    /**
     * Sends GoogleLoginBody on the Facebook route. The same class is the body of googleLogin and
     * lineLogin, so any field added to it is sent by all three logins.
     */
    @POST("uniya/user/login/facebook")
    Observable<BaseResponse<LoginInfoBean>> facebookLogin(@Body BaseRequestBody.GoogleLoginBody info);

    /**
     * Same GoogleLoginBody and LoginInfoBean reply as the Facebook and Line routes. The path is
     * the only difference between them.
     */
    @POST("uniya/user/login/google")
    Observable<BaseResponse<LoginInfoBean>> googleLogin(@Body BaseRequestBody.GoogleLoginBody info);

    /**
     * The third route sharing GoogleLoginBody. Like its two siblings it decodes the reply into
     * LoginInfoBean.
     */
    @POST("uniya/user/login/line")
    Observable<BaseResponse<LoginInfoBean>> lineLogin(@Body BaseRequestBody.GoogleLoginBody info);

    /**
     * 账号登录
     *
     *
     * @return LoginInfoBean
     */
    @POST("uniya/user/login/number")
    Observable<BaseResponse<LoginInfoBean>> numberLogin(@Body BaseRequestBody.NumberLoginBody info);

    /**
     * Shares the LoginInfoBean reply with numberLogin, emailLogin, the three social logins and
     * passwordRegister, but sends its own PhoneLoginBody.
     */
    @POST("uniya/user/login/phone")
    Observable<BaseResponse<LoginInfoBean>> phoneLogin(@Body BaseRequestBody.PhoneLoginBody info);

    /**
     * Unlike emailLogin below, this route replies with a String, not LoginInfoBean, so no login
     * bean comes back from this call.
     */
    @POST("uniya/user/login/emailCode")
    Observable<BaseResponse<String>> emailCodeLogin(@Body BaseRequestBody.EmailCodeLoginBody info);

    /**
     * Takes EmailLoginBody, a separate class from the EmailCodeLoginBody of the previous route,
     * and returns the LoginInfoBean shared with the other logins.
     */
    @POST("uniya/user/login/email")
    Observable<BaseResponse<LoginInfoBean>> emailLogin(@Body BaseRequestBody.EmailLoginBody info);

    @POST("uniya/user/register/password/challenge")
    Observable<BaseResponse<PasswordRegisterChallengeBean>> passwordRegisterChallenge(
            @retrofit2.http.Header("X-Uniya-Cn-Ts") String ts,
            @retrofit2.http.Header("X-Uniya-Cn-Sign") String sign,
            @Body BaseRequestBody.PasswordRegisterChallengeBody info
    );

    /**
     * Uses the same X-Uniya-Cn-Ts and X-Uniya-Cn-Sign header names as the challenge call above, so
     * renaming either header means changing both methods. The body is a distinct
     * PasswordRegisterBody, and the reply is LoginInfoBean.
     */
    @POST("uniya/user/register/password")
    Observable<BaseResponse<LoginInfoBean>> passwordRegister(
            @retrofit2.http.Header("X-Uniya-Cn-Ts") String ts,
            @retrofit2.http.Header("X-Uniya-Cn-Sign") String sign,
            @Body BaseRequestBody.PasswordRegisterBody info
    );

    /** 退出登录 */
    @POST("uniya/auth/logout")
    Observable<BaseResponse<String>> tuichudenglu(@Body BaseRequestBody.SessionLogoutBody info);

    /**
     * 房间宠物列表
     * @return
     */
    @POST("uniya/user/pet/room-pets")
    Observable<BaseResponse<List<RoomPetBean>>> roomPets(@Body BaseRequestBody.RoomPetsBody info);

    /**
     *
     * 房间宠物设置
     *
     *
     * @return
     */
    @POST("uniya/user/pet/room-pet-setting")
    Observable<BaseResponse<RoomPetSettingBean>> roomPetSetting();

    /**
     *
     * 修改房间宠物设置
     *
     *
     * @return
     */
    @POST("uniya/user/pet/room-pet-setting/update")
    Observable<BaseResponse<RoomPetSettingBean>> updateRoomPetSetting(@Body BaseRequestBody.RoomPetSettingBody info);

    /** 主持打卡 */
    @GET("app/api/chatRoom/clockStart/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> zhuchiDaka(@Query("chatRoomId") int chatRoomId);

    /** 主持打卡信息 */
    @GET("app/api/chatRoom/clockList/v1_0_0")
    Observable<BaseResponse<DakaInfoBean>> zhuchiDakaInfo(@Query("chatRoomId") int chatRoomId);

    /** 主持打卡记录 */
    @GET("app/api/chatRoom/clockRecordList/v1_0_0")
    Observable<BaseResponse<ArrayList<ZhuchiDakaJiluListBean>>> zhuchiDakaJiLu(@Query("chatRoomId") int chatRoomId, @Query("type") int type, @Query("page") int page, @Query("size") int size);

    @GET("aaa")
    Observable<BaseResponse<BaseDataBean>> zhuchiDakaLingqu();

    /**
     * 检查客户端更新
     *
     * @return
     */
    @GET("app/api/common/client-release/check/v1_0_0")
    Observable<BaseResponse<ClientReleasePolicyBean>> getClientReleasePolicy(
            @Query("platform") String platform,
            @Query("channel") String channel,
            @Query("packageId") String packageId,
            @Query("buildNumber") int buildNumber
    );

    /**
     * 联系方式
     * @return ContactInfoBean
     */
    @POST("uniya/config/contact-info")
    Observable<BaseResponse<ContactInfoBean>> getContactInfo();

    /** 活动列表 */
    @POST("uniya/config/activity-list")
    Observable<BaseResponse<ActivityListBean>> getActivityList();

    /** 系统消息配置分页 */
    @POST("uniya/config/sys-page")
    Observable<BaseResponse<SysMsgConfigPageBean>> getSysMsgConfigPage(@Body BaseRequestBody.SysMsgConfigPageBody info);

    /**
     * 补充用户信息
     *
     * @return
     */
    @POST("uniya/auth/user/add-info")
    Observable<BaseResponse<String>> addInfo(
            @Body BaseRequestBody.AddInfoBody addInfoBody);


    /**
     *
     * 送礼物
     *
     *
     * @return
     */
    @POST("uniya/gift/send-gift")
    Observable<BaseResponse<Object>> giftSendGift(@Body BaseRequestBody.GiftSendGiftBody info);

    /**
     *
     * 关注/取消关注用户
     *
     * @param
     * @return
     */
    @POST("app/api/user/followOrCancelFollow/v1_0_0")
    Observable<BaseResponse<ResultBean>> careUser(@Body BaseRequestBody.GuanzhuInfo info);

    /**
     *
     * 用户详情
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/user-detail")
    Observable<BaseResponse<UserDetailBean>> getUserDetail(@Body BaseRequestBody.UserDetailBody info);

    /**
     *
     * 用户资料卡（轻量）
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/profile-card")
    Observable<BaseResponse<UserDetailBean>> getUserProfileCard(@Body BaseRequestBody.UserProfileCardBody info);

    /**
     *
     * 用户宠物列表
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/user-pets")
    Observable<BaseResponse<UserPetsBean>> getUserPets(@Body BaseRequestBody.UserPetsBody info);

    /**
     *
     * 用户勋章
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/user-medals")
    Observable<BaseResponse<List<MedalItem>>> getUserMedals(@Body BaseRequestBody.UserMedalBody info);

    /**
     *
     * 用户荣誉
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/user-honorary")
    Observable<BaseResponse<List<HonoraryItem>>> getUserHonorary(@Body BaseRequestBody.UserHonoraryBody info);

    /**
     *
     * 用户设置
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/user-setting")
    Observable<BaseResponse<UserSettingBean>> userSetting(@Body BaseRequestBody.UserSettingBody info);

    /**
     *
     * 更新用户已佩戴勋章
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/medal-wear")
    Observable<BaseResponse<MedalWearBean>> updateMedalWear(@Body BaseRequestBody.MedalWearBody info);

    /**
     *
     * 更新用户已佩戴荣誉
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/honorary-wear")
    Observable<BaseResponse<HonoraryWearBean>> updateHonoraryWear(@Body BaseRequestBody.HonoraryWearBody info);

    /**
     * 荣誉目录分页
     */
    @POST("uniya/config/honorary-page")
    Observable<BaseResponse<HonoraryCatalogPageBean>> getHonoraryCatalog(@Body BaseRequestBody.ConfigPageBody info);

    /**
     * 勋章目录分页
     */
    @POST("uniya/config/medal-page")
    Observable<BaseResponse<MedalCatalogPageBean>> getMedalCatalog(@Body BaseRequestBody.MedalCatalogBody info);

    /**
     *
     * 勋章分类列表
     *
     * @param
     * @return
     */
    @POST("uniya/config/medal-category")
    Observable<BaseResponse<List<MedalCategoryBean>>> getMedalCategoryList();

    /**
     *
     * VIP 配置
     *
     * @param
     * @return
     */
    @POST("uniya/auth/user/vip-config")
    Observable<BaseResponse<List<VipConfigBean>>> VipConfig();

    /**
     * A POST without a body that yields VipDetailBean. The vip routes sit under uniya/auth/user,
     * the same prefix used by user-detail and user-setting.
     */
    @POST("uniya/auth/user/vip-detail")
    Observable<BaseResponse<VipDetailBean>> vipDetail();

    /**
     * No body is sent, so nothing in the call chooses what is claimed. Each subscription sends
     * another claim request.
     */
    @POST("uniya/auth/user/vip-daily-diamond-claim")
    Observable<BaseResponse<VipDailyDiamondClaimBean>> vipDailyDiamondClaim();

    /**
     * Takes no parameters and decodes VipExpireReminderBean from the envelope's data.
     */
    @POST("uniya/auth/user/vip-expire-reminder")
    Observable<BaseResponse<VipExpireReminderBean>> vipExpireReminder();

    /**
     * Sends VipMysterySwitchBody and receives VipMysterySwitchBean.
     */
    @POST("uniya/auth/user/vip-mystery-switch")
    Observable<BaseResponse<VipMysterySwitchBean>> vipMysterySwitch(@Body BaseRequestBody.VipMysterySwitchBody info);

    /**
     * Creates an order from VipOrderCreateBody. The Observable is cold, so a retry operator
     * applied by a caller would submit the order request again.
     */
    @POST("uniya/auth/user/vip-order-create")
    Observable<BaseResponse<VipOrderBean>> vipOrderCreate(@Body BaseRequestBody.VipOrderCreateBody info);

    /**
     * Posts VipPaywallCheckBody and reads VipPaywallCheckBean.
     */
    @POST("uniya/auth/user/vip-paywall-check")
    Observable<BaseResponse<VipPaywallCheckBean>> vipPaywallCheck(@Body BaseRequestBody.VipPaywallCheckBody info);

    /**
     * Posts VipPriceQuoteBody and reads VipPriceQuoteBean. Nothing in this call creates an order;
     * vipOrderCreate is a separate route.
     */
    @POST("uniya/auth/user/vip-price-quote")
    Observable<BaseResponse<VipPriceQuoteBean>> vipPriceQuote(@Body BaseRequestBody.VipPriceQuoteBody info);

    /**
     * Sends VipUpgradeBody, the same body class as vipUpgrade below, but decodes the reply as
     * VipRenewBean. The two differ only in path and reply type.
     */
    @POST("uniya/auth/user/vip-renew")
    Observable<BaseResponse<VipRenewBean>> vipRenew(@Body BaseRequestBody.VipUpgradeBody info);

    /**
     * Shares VipUpgradeBody with vipRenew. The reply decodes into VipUpgradeBean.
     */
    @POST("uniya/auth/user/vip-upgrade")
    Observable<BaseResponse<VipUpgradeBean>> vipUpgrade(@Body BaseRequestBody.VipUpgradeBody info);

    /**
     * The data is a List of ColorfulNameStyleBean. An empty list and a null data field are two
     * distinct outcomes a caller has to handle.
     */
    @POST("uniya/auth/user/colorful-name-styles")
    Observable<BaseResponse<List<ColorfulNameStyleBean>>> getColorfulNameStyles(@Body BaseRequestBody.ColorfulNameStylesBody info);


    /**
     *
     * 我的关注列表
     *
     * @param
     * @return
     */
    @GET("aaaaa")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> wodeguanzhulist(@Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 获取新朋友申请列表
     *
     * @param
     * @return
     */
    @GET("app/api/message/getFriendApplyList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> newFriendList(@Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 获取申请CP人列表
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getMakeProposalApplyList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> newCpList(@Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 获取申请收徒人列表
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getAcceptStudentsApplyList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> newShoutuList(@Query("page") Integer page, @Query("size") Integer size);
    
    /**
     *
     * 获取申请拜师人列表
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getBaiShiApplyList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> newBaishiList(@Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 师徒信息
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getUserTeacherPupil/v1_0_0")
    Observable<BaseResponse<PersonInfoBean>> userInfoShitu(@Query("viewUserId") Integer viewUserId);

    /**
     *
     * 获取拜师配置详情
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getBaiShiConfigInfo/v1_0_0")
    Observable<BaseResponse<KindInfoBean>> baishiConfigInfo();

    /** 获取收徒配置详情 */
    @GET("app/api/cp/getAcceptStudentsConfigInfo/v1_0_0")
    Observable<BaseResponse<KindInfoBean>> shoutuConfigInfo();

    /**
     *
     * 发表白
     *
     * @param
     * @return
     */
    @POST("app/api/cp/toVindicate/v1_0_0")
    Observable<BaseResponse<BiaobaiInfoBean>> biaoBaiCreate(@Body BaseRequestBody.BiaoBaiInfo info);

    /** 设置用户备注 */
    @POST("app/api/user/setUserRemark/v1_0_0")
    Observable<BaseResponse<String>> shezhiBeizhu(@Body BaseRequestBody.BiaoBaiInfo info);
    
    /**
     *
     * 我的好友列表
     *
     * @param
     * @return
     */
    @GET("app/api/message/getMyFriendList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> friendList();

    /**
     *
     * 亲密关系列表
     *
     * @param
     * @return
     */
    @GET("aaaaa")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> friendListQinMiGuanXi();

    /** 粉丝列表 */
    @GET("app/api/user/getUserVermicelliList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> fensiList(@Query("viewUserId") Integer viewUserId, @Query("page") int page, @Query("size") int size);

    /**
     * 社区：发布动态
     * @return
     */
    @POST("app/api/community/releasePost/v1_0_0")
    Observable<BaseResponse<String>> fabuShequ(@Body BaseRequestBody.FabuShequInfo bean);

    /**
     * 社区：动态详情
     * @return
     */
    @GET("app/api/community/getCommunityPostDetails/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> shequInfo(@Query("postId") Integer postId);

    /**
     * 社区：点赞
     * @return
     */
    @POST("app/api/community/giveLikePost/v1_0_0")
    Observable<BaseResponse<ResultBean>> likeVod(@Body BaseRequestBody.FabuShequInfo bean);

    /**
     * 社区：评论动态
     * @return
     */
    @POST("app/api/community/submitPostComment/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> addComment(@Body BaseRequestBody.FabuShequInfo bean);

    /**
     * 社区删除评论
     * @return
     */
    @POST("app/api/community/delPostComment/v1_0_0")
    Observable<BaseResponse<String>> deleteComment(@Body BaseRequestBody.FabuShequInfo bean);

    /**
     * 用户绑定邀请码
     * @param
     * @return
     */
    @POST("app/api/invite/bindReCode/v1_0_0")
    Observable<BaseResponse<Object>> bindYaoqingma(@Body BaseRequestBody.GuanzhuInfo guanzhuInfo);

    /**
     * Posts to a uniya route, while bindYaoqingma uses the app/api invite path. The two take
     * different body types (InviteBindBody here, GuanzhuInfo there) and different reply types, so
     * they are not interchangeable.
     */
    @POST("uniya/user/invite/bind")
    Observable<BaseResponse<InviteBindBean>> bindInvite(@Body BaseRequestBody.InviteBindBody info);

    /** 分享成功回调 */
    @POST("app/api/common/shareSuccessCallback/v1_0_0")
    Observable<BaseResponse<Object>> fenxiangCallback();

    /**
     * 社区：收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("collect/collectVideo")
    Observable<BaseResponse<ResultBean>> collectVod(@retrofit2.http.Field("userId") int userId,
                                                    @retrofit2.http.Field("objectId") int objectId,
                                                    @retrofit2.http.Field("objectType") int objectType
    );



    /**
     * 获取第三方平台用户ID
     *
     * @return
     */
    @POST("uniya/auth/user/provider-user-id")
    Observable<BaseResponse<String>> resolveProviderUserIdForPlatform(@Body BaseRequestBody.UserDetailBody info);

    /**
     * Takes ProviderUserIdentityResolveBody and returns a boxed Long.
     * resolveProviderUserIdForPlatform, by contrast, takes UserDetailBody and returns a String.
     */
    @POST("uniya/auth/user/provider-user-id-resolve")
    Observable<BaseResponse<Long>> resolveProviderUserId(@Body BaseRequestBody.ProviderUserIdentityResolveBody info);

    /**
     * Returns a boxed Long, which must be checked for null before unboxing.
     */
    @POST("uniya/auth/user/personal-id-resolve")
    Observable<BaseResponse<Long>> resolvePersonalId(@Body BaseRequestBody.PersonalIdResolveBody info);

    /**
     * Reads visitors with RecentVisitorBody. addRecentVisitor below writes with a separate
     * AddRecentVisitorBody and gets BaseDataBean back.
     */
    @POST("uniya/auth/user/recent")
    Observable<BaseResponse<RecentVisitorBean>> getRecentVisitor(@Body BaseRequestBody.RecentVisitorBody info);
    /**
     * 添加访客
     */
    @POST("uniya/auth/user/add-recent")
    Observable<BaseResponse<BaseDataBean>> addRecentVisitor(@Body BaseRequestBody.AddRecentVisitorBody bean);

    /**
     *
     * 背包列表
     */
    @POST("uniya/mall/backpack/list")
    Observable<BaseResponse<BackpackList>> backpackList(@Body BaseRequestBody.backpackListBody info);
    /**
     *
     * 使用背包道具喂养宠物
     */
    @POST("uniya/user/pet/feed")
    Observable<BaseResponse<BackpackUse>> backpackUse(@Body BaseRequestBody.backpackUseBody info);

    /**
     * 喂养他人宠物
     */
    @POST("uniya/user/pet/feed-other")
    Observable<BaseResponse<BackpackUse>> feedOtherPet(@Body BaseRequestBody.PetFeedOtherBody info);

    /**
     * 背包其他操作
     */
    @POST("uniya/mall/backpack/other-action")
    Observable<BaseResponse<BackpackOtherActionResultBean>> backpackOtherAction(@Body BaseRequestBody.BackpackOtherActionBody info);

    /**
     * Reuses petDetailBody, the body that petDetail and starCost also send, so a pet is identified
     * the same way in all three requests.
     */
    @POST("uniya/user/pet/decompose")
    Observable<BaseResponse<Decompose>> decompose(
            @Body BaseRequestBody.petDetailBody info);

    /**
     * Posts to mall/backpack/use and returns MallBackpackUseResult, whereas backpackUse posts to
     * uniya/user/pet/feed and returns BackpackUse.
     */
    @POST("uniya/mall/backpack/use")
    Observable<BaseResponse<MallBackpackUseResult>> mallBackpackUse(@Body BaseRequestBody.MallBackpackUseBody info);


    /**
     * 蛋列表
     */
    @POST("uniya/user/pet/egg-list")
    Observable<BaseResponse<List<EggItem>>> getEggList();

    /**
     * 领养蛋
     */
    @POST("uniya/user/pet/create-egg")
    Observable<BaseResponse<GetEggResult>> getEgg(@Body BaseRequestBody.getEggBody info);

    /**
     * 宠物详情
     */
    @POST("uniya/user/pet/pet-detail")
    Observable<BaseResponse<PetDetail>> petDetail(
            @Body BaseRequestBody.petDetailBody info);

    /**
     * 萌宠打招呼
     */
    @POST("uniya/user/pet/greet")
    Observable<BaseResponse<PetGreetResult>> greetPet(
            @Body BaseRequestBody.PetGreetBody info);

    /**
     * 宠物唤醒
     */
    @POST("uniya/user/pet/wake")
    Observable<BaseResponse<PetWakeUp>> petWake(
            @Body BaseRequestBody.petWakeBody info);

    /**
     * 宠物升星
     */
    @POST("uniya/user/pet/star-up")
    Observable<BaseResponse<StarUp>> starUp(
            @Body BaseRequestBody.petStarUpBody info);
    /**
     * 宠物升星消耗详情
     */
    @POST("uniya/user/pet/star-cost")
    Observable<BaseResponse<StarCost>> starCost(
            @Body BaseRequestBody.petDetailBody info);

    /**
     * 宠物列表和蛋列表
     */
    @POST("uniya/user/pet/egg-pet-list")
    Observable<BaseResponse<UserChongWuBean>> getEggAndPetList();

    /**
     * 用户宠物列表
     */
    @POST("uniya/user/pet/user-pet-list")
    Observable<BaseResponse<List<UserPetListItem>>> userPetList(@Body BaseRequestBody.UserPetListBody info);

    /**
     * 修改宠物名字
     */
    @POST("uniya/user/pet/update-name")
    Observable<BaseResponse<UpdatePetName>> upDatePetName(
            @Body BaseRequestBody.updatePetNameBody info);
    /**
     * 修改宠物跟随
     */
    @POST("uniya/user/pet/update-follow")
    Observable<BaseResponse<UpdatePetFollow>> updatePetFollow(
            @Body BaseRequestBody.updatePetFollowBody info);
    /**
     * 孵化中的蛋列表
     */
    @POST("uniya/user/pet/hatching-egg")
    Observable<BaseResponse<List<HatchingEgg>>> hatchingEgg();

    /**
     * 放入孵化的蛋
     */
    @POST("uniya/user/pet/place-egg")
    Observable<BaseResponse<EggItem>> placeEgg(
            @Body BaseRequestBody.startHatchBody info);

    /**
     * 移出孵化中的蛋
     */
    @POST("uniya/user/pet/remove-egg")
    Observable<BaseResponse<EggItem>> removeEgg(
            @Body BaseRequestBody.startHatchBody info);
    /**
     * 孵化蛋
     */
    @POST("uniya/user/pet/hatch-egg")
    Observable<BaseResponse<HatchEgg>> hatchEgg(
            @Body BaseRequestBody.startHatchBody info);
    /**
     * 宠物资源清单
     */
    @POST("uniya/user/pet/asset-manifest")
    Observable<BaseResponse<List<PetAssetManifestItem>>> petAssetManifest();

    /**
     * 开始孵化蛋
     */
    @POST("uniya/user/pet/start-hatch")
    Observable<BaseResponse<StartHatchEgg>> startHatch(
            @Body BaseRequestBody.startHatchBody info);

    /**
     * 确认孵化失败
     */
    @POST("uniya/user/pet/ack-hatch-failure")
    Observable<BaseResponse<HatchResultAction>> acknowledgeHatchFailure(@Body BaseRequestBody.startHatchBody info);
    /**
     * 启用孵化出的宠物
     */
    @POST("uniya/user/pet/activate-hatched-pet")
    Observable<BaseResponse<HatchResultAction>> activateHatchedPet(@Body BaseRequestBody.startHatchBody info);

    /**
     * 调节温度
     */
    @POST("uniya/user/pet/adjust-temp")
    Observable<BaseResponse<AdjustTemp>> adjustTemp(@Body BaseRequestBody.adjustTempBody info);

    /**
     * 获取用户关注中/粉丝/朋友
     */
    @POST("uniya/auth/user/user-follow")
    Observable<BaseResponse<List<UserFollowItem>>> getUserFollow(@Body BaseRequestBody.UserFollowBody info);

    /**
     * 土地列表
     */
    @POST("uniya/land/land-list")
    Observable<BaseResponse<UserLandList>> getUserLandList(@Body BaseRequestBody.LandList info);

    /**
     * 好友种植
     */
    @POST("uniya/land/plant-friends")
    Observable<BaseResponse<LandRedPacket>> landFriends(@Body BaseRequestBody.LandFriends info);

    /**
     * 土地红包
     */
    @POST("uniya/land/red-packet")
    Observable<BaseResponse<LandRedPacket>> landRedPacket();

    /**
     * Bound to the same uniya/land/red-packet path as landRedPacket, which sends no body and
     * decodes LandRedPacket. This method sends a LandFriends body and decodes ReceiveRedPacket, so
     * each Observable parses the server's reply with its own bean.
     */
    @POST("uniya/land/red-packet")
    Observable<BaseResponse<ReceiveRedPacket>> getRedPacketList(@Body BaseRequestBody.LandFriends info);

    /**
     * 领取红包
     */
    @POST("uniya/land/red-packet-claims")
    Observable<BaseResponse<ReaPacketReceive>> receiveRedPacket(@Body BaseRequestBody.RedPacketReceive info);

    /**
     * 偷取
     */
    @POST("uniya/land/land-steal")
    Observable<BaseResponse<LandSteal>> landSteal(@Body BaseRequestBody.LandSteal info);

    /**
     * All request data travels in the WorldStealRecommendations body. Each emission is one
     * WorldStealRecommendationPage.
     */
    @POST("uniya/land/world-steal/recommendations")
    Observable<BaseResponse<WorldStealRecommendationPage>> worldStealRecommendations(@Body BaseRequestBody.WorldStealRecommendations info);


    /**
     * 收获
     */
    @POST("uniya/land/land-recive")
    Observable<BaseResponse<LandPlant>> landRecive(@Body BaseRequestBody.LandRecive info);

    /**
     * 土地保护
     */
    @POST("uniya/land/land-safe")
    Observable<BaseResponse<String>> landSafe(@Body BaseRequestBody.LandSafe info);



    /**
     * 获取用户守护信息
     */
    @POST("uniya/auth/user/user-guardians")
    Observable<BaseResponse<UserGuardiansBean>> getUserGuardians(@Body BaseRequestBody.UserGuardiansBody info);
    /**
     * 获取用户家族信息
     */
    @POST("uniya/auth/user/user-family")
    Observable<BaseResponse<UserFamilyBean>> getUserFamily(@Body BaseRequestBody.UserFamilyBody info);

    /**
     * 获取用户关系
     */
    @POST("uniya/user/fetter/relationship")
    Observable<BaseResponse<UserRelationshipBean>> getUserRelationship(@Body BaseRequestBody.UserRelationshipBody info);

    /**
     * A POST with no body returning RelationConfigBean. The relation routes that follow share the
     * uniya/user/fetter/relation prefix.
     */
    @POST("uniya/user/fetter/relation/config")
    Observable<BaseResponse<RelationConfigBean>> relationConfig();

    /**
     * Takes RelationTargetBody, the same type that welvoDorLike sends.
     */
    @POST("uniya/user/fetter/relation/eligibility")
    Observable<BaseResponse<RelationEligibilityBean>> relationEligibility(@Body BaseRequestBody.RelationTargetBody info);

    /**
     * Sends RelationFansBody and decodes RelationFansBean.
     */
    @POST("uniya/user/fetter/relation/fans")
    Observable<BaseResponse<RelationFansBean>> relationFans(@Body BaseRequestBody.RelationFansBody info);

    /**
     * Replies with a List of RelationInviteBean, the same element type relationPendingInvites
     * returns, so both lists can be handled by the same code.
     */
    @POST("uniya/user/fetter/relation/invite/status")
    Observable<BaseResponse<List<RelationInviteBean>>> relationInviteStatus(@Body BaseRequestBody.RelationInviteStatusBody info);

    /**
     * Takes no body; the server's reply is the only input that shapes the returned list.
     */
    @POST("uniya/user/fetter/relation/invites/pending")
    Observable<BaseResponse<List<RelationInviteBean>>> relationPendingInvites();

    /**
     * Sends RelationUnbindBody and receives RelationUnbindBean, exactly the types
     * relationUnbindQuote uses. Only the path separates the quote from the unbind itself, so
     * mixing them up compiles but runs the other action.
     */
    @POST("uniya/user/fetter/relation/unbind")
    Observable<BaseResponse<RelationUnbindBean>> relationUnbind(@Body BaseRequestBody.RelationUnbindBody info);

    /**
     * Shares body and reply types with relationUnbind. The quote sub-path is the only thing that
     * tells the two requests apart.
     */
    @POST("uniya/user/fetter/relation/unbind/quote")
    Observable<BaseResponse<RelationUnbindBean>> relationUnbindQuote(@Body BaseRequestBody.RelationUnbindBody info);

    /**
     * Replies with WelvoDorLikeBean rather than the WelvoDorBean that the recommend and refresh
     * routes below return.
     */
    @POST("uniya/user/fetter/relation/find/like")
    Observable<BaseResponse<WelvoDorLikeBean>> welvoDorLike(@Body BaseRequestBody.RelationTargetBody info);

    /**
     * No body, while welvoDorRefresh sends WelvoDorBody. Both map the reply to WelvoDorBean.
     */
    @POST("uniya/user/fetter/relation/find/recommend")
    Observable<BaseResponse<WelvoDorBean>> welvoDorRecommend();

    /**
     * Same reply type as welvoDorRecommend, plus a WelvoDorBody request.
     */
    @POST("uniya/user/fetter/relation/find/refresh")
    Observable<BaseResponse<WelvoDorBean>> welvoDorRefresh(@Body BaseRequestBody.WelvoDorBody info);

    /**
     * 国家聊天配置（原始响应）
     */
    @POST("uniya/group/country-config")
    Observable<ResponseBody> countryChat();
    /**
     * 国家提示
     */
    @POST("uniya/group/country-hint")
    Observable<BaseResponse<CountryHintBean>> countryHint();
    /**
     * 注册可选国家
     */
    @POST("uniya/group/registration-countries")
    Observable<BaseResponse<List<String>>> registrationCountries();
    /**
     * 国家群组（原始响应）
     */
    @POST("uniya/group/country-group")
    Observable<ResponseBody> countryChatGroup(@Body BaseRequestBody.CountryChatGroupBody info);

    // ──────── Family API ────────

    @POST("uniya/family/family-all")
    Observable<BaseResponse<FamilyAllBean>> familyAll(@Body BaseRequestBody.FamilyAllBody info);

    /**
     * Takes FamilyAllBody and returns FamilyAllBean, exactly like familyAll. Only the path
     * separates the two calls.
     */
    @POST("uniya/family/family-recommend")
    Observable<BaseResponse<FamilyAllBean>> familyRecommend(@Body BaseRequestBody.FamilyAllBody info);

    /**
     * Sends FamilySearchBody but keeps the FamilyAllBean reply, so search results can go through
     * the same handling as familyAll.
     */
    @POST("uniya/family/family-search")
    Observable<BaseResponse<FamilyAllBean>> familySearch(@Body BaseRequestBody.FamilySearchBody info);

    /**
     * Returns FamilyDetailBean, the type familyInfo also returns, but from a FamilyOwnBody instead
     * of a FamilyInfoBody.
     */
    @POST("uniya/family/family-own")
    Observable<BaseResponse<FamilyDetailBean>> familyOwn(@Body BaseRequestBody.FamilyOwnBody info);

    /**
     * FamilyInfoBody is also the body of familyInviteStatus, so changing that class changes both
     * requests.
     */
    @POST("uniya/family/family-info")
    Observable<BaseResponse<FamilyDetailBean>> familyInfo(@Body BaseRequestBody.FamilyInfoBody info);

    /**
     * The reply is only a String. familyApplyStatus is the separate route that returns
     * FamilyApplyStatusBean.
     */
    @POST("uniya/family/family-apply")
    Observable<BaseResponse<String>> familyApply(@Body BaseRequestBody.FamilyApplyBody info);

    /**
     * Sends FamilyAgreeBody, the same class familyAgree uses, rather than a dedicated status body.
     */
    @POST("uniya/family/family-apply-status")
    Observable<BaseResponse<FamilyApplyStatusBean>> familyApplyStatus(@Body BaseRequestBody.FamilyAgreeBody info);

    /**
     * Shares FamilyAgreeBody with familyApplyStatus but receives only a String.
     */
    @POST("uniya/family/family-agree")
    Observable<BaseResponse<String>> familyAgree(@Body BaseRequestBody.FamilyAgreeBody info);

    /**
     * First of four routes sharing FamilyMemberActionBody and a String reply: exit, transfer, kick
     * and admin. Because their signatures match, choosing the wrong method is not caught at
     * compile time.
     */
    @POST("uniya/family/family-exit")
    Observable<BaseResponse<String>> familyExit(@Body BaseRequestBody.FamilyMemberActionBody info);

    /**
     * Same signature as familyExit; only the family-transfer path sets the action.
     */
    @POST("uniya/family/family-transfer")
    Observable<BaseResponse<String>> familyTransfer(@Body BaseRequestBody.FamilyMemberActionBody info);

    /**
     * Same body and reply as familyExit and familyTransfer; family-kick is the distinguishing
     * path.
     */
    @POST("uniya/family/family-kick")
    Observable<BaseResponse<String>> familyKick(@Body BaseRequestBody.FamilyMemberActionBody info);

    /**
     * The last of the four FamilyMemberActionBody routes, with a String reply like the others.
     */
    @POST("uniya/family/family-admin")
    Observable<BaseResponse<String>> familyAdmin(@Body BaseRequestBody.FamilyMemberActionBody info);

    /**
     * Sends FamilyInviteBody and decodes FamilyInviteBean, the only route in this family group
     * that returns that bean.
     */
    @POST("uniya/family/family-invite")
    Observable<BaseResponse<FamilyInviteBean>> familyInvite(@Body BaseRequestBody.FamilyInviteBody info);

    /**
     * Takes FamilyInviteAgreeBody and returns a String.
     */
    @POST("uniya/family/family-invite-agree")
    Observable<BaseResponse<String>> familyInviteAgree(@Body BaseRequestBody.FamilyInviteAgreeBody info);

    /**
     * Reuses FamilyInfoBody from familyInfo but decodes FamilyInviteStatusBean.
     */
    @POST("uniya/family/family-invite-status")
    Observable<BaseResponse<FamilyInviteStatusBean>> familyInviteStatus(@Body BaseRequestBody.FamilyInfoBody info);

    /**
     * Posts FamilyJoinModeBody and returns a String.
     */
    @POST("uniya/family/family-join-mode")
    Observable<BaseResponse<String>> familyJoinMode(@Body BaseRequestBody.FamilyJoinModeBody info);

    /**
     * Posts FamilyEditBody and returns a String.
     */
    @POST("uniya/family/family-edit")
    Observable<BaseResponse<String>> familyEdit(@Body BaseRequestBody.FamilyEditBody info);

    /**
     * Posts FamilyDelBody and returns a String.
     */
    @POST("uniya/family/family-del")
    Observable<BaseResponse<String>> familyDel(@Body BaseRequestBody.FamilyDelBody info);

    /**
     * Returns FamilyMemberListBean, a single bean, while familyMemberSearch below returns an
     * ArrayList.
     */
    @POST("uniya/family/family-member-list")
    Observable<BaseResponse<FamilyMemberListBean>> familyMemberList(@Body BaseRequestBody.FamilyMemberListBody info);

    /**
     * The data is an ArrayList of FamilyMemberSearchBean, which may be empty or null when nothing
     * is returned.
     */
    @POST("uniya/family/family-member-search")
    Observable<BaseResponse<ArrayList<FamilyMemberSearchBean>>> familyMemberSearch(@Body BaseRequestBody.FamilyMemberSearchBody info);

    /**
     * Sends FamilyRangBody and decodes FamilyRangBean.
     */
    @POST("uniya/family/family-rang")
    Observable<BaseResponse<FamilyRangBean>> familyRang(@Body BaseRequestBody.FamilyRangBody info);

    /**
     * FamilyCheckinBody is also the body of familyCheckinSave. This route returns
     * FamilyCheckinBean, while the save route returns only a String.
     */
    @POST("uniya/family/family-checkin")
    Observable<BaseResponse<FamilyCheckinBean>> familyCheckin(@Body BaseRequestBody.FamilyCheckinBody info);

    /**
     * Shares FamilyCheckinBody with familyCheckin, so a change to that class alters both requests.
     */
    @POST("uniya/family/family-checkin-save")
    Observable<BaseResponse<String>> familyCheckinSave(@Body BaseRequestBody.FamilyCheckinBody info);

    /**
     * Uses its own FamilyCheckinStatBody and decodes FamilyCheckinStatBean.
     */
    @POST("uniya/family/family-checkin-stat")
    Observable<BaseResponse<FamilyCheckinStatBean>> familyCheckinStat(@Body BaseRequestBody.FamilyCheckinStatBody info);

    /**
     * Sends FamilySalaryClaimBody with a String reply. familySalary below reads FamilySalaryBean
     * with a different body class.
     */
    @POST("uniya/family/family-salary-claim")
    Observable<BaseResponse<String>> familySalaryClaim(@Body BaseRequestBody.FamilySalaryClaimBody info);

    /**
     * Sends FamilyLevelBody and decodes FamilyLevelBean.
     */
    @POST("uniya/family/family-level")
    Observable<BaseResponse<FamilyLevelBean>> familyLevel(@Body BaseRequestBody.FamilyLevelBody info);

    /**
     * Sends FamilySalaryBody and reads FamilySalaryBean; no claim happens through this route.
     */
    @POST("uniya/family/family-salary")
    Observable<BaseResponse<FamilySalaryBean>> familySalary(@Body BaseRequestBody.FamilySalaryBody info);

    /** 家族详情 */
    @GET("app/api/family/getFamilyDetails/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> jiazuInfo(@Query("familyId") int familyId);

    /** 开启家族盲盒 */
    @POST("app/api/family/openFamilyMysteryBox/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> jiazuMangheKaiqi(@Body BaseRequestBody.JiazuInfo info);

    /** 家族聊天室成员列表 */
    @POST("app/api/chatRoom/getChatRoomUserList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatRoomChengYuanListBean>>> galnoRioRoomChengYuanList(@Body BaseRequestBody.ChatRoomInfo info);


    /**
     *
     * 创建聊天室
     * @param
     * @return
     */
    @POST("app/api/chatRoom/createChatRoom/v1_0_0")
    Observable<BaseResponse<Integer>> createRoom(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     *
     * 获取聊天室列表
     * @param
     * @return
     */
    @GET("app/api/chatRoom/getChatRoomList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatRoomListBean>>> roomList_v2(
            @Query("queryType") Integer queryType,
            @Query("page") int page,
            @Query("size") int size
    );


    /**
     *
     * 获取聊天室详情
     * @param
     * @return
     */
    @GET("app/api/chatRoom/getChatRoomDetails/v1_0_0")
    Observable<BaseResponse<ChatRoomInfoBean>> chatRoomInfo(@Query("chatRoomId") int chatRoomId);

    /** 我最近创建的聊天室 */
    @GET("app/api/chatRoom/getUserLastCreateChatRoomInfo/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> mineChatRoomInfo();

    /** 修改聊天室信息 */
    @POST("app/api/chatRoom/updateChatRoomInfo/v1_0_0")
    Observable<BaseResponse<String>> updateRoom(@Body BaseRequestBody.ChatRoomInfo info);

    /** 关闭聊天室 */
    @POST("app/api/chatRoom/closeChatRoom/v1_0_0")
    @ApiMarker
    Observable<BaseResponse<JPushBean>> guanbiRoom(@Body BaseRequestBody.ChatRoomInfo info);

    /** 退出聊天室 */
    @POST("app/api/chatRoom/quitChatRoom/v1_0_0")
    Observable<BaseResponse<JPushBean>> tuichuRoom(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     * Same ChatRoomInfo body and JPushBean reply as tuichuRoom, but it posts to closeChatRoomToDo.
     * The _v2 suffix is the only hint in the name, so check the path before choosing between them.
     */
    @POST("app/api/chatRoom/closeChatRoomToDo/v1_0_0")
    Observable<BaseResponse<JPushBean>> tuichuRoom_v2(@Body BaseRequestBody.ChatRoomInfo info);

    /** 聊天室麦位列表 */
    @GET("app/api/chatRoom/getChatRoomMicrophoneList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatRoomBitListBean>>> chatRoomBitAllUser(@Query("chatRoomId") int chatRoomId);

    /** 聊天室贡献榜成员列表 */
    @POST("app/api/chatRoom/getChatRoomUserExpAmountList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatRoomChengYuanListBean>>> chatRoomChengYuanListByGongXianBang(@Body BaseRequestBody.ChatRoomInfo info);

    /** 聊天室背景列表 */
    @GET("app/api/chatRoom/getChatRoomBackgroundList/v1_0_0")
    Observable<BaseResponse<ArrayList<String>>> roomBgList();

    /** 聊天室排行榜 */
    @GET("app/api/leaderboard/getChatRommLeaderboardList/v1_0_0")
    Observable<BaseResponse<ArrayList<RoomRankingListBean>>> roomGetRankingList(@Query("chatRoomId") int chatRoomId, @Query("queryType") int queryType);


    /**
     *
     * 申请上麦
     * @param
     * @return
     */
    @POST("app/api/chatRoom/oneselfWheatServing/v1_0_0")
    Observable<BaseResponse<JPushBean>> shenqingShangmai(@Body BaseRequestBody.ChatRoomInfo info);

    /** 审核上麦申请 */
    @POST("app/api/chatRoom/agreeOrRefuseUserWheatServingApply/v1_0_0")
    Observable<BaseResponse<JPushBean>> shangmaiShenhe(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     *
     * 用户同意或拒绝上麦
     * @param
     * @return
     */
    @POST("app/api/chatRoom/userAgreeOrRefuseWheatServing/v1_0_0")
    Observable<BaseResponse<JPushBean>> shangmaiTongyiJujue(@Body BaseRequestBody.ChatRoomInfo info);

    /** 修改上麦模式 */
    @POST("app/api/chatRoom/updWheatServingType/v1_0_0")
    Observable<BaseResponse<JPushBean>> updateShangmaiMoshi(@Body BaseRequestBody.ChatRoomInfo info);

    /** 开麦/闭麦 */
    @POST("app/api/chatRoom/oneselfOpenMicOrBlanking/v1_0_0")
    Observable<BaseResponse<String>> kaimaibimai(@Body BaseRequestBody.ChatRoomInfo info);

    /** 移除管理员 */
    @POST("app/api/chatRoom/delAdmin/v1_0_0")
    Observable<BaseResponse<JPushBean>> removeGuanliyuan(@Body BaseRequestBody.ChatRoomInfo info);

    /** 聊天室发红包 */
    @POST("app/api/chatRoom/sendRedPacket/v1_0_0")
    Observable<BaseResponse<JPushBean>> sendHongbaoChatRoom(@Body BaseRequestBody.ChatRoomInfo info);

    /** 召唤记录 */
    @GET("app/api/chatRoom/getUserLuckyCatSummonRecordsList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> zhaohuanJiluList(@Query("page") int page, @Query("size") int size);

    /**
     *
     * 整蛊道具列表
     *
     * @return
     */
    @GET("app/api/chatRoom/prankGameList/v1_0_0")
    Observable<BaseResponse<ArrayList<SendGiftZhengGuDaoJuListBean>>> sendGiftZhengGuDaoJuList();


    /**
     *
     * 整蛊道具背包列表
     *
     * @return
     */
    @GET("aaaa")
    Observable<BaseResponse<ArrayList<SendGiftBeiBaoListBean>>> sendGiftBeiBaoList();


    /**
     *
     * 使用整蛊道具
     *
     * @return
     */
    @POST("app/api/chatRoom/playprankGame/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> sendGiftZhengGuDaoJuListUsed(@Body BaseRequestBody.ChatRoomInfo info);


    /**
     *
     * 黑名单列表
     *
     * @return
     */
    @GET("app/api/user/getUserBlackList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> heimingdanList(@Query("page") int page, @Query("size") int size);

    /** 解除拉黑 */
    @POST("app/api/message/relieveShield/v1_0_0")
    Observable<BaseResponse<JPushBean>> jiechuLahei(@Body BaseRequestBody.ChatRoomInfo info);


    /**
     *
     * 创建红包
     * @param
     * @return
     */
    @POST("aaaaa")
    Observable<BaseResponse<HongBaoCreateSuccBean>> hongBaoCreate(@Body BaseRequestBody.HongBao info);


    /**
     *
     * 聊天室红包配置详情
     * @param
     * @return
     */
    @GET("app/api/chatRoom/getRedPacketConfigInfo/v1_0_0")
    Observable<BaseResponse<ArrayList<HongBaoConfigInfo>>> hongbaoConfig();
    
    
    /**
     *     
     * 红包详情
     * @param
     * @return
     */
    @GET("aaaaa")
    Observable<BaseResponse<HongBaoInfoBean>> hongBaoInfo(@Query("redPacketId") int redPacketId);


    
    /**
     *     
     * 红包中奖列表
     * @param
     * @return
     */
    @GET("aaaaa")
    Observable<BaseResponse<ArrayList<HongBaoInfoZhongJiangListBean>>> hongBaoZhongJiangList(@Query("redPacketId") int redPacketId,@Query("page") int page,@Query("size") int size);

    /**
     * 排行榜首页
     * @return LeaderboardHomeBean
     */
    @GET("uniya/leaderboard/home")
    Observable<BaseResponse<LeaderboardHomeBean>> getLeaderboardHome();

    /**
     * Same GET as getLeaderboardHome, but it returns a Retrofit Call. The caller runs it with
     * execute on the current thread or enqueue with a callback, and a Call can run only once, so
     * it must be cloned to repeat.
     */
    @GET("uniya/leaderboard/home")
    Call<BaseResponse<LeaderboardHomeBean>> getLeaderboardHomeCall();

    /**
     * 房间PK用户技能列表
     *
     * @return ArrayList
     */
    @POST("uniya/auth/user/user-skill")
    Observable<BaseResponse<ArrayList<RoomPkUserSkillBean>>> getRoomPkUserSkill(@Body BaseRequestBody.UserSkillBody info);

    /**
     *
     * 名人堂列表
     *
     * @param
     * @return
     */
    @GET("aaaa")
    Observable<BaseResponse<ArrayList<MingRenTangListBean>>> mingRenTangList();

    /**
     *
     * 名人堂点赞
     *
     * @param
     * @return
     */
    @GET("aaaa")
    Observable<BaseResponse<ArrayList<MingRenTangDianZanBean>>> mingRenTangDianZan();

    /**
     *
     * 提交订单
     *
     * @param
     * @return
     */
    @POST("app/api/buy/submitOrder/v1_0_0")
    Observable<BaseResponse<PayInfoBean>> chongzhiVip(@Body BaseRequestBody.ChongzhiVipInfo info);

    /**
     *
     * 按分类获取用户背包列表
     *
     * @param
     * @return  ArrayList<BeibaoListBean>
     */
    @GET("app/api/mall/getUserBackpackGoodsList/v1_0_0")
    Observable<BaseResponse<ArrayList<BeibaoListBean>>> getBeibaoListByCategoryId(@Query("categoryId")  Integer categoryId, @Query("page")  int  page, @Query("size") int  size );

    /** 背包分类列表 */
    @GET("app/api/mall/getBackpackCategoryList/v1_0_0")
    Observable<BaseResponse<ArrayList<KindInfoBean>>> getCategoryListGoodBeibao();

    /** 靓号列表 */
    @GET("app/api/mall/getGoodNumberList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> getLianghaoList(@Query("page") int page, @Query("size") int size);

    /**
     *
     * 获取用户坐骑List
     *
     * @param
     * @return
     */
    @GET("app/api/user/getUserMountList/v1_0_0")
    Observable<BaseResponse<ArrayList<GiftListInfoBean.GiftListBean>>> zuoqiList(@Query("viewUserId")  Integer viewUserId, @Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 表白配置信息
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getVindicateConfigInfo/v1_0_0")
    Observable<BaseResponse<KindInfoBean>> biaobaiMsgPirce();

    /**
     *
     * 礼包提示
     *
     * @param
     * @return
     */
    @POST("uniya/gift-pack/prompt")
    Observable<BaseResponse<NordaNixPromptBean>> nordaNixPrompt(@Body BaseRequestBody.NordaNixPromptBody info);

    /**
     *
     * 购买礼包
     *
     * @param
     * @return
     */
    @POST("uniya/gift-pack/buy")
    Observable<BaseResponse<NordaNixBuyBean>> nordaNixBuy(@Body BaseRequestBody.NordaNixBuyBody info);

    /**
     *
     * 使用背包道具
     *
     * @param
     * @return
     */
    @POST("app/api/user/useBackpackGoods/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> shiyongDaoju(@Body BaseRequestBody.ChatRoomInfo bean);

    /**
     *
     * 使用称号
     *
     * @param
     * @return
     */
    @POST("app/api/user/useTitle/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> shiyongChenghao(@Body BaseRequestBody.ChatRoomInfo bean);

    @GET("app/api/user/getTitleList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> chenghaoList(@Query("isQueryAll")  Integer isQueryAll, @Query("viewUserId")  Integer viewUserId);

    /**
     *
     * 获取用户成就List
     *
     * @param
     * @return
     */
    @GET("app/api/user/getAchievementsList/v1_0_0")
    Observable<BaseResponse<KindInfoBean>> chengjiuList(@Query("viewUserId") Integer viewUserId);

    /**
     *
     * 获取用户爵位信息
     *
     * @param
     * @return
     */
    @GET("app/api/titleNobility/getUserVermicelliList/v1_0_0")
    Observable<BaseResponse<JueweiInfoBean>> jueweiInfo(@Query("viewUserId") Integer viewUserId);

    /**
     *
     * 获取爵位配置List
     *
     * @param
     * @return
     */
    @GET("app/api/titleNobility/getTitleNobilityList/v1_0_0")
    Observable<BaseResponse<ArrayList<JueweiInfoBean>>> jueweiList();

    /**
     * The query values are boxed, so a null viewUserId, page or size is omitted from the URL
     * rather than sent as zero.
     */
    @GET("aaaaa")
    Observable<BaseResponse<ArrayList<ZhiJiaoListBean>>> zhiJiaoList(@Query("viewUserId") Integer viewUserId , @Query("page") Integer page,@Query("size") Integer size);

    /** 戒指列表 */
    @GET("app/api/user/getUserRingList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> jiezhiList(@Query("viewUserId") Integer viewUserId, @Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 好友在玩（首页）
     *
     * @param
     * @return
     */
    @GET("app/api/home/getFriendAtPlayList/v1_0_0")
    Observable<BaseResponse<ArrayList<DataInfoBean>>> haoyouzaiwanList(@Query("page") Integer page, @Query("size") Integer size);

    /**
     *
     * 聊天室在线用户
     *
     * @param
     * @return
     */
    @GET("app/api/chatRoom/getChatRoomOnlineUserList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> userListByRoomId(@Query("chatRoomId") Integer chatRoomId ,@Query("queryAdmin") Integer  queryAdmin,@Query("page") int  page, @Query("size") int  size );

    /** 按关键字搜索用户 */
    @GET("app/api/user/getUserListByKeyword/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> searchPersonList(@Query("keyword") String keyword, @Query("page") Integer page, @Query("isQueryIsomerism") Integer isQueryIsomerism, @Query("size") Integer size);

    @GET("app/api/user/getUserListByKeyword/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> searchUserToHandleList(@Query("keyword") String keyword, @Query("isQueryIsomerism") Integer isQueryIsomerism, @Query("page") Integer page, @Query("size") Integer size);

    /** 当前用户信息 */
    @GET("app/api/user/getPresentUserInfo/v1_0_0")
    Observable<BaseResponse<PersonInfoBean>> userInfoMine();

    /**
     * Differs from userInfoMine only in the v2_0_0 version segment. Both decode to PersonInfoBean,
     * so a field one version leaves out arrives as null or its default.
     */
    @GET("app/api/user/getPresentUserInfo/v2_0_0")
    Observable<BaseResponse<PersonInfoBean>> userInfoMine2();

    /** 谁看过我 */
    @GET("app/api/message/getUserBeViewRecordsList/v1_0_0")
    Observable<BaseResponse<ArrayList<PersonInfoBean>>> shuikanguowoList(@Query("page") int page, @Query("size") int size);

    /** 清空谁看过我 */
    @POST("app/api/message/clearUserBeViewRecords/v1_0_0")
    Observable<BaseResponse<String>> clearKanguowoList();
/**
 *
 * 获取客服用户ID
 *
 * @param
 * @return
 */
@GET("app/api/message/getServiceUserId/v1_0_0")
Observable<BaseResponse<String>> getKefuPersonId();

    /**
     *
     * 获取问题类型
     *
     * @param
     * @return
     */
    @GET("app/api/common/getProblemTypeList/v1_0_0")
    Observable<BaseResponse<ArrayList<KindInfoBean>>> getFankuiTypeList();

    /**
     *
     * 按类型获取问题列表
     *
     * @param
     * @return
     */
    @GET("app/api/common/getProblemListByType/v1_0_0")
    Observable<BaseResponse<ArrayList<KindInfoBean>>> fankuiListByType(@Query("type") Integer type);

    /**
     *
     * 获取举报分类
     *
     * @param
     * @return
     */
    @GET("app/api/common/getReportCategoryNameList/v1_0_0")
    Observable<BaseResponse<ArrayList<String>>> getJubaoList();


    /**
     *
     * 提交反馈
     *
     * @param
     * @return
     */
    @POST("app/api/common/submitFeedback/v1_0_0")
    Observable<BaseResponse<String>> fankui(@Body BaseRequestBody.JubaoBody info);

    /** 提交举报 */
    @POST("app/api/common/submitReport/v1_0_0")
    Observable<BaseResponse<String>> jubao(@Body BaseRequestBody.JubaoBody info);

    /** 上报错误日志 */
    @POST("app/api/common/submitLog/v1_0_0")
    Observable<BaseResponse<String>> uploadError(@Body BaseRequestBody.ErrorInfo info);

    /**
     *
     * 获取协议内容
     *
     * @param
     * @return
     */
    @GET("app/api/common/getHtmlContentByType/v1_0_0")
    Observable<BaseResponse<String>> getXieyi(@Query("type") int type);

    /**
     *
     * 获取系统邮件列表
     *
     * @param
     * @return
     */
    @GET("app/api/sys/mail/list/v1_0_0")
    Observable<BaseResponse<ArrayList<NotifyListInfoBean>>> getSystemEmilList(@Query("type") int type);




    /**
     *
     * 获取门票数量
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getUserGooodsIdCount/v1_0_0")
    Observable<BaseResponse<Integer>> cp7GetMenPiaoCount();

    /**
     * Replies with a boxed Integer. Absent data decodes to null, so check before unboxing.
     */
    @GET("app/api/cp/cpCeateCpRomm/v1_0_0")
    Observable<BaseResponse<Integer>> cp7CreateRoom();

    /**
     * A POST with no body decoding CP7CpInfoBean. The cp7 routes mix GET and POST, so each verb
     * annotation has to match what its route accepts.
     */
    @POST("app/api/cp/getCpStatus/v1_0_0")
    Observable<BaseResponse<CP7CpInfoBean>> cp7GetCpInfo();

    /**
     * Both parameters are primitive ints, so they are always sent. For example, chatRoomId 12 and
     * index 0 produce chatRoomId=12&index=0 on the query string.
     */
    @GET("app/api/cp/getCpquestion/v1_0_0")
    Observable<BaseResponse<Cp7GetQusdtionBean>> cp7GetQuestion(@Query("chatRoomId") int chatRoomId, @Query("index") int index);

    /**
     * A POST with no body returning CP7TagListBean.
     */
    @POST("app/api/cp/getCpTags/v1_0_0")
    Observable<BaseResponse<CP7TagListBean>> cp7GetUserTags();

    /**
     * Sends a CP7 body and receives CP7TagListBean, the same type cp7GetUserTags returns, so the
     * reply can be handled like the read call's.
     */
    @POST("app/api/cp/addCpTags/v1_0_0")
    Observable<BaseResponse<CP7TagListBean>> cp7AddUserTags(@Body BaseRequestBody.CP7 info);

    /** CP 留言 */
    @POST("app/api/cp/addCpGamesMessage/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7LiuYan(@Body BaseRequestBody.CP7 info);

    /**
     * A GET without parameters returning an ArrayList of Cp7LiuYanBeanListBean. cp7LiuYan posts to
     * the matching addCpGamesMessage route.
     */
    @GET("app/api/cp/getCpGamesMessage/v1_0_0")
    Observable<BaseResponse<ArrayList<Cp7LiuYanBeanListBean>>> cp7LiuYanBanList();

    /** CP 匹配 */
    @GET("app/api/cp/cpMatching/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> cp7PiPei(@Query("chatRoomId") int chatRoomId);

    /** 普通解除临时CP关系 */
    @POST("app/api/cp/reMoveCpTemporary/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7PuTongJieChuGuanXi();

    @POST("app/api/cp/toDoReMoveCpTemporary/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7PuTongJieChuGuanXiChuLi(@Body BaseRequestBody.CP7 info);

    /** 强制解除临时CP关系 */
    @POST("app/api/cp/forceReMoveCpTemporary/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7QiangZhiJieChuGuanXi();

    /**
     * Reads a single boxed Integer by GET. Nothing in the signature says what the number means,
     * and null must be handled before unboxing.
     */
    @GET("app/api/cp/getForceReMoveCpTemporary/v1_0_0")
    Observable<BaseResponse<Integer>> cp7QiangZhiJieChuGuanXiConfig();

    /** 确认临时CP关系 */
    @POST("app/api/cp/addCpTemporary/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7QueRenGuanXi(@Body BaseRequestBody.CP7 info);

    @POST("app/api/cp/todoCpTemporary/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7QueRenGuanXiChuLi(@Body BaseRequestBody.CP7 info);

    /** 邀请临时CP */
    @POST("app/api/cp/inviteCpTemporary/v1_0_0")
    Observable<BaseResponse<DataInfoBean>> cp7SendYaoQingRequest(@Body BaseRequestBody.CP7 info);

    /**
     * userId is a primitive int and is always sent, while page and size are boxed and dropped from
     * the URL when null.
     */
    @GET("app/api/cp/getGamesChessById/v1_0_0")
    Observable<BaseResponse<ArrayList<Cp7ZhaDanRenJiangLiToUserListBean>>> cp7ZhanDanRenJiangLiToUser(@Query("userId") int userId, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * One of three routes sharing the CP7 body, with the get and remove calls around it. Add and
     * remove differ only by path.
     */
    @POST("app/api/cp/addGamesChessById/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7ZhanDanRenQiPanAddJiangPin(@Body BaseRequestBody.CP7 info);

    /**
     * A GET with no parameters returning an ArrayList of Cp7ZhaDanRenQiPanListBean.
     */
    @GET("app/api/cp/cpGamesConfigList/v1_0_0")
    Observable<BaseResponse<ArrayList<Cp7ZhaDanRenQiPanListBean>>> cp7ZhanDanRenQiPanData();

    /**
     * Same CP7 body and BaseDataBean reply as the add route above. Only removeGamesChessById in
     * the path separates them.
     */
    @POST("app/api/cp/removeGamesChessById/v1_0_0")
    Observable<BaseResponse<BaseDataBean>> cp7ZhanDanRenQiPanRemoveJiangPin(@Body BaseRequestBody.CP7 info);

    /** 处理CP申请 */
    @POST("app/api/cp/handleMakeProposal/v1_0_0")
    Observable<BaseResponse<JPushBean>> shenheCp(@Body BaseRequestBody.ChatRoomInfo info);

    /**
     *
     * 获取CP配置列表
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getCpConfigInfoList/v1_0_0")
    Observable<BaseResponse<ArrayList<KindInfoBean>>> cpConfigInfoList();

    /**
     *
     * 获取CP配置详情
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getCpConfigInfoDetails/v1_0_0")
    Observable<BaseResponse<KindInfoBean>> cpConfigInfoById(@Query("cpConfigId") Integer cpConfigId);

    /**
     *
     * 获取 CP 详情
     *
     * @param
     * @return
     */
    @GET("app/api/cp/getUserCpInfo/v1_0_0")
    Observable<BaseResponse<CpInfoBean_v2>> cpInfo(@Query("viewUserId") Integer viewUserId);

    /**
     * No body; the reply maps to RentaBexCurrentBean.
     */
    @POST("uniya/activity/timed-offer/current")
    Observable<BaseResponse<RentaBexCurrentBean>> rentaBexCurrent();

    /**
     * 充值奖励详情
     */
    @POST("uniya/activity/recharge-reward/detail")
    Observable<BaseResponse<ObroRioDetailBean>> obroRioDetail();

    /**
     * 领取充值奖励
     */
    @POST("uniya/activity/recharge-reward/claim")
    Observable<BaseResponse<ObroRioClaimBean>> obroRioClaim(@Body BaseRequestBody.ObroRioClaimBody info);

    /**
     * A POST without a body that yields SystemRewardPendingBean.
     */
    @POST("uniya/system-reward/pending")
    Observable<BaseResponse<SystemRewardPendingBean>> systemRewardPending();

    /**
     * Sends SystemRewardClaimBody and decodes SystemRewardClaimBean. A resubscription sends the
     * claim again.
     */
    @POST("uniya/system-reward/claim")
    Observable<BaseResponse<SystemRewardClaimBean>> systemRewardClaim(@Body BaseRequestBody.SystemRewardClaimBody info);

    /**
     * Returns the RechargeConfigBean list element used by rechargeList, but from the
     * uniya/recharge path with a RechargeConfigListBody, whereas rechargeList posts no body to
     * uniya/config.
     */
    @POST("uniya/recharge/config-list")
    Observable<BaseResponse<ArrayList<RechargeConfigBean>>> rechargeConfigList(@Body BaseRequestBody.RechargeConfigListBody info);

    /**
     * Creates an order from RechargeCreateOrderV2Body. RechargeCreateOrderBean is also the reply
     * of createStoreEntitlementOrder, so both order flows yield the same result type.
     */
    @POST("uniya/recharge/v2/create-order")
    Observable<BaseResponse<RechargeCreateOrderBean>> rechargeCreateOrderV2(@Body BaseRequestBody.RechargeCreateOrderV2Body info);

    /** Google 客户端支付通知 */
    @POST("uniya/recharge/notify/googleClient")
    Observable<BaseResponse<String>> rechargeGoogleClientNotify(@Body BaseRequestBody.RechargeGoogleClientNotifyBody info);

    /**
     * Sends RechargeQueryOrderBody and decodes RechargeQueryOrderBean.
     */
    @POST("uniya/recharge/query-order")
    Observable<BaseResponse<RechargeQueryOrderBean>> rechargeQueryOrder(@Body BaseRequestBody.RechargeQueryOrderBody info);

    /**
     * Shares the RechargeCreateOrderBean reply with rechargeCreateOrderV2 but sends
     * StoreEntitlementOrderBody to the entitlement path.
     */
    @POST("uniya/recharge/v2/create-entitlement-order")
    Observable<BaseResponse<RechargeCreateOrderBean>> createStoreEntitlementOrder(@Body BaseRequestBody.StoreEntitlementOrderBody info);

    /**
     * The data is an ArrayList of MallCategoryBean, built from MallCateListBody.
     */
    @POST("uniya/mall/cate-list")
    Observable<BaseResponse<ArrayList<MallCategoryBean>>> mallCateList(@Body BaseRequestBody.MallCateListBody info);

    /**
     * Returns MallGoodsPageBean, one bean wrapping the goods rather than a bare list.
     */
    @POST("uniya/mall/goods/list")
    Observable<BaseResponse<MallGoodsPageBean>> mallGoodsList(@Body BaseRequestBody.MallGoodsListBody info);

    /**
     * The reply data is typed Object, so no bean describes the purchase result, and a cold
     * Observable resent by a retry would repeat the purchase request.
     */
    @POST("uniya/mall/goods/buy")
    Observable<BaseResponse<Object>> mallGoodsBuy(@Body BaseRequestBody.MallGoodsBuyBody info);

    /**
     * Takes no body and returns IdShopHomeBean.
     */
    @POST("uniya/id-shop/home")
    Observable<BaseResponse<IdShopHomeBean>> idShopHome();

    /**
     * The only id-shop read besides exchange that takes a body, IdShopListBody; it returns
     * IdShopListBean.
     */
    @POST("uniya/id-shop/list")
    Observable<BaseResponse<IdShopListBean>> idShopList(@Body BaseRequestBody.IdShopListBody info);

    /**
     * No body; decodes IdShopTiersBean.
     */
    @POST("uniya/id-shop/tiers")
    Observable<BaseResponse<IdShopTiersBean>> idShopTiers();

    /**
     * No body; decodes IdShopHelpBean.
     */
    @POST("uniya/id-shop/help")
    Observable<BaseResponse<IdShopHelpBean>> idShopHelp();

    /**
     * Sends IdShopExchangeBody and reads IdShopExchangeBean. Each subscription posts another
     * exchange request.
     */
    @POST("uniya/id-shop/exchange")
    Observable<BaseResponse<IdShopExchangeBean>> idShopExchange(@Body BaseRequestBody.IdShopExchangeBody info);

    /**
     * Observable form of the leaderboard query. queryLeaderboardCall below hits the same path with
     * the same body.
     */
    @POST("uniya/leaderboard/query")
    Observable<BaseResponse<LeaderboardQueryBean>> queryLeaderboard(@Body BaseRequestBody.LeaderboardQueryBody info);

    /**
     * Call form of queryLeaderboard: it runs with execute or enqueue, and can run only once unless
     * cloned.
     */
    @POST("uniya/leaderboard/query")
    Call<BaseResponse<LeaderboardQueryBean>> queryLeaderboardCall(@Body BaseRequestBody.LeaderboardQueryBody info);

    /**
     * Observable form; getLeaderboardSkillOverviewCall is its Call twin with identical path and
     * body.
     */
    @POST("uniya/leaderboard/skill-overview")
    Observable<BaseResponse<LeaderboardSkillOverviewBean>> getLeaderboardSkillOverview(@Body BaseRequestBody.LeaderboardSkillOverviewBody info);

    /**
     * Returns a Call, so the request starts only on execute or enqueue, and a second run needs
     * clone.
     */
    @POST("uniya/leaderboard/skill-overview")
    Call<BaseResponse<LeaderboardSkillOverviewBean>> getLeaderboardSkillOverviewCall(@Body BaseRequestBody.LeaderboardSkillOverviewBody info);

    /** 消息收件箱列表 */
    @POST("uniya/msg/inbox")
    Observable<BaseResponse<InboxListBean>> getInbox(@Body BaseRequestBody.InboxListBody info);

    /** 收件箱未读汇总 */
    @POST("uniya/msg/inbox/unread-summary")
    Observable<BaseResponse<InboxUnreadSummaryBean>> getInboxUnreadSummary();

    /** 进入会话后标已读 */
    @POST("uniya/msg/inbox/mark-read")
    Observable<BaseResponse<Boolean>> markInboxRead(@Body BaseRequestBody.InboxMarkReadBody info);

    /** 互动提醒列表 */
    @POST("uniya/msg/alerts")
    Observable<BaseResponse<InteractionAlertListBean>> getInteractionAlerts(@Body BaseRequestBody.InteractionAlertListBody info);

    /** 分享消息 */
    @POST("uniya/msg/share-msg")
    Observable<BaseResponse<ShareMsgResponseBean>> getShareMsg(@Body BaseRequestBody.ShareMsgBody info);

    /** 标记分享消息已读 */
    @POST("uniya/msg/share-msg/mark-read")
    Observable<BaseResponse<Integer>> markShareMsgRead(@Body BaseRequestBody.ShareMsgMarkReadBody info);

    /** 分享消息未读总数 */
    @POST("uniya/msg/share-msg/unread-count")
    Observable<BaseResponse<Integer>> getShareMsgUnreadCount(@Body BaseRequestBody.ShareMsgUnreadCountBody info);

    /**
     * Sends ShareCommentListBody and returns ShareCommentListBean. The share routes that follow
     * all post to uniya/share.
     */
    @POST("uniya/share/comment-share-list")
    Observable<BaseResponse<ShareCommentListBean>> shareCommentList(@Body BaseRequestBody.ShareCommentListBody info);

    /**
     * Creates a share from ShareShareBody; the reply is only a String.
     */
    @POST("uniya/share/share")
    Observable<BaseResponse<String>> shareShare(@Body BaseRequestBody.ShareShareBody info);

    /**
     * Sends ShareDetailBody and decodes ShareDetailBean.
     */
    @POST("uniya/share/detail")
    Observable<BaseResponse<ShareDetailBean>> shareDetail(@Body BaseRequestBody.ShareDetailBody info);

    /**
     * The data is a List of ShareFriendsBean.
     */
    @POST("uniya/share/friends")
    Observable<BaseResponse<List<ShareFriendsBean>>> shareFriends(@Body BaseRequestBody.ShareFriendsBody info);

    /**
     * Returns ShareRecommendBean, the reply type also used by the country, user-dynamics and
     * user-shares routes below.
     */
    @POST("uniya/share/recommend")
    Observable<BaseResponse<ShareRecommendBean>> shareRecommend(@Body BaseRequestBody.ShareRecommendBody info);

    /**
     * Reuses ShareRecommendBody and ShareRecommendBean from shareRecommend; only the
     * country-dynamics path differs.
     */
    @POST("uniya/share/country-dynamics")
    Observable<BaseResponse<ShareRecommendBean>> shareCountryDynamics(@Body BaseRequestBody.ShareRecommendBody info);

    /**
     * Same ShareRecommendBean reply, with its own ShareUserDynamicsBody.
     */
    @POST("uniya/share/user-dynamics")
    Observable<BaseResponse<ShareRecommendBean>> shareUserDynamics(@Body BaseRequestBody.ShareUserDynamicsBody info);

    /**
     * Same ShareRecommendBean reply, with ShareUserSharesBody as the request.
     */
    @POST("uniya/share/user-shares")
    Observable<BaseResponse<ShareRecommendBean>> shareUserShares(@Body BaseRequestBody.ShareUserSharesBody info);

    /**
     * Takes no body and decodes ShareUnreadTotalBean.
     */
    @POST("uniya/share/user-dynamics-unread-total")
    Observable<BaseResponse<ShareUnreadTotalBean>> shareUserDynamicsUnreadTotal();

    /**
     * Sends ShareAddOrEditBody to one route that serves both adding and editing, and returns a
     * String.
     */
    @POST("uniya/share/add-or-edit")
    Observable<BaseResponse<String>> shareAddOrEdit(@Body BaseRequestBody.ShareAddOrEditBody info);

    /**
     * Reports a share through ShareReportingBody; a separate ShareReportingUserBody serves the
     * user report route.
     */
    @POST("uniya/share/reporting-share")
    Observable<BaseResponse<String>> shareReportingShare(@Body BaseRequestBody.ShareReportingBody info);

    /**
     * Takes ShareReportingUserBody, a different class from the share report above.
     */
    @POST("uniya/share/reporting-user")
    Observable<BaseResponse<String>> shareReportingUser(@Body BaseRequestBody.ShareReportingUserBody info);

    /**
     * ShareFollowBody is shared with shareUnfollow, so the path alone decides between follow and
     * unfollow.
     */
    @POST("uniya/share/follow")
    Observable<BaseResponse<String>> shareFollow(@Body BaseRequestBody.ShareFollowBody info);

    /**
     * Same body and String reply as shareFollow; only the unfollow path differs.
     */
    @POST("uniya/share/unfollow")
    Observable<BaseResponse<String>> shareUnfollow(@Body BaseRequestBody.ShareFollowBody info);

    /**
     * Sends ShareCollectBody and returns a String.
     */
    @POST("uniya/share/collect-share")
    Observable<BaseResponse<String>> shareCollect(@Body BaseRequestBody.ShareCollectBody info);

    /**
     * Sends ShareBlockBody and returns a String.
     */
    @POST("uniya/share/block-share")
    Observable<BaseResponse<String>> shareBlockShare(@Body BaseRequestBody.ShareBlockBody info);

    /**
     * Sends ShareDeleteBody and returns a String.
     */
    @POST("uniya/share/delete-share")
    Observable<BaseResponse<String>> shareDeleteShare(@Body BaseRequestBody.ShareDeleteBody info);

    /**
     * Posts ShareCommentBody; the reply is a String, not a comment bean.
     */
    @POST("uniya/share/comment-share")
    Observable<BaseResponse<String>> shareComment(@Body BaseRequestBody.ShareCommentBody info);

    /**
     * Sends ShareCommentLikeBody and returns a String.
     */
    @POST("uniya/share/comment-like")
    Observable<BaseResponse<String>> shareCommentLike(@Body BaseRequestBody.ShareCommentLikeBody info);

    /**
     * Sends TempStsBody and decodes TempStsBean.
     */
    @POST("uniya/share/get-temp-sts")
    Observable<BaseResponse<TempStsBean>> getTempSts(@Body BaseRequestBody.TempStsBody info);

    /**
     * 世界消息 发送费用配置
     *
     * @return ImMessageFeeConfigBean
     */
    @POST("app/api/worldChat/messageFeeConfig/v1_0_0")
    Observable<BaseResponse<ImMessageFeeConfigBean>> messageFeeConfig();

    /** 世界消息价格 */
    @GET("app/api/worldChat/getSendWorldMsgMasonryPrice/v1_0_0")
    Observable<BaseResponse<Integer>> shijieMsgPirce();

    /**
     * 发送世界消息
     *
     * @param info
     * @return ChatInfoBean
     */
    @POST("app/api/worldChat/sendWorldMsg/v1_0_0")
    Observable<BaseResponse<ChatInfoBean>> sendChatContentShijie(@Body BaseRequestBody.ChatRoomInfo info);

    /** 世界聊天记录 */
    @GET("app/api/worldChat/getWorldChatRecordList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatInfoBean>>> chatListShijie(@Query("page") int page, @Query("size") Integer size);

    /** 私信列表 */
    @GET("app/api/message/getPrivateLetterList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatInfoBean>>> chatList(@Query("page") int page, @Query("size") Integer size);

    /** 临时私信列表 */
    @GET("app/api/message/getTemporarilyPrivateLetterList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatInfoBean>>> chatListLinshi(@Query("page") int page, @Query("size") Integer size);

    /** 私聊记录 */
    @GET("app/api/message/getChattingRecordsList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatInfoBean>>> chatJiluList(@Query("receiveUserId") String receiveUserId, @Query("page") int page, @Query("size") Integer size);

    /** 家族聊天记录 */
    @GET("app/api/message/getFamilyChattingRecordsList/v1_0_0")
    Observable<BaseResponse<ArrayList<ChatInfoBean>>> chatJiluListByFamilyId(@Query("familyId") String familyId, @Query("page") int page, @Query("size") Integer size);

    /**
     * Sends DeleteChatInfo, the body class that deleteChat and setChatYidu also use, and decodes
     * the reply into ChatInfoBean.
     */
    @POST("app/api/message/sendMsg/v1_0_0")
    Observable<BaseResponse<ChatInfoBean>> sendChatContent(@Body BaseRequestBody.DeleteChatInfo info);

    /**
     * Shares DeleteChatInfo with sendChatContent and setChatYidu; this route replies with a String
     * only.
     */
    @POST("app/api/message/deletePrivateLetter/v1_0_0")
    Observable<BaseResponse<String>> deleteChat(@Body BaseRequestBody.DeleteChatInfo info);

    /** 设置消息已读 */
    @POST("app/api/message/setMsgRead")
    Observable<BaseResponse<String>> setChatYidu(@Body BaseRequestBody.DeleteChatInfo info);

    /**
     * 全局消息费用配置
     *
     * @return ImMessageFeeConfigBean
     */
    @POST("uniya/global/message-fee-config")
    Observable<BaseResponse<ImMessageFeeConfigBean>> globalMessageFeeConfig();

    /**
     * 全局消息费用预付
     *
     * @param info 预付请求
     * @return ImMessageFeePrepayBean
     */
    @POST("uniya/global/message-fee-prepay")
    Observable<BaseResponse<ImMessageFeePrepayBean>> globalMessageFeePrepay(@Body ImMessageFeePrepayRequest info);

    /**
     * Sends SearchRoomBody and decodes SearchRoomBean from the live search-room route.
     */
    @POST("uniya/live/search-room")
    Observable<BaseResponse<SearchRoomBean>> searchRoom(@Body BaseRequestBody.SearchRoomBody body);






    /**
     * 红包兑换金币
     *
     * @param info
     * @return
     */
    @POST("uniya/coin/user-redPacket-exchange-coin")
    Observable<BaseResponse<String>> userRedPacketExchangeCoin(@Body BaseRequestBody.UserRedPacketExchangeBody info);

    /**
     * 红包兑换钻石
     *
     * @param info
     * @return
     */
    @POST("uniya/coin/user-redPacket-exchange-diamond")
    Observable<BaseResponse<String>> userRedPacketExchangeDiamond(@Body BaseRequestBody.UserRedPacketExchangeBody info);

    /**
     * 用户红包记录
     *
     * @param info
     * @return
     */
    @POST("uniya/coin/user-redPacket-list")
    Observable<BaseResponse<UserRedPacketListItem>> userRedPacketList(@Body BaseRequestBody.UserRedPacketListBody info);

    /**
     * 用户金币记录
     *
     * @param info
     * @return
     */
    @POST("uniya/coin/user-coin-list")
    Observable<BaseResponse<UserCoinListItem>> userCoinList(@Body BaseRequestBody.UserCoinListBody info);

    /**
     * 用户钻石记录
     *
     * @param info
     * @return
     */
    @POST("uniya/coin/user-diamond-list")
    Observable<BaseResponse<UserDiamondListItem>> userDiamondList(@Body BaseRequestBody.UserDiamondListBody info);

    /**
     * 游戏平台授权码
     */
    @POST("uniya/game/platform/code")
    Observable<BaseResponse<GamePlatformCodeBean>> gamePlatformCode(@Body BaseRequestBody.GamePlatformCodeBody info);

    /**
     * 游戏平台游戏列表
     */
    @POST("uniya/game/platform/list")
    Observable<BaseResponse<List<GamePlatformGameBean>>> gamePlatformList();

    /**
     * 修改用户信息
     *
     * @param info
     * @return
     */
    @POST("app/api/user/updUserInfo/v1_0_0")
    Observable<BaseResponse<String>> updateUserInfo(@Body BaseRequestBody.UpdateUserInfo info);

    /**
     * 绑定手机号
     *
     * @param
     * @return
     *
     */
    @POST("app/api/user/bindingPhone/v1_0_0")
    Observable<BaseResponse<LoginInfoBean>> bindPhone(@Body BaseRequestBody.BindPhoneBody info);

    /**
     * 发送短信验证码
     */
    @POST("app/api/common/sendSmsCode/v1_0_0")
    Observable<BaseResponse<String>> sendCode(@Body BaseRequestBody.SendCodeBody info);

    /**
     * 向当前绑定的手机号发送验证码
     *
     * @param
     * @return
     *
     */
    @POST("app/api/user/toOldPhoneSendUpdPhoneCheckCode/v1_0_0")
    Observable<BaseResponse<String>> sendCodeYuanshouji();

    /**
     * 修改绑定手机号
     */
    @POST("app/api/user/updBindingPhone/v1_0_0")
    Observable<BaseResponse<LoginInfoBean>> updateBindPhone(@Body BaseRequestBody.BindPhoneBody info);

}
