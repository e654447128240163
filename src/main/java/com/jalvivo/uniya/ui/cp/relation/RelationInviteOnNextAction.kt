/*
 * Wraps the choose step's next action as a plain () -> Unit so it can be remembered and passed as
 * a callback, keeping the dialog's state holders.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.basbean.RelationConfigBean

internal class RelationInviteOnNextAction(
    private val inviteDone: MutableState<Boolean>,
    private val guardian: MutableState<Boolean>,
    private val inputText: MutableState<String>,
    private val relationConfig: MutableState<RelationConfigBean?>,
    private val loading: MutableState<Boolean>,
    private val step: MutableState<RelationChoice>,
) : () -> Unit {
    /**
     * Each call forwards all six stored holders unchanged to handleInviteResult.
     */
    override fun invoke() {
        handleInviteResult(
            inviteDone = inviteDone,
            guardian = guardian,
            inputText = inputText,
            relationConfig = relationConfig,
            loading = loading,
            step = step
        )
    }
}
