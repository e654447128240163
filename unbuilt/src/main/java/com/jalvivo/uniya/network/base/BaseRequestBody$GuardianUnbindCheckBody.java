package com.jalvivo.uniya.network.base;

/**
 * If status is never set it stays 0, which matches neither documented value.
 */
public class BaseRequestBody$GuardianUnbindCheckBody {
    public int status; // 1接受 2拒绝
    public int guardianId;
}
