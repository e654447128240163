package com.jalvivo.uniya.network.base;

public class BaseRequestBody$Skill {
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
    /**
     * payType is an int while the PAY_TYPE constants are Strings, so convert one side before
     * comparing.
     */
    public int payType;
    //购买者人物id
    public String userId;
    public String messageType;

}
