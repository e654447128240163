package com.jalvivo.uniya.network.base;

/**
 * The order type, amounts and ids are all Strings. Compare orderType with equals against the
 * ORDER_TYPE constants, never with ==, because string identity is not guaranteed.
 */
public class BaseRequestBody$ChongzhiVipInfo {
    //订单类型取值
    public static final String ORDER_TYPE_CHONGZHI_ZUANSHI = "1"; //充值钻石
    public static final String ORDER_TYPE_CHONGZHI_VIP = "2"; //充值vip
    public static final String ORDER_TYPE_BUY_GOOD = "3";//购买商品
    public static final String ORDER_TYPE_BUY_JISHI_GOOD = "4";//购买及时类型商品（使用某钱包直接购买不支持支付宝支付）
    public static final String ORDER_TYPE_JINTIAO = "5" ;//头像框购买订单
    public static final String ORDER_TYPE_XINRENLIBAO = "6" ;//新人礼包购买订单
    public static final String ORDER_TYPE_HUODONGCHONGZHI = "7" ;//商城活动，送钻石
    public static final String ORDER_TYPE_LIANGHAO = "8" ;//靓号
    /**
     * The constants cover "1" through "9", each value used once.
     */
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

    /**
     * The task fields default to null when the order needs no task data.
     */
    public String taskName;
    public String taskAddress;
    public String taskPhone;
}
