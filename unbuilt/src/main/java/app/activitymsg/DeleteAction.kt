/*
 * Click handler for a single entry. Only the exact string "DELETE" calls onDelete; any other
 * value, null included, goes to onOther.
 */
package app.activitymsg

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.Unit

internal class DeleteAction(
    private val action: String?,
    private val onDelete: Function0<Unit>,
    private val onOther: Function1<String?, Unit>,
) : Function0<Any> {
    fun dispatchAction() {
        if (action == "DELETE") onDelete() else onOther(action)
    }
    override fun invoke(): Any {
        dispatchAction()
        return Unit
    }
}
