/*
 * Immutable bundle of per-request settings: context, target size, scale and precision, disk cache
 * key, file system, three cache policies and extras. New values are produced through copy, since
 * no field is ever reassigned. Two bit-mask entry points handle left-out arguments: copy$default
 * fills them from an existing Options, and the mask-taking constructor fills them from fixed
 * defaults. equals compares scale, precision and the three policy fields with != and the rest with
 * null-safe equality. hashCode folds all ten fields with multiplier 31.
 */
package app.request;

import android.content.Context;
import coil3.Extras;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.FileSystem;

public final class Options {
    private final Context context;
    /**
     * The mask constructor defaults this field to null, and hashCode maps null to 0; every other
     * field is dereferenced when hashing.
     */
    private final String diskCacheKey;
    /**
     * The three policy fields are compared by reference in equals, and the mask constructor
     * defaults each of them to ShareDynamicState.ENABLED.
     */
    private final ShareDynamicState diskCachePolicy;
    private final Extras extras;
    private final FileSystem fileSystem;
    private final ShareDynamicState memoryCachePolicy;
    private final ShareDynamicState networkCachePolicy;
    private final Precision precision;
    private final Scale scale;
    private final Size size;

    public Options(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, ShareDynamicState memoryCachePolicy, ShareDynamicState diskCachePolicy, ShareDynamicState networkCachePolicy, Extras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    // Each bit set in mask keeps the value of the given options instead of the argument.
    public static Options copy$default(Options options, Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, ShareDynamicState memoryCachePolicy, ShareDynamicState diskCachePolicy, ShareDynamicState networkCachePolicy, Extras extras, int mask, Object unused) {
        // Mask bits follow parameter order: 1 context, 2 size, 4 scale, 8 precision, 16
        // diskCacheKey, 32 fileSystem, 64 memoryCachePolicy, 128 diskCachePolicy, 256
        // networkCachePolicy, 512 extras. For example, mask 514 keeps size and extras from options
        // and takes the other eight values from the arguments.
        Context newContext;
        if ((mask & 1) != 0) {
            newContext = options.context;
        } else {
            newContext = context;
        }

        Size newSize;
        if ((mask & 2) != 0) {
            newSize = options.size;
        } else {
            newSize = size;
        }

        Scale newScale;
        if ((mask & 4) != 0) {
            newScale = options.scale;
        } else {
            newScale = scale;
        }

        Precision newPrecision;
        if ((mask & 8) != 0) {
            newPrecision = options.precision;
        } else {
            newPrecision = precision;
        }

        String newDiskCacheKey;
        if ((mask & 16) != 0) {
            newDiskCacheKey = options.diskCacheKey;
        } else {
            newDiskCacheKey = diskCacheKey;
        }

        FileSystem newFileSystem;
        if ((mask & 32) != 0) {
            newFileSystem = options.fileSystem;
        } else {
            newFileSystem = fileSystem;
        }

        ShareDynamicState newMemoryCachePolicy;
        if ((mask & 64) != 0) {
            newMemoryCachePolicy = options.memoryCachePolicy;
        } else {
            newMemoryCachePolicy = memoryCachePolicy;
        }

        ShareDynamicState newDiskCachePolicy;
        if ((mask & 128) != 0) {
            newDiskCachePolicy = options.diskCachePolicy;
        } else {
            newDiskCachePolicy = diskCachePolicy;
        }

        ShareDynamicState newNetworkCachePolicy;
        if ((mask & 256) != 0) {
            newNetworkCachePolicy = options.networkCachePolicy;
        } else {
            newNetworkCachePolicy = networkCachePolicy;
        }

        Extras newExtras;
        if ((mask & 512) != 0) {
            newExtras = options.extras;
        } else {
            newExtras = extras;
        }

        // Goes through the instance copy, so the result is a new Options even when every bit is
        // set.
        return options.copy(newContext, newSize, newScale, newPrecision, newDiskCacheKey, newFileSystem, newMemoryCachePolicy, newDiskCachePolicy, newNetworkCachePolicy, newExtras);
    }

    public final Options copy(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, ShareDynamicState memoryCachePolicy, ShareDynamicState diskCachePolicy, ShareDynamicState networkCachePolicy, Extras extras) {
        // Builds a new instance from exactly the given values, with no defaults applied; a null
        // diskCacheKey passes through unchanged.
        return new Options(context, size, scale, precision, diskCacheKey, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getDiskCacheKey() {
        return this.diskCacheKey;
    }

    public final ShareDynamicState getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Options)) {
            return false;
        }
        Options that = (Options) other;
        if (!Intrinsics.areEqual(this.context, that.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
        }
        // Reference comparison, here and for the three policy fields below, matches value equality
        // for single-instance values such as enum constants.
        if (this.scale != that.scale) {
            return false;
        }
        if (this.precision != that.precision) {
            return false;
        }
        // Null-safe, so two options that both lack a disk cache key are equal on this field.
        if (!Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSystem, that.fileSystem)) {
            return false;
        }
        if (this.memoryCachePolicy != that.memoryCachePolicy) {
            return false;
        }
        if (this.diskCachePolicy != that.diskCachePolicy) {
            return false;
        }
        if (this.networkCachePolicy != that.networkCachePolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, that.extras)) {
            return false;
        }
        return true;
    }

    public final Extras getExtras() {
        return this.extras;
    }

    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    public final ShareDynamicState getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    public final Precision getPrecision() {
        return this.precision;
    }

    public final Scale getScale() {
        return this.scale;
    }

    public final Size getSize() {
        return this.size;
    }

    public int hashCode() {
        // Every field except diskCacheKey is dereferenced here, so hashing expects those nine
        // fields to be non-null.
        int contextHash = this.context.hashCode();
        int sizeHash = this.size.hashCode();
        int scaleHash = this.scale.hashCode();
        int precisionHash = this.precision.hashCode();
        String diskCacheKey = this.diskCacheKey;
        int diskCacheKeyHash = 0;
        // A null key contributes 0, which keeps the hash defined in the default case where the key
        // is null.
        if (diskCacheKey != null) {
            diskCacheKeyHash = diskCacheKey.hashCode();
        }

        return ((((((((contextHash * 31 + sizeHash) * 31 + scaleHash) * 31 + precisionHash) * 31 + diskCacheKeyHash) * 31 + this.fileSystem.hashCode()) * 31 + this.memoryCachePolicy.hashCode()) * 31 + this.diskCachePolicy.hashCode()) * 31 + this.networkCachePolicy.hashCode()) * 31 + this.extras.hashCode();
    }

    /**
     * Reads each field into a local, then appends it as name=value in constructor field order; a
     * null diskCacheKey prints as null.
     */
    public String toString() {
        Context context = this.context;
        Size size = this.size;
        Scale scale = this.scale;
        Precision precision = this.precision;
        String diskCacheKey = this.diskCacheKey;
        FileSystem fileSystem = this.fileSystem;
        ShareDynamicState memoryCachePolicy = this.memoryCachePolicy;
        ShareDynamicState diskCachePolicy = this.diskCachePolicy;
        ShareDynamicState networkCachePolicy = this.networkCachePolicy;
        Extras extras = this.extras;
        StringBuilder builder = new StringBuilder();
        builder.append("Options(context=");
        builder.append(context);
        builder.append(", size=");
        builder.append(size);
        builder.append(", scale=");
        builder.append(scale);
        builder.append(", precision=");
        builder.append(precision);
        builder.append(", diskCacheKey=");
        builder.append(diskCacheKey);
        builder.append(", fileSystem=");
        builder.append(fileSystem);
        builder.append(", memoryCachePolicy=");
        builder.append(memoryCachePolicy);
        builder.append(", diskCachePolicy=");
        builder.append(diskCachePolicy);
        builder.append(", networkCachePolicy=");
        builder.append(networkCachePolicy);
        builder.append(", extras=");
        builder.append(extras);
        builder.append(")");
        return builder.toString();
    }

    // Each bit set in mask replaces that argument with its default value.
    public Options(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, ShareDynamicState memoryCachePolicy, ShareDynamicState diskCachePolicy, ShareDynamicState networkCachePolicy, Extras extras, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so context always comes from the argument; the other bits use the
        // copy$default layout. For example, mask 0x3FE gives Size.ORIGINAL, Scale.FIT,
        // Precision.EXACT, a null key, the file system from L4.l_2.a(), ENABLED for all three
        // policies and Extras.EMPTY. The marker only sets this signature apart from the
        // ten-argument constructor.
        this(context,
                (mask & 2) != 0 ? Size.ORIGINAL : size,
                (mask & 4) != 0 ? Scale.FIT : scale,
                (mask & 8) != 0 ? Precision.EXACT : precision,
                (mask & 0x10) != 0 ? null : diskCacheKey,
                (mask & 0x20) != 0 ? L4.l_2.a() : fileSystem,
                (mask & 0x40) != 0 ? ShareDynamicState.ENABLED : memoryCachePolicy,
                (mask & 0x80) != 0 ? ShareDynamicState.ENABLED : diskCachePolicy,
                (mask & 0x100) != 0 ? ShareDynamicState.ENABLED : networkCachePolicy,
                (mask & 0x200) != 0 ? Extras.EMPTY : extras);
    }
}
