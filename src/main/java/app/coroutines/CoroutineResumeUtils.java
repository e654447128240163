package app.coroutines;

import kotlinx.coroutines.DispatchException;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public abstract class CoroutineResumeUtils {

    /**
     * Resumes the given continuation with a failure holding the exception, unwrapping a
     * DispatchException to its cause first, and then rethrows that exception.
     *
     * @param continuation the continuation to resume
     * @param exception the caught throwable
     */
    private static final void resumeWithException(Continuation continuation, Throwable exception) {
        // A DispatchException is replaced by its cause, and that same throwable is used for both the completion
        // and the rethrow.
        Throwable throwable = exception instanceof DispatchException
                ? ((DispatchException) exception).getCause()
                : exception;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(throwable));
        // The exception is rethrown after resuming, so the caller sees the failure as well;
        // sneakyThrow lets a checked throwable escape undeclared.
        throw CoroutineResumeUtils.<RuntimeException>sneakyThrow(throwable);
    }

    /**
     * Creates a coroutine from the block, intercepts it and resumes it with Unit. If that fails,
     * the completion is resumed with the failure and the exception is rethrown.
     * @param block The suspend block to execute.
     * @param receiver The receiver to pass to the block.
     * @param completion The continuation to resume.
     */
    public static final void invokeSuspendCatching(kotlin.jvm.functions.Function2 block, Object receiver, Continuation completion) {
        Continuation it;
        try {
            Continuation newCoroutine = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
            it = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(newCoroutine);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(it, Unit.INSTANCE);
        } catch (Throwable t) {
            // Failures from creating, intercepting or resuming all reach completion, which is the
            // continuation the caller supplied.
            resumeWithException(completion, t);
        }
    }

    /**
     * Intercepts the continuation and resumes it with Unit. If that fails, the completion is
     * resumed with the failure and the exception is rethrown.
     * @param continuation The continuation to intercept and resume.
     * @param completion The continuation to resume with the exception.
     */
    public static final void runCatchingResume(Continuation continuation, Continuation completion) {
        Continuation it;
        try {
            it = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(it, Unit.INSTANCE);
        } catch (Throwable t) {
            CoroutineResumeUtils.resumeWithException(completion, t);
        }
    }

    // Throws any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
