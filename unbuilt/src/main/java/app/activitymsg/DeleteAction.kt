package app.activitymsg

import Ba.a_2
import Ba.l_2
import ma.C_2

internal class DeleteAction(
    private val action: String?,
    private val onDelete: a_2,
    private val onOther: l_2,
) : a_2 {
    fun dispatchAction() {
        // Only the exact string "DELETE" goes to onDelete; null and every other action go to
        // onOther.
        if (action == "DELETE") onDelete() else onOther(action)
    }
    override fun invoke(): Any {
        dispatchAction()
        return C_2.a
    }
}
