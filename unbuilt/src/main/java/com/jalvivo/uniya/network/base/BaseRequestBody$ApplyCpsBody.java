package com.jalvivo.uniya.network.base;

/**
 * toUserId defaults to 0 if unset, and inviteKey stays null until assigned.
 */
public class BaseRequestBody$ApplyCpsBody {
    public String inviteKey;
    public long toUserId;
}
