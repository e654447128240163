/*
 * Downloads .svga files from a checked HTTPS URL into app-private storage and reports through a
 * callback whether a copy verified by size and SHA-256 is on disk. ensureCached validates the URL
 * and expected metadata, then reads the .version, .size and .sha256 files kept beside the .svga.
 * On a verified match it calls onDone(true) at once; otherwise it queues downloadAndCache on a
 * single worker thread. That worker checks again, streams the body into a .tmp file while hashing
 * it, swaps the file in with publishFile, writes the side files and reports isCachedFor. Every
 * file for one (petType, level, subLevel) is named from the path that getSvgaPath builds.
 */
package app.syvarix;

import kotlin.jvm.functions.Function1;

import app.config.AppConfig;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.Context;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public final class PetResourceCache {
    public static final int maxDownloads = 8;
    /**
     * Shared instance; the static downloadAndCache reaches the instance methods through it.
     */
    public static final PetResourceCache INSTANCE = new PetResourceCache();
    /**
     * Matches exactly 64 hexadecimal characters of either case; isValidAssetUrl uses it to check
     * the expected hash.
     */
    private static final Regex sha256Pattern = new Regex("^[0-9a-fA-F]{64}$");
    /**
     * One core thread and an unbounded queue make downloads run one at a time in submission order,
     * so two requests for the same file cannot write its .tmp at once.
     */
    private static final ThreadPoolExecutor downloadExecutor = new ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    /**
     * Private so that INSTANCE is the only instance.
     */
    private PetResourceCache() {
    }

    /**
     * onDone runs on the caller's thread when validation fails or the cache already matches, and
     * on the download thread in every other case.
     */
    public final void ensureCached(Context context, String assetUrl, String assetKey, Long assetSize, String assetSha256, int petType, int level, int subLevel, Function1 onDone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetUrl, "assetUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "onDone");
        // Mask 192 sets bits 64 and 128, so the base URL and the domain suffix both come from
        // AppConfig.
        if (!isValidAssetUrl$default(this, assetUrl, assetSize, assetSha256, petType, level, subLevel, null, null, 192, null)) {
            onDone.invoke(Boolean.FALSE);
            return;
        }
        // Cannot fail here, because isValidAssetUrl returns true only when the size and the hash
        // are both non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetSize);
        final long size = assetSize;
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetSha256);
        // Lowercased to match the stored .sha256 contents, which are lowercase hex digests.
        final String sha256 = assetSha256.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sha256, "toLowerCase(...)");
        // Each call to getSvgaPath creates the pet directory if it is missing, so these lines may
        // touch the file system.
        final String svgaPath = getSvgaPath(context, petType, level, subLevel);
        final String tempPath = getTempPath(context, petType, level, subLevel);
        final String versionPath = getVersionPath(context, petType, level, subLevel);
        final String sizePath = getSizePath(context, petType, level, subLevel);
        final String hashPath = getHashPath(context, petType, level, subLevel);
        Object versionResult;
        // A missing .version file gives null without an exception; a read error is stored with
        // createFailure and becomes null through isFailure.
        try {
            File file = new File(versionPath);
            if (!file.exists()) {
                file = null;
            }
            versionResult = file != null ? FilesKt.readText(file, kotlin.text.Charsets.UTF_8) : null;
        } catch (Throwable error) {
            versionResult = ResultKt.createFailure(error);
        }
        String cachedKey = (String) (bridge.ComposeJ.isFailure(versionResult) ? null : versionResult);
        Object sizeResult;
        try {
            File file = new File(sizePath);
            if (!file.exists()) {
                file = null;
            }
            String text;
            String trimmed;
            Long parsedSize;
            // A .size file that holds no number makes parseLong throw; the catch below turns that
            // into a null cachedSize.
            if (file != null && (text = FilesKt.readText(file, kotlin.text.Charsets.UTF_8)) != null && (trimmed = StringsKt.trim(text).toString()) != null) {
                parsedSize = Long.parseLong(trimmed);
            } else {
                parsedSize = null;
            }
            sizeResult = parsedSize;
        } catch (Throwable error) {
            sizeResult = ResultKt.createFailure(error);
        }
        Long cachedSize = (Long) (bridge.ComposeJ.isFailure(sizeResult) ? null : sizeResult);
        Object hashResult;
        try {
            File file = new File(hashPath);
            if (!file.exists()) {
                file = null;
            }
            String text;
            String trimmed;
            String hash;
            // Hash text is trimmed and lowercased so that stray whitespace or upper-case digits
            // still compare equal.
            if (file != null && (text = FilesKt.readText(file, kotlin.text.Charsets.UTF_8)) != null && (trimmed = StringsKt.trim(text).toString()) != null) {
                hash = trimmed.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hash, "toLowerCase(...)");
            } else {
                hash = null;
            }
            hashResult = hash;
        } catch (Throwable error) {
            hashResult = ResultKt.createFailure(error);
        }
        String cachedSha256 = (String) (bridge.ComposeJ.isFailure(hashResult) ? null : hashResult);
        // Fast path: the file is verified on disk and its side files agree with the expected key,
        // size and hash, so nothing is downloaded.
        if (isCacheComplete(context, petType, level, subLevel) && matchesMetadata(assetKey, assetSize, sha256, cachedKey, cachedSize, cachedSha256)) {
            onDone.invoke(Boolean.TRUE);
            return;
        }
        // Paths and the lowercased hash are captured here, and the worker checks again because an
        // earlier queued job may have filled the cache by then.
        downloadExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                downloadAndCache(context, petType, level, subLevel, assetKey, size, sha256, assetUrl, tempPath, onDone, versionPath, sizePath, hashPath, svgaPath);
            }
        });
    }

    /**
     * Builds "<filesDir>/pet_svga_res/<petType>/<petType>_<level>_<subLevel>.svga", e.g. petType
     * 3, level 2, subLevel 1 gives ".../pet_svga_res/3/3_2_1.svga".
     */
    public final String getSvgaPath(Context context, int petType, int level, int subLevel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String fileName = petType + "_" + level + "_" + subLevel + ".svga";
        File file = new File(getPetDir(context, petType), fileName);
        String absolutePath = file.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * The side files append a suffix to the .svga path, so each one sits in the same directory as
     * its resource.
     */
    private final String getVersionPath(Context context, int petType, int level, int subLevel) {
        return getSvgaPath(context, petType, level, subLevel) + ".version";
    }

    private final String getSizePath(Context context, int petType, int level, int subLevel) {
        return getSvgaPath(context, petType, level, subLevel) + ".size";
    }

    private final String getHashPath(Context context, int petType, int level, int subLevel) {
        return getSvgaPath(context, petType, level, subLevel) + ".sha256";
    }

    private final String getTempPath(Context context, int petType, int level, int subLevel) {
        return getSvgaPath(context, petType, level, subLevel) + ".tmp";
    }

    /**
     * Created on demand; the return value of mkdirs is ignored, so a failure shows up only later
     * when a file is written.
     */
    private final File getResDir(Context context) {
        File file = new File(context.getFilesDir(), "pet_svga_res");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private final File getPetDir(Context context, int petType) {
        File file = new File(getResDir(context), String.valueOf(petType));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Reads the side files without an exists check, so a missing file throws and is treated as
     * null. The key is compared untrimmed, while matchesMetadata compares the hash without regard
     * to case.
     */
    public final boolean isCachedFor(Context context, int petType, int level, int subLevel, String assetKey, Long assetSize, String assetSha256) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (!isCacheComplete(context, petType, level, subLevel)) {
            return false;
        }
        Object versionResult;
        try {
            versionResult = FilesKt.readText(new File(getVersionPath(context, petType, level, subLevel)), kotlin.text.Charsets.UTF_8);
        } catch (Throwable error) {
            versionResult = ResultKt.createFailure(error);
        }
        String cachedKey = (String) (bridge.ComposeJ.isFailure(versionResult) ? null : versionResult);
        Object sizeResult;
        try {
            sizeResult = Long.parseLong(StringsKt.trim(FilesKt.readText(new File(getSizePath(context, petType, level, subLevel)), kotlin.text.Charsets.UTF_8)).toString());
        } catch (Throwable error) {
            sizeResult = ResultKt.createFailure(error);
        }
        Long cachedSize = (Long) (bridge.ComposeJ.isFailure(sizeResult) ? null : sizeResult);
        Object hashResult;
        try {
            hashResult = StringsKt.trim(FilesKt.readText(new File(getHashPath(context, petType, level, subLevel)), kotlin.text.Charsets.UTF_8)).toString();
        } catch (Throwable error) {
            hashResult = ResultKt.createFailure(error);
        }
        return matchesMetadata(assetKey, assetSize, assetSha256, cachedKey, cachedSize, (String) (bridge.ComposeJ.isFailure(hashResult) ? null : hashResult));
    }

    /**
     * Ordering matters: a leftover .tmp file means a write is in progress or was cut short, so
     * that check comes before any read. The file must be over 1024 bytes and match the stored size
     * before the full SHA-256 is computed, which reads the whole file on every call.
     */
    public final boolean isCacheComplete(Context context, int petType, int level, int subLevel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(getSvgaPath(context, petType, level, subLevel));
        if (new File(getTempPath(context, petType, level, subLevel)).exists()) {
            return false;
        }
        // Example: a 900-byte file returns false here without reading any side file.
        if (!file.exists() || file.length() <= 1024) {
            return false;
        }
        Object sizeResult;
        try {
            sizeResult = Long.parseLong(StringsKt.trim(FilesKt.readText(new File(getSizePath(context, petType, level, subLevel)), kotlin.text.Charsets.UTF_8)).toString());
        } catch (Throwable error) {
            sizeResult = ResultKt.createFailure(error);
        }
        Long cachedSize = (Long) (bridge.ComposeJ.isFailure(sizeResult) ? null : sizeResult);
        if (cachedSize == null) {
            return false;
        }
        long longValue = cachedSize;
        Object hashResult;
        try {
            String hash = StringsKt.trim(FilesKt.readText(new File(getHashPath(context, petType, level, subLevel)), kotlin.text.Charsets.UTF_8)).toString().toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hash, "toLowerCase(...)");
            hashResult = hash;
        } catch (Throwable error) {
            hashResult = ResultKt.createFailure(error);
        }
        String cachedSha256 = (String) (bridge.ComposeJ.isFailure(hashResult) ? null : hashResult);
        // A stored hash of the wrong length counts as missing, so the file is rejected without
        // being hashed.
        if (cachedSha256 == null || cachedSha256.length() != 64) {
            cachedSha256 = null;
        }
        // Comparing the stored size with the real length first avoids hashing a file that is
        // plainly truncated or overwritten.
        if (cachedSha256 == null || longValue != file.length()) {
            return false;
        }
        // computeSha256 yields lowercase hex, and cachedSha256 was lowercased above, so a plain
        // equality check is enough.
        return kotlin.jvm.internal.Intrinsics.areEqual(cachedSha256, computeSha256(file));
    }

    public final boolean isValidAssetUrl(String assetUrl, Long assetSize, String assetSha256, int petType, int level, int subLevel, String trustedAssetBaseUrl, String trustedDomainSuffix) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetUrl, "assetUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trustedAssetBaseUrl, "trustedAssetBaseUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trustedDomainSuffix, "trustedDomainSuffix");
        HttpUrl.Companion companion = HttpUrl.Companion;
        // parse returns null for text that is not a valid http or https URL, which rejects the
        // asset.
        HttpUrl assetHttpUrl = companion.parse(assetUrl);
        if (assetHttpUrl == null) {
            return false;
        }
        HttpUrl baseHttpUrl = companion.parse(trustedAssetBaseUrl);
        // Both URLs must be HTTPS, and the asset URL may carry no query string or fragment, so the
        // path check below sees the whole request.
        if (baseHttpUrl == null || !assetHttpUrl.isHttps() || !baseHttpUrl.isHttps() || assetHttpUrl.query() != null || assetHttpUrl.fragment() != null) {
            return false;
        }
        // The asset must share host() and port() with the base URL, or else pass isTrustedDomain.
        if ((!kotlin.jvm.internal.Intrinsics.areEqual(assetHttpUrl.host(), baseHttpUrl.host()) || assetHttpUrl.port() != baseHttpUrl.port()) && !isTrustedDomain(assetHttpUrl, trustedDomainSuffix)) {
            return false;
        }
        // Accepted size is 1025..33554432 bytes, matching the 1024-byte floor in isCacheComplete.
        // encodedPath() of the URL must equal the expected value exactly, e.g. petType 3, level 2, subLevel
        // 1 gives "/res/pet/3/3_2_1.svga".
        if (assetSize != null && assetSize.longValue() > 1024 && assetSize.longValue() <= 33554432 && assetSha256 != null && sha256Pattern.matches(assetSha256)) {
            StringBuilder sb = new StringBuilder("/res/pet/");
            sb.append(petType);
            sb.append("/");
            sb.append(petType);
            sb.append("_");
            sb.append(level);
            sb.append("_");
            sb.append(subLevel);
            sb.append(".svga");
            final String expectedPath = sb.toString();
            return kotlin.jvm.internal.Intrinsics.areEqual(assetHttpUrl.encodedPath(), expectedPath);
        }
        return false;
    }

    /**
     * Normalises the suffix by trimming it, stripping leading dots and lowercasing it, e.g. "
     * .example.com" becomes "example.com".
     */
    public final boolean isTrustedDomain(HttpUrl url, String trustedDomainSuffix) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trustedDomainSuffix, "trustedDomainSuffix");
        String suffix = StringsKt.trimStart(StringsKt.trim(trustedDomainSuffix).toString(), new char[]{'.'}).toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suffix, "toLowerCase(...)");
        // An empty suffix rejects every URL, and only port() equal to 443 is accepted.
        if (suffix.length() <= 0 || url.port() != 443) {
            return false;
        }
        String host = url.host().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
        // The dot before the suffix means "cdn.example.com" passes, while "example.com" itself and
        // "badexample.com" do not.
        return StringsKt.endsWith(host, "." + suffix, false);
    }

    /**
     * Example: assetKey "v2", size 2048 and hash "AB..." match cached "v2", 2048 and "ab...",
     * because the sizes compare by value through areEqual and the hashes ignore case.
     */
    public final boolean matchesMetadata(String assetKey, Long assetSize, String assetSha256, String cachedKey, Long cachedSize, String cachedSha256) {
        // Without an expected size and hash nothing counts as cached. The key is compared only
        // when assetKey is given, i.e. not null and not blank.
        if (assetSize == null || assetSha256 == null || StringsKt.isBlank(assetSha256)) {
            return false;
        }
        return (assetKey == null || StringsKt.isBlank(assetKey) || kotlin.jvm.internal.Intrinsics.areEqual(cachedKey, assetKey)) && kotlin.jvm.internal.Intrinsics.areEqual(cachedSize, assetSize) && StringsKt.equals(cachedSha256, assetSha256, true);
    }

    /**
     * Streams the file in 8192-byte chunks into the digest and returns 64 lowercase hex
     * characters; any I/O error is rethrown unchanged through sneakyThrow.
     */
    private final String computeSha256(File file) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable error) {
                // closeFinally closes the stream and attaches any close error to the original one,
                // which is then rethrown.
                CloseableKt.closeFinally(fileInputStream, error);
                throw error;
            }
            CloseableKt.closeFinally(fileInputStream, null);
            byte[] digest = messageDigest.digest();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Empty separator, prefix and postfix with limit -1 join all 32 digest bytes into one
            // continuous hex string.
            return kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", given -> formatFileDigestByte((Byte) given));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Masking with 255 maps a signed byte to 0..255, e.g. -1 becomes 255, which gives "ff"; %02x
     * pads 10 to "0a".
     */
    private static final CharSequence formatFileDigestByte(byte value) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value & 255)}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    // Runs on the download thread: re-checks the cache, downloads if needed and always reports the final cache state.
    private static final void downloadAndCache(Context context, int petType, int level, int subLevel, String assetKey, long assetSize, String assetSha256, String assetUrl, String tempPath, Function1 onDone, String versionPath, String sizePath, String hashPath, String svgaPath) {
        // The outer catch only sees throwables that are not Exceptions, such as Errors. It still
        // reports the cache state before rethrowing, so the caller is always told an outcome.
        try {
            try {
                // Side files are read again on this thread because an earlier job in the queue may
                // have completed the same resource.
                Object versionResult;
                try {
                    File file = new File(versionPath);
                    if (!file.exists()) {
                        file = null;
                    }
                    versionResult = file != null ? FilesKt.readText(file, kotlin.text.Charsets.UTF_8) : null;
                } catch (Throwable error) {
                    versionResult = ResultKt.createFailure(error);
                }
                String cachedKey = (String) (bridge.ComposeJ.isFailure(versionResult) ? null : versionResult);
                Object sizeResult;
                try {
                    File file = new File(sizePath);
                    if (!file.exists()) {
                        file = null;
                    }
                    String text;
                    String trimmed;
                    Long parsedSize;
                    if (file != null && (text = FilesKt.readText(file, kotlin.text.Charsets.UTF_8)) != null && (trimmed = StringsKt.trim(text).toString()) != null) {
                        parsedSize = Long.parseLong(trimmed);
                    } else {
                        parsedSize = null;
                    }
                    sizeResult = parsedSize;
                } catch (Throwable error) {
                    sizeResult = ResultKt.createFailure(error);
                }
                Long cachedSize = (Long) (bridge.ComposeJ.isFailure(sizeResult) ? null : sizeResult);
                Object hashResult;
                try {
                    File file = new File(hashPath);
                    if (!file.exists()) {
                        file = null;
                    }
                    String text;
                    String trimmed;
                    String hash;
                    if (file != null && (text = FilesKt.readText(file, kotlin.text.Charsets.UTF_8)) != null && (trimmed = StringsKt.trim(text).toString()) != null) {
                        hash = trimmed.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hash, "toLowerCase(...)");
                    } else {
                        hash = null;
                    }
                    hashResult = hash;
                } catch (Throwable error) {
                    hashResult = ResultKt.createFailure(error);
                }
                String cachedSha256 = (String) (bridge.ComposeJ.isFailure(hashResult) ? null : hashResult);
                PetResourceCache cache = INSTANCE;
                // The network is used only when the file is incomplete or its metadata differs
                // from what the caller expects.
                if (!cache.isCacheComplete(context, petType, level, subLevel) || !cache.matchesMetadata(assetKey, assetSize, assetSha256, cachedKey, cachedSize, cachedSha256)) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    // A new client is built per download, with 15 s to connect and 30 s per read.
                    // Redirects are disabled, so a 3xx reply is not successful and fails with an
                    // IOException.
                    Response response = new OkHttpClient.Builder().connectTimeout(15L, unit).readTimeout(30L, unit).followRedirects(false).followSslRedirects(false).build().newCall(new Request.Builder().url(assetUrl).build()).execute();
                    try {
                        ResponseBody body = response.body();
                        // The body is checked before the status, so an absent body fails first
                        // whatever the code.
                        if (body == null) {
                            throw new IOException("body null");
                        }
                        if (!response.isSuccessful()) {
                            throw new IOException("download failed code: " + response.code());
                        }
                        File file = new File(tempPath);
                        // saveResponseBody deletes the .tmp file and throws on any size or hash
                        // mismatch, so nothing unverified reaches publishFile.
                        kotlin.Pair saved = cache.saveResponseBody(body, file, assetSize, assetSha256);
                        long savedSize = ((Number) saved.component1()).longValue();
                        String savedSha256 = (String) saved.component2();
                        // The file is published before the side files are written. Until the
                        // writes finish, the old side files may disagree with the new file and
                        // isCacheComplete may return false.
                        cache.publishFile(file, svgaPath);
                        // A null key is stored as an empty string; matchesMetadata then skips the
                        // key check for a blank assetKey.
                        FilesKt.writeText(new File(versionPath), assetKey == null ? "" : assetKey, kotlin.text.Charsets.UTF_8);
                        FilesKt.writeText(new File(sizePath), String.valueOf(savedSize), kotlin.text.Charsets.UTF_8);
                        // savedSha256 is lowercase hex from the digest, which is the form
                        // isCacheComplete expects.
                        FilesKt.writeText(new File(hashPath), savedSha256, kotlin.text.Charsets.UTF_8);
                    } catch (Throwable error) {
                        // The response is closed on every path, with any close error attached to
                        // the original failure.
                        CloseableKt.closeFinally(response, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(response, null);
                }
            } catch (Exception e) {
                // Failures are only logged. Removing the .tmp file matters because a leftover one
                // would make isCacheComplete reject the resource for good.
                e.printStackTrace();
                new File(tempPath).delete();
            }
        } catch (Throwable error) {
            onDone.invoke(Boolean.valueOf(INSTANCE.isCachedFor(context, petType, level, subLevel, assetKey, assetSize, assetSha256)));
            throw error;
        }
        // The reported value comes from the files on disk, so it is true both when the download
        // was skipped because the cache matched and after a verified download.
        onDone.invoke(Boolean.valueOf(INSTANCE.isCachedFor(context, petType, level, subLevel, assetKey, assetSize, assetSha256)));
    }

    /**
     * Fails fast on a declared length over 33554432 bytes or one that differs from assetSize. A
     * length of -1 (unknown) passes this check and relies on the limits in the stream loop.
     */
    private final kotlin.Pair saveResponseBody(ResponseBody body, File file, long assetSize, String assetSha256) throws IOException, NoSuchAlgorithmException {
        long contentLength = body.contentLength();
        // Example: assetSize 5000 with a Content-Length of 4096 throws before the file is opened.
        if (contentLength > 33554432 || (contentLength >= 0 && contentLength != assetSize)) {
            throw new IOException("pet resource content length mismatch");
        }
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        long totalRead = 0;
        try {
            InputStream byteStream = body.byteStream();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = byteStream.read(buffer);
                        // Only a negative count ends the loop; a read of 0 bytes just goes round
                        // again.
                        if (read < 0) {
                            break;
                        }
                        totalRead += read;
                        // Stops as soon as the stream goes past the expected size, e.g. assetSize
                        // 5000 and a first read of 8192 bytes throws at once.
                        if (totalRead > assetSize || totalRead > 33554432) {
                            throw new IOException("pet resource exceeds declared size");
                        }
                        messageDigest.update(buffer, 0, read);
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                } catch (Throwable error) {
                    CloseableKt.closeFinally(fileOutputStream, error);
                    throw error;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable error) {
                CloseableKt.closeFinally(byteStream, error);
                throw error;
            }
            CloseableKt.closeFinally(byteStream, null);
        } catch (Exception e) {
            // Any failure while streaming removes the partial file before rethrowing, so no .tmp
            // file is left behind.
            file.delete();
            throw e;
        }
        byte[] digest = messageDigest.digest();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        String hex = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", given -> formatDigestByte((Byte) given));
        // A stream that ended early (totalRead below assetSize) or a hash that differs, ignoring
        // case, is rejected and its file deleted.
        if (totalRead != assetSize || !StringsKt.equals(hex, assetSha256, true)) {
            file.delete();
            throw new IOException("pet resource size or sha256 mismatch");
        }
        // totalRead equals assetSize here, and hex is the lowercase digest that is written to the
        // .sha256 file.
        return TuplesKt.to(totalRead, hex);
    }

    /**
     * Same byte-to-hex formatting as formatFileDigestByte, used for the download digest.
     */
    private static final CharSequence formatDigestByte(byte value) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value & 255)}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    // Keeps the previous file as ".bak" until the new one is in place, and restores it on failure.
    private final void publishFile(File tempFile, String targetPath) throws IOException {
        // Order: drop any stale .bak, move the current file to .bak, rename the temp file into
        // place, then drop the .bak. renameTo signals failure by returning false, which is turned
        // into an IOException.
        File file = new File(targetPath);
        File backupFile = new File(targetPath + ".bak");
        try {
            backupFile.delete();
            if (file.exists() && !file.renameTo(backupFile)) {
                throw new IOException("unable to preserve previous pet resource");
            }
            if (!tempFile.renameTo(file)) {
                // The previous file is moved back before throwing, so the target path still holds
                // the old resource.
                backupFile.renameTo(file);
                throw new IOException("unable to publish pet resource");
            }
            backupFile.delete();
        } catch (Exception e) {
            // The backup is restored only when the target is absent, so a file that was already
            // published is never replaced by the old one.
            tempFile.delete();
            if (!file.exists() && backupFile.exists()) {
                backupFile.renameTo(file);
            }
            throw e;
        }
    }

    /**
     * Bit 64 takes the base URL from AppConfig and bit 128 takes the domain suffix; a clear bit
     * keeps the argument as passed.
     */
    public static boolean isValidAssetUrl$default(PetResourceCache cache, String assetUrl, Long assetSize, String assetSha256, int petType, int level, int subLevel, String trustedAssetBaseUrl, String trustedDomainSuffix, int defaultMask, Object marker) {
        if ((defaultMask & 64) != 0) {
            trustedAssetBaseUrl = AppConfig.INSTANCE.getAssetBaseUrl();
        }
        if ((defaultMask & 128) != 0) {
            trustedDomainSuffix = AppConfig.INSTANCE.getTrustedDomainSuffix();
        }
        return cache.isValidAssetUrl(assetUrl, assetSize, assetSha256, petType, level, subLevel, trustedAssetBaseUrl, trustedDomainSuffix);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; declaring a
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
