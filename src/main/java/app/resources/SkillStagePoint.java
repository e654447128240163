package app.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A one-shot timeout: start() schedules onTimeout after timeoutMs through the given scheduler,
 * replacing any timeout still pending; cancel() drops the pending one.
 */
public final class SkillStagePoint {
    /** Handle of one scheduled action; cancel() keeps it from running. */
    public interface IdNumberView {
        void cancel();
    }

    /** Runs action after delayMs and answers the handle that cancels it. */
    public interface Scheduler {
        IdNumberView schedule(long delayMs, Function0<Unit> action);
    }

    private final long timeoutMs;
    private final Scheduler scheduler;
    private final Function0<Unit> onTimeout;
    private IdNumberView pending;

    public SkillStagePoint(long timeoutMs, Scheduler scheduler, Function0<Unit> onTimeout) {
        this.timeoutMs = timeoutMs;
        this.scheduler = scheduler;
        this.onTimeout = onTimeout;
    }

    public void start() {
        cancel();
        pending = scheduler.schedule(timeoutMs, () -> {
            pending = null;
            return onTimeout.invoke();
        });
    }

    public void cancel() {
        IdNumberView handle = pending;
        pending = null;
        if (handle != null) {
            handle.cancel();
        }
    }
}
