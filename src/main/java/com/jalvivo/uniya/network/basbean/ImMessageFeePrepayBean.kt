/*
 * Holds a prepay result: whether payment is required, a voucher with its lifetime in seconds, and
 * the charge details.
 */
package com.jalvivo.uniya.network.basbean

data class ImMessageFeePrepayBean(
    val required: Boolean = false,
    val voucher: String? = null,
    val expiresInSeconds: Long = 0,
    val feeType: String? = null,
    val vipFree: Boolean = false,
    val diamondCharged: Int = 0,
) : BaseDataBean()
