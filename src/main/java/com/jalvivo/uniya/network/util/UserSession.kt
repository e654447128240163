package com.jalvivo.uniya.network.util

import appcontext.AppContextHolder

/** The signed-in user, as [UserPrefs] keeps it. */
object UserSession {
    fun currentUserId(): Long = UserPrefs.getId(AppContextHolder.getContext()).toLong()
}
