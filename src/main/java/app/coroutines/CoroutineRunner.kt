/*
 * Starts suspend blocks on the current thread without going through a dispatcher, either
 * completing a plain continuation or finishing a ScopeCoroutine gate and returning its result
 * directly. The file-level suppression lets the code reach internal kotlinx.coroutines
 * declarations. startCoroutine hands the outcome to its completion, while runOwned and runUnowned
 * share runCore, which returns COROUTINE_SUSPENDED when the block suspends or the gate still waits
 * for children, and otherwise returns or throws the gate's final state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

/**
 * Records the dispatch failure's cause as the gate's exceptional final state before rethrowing it,
 * so the gate and the caller see the same failure.
 */
private fun failWith(gate: ScopeCoroutine<Any?>, e: DispatchException): Nothing {
    gate.makeCompletingOnce(CompletedExceptionally(e.cause))
    throw e.cause
}

/**
 * False only for a timeout raised by this very gate; any other exception, or a timeout belonging
 * to another coroutine, counts as foreign.
 */
private fun isForeignCancellation(gate: ScopeCoroutine<Any?>, e: Throwable): Boolean =
    e !is TimeoutCancellationException || e.coroutine !== gate

/**
 * Starts [block] on the caller's thread without dispatching. If it does not suspend,
 * [completion] is resumed directly with its result or failure.
 */
fun startCoroutine(block: suspend (Any?) -> Any?, o: Any?, completion: Continuation<Any?>) {
    val c = probeCoroutineCreated(completion)
    var result: Any? = null
    try {
        val ctx = c.context
        // Installs the context's thread-local elements for the start only; the finally block
        // restores the previous values even when the block throws.
        val old = updateThreadContext(ctx, null)
        try {
            probeCoroutineResumed(c)
            result = block.startCoroutineUninterceptedOrReturn(o, c)
        } finally {
            restoreThreadContext(ctx, old)
        }
    } catch (e: Throwable) {
        // A DispatchException is unwrapped to its cause, so completion receives the underlying failure.
        c.resumeWith(Result.failure(if (e is DispatchException) e.cause else e))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume completion itself later, so completion is
    // resumed here only for a synchronous result.
    if (result !== COROUTINE_SUSPENDED) c.resumeWith(Result.success(result))
}

private fun runCore(gate: ScopeCoroutine<Any?>, owned: Boolean, o: Any?, p: suspend (Any?) -> Any?): Any? {
    var result: Any? = null
    try {
        result = p.startCoroutineUninterceptedOrReturn(o, gate)
    } catch (c: DispatchException) {
        failWith(gate, c)
    } catch (e: Throwable) {
        // Other failures are wrapped so makeCompletingOnce records them as an exceptional
        // completion rather than letting them propagate at once.
        result = CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val out = gate.makeCompletingOnce(result)
    // The gate still waits for child jobs, so the caller suspends and the gate finishes later.
    if (out === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    gate.afterCompletionUndispatched()
    if (out is CompletedExceptionally) {
        // Owned runs rethrow every failure; unowned runs rethrow all but a timeout from this gate,
        // which surfaces only if the block itself threw, and otherwise the block's raw result is
        // returned.
        if (owned || isForeignCancellation(gate, out.cause)) throw out.cause
        if (result is CompletedExceptionally) throw result.cause
    } else {
        result = out.unboxState()
    }
    return result
}

fun runOwned(gate: ScopeCoroutine<Any?>, o: Any?, p: suspend (Any?) -> Any?): Any? =
    runCore(gate, true, o, p)

fun runUnowned(gate: ScopeCoroutine<Any?>, o: Any?, p: suspend (Any?) -> Any?): Any? =
    runCore(gate, false, o, p)
