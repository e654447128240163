/*
 * Decides whether a string is an accepted link: any URI with the sampleapp scheme, or an https URI
 * with a non-blank host, with schemes matched case-insensitively.
 */
package app.friend;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UriChecker {
    public static final UriChecker INSTANCE = new UriChecker();

    private UriChecker() {
    }

    public final boolean isSupportedUrl(String rawUrl) {
        Intrinsics.checkNotNullParameter(rawUrl, "rawUrl");
        if (StringsKt.isBlank(rawUrl)) {
            return false;
        }
        try {
            // Surrounding whitespace is trimmed before parsing, so a padded https URL still
            // passes.
            URI uri = new URI(StringsKt.trim(rawUrl).toString());
            if (StringsKt.equals(uri.getScheme(), "sampleapp", true)) {
                return true;
            }
            if (StringsKt.equals(uri.getScheme(), "https", true)) {
                String host = uri.getHost();
                // An opaque form such as https:x has no host, so it fails this check.
                if (host != null && !StringsKt.isBlank(host)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // malformed URLs are treated as unsupported
        }
        return false;
    }
}
