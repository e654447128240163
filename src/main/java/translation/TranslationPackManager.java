/*
 * Downloads, verifies and tracks on-disk translation model packs, stored as one folder per
 * direction and version under root. downloadPack builds root/label/version and deletes other
 * versions. It checks free space and fetches each model that fails a size and SHA-256 check into a
 * resumable .part file. It verifies that file, renames it into place and finally writes a .ready
 * marker that isReady tests. catalog gives each direction's model list and versions its current
 * version string; both are read with MapsKt.getValue, so a direction missing from either map
 * throws.
 */
package translation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class TranslationPackManager {
    /**
     * Shared, stateless hasher used for every checksum in this class.
     */
    public static final FileHasher hasher = new FileHasher(null);
    private final File root;
    private final Map catalog;
    private final Map versions;

    public TranslationPackManager(File root, Map catalog, Map versions) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(versions, "versions");
        this.root = root;
        this.catalog = catalog;
        this.versions = versions;
    }

    /**
     * Default-argument constructor: bit 2 of mask takes ModelRegistry's model files in place of
     * map, and bit 4 takes its versions in place of map2.
     */
    public TranslationPackManager(File root, Map map, Map map2, int mask, DefaultConstructorMarker marker) {
        this(root, (mask & 2) != 0 ? ModelRegistry.INSTANCE.getModelFiles() : map, (mask & 4) != 0 ? ModelRegistry.INSTANCE.getVersions() : map2);
    }

    // Deletes every entry in the direction's folder except the current version.
    private final void removeStaleFiles(TranslationDirection direction) {
        String keep = (String) MapsKt.getValue(versions, direction);
        // listFiles returns null when the direction folder does not exist or cannot be read, and
        // then nothing is deleted.
        File[] currentFiles = new File(root, direction.getLabel()).listFiles();
        if (currentFiles == null) {
            return;
        }
        ArrayList<File> arrayList = new ArrayList<>();
        for (File it : currentFiles) {
            if (!Intrinsics.areEqual(it.getName(), keep)) {
                arrayList.add(it);
            }
        }
        for (File item : arrayList) {
            FilesKt.deleteRecursively(item);
        }
    }

    private static final boolean isRegularFile(File it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isFile();
    }

    /**
     * Cheap checks run first: the path must be a regular file of the catalog size before it is
     * hashed. The hex comparison ignores case, so an uppercase catalog digest still matches.
     */
    private final boolean isVerified(File file, ModelFile item) throws IOException, NoSuchAlgorithmException {
        if (file.isFile() && file.length() == item.getSize()) {
            return StringsKt.equals(hasher.sha256Hex(file), item.getSha256(), true);
        }
        return false;
    }

    /**
     * Removes root and everything beneath it, for all directions and versions.
     */
    public final void deleteAll() {
        FilesKt.deleteRecursively(root);
    }

    /**
     * Returns root/label/version without creating it; throws if versions lacks the direction.
     */
    public final File versionDir(TranslationDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new File(root, direction.getLabel() + "/" + MapsKt.getValue(versions, direction));
    }

    /**
     * Default-argument helper: mask bit 4 uses HttpRangeFetcher, bit 8 a check that never reports
     * cancellation, and bit 16 a no-op progress callback.
     */
    public static void downloadPackWithDefaults(TranslationPackManager translationPackManager, TranslationDirection direction, String baseUrl, StreamFetcher fetcher, Function0 cancelled, Function2 onProgress, int mask, Object marker) throws IOException, NoSuchAlgorithmException {
        if ((mask & 4) != 0) {
            fetcher = HttpRangeFetcher.INSTANCE;
        }
        if ((mask & 8) != 0) {
            cancelled = new Function0() {
                @Override
                public final Object invoke() {
                    return Boolean.valueOf(notCancelled());
                }
            };
        }
        if ((mask & 16) != 0) {
            onProgress = new Function2() {
                @Override
                public final Object invoke(Object downloaded, Object total) {
                    return TranslationPackManager.noProgress(((Long) downloaded).longValue(), ((Long) total).longValue());
                }
            };
        }
        translationPackManager.downloadPack(direction, baseUrl, fetcher, cancelled, onProgress);
    }

    private static final boolean notCancelled() {
        return false;
    }

    private static final Unit noProgress(long downloaded, long total) {
        return Unit.INSTANCE;
    }

    /**
     * Turns a per-file byte count into pack-wide progress: with 300 bytes of verified files and 50
     * bytes received for the current file, it reports (350, packTotal).
     */
    private static final Unit reportProgress(Function2 onProgress, long packBefore, long packTotal, long got) {
        onProgress.invoke(Long.valueOf(packBefore + got), Long.valueOf(packTotal));
        return Unit.INSTANCE;
    }

    // Resumes into an existing partial file when the server answers 206, otherwise starts over.
    private final void downloadFile(String url, File file, StreamFetcher fetcher, Function0 cancelled, Function1 onProgress) throws IOException {
        // The request offset is the current length of the partial file, which is 0 for a fresh
        // one.
        long total = file.length();
        Pair response = fetcher.open(url, total);
        int httpCode = ((Number) response.component1()).intValue();
        InputStream body = (InputStream) response.component2();
        try {
            boolean append = false;
            // A 200 means the whole file was sent, so it is rewritten from the start. A 206
            // appends only when a prefix exists, and any other status throws without touching the
            // file.
            if (httpCode != 200) {
                if (httpCode == 206) {
                    append = total > 0L;
                } else {
                    throw new IOException("HTTP " + httpCode + " for " + url);
                }
            }
            FileOutputStream sink = new FileOutputStream(file, append);
            if (!append) {
                // When appending, progress counts from the resume offset: a 1,000-byte part file
                // plus a 500-byte read reports 1,500.
                total = 0L;
            }
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    // Cancellation is polled before each 64 KiB read. It aborts with
                    // InterruptedIOException and leaves the bytes already written in the part file
                    // for a later resume.
                    if (((Boolean) cancelled.invoke()).booleanValue()) {
                        throw new InterruptedIOException("cancelled");
                    }
                    int n = body.read(buffer);
                    if (n < 0) {
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    sink.write(buffer, 0, n);
                    total += n;
                    onProgress.invoke(Long.valueOf(total));
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(sink, th);
                throw th;
            }
            CloseableKt.closeFinally(sink, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(body, th);
            throw th;
        }
        CloseableKt.closeFinally(body, null);
    }

    /**
     * Makes the direction's pack complete and verified, blocking until every file is in place or
     * an exception is thrown. Progress is reported as (bytes of verified files, pack total) before
     * the loop, during each download and after each file is moved in. The .ready marker is written
     * only after every model passes, so a thrown exception leaves a fresh version unmarked.
     */
    public final void downloadPack(TranslationDirection direction, String baseUrl, StreamFetcher fetcher, Function0 cancelled, Function2 onProgress) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(fetcher, "fetcher");
        Intrinsics.checkNotNullParameter(cancelled, "cancelled");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        File dir = versionDir(direction);
        dir.mkdirs();
        // Runs after mkdirs, so the current version folder exists and is kept while other version
        // folders for this direction are deleted.
        removeStaleFiles(direction);
        List packModels = (List) MapsKt.getValue(catalog, direction);
        long packTotal = 0;
        Iterator it = packModels.iterator();
        while (it.hasNext()) {
            packTotal += ((ModelFile) it.next()).getSize();
        }
        ArrayList missing = new ArrayList();
        for (Object element : packModels) {
            ModelFile model = (ModelFile) element;
            if (!isVerified(new File(dir, model.getName()), model)) {
                missing.add(element);
            }
        }
        // Partial .part bytes are not subtracted, so a missing 200 MiB needs 250 MiB usable even
        // when much of it is already downloaded.
        long missingBytes = 0;
        for (Object element : missing) {
            missingBytes += ((ModelFile) element).getSize();
        }
        // Require the missing bytes plus a 50 MiB safety margin.
        if (dir.getUsableSpace() < missingBytes + 52428800L) {
            throw new NotEnoughSpaceException();
        }
        // Bytes already verified: for a 1,000-byte pack with 400 bytes missing, the first report
        // is (600, 1000).
        long packBefore = packTotal - missingBytes;
        onProgress.invoke(Long.valueOf(packBefore), Long.valueOf(packTotal));
        Iterator modelIterator = packModels.iterator();
        while (modelIterator.hasNext()) {
            ModelFile model = (ModelFile) modelIterator.next();
            File target = new File(dir, model.getName());
            if (!isVerified(target, model)) {
                // A target that failed verification is removed before its replacement is built in
                // the .part file.
                target.delete();
                File partFile = new File(dir, model.getName() + ".part");
                // A part file longer than the expected size cannot be resumed, so it is discarded
                // and fetched again from zero.
                if (partFile.length() > model.getSize()) {
                    partFile.delete();
                }
                // Trailing slashes on baseUrl are stripped so the URL has a single separator:
                // base/label/version/name.
                String trimEnd = StringsKt.trimEnd(baseUrl, new char[]{'/'});
                String label = direction.getLabel();
                Object version = MapsKt.getValue(versions, direction);
                String url = trimEnd + "/" + label + "/" + version + "/" + model.getName();
                // A part file already at full size skips the download and goes straight to the
                // checksum.
                if (partFile.length() < model.getSize()) {
                    final long before = packBefore;
                    final long total = packTotal;
                    downloadFile(url, partFile, fetcher, cancelled, new Function1() {
                        @Override
                        public final Object invoke(Object got) {
                            return TranslationPackManager.reportProgress(onProgress, before, total, ((Long) got).longValue());
                        }
                    });
                }
                // Size and hash are both checked on the finished part. A mismatch deletes it, so
                // the next attempt starts from zero, and then throws.
                if (partFile.length() != model.getSize() || !StringsKt.equals(hasher.sha256Hex(partFile), model.getSha256(), true)) {
                    partFile.delete();
                    throw new IOException("translation model check failed: " + model.getName());
                }
                // A file counts as installed only after this rename; packBefore then advances by
                // its catalog size.
                if (!partFile.renameTo(target)) {
                    throw new IOException("cannot move " + model.getName());
                }
                packBefore += model.getSize();
                onProgress.invoke(Long.valueOf(packBefore), Long.valueOf(packTotal));
            }
        }
        // This is the marker isReady checks; with an empty model list it is written without any
        // download.
        new File(dir, ".ready").createNewFile();
    }

    /**
     * Checks only the marker; the model files are not re-verified.
     */
    public final boolean isReady(TranslationDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new File(versionDir(direction), ".ready").isFile();
    }

    /**
     * Sums every regular file under root, including .part files and .ready markers; returns 0 when
     * root does not exist.
     */
    public final long totalSize() {
        if (!root.exists()) {
            return 0L;
        }
        long totalSize = 0;
        Iterator it = SequencesKt.filter(FilesKt.walk(root, kotlin.io.FileWalkDirection.TOP_DOWN), new Function1() {
            @Override
            public final Object invoke(Object file) {
                return Boolean.valueOf(isRegularFile((File) file));
            }
        }).iterator();
        while (it.hasNext()) {
            Object element = it.next();
            totalSize += ((File) element).length();
        }
        return totalSize;
    }

    /**
     * Computes SHA-256 over a file streamed in 64 KiB chunks and returns it as 64 lowercase hex
     * characters.
     */
    public static final class FileHasher {
        public FileHasher(DefaultConstructorMarker marker) {
            this();
        }

        private FileHasher() {
        }

        /**
         * Formats one digest byte as two lowercase hex digits; a negative byte such as -1 is
         * formatted as its unsigned value, giving ff.
         */
        private static final CharSequence toHex(byte b) {
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        public final String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
            Intrinsics.checkNotNullParameter(file, "file");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            InputStream input = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int n = input.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    digest.update(buffer, 0, n);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            CloseableKt.closeFinally(input, null);
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            // The empty separator, prefix and postfix, with limit -1, join every byte with no
            // truncation.
            return ArraysKt.joinToString(hash, "", "", "", -1, "...", new Function1() {
                @Override
                public final Object invoke(Object value) {
                    return TranslationPackManager.FileHasher.toHex(((Byte) value).byteValue());
                }
            });
        }
    }
}
