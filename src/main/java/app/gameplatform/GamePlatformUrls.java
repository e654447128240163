/*
 * Builds the play-page URL for a game, normalizes URLs to an https origin, and turns JSON messages
 * from the game page into GameEvent singletons. origin() is the shared gate: buildPlayUrl prefixes
 * its result, isSameOrigin compares it, and parseEvent calls isSameOrigin before touching the
 * payload. The class holds no mutable state; its only instance is INSTANCE and the patterns are
 * fixed. GameEvent subclasses are stateless singletons, so callers can test them with instanceof
 * or equals.
 */
package app.gameplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 游戏平台 URL 与页面事件的解析：拼装游戏页地址、校验同源（仅 https，不带 userinfo）、
 * 解析游戏页面发来的事件消息。
 */
public final class GamePlatformUrls {
    public static final GamePlatformUrls INSTANCE = new GamePlatformUrls();

    private GamePlatformUrls() {
    }

    /** 事件消息体最大长度（字符数）。 */
    private static final int MAX_EVENT_PAYLOAD_LENGTH = 16 * 1024;

    /**
     * Kotlin Regex.matches tests the whole input, so these act as anchored patterns: ids are 1 to
     * 32 lowercase letters, digits, underscores or hyphens, and code is 22 to 128 of the same set
     * with uppercase allowed. None of these characters needs escaping, which is why gameId, appId
     * and code go into the URL unencoded.
     */
    private static final Regex gameIdPattern = new Regex("[a-z0-9_-]{1,32}");
    private static final Regex appIdPattern = new Regex("[a-z0-9_-]{1,32}");
    private static final Regex codePattern = new Regex("[A-Za-z0-9_-]{22,128}");

    /**
     * Returns the value only when key holds a JSON string; a missing key, null, number, boolean,
     * array or object gives null rather than being coerced, so {"source":1} fails the source
     * check.
     */
    private String getStringField(JsonObject o, String key) {
        JsonElement v = o.get(key);
        if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            return v.getAsString();
        }
        return null;
    }

    /**
     * 拼装游戏页 URL：{origin}/games/{gameId}.html#app_id=...&code=...&lang=...&exit=1。
     * playUrl 不是合法 https 源或参数格式不符时返回 null；language 为空白时用 "en"。
     */
    public final String buildPlayUrl(String playUrl, String gameId, String appId, String code, String language) {
        // Normalizing first means a non-null result always starts with a lowercase https origin,
        // and a URL that origin() rejects yields no play URL.
        String origin = origin(playUrl);
        if (origin == null) {
            return null;
        }
        if (!gameIdPattern.matches(gameId)
                || !appIdPattern.matches(appId)
                || !codePattern.matches(code)) {
            return null;
        }
        try {
            return origin + "/games/" + gameId + ".html#app_id=" + appId
                    + "&code=" + code + "&lang=" + URLEncoder.encode(StringsKt.isBlank(language) ? "en" : language, "UTF-8")
                    + "&exit=1";
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; sneakyThrow rethrows the checked exception unchanged, and the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    /** url 的源是否与 gameOrigin 相同；url 为空或空白时为 false。 */
    public final boolean isSameOrigin(String url, String gameOrigin) {
        // A null or blank url is rejected up front. Equality is an exact string compare, so
        // gameOrigin must already be in the lowercase, port-normalized form that origin() returns.
        if (url != null && !StringsKt.isBlank(url)) {
            String urlOrigin = origin(url);
            if (urlOrigin == null) {
                return false;
            }
            return Objects.equals(urlOrigin, gameOrigin);
        }
        return false;
    }

    /**
     * 取 URL 的 https 源（host 小写，非默认端口时带端口）。
     * 无法解析、不是 https、没有 host 或带 userinfo 时返回 null。
     */
    public final String origin(String playUrl) {
        URI uri;
        try {
            // Input is trimmed before parsing; any failure, including null input, becomes null
            // instead of an exception.
            uri = new URI(StringsKt.trim(playUrl).toString());
        } catch (Throwable ignored) {
            uri = null;
        }
        if (uri == null) {
            return null;
        }
        String rawHost = uri.getHost();
        // Lowercased with Locale.ROOT so the result does not depend on the device locale; a
        // missing host becomes empty, which the check below rejects.
        String host = rawHost != null ? rawHost.toLowerCase(Locale.ROOT) : null;
        if (host == null) {
            host = "";
        }
        String rawScheme = uri.getScheme();
        String scheme = rawScheme != null ? rawScheme.toLowerCase(Locale.ROOT) : null;
        if (Objects.equals(scheme, "https") && host.length() != 0 && uri.getUserInfo() == null) {
            return uri.getPort() != -1 && uri.getPort() != 443
                    ? "https://" + host + ":" + uri.getPort()
                    : "https://" + host;
        }
        return null;
    }

    /**
     * 解析游戏页面发来的事件消息。只接受来自 gameOrigin 同源页面、source 为 "game-platform" 的 JSON 对象。
     *
     * @param jsonText 事件消息体（JSON）
     * @param eventUrl 发送消息时 WebView 当前的 URL
     * @return 事件类型；不合法或未识别的消息返回 null
     */
    public final GameEvent parseEvent(String jsonText, String eventUrl, String gameOrigin) {
        // Origin is checked before the payload, so a message sent while the WebView shows a page
        // from another origin is dropped whatever it contains.
        if (!isSameOrigin(eventUrl, gameOrigin)) return null;
        if (jsonText == null || jsonText.length() == 0 || jsonText.length() > MAX_EVENT_PAYLOAD_LENGTH) return null;
        JsonObject obj;
        try {
            // Malformed JSON gives null. A valid top-level array, string or number is rejected by
            // the instanceof check.
            JsonElement element = new JsonParser().parse(jsonText);
            obj = element instanceof JsonObject ? (JsonObject) element : null;
        } catch (Throwable ignored) {
            return null;
        }
        if (obj == null) return null;
        // Both source and event must be JSON strings; event names match case-sensitively, and
        // unknown ones fall to the default branch.
        if (!"game-platform".equals(getStringField(obj, "source"))) return null;
        String event = getStringField(obj, "event");
        if (event == null) return null;
        switch (event) {
            case "page_ready": return GameEvent.PageReady.INSTANCE;
            case "exit_requested": return GameEvent.ExitRequested.INSTANCE;
            case "first_frame": return GameEvent.FirstFrame.INSTANCE;
            case "match_finished": return GameEvent.MatchFinished.INSTANCE;
            case "perf_slow": return GameEvent.PerfSlow.INSTANCE;
            case "perf_unplayable": return GameEvent.PerfUnplayable.INSTANCE;
            case "render_lost": return GameEvent.RenderLost.INSTANCE;
            default: return null; // 未识别的事件忽略。
        }
    }

    /**
     * The generic cast lets a checked Throwable escape a method that declares none; the
     * RuntimeException return type is never produced, since the method always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** 游戏页面通过 postMessage(JSON) 发来的事件。 */
    public interface GameEvent {
        /** page_ready */
        final class PageReady implements GameEvent {
            /**
             * Each event class is a singleton with a private constructor. Its equals accepts any
             * instance of the same class, and its hashCode is a fixed constant, which keeps the
             * two consistent.
             */
            public static final PageReady INSTANCE = new PageReady();

            private PageReady() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PageReady)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 293749241;
            }

            @Override
            public String toString() {
                return "PageReady";
            }
        }

        /** exit_requested */
        final class ExitRequested implements GameEvent {
            /**
             * Same singleton pattern as PageReady; the other event classes differ only in type,
             * hash constant and toString text.
             */
            public static final ExitRequested INSTANCE = new ExitRequested();

            private ExitRequested() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ExitRequested)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 2015133461;
            }

            @Override
            public String toString() {
                return "ExitRequested";
            }
        }

        /** render_lost */
        final class RenderLost implements GameEvent {
            public static final RenderLost INSTANCE = new RenderLost();

            private RenderLost() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RenderLost)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 465992917;
            }

            @Override
            public String toString() {
                return "RenderLost";
            }
        }

        /** first_frame */
        final class FirstFrame implements GameEvent {
            public static final FirstFrame INSTANCE = new FirstFrame();

            private FirstFrame() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FirstFrame)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -911814760;
            }

            @Override
            public String toString() {
                return "FirstFrame";
            }
        }

        /** match_finished */
        final class MatchFinished implements GameEvent {
            public static final MatchFinished INSTANCE = new MatchFinished();

            private MatchFinished() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof MatchFinished)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -555513732;
            }

            @Override
            public String toString() {
                return "MatchFinished";
            }
        }

        /** perf_slow */
        final class PerfSlow implements GameEvent {
            public static final PerfSlow INSTANCE = new PerfSlow();

            private PerfSlow() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PerfSlow)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1658614341;
            }

            @Override
            public String toString() {
                return "PerfSlow";
            }
        }

        /** perf_unplayable */
        final class PerfUnplayable implements GameEvent {
            public static final PerfUnplayable INSTANCE = new PerfUnplayable();

            private PerfUnplayable() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PerfUnplayable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1975652715;
            }

            @Override
            public String toString() {
                return "PerfUnplayable";
            }
        }
    }
}
