package com.jalvivo.uniya.room

import android.content.Context
import android.util.Log
import com.jalvivo.uniya.network.util.UserPrefs
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/** Joins the IM groups of the user's country: the live-stream chat room and the country and world communities. */
object GroupJoinManager {
    fun joinGroup(context: Context, groupId: String) = join(groupId)

    fun joinCommunity(context: Context, groupId: String) = join(groupId)

    /** Joins every group id saved in the preferences (blank ids are skipped). */
    fun joinSavedGroups(context: Context) {
        listOf(UserPrefs.getLiveStreamGroupId(context), UserPrefs.getCountryGroupId(context), UserPrefs.getWorldGroupId(context))
            .filter { it.isNotBlank() }
            .forEach { join(it) }
    }

    private fun join(groupId: String) {
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {}

            override fun onError(code: Int, desc: String?) {
                Log.w("GroupJoinManager", "join $groupId failed: $code $desc")
            }
        })
    }
}
