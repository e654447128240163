/*
 * Carries an IM user signature and its expiry; numbers default to zero.
 */
package com.jalvivo.uniya.network.basbean

data class TencentIMUserSigBean(
    val userId: Int = 0,
    val providerUserId: String? = null,
    val userSig: String? = null,
    val expireTime: Int = 0
) : BaseDataBean()
