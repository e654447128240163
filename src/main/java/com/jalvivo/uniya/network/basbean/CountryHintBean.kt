/*
 * Carries an optional country code, which is null when it is absent.
 */
package com.jalvivo.uniya.network.basbean

data class CountryHintBean(
    val countryCode: String? = null //-获取国家代码
) : BaseDataBean()
