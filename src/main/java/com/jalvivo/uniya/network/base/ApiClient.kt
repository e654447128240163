package com.jalvivo.uniya.network.base

import io.reactivex.Observable

/**
 * The API entry of the world and room-tab screens: the same [API] and main-thread delivery as
 * [ApiProvider], under the names those screens use.
 */
object ApiClient {
    fun service(): API = ApiProvider.getApi()

    fun api(): API = ApiProvider.getApi()

    fun request(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiProvider.request(api, observer)
    fun requestList(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiProvider.request(api, observer)
    fun requestWithLoading(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiProvider.requestWithLoading(api, observer)
    fun subscribe(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiProvider.subscribe(api, observer)
}
