package com.jalvivo.uniya.network.util;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.config.AppConfig;

import com.jalvivo.uniya.network.base.NetworkClient;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import na.V_2;
import na.t_2;

import org.json.JSONObject;

public final class WebSessionBridge {
    public static final WebSessionBridge INSTANCE = new WebSessionBridge();
    private static final Set BLOCKED_SCHEMES = V_2.e(new String[]{"file", "content", "intent", "market", "javascript", "about"});
    private static final Set PAYMENT_KEYWORDS = V_2.e(new String[]{"recharge", "charge", "topup", "top-up", "payment", "pay", "withdraw", "withdrawal", "cashout", "cash-out", "chongzhi", "chong-zhi", "tixian", "ti-xian", "", ""});
    private static final List PAYMENT_PATTERNS;
    private static final Set PAYMENT_HASHES;

    public static String buildUrl$default(WebSessionBridge webSessionBridge, String route, String language, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            language = NetworkClient.instance.getLanguageValue();
        }
        return webSessionBridge.buildUrl(route, language);
    }

    public static String getSessionJson$default(WebSessionBridge webSessionBridge, WebView webView, String token, String language, int mask, Object ignored) throws InterruptedException {
        if ((mask & 4) != 0) {
            language = NetworkClient.instance.getLanguageValue();
        }
        return webSessionBridge.getSessionJson(webView, token, language);
    }

    public static void injectSession$default(WebSessionBridge webSessionBridge, WebView webView, String token, String language, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            language = NetworkClient.instance.getLanguageValue();
        }
        webSessionBridge.injectSession(webView, token, language);
    }

    public static void injectSessionIfTrusted$default(WebSessionBridge webSessionBridge, WebView webView, String token, String language, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            language = NetworkClient.instance.getLanguageValue();
        }
        webSessionBridge.injectSessionIfTrusted(webView, token, language);
    }

    public static boolean isAllowedNavigation$default(WebSessionBridge webSessionBridge, String url, boolean sameSiteOnly, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            sameSiteOnly = false;
        }
        return webSessionBridge.isAllowedNavigation(url, sameSiteOnly);
    }

    private WebSessionBridge() {
    }

    public final String buildUrl(String route, String language) {
        Ca.q_2.h(route, "route");
        Ca.q_2.h(language, "language");
        String locationPath = Ka.r_2.g1(Ka.r_2.b1(route).toString(), '/');
        String separator;
        if (Ka.r_2.R(locationPath, "?", false, 2, null)) {
            separator = "&";
        } else {
            separator = "?";
        }
        return AppConfig.INSTANCE.h5BaseUrl() + locationPath + separator + "language=" + Uri.encode(language);
    }

    public final void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    public final String buildSessionJson(String token, String language) {
        try {
            Ca.q_2.h(language, "language");
            JSONObject session = new JSONObject();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            if (token == null) {
                token = "";
            }
            sb.append(token);
            JSONObject filled = session.put("token", sb.toString()).put("language", language);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(filled);
            String json = sb2.toString();
            Ca.q_2.g(json, "toString(...)");
            return json;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final String getSessionJson(WebView webView, String token, String language) throws InterruptedException {
        Ca.q_2.h(language, "language");
        // The token is only handed out to pages of the own H5 host
        if (!isSameSiteHttps(getCurrentUrl(webView))) {
            token = "";
        }
        return buildSessionJson(token, language);
    }

    public final boolean isBlockedScheme(String str) {
        String trimmed;
        if (str != null) {
            trimmed = Ka.r_2.b1(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        String extractScheme = extractScheme(trimmed);
        if (extractScheme == null || !BLOCKED_SCHEMES.contains(extractScheme)) {
            return false;
        }
        return true;
    }

    public final void injectSession(WebView webView, String token, String language) {
        Ca.q_2.h(language, "language");
        if (webView == null) {
            return;
        }
        String script = "\n            (function(){\n                var session = " + buildSessionJson(token, language) + ";\n                localStorage.setItem('language', session.language || '');\n                window.__UNIYA_NATIVE_SESSION__ = session;\n                if (typeof window.__UNIYA_SET_NATIVE_SESSION__ === 'function') {\n                    window.__UNIYA_SET_NATIVE_SESSION__(session);\n                }\n                window.dispatchEvent(new CustomEvent('sessionReady', { detail: session }));\n                window.dispatchEvent(new CustomEvent('uniyaSessionReady', { detail: session }));\n            })();\n        ";
        String trimIndent = Ka.r_2.j(script);
        webView.evaluateJavascript(trimIndent, null);
    }

    public final void injectSessionIfTrusted(WebView webView, String token, String language) {
        Ca.q_2.h(language, "language");
        if (isSameSiteHttps(webView != null ? webView.getUrl() : null)) {
            injectSession(webView, token, language);
        }
    }

    public final boolean isSecureUrl(String str) {
        Object result;
        String trimmed;
        Object value;
        if (str != null) {
            trimmed = Ka.r_2.b1(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0 || isBlockedScheme(trimmed) || containsPaymentKeyword(trimmed)) {
            return false;
        }
        try {
            ma.p_2.a_2 companion = ma.p_2.b;
            URI uri = new URI(trimmed);
            String scheme = uri.getScheme();
            boolean z = false;
            if (Ka.r_2.y(scheme, "https", true)) {
                String host = uri.getHost();
                if (host != null && !Ka.r_2.f0(host)) {
                    z = true;
                }
            }
            result = ma.p_2.b(Boolean.valueOf(z));
        } catch (Throwable th) {
            ma.p_2.a_2 companion2 = ma.p_2.b;
            result = ma.p_2.b(ma.q_2.a(th));
        }
        Boolean fallback = Boolean.FALSE;
        if (!ma.p_2.f(result)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    public final boolean isHttpsUrl(String str) {
        Object result;
        Object value;
        if (str == null || Ka.r_2.f0(str)) {
            return false;
        }
        try {
            ma.p_2.a_2 companion = ma.p_2.b;
            result = ma.p_2.b(Boolean.valueOf(Ka.r_2.y(new URI(str).getScheme(), "https", true)));
        } catch (Throwable th) {
            ma.p_2.a_2 companion2 = ma.p_2.b;
            result = ma.p_2.b(ma.q_2.a(th));
        }
        Boolean fallback = Boolean.FALSE;
        if (!ma.p_2.f(result)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    public final boolean isBlankOrScript(String str) {
        String trimmed;
        if (str != null) {
            trimmed = Ka.r_2.b1(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (Ca.q_2.c(trimmed, "about:blank") || Ka.r_2.J(trimmed, "javascript:", true)) {
            return true;
        }
        return false;
    }

    public final boolean containsPaymentKeyword(String str) {
        Object result;
        Object value;
        if (str == null || Ka.r_2.f0(str)) {
            return false;
        }
        try {
            ma.p_2.a_2 companion = ma.p_2.b;
            URI uri = new URI(str);
            List segments = t_2.c();
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            segments.addAll(Ka.r_2.F0(path, new char[]{}, false, 0, 6, (Object) null));
            String fragment = uri.getFragment();
            if (fragment == null) {
                fragment = "";
            }
            segments.addAll(Ka.r_2.F0(Ka.r_2.U0(fragment, '?', (String) null, 2, (Object) null), new char[]{}, false, 0, 6, (Object) null));
            List builtSegments = t_2.a(segments);
            boolean z = false;
            if (builtSegments == null || !builtSegments.isEmpty()) {
                Iterator it = builtSegments.iterator();
                // A segment matches when it contains a keyword or its hash is a known one
                while (it.hasNext()) {
                    String decoded = URLDecoder.decode((String) it.next(), Ka.d_2.b.name());
                    Ca.q_2.g(decoded, "decode(...)");
                    Locale locale = Locale.US;
                    Ca.q_2.g(locale, "");
                    String lowerCase = decoded.toLowerCase(locale);
                    Ca.q_2.g(lowerCase, "toLowerCase(...)");
                    String replace = new Ka.n_2("").l(lowerCase, "");
                    boolean matched = false;
                    List list = PAYMENT_PATTERNS;
                    if (list == null || !list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (Ka.r_2.R(replace, (CharSequence) it2.next(), false, 2, (Object) null)) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if (matched || PAYMENT_HASHES.contains(ma.x_2.a(fnv1aHash(replace)))) {
                        z = true;
                        break;
                    }
                }
            }
            result = ma.p_2.b(Boolean.valueOf(z));
        } catch (Throwable th) {
            ma.p_2.a_2 companion2 = ma.p_2.b;
            result = ma.p_2.b(ma.q_2.a(th));
        }
        Boolean fallback = Boolean.FALSE;
        if (!ma.p_2.f(result)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    public final boolean isSameSiteHttps(String str) {
        Object result;
        Object value;
        boolean z = false;
        if (str == null || Ka.r_2.f0(str)) {
            return false;
        }
        try {
            ma.p_2.a_2 companion = ma.p_2.b;
            URI uri = new URI(str);
            String scheme = uri.getScheme();
            if (Ka.r_2.y(scheme, "https", true) && Ka.r_2.y(uri.getHost(), new URI(AppConfig.INSTANCE.h5BaseUrl()).getHost(), true)) {
                z = true;
            }
            result = ma.p_2.b(Boolean.valueOf(z));
        } catch (Throwable th) {
            ma.p_2.a_2 companion2 = ma.p_2.b;
            result = ma.p_2.b(ma.q_2.a(th));
        }
        Boolean fallback = Boolean.FALSE;
        if (!ma.p_2.f(result)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    public final String normalizeUrl(String str) {
        String normalized;
        String trimmed;
        if (str != null) {
            trimmed = Ka.r_2.b1(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return "";
        }
        String extractScheme = extractScheme(trimmed);
        if (!Ka.r_2.J(trimmed, "https://", true)) {
            if (Ka.r_2.J(trimmed, "http://", true)) {
                StringBuilder sb = new StringBuilder();
                sb.append("https://");
                sb.append(Ka.r_2.P0(trimmed, "://", (String) null, 2, (Object) null));
                normalized = sb.toString();
                return stripTokenParams(normalized);
            }
            if (extractScheme == null) {
                normalized = "https://" + trimmed;
                return stripTokenParams(normalized);
            }
        }
        normalized = trimmed;
        return stripTokenParams(normalized);
    }

    public final String stripTokenParams(String url) {
        Ca.q_2.h(url, "url");
        int hashIndex = Ka.r_2.b0(url, '#', 0, false, 6, (Object) null);
        if (hashIndex < 0) {
            return stripTokenQuery(url);
        }
        String base = url.substring(0, hashIndex);
        Ca.q_2.g(base, "substring(...)");
        String substring = url.substring(hashIndex + 1);
        Ca.q_2.g(substring, "substring(...)");
        StringBuilder sb = new StringBuilder();
        sb.append(stripTokenQuery(base));
        sb.append("#");
        sb.append(stripTokenQuery(substring));
        return sb.toString();
    }

    public final boolean isAllowedNavigation(String str, boolean z) {
        boolean z2 = false;
        if (str != null && !Ka.r_2.f0(str) && !isBlockedScheme(str) && !containsPaymentKeyword(str)) {
            if (z) {
                z2 = isSameSiteHttps(str);
            } else {
                z2 = isHttpsUrl(str);
            }
        }
        return z2;
    }

    private final String getCurrentUrl(WebView webView) throws InterruptedException {
        if (webView == null) {
            return null;
        }
        if (Ca.q_2.c(Looper.myLooper(), Looper.getMainLooper())) {
            return webView.getUrl();
        }
        // Off the main thread the URL is read on the view's thread, waiting at most one second
        AtomicReference atomicReference = new AtomicReference();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        boolean posted = webView.post(() -> readUrl(atomicReference, webView, countDownLatch));
        boolean awaited = false;
        if (posted) {
            awaited = countDownLatch.await(1000, TimeUnit.MILLISECONDS);
        }
        if (awaited) {
            return (String) atomicReference.get();
        }
        return null;
    }

    private static final void readUrl(AtomicReference atomicReference, WebView webView, CountDownLatch countDownLatch) {
        try {
            atomicReference.set(webView.getUrl());
            countDownLatch.countDown();
        } catch (Throwable th) {
            countDownLatch.countDown();
            throw th;
        }
    }

    private final String extractScheme(String str) {
        int colonIndex = Ka.r_2.b0(str, ':', 0, false, 6, (Object) null);
        if (colonIndex <= 0) {
            return null;
        }
        int separatorIndex = Ka.r_2.e0(str, new char[]{}, 0, false, 6, (Object) null);
        if (separatorIndex >= 0 && separatorIndex < colonIndex) {
            return null;
        }
        String substring = str.substring(0, colonIndex);
        Ca.q_2.g(substring, "substring(...)");
        if (Character.isLetter(Ka.r_2.i1(substring))) {
            for (int i = 0; i < substring.length(); i++) {
                char charAt = substring.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '+' && charAt != '-' && charAt != '.') {
                    return null;
                }
            }
            Locale locale = Locale.US;
            Ca.q_2.g(locale, "");
            String lowerCase = substring.toLowerCase(locale);
            Ca.q_2.g(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        return null;
    }

    private final String stripTokenQuery(String str) {
        int queryIndex = Ka.r_2.b0(str, '?', 0, false, 6, (Object) null);
        if (queryIndex < 0) {
            return str;
        }
        String url = str.substring(0, queryIndex);
        Ca.q_2.g(url, "substring(...)");
        String query = str.substring(queryIndex + 1);
        Ca.q_2.g(query, "substring(...)");
        Iterable params = Ka.r_2.G0(query, new String[]{"&"}, false, 0, 6, (Object) null);
        ArrayList kept = new ArrayList();
        for (Object param : params) {
            String pair = (String) param;
            String name = Ka.r_2.T0(pair, "=", pair);
            if (!Ka.r_2.y(name, "token", true)) {
                kept.add(param);
            }
        }
        String joined = t_2.s0(kept, "&", null, null, 0, null, null, 62, null);
        if (joined.length() == 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?");
        sb.append(joined);
        return sb.toString();
    }

    // 32-bit FNV-1a hash
    private final int fnv1aHash(String str) {
        int hash = -2128831035;
        for (int i = 0; i < str.length(); i++) {
            hash = ma.x_2.b(ma.x_2.b(hash ^ ma.x_2.b(str.charAt(i))) * 16777619);
        }
        return hash;
    }

    static {
        Iterable keywords = (Iterable) PAYMENT_KEYWORDS;
        ArrayList arrayList = new ArrayList(t_2.x(keywords, 10));
        for (String keyword : (Iterable<String>) keywords) {
            arrayList.add(new Ka.n_2("").l(keyword, ""));
        }
        PAYMENT_PATTERNS = arrayList;
        PAYMENT_HASHES = V_2.e(new ma.x_2[]{ma.x_2.a(1639299515), ma.x_2.a(139831671), ma.x_2.a(-1559551225), ma.x_2.a(1444126796)});
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
