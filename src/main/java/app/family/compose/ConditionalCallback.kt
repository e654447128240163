/*
 * Binds a member to a callback and calls it only when enabled is true.
 */
package app.family.compose

import app.family2.TimMemberItem

fun conditionalCallback(
    enabled: Boolean,
    callback: (TimMemberItem) -> Unit,
    member: TimMemberItem,
): () -> Unit = {
    if (enabled) callback(member)
}
