/*
 * Record from fromUserId to toUserId with status, title and timestamps, defaulting to zero or
 * empty.
 */
package com.jalvivo.uniya.network.basbean

data class ApplyGuardianBean (
    val createDt: Long = 0,
    val fromUserId: Long = 0,
    val status: Int = 0,
    val title: String = "",
    val toUserId: Long = 0,
    val updateDt: Long = 0
) : BaseDataBean()
