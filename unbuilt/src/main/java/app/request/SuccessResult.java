/*
 * Immutable result of a request that produced an image. It carries the image, the request, the
 * data source, its memory and disk cache keys, and two flags. Getters expose every field except
 * memoryCacheKey and isSampled, while equals and hashCode cover all seven fields, so two results
 * differing only in a flag are not equal.
 */
package app.request;

import coil3.Image;
import coil3.decode.DataSource;
import coil3.memory.MemoryCache;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ImageResult {
    private final Image image;
    private final ImageRequest request;
    private final DataSource dataSource;
    private final MemoryCache.Key memoryCacheKey;
    private final String diskCacheKey;
    private final boolean isSampled;
    private final boolean isPlaceholderCached;

    public SuccessResult(Image image, ImageRequest request, DataSource dataSource,
                        MemoryCache.Key memoryCacheKey, String diskCacheKey,
                        boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    public final DataSource getDataSource() { return dataSource; }
    @Override public ImageRequest getRequest() { return request; }
    @Override public Image getImage() { return image; }
    public final String getDiskCacheKey() { return diskCacheKey; }
    public final boolean isPlaceholderCached() { return isPlaceholderCached; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessResult)) return false;
        SuccessResult that = (SuccessResult) o;
        if (!Intrinsics.areEqual(image, that.image)) return false;
        if (!Intrinsics.areEqual(request, that.request)) return false;
        // DataSource is compared by reference, which matches value equality for enum constants.
        if (dataSource != that.dataSource) return false;
        if (!Intrinsics.areEqual(memoryCacheKey, that.memoryCacheKey)) return false;
        if (!Intrinsics.areEqual(diskCacheKey, that.diskCacheKey)) return false;
        if (isSampled != that.isSampled) return false;
        return isPlaceholderCached == that.isPlaceholderCached;
    }

    @Override
    public int hashCode() {
        // image, request and dataSource are dereferenced, so they must be non-null to hash. The
        // two cache keys below may be null and then contribute 0.
        int result = ((image.hashCode() * 31 + request.hashCode()) * 31 + dataSource.hashCode()) * 31;
        result = (result + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        return ((result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31 + Boolean.hashCode(isSampled)) * 31
                + Boolean.hashCode(isPlaceholderCached);
    }

    @Override
    public String toString() {
        return "SuccessResult(image=" + image + ", request=" + request + ", dataSource=" + dataSource
                + ", memoryCacheKey=" + memoryCacheKey + ", diskCacheKey=" + diskCacheKey + ", isSampled=" + isSampled
                + ", isPlaceholderCached=" + isPlaceholderCached + ")";
    }
}
