/*
 * Holds a cursor and medal items; the list defaults to null.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class UserMedalBean(
        val cursor: Long = 0,
        val medalList: ArrayList<MedalItem>? = null
) : BaseDataBean()
