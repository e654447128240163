/*
 * Returns a handler that calls viewModel.toggleAdmin with the given member.
 */
package app.family.compose

import app.family2.FamilyViewModel
import app.family2.TimMemberItem

fun updateMemberAction(viewModel: FamilyViewModel, member: TimMemberItem): () -> Unit =
    { viewModel.toggleAdmin(member) }
