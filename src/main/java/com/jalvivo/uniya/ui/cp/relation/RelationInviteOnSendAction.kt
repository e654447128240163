/*
 * Wraps the gift step's send action as a plain () -> Unit for use as a callback. It bundles the
 * pet id and name, the shared state holders, the result callbacks and the activity.
 */
package com.jalvivo.uniya.ui.cp.relation

import android.app.Activity
import androidx.compose.runtime.MutableState

internal class RelationInviteOnSendAction(
    private val petId: Long,
    private val petName: String,
    private val submitting: MutableState<Boolean>,
    private val guardian: MutableState<Boolean>,
    private val inputText: MutableState<String>,
    private val onSuccess: () -> Unit,
    private val onDismiss: () -> Unit,
    private val activity: Activity,
    private val loading: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Each click forwards all nine stored fields unchanged to requestInvite, with nothing checked
     * or cached here.
     */
    override fun invoke() {
        requestInvite(
            petId = petId,
            petName = petName,
            submitting = submitting,
            guardian = guardian,
            inputText = inputText,
            onSuccess = onSuccess,
            onDismiss = onDismiss,
            activity = activity,
            loading = loading
        )
    }
}
