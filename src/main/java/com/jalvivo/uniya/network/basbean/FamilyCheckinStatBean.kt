/*
 * Carries a single integer stat, which defaults to 0 when omitted.
 */
package com.jalvivo.uniya.network.basbean

data class FamilyCheckinStatBean(
    val stat: Int = 0,
) :
    BaseDataBean()
