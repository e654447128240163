package com.jalvivo.uniya.network.base;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.NetLogger;
import com.jalvivo.uniya.network.util.UserPrefs;

import ib.D_2;
import ib.E_2;
import ib.x_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ma.g_2;
import ma.h_2;
import ma.l_2;
import ma.p_2;

import org.json.JSONObject;

import core.AppContextHolder;
import integrity.IntegrityInterceptor;
import app.config.AppConfig;
import app.locale.AppLocaleManager;

public final class NetworkClient {
    private static String lastRefreshToken;
    private static long lastRefreshTime;
    public static final NetworkClient instance = new NetworkClient();
    private static final ib.w_2 authInterceptor;
    private static final g_2 httpClient;
    private static final Composer loggingInterceptor;
    private static final g_2 refreshClient;
    private static final g_2 apiLazy;

    private enum RefreshResult {
        REFRESHED,
        REJECTED,
        RETRYABLE
    }

    static {
        // Registered before any client exists. The provider runs verifyIntegritySession, a
        // blocking network call.
        IntegrityInterceptor.instance.setHeaderProvider(() -> runIntegrityCheck());
        // All three are built lazily on first use. refreshClient extends httpClient, so building
        // it also builds httpClient.
        httpClient = h_2.a(() -> buildHttpClient());
        refreshClient = h_2.a(() -> buildPlainClient());
        apiLazy = h_2.a(() -> buildApi());
        authInterceptor = new ib.w_2() {
            @Override
            public D_2 intercept(ib.w_2.a_2 chain) {
                Ca.q_2.h(chain, "chain");
                NetLogger logger = NetLogger.instance;
                NetworkClient client = NetworkClient.instance;
                logger.log("------>> net\uff1aLangKey = " + client.getLangKey(), "HttpClient");
                logger.log("------>> net\uff1aLangValue = " + client.getLangValue(), "HttpClient");
                // Every request through this interceptor carries these five headers, on top of the
                // common defaults.
                ib.B_2.a_2 builder = chain.request().h().a(client.getRegistrationIdKey(), client.getRegistrationId())
                        .a(client.getDeviceTypeKey(), client.getDeviceType()).a(client.getAppVersionKey(), client.getAppVersion())
                        .a(client.getEquipmentNameKey(), client.getEquipmentName()).a(client.getLangKey(), client.getLangValue());
                CommonHeaders.applyDefault(CommonHeaders.instance, builder, null, 2, null);
                // Uses the token stored now. An empty token adds no Authorization header.
                client.addAuthorization(builder, client.getToken());
                return client.proceedWithAuth(chain, builder.b());
            }
        };
        loggingInterceptor = new Composer(message -> logHttpMessage(message)).setLevel(Composer.Level.BODY);
    }

    private NetworkClient() {
    }

    private static final ib.z_2 buildPlainClient() {
        // Adds the auth, integrity and logging interceptors. The API and the integrity check use
        // this client, while the token refresh uses the bare httpClient and never passes through
        // authInterceptor.
        return instance.getHttpClient().z().a(authInterceptor).a(IntegrityInterceptor.instance.interceptor()).a(loggingInterceptor).f(ClientSettings.instance.provide()).c();
    }

    private static final ib.z_2 buildHttpClient() {
        // Two 20-second timeouts, without interceptors.
        return new ib.z_2.a_2().d(20L, TimeUnit.SECONDS).N(20L, TimeUnit.SECONDS).c();
    }

    private static final API buildApi() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory()).create();
        Db.r_2.b_2 builder = new Db.r_2.b_2();
        NetworkClient networkClient = instance;
        return (API) builder.d(networkClient.getBaseUrl()).g(networkClient.getRefreshClient()).b(Fb.a_2.d(gson)).a(Eb.h_2.d(aa.a_2.b())).e().d(API.class);
    }

    private final boolean isUnauthorized(D_2 response, String responseBody) {
        // The refresh endpoint is never treated as unauthorized, so a rejected refresh cannot
        // start another refresh.
        if (Ka.r_2.x(response.X().k().d(), "/uniya/auth/refresh", false, 2, null)) {
            return false;
        }
        if (response.j() == 401) {
            return true;
        }
        // Only a non-empty body starting with "{" is parsed. Other bodies count as authorized
        // unless the HTTP status was 401.
        if (responseBody.length() == 0 || !Ka.r_2.L(Ka.r_2.f1(responseBody).toString(), "{", false, 2, null)) {
            return false;
        }
        // A JSON body may carry the 401 in "code" or, failing that, in "status".
        Object result;
        try {
            JSONObject json = new JSONObject(responseBody);
            int code = json.has("code") ? json.optInt("code") : json.optInt("status");
            result = p_2.b(code == 401);
        } catch (Throwable th) {
            result = p_2.b(ma.q_2.a(th));
        }
        // A body that fails to parse counts as authorized.
        return (Boolean) (p_2.f(result) ? Boolean.FALSE : result);
    }

    private static final void logHttpMessage(String message) {
        MessageUtil.instance.decodeUrl(message);
    }

    private final String peekBody(D_2 response) {
        Object result;
        try {
            // Reads at most 1048576 bytes (1 MiB). Any failure yields an empty string rather than
            // an exception.
            result = p_2.b(response.O(1048576L).v());
        } catch (Throwable th) {
            result = p_2.b(ma.q_2.a(th));
        }
        return (String) (p_2.f(result) ? "" : result);
    }

    private final RefreshResult refreshSession(String staleToken) {
        try {
            // Serialized so that concurrent 401s cause a single refresh. A later caller sees that
            // the stored token differs from the token it sent and returns REFRESHED without a
            // network call.
            synchronized (this) {
                Context ctx = AppContextHolder.Companion.getContext();
                String storedToken = UserPrefs.getAccessToken(ctx);
                if (staleToken.length() > 0 && storedToken.length() > 0 && !Ca.q_2.c(storedToken, staleToken)) {
                    return RefreshResult.REFRESHED;
                }
                String refreshToken = UserPrefs.getRefreshToken(ctx);
                if (refreshToken.length() == 0) {
                    return RefreshResult.REJECTED;
                }
                // A refresh token that just failed is not sent again within two seconds.
                if (Ca.q_2.c(refreshToken, lastRefreshToken) && System.nanoTime() - lastRefreshTime < 2000000000L) {
                    return RefreshResult.RETRYABLE;
                }
                String body = new JSONObject().put("refreshToken", refreshToken).toString();
                Ca.q_2.g(body, "toString(...)");
                ib.C_2 requestBody = ib.C_2.Companion.h(body, x_2.e.a("application/json; charset=utf-8"));
                ib.B_2 request = CommonHeaders.applyDefault(CommonHeaders.instance,
                        new ib.B_2.a_2().m(getBaseUrl() + "uniya/auth/refresh").h(requestBody).e("Content-Type", "application/json"),
                        null, 2, null).b();
                AuthResult authResult;
                try {
                    D_2 response = getHttpClient().a(request).execute();
                    try {
                        E_2 responseBody = response.a();
                        authResult = ResponseParser.instance.parse(response.j(), responseBody != null ? responseBody.v() : null);
                    } catch (Throwable th) {
                        xa.c_2.a(response, th);
                        throw th;
                    }
                    xa.c_2.a(response, null);
                } catch (Exception e) {
                    // Only IOException is handed to the parser, as a missing response. Any other
                    // exception yields RETRYABLE.
                    if (!(e instanceof IOException)) {
                        return RefreshResult.RETRYABLE;
                    }
                    authResult = ResponseParser.instance.parse(null, null);
                }
                if (authResult instanceof AuthResult.Success) {
                    // Success and rejection clear the cooldown. Only Failed records the token and
                    // time that arm it.
                    lastRefreshToken = null;
                    UserPrefs.saveTokens(ctx, ((AuthResult.Success) authResult).getAccessToken(), ((AuthResult.Success) authResult).getRefreshToken());
                    return RefreshResult.REFRESHED;
                } else if (Ca.q_2.c(authResult, AuthResult.Unauthorized.INSTANCE)) {
                    lastRefreshToken = null;
                    return RefreshResult.REJECTED;
                } else if (Ca.q_2.c(authResult, AuthResult.Failed.INSTANCE)) {
                    lastRefreshToken = refreshToken;
                    lastRefreshTime = System.nanoTime();
                    return RefreshResult.RETRYABLE;
                } else {
                    throw new l_2();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final boolean runIntegrityCheck() {
        return instance.verifyIntegritySession();
    }

    private final String extractBearerToken(ib.B_2 request) {
        String header = request.d("Authorization");
        // Missing header gives an empty token, which skips the already-refreshed shortcut in
        // refreshSession.
        return Ka.r_2.b1(Ka.r_2.y0(header == null ? "" : header, "Bearer ")).toString();
    }

    public final String getAppVersion() {
        try {
            AppContextHolder.ContextProviderCompanion companion = AppContextHolder.Companion;
            // Returns versionCode as text. A lookup failure is rethrown unchecked.
            return String.valueOf(companion.getContext().getPackageManager().getPackageInfo(companion.getContext().getPackageName(), 0).versionCode);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean hasActiveSession() {
        // Requires a stored token and that this is not the app's first resume.
        return getToken().length() > 0 && !UserPrefs.isFirstResumeApp(AppContextHolder.Companion.getContext());
    }

    public final boolean verifyIntegritySession() {
        try {
            // Trailing slashes on the base URL are handled here. The refresh URL instead appends
            // its path directly and relies on the base URL ending in "/".
            ib.B_2 request = new ib.B_2.a_2().m(Ka.r_2.e1(getBaseUrl(), '/') + "/uniya/integrity/session").h(ib.C_2.Companion.h("{}", x_2.e.a("application/json; charset=utf-8"))).b();
            D_2 response = getRefreshClient().a(request).execute();
            boolean verified;
            try {
                E_2 responseBody = response.a();
                String bodyText = responseBody == null ? null : responseBody.v();
                if (bodyText == null) {
                    bodyText = "";
                }
                // Verified only for a successful response with a non-empty body whose
                // "data.verified" is true. A missing field defaults to false.
                if (response.D() && bodyText.length() != 0) {
                    JSONObject obj = new JSONObject(bodyText).optJSONObject("data");
                    verified = obj != null && obj.optBoolean("verified", false);
                } else {
                    verified = false;
                }
            } catch (Throwable th) {
                xa.c_2.a(response, th);
                throw th;
            }
            xa.c_2.a(response, null);
            return verified;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final D_2 proceedWithAuth(ib.w_2.a_2 chain, ib.B_2 originalRequest) {
        try {
            Ca.q_2.h(chain, "chain");
            Ca.q_2.h(originalRequest, "request");
            // Every response body is checked by both inspectors before the 401 logic, whether or
            // not it is unauthorized.
            D_2 response = chain.b(originalRequest);
            String bodyText = peekBody(response);
            ErrorMapper.instance.inspect(bodyText);
            RegionBlockHandler.instance.inspect(bodyText);
            if (!isUnauthorized(response, bodyText)) {
                return response;
            }
            // The stale token is taken from the request as sent, not from storage, so a refresh
            // done meanwhile by another thread is detected.
            switch (refreshSession(extractBearerToken(originalRequest))) {
                case REFRESHED: {
                    response.close();
                    // Retried once on the same chain. A second 401 is returned as is and does not
                    // refresh again.
                    ib.B_2.a_2 retryBuilder = originalRequest.h();
                    addAuthorization(retryBuilder, instance.getToken());
                    return chain.b(retryBuilder.b());
                }
                case REJECTED:
                    // The original unauthorized response is returned still open.
                    SessionManager.instance.notifyTokenInvalid();
                    return response;
                case RETRYABLE:
                    response.close();
                    throw new SessionRefreshUnavailableException();
                default:
                    throw new l_2();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean tryRefreshSession() {
        // Passing the stored token as stale bypasses the already-refreshed shortcut, so this
        // always attempts a refresh unless the refresh token is missing or cooling down.
        return refreshSession(UserPrefs.getAccessToken(AppContextHolder.Companion.getContext())) == RefreshResult.REFRESHED;
    }

    public final void addAuthorization(ib.B_2.a_2 builder, String token) {
        Ca.q_2.h(builder, "builder");
        Ca.q_2.h(token, "token");
        // An empty token leaves any existing Authorization header untouched.
        if (token.length() > 0) {
            builder.e("Authorization", "Bearer " + token);
        }
    }

    public final API getApi() {
        return loadApi();
    }

    private final API loadApi() {
        Object value = apiLazy.getValue();
        Ca.q_2.g(value, "getValue(...)");
        return (API) value;
    }

    private final ib.z_2 getRefreshClient() {
        return (ib.z_2) refreshClient.getValue();
    }

    private final ib.z_2 getHttpClient() {
        return (ib.z_2) httpClient.getValue();
    }

    public final String getBaseUrl() {
        return AppConfig.INSTANCE.getApiBaseUrl();
    }

    public final String getEquipmentNameKey() {
        return "equipmentName";
    }

    public final String getEquipmentName() {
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
        String language = AppLocaleManager.getBusinessLanguage(AppContextHolder.Companion.getContext());
        Ca.q_2.g(language, "getBusinessLanguage(...)");
        return language;
    }

    public final String getToken() {
        return UserPrefs.getAccessToken(AppContextHolder.Companion.getContext());
    }

    public final String getAppVersionKey() {
        return "android_version";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
