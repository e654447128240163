/*
 * Callback pair reporting success or failure, each with a text message.
 */
package com.jalvivo.uniya.network.base;

/**
 * 描述：回调
 */
public interface ResultCallback {
    void onSuccess(String msg);
    void onError(String errMsg);
}
