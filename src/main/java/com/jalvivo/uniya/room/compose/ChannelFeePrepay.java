/*
 * Requests a per-message fee prepay from the server and reduces the reply to one of three results.
 * It also puts the returned voucher into a message's metadata JSON. requestPrepay makes a
 * main-looper Handler and a fresh AtomicBoolean for each call and hands both to FeePrepayCallback.
 * That callback maps error, status or data replies through mapStatus or resolveBean and reports
 * through deliverOnce. The shared flag lets the caller's callback run at most once, always posted
 * to the main looper. attachVoucher and buildVoucherJson are standalone helpers that write the
 * voucher under the uniyaFeeVoucher key.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;

import app.account.request.ImMessageFeePrepayRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvivo.uniya.network.basbean.ImMessageFeePrepayBean;
import com.jalvivo.uniya.network.base.ApiManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

// Channel message fee prepay helper: requests the prepay for an outgoing message and
// attaches the returned voucher to the message metadata JSON.
public final class ChannelFeePrepay {
    public static final ChannelFeePrepay INSTANCE = new ChannelFeePrepay();

    /**
     * Outcome handed to the requestPrepay callback: NotRequired, Ready with an optional voucher,
     * or Blocked. The two singletons compare by identity and Ready compares by voucher.
     */
    public static abstract class PrepayResult {

        public PrepayResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private PrepayResult() {
        }

        public static final class NotRequired extends PrepayResult {
            public static final NotRequired INSTANCE = new NotRequired();

            private NotRequired() {
                super(null);
            }
        }

        /**
         * The voucher may be null, because resolveBean returns Ready(null) when the server reports
         * that no prepay is required.
         */
        public static final class Ready extends PrepayResult {
            private final String voucher;

            public Ready(String voucher) {
                super(null);
                this.voucher = voucher;
            }

            public final String getVoucher() {
                return this.voucher;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Ready)) {
                    return false;
                }
                Ready ready = (Ready) other;
                return Intrinsics.areEqual(this.voucher, ready.voucher);
            }

            public int hashCode() {
                String str = this.voucher;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            public String toString() {
                return "Ready(voucher=" + this.voucher + ")";
            }
        }

        public static final class Blocked extends PrepayResult {
            public static final Blocked INSTANCE = new Blocked();

            private Blocked() {
                super(null);
            }
        }
    }

    private ChannelFeePrepay() {
    }

    /**
     * Serializes a one-entry map, so voucher v yields {"uniyaFeeVoucher":"v"}. attachVoucher uses
     * this as its fallback.
     */
    public final String buildVoucherJson(String voucher) {
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        String json = new Gson().toJson(MapsKt.mapOf(TuplesKt.to("uniyaFeeVoucher", voucher)));
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Adds or overwrites the uniyaFeeVoucher key in existing object metadata and keeps the other
     * keys. Null, blank, non-object or unparsable metadata is replaced by buildVoucherJson. For
     * voucher v, metadata {"a":1} becomes {"a":1,"uniyaFeeVoucher":"v"}, while [1] becomes
     * {"uniyaFeeVoucher":"v"}.
     */
    public final String attachVoucher(String voucher, String metadata) {
        JsonObject jsonObject;
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        if (metadata != null) {
            String trimmedMetadata = StringsKt.trim(metadata).toString();
            if (trimmedMetadata != null) {
                // Only trimmed text that starts with a brace reaches Gson, so arrays and plain
                // strings go straight to the fallback.
                if (!StringsKt.startsWith(trimmedMetadata, "{", false)) {
                    trimmedMetadata = null;
                }
                if (trimmedMetadata != null) {
                    // Metadata that cannot be parsed falls back to a fresh voucher object.
                    try {
                        jsonObject = (JsonObject) new Gson().fromJson(trimmedMetadata, JsonObject.class);
                    } catch (Throwable th) {
                        jsonObject = null;
                    }
                    if (jsonObject != null) {
                        jsonObject.addProperty("uniyaFeeVoucher", voucher);
                        String string = jsonObject.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        return string;
                    }
                }
            }
        }
        return buildVoucherJson(voucher);
    }

    public final String newRandomId() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Maps a successful reply. No bean gives NotRequired, and required false gives Ready with no
     * voucher. Required true gives Ready only when the voucher is non-blank, and NotRequired
     * otherwise.
     */
    public final PrepayResult resolveBean(ImMessageFeePrepayBean bean) {
        if (bean == null) {
            return PrepayResult.NotRequired.INSTANCE;
        }
        if (!bean.getRequired()) {
            return new PrepayResult.Ready(null);
        }
        String voucher = bean.getVoucher();
        if (voucher != null && !StringsKt.isBlank(voucher)) {
            return new PrepayResult.Ready(voucher);
        }
        return PrepayResult.NotRequired.INSTANCE;
    }

    /**
     * Status 10010 is the only value mapped to Blocked; null and every other status give
     * NotRequired.
     */
    public final PrepayResult mapStatus(Integer num) {
        return (num != null && num.intValue() == 10010) ? PrepayResult.Blocked.INSTANCE : PrepayResult.NotRequired.INSTANCE;
    }

    /**
     * Returns at once, and the result arrives later through onResult on the main thread. groupId
     * must not be null, while clientMessageKey may be null and is sent as is.
     */
    public final void requestPrepay(String groupId, String clientMessageKey, Function1<PrepayResult, Unit> onResult) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Handler and flag are created per request, so two overlapping requests cannot suppress
        // each other's result.
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ApiManager apiManager = ApiManager.INSTANCE;
        apiManager.subscribeDefault(apiManager.getApi().globalMessageFeePrepay(new ImMessageFeePrepayRequest(groupId, clientMessageKey)), new FeePrepayCallback(atomicBoolean, handler, onResult));
    }

    /**
     * Public bridge so FeePrepayCallback can reach the private postOnce.
     */
    public static final void deliverOnce(AtomicBoolean atomicBoolean, Handler handler, Function1<PrepayResult, Unit> valueCallback, PrepayResult prepayResult) {
        postOnce(atomicBoolean, handler, valueCallback, prepayResult);
    }

    // Delivers the result on the handler at most once per request.
    private static final void postOnce(AtomicBoolean atomicBoolean, Handler handler, Function1<PrepayResult, Unit> valueCallback, PrepayResult prepayResult) {
        // compareAndSet lets only the first caller through, and later results for the same request
        // are dropped, not queued.
        if (atomicBoolean.compareAndSet(false, true)) {
            // Posting runs the callback on the handler's looper even when the reply arrives on
            // another thread.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    ChannelFeePrepay.invokeCallback(valueCallback, prepayResult);
                }
            });
        }
    }

    private static final void invokeCallback(Function1<PrepayResult, Unit> valueCallback, PrepayResult prepayResult) {
        valueCallback.invoke(prepayResult);
    }
}
