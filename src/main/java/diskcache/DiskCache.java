/*
 * Declares a key-addressed disk cache in which each entry exposes a data path and a metadata path,
 * read through a Snapshot and written through an Editor. The Builder needs a directory, sizes the
 * cache from it, and then creates a RealDiskCache.
 */
package diskcache;

import coil3.util.FileSystems_androidKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.Path;

public interface DiskCache {

    FileSystem fileSystem();

    /**
     * Can return null; RealDiskCache does so when its underlying cache has no snapshot for the
     * key.
     */
    Snapshot get(String key);

    Editor edit(String key);

    public interface Editor {
        Snapshot commitAndOpenSnapshot();

        void abort();

        Path data();

        Path metadata();
    }

    final class Builder {
        private Path directory;
        /**
         * Worked through build: a directory size of 100000000 gives 2000000, which the clamp
         * raises to minimumMaxSize; a size of 20000000000 gives 400000000, which the clamp lowers
         * to maximumMaxSize.
         */
        private double maxSizePercent = 0.02;
        private long minimumMaxSize = 10485760;
        private long maximumMaxSize = 262144000;
        private long maxSizeBytes;
        private CoroutineDispatcher dispatcher = Dispatchers.getIO();
        private FileSystem fileSystem = FileSystem.SYSTEM;

        public final Builder setDirectory(Path directory) {
            this.directory = directory;
            return this;
        }

        public final DiskCache build() {
            Path directory = this.directory;
            if (directory == null) {
                throw new IllegalStateException("directory == null");
            }

            // A positive percent sizes the cache from the directory, clamped to the bounds; otherwise the fixed size is used.
            long maxSize = 0;
            try {
                if (this.maxSizePercent > 0) {
                    maxSize = RangesKt.coerceIn((long) (this.maxSizePercent * FileSystems_androidKt.remainingFreeSpaceBytes(this.fileSystem, directory)), this.minimumMaxSize, this.maximumMaxSize);
                } else {
                    maxSize = this.maxSizeBytes;
                }
            } catch (Exception e) {
                // Any failure while measuring the directory falls back to the minimum bound, so
                // the build does not fail.
                maxSize = this.minimumMaxSize;
            }

            return new RealDiskCache(maxSize, directory, this.fileSystem, this.dispatcher);
        }
    }

    interface Snapshot extends AutoCloseable {
        Path data();

        Path metadata();

        Editor closeAndEdit();

        @Override
        void close();
    }

}
