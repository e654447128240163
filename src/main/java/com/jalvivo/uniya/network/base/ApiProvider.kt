/*
 * Returns whatever ApiManager.INSTANCE.getApi() gives under six accessor names, and forwards each
 * Observable and observer pair to an ApiManager method, returning what that method returns.
 * Several wrappers share a target: subscribe, request, requestWithLoading and search go to
 * subscribeDefault, and subscribeSingle, execute and submit go to subscribeOnce.
 * subscribeWithFailure goes to subscribeSafely and requestSilent goes to subscribeAsync. No state
 * is kept here; every accessor asks ApiManager again on each call.
 */
package com.jalvivo.uniya.network.base

import io.reactivex.Observable

/**
 * The API entry most screens use: the Retrofit [API] in the forms the callers write it, and the
 * subscribe variants, each handing on to [ApiManager] (delivery on the main thread to the observer).
 */
object ApiProvider {
    fun getApi(): API = ApiManager.INSTANCE.getApi()

    val api: API
        /**
         * Without this, the getter's JVM name would be getApi(), the same signature as the
         * function above, and the two would clash. Java code calls it as apiProperty().
         */
        @JvmName("apiProperty") get() = getApi()

    fun api(): API = getApi()

    val apiService: API
        get() = getApi()

    fun apiService(): API = getApi()

    fun getService(): API = getApi()

    fun subscribe(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeDefault(api, observer)
    fun subscribe3(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribe3(api, observer)
    fun subscribeOnce(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeOnce(api, observer)
    fun subscribeDefault(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeDefault(api, observer)
    fun subscribeLatest(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeLatest(api, observer)
    fun subscribeNext(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeNext(api, observer)
    fun subscribeAgain(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeAgain(api, observer)
    fun subscribeSingle(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeOnce(api, observer)
    fun subscribeWithFailure(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeSafely(api, observer)
    fun request(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeDefault(api, observer)
    fun requestSilent(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeAsync(api, observer)
    /**
     * Goes to subscribeDefault exactly as request does, so nothing here adds a loading indicator.
     * ApiClient.requestWithLoading reaches the same call.
     */
    fun requestWithLoading(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeDefault(api, observer)
    fun execute(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeOnce(api, observer)
    fun submit(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeOnce(api, observer)
    fun search(api: Observable<*>, observer: BaseHttpObserver<*>) = ApiManager.INSTANCE.subscribeDefault(api, observer)
}
