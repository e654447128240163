/*
 * Holds a guardian id, default 0, and a proclamation that stays null when absent.
 */
package com.jalvivo.uniya.network.basbean

data class GuardianUpdProclamationBean(
    val guardianId: Int = 0,
    val proclamation: String? = null
) : BaseDataBean()
