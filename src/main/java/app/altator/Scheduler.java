package app.altator;

import kotlin.jvm.functions.Function0;

/**
 * Runs callback repeatedly until the returned handle is cancelled.
 */
public interface Scheduler {
    Cancellable schedule(Function0 callback);
}
