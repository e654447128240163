/*
 * Carries message fee settings; missing fields fall back to disabled and zero prices.
 */
package com.jalvivo.uniya.network.basbean

data class ImMessageFeeConfigBean(
    val enabled: Boolean = false,
    val worldDiamondPrice: Int = 0,
    val countryDiamondPrice: Int = 0,
    val nationalCallDiamondPrice: Int = 0,
) : BaseDataBean()
