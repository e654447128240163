package com.jalvivo.uniya.network.base;

/**
 * The name the room tab's calls give BaseHttpObserver: onSuccess and onFailure hooks.
 */
public abstract class ApiCallback<T> extends BaseHttpObserver<T> {
}
