/*
 * Returns a handler that sets the shared action state to MemberAction.Transfer for member.
 */
package app.family.compose

import app.family2.TimMemberItem
import androidx.compose.runtime.MutableState

fun editDialogAction(state: MutableState<MemberAction?>, member: TimMemberItem): () -> Unit =
    { state.value = MemberAction.Transfer(member) }
