/*
 * Immutable description of one crop job: the source uri, an optional aspect ratio, the JPEG
 * quality and the longest output side, with equals, hashCode and toString based on those values.
 */
package app.crop;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class CropRequest {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_HANDLE_COUNT = 8;
    private final Float aspectRatio;
    private final int jpegQuality;
    private final int maxOutputSide;
    private final Uri uri;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public CropRequest(Uri uri, Float aspectRatio, int jpegQuality, int maxOutputSide) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.aspectRatio = aspectRatio;
        this.jpegQuality = jpegQuality;
        this.maxOutputSide = maxOutputSide;
    }

    public final Float getAspectRatio() {
        return this.aspectRatio;
    }

    public final int getJpegQuality() {
        return this.jpegQuality;
    }

    public final int getMaxOutputSide() {
        return this.maxOutputSide;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropRequest)) {
            return false;
        }
        CropRequest request = (CropRequest) other;
        // aspectRatio is compared with areEqual, so two null ratios count as equal.
        if (!Intrinsics.areEqual(this.uri, request.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aspectRatio, request.aspectRatio)) {
            return false;
        }
        if (this.jpegQuality != request.jpegQuality) {
            return false;
        }
        return this.maxOutputSide == request.maxOutputSide;
    }

    @Override
    public int hashCode() {
        // Combines all four fields with the 31 multiplier, with a null aspectRatio contributing 0,
        // so equal requests hash equally.
        int result = this.uri.hashCode() * 31;
        Float ratio = this.aspectRatio;
        return ((result + (ratio == null ? 0 : ratio.hashCode())) * 31 + Integer.hashCode(this.jpegQuality)) * 31 + Integer.hashCode(this.maxOutputSide);
    }

    @Override
    public String toString() {
        return "CropRequest(uri=" + this.uri + ", aspectRatio=" + this.aspectRatio + ", jpegQuality=" + this.jpegQuality + ", maxOutputSide=" + this.maxOutputSide + ")";
    }

    // Defaults: no aspect ratio, JPEG quality 90, longest output side 2048.
    public CropRequest(Uri uri, Float aspectRatio, int jpegQuality, int maxOutputSide, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask selects the default for one parameter: 2 for aspectRatio, 4 for
        // jpegQuality and 8 for maxOutputSide. uri has no default. Example: mask 12 keeps the
        // given ratio but uses 90 and 2048.
        this(uri, (mask & 2) != 0 ? null : aspectRatio, (mask & 4) != 0 ? 90 : jpegQuality, (mask & 8) != 0 ? 2048 : maxOutputSide);
    }
}
