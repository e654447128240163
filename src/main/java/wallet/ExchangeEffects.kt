package wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The exchange dialog's two LaunchedEffect blocks, as the objects ExchangeDialogKt remembers and hands on.

/** Keyed on the result message: a shown message is cleared again after a few seconds. */
class ExchangeTabSuspend(private val resultMessage: MutableState<String?>, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            if (resultMessage.value != null) {
                delay(3000)
                resultMessage.value = null
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** Keyed on the selected tab and its minimum: the amount field starts again at that minimum. */
class ExchangeAmountSuspend(private val minAmount: Int, private val amount: MutableState<String>, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        amount.value = AmountFormatter.INSTANCE.format3(minAmount)
        return Unit
    }
}
