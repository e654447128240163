/*
 * Carries an optional proclamation text for a cpId, which defaults to 0.
 */
package com.jalvivo.uniya.network.basbean

data class CpsProclamationBean(
    val cpId: Int = 0,
    val proclamation: String? = null
) : BaseDataBean()
