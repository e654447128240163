package com.jalvivo.uniya.network.base;

/**
 * Every field is boxed or a String, so any field left unset stays null.
 */
public class BaseRequestBody$FamilyEditBody {
    public Long familyId;        // 家族ID
    public String familyName;    // 可选
    public String headPortrait;  // 可选，头像地址
    public String introduce;     // 可选，介绍
    public String greeting;      // 可选
    public String noticeTxt;     // 可选
    public Integer isDel;        // 1：解散家族 2：保留
    public String familyNumber;  // 可选
}
