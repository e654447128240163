/*
 * Lazily builds one process-wide disk cache in a fixed subdirectory of the system temporary
 * directory. The first getDiskCache call creates it, and later calls return the same instance.
 */
package diskcache;

import kotlin.Lazy;
import kotlin.LazyKt;

import okio.FileSystem;

public abstract class DiskCacheProvider {

    private static final Lazy lazyInstance = LazyKt.lazy(
            () -> createDiskCache()
    );

    private static final DiskCache getInstance() {
        return (DiskCache) lazyInstance.getValue();
    }


    private static final DiskCache createDiskCache() {
        return new DiskCache.Builder()
                .setDirectory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache"))
                .build();
    }

    public static final DiskCache getDiskCache() {
        return getInstance();
    }

}
