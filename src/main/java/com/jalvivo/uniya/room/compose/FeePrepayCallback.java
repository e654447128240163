/*
 * Receives the prepay HTTP reply and turns each outcome into a PrepayResult delivered through
 * ChannelFeePrepay.deliverOnce. It shares the request's flag, main-thread handler and callback.
 * Transport errors give NotRequired, server error replies are mapped by their status through
 * mapStatus, and success data is mapped by resolveBean.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.util.Log;

import com.jalvivo.uniya.network.basbean.ImMessageFeePrepayBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeePrepayCallback extends BaseHttpObserver {
    /**
     * Shared with ChannelFeePrepay.postOnce; once it is set, any later outcome for this request is
     * ignored.
     */
    final AtomicBoolean delivered;
    final Handler handler;
    final Function1<ChannelFeePrepay.PrepayResult, Unit> onResult;

    FeePrepayCallback(AtomicBoolean atomicBoolean, Handler handler, Function1<ChannelFeePrepay.PrepayResult, Unit> valueCallback) {
        this.delivered = atomicBoolean;
        this.handler = handler;
        this.onResult = valueCallback;
    }

    private static final void deliverNotRequired(AtomicBoolean atomicBoolean, Handler handler, Function1<ChannelFeePrepay.PrepayResult, Unit> valueCallback) {
        ChannelFeePrepay.deliverOnce(atomicBoolean, handler, valueCallback, ChannelFeePrepay.PrepayResult.NotRequired.INSTANCE);
    }

    @Override
    public void showError(String errorMsg) {
        Log.w("PublicChannelPrepay", "prepay failed: " + errorMsg);
        final AtomicBoolean atomicBoolean = this.delivered;
        final Handler handler = this.handler;
        final Function1<ChannelFeePrepay.PrepayResult, Unit> valueCallback = this.onResult;
        // This hop runs deliverNotRequired on the main thread, and postOnce then posts again. The
        // callback therefore runs after two posts here, instead of one as in the other outcomes.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                FeePrepayCallback.deliverNotRequired(atomicBoolean, handler, valueCallback);
            }
        });
    }

    @Override
    public void onResponseError(String errorMsg, BaseResponse bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        ChannelFeePrepay channelFeePrepay = ChannelFeePrepay.INSTANCE;
        // The status comes from the error response body, so 10010 becomes Blocked and anything
        // else NotRequired.
        ChannelFeePrepay.deliverOnce(this.delivered, this.handler, this.onResult, channelFeePrepay.mapStatus(bean.getStatus()));
    }

    @Override
    public void handleData(BaseResponse bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // The data is cast to ImMessageFeePrepayBean, and a null data field reaches resolveBean
        // and yields NotRequired.
        ChannelFeePrepay.deliverOnce(this.delivered, this.handler, this.onResult, ChannelFeePrepay.INSTANCE.resolveBean((ImMessageFeePrepayBean) bean.getData()));
    }
}
