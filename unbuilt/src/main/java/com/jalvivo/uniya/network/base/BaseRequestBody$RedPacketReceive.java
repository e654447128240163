package com.jalvivo.uniya.network.base;

/**
 * claimId is an int that defaults to 0 when unset.
 */
public class BaseRequestBody$RedPacketReceive {
    public int claimId;
}
