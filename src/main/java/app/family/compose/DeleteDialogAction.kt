/*
 * Returns a handler that sets the shared action state to MemberAction.Kick for member.
 */
package app.family.compose

import app.family2.TimMemberItem
import androidx.compose.runtime.MutableState

fun deleteDialogAction(state: MutableState<MemberAction?>, member: TimMemberItem): () -> Unit =
    { state.value = MemberAction.Kick(member) }
