package app.coroutines

import Ra.B_2
import Ra.E0_2
import Ra.W0_2
import Ra.Z_2
import Wa.K_2
import Wa.z_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.h_2

private fun failWith(gate: z_2, e: Z_2): Nothing {
    gate.B0(B_2(e.cause))
    throw e.cause
}

private fun isForeignCancellation(gate: z_2, e: Throwable): Boolean =
    e !is W0_2 || e.a !== gate

/**
 * Starts [block] on the caller's thread without dispatching. If it does not suspend,
 * [completion] is resumed directly with its result or failure.
 */
fun startCoroutine(block: suspend (Any?) -> Any?, o: Any?, completion: Continuation<Any?>) {
    val c = h_2.a(completion)
    var result: Any? = null
    try {
        val ctx = c.context
        val old = K_2.i(ctx, null)
        try {
            h_2.b(c)
            result = block.startCoroutineUninterceptedOrReturn(o, c)
        } finally {
            // Restores the value saved before the block ran, even when the block throws, so the
            // caller's context is left as it was.
            K_2.f(ctx, old)
        }
    } catch (e: Throwable) {
        // A Z_2 is unwrapped to its cause, so completion receives the underlying failure.
        c.resumeWith(Result.failure(if (e is Z_2) e.cause else e))
        return
    }
    // A suspended block resumes c itself later; resuming here too would complete it twice.
    if (result !== COROUTINE_SUSPENDED) c.resumeWith(Result.success(result))
}

private fun runCore(gate: z_2, owned: Boolean, o: Any?, p: suspend (Any?) -> Any?): Any? {
    var result: Any? = null
    try {
        result = p.startCoroutineUninterceptedOrReturn(o, gate)
    } catch (c: Z_2) {
        failWith(gate, c)
    } catch (e: Throwable) {
        result = B_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val out = gate.C0(result)
    if (out === E0_2.b) return COROUTINE_SUSPENDED
    gate.c1()
    if (out is B_2) {
        // Owned runs always rethrow the gate's failure. Unowned runs rethrow it only for a foreign
        // cancellation; otherwise they rethrow the block's own failure.
        if (owned || isForeignCancellation(gate, out.a)) throw out.a
        if (result is B_2) throw result.a
    } else {
        result = E0_2.h(out)
    }
    return result
}

fun runOwned(gate: z_2, o: Any?, p: suspend (Any?) -> Any?): Any? =
    runCore(gate, true, o, p)

fun runUnowned(gate: z_2, o: Any?, p: suspend (Any?) -> Any?): Any? =
    runCore(gate, false, o, p)
