package com.jalvivo.uniya.network.base;

/**
 * This is ApplyCpsBody plus a title. Both strings default to null.
 */
public class BaseRequestBody$ApplyGuardianBody {
    public String inviteKey;
    public String title;
    public long toUserId;
}
