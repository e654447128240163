/*
 * Computes a fixed set of URLs and one trusted host name while the class initializes, and serves
 * them through a single instance. Each value defaults to a hard-coded string. When the backend
 * system property is set and not blank, the URLs become that backend plus a path, and the host
 * becomes the backend's host. Each URL must pass a scheme check and the host a host-name check; a
 * failure stops class initialization with ExceptionInInitializerError.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AppConfig {
    /**
     * INSTANCE must be declared first. Static initializers run in source order, and the ones below
     * call INSTANCE.requireHttpUrl, which would meet a null INSTANCE if this line moved down.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    private static final boolean enabled = true;

    private static final String apiBaseUrl = INSTANCE.requireHttpUrl("API_BASE_URL", local("", "https://client.lumo.example/"));
    /**
     * With the backend property set, the suffix becomes the host that OkHttp's HttpUrl.get parses
     * from it, without scheme, port or path. A property that cannot be parsed throws here.
     */
    private static final String trustedDomainSuffix = INSTANCE.requireTrustedDomain(localHost("lumo.example"));
    private static final String officialSiteUrl = INSTANCE.requireHttpUrl("OFFICIAL_SITE_URL", local("site", "https://lumoapp.example"));
    private static final String h5BaseUrl = INSTANCE.requireHttpUrl("H5_BASE_URL", local("h5/#/", "https://h5.lumo.example/#/"));
    private static final String assetBaseUrl = INSTANCE.requireHttpUrl(
            "LUMO_ASSET_BASE_URL",
            local("assets", "https://assets.lumo.example")
    );
    private static final String defaultAvatarUrl = INSTANCE.requireHttpUrl(
            "DEFAULT_AVATAR_URL",
            local("assets/avatar/default/avatar_default.png", "https://assets.lumo.example/avatar/default/avatar_default.png")
    );
    private static final String friendAvatarFallbackUrl = INSTANCE.requireHttpUrl(
            "FRIEND_AVATAR_FALLBACK_URL",
            local("assets/avatar/default/avatar_default.png", "https://assets.lumo.example/avatar/default/avatar_default.png")
    );

    private AppConfig() {
    }

    /**
     * The setting that points the API, official site, H5 and asset hosts at a backend on this machine: the system
     * property "uniya.backend.url" (e.g. "http://127.0.0.1:8080/"), read once when the class
     * initializes. Unset, the hosts above stay as written.
     */
    public static final String BACKEND_URL_PROPERTY = "uniya.backend.url";

    /**
     * BACKEND_URL_PROPERTY is a compile-time constant, so it can be read here even though these
     * initializers run before its declaration. All trailing slashes of the backend are trimmed and
     * exactly one slash is put back before path, so "h5/#/" ends up directly under the backend
     * root.
     */
    private static String local(String path, String value) {
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        if (backend == null || StringsKt.isBlank(backend)) {
            return value;
        }
        return StringsKt.trimEnd(backend, '/') + "/" + path;
    }

    private static String localHost(String value) {
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        return backend == null || StringsKt.isBlank(backend) ? value : okhttp3.HttpUrl.get(backend).host();
    }

    // Accepts only a bare host name: not blank, no scheme and no path.
    private String requireTrustedDomain(String value) {
        if (StringsKt.isBlank(value) || StringsKt.contains(value, "://", false) || StringsKt.contains(value, '/', false)) {
            throw new IllegalArgumentException("TRUSTED_DOMAIN_SUFFIX must be a host name");
        }
        return value;
    }

    private String requireHttpUrl(String name, String value) {
        // The prefixes are matched case-sensitively, so an upper-case scheme fails. The value is
        // returned unchanged, and name only labels the error.
        if (!StringsKt.startsWith(value, "https://", false)
                && !StringsKt.startsWith(value, "http://", false)
                && !StringsKt.startsWith(value, "wss://", false)
                && !StringsKt.startsWith(value, "ws://", false)) {
            throw new IllegalArgumentException(name + " must use http(s) or ws(s)");
        }
        return value;
    }

    // Joins base and path with exactly one slash between them.
    private String joinUrl(String base, String path) {
        // All trailing slashes of base and all leading slashes of path are stripped first. A base
        // ending in "#/" joined with "/login" gives the base up to "#" followed by "/login".
        return StringsKt.trimEnd(base, '/') + "/" + StringsKt.trimStart(path, '/');
    }

    public final String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public final String getDefaultAvatarUrl() {
        return defaultAvatarUrl;
    }

    public final String getFriendAvatarFallbackUrl() {
        return friendAvatarFallbackUrl;
    }

    public final String getH5BaseUrl() {
        return h5BaseUrl;
    }

    public final String getTrustedDomainSuffix() {
        return trustedDomainSuffix;
    }

    public final String getAssetBaseUrl() {
        return assetBaseUrl;
    }

    public final String buildH5Url(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return joinUrl(h5BaseUrl, path);
    }

    public final String buildOfficialSiteUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return joinUrl(officialSiteUrl, path);
    }

    public final String buildAssetUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return joinUrl(assetBaseUrl, path);
    }
}
