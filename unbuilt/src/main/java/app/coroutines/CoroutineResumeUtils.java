package app.coroutines;

import Ra.Z_2;

import Wa.i_2;

import ma.C_2;
import ma.p_2;
import ma.q_2;

import ra.e_2;

public abstract class CoroutineResumeUtils {

    /**
     * Resumes the given continuation with a failure holding the exception, unwrapping a
     * Z_2 to its cause first, and then rethrows that exception.
     *
     * @param continuation the continuation to resume
     * @param exception the caught throwable
     */
    private static final void resumeWithException(e_2 continuation, Throwable exception) {
        // A Z_2 is replaced by its cause, and that same throwable is used for both the completion
        // and the rethrow.
        Throwable throwable = exception instanceof Z_2
                ? ((Z_2) exception).getCause()
                : exception;
        p_2.a_2 companion = p_2.b;
        continuation.resumeWith(p_2.b(q_2.a(throwable)));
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
    public static final void invokeSuspendCatching(Ba.p_2 block, Object receiver, e_2 completion) {
        e_2 it;
        try {
            e_2 newCoroutine = sa.b_2.a(block, receiver, completion);
            it = sa.b_2.c(newCoroutine);
            p_2.a_2 companion = p_2.b;
            i_2.b(it, p_2.b(C_2.a));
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
    public static final void runCatchingResume(e_2 continuation, e_2 completion) {
        e_2 it;
        try {
            it = sa.b_2.c(continuation);
            p_2.a_2 companion = p_2.b;
            i_2.b(it, p_2.b(C_2.a));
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
