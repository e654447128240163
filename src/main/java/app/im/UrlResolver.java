/*
 * Turns raw strings into typed sources for images, product results and playback. Each resolve
 * method returns either a variant carrying an accepted URL or its interface's fallback singleton.
 * Remote values must pass toSecureUrl, and product images must pass isContentUri. Each
 * URL-carrying variant compares and hashes by its string, and each fallback is equal to any
 * instance of its own class.
 */
package app.im;

import java.net.URI;

public final class UrlResolver {
    public static final UrlResolver INSTANCE = new UrlResolver();

    private UrlResolver() {
    }

    /**
     * The animation URL takes priority over the static image URL.
     */
    public interface PlaybackSource {
        final class AnimationSource implements PlaybackSource {
            private final String url;

            public AnimationSource(String url) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AnimationSource)) {
                    return false;
                }
                AnimationSource other = (AnimationSource) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url);
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            public String toString() {
                return "Animation(url=" + this.url + ")";
            }
        }

        final class StaticSource implements PlaybackSource {
            private final String url;

            public StaticSource(String url) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StaticSource)) {
                    return false;
                }
                StaticSource other = (StaticSource) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url);
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            public String toString() {
                return "Static(url=" + this.url + ")";
            }
        }

        final class FallbackPlayback implements PlaybackSource {
            public static final FallbackPlayback INSTANCE = new FallbackPlayback();

            private FallbackPlayback() {
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof FallbackPlayback;
            }

            @Override
            public int hashCode() {
                return 938434414;
            }

            public String toString() {
                return "ProductFallback";
            }
        }
    }

    /**
     * Holds a remote https image for non-product values, a local path or content URI for products,
     * and the fallback when the value is rejected.
     */
    public interface ImageSource {
        final class RemoteSource implements ImageSource {
            private final String url;

            public RemoteSource(String url) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RemoteSource)) {
                    return false;
                }
                RemoteSource other = (RemoteSource) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url);
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            public String toString() {
                return "Remote(url=" + this.url + ")";
            }
        }

        /**
         * Holds the trimmed input as given, either a path starting with a slash or a content URI,
         * without normalizing it.
         */
        final class LocalSource implements ImageSource {
            private final String value;

            public LocalSource(String value) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocalSource)) {
                    return false;
                }
                LocalSource other = (LocalSource) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value);
            }

            @Override
            public int hashCode() {
                return this.value.hashCode();
            }

            public String toString() {
                return "Local(value=" + this.value + ")";
            }
        }

        final class FallbackSource implements ImageSource {
            public static final FallbackSource INSTANCE = new FallbackSource();

            private FallbackSource() {
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof FallbackSource;
            }

            @Override
            public int hashCode() {
                return 546145347;
            }

            public String toString() {
                return "ProductFallback";
            }
        }
    }

    public interface ProductResult {
        final class RemoteResult implements ProductResult {
            private final String url;

            public RemoteResult(String url) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RemoteResult)) {
                    return false;
                }
                RemoteResult other = (RemoteResult) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url);
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            public String toString() {
                return "Remote(url=" + this.url + ")";
            }
        }

        final class FallbackResult implements ProductResult {
            public static final FallbackResult INSTANCE = new FallbackResult();

            private FallbackResult() {
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof FallbackResult;
            }

            @Override
            public int hashCode() {
                return 578570925;
            }

            public String toString() {
                return "ProductFallback";
            }
        }
    }

    /**
     * Null becomes empty and the value is trimmed. The two branches accept disjoint inputs: with
     * isProduct true an https URL gives FallbackSource, and with isProduct false a content URI
     * gives FallbackSource.
     */
    public final ImageSource resolveImageSource(String value, boolean isProduct) {
        String url;
        CharSequence charSequenceB1 = kotlin.text.StringsKt.trim(value != null ? value : "");
        String trimmed = charSequenceB1.toString();
        if (!isProduct) {
            String url2 = toSecureUrl(trimmed);
            return url2 != null ? new ImageSource.RemoteSource(url2) : ImageSource.FallbackSource.INSTANCE;
        }
        if (!isContentUri(trimmed)) {
            return ImageSource.FallbackSource.INSTANCE;
        }
        url = trimmed;
        return new ImageSource.LocalSource(url);
    }

    public final ProductResult resolveProductResult(String rawResult) {
        // Uses the same https rule as remote images; a rejected value yields the FallbackResult
        // singleton.
        String url = toSecureUrl(rawResult);
        return url != null ? new ProductResult.RemoteResult(url) : ProductResult.FallbackResult.INSTANCE;
    }

    public final PlaybackSource resolvePlaybackSource(String animationMediaUrl, String staticImageUrl) {
        // The static URL is tried only when the animation URL is rejected. If both are rejected,
        // the result is FallbackPlayback.
        String animationUrl = toSecureUrl(animationMediaUrl);
        if (animationUrl != null) {
            return new PlaybackSource.AnimationSource(animationUrl);
        }
        String staticUrl = toSecureUrl(staticImageUrl);
        return staticUrl != null ? new PlaybackSource.StaticSource(staticUrl) : PlaybackSource.FallbackPlayback.INSTANCE;
    }

    // Accepts only absolute https URLs with a host and without user info.
    public final String toSecureUrl(String rawValue) {
        Object objJ;
        // The value is trimmed first, and an empty result returns null before any parsing.
        CharSequence charSequenceB1 = kotlin.text.StringsKt.trim(rawValue != null ? rawValue : "");
        String value = charSequenceB1.toString();
        if (value.length() == 0) {
            return null;
        }
        try {
            // URISyntaxException and any other throwable are caught and become null, e.g. a value
            // containing a space.
            objJ = new URI(value);
        } catch (Throwable th) {
            objJ = kotlin.ResultKt.createFailure(th);
        }
        if (objJ instanceof kotlin.Result.Failure) {
            objJ = null;
        }
        URI uri = (URI) objJ;
        if (uri == null) {
            return null;
        }
        String host;
        // The scheme is compared case-insensitively, so "HTTPS" passes. getHost is null when no
        // server-based host can be parsed, e.g. a URL with an empty authority, and an authority
        // with user info such as "user@host" is rejected.
        if (!uri.isAbsolute() || !kotlin.text.StringsKt.equals(uri.getScheme(), "https", true) || (host = uri.getHost()) == null
                || kotlin.text.StringsKt.isBlank(host) || uri.getUserInfo() != null) {
            return null;
        }
        // toASCIIString percent-encodes non-ASCII characters, so the returned text can differ from
        // the input, e.g. "é" in a path becomes "%C3%A9".
        return uri.toASCIIString();
    }

    // A leading slash is a file path; otherwise a content URI with an authority and no user info.
    private final boolean isContentUri(String value) {
        Object objJ;
        // Any value with a leading slash is accepted as a path without further parsing.
        if (kotlin.text.StringsKt.startsWith(value, "/", false)) {
            return true;
        }
        try {
            objJ = new URI(value);
        } catch (Throwable th) {
            objJ = kotlin.ResultKt.createFailure(th);
        }
        if (objJ instanceof kotlin.Result.Failure) {
            objJ = null;
        }
        URI uri = (URI) objJ;
        // Relative URIs have no scheme and are rejected. The "content" comparison ignores case.
        if (uri == null || !kotlin.text.StringsKt.equals(uri.getScheme(), "content", true)) {
            return false;
        }
        String rawAuthority = uri.getRawAuthority();
        return (rawAuthority == null || kotlin.text.StringsKt.isBlank(rawAuthority) || uri.getUserInfo() != null) ? false : true;
    }
}
