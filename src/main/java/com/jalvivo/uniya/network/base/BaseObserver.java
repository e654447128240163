package com.jalvivo.uniya.network.base;

import com.jalvivo.uniya.network.util.ContextHolder;

import retrofit2.HttpException;

/**
 * The observer the world screens write: BaseHttpObserver's hooks (onSuccess, onFailure), plus
 * onNetworkError for a request that got no HTTP answer (timeout, no connection, unreadable body).
 * By default that one hands on to onFailure.
 */
public abstract class BaseObserver<T> extends BaseHttpObserver<T> {
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            super.onError(e);
            return;
        }
        onNetworkError(ContextHolder.instance.getContext().getString(companion.toErrorResId(e)));
    }

    public void onNetworkError(String message) {
        onFailure(message);
    }
}
