package com.jalvivo.uniya.network.base;

/**
 * leaseRevision and settledThroughSeq default to 0 if not set.
 */
public class BaseRequestBody$SkillUpgradeLeaseCancelBody {
    public String leaseId;
    public int leaseRevision;
    public long settledThroughSeq;
    public String cancelId;
}
