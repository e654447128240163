/*
 * Guards a WebView that shows the app's H5 pages. It builds page URLs with a language parameter,
 * decides which URLs may be opened, rewrites URLs to https without token query parameters, and
 * passes a session of token and language into the page by running JavaScript. The navigation
 * checks chain through extractScheme, containsPaymentKeyword and the https and host tests, and
 * each of these turns a parse error into false. The token only reaches a page whose current URL is
 * https on the same host as the configured H5 base URL. The keyword and hash sets are fixed when
 * the class loads.
 */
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

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class WebSessionBridge {
    public static final WebSessionBridge INSTANCE = new WebSessionBridge();
    /**
     * Compared with the lowercased scheme from extractScheme, so matching ignores case.
     */
    private static final Set BLOCKED_SCHEMES = SetsKt.setOf(new String[]{"file", "content", "intent", "market", "javascript", "about"});
    /**
     * Raw keywords; matching uses their normalized form in PAYMENT_PATTERNS.
     */
    private static final Set PAYMENT_KEYWORDS = SetsKt.setOf(new String[]{"recharge", "charge", "topup", "top-up", "payment", "pay", "withdraw", "withdrawal", "cashout", "cash-out", "chongzhi", "chong-zhi", "tixian", "ti-xian"});
    private static final List PAYMENT_PATTERNS;
    /**
     * Hashes from fnv1aHash are compared with a whole normalized segment, unlike the substring
     * match used for the patterns.
     */
    private static final Set PAYMENT_HASHES;

    /**
     * When bit 2 of mask is set, language is replaced by NetworkClient's current language value
     * before buildUrl is called; the last argument is not used.
     */
    public static String buildUrl$default(WebSessionBridge webSessionBridge, String route, String language, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            language = NetworkClient.instance.getLanguageValue();
        }
        return webSessionBridge.buildUrl(route, language);
    }

    /**
     * Bit 4 of mask selects the default for the third parameter, language.
     */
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

    /**
     * Bit 2 of mask sets sameSiteOnly to false, which allows any https URL that passes the other
     * checks.
     */
    public static boolean isAllowedNavigation$default(WebSessionBridge webSessionBridge, String url, boolean sameSiteOnly, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            sameSiteOnly = false;
        }
        return webSessionBridge.isAllowedNavigation(url, sameSiteOnly);
    }

    private WebSessionBridge() {
    }

    /**
     * Trims the route, drops its leading slashes and appends the encoded language with ? or &,
     * depending on whether the route already has a query. Example: route " /user?id=3" with
     * language en gives the H5 base URL followed by user?id=3&language=en. No separator is added
     * between the base and the route.
     */
    public final String buildUrl(String route, String language) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        String locationPath = kotlin.text.StringsKt.trimStart(kotlin.text.StringsKt.trim(route).toString(), '/');
        String separator;
        if (kotlin.text.StringsKt.contains(locationPath, "?", false)) {
            separator = "&";
        } else {
            separator = "?";
        }
        return AppConfig.INSTANCE.getH5BaseUrl() + locationPath + separator + "language=" + Uri.encode(language);
    }

    /**
     * Deletes all Web Storage data that the WebView engine holds for every origin, not only for
     * the H5 host.
     */
    public final void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * A null token becomes an empty string, so the result always has both keys, for example an
     * empty token with language en. A JSONException from put is rethrown unchanged through
     * rethrowUnchecked, without wrapping.
     */
    public final String buildSessionJson(String token, String language) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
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
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            return json;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * When called off the main thread, this blocks for up to one second while getCurrentUrl reads
     * the URL on the view's thread. If the URL cannot be read in time or belongs to another host,
     * only the token is blanked, and the language is still returned.
     */
    public final String getSessionJson(WebView webView, String token, String language) throws InterruptedException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        // The token is only handed out to pages of the own H5 host
        if (!isSameSiteHttps(getCurrentUrl(webView))) {
            token = "";
        }
        return buildSessionJson(token, language);
    }

    /**
     * Null or blank input and URLs without a valid scheme are not blocked. A scheme is blocked
     * only when it is in BLOCKED_SCHEMES after lowercasing, so JavaScript:void(0) is blocked.
     */
    public final boolean isBlockedScheme(String url) {
        String trimmed;
        if (url != null) {
            trimmed = kotlin.text.StringsKt.trim(url).toString();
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

    /**
     * Does not check the page's host itself; injectSessionIfTrusted adds that check. The session
     * JSON is placed directly into the script as an object literal, so the page receives it as an
     * object. evaluateJavascript is a WebView call and must run on the thread that owns the view.
     */
    public final void injectSession(WebView webView, String token, String language) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        if (webView == null) {
            return;
        }
        // The page receives the session in four ways: language is written to localStorage, the
        // object is set as a window global, a page-defined setter is called if one exists, and two
        // events carry the session as their detail.
        String script = "\n            (function(){\n                var session = " + buildSessionJson(token, language) + ";\n                localStorage.setItem('language', session.language || '');\n                window.__UNIYA_NATIVE_SESSION__ = session;\n                if (typeof window.__UNIYA_SET_NATIVE_SESSION__ === 'function') {\n                    window.__UNIYA_SET_NATIVE_SESSION__(session);\n                }\n                window.dispatchEvent(new CustomEvent('sessionReady', { detail: session }));\n                window.dispatchEvent(new CustomEvent('uniyaSessionReady', { detail: session }));\n            })();\n        ";
        String trimIndent = kotlin.text.StringsKt.trimIndent(script);
        webView.evaluateJavascript(trimIndent, null);
    }

    /**
     * Reads getUrl directly rather than through getCurrentUrl, so this must be called on the
     * view's thread. A null view, or a URL off the H5 host, injects nothing.
     */
    public final void injectSessionIfTrusted(WebView webView, String token, String language) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        if (isSameSiteHttps(webView != null ? webView.getUrl() : null)) {
            injectSession(webView, token, language);
        }
    }

    /**
     * Returns false for empty input, blocked schemes and any URL with a payment keyword in its
     * path or fragment. Otherwise it is true only for https with a non-blank host. A URL that
     * java.net.URI cannot parse gives false through the failure fallback.
     */
    public final boolean isSecureUrl(String url) {
        Object result;
        String trimmed;
        Object value;
        if (url != null) {
            trimmed = kotlin.text.StringsKt.trim(url).toString();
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
            URI uri = new URI(trimmed);
            String scheme = uri.getScheme();
            boolean secure = false;
            if (kotlin.text.StringsKt.equals(scheme, "https", true)) {
                String host = uri.getHost();
                if (host != null && !kotlin.text.StringsKt.isBlank(host)) {
                    secure = true;
                }
            }
            result = Boolean.valueOf(secure);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // The failure case of the result is replaced by false, so no exception leaves this method.
        if (!(result instanceof kotlin.Result.Failure)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    /**
     * Checks only the scheme, not the host. The input is not trimmed, so leading or trailing
     * spaces make URI parsing fail and give false.
     */
    public final boolean isHttpsUrl(String url) {
        Object result;
        Object value;
        if (url == null || kotlin.text.StringsKt.isBlank(url)) {
            return false;
        }
        try {
            result = Boolean.valueOf(kotlin.text.StringsKt.equals(new URI(url).getScheme(), "https", true));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        if (!(result instanceof kotlin.Result.Failure)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    public final boolean isBlankOrScript(String url) {
        String trimmed;
        if (url != null) {
            trimmed = kotlin.text.StringsKt.trim(url).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // about:blank must match exactly, including case, while the javascript: prefix is matched
        // in any case.
        if (kotlin.jvm.internal.Intrinsics.areEqual(trimmed, "about:blank") || kotlin.text.StringsKt.startsWith(trimmed, "javascript:", true)) {
            return true;
        }
        return false;
    }

    /**
     * Only path and fragment segments are examined; the host and the query string are not. Each
     * segment is URL-decoded, lowercased and stripped of everything except letters and digits,
     * then matched. Example: a path ending in /Top-Up yields topup, which contains the pattern
     * topup, so the result is true. Matching is by substring, so a segment such as repayment also
     * matches through pay.
     */
    public final boolean containsPaymentKeyword(String url) {
        Object result;
        Object value;
        if (url == null || kotlin.text.StringsKt.isBlank(url)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            List segments = CollectionsKt.createListBuilder();
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            segments.addAll(kotlin.text.StringsKt.split(path, new char[]{'/'}, false, 0));
            String fragment = uri.getFragment();
            if (fragment == null) {
                fragment = "";
            }
            // The fragment is cut at its first ?, so the query of a hash route is not split into
            // segments.
            segments.addAll(kotlin.text.StringsKt.split(kotlin.text.StringsKt.substringBefore(fragment, '?', fragment), new char[]{'/'}, false, 0));
            List builtSegments = CollectionsKt.build(segments);
            boolean found = false;
            if (builtSegments == null || !builtSegments.isEmpty()) {
                Iterator it = builtSegments.iterator();
                // A segment matches when it contains a keyword or its hash is a known one
                while (it.hasNext()) {
                    // A malformed percent escape makes decode throw, and the whole check then
                    // returns false.
                    String decoded = URLDecoder.decode((String) it.next(), kotlin.text.Charsets.UTF_8.name());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                    Locale locale = Locale.US;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "");
                    String lowerCase = decoded.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String replace = new kotlin.text.Regex("[^\\p{L}\\p{N}]").replace(lowerCase, "");
                    boolean matched = false;
                    List list = PAYMENT_PATTERNS;
                    if (list == null || !list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (kotlin.text.StringsKt.contains(replace, (CharSequence) it2.next(), false)) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if (matched || PAYMENT_HASHES.contains(Integer.valueOf(fnv1aHash(replace)))) {
                        found = true;
                        break;
                    }
                }
            }
            result = Boolean.valueOf(found);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        if (!(result instanceof kotlin.Result.Failure)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    /**
     * True only for an https URL whose host equals the H5 base URL's host, ignoring case; ports
     * and paths are not compared. A parse error in either URL gives false.
     */
    public final boolean isSameSiteHttps(String url) {
        Object result;
        Object value;
        boolean sameSite = false;
        if (url == null || kotlin.text.StringsKt.isBlank(url)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (kotlin.text.StringsKt.equals(scheme, "https", true) && kotlin.text.StringsKt.equals(uri.getHost(), new URI(AppConfig.INSTANCE.getH5BaseUrl()).getHost(), true)) {
                sameSite = true;
            }
            result = Boolean.valueOf(sameSite);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        if (!(result instanceof kotlin.Result.Failure)) {
            value = result;
        } else {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    public final String normalizeUrl(String url) {
        String normalized;
        String trimmed;
        if (url != null) {
            trimmed = kotlin.text.StringsKt.trim(url).toString();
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
        if (!kotlin.text.StringsKt.startsWith(trimmed, "https://", true)) {
            if (kotlin.text.StringsKt.startsWith(trimmed, "http://", true)) {
                StringBuilder sb = new StringBuilder();
                sb.append("https://");
                sb.append(kotlin.text.StringsKt.substringAfter(trimmed, "://", trimmed));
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

    /**
     * The part before the first # and the fragment after it are cleaned separately, because a hash
     * route can carry its own query. Example: p?token=a#/q?token=b&c=1 becomes p#/q?c=1.
     */
    public final String stripTokenParams(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        int hashIndex = kotlin.text.StringsKt.indexOf(url, '#', 0, false);
        if (hashIndex < 0) {
            return stripTokenQuery(url);
        }
        String base = url.substring(0, hashIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
        String substring = url.substring(hashIndex + 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        StringBuilder sb = new StringBuilder();
        sb.append(stripTokenQuery(base));
        sb.append("#");
        sb.append(stripTokenQuery(substring));
        return sb.toString();
    }

    /**
     * Rejects null, blank, blocked-scheme and payment-keyword URLs first. The rest must be https
     * on the H5 host when sameSiteOnly is true, or any https URL otherwise.
     */
    public final boolean isAllowedNavigation(String url, boolean sameSiteOnly) {
        boolean allowed = false;
        if (url != null && !kotlin.text.StringsKt.isBlank(url) && !isBlockedScheme(url) && !containsPaymentKeyword(url)) {
            if (sameSiteOnly) {
                allowed = isSameSiteHttps(url);
            } else {
                allowed = isHttpsUrl(url);
            }
        }
        return allowed;
    }

    /**
     * Returns null for a null view, when posting to the view fails, or when the view's thread does
     * not answer within one second.
     */
    private final String getCurrentUrl(WebView webView) throws InterruptedException {
        if (webView == null) {
            return null;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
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

    /**
     * Counts down on both the normal and the failing path, so a waiting caller is released even
     * when getUrl throws.
     */
    private static final void readUrl(AtomicReference atomicReference, WebView webView, CountDownLatch countDownLatch) {
        try {
            atomicReference.set(webView.getUrl());
            countDownLatch.countDown();
        } catch (Throwable th) {
            countDownLatch.countDown();
            throw th;
        }
    }

    /**
     * The scheme is the text before the first colon, provided no /, ? or # comes before that
     * colon. It must start with a letter and hold only letters, digits, +, - or ., and it is
     * returned lowercased. Examples: JavaScript:x gives javascript, while /a:b, :x and 1a:b give
     * null.
     */
    private final String extractScheme(String url) {
        int colonIndex = kotlin.text.StringsKt.indexOf(url, ':', 0, false);
        if (colonIndex <= 0) {
            return null;
        }
        int separatorIndex = kotlin.text.StringsKt.indexOfAny(url, new char[]{'/', '?', '#'}, 0, false);
        if (separatorIndex >= 0 && separatorIndex < colonIndex) {
            return null;
        }
        String substring = url.substring(0, colonIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        if (Character.isLetter(kotlin.text.StringsKt.first(substring))) {
            for (int i = 0; i < substring.length(); i++) {
                char charAt = substring.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '+' && charAt != '-' && charAt != '.') {
                    return null;
                }
            }
            Locale locale = Locale.US;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "");
            String lowerCase = substring.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        return null;
    }

    /**
     * Splits the query at the first ? and drops each parameter whose name is token, in any case,
     * with or without a value. If no parameters remain, the ? is dropped too. Examples:
     * a?Token=1&x=2 gives a?x=2, and a?token=1 gives a.
     */
    private final String stripTokenQuery(String str) {
        int queryIndex = kotlin.text.StringsKt.indexOf(str, '?', 0, false);
        if (queryIndex < 0) {
            return str;
        }
        String url = str.substring(0, queryIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "substring(...)");
        String query = str.substring(queryIndex + 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
        Iterable params = kotlin.text.StringsKt.split(query, new String[]{"&"}, false, 0);
        ArrayList kept = new ArrayList();
        for (Object param : params) {
            String pair = (String) param;
            String name = kotlin.text.StringsKt.substringBefore(pair, "=", pair);
            if (!kotlin.text.StringsKt.equals(name, "token", true)) {
                kept.add(param);
            }
        }
        // A limit of -1 means no truncation, so every kept parameter is joined.
        String joined = CollectionsKt.joinToString(kept, "&", "", "", -1, "...", null);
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
    private final int fnv1aHash(String text) {
        // Starts from the 32-bit FNV offset basis and multiplies by the FNV prime for each UTF-16
        // char. Int overflow wraps, which gives the modulo 2^32 arithmetic the hash needs. It
        // hashes chars rather than UTF-8 bytes, so non-ASCII text hashes differently from a
        // byte-wise FNV-1a.
        int hash = -2128831035;
        for (int i = 0; i < text.length(); i++) {
            hash = (hash ^ text.charAt(i)) * 16777619;
        }
        return hash;
    }

    static {
        // PAYMENT_KEYWORDS is initialized above in textual order, so it is ready here. Each
        // keyword is normalized the same way as URL segments, so top-up becomes topup and the list
        // can hold duplicates.
        Iterable keywords = (Iterable) PAYMENT_KEYWORDS;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keywords, 10));
        for (String keyword : (Iterable<String>) keywords) {
            arrayList.add(new kotlin.text.Regex("[^\\p{L}\\p{N}]").replace(keyword, ""));
        }
        PAYMENT_PATTERNS = arrayList;
        PAYMENT_HASHES = SetsKt.setOf(new Integer[]{1639299515, 139831671, -1559551225, 1444126796});
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, propagates
     * unchanged without being declared. The RuntimeException return type lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
