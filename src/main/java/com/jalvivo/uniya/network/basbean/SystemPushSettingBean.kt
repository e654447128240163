/*
 * Carries one push flag, which defaults to true when not given.
 */
package com.jalvivo.uniya.network.basbean

data class SystemPushSettingBean(
    val enabled: Boolean = true
) : BaseDataBean()
