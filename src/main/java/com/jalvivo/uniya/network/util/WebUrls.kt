package com.jalvivo.uniya.network.util

import android.net.Uri
import com.jalvivo.uniya.network.base.NetworkClient

/** Pages of the H5 site, in the app's language. */
object WebUrls {
    fun buildUrl(route: String): String = WebSessionBridge.INSTANCE.buildUrl(route, NetworkClient.getLanguageValue())

    fun inviteTaskUrl(taskCode: String): String = buildUrl("invite/task?code=" + Uri.encode(taskCode))
}
