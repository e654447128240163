/*
 * Base RxJava observer that turns server responses of type BaseResponse<T> and transport errors
 * into calls on a chain of overridable callbacks. onNext passes each value to dispatchResponse,
 * which treats status 0 and 200 as success and hands the response to handleData (by default
 * onSuccess); other statuses become a user-facing message sent through showError, onFailure and
 * onError(String), in some branches followed by onResponseError. onError(Throwable) logs HTTP
 * failures with method, path, status and request id, handles 401 and 404 itself, parses the error
 * body of other HTTP codes as a BaseResponse<String>, and maps any other throwable through
 * ErrorMapper. Messages are string resources resolved against the context from ContextHolder, and
 * exceptions thrown by callbacks are caught and logged or printed instead of being passed back to
 * RxJava.
 */
package com.jalvivo.uniya.network.base;

import retrofit2.HttpException;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import com.jalvivo.uniya.network.util.ContextHolder;
import com.jalvivo.uniya.network.util.LogUtil;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import res.StringRes;

public abstract class BaseHttpObserver<T> extends io.reactivex.observers.DisposableObserver<BaseResponse<T>> {
    /**
     * Shared ErrorMapper used by onError(Throwable) for throwables that are not HttpException.
     */
    public static final ErrorMapper companion = new ErrorMapper();
    /**
     * Candidate request-id headers, tried in this order; the first one present wins. OkHttp header
     * lookup ignores case, so the first two entries find the same header.
     */
    private static final List requestIdHeaders = CollectionsKt.listOf(new String[]{"X-Request-ID", "X-Request-Id", "Request-Id", "requestId"});

    public static final class ErrorMapper {
        private ErrorMapper() {
        }

        /**
         * Checks run from most to least specific: SocketTimeoutException is itself an IOException,
         * so it must be tested first. A SocketTimeoutException yields timeout, a ConnectException
         * networkError, and an IllegalStateException requestFailed.
         */
        public final int toErrorResId(Throwable e) {
            if (e instanceof JsonParseException) {
                return StringRes.parseError;
            }
            if (e instanceof SocketTimeoutException) {
                return StringRes.timeout;
            }
            if (e instanceof IOException) {
                return StringRes.networkError;
            }
            return StringRes.requestFailed;
        }
    }

    // Gson type used to parse the error body of a failed HTTP call.
    public static final class ResponseTypeToken extends TypeToken<BaseResponse<String>> {
        ResponseTypeToken() {
        }
    }

    /**
     * Success entry called by dispatchResponse for status 0 or 200; exceptions it throws are
     * caught there and turned into a fallback error message.
     */
    public void handleData(BaseResponse<T> response) throws IOException, NoSuchAlgorithmException {
        onSuccess(response);
    }

    /**
     * Most error paths end here; the default forwards to onFailure and from there to
     * onError(String).
     */
    public void showError(String str) throws IOException, NoSuchAlgorithmException {
        onFailure(str);
    }

    /**
     * The hooks subclasses may override instead of handleData and showError: onSuccess receives
     * what handleData receives, onFailure and then onError the message showError shows, and
     * onError(message, response) what onResponseError receives. All are no-ops by default.
     */
    public void onSuccess(BaseResponse<T> response) {
    }

    public void onFailure(String message) {
        onError(message);
    }

    public void onError(String message) {
    }

    public void onError(String message, BaseResponse<T> response) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Only HttpException errors carry a status and an error response. Any other Throwable is mapped by
     * ErrorMapper alone.
     */
    @Override
    public void onError(Throwable e) {
        Context ctx = ContextHolder.instance.getContext();
        try {
            String apiText;
            if (e instanceof HttpException) {
                // The failure is logged before any branch, so every HTTP error leaves one
                // HttpFailure log line.
                logHttpFailure((HttpException) e);
                // The 401 message goes through onErrorMessage under its own guard, so
                // TokenInvalidNotifier is still notified when that callback throws.
                if (((HttpException) e).code() == 401) {
                    try {
                        onErrorMessage(ctx.getString(StringRes.tokenExpired));
                    } catch (Exception callbackError) {
                        LogUtil logUtil = LogUtil.instance;
                        StringBuilder append = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName = callbackError.getClass().getSimpleName();
                        append = append.append(simpleName).append(": ");
                        String message = callbackError.getMessage();
                        simpleName = getClass().getSimpleName();
                        logUtil.log(append.append(message).toString(), simpleName);
                    }
                    TokenInvalidNotifier.INSTANCE.notifyTokenInvalid();
                    return;
                } else if (((HttpException) e).code() == 404) {
                    // 404 shows the not-supported text without reading the body.
                    showError(ctx.getString(StringRes.notSupported));
                    return;
                } else {
                    // Any other HTTP code: the error body, when present, is read as text; a
                    // missing response or body leaves apiText null.
                    retrofit2.Response errorResponse = ((HttpException) e).response();
                    if (errorResponse != null) {
                        ResponseBody responseBody = errorResponse.errorBody();
                        if (responseBody != null) {
                            // The error body is read once and closed afterwards
                            try (ResponseBody body = responseBody) {
                                apiText = body.string();
                            }
                        } else {
                            apiText = null;
                        }
                    } else {
                        apiText = null;
                    }
                    // A null or empty body falls through to the generic network-error message
                    // below.
                    if (apiText != null) {
                        if (apiText.length() != 0) {
                            try {
                                // Malformed JSON throws here, and any exception while reading the
                                // parsed fields also lands in the catch, which shows networkError.
                                BaseResponse response = (BaseResponse) new Gson().fromJson(apiText, new ResponseTypeToken().getType());
                                // A status known to ErrorMessageResolver takes priority over the
                                // body's msg.
                                if (ErrorMessageResolver.instance.containsCode(response.getStatus())) {
                                    String resolveMessage = ErrorMessageResolver.instance.resolveMessage(ctx, response.getStatus(), response.getMsg());
                                    showError(resolveMessage);
                                    return;
                                }
                                CharSequence msg = response.getMsg();
                                if (!(msg == null || msg.length() == 0)) {
                                    String msg2 = response.getMsg();
                                    // Case-insensitive match, so a msg such as "Feature NOT
                                    // SUPPORTED" shows the localized not-supported text instead of
                                    // the raw message.
                                    if (StringsKt.contains(msg2, "not supported", true)) {
                                        showError(ctx.getString(StringRes.notSupported));
                                        return;
                                    }
                                    showError(response.getMsg());
                                    return;
                                }
                                // Parsed body whose msg is null or empty.
                                showError(ctx.getString(StringRes.networkError));
                                return;
                            } catch (Exception parseError) {
                                parseError.printStackTrace();
                                showError(ctx.getString(StringRes.networkError));
                                return;
                            }
                        }
                    }
                    showError(ctx.getString(StringRes.networkError));
                    return;
                }
            }
            // Reached only for errors that are not HttpException.
            e.printStackTrace();
            // JSON parse errors are also written to LogUtil; every non-HTTP error then shows the
            // ErrorMapper text, e.g. timeout for a SocketTimeoutException.
            if (e instanceof JsonParseException) {
                LogUtil.instance.log("------>> err " + e.getMessage(), "HttpObserver");
            }
            showError(ctx.getString(companion.toErrorResId(e)));
        } catch (Exception callbackError) {
            callbackError.printStackTrace();
        }
    }

    private final void logHttpFailure(HttpException error) {
        // Each part of the log line tolerates missing data: a null response, request, method or
        // path becomes "unknown".
        retrofit2.Response errorResponse = error.response();
        Response response = null;
        if (errorResponse != null) {
            response = errorResponse.raw();
        }
        Request request = null;
        if (response != null) {
            request = response.request();
        }
        Response response2 = response;
        // mapNotNull drops headers the response lacks (all of them when response is null), and
        // firstOrNull keeps the first hit or null.
        String requestId = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(requestIdHeaders), header -> readHeader(response2, (String) header)));
        // Line breaks are replaced and the length is capped so the id stays on one log line
        CharSequence shortenRequestId = null;
        if (requestId != null) {
            String noNewlines = StringsKt.replace(requestId, '\n', '_', false);
            if (noNewlines != null) {
                String noReturns = StringsKt.replace(noNewlines, '\r', '_', false);
                if (noReturns != null) {
                    // An id "ab\ncd" becomes "ab_cd"; an id longer than 128 characters keeps only
                    // its first 128.
                    shortenRequestId = StringsKt.take(noReturns, 128);
                }
            }
        }
        // A missing id is logged as "none".
        if (shortenRequestId == null) {
            shortenRequestId = "";
        }
        // Prefer the enclosing class name, since observers are usually anonymous or inner classes
        Class enclosingClass = getClass().getEnclosingClass();
        String businessName = null;
        if (enclosingClass != null) {
            businessName = enclosingClass.getSimpleName();
            if (StringsKt.isBlank(businessName)) {
                businessName = null;
            }
        }
        if (businessName == null) {
            businessName = getClass().getSimpleName();
            if (StringsKt.isBlank(businessName)) {
                businessName = "unknown";
            }
        }
        String method = request != null ? request.method() : null;
        if (method == null) {
            method = "unknown";
        }
        HttpUrl url = request != null ? request.url() : null;
        String path = url != null ? url.encodedPath() : null;
        if (path == null) {
            path = "unknown";
        }
        // One warning line per failure, e.g. "http failure method=GET path=/v1/user status=500
        // requestId=none business=LoginActivity".
        Log.w("HttpFailure", "http failure method=" + method + " path=" + path + " status=" + error.code() + " requestId=" + (shortenRequestId.length() == 0 ? "none" : shortenRequestId) + " business=" + businessName);
    }

    /**
     * A null response yields null, which mapNotNull discards.
     */
    private static final String readHeader(Response response, String header) {
        return response != null ? response.header(header) : null;
    }

    @Override
    public void onNext(BaseResponse<T> value) {
        // Each emitted item is routed through dispatchResponse; the raw cast only drops the
        // generic parameter.
        dispatchResponse((BaseResponse) value);
    }

    /**
     * Called on the 401 paths of both onError and dispatchResponse and for status 998; the default
     * shows the message through showError, so overriding it changes only those paths.
     */
    public void onErrorMessage(String message) throws IOException, NoSuchAlgorithmException {
        showError(message);
    }

    /**
     * Hands on to onError(message, response) by default. It runs after showError when the success handler fails, and in the default
     * branch when a message is shown. It never runs for 401, 504 or 998.
     */
    public void onResponseError(String message, BaseResponse<T> t) throws IOException, NoSuchAlgorithmException {
        onError(message, t);
    }

    /**
     * Each callback call below has its own try/catch, so a failing showError does not stop the
     * onResponseError call that follows it, and no callback exception escapes to RxJava.
     */
    public void dispatchResponse(BaseResponse<T> response) {
        Context ctx = ContextHolder.instance.getContext();
        switch (response.getStatus()) {
            // Status 0 and 200 are both success. Every path through this case returns, so control
            // never falls through into case 401.
            case 0:
            case 200:
                try {
                    handleData(response);
                    return;
                } catch (IndexOutOfBoundsException e) {
                    LogUtil logUtil = LogUtil.instance;
                    StringBuilder append = new StringBuilder().append("------>> net：response handler index error = ");
                    String message = e.getMessage();
                    String simpleName = getClass().getSimpleName();
                    logUtil.log(append.append(message).toString(), simpleName);
                    String fallback = ctx.getString(StringRes.notSupported);
                    try {
                        showError(fallback);
                    } catch (Exception callbackError) {
                        LogUtil logUtil2 = LogUtil.instance;
                        StringBuilder append2 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName2 = callbackError.getClass().getSimpleName();
                        append2 = append2.append(simpleName2).append(": ");
                        String message2 = callbackError.getMessage();
                        simpleName2 = getClass().getSimpleName();
                        logUtil2.log(append2.append(message2).toString(), simpleName2);
                    }
                    try {
                        onResponseError(fallback, response);
                        return;
                    } catch (Exception callbackError2) {
                        LogUtil logUtil3 = LogUtil.instance;
                        StringBuilder append3 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName3 = callbackError2.getClass().getSimpleName();
                        append3 = append3.append(simpleName3).append(": ");
                        String message3 = callbackError2.getMessage();
                        simpleName3 = getClass().getSimpleName();
                        logUtil3.log(append3.append(message3).toString(), simpleName3);
                        return;
                    }
                } catch (Exception handlerError) {
                    LogUtil logUtil4 = LogUtil.instance;
                    StringBuilder append4 = new StringBuilder().append("------>> net：response handler error = ");
                    String simpleName4 = handlerError.getClass().getSimpleName();
                    append4 = append4.append(simpleName4).append(": ");
                    String message4 = handlerError.getMessage();
                    simpleName4 = getClass().getSimpleName();
                    logUtil4.log(append4.append(message4).toString(), simpleName4);
                    String fallback2 = ctx.getString(StringRes.requestFailed);
                    try {
                        showError(fallback2);
                    } catch (Exception callbackError3) {
                        LogUtil logUtil5 = LogUtil.instance;
                        StringBuilder append5 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName5 = callbackError3.getClass().getSimpleName();
                        append5 = append5.append(simpleName5).append(": ");
                        String message5 = callbackError3.getMessage();
                        simpleName5 = getClass().getSimpleName();
                        logUtil5.log(append5.append(message5).toString(), simpleName5);
                    }
                    try {
                        onResponseError(fallback2, response);
                        return;
                    } catch (Exception callbackError4) {
                        LogUtil logUtil6 = LogUtil.instance;
                        StringBuilder append6 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName6 = callbackError4.getClass().getSimpleName();
                        append6 = append6.append(simpleName6).append(": ");
                        String message6 = callbackError4.getMessage();
                        simpleName6 = getClass().getSimpleName();
                        logUtil6.log(append6.append(message6).toString(), simpleName6);
                        return;
                    }
                }
            // The server's msg is preferred, with tokenExpired as fallback, and
            // TokenInvalidNotifier runs after the message whether or not the callback threw.
            case 401:
                String msg = response.getMsg();
                if (msg == null || msg.length() == 0) {
                    msg = ctx.getString(StringRes.tokenExpired);
                } else {
                    msg = response.getMsg();
                }
                try {
                    onErrorMessage(msg);
                } catch (Exception callbackError5) {
                    LogUtil logUtil7 = LogUtil.instance;
                    StringBuilder append7 = new StringBuilder().append("------>> net：error callback failed = ");
                    String simpleName7 = callbackError5.getClass().getSimpleName();
                    append7 = append7.append(simpleName7).append(": ");
                    String message7 = callbackError5.getMessage();
                    simpleName7 = getClass().getSimpleName();
                    logUtil7.log(append7.append(message7).toString(), simpleName7);
                }
                TokenInvalidNotifier.INSTANCE.notifyTokenInvalid();
                return;
            // Status 504: the server msg, or requestFailed when it is empty, is shown, with no
            // onResponseError call.
            case 504:
                String msg2 = response.getMsg();
                if (msg2 == null || msg2.length() == 0) {
                    msg2 = ctx.getString(StringRes.requestFailed);
                } else {
                    msg2 = response.getMsg();
                }
                try {
                    showError(msg2);
                    return;
                } catch (Exception callbackError6) {
                    LogUtil logUtil8 = LogUtil.instance;
                    StringBuilder append8 = new StringBuilder().append("------>> net：error callback failed = ");
                    String simpleName8 = callbackError6.getClass().getSimpleName();
                    append8 = append8.append(simpleName8).append(": ");
                    String message8 = callbackError6.getMessage();
                    simpleName8 = getClass().getSimpleName();
                    logUtil8.log(append8.append(message8).toString(), simpleName8);
                    return;
                }
            // Status 998 ignores the server msg and reports accountError through onErrorMessage.
            case 998:
                try {
                    onErrorMessage(ctx.getString(StringRes.accountError));
                    return;
                } catch (Exception callbackError7) {
                    LogUtil logUtil9 = LogUtil.instance;
                    StringBuilder append9 = new StringBuilder().append("------>> net：error callback failed = ");
                    String simpleName9 = callbackError7.getClass().getSimpleName();
                    append9 = append9.append(simpleName9).append(": ");
                    String message9 = callbackError7.getMessage();
                    simpleName9 = getClass().getSimpleName();
                    logUtil9.log(append9.append(message9).toString(), simpleName9);
                    return;
                }
            default:
                // Other statuses: codes known to ErrorMessageResolver get its message, shown and
                // then passed to onResponseError.
                if (ErrorMessageResolver.instance.containsCode(response.getStatus())) {
                    String resolveMessage = ErrorMessageResolver.instance.resolveMessage(ctx, response.getStatus(), response.getMsg());
                    try {
                        showError(resolveMessage);
                    } catch (Exception callbackError8) {
                        LogUtil logUtil10 = LogUtil.instance;
                        StringBuilder append10 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName10 = callbackError8.getClass().getSimpleName();
                        append10 = append10.append(simpleName10).append(": ");
                        String message10 = callbackError8.getMessage();
                        simpleName10 = getClass().getSimpleName();
                        logUtil10.log(append10.append(message10).toString(), simpleName10);
                    }
                    try {
                        onResponseError(resolveMessage, response);
                        return;
                    } catch (Exception callbackError9) {
                        LogUtil logUtil11 = LogUtil.instance;
                        StringBuilder append11 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName11 = callbackError9.getClass().getSimpleName();
                        append11 = append11.append(simpleName11).append(": ");
                        String message11 = callbackError9.getMessage();
                        simpleName11 = getClass().getSimpleName();
                        logUtil11.log(append11.append(message11).toString(), simpleName11);
                        return;
                    }
                }
                // An empty msg shows requestFailed without calling onResponseError.
                CharSequence msg3 = response.getMsg();
                if (msg3 == null || msg3.length() == 0) {
                    try {
                        showError(ctx.getString(StringRes.requestFailed));
                        return;
                    } catch (Exception callbackError10) {
                        LogUtil logUtil12 = LogUtil.instance;
                        StringBuilder append12 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName12 = callbackError10.getClass().getSimpleName();
                        append12 = append12.append(simpleName12).append(": ");
                        String message12 = callbackError10.getMessage();
                        simpleName12 = getClass().getSimpleName();
                        logUtil12.log(append12.append(message12).toString(), simpleName12);
                        return;
                    }
                }
                String msg4 = response.getMsg();
                // A case-insensitive "not supported" text is replaced by the localized
                // not-supported message, again without onResponseError.
                if (StringsKt.contains(msg4, "not supported", true)) {
                    try {
                        showError(ctx.getString(StringRes.notSupported));
                        return;
                    } catch (Exception callbackError11) {
                        LogUtil logUtil13 = LogUtil.instance;
                        StringBuilder append13 = new StringBuilder().append("------>> net：error callback failed = ");
                        String simpleName13 = callbackError11.getClass().getSimpleName();
                        append13 = append13.append(simpleName13).append(": ");
                        String message13 = callbackError11.getMessage();
                        simpleName13 = getClass().getSimpleName();
                        logUtil13.log(append13.append(message13).toString(), simpleName13);
                        return;
                    }
                }
                // By this point msg is non-empty, so it is shown as is and then given to
                // onResponseError; status 500 with msg "Server busy", if the resolver does not
                // know 500, reaches showError("Server busy") and onResponseError("Server busy",
                // response).
                String msg5 = response.getMsg();
                if (msg5 == null || msg5.length() == 0) {
                    msg5 = ctx.getString(StringRes.requestFailed);
                } else {
                    msg5 = response.getMsg();
                }
                try {
                    showError(msg5);
                } catch (Exception callbackError12) {
                    LogUtil logUtil14 = LogUtil.instance;
                    StringBuilder append14 = new StringBuilder().append("------>> net：error callback failed = ");
                    String simpleName14 = callbackError12.getClass().getSimpleName();
                    append14 = append14.append(simpleName14).append(": ");
                    String message14 = callbackError12.getMessage();
                    simpleName14 = getClass().getSimpleName();
                    logUtil14.log(append14.append(message14).toString(), simpleName14);
                }
                try {
                    onResponseError(msg5, response);
                    return;
                } catch (Exception callbackError13) {
                    LogUtil logUtil15 = LogUtil.instance;
                    StringBuilder append15 = new StringBuilder().append("------>> net：error callback failed = ");
                    String simpleName15 = callbackError13.getClass().getSimpleName();
                    append15 = append15.append(simpleName15).append(": ");
                    String message15 = callbackError13.getMessage();
                    simpleName15 = getClass().getSimpleName();
                    logUtil15.log(append15.append(message15).toString(), simpleName15);
                    return;
                }
        }
    }
}
