package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Holds fixed endpoint strings checked once while the class initializes. A failing check throws
 * from the static initializer, so the first use of AppConfig fails with
 * ExceptionInInitializerError rather than handing out a bad value.
 */
public final class AppConfig {
    /**
     * This must stay the first static field. The fields below call methods on INSTANCE while they
     * initialize, and any field placed above this line would see INSTANCE as null and throw
     * NullPointerException.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    private static final boolean enabled = true;

    private static final String apiBaseUrl = INSTANCE.requireHttpUrl("API_BASE_URL", "https://client.lumo.example/");
    /**
     * This value is checked as a bare host, not as a URL, so it never goes through requireHttpUrl.
     */
    private static final String trustedDomainSuffix = INSTANCE.requireTrustedDomain("lumo.example");
    private static final String officialSiteUrl = INSTANCE.requireHttpUrl("OFFICIAL_SITE_URL", "https://lumoapp.example");
    private static final String h5BaseUrl = INSTANCE.requireHttpUrl("H5_BASE_URL", "https://h5.lumo.example/#/");
    private static final String assetBaseUrl = INSTANCE.requireHttpUrl(
            "LUMO_ASSET_BASE_URL",
            "https://assets.lumo.example"
    );
    private static final String defaultAvatarUrl = INSTANCE.requireHttpUrl(
            "DEFAULT_AVATAR_URL",
            "https://assets.lumo.example/avatar/default/avatar_default.png"
    );
    private static final String friendAvatarFallbackUrl = INSTANCE.requireHttpUrl(
            "FRIEND_AVATAR_FALLBACK_URL",
            "https://assets.lumo.example/avatar/default/avatar_default.png"
    );

    private AppConfig() {
    }

    // Accepts only a bare host name: not blank, no scheme and no path.
    private String requireTrustedDomain(String value) {
        if (StringsKt.isBlank(value) || StringsKt.R(value, "://", false, 2, null) || StringsKt.Q(value, '/', false, 2, null)) {
            throw new IllegalArgumentException("TRUSTED_DOMAIN_SUFFIX must be a host name");
        }
        return value;
    }

    private String requireHttpUrl(String name, String value) {
        if (!StringsKt.L(value, "https://", false, 2, null)
                && !StringsKt.L(value, "http://", false, 2, null)
                && !StringsKt.L(value, "wss://", false, 2, null)
                && !StringsKt.L(value, "ws://", false, 2, null)) {
            throw new IllegalArgumentException(name + " must use http(s) or ws(s)");
        }
        return value;
    }

    // Joins base and path with exactly one slash between them.
    private String joinUrl(String base, String path) {
        return StringsKt.e1(base, '/') + "/" + StringsKt.g1(path, '/');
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

    /**
     * h5BaseUrl contains "#/", so any path joined to it always ends up after '#', in the fragment.
     */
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
