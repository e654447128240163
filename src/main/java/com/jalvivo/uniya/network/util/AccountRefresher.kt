package com.jalvivo.uniya.network.util

import appcontext.AppContextHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Brings the signed-in account up to date elsewhere once its profile changed: the IM profile that
 * chats show takes the nickname and avatar now kept in [UserPrefs]. Returns when IM has answered;
 * a failure (IM not signed in) leaves the IM profile as it was.
 */
object AccountRefresher {
    suspend fun refresh() {
        val context = AppContextHolder.getContext()
        val info = V2TIMUserFullInfo()
        info.setNickname(UserPrefs.getUserNickName(context))
        info.setFaceUrl(UserPrefs.getUserAvatar(context))
        suspendCancellableCoroutine<Unit> { cont ->
            V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                override fun onSuccess() = cont.resume(Unit)
                override fun onError(code: Int, desc: String?) = cont.resume(Unit)
            })
        }
    }
}
