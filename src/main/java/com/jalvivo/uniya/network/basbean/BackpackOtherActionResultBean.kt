/*
 * Result of a backpack action; every field is nullable and defaults to null when absent.
 */
package com.jalvivo.uniya.network.basbean

data class BackpackOtherActionResultBean(
    val action: String? = null,
    val navigate: String? = null,
    val toast: String? = null,
    val refresh: Boolean? = null,
    val personalId: String? = null,
    val refundedFragments: Int? = null
) : BaseDataBean()
