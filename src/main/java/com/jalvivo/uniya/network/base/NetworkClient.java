/*
 * Builds the app's HTTP stack and keeps the user's session alive. A bare OkHttp client with
 * 20-second timeouts posts the token refresh. A second client derived from it adds header,
 * integrity and logging interceptors, and it backs both the Retrofit API and the integrity check.
 * Every request through that client gets device, language, common and bearer headers, and its
 * response is then inspected in proceedWithAuth. A 401 there triggers refreshSession, which
 * serializes on this object and shares the last failed refresh token and its time. The request is
 * then retried once, the 401 is passed back, or an exception is thrown.
 */
package com.jalvivo.uniya.network.base;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.NetLogger;
import com.jalvivo.uniya.network.util.UserPrefs;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import org.json.JSONObject;

import core.AppContextHolder;
import integrity.IntegrityInterceptor;
import app.config.AppConfig;
import app.locale.AppLocaleManager;

public final class NetworkClient {
    /**
     * This field and the next record the refresh token of the last refresh that failed in a
     * retryable way, with its System.nanoTime stamp. They are read and written only inside
     * refreshSession's synchronized block.
     */
    private static String lastRefreshToken;
    private static long lastRefreshTime;
    public static final NetworkClient instance = new NetworkClient();
    /** The same client under the name other callers write. */
    public static final NetworkClient INSTANCE = instance;
    private static final okhttp3.Interceptor authInterceptor;
    private static final Lazy httpClient;
    private static final okhttp3.logging.HttpLoggingInterceptor loggingInterceptor;
    private static final Lazy refreshClient;
    private static final Lazy apiLazy;

    /**
     * REFRESHED means a usable new access token is stored. REJECTED means the session cannot be
     * renewed. RETRYABLE means the refresh could not be settled now.
     */
    private enum RefreshResult {
        REFRESHED,
        REJECTED,
        RETRYABLE
    }

    static {
        // The integrity interceptor gets its header decision from verifyIntegritySession, which
        // posts through the same intercepted client.
        IntegrityInterceptor.INSTANCE.setHeaderProvider(() -> runIntegrityCheck());
        // The clients and the API are lazy, so nothing is built until first use. By then
        // authInterceptor and loggingInterceptor, assigned later in this block, are set.
        httpClient = LazyKt.lazy(() -> buildHttpClient());
        refreshClient = LazyKt.lazy(() -> buildPlainClient());
        apiLazy = LazyKt.lazy(() -> buildApi());
        authInterceptor = new okhttp3.Interceptor() {
            @Override
            public Response intercept(okhttp3.Interceptor.Chain chain) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
                NetLogger logger = NetLogger.instance;
                NetworkClient client = NetworkClient.instance;
                logger.log("------>> net\uff1aLangKey = " + client.getLangKey(), "HttpClient");
                logger.log("------>> net\uff1aLangValue = " + client.getLangValue(), "HttpClient");
                okhttp3.Request.Builder builder = chain.request().newBuilder().addHeader(client.getRegistrationIdKey(), client.getRegistrationId())
                        .addHeader(client.getDeviceTypeKey(), client.getDeviceType()).addHeader(client.getAppVersionKey(), client.getAppVersion())
                        .addHeader(client.getEquipmentNameKey(), client.getEquipmentName()).addHeader(client.getLangKey(), client.getLangValue());
                // Common headers go on before Authorization, and addAuthorization uses header(),
                // which replaces any earlier Authorization value.
                CommonHeaders.instance.applyDefault(builder);
                client.addAuthorization(builder, client.getToken());
                // Header building lives here, while the response checks and the one retry live in
                // proceedWithAuth.
                return client.proceedWithAuth(chain, builder.build());
            }
        };
        // BODY level passes every header and body line, for requests and responses alike, to
        // MessageUtil.decodeUrl.
        loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> logHttpMessage(message)).setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
    }

    private NetworkClient() {
    }

    private static final okhttp3.OkHttpClient buildPlainClient() {
        // The client is derived with newBuilder, so it keeps the bare client's 20-second timeouts.
        // Interceptors run in the order added, so logging sees the headers the auth interceptor
        // added.
        return instance.getHttpClient().newBuilder().addInterceptor(authInterceptor).addInterceptor(IntegrityInterceptor.INSTANCE.getInterceptor()).addInterceptor(loggingInterceptor).eventListenerFactory(EventBusConfig.INSTANCE.getErrorHandler()).build();
    }

    private static final okhttp3.OkHttpClient buildHttpClient() {
        return new okhttp3.OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).build();
    }

    private static final API buildApi() {
        // Every Retrofit reply is parsed by this Gson, which carries the extra
        // StringAdapterFactory.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory()).create();
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        NetworkClient networkClient = instance;
        // Call answers (the leaderboard's) come back on the main thread, as Retrofit does on Android by itself; on the JVM
        // host it finds no Android and would answer on OkHttp's threads, where the Game tab's views refused them.
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        // Rx calls from the API are subscribed on the io scheduler, and every call goes through
        // the intercepted client.
        return (API) builder.baseUrl(networkClient.getBaseUrl()).client(networkClient.getRefreshClient()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())).build().create(API.class);
    }

    private final boolean isUnauthorized(Response response, String responseBody) {
        // A 401 from the refresh endpoint itself is never treated as expired auth, so a failed
        // refresh cannot start another refresh.
        if (kotlin.text.StringsKt.endsWith(response.request().url().encodedPath(), "/uniya/auth/refresh", false)) {
            return false;
        }
        if (response.code() == 401) {
            return true;
        }
        // An empty or non-JSON body, such as an HTML error page, counts as authorized once the
        // HTTP code is not 401.
        if (responseBody.length() == 0 || !kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim(responseBody).toString(), "{", false)) {
            return false;
        }
        // A JSON body may carry the 401 in "code" or, failing that, in "status".
        Object result;
        try {
            JSONObject json = new JSONObject(responseBody);
            // "code" wins when present: {"code":200,"status":401} gives false, while
            // {"status":401} gives true.
            int code = json.has("code") ? json.optInt("code") : json.optInt("status");
            result = code == 401;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A body that starts with "{" but fails to parse counts as authorized.
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    private static final void logHttpMessage(String message) {
        MessageUtil.INSTANCE.decodeUrl(message);
    }

    private final String peekBody(Response response) {
        Object result;
        try {
            // peekBody copies up to 1048576 bytes without consuming the real body, so the caller
            // can still read it. Any failure yields "".
            result = response.peekBody(1048576L).string();
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return (String) (result instanceof Result.Failure ? "" : result);
    }

    private final RefreshResult refreshSession(String staleToken) {
        try {
            // Concurrent 401s queue here, so only one refresh call is in flight at a time.
            synchronized (this) {
                Context ctx = AppContextHolder.Companion.getContext();
                String storedToken = UserPrefs.getAccessToken(ctx);
                // Another thread has already refreshed when storage holds a token different from
                // the one the failed request sent. For example, a request sent with A while
                // storage now holds B reports REFRESHED with no network call. An empty stale token
                // skips this shortcut.
                if (staleToken.length() > 0 && storedToken.length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(storedToken, staleToken)) {
                    return RefreshResult.REFRESHED;
                }
                String refreshToken = UserPrefs.getRefreshToken(ctx);
                if (refreshToken.length() == 0) {
                    return RefreshResult.REJECTED;
                }
                // A refresh token that just failed is not sent again within two seconds.
                if (kotlin.jvm.internal.Intrinsics.areEqual(refreshToken, lastRefreshToken) && System.nanoTime() - lastRefreshTime < 2000000000L) {
                    return RefreshResult.RETRYABLE;
                }
                String body = new JSONObject().put("refreshToken", refreshToken).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.Companion.create(body, MediaType.Companion.get("application/json; charset=utf-8"));
                // The refresh URL appends the path straight to the base URL, so it relies on that
                // URL ending in "/". It is sent on the bare client, so neither the auth
                // interceptor nor the 401 check runs on it.
                okhttp3.Request request = CommonHeaders.instance.applyDefault(
                        new okhttp3.Request.Builder().url(getBaseUrl() + "uniya/auth/refresh").post(requestBody).header("Content-Type", "application/json")
                        ).build();
                AuthResult authResult;
                try {
                    Response response = getHttpClient().newCall(request).execute();
                    try {
                        ResponseBody responseBody = response.body();
                        authResult = ResponseParser.INSTANCE.parseResponse(response.code(), responseBody != null ? responseBody.string() : null);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(response, null);
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        return RefreshResult.RETRYABLE;
                    }
                    authResult = ResponseParser.INSTANCE.parseResponse(null, null);
                }
                // Only Success stores new tokens. Success and Unauthorized clear the throttle,
                // while Failed starts the two-second window for this refresh token.
                if (authResult instanceof AuthResult.Success) {
                    lastRefreshToken = null;
                    UserPrefs.saveTokens(ctx, ((AuthResult.Success) authResult).getAccessToken(), ((AuthResult.Success) authResult).getRefreshToken());
                    return RefreshResult.REFRESHED;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(authResult, AuthResult.Unauthorized.INSTANCE)) {
                    lastRefreshToken = null;
                    return RefreshResult.REJECTED;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(authResult, AuthResult.Failed.INSTANCE)) {
                    lastRefreshToken = refreshToken;
                    lastRefreshTime = System.nanoTime();
                    return RefreshResult.RETRYABLE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Throwable th) {
            // Exceptions leave unchanged and undeclared, through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    private static final boolean runIntegrityCheck() {
        return instance.verifyIntegritySession();
    }

    private final String extractBearerToken(okhttp3.Request request) {
        String header = request.header("Authorization");
        // An "Authorization: Bearer abc " header gives "abc", and a missing header gives "".
        return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removePrefix(header == null ? "" : header, "Bearer ")).toString();
    }

    public final String getAppVersion() {
        try {
            AppContextHolder.ContextProviderCompanion companion = AppContextHolder.Companion;
            // The version code is sent as a decimal string, and a lookup failure is rethrown
            // unchecked.
            return String.valueOf(companion.getContext().getPackageManager().getPackageInfo(companion.getContext().getPackageName(), 0).versionCode);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean hasActiveSession() {
        // A stored token alone is not enough: while UserPrefs reports the first resume of the app,
        // there is no active session.
        return getToken().length() > 0 && !UserPrefs.isFirstResumeApp(AppContextHolder.Companion.getContext());
    }

    public final boolean verifyIntegritySession() {
        try {
            // The base URL's trailing slashes are trimmed before the path is appended, so one or
            // more slashes give the same URL. The body is an empty JSON object.
            okhttp3.Request request = new okhttp3.Request.Builder().url(kotlin.text.StringsKt.trimEnd(getBaseUrl(), '/') + "/uniya/integrity/session").post(okhttp3.RequestBody.Companion.create("{}", MediaType.Companion.get("application/json; charset=utf-8"))).build();
            Response response = getRefreshClient().newCall(request).execute();
            boolean verified;
            try {
                ResponseBody responseBody = response.body();
                String bodyText = responseBody == null ? null : responseBody.string();
                if (bodyText == null) {
                    bodyText = "";
                }
                // The session counts as verified only with a successful HTTP code, a non-empty
                // body and "verified": true inside "data". Any other case gives false, while parse
                // errors are rethrown.
                if (response.isSuccessful() && bodyText.length() != 0) {
                    JSONObject obj = new JSONObject(bodyText).optJSONObject("data");
                    verified = obj != null && obj.optBoolean("verified", false);
                } else {
                    verified = false;
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
            return verified;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final Response proceedWithAuth(okhttp3.Interceptor.Chain chain, okhttp3.Request originalRequest) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalRequest, "request");
            Response response = chain.proceed(originalRequest);
            // Every response body is peeked and handed to the ban and region handlers before the
            // 401 check, whatever its status.
            String bodyText = peekBody(response);
            AccountBanManager.INSTANCE.handleEnvelope(bodyText);
            RegionBlockHandler.INSTANCE.onRegionBlocked(bodyText);
            if (!isUnauthorized(response, bodyText)) {
                return response;
            }
            // The token compared is the one the failed request actually carried, not whatever
            // storage holds now.
            switch (refreshSession(extractBearerToken(originalRequest))) {
                case REFRESHED: {
                    // The 401 response is closed before the single retry. The retry is built from
                    // the request that was sent, carrying the stored token. Its response is
                    // returned unchecked, so a second 401 is not refreshed again.
                    response.close();
                    okhttp3.Request.Builder retryBuilder = originalRequest.newBuilder();
                    addAuthorization(retryBuilder, instance.getToken());
                    return chain.proceed(retryBuilder.build());
                }
                case REJECTED:
                    // The original 401 response is still returned open, so the caller sees the
                    // rejection.
                    SessionManager.INSTANCE.notifyTokenInvalid();
                    return response;
                case RETRYABLE:
                    // The caller gets an exception rather than a stale 401 when a refresh could
                    // not be settled.
                    response.close();
                    throw new SessionRefreshUnavailableException();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean tryRefreshSession() {
        // Passing the stored token as the stale one normally defeats refreshSession's shortcut, so
        // a real refresh call is attempted. It can still report RETRYABLE within two seconds of a
        // failed attempt.
        return refreshSession(UserPrefs.getAccessToken(AppContextHolder.Companion.getContext())) == RefreshResult.REFRESHED;
    }

    public final void addAuthorization(okhttp3.Request.Builder builder, String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        // An empty token adds no Authorization header, and an existing one is left untouched.
        if (token.length() > 0) {
            builder.header("Authorization", "Bearer " + token);
        }
    }

    public final API getApi() {
        return loadApi();
    }

    private final API loadApi() {
        // The first call builds Retrofit, along with the intercepted client it needs.
        Object value = apiLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (API) value;
    }

    private final okhttp3.OkHttpClient getRefreshClient() {
        return (okhttp3.OkHttpClient) refreshClient.getValue();
    }

    private final okhttp3.OkHttpClient getHttpClient() {
        return (okhttp3.OkHttpClient) httpClient.getValue();
    }

    public final String getBaseUrl() {
        return AppConfig.INSTANCE.getApiBaseUrl();
    }

    public final String getEquipmentNameKey() {
        return "equipmentName";
    }

    public final String getEquipmentName() {
        // The value joins brand, model and release, as "BRAND MODEL Android RELEASE".
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public final String getDeviceTypeKey() {
        return "deviceType";
    }

    public final String getDeviceType() {
        return "1";
    }

    public final String getRegistrationIdKey() {
        return "registrationId";
    }

    public final String getRegistrationId() {
        // The session state is evaluated, but no registration id is sent.
        hasActiveSession();
        return "";
    }

    public final String getLangKey() {
        return "lang";
    }

    public final String getLangValue() {
        String language = AppLocaleManager.getLocaleTag(AppContextHolder.Companion.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "getLocaleTag(...)");
        return language;
    }

    /** The lang header's value, in the static form Kotlin callers use. */
    public static String getLanguageValue() {
        return instance.getLangValue();
    }

    /** The stored access token (the name H5 and relation callers use for getToken). */
    public final String getStoredToken() {
        return getToken();
    }

    /** Forces a refresh now (the name the H5 session refresher uses for tryRefreshSession). */
    public final boolean refreshNow() {
        return tryRefreshSession();
    }

    public final String getToken() {
        return UserPrefs.getAccessToken(AppContextHolder.Companion.getContext());
    }

    public final String getAppVersionKey() {
        return "android_version";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
