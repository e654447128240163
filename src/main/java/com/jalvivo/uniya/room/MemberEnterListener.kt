/*
 * Group listener that only logs member joins, with the group id and join count, skipping null or
 * empty group ids.
 */
package com.jalvivo.uniya.room

import android.util.Log

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

internal class MemberEnterListener : V2TIMGroupListener() {
    override fun onMemberEnter(groupId: String?, memberList: List<V2TIMGroupMemberInfo>?) {
        if (groupId.isNullOrEmpty()) return
        Log.d("RoomTabFragment", "有人加入群组 | 群组ID: $groupId | 加入人数: ${memberList?.size ?: 0}")
    }
}
