package com.jalvivo.uniya.network.base;

/**
 * If status is never set it stays 0, which is neither of the 1/2 values noted on AgreeCpsBody.
 */
public class BaseRequestBody$AgreeGuardianBody {
    public int status;
    public Long applyId;
    public long fromUserId;
}
