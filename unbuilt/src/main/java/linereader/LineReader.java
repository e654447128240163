package linereader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import okio.BufferedSource;

public final class LineReader {
    public static final Companion Companion = new Companion(null);
    private final BufferedSource source;
    /**
     * One budget covers every read through this reader. 262144 is 256 × 1024, and each line read
     * lowers it by its length.
     */
    private long bytesRemaining = 262144L;

    public LineReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    /** Reads lines until an empty one and collects them. */
    public final Headers readLines() {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = readLine();
            // An empty line ends the block and is not added to it.
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLenient$okhttp(line);
        }
    }

    /** Reads one line; its length counts against the remaining byte limit. */
    public final String readLine() {
        // The remaining budget is passed to each read, so successive lines get smaller limits.
        String line = this.source.readUtf8LineStrict(this.bytesRemaining);
        this.bytesRemaining -= (long) line.length();
        return line;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
