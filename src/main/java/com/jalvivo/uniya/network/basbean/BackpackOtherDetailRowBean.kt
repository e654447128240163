/*
 * One label and value detail row; all three fields default to null.
 */
package com.jalvivo.uniya.network.basbean

data class BackpackOtherDetailRowBean(
    val label: String? = null,
    val value: String? = null,
    val valueType: String? = null
) : BaseDataBean()
