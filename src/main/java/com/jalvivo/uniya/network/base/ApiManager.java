/*
 * Singleton entry point for network calls. It hands out the API object owned by NetworkClient and
 * subscribes a BaseHttpObserver to an RxJava Observable so that results reach the observer on the
 * Android main thread. Every subscribe variant runs the same three steps: null-check both
 * arguments, switch delivery to the main thread, then subscribe. None of them calls subscribeOn,
 * so the thread the request runs on is whatever the Observable already carries.
 */
package com.jalvivo.uniya.network.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ApiManager {
    /**
     * Eagerly created shared instance; the private constructor keeps callers on INSTANCE.
     */
    public static final ApiManager INSTANCE = new ApiManager();

    private ApiManager() {}

    private static boolean enabled = true;

    /**
     * Delegates on every call to NetworkClient.instance, so no API reference is cached here.
     */
    public final API getApi() {
        return NetworkClient.instance.getApi();
    }


    /**
     * Both arguments must be non-null or Intrinsics throws before anything is subscribed.
     * Subscribing starts the cold request, so calling this twice with the same Observable issues
     * it twice.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribe3(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        // observeOn has to be applied before subscribe; otherwise onNext and onError would run on
        // the emitting thread, and observers that update views would fail there.
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };
    /**
     * Performs exactly the same null checks, main-thread switch and subscription as subscribe3.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeAgain(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);

    };

    /**
     * Same body as subscribe3; nothing here limits the Observable to a single emission.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeOnce(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };

    /**
     * Same body as subscribe3.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeNext(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };
    /**
     * Same body as subscribe3; no operator here drops earlier emissions.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeLatest(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };
    /**
     * Same body as subscribe3; errors are handled only by whatever the observer itself does in
     * onError.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeSafely(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };
    /**
     * Same body as subscribe3; asynchrony comes only from the Observable's own scheduler.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeAsync(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };
    /**
     * Same body as subscribe3.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    public final void subscribeDefault(Observable api, BaseHttpObserver httpObserver){
        Intrinsics.checkNotNullParameter(
                api,
                "api"
        );
        Intrinsics.checkNotNullParameter(
                httpObserver,
                "httpObserver"
        );
        api.observeOn(AndroidSchedulers.mainThread()).subscribe(httpObserver);
    };
}
