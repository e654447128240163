/*
 * Receives SVGAParser errors and passes each distinct reason and source pair to the record
 * callback once per reporter, with the message "SVGA reason: source" and the error. The reporter
 * from the Companion factory uses a callback that ignores both arguments.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class SvgaErrorReporter implements SVGAParser.ErrorReporter {
    @NonNull
    private final ConcurrentHashMap.KeySetView<String, Boolean> reported;
    private final kotlin.jvm.functions.Function2 record;
    public static final ReporterFactory Companion = new ReporterFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public static final int LOG_LIMIT = 8;

    public SvgaErrorReporter(@NonNull kotlin.jvm.functions.Function2 record2) {
        Intrinsics.checkNotNullParameter(record2, "record");
        this.record = record2;
        this.reported = ConcurrentHashMap.newKeySet();
    }

    @Override
    public void report(@NonNull String source, @NonNull String reason, @NonNull Throwable error) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(error, "error");
        // The concurrent set's add returns false for a key already present, so repeats are dropped
        // even when they arrive on several threads at once. Example: source "a.svga" and reason
        // "decode" give key "decode|a.svga" and message "SVGA decode: a.svga".
        if (this.reported.add(reason + "|" + source)) {
            this.record.invoke("SVGA " + reason + ": " + source, error);
        }
    }

    public static final class ReporterFactory {
        private ReporterFactory() {
        }

        public ReporterFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private static final Unit ignore(String str, Throwable th) {
            Intrinsics.checkNotNullParameter(str, "<unused var>");
            Intrinsics.checkNotNullParameter(th, "<unused var>");
            return Unit.INSTANCE;
        }

        @NonNull
        public final SvgaErrorReporter create() {
            return new SvgaErrorReporter((str, th) -> ignore((String) str, (Throwable) th));
        }
    }
}
