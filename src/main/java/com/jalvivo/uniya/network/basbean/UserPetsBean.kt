/*
 * Carries a list of PetItem entries with a Long cursor; both have defaults.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class UserPetsBean(
    val cursor:Long=0L,
    val petsList: ArrayList<PetItem>? = null
): BaseDataBean()
