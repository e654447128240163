/*
 * Delays tasks through a PetAlarmScheduler and tags each one with the generation current at
 * scheduling time. invalidate moves to a new generation and cancels all alarms, so tasks from
 * before it are dropped.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public final class SessionTaskScheduler {
    private final PetAlarmScheduler scheduler;
    private final kotlin.jvm.functions.Function0 sessionActiveCheck;
    private long generation;

    public SessionTaskScheduler(PetAlarmScheduler delayedScheduler, kotlin.jvm.functions.Function0 isSessionActive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delayedScheduler, "delayedScheduler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSessionActive, "isSessionActive");
        this.scheduler = delayedScheduler;
        this.sessionActiveCheck = isSessionActive;
    }

    public final void invalidate() {
        this.generation++;
        this.scheduler.cancelAll();
    }

    public final void schedule(long delayMillis, kotlin.jvm.functions.Function0 task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        long scheduledGeneration = this.generation;
        // Example: a task scheduled at generation 0 is skipped after invalidate sets generation 1,
        // even if its callback still fires.
        this.scheduler.schedule(delayMillis, () -> schedule$runIfCurrent(scheduledGeneration, this, task));
    }

    // Runs the task only if no invalidation happened since scheduling and the session is still active.
    private static final kotlin.Unit schedule$runIfCurrent(long scheduledGeneration, SessionTaskScheduler owner, kotlin.jvm.functions.Function0 task) {
        // Session activity is checked when the task fires, not when it is scheduled.
        if (scheduledGeneration == owner.generation && (Boolean) owner.sessionActiveCheck.invoke()) {
            task.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
