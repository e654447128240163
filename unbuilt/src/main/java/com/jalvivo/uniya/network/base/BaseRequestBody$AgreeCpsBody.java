package com.jalvivo.uniya.network.base;

public class BaseRequestBody$AgreeCpsBody {
    public int status; //1：接受；2：拒绝
    /**
     * applyId is boxed and may be null, while fromUserId always holds a value.
     */
    public Long applyId;
    public long fromUserId;
}
