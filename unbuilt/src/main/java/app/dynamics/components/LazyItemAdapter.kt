/*
 * Renders one selectable friend row per index, with the selection kept in shared mutable state as
 * a set of imAccount strings. Checking a friend adds its imAccount and unchecking removes it, and
 * each change writes a new set rather than mutating the old one.
 */
package app.dynamics.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class LazyItemAdapter(
    private val items: List<FriendDisplayInfo>,
    private val limit: Int,
    private val onMaxReached: () -> Unit,
    private val selectedState: MutableState<Set<String>>
) : IndexedItemFunction {
    @Composable
    override fun renderItem(
        item: LazyItemScope,
        index: Int
    ) {
        val friend = items[index]
        val isSelected = selectedState.readSelectedFriendIds().contains(friend.imAccount)
        // A friend who is already selected can be checked again even at the limit. Only adding a
        // new account while the set already holds limit entries calls onMaxReached; for example,
        // with a limit of 3 and 3 selected, a fourth is blocked.
        val onCheckedChange: (Boolean) -> Unit = { checked ->
            if (checked && !selectedState.readSelectedFriendIds().contains(friend.imAccount) &&
                selectedState.readSelectedFriendIds().size >= limit
            ) {
                onMaxReached.invoke()
            } else {
                selectedState.updateSelection(friend, checked)
            }
        }
        friendItem(friend, isSelected, onCheckedChange)
    }

    private fun MutableState<Set<String>>.updateSelection(friend: FriendDisplayInfo, checked: Boolean) {
        val current = readSelectedFriendIds()
        current.selectionSnapshot(friend, checked).also { writeSelectedFriendIds(it) }
    }

    private fun Set<String>.selectionSnapshot(
        friend: FriendDisplayInfo,
        checked: Boolean
    ): Set<String> {
        return if (checked) {
            this + friend.imAccount
        } else {
            this - friend.imAccount
        }
    }

}
