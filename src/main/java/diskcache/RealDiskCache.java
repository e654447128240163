/*
 * Implements DiskCache on top of DiskLruCache: each caller key is hashed to an entry name, and the
 * LRU cache's editors and snapshots are wrapped so that file index 0 is the data path and index 1
 * the metadata path. Lookups, edits and commits return null whenever the LRU cache supplies no
 * snapshot or editor. Apart from that the wrappers only delegate.
 */
package diskcache;

import coil3.disk.DiskLruCache;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.ByteString;
import okio.FileSystem;
import okio.Path;

public final class RealDiskCache implements DiskCache {
    public static final Companion Companion = new Companion(null);

    private final long maxSize;
    private final Path directory;
    private final FileSystem fileSystem;
    private final DiskLruCache lruCache;

    public RealDiskCache(long maxSize, Path directory, FileSystem fileSystem, CoroutineDispatcher dispatcher) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        // The getters read the fields assigned just above, so those assignments must stay before
        // the LRU cache is created.
        this.lruCache = new DiskLruCache(fileSystem(), getDirectory(), dispatcher, getMaxSize(), 3, 2);
    }

    // Entries are stored under the SHA-256 hex of the key.
    private final String hashKey(String key) {
        // Hashing turns a key of any length or character set into a fixed 64-character lowercase
        // hex name, and equal keys always reach the same entry.
        return ByteString.Companion.encodeUtf8(key).sha256().hex();
    }

    @Override
    public Editor edit(String key) {
        // A null editor from the LRU cache is passed on as null, so callers must check before
        // writing.
        DiskLruCache.Editor editor = this.lruCache.edit(hashKey(key));
        if (editor != null) {
            return new RealEditor(editor);
        }
        return null;
    }

    @Override
    public Snapshot get(String key) {
        DiskLruCache.Snapshot snapshot = this.lruCache.get(hashKey(key));
        if (snapshot != null) {
            return new RealSnapshot(snapshot);
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Path getDirectory() {
        return this.directory;
    }

    public long getMaxSize() {
        return this.maxSize;
    }

    @Override
    public FileSystem fileSystem() {
        return this.fileSystem;
    }

    private static final class RealEditor implements Editor {

        private final DiskLruCache.Editor delegate;

        public RealEditor(DiskLruCache.Editor delegate) {
            this.delegate = delegate;
        }

        @Override
        public Path data() {
            // Index 0 here and in RealSnapshot must stay the data file and index 1 the metadata
            // file, so that editors and snapshots agree on which path holds what.
            return this.delegate.file(0);
        }

        @Override
        public void abort() {
            this.delegate.abort();
        }

        @Override
        public Path metadata() {
            return this.delegate.file(1);
        }

        @Override
        public RealSnapshot commitAndOpenSnapshot() {
            DiskLruCache.Snapshot snapshot = this.delegate.commitAndGet();
            if (snapshot != null) {
                return new RealSnapshot(snapshot);
            }
            return null;
        }

    }

    private static final class RealSnapshot implements Snapshot {
        private final DiskLruCache.Snapshot delegate;

        public RealSnapshot(DiskLruCache.Snapshot delegate) {
            this.delegate = delegate;
        }

        @Override
        public Path data() {
            return this.delegate.file(0);
        }

        @Override
        public Path metadata() {
            return this.delegate.file(1);
        }

        @Override
        public RealEditor closeAndEdit() {
            // The editor comes from this snapshot's own delegate rather than from a fresh lookup
            // by key, and null is returned when none is given.
            DiskLruCache.Editor editor = this.delegate.closeAndEdit();
            if (editor != null) {
                return new RealEditor(editor);
            }
            return null;
        }

        @Override
        public void close() {
            this.delegate.close();
        }
    }

}
