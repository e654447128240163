package com.jalvivo.uniya.network.base;

/**
 * fromUserId and applyId are int here, not long as in AgreeCpsBody.
 */
public class BaseRequestBody$FamilyApplyBody {

    public int fromUserId;


    public String familyNumber;

    public int applyId;

    public String remarks;

}
