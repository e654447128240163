/*
 * Turns an image URL into a thumbnail URL sized for a view, or returns the URL unchanged when any
 * check fails. thumbnailUrl picks the smallest preset width that covers the view width. It then
 * checks scheme, query, fragment, user info, port, host and file extension before appending a
 * processing query. The allowed hosts come from trustedHosts, built once from AppConfig on first
 * use and kept for the life of the process; buildThumbnailUrl takes the host set as an argument
 * instead.
 */
package app.image;

import app.config.AppConfig;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/*
// ========================================================================
// CdnImageUrls - CDN Image Thumbnail URL Helper
// ========================================================================
// [PURPOSE] 客户端按 UI 展示需要将 assetUrl 解析为缩略图 URL。
//
// [DESIGN]
// viewWidth -> thumbWidth: 取第一个不小于 viewWidth 的档位。
// 校验:
// 1) 仅 https
// 2) 不携带 query/fragment/userInfo
// 3) port 为空或 443
// 4) host 必须来自 own hosts 集合
// 5) 路径后缀必须为支持的图片扩展名
*/
public final class CdnImageUrls {
    public static final CdnImageUrls INSTANCE = new CdnImageUrls();

    /**
     * Must stay ascending, because the selection loop takes the first entry not below viewWidth:
     * viewWidth 300 gives 480, and any width above 1080 gives no thumbnail.
     */
    private static final int[] THUMBNAIL_WIDTHS = {120, 240, 480, 720, 1080};
    private static final Set<String> SUPPORTED_EXTENSIONS = SetsKt.setOf("jpg", "jpeg", "png", "webp");
    /**
     * Computed on the first thumbnailUrl call rather than at class load; INSTANCE is declared
     * earlier, so it is already set when defaultOwnHosts runs.
     */
    private static final Lazy<Set<String>> ownHostsLazy = LazyKt.lazy(CdnImageUrls::defaultOwnHosts);

    private CdnImageUrls() {
    }

    private static Set<String> defaultOwnHosts() {
        CdnImageUrls self = INSTANCE;
        String assetBaseUrl = AppConfig.INSTANCE.getAssetBaseUrl();
        String trustedDomainSuffix = AppConfig.INSTANCE.getTrustedDomainSuffix();
        return self.trustedHosts(assetBaseUrl, trustedDomainSuffix);
    }

    private Set<String> getOwnHosts() {
        return (Set<String>) ownHostsLazy.getValue();
    }

    private boolean hasImageExtension(String path) {
        // With no slash the whole path is the file name; for "/a/Photo.JPG" the lowercased name is
        // "photo.jpg" and the extension "jpg" matches.
        String fileName = StringsKt.substringAfterLast(path, '/', path);
        String lower = fileName.toLowerCase(Locale.ROOT);
        // 点九图不做缩略处理
        if (StringsKt.endsWith(lower, ".9.png", false)) {
            return false;
        }
        // A name without a dot yields an empty extension, which is not in the set.
        String ext = StringsKt.substringAfterLast(lower, '.', "");
        return SUPPORTED_EXTENSIONS.contains(ext);
    }

    public Set<String> trustedHosts(String assetBaseUrl, String trustedDomainSuffix) {
        String normalizedSuffix = trustedDomainSuffix;
        // Whitespace and trailing dots are stripped before lowercasing, so " Example.com. " gives
        // the default host "media.example.com".
        normalizedSuffix = StringsKt.trim((CharSequence) normalizedSuffix).toString();
        normalizedSuffix = StringsKt.trimEnd(normalizedSuffix, '.');
        String defaultHost = "media." + normalizedSuffix.toLowerCase(Locale.ROOT);
        Set<String> hosts = SetsKt.mutableSetOf(defaultHost);
        String host = null;
        // Any parse failure, including a null base URL, is swallowed; a base URL without a host
        // also adds nothing.
        try {
            Object value = new URI(assetBaseUrl).getHost();
            host = (String) value;
        } catch (Throwable e) {
            // 无法解析时只保留默认 host
        }

        if (host != null) {
            Set<String> collection = hosts;
            String lower = host.toLowerCase(Locale.ROOT);
            collection.add(lower);
        }

        return hosts;
    }

    public String thumbnailUrl(String url, int viewWidth) {
        return buildThumbnailUrl(url, viewWidth, this.getOwnHosts());
    }

    public String buildThumbnailUrl(String url, int viewWidth, Set ownHosts) {
        if (viewWidth > 0) {
            int[] widths = THUMBNAIL_WIDTHS;
            int count = widths.length;
            int index = 0;

            Integer thumbWidth;
            while (true) {
                if (index >= count) {
                    thumbWidth = null;
                    break;
                }

                int width = widths[index];
                if (width >= viewWidth) {
                    thumbWidth = width;
                    break;
                }

                ++index;
            }

            if (thumbWidth != null) {
                int i = thumbWidth;
                URI parsed;
                try {
                    parsed = new URI(url);
                } catch (Throwable e) {
                    parsed = null;
                }

                // Rejects a non-https scheme (compared case-insensitively), any query, fragment or
                // user info, and any explicit port other than 443; getPort returns -1 when no port
                // is given.
                if (parsed == null || !StringsKt.equals("https", parsed.getScheme(), true) || parsed.getRawQuery() != null
                        || parsed.getRawFragment() != null || parsed.getRawUserInfo() != null
                        || parsed.getPort() != -1 && parsed.getPort() != 443) {
                    return url;
                }

                String host = parsed.getHost();
                // A URI without a host, such as an opaque one, skips the remaining checks and is
                // returned as is.
                if (host != null) {
                    String lowerHost = host.toLowerCase(Locale.ROOT);
                    // Only the candidate host is lowercased, so ownHosts entries must already be
                    // lowercase, as trustedHosts makes them.
                    if (!ownHosts.contains(lowerHost)) {
                        return url;
                    }

                    String path = parsed.getRawPath();
                    if (path == null) {
                        path = "";
                    }

                    if (!this.hasImageExtension(path)) {
                        return url;
                    }

                    // Appending with "?" relies on the earlier checks that the URL has no query or
                    // fragment; the chosen width is placed between the fixed prefix and suffix.
                    url = url + "?imageMogr2/thumbnail/" + i + "x%3E/format/webp";
                    return url;
                }
            }
            return url;
        }
        return url;
    }
}
