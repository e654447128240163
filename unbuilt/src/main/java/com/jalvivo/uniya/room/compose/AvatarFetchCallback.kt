/*
 * Bridges a user-detail HTTP request into a suspended coroutine. When the response carries a
 * UserDetailBean, it is cached under the current user's id and the continuation resumes with its
 * avatar; on error or missing data it resumes with null.
 */
package com.jalvivo.uniya.room.compose

import android.util.Log
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.UserPrefs
import app.im.UserInfoCache
import kotlinx.coroutines.CancellableContinuation

internal class AvatarFetchCallback(
    private val activity: WorldChatActivity,
    private val continuation: CancellableContinuation<String?>
) : BaseHttpObserver<Any>() {
    override fun showError(msg: String?) {
        continuation.resume(null, null)
        Log.e("AvatarInit", "获取头像接口失败：$msg")
    }

    override fun handleData(t: BaseResponse<Any>) {
        val bean = t.data as UserDetailBean?
        bean?.let {
            UserInfoCache.putUserInfo(UserPrefs.getId(activity.appContext), it)
            continuation.resume(it.avatar, null)
        } ?: continuation.resume(null, null)
    }
}
