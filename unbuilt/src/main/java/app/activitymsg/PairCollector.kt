package app.activitymsg

import G.Y_2
import Ha.j_2
import Ua.g_2
import ma.C_2
import ma.n_2
import ra.e_2
import sa.b_2

internal class PairCollector(private val replyGate: ReplyGate, private val listState: Y_2): g_2 {
    fun handlePair(pair: n_2, continuation: e_2): Any? {
        // pair.a() is the turn flag and pair.b() the empty flag; a non-Boolean value throws on the
        // cast.
        val turn = pair.a() as Boolean
        val empty = pair.b() as Boolean
        if (replyGate.shouldTrigger(turn, empty)) {
            // listState.R runs only when shouldTrigger approves; a b_2.e() result is returned
            // unchanged.
            val result = listState.R(j_2.e(listState.D().g() - 1, 0), 100000, continuation)
            if (result === b_2.e()) {
                return result
            }
            return C_2.a
        }
        return C_2.a
    }

    override fun emit(value: Any?, continuation: e_2): Any? {
        return handlePair(value as n_2, continuation)
    }
}
