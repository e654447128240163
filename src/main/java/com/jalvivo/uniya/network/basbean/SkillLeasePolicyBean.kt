/*
 * Carries lease and settlement policy settings as an immutable value, separate from BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every field is nullable and defaults to null, so callers must tell absent apart from zero.
 */
data class SkillLeasePolicyBean(
    val mode: String? = null,
    val settlementWindowMs: Long? = null,
    val settlementChunkSize: Int? = null,
    val targetAuthorizedActions: Int? = null,
    val policyVersion: Int? = null,
    val minSettlementGapMs: Long? = null,
    val minIdleSettleGapMs: Long? = null
)
