package com.jalvivo.uniya.world

import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody.UserDetailBody
import kotlinx.coroutines.suspendCancellableCoroutine
import app.im.UserProfileRepository

/**
 * 从服务端获取用户详情（对应「获取用户详情」接口）。
 * 底层使用 [BaseHttpObserver] 回调，通过 [suspendCancellableCoroutine] 适配为可 await 的协程调用。
 */
suspend fun fetchUserDetail(body: UserDetailBody): Any? = suspendCancellableCoroutine { cont ->
    ApiProvider.subscribeOnce(
        UserProfileRepository.INSTANCE.getUserDetail3(body),
        UserDetailCallback(cont),
    )
}
