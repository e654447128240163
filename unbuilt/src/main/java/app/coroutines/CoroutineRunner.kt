package app.coroutines

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobSupportKt
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugProbesKt

private fun failWith(gate: ScopeCoroutine, e: DispatchException): Nothing {
    gate.B0(CompletedExceptionally(e.cause))
    throw e.cause
}

private fun isForeignCancellation(gate: ScopeCoroutine, e: Throwable): Boolean =
    e !is TimeoutCancellationException || e.a !== gate

/**
 * Starts [block] on the caller's thread without dispatching. If it does not suspend,
 * [completion] is resumed directly with its result or failure.
 */
fun startCoroutine(block: suspend (Any?) -> Any?, o: Any?, completion: Continuation<Any?>) {
    val c = DebugProbesKt.a(completion)
    var result: Any? = null
    try {
        val ctx = c.context
        val old = ThreadContextKt.i(ctx, null)
        try {
            DebugProbesKt.b(c)
            result = block.startCoroutineUninterceptedOrReturn(o, c)
        } finally {
            // Restores the value saved before the block ran, even when the block throws, so the
            // caller's context is left as it was.
            ThreadContextKt.f(ctx, old)
        }
    } catch (e: Throwable) {
        // A Z_2 is unwrapped to its cause, so completion receives the underlying failure.
        c.resumeWith(Result.failure(if (e is DispatchException) e.cause else e))
        return
    }
    // A suspended block resumes c itself later; resuming here too would complete it twice.
    if (result !== COROUTINE_SUSPENDED) c.resumeWith(Result.success(result))
}

private fun runCore(gate: ScopeCoroutine, owned: Boolean, o: Any?, p: suspend (Any?) -> Any?): Any? {
    var result: Any? = null
    try {
        result = p.startCoroutineUninterceptedOrReturn(o, gate)
    } catch (c: DispatchException) {
        failWith(gate, c)
    } catch (e: Throwable) {
        result = CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val out = gate.C0(result)
    if (out === JobSupportKt.b) return COROUTINE_SUSPENDED
    gate.c1()
    if (out is CompletedExceptionally) {
        // Owned runs always rethrow the gate's failure. Unowned runs rethrow it only for a foreign
        // cancellation; otherwise they rethrow the block's own failure.
        if (owned || isForeignCancellation(gate, out.a)) throw out.a
        if (result is CompletedExceptionally) throw result.a
    } else {
        result = JobSupportKt.h(out)
    }
    return result
}

fun runOwned(gate: ScopeCoroutine, o: Any?, p: suspend (Any?) -> Any?): Any? =
    runCore(gate, true, o, p)

fun runUnowned(gate: ScopeCoroutine, o: Any?, p: suspend (Any?) -> Any?): Any? =
    runCore(gate, false, o, p)
