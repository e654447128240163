/*
 * Data class for a skill upgrade settlement response. Every field defaults to null except
 * newSegments, which defaults to an empty list, so callers can iterate it without a null check and
 * can build the object from any subset of fields.
 */
package com.jalvivo.uniya.network.basbean

data class SkillUpgradeSettleBean(
    val settlementId: String? = null,
    val leaseId: String? = null,
    val leaseRevision: Int? = null,
    val settledThroughSeq: Long? = null,
    val authorizedThroughSeq: Long? = null,
    val expiresAt: Long? = null,
    val minActionIntervalMs: Long? = null,
    val currentSnapshot: SkillUpgradeBean? = null,
    val currentBalances: SkillFinalBalancesBean? = null,
    val newSegments: List<SkillAuthorizationSegmentBean> = emptyList(),
    val batchPolicy: SkillLeasePolicyBean? = null,
    val stopReason: String? = null,
    val retryAfterMs: Long? = null,
    val errorCode: String? = null,
    val code: Int? = null
) : BaseDataBean()
