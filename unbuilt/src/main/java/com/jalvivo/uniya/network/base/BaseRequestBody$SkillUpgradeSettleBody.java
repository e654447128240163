package com.jalvivo.uniya.network.base;

/**
 * force is a primitive boolean and defaults to false.
 */
public class BaseRequestBody$SkillUpgradeSettleBody {
    public String leaseId;
    public int leaseRevision;
    public long consumedThroughSeq;
    public boolean force;
    public String settlementId;
}
