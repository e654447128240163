package com.jalvivo.uniya.ui.chongwu.lifecycle;

/**
 * Drops delayed tasks scheduled before the latest invalidate() or run after the session ends.
 */
public final class SessionTaskScheduler {
    private final PetAlarmScheduler scheduler;
    private final Ba.a_2 sessionActiveCheck;
    private long generation;

    public SessionTaskScheduler(PetAlarmScheduler delayedScheduler, Ba.a_2 isSessionActive) {
        Ca.q_2.h(delayedScheduler, "delayedScheduler");
        Ca.q_2.h(isSessionActive, "isSessionActive");
        this.scheduler = delayedScheduler;
        this.sessionActiveCheck = isSessionActive;
    }

    /**
     * The generation is bumped before cancelling. A task that escapes cancelAll still sees a newer
     * generation and is skipped.
     */
    public final void invalidate() {
        this.generation++;
        this.scheduler.cancelAll();
    }

    public final void schedule(long delayMillis, Ba.a_2 task) {
        Ca.q_2.h(task, "task");
        long scheduledGeneration = this.generation;
        // The generation is captured now, and the session check is deferred to run time.
        this.scheduler.schedule(delayMillis, () -> schedule$runIfCurrent(scheduledGeneration, this, task));
    }

    // Runs the task only if no invalidation happened since scheduling and the session is still active.
    private static final ma.C_2 schedule$runIfCurrent(long scheduledGeneration, SessionTaskScheduler owner, Ba.a_2 task) {
        if (scheduledGeneration == owner.generation && (Boolean) owner.sessionActiveCheck.invoke()) {
            task.invoke();
        }
        return ma.C_2.a;
    }
}
