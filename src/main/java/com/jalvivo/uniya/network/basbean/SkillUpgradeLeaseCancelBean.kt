/*
 * Carries the outcome of cancelling a skill-upgrade lease, with balances and error fields.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every field defaults to null.
 */
data class SkillUpgradeLeaseCancelBean(
    val cancelId: String? = null,
    val leaseId: String? = null,
    val leaseRevision: Int? = null,
    val settledThroughSeq: Long? = null,
    val status: String? = null,
    val currentBalances: SkillFinalBalancesBean? = null,
    val errorCode: String? = null,
    val code: Int? = null
) : BaseDataBean()
