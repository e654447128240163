/*
 * Screens picked media: videos are rejected when too long and images when over 20 MB. The result
 * keeps the positions of the accepted items plus one flag per kind of rejection. Size helpers read
 * byte counts from a file path or from a content URI's size column, returning null when the size
 * is unknown.
 */
package app.im;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickValidator {
    public static final PickValidator INSTANCE = new PickValidator();

    /**
     * One picked item. sizeBytes may be null when the size could not be read, and such items are
     * never rejected for size.
     */
    public static final class Pick {
        private final boolean isVideo;
        private final long durationMs;
        private final Long sizeBytes;

        public Pick(boolean isVideo, long durationMs, Long sizeBytes) {
            this.isVideo = isVideo;
            this.durationMs = durationMs;
            this.sizeBytes = sizeBytes;
        }

        public long getDurationMs() { return durationMs; }
        public Long getSizeBytes() { return sizeBytes; }
        public boolean isVideo() { return isVideo; }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Pick)) return false;
            Pick other = (Pick)o;
            if (this.isVideo != other.isVideo) return false;
            if (this.durationMs != other.durationMs) return false;
            return Intrinsics.areEqual(this.sizeBytes, other.sizeBytes);
        }

        @Override public int hashCode() {
            int result = Boolean.hashCode(isVideo);
            result = result * 31 + Long.hashCode(durationMs);
            result = result * 31;
            result += (sizeBytes == null ? 0 : sizeBytes.hashCode());
            return result;
        }

        @Override public String toString() {
            return "Pick(isVideo=" + isVideo + ", durationMs=" + durationMs + ", sizeBytes=" + sizeBytes + ")";
        }
    }

    /**
     * accepted keeps input order; the two flags tell the caller which kind of rejection happened
     * at least once.
     */
    public static final class PickCheck {
        private final List<Integer> accepted;
        private final boolean rejectedLongVideo;
        private final boolean rejectedLargeImage;

        public PickCheck(List<Integer> accepted, boolean rejectedLongVideo, boolean rejectedLargeImage) {
            Intrinsics.checkNotNullParameter(accepted, "accepted");
            this.accepted = accepted;
            this.rejectedLongVideo = rejectedLongVideo;
            this.rejectedLargeImage = rejectedLargeImage;
        }

        public List<Integer> getAccepted() { return accepted; }
        public boolean isRejectedLargeImage() { return rejectedLargeImage; }
        public boolean isRejectedLongVideo() { return rejectedLongVideo; }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PickCheck)) return false;
            PickCheck other = (PickCheck)o;
            if (!Intrinsics.areEqual(this.accepted, other.accepted)) return false;
            if (this.rejectedLongVideo != other.rejectedLongVideo) return false;
            return this.rejectedLargeImage == other.rejectedLargeImage;
        }

        @Override public int hashCode() {
            int result = accepted.hashCode();
            result = result * 31 + Boolean.hashCode(rejectedLongVideo);
            result = result * 31 + Boolean.hashCode(rejectedLargeImage);
            return result;
        }

        @Override public String toString() {
            return "PickCheck(accepted=" + accepted + ", rejectedLongVideo=" + rejectedLongVideo
                    + ", rejectedLargeImage=" + rejectedLargeImage + ")";
        }
    }

    private PickValidator() {}

    // accepted 中保存的是通过校验的下标
    public PickCheck filterPicks(List<Pick> picks, int maxVideoDurationSec) {
        // Videos are checked only for duration and images only for size. For example, with a 15 s
        // limit, picks [video 20000 ms, image 25 MB, image of unknown size] give accepted [2] with
        // both flags true. A limit of 0 or less accepts every video.
        Intrinsics.checkNotNullParameter(picks, "picks");

        Iterable<Integer> indices = CollectionsKt.getIndices(picks);
        List<Integer> acceptedIndices = new ArrayList<>();
        boolean rejectedLongVideo = false;
        boolean rejectedLargeImage = false;

        for (Object idx : indices) {
            Pick pick = picks.get((Integer) idx);
            boolean isAccepted = true;
            if (pick.isVideo() && isDurationOver(pick.getDurationMs(), maxVideoDurationSec)) {
                rejectedLongVideo = true;
                isAccepted = false;
            } else if (!pick.isVideo() && isSizeOverMb(pick.getSizeBytes(), 20)) {
                rejectedLargeImage = true;
                isAccepted = false;
            }
            if (isAccepted) {
                acceptedIndices.add((Integer) idx);
            }
        }
        return new PickCheck(acceptedIndices, rejectedLongVideo, rejectedLargeImage);
    }

    /**
     * Strictly greater than mb times 1048576 bytes, so 20 gives 20971520. The long cast before
     * multiplying keeps a large mb from overflowing int, and a null size is never over.
     */
    public boolean isSizeOverMb(Long sizeBytes, int mb) {
        return sizeBytes != null && sizeBytes > (long) mb * 1048576L;
    }

    /**
     * Unlike isSizeOverMb, a limit of 0 or less disables the check instead of flagging every
     * positive size.
     */
    public boolean isSizeOverKb(Long sizeBytes, int kb) {
        return sizeBytes != null && kb > 0 && sizeBytes > (long) kb * 1024L;
    }

    /**
     * File URIs are measured on disk; other URIs are queried for the _size column. The result is
     * null when the cursor is null, the column is missing, there are no rows, the value is SQL
     * null, or the query throws an Exception.
     */
    public Long getSizeBytes(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");

        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            return getFileSize(uri.getPath());
        }

        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
            if (cursor == null) return null;
            Long result = null;
            try {
                int index = cursor.getColumnIndex("_size");
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) {
                    result = cursor.getLong(index);
                }
            } catch (Throwable th) {
                // Closes the cursor on the failure path, attaching any close error to the original
                // throwable before rethrowing; an Exception rethrown here becomes null in the
                // outer catch.
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null for a null or empty path and for anything that is not a regular file, such as a
     * directory or a missing path.
     */
    public Long getFileSize(String path) {
        if (path != null && path.length() > 0) {
            File file = new File(path);
            if (file.isFile()) {
                return file.length();
            }
        }
        return null;
    }

    /**
     * Allows 500 ms of slack: with 15 s the cut-off is 15500 ms, so 15499 ms passes and 15500 ms
     * is over. A limit of 0 or less never flags.
     */
    public boolean isDurationOver(long durationMs, int maxSeconds) {
        return maxSeconds > 0 && durationMs >= (long) maxSeconds * 1000L + 500L;
    }
}
