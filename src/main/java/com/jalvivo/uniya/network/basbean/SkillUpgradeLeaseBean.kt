/*
 * Carries a skill-upgrade lease: identity, revision, sequence bounds, expiry, action interval,
 * segments, policy, snapshot, balances and error fields.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every field defaults to null except segments, which defaults to an empty list.
 */
data class SkillUpgradeLeaseBean(
    val leaseId: String? = null,
    val leaseRevision: Int? = null,
    val settledThroughSeq: Long? = null,
    val authorizedThroughSeq: Long? = null,
    val expiresAt: Long? = null,
    val minActionIntervalMs: Long? = null,
    val segments: List<SkillAuthorizationSegmentBean> = emptyList(),
    val batchPolicy: SkillLeasePolicyBean? = null,
    val currentSnapshot: SkillUpgradeBean? = null,
    val currentBalances: SkillFinalBalancesBean? = null,
    val errorCode: String? = null,
    val code: Int? = null
) : BaseDataBean()
