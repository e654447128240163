package com.jalvivo.uniya.network.base

/** The country pickers' name for the app's [API]. */
object CommonApi {
    val api: API
        get() = ApiProvider.getApi()
}
