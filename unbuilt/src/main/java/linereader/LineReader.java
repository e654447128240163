package linereader;

import Ca.DefaultConstructorMarker;
import Ca.Intrinsics;

import ib.u_2;

import vb.g_2;

public final class LineReader {
    public static final Companion Companion = new Companion(null);
    private final g_2 source;
    /**
     * One budget covers every read through this reader. 262144 is 256 × 1024, and each line read
     * lowers it by its length.
     */
    private long bytesRemaining = 262144L;

    public LineReader(g_2 source) {
        Intrinsics.h(source, "source");
        this.source = source;
    }

    /** Reads lines until an empty one and collects them. */
    public final u_2 readLines() {
        u_2.a_2 builder = new u_2.a_2();
        while (true) {
            String line = readLine();
            // An empty line ends the block and is not added to it.
            if (line.length() == 0) {
                return builder.e();
            }
            builder.b(line);
        }
    }

    /** Reads one line; its length counts against the remaining byte limit. */
    public final String readLine() {
        // The remaining budget is passed to each read, so successive lines get smaller limits.
        String line = this.source.L(this.bytesRemaining);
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
