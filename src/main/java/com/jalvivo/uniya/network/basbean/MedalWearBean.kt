/*
 * Holds a medal id together with its isShow flag.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Both fields default to 0 when not given.
 */
data class MedalWearBean(
    val medalId: Int = 0,
    val isShow: Int = 0
) : BaseDataBean()
