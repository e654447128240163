package app.analytics;

import Ca.q_2;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.c_2;

import java.util.concurrent.ConcurrentHashMap;

import ma.C_2;

public final class SvgaErrorReporter implements c_2.b_2 {
    @NonNull
    private final ConcurrentHashMap.KeySetView<String, Boolean> reported;
    /**
     * Receives the message "SVGA <reason>: <source>" together with the throwable.
     */
    private final Ba.p_2 record;
    public static final ReporterFactory Companion = new ReporterFactory((Ca.h_2) null);
    public static final int LOG_LIMIT = 8;

    public SvgaErrorReporter(@NonNull Ba.p_2 record2) {
        q_2.h(record2, "record");
        this.record = record2;
        this.reported = ConcurrentHashMap.newKeySet();
    }

    @Override
    public void a(@NonNull String str, @NonNull String str2, @NonNull Throwable th) {
        q_2.h(str, "source");
        q_2.h(str2, "reason");
        q_2.h(th, "error");
        // Each reason and source pair is recorded once per reporter. Repeats, including ones from
        // other threads, are skipped because add returns false for a key already present.
        if (this.reported.add(str2 + "|" + str)) {
            this.record.invoke("SVGA " + str2 + ": " + str, th);
        }
    }

    public static final class ReporterFactory {
        private ReporterFactory() {
        }

        public ReporterFactory(Ca.h_2 defaultConstructorMarker) {
            this();
        }

        private static final C_2 ignore(String str, Throwable th) {
            q_2.h(str, "<unused var>");
            q_2.h(th, "<unused var>");
            return C_2.a;
        }

        @NonNull
        public final SvgaErrorReporter create() {
            // The default reporter's record ignores its input, but the deduplication still runs.
            return new SvgaErrorReporter((str, th) -> ignore((String) str, (Throwable) th));
        }
    }
}
