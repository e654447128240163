/*
 * Flow collector for pairs of Booleans. For each pair it asks replyGate.shouldTrigger(first,
 * second). Only when that returns true does it call listState.R with a position computed from
 * listState.D().g() and with 100000, so emit can suspend until R finishes.
 */
package app.activitymsg

import androidx.compose.foundation.lazy.LazyListState
import kotlin.ranges.RangesKt
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class PairCollector(private val replyGate: ReplyGate, private val listState: LazyListState): FlowCollector<Any?> {
    fun handlePair(pair: Pair<*, *>, continuation: Continuation<Unit>): Any? {
        // Both components must be non-null Booleans; anything else throws before the gate is
        // consulted.
        val turn = pair.component1() as Boolean
        val empty = pair.component2() as Boolean
        if (replyGate.shouldTrigger(turn, empty)) {
            val result = listState.R(RangesKt.e(listState.D().g() - 1, 0), 100000, continuation)
            if (result === IntrinsicsKt.e()) {
                return result
            }
            return Unit
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> handlePair(value as Pair<*, *>, continuation) }
    }
}
