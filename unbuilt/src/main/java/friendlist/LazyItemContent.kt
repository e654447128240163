/*
 * Renders one row of a lazy friend list: it takes the friend at the given index and passes it to
 * FriendListItemPublic with a click callback and three action objects. The actions wrap the
 * MutableState holders given to the constructor, so all rows built by one instance read and write
 * the same states.
 */
package friendlist

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState

class LazyItemContent(
    private val friends: List<FriendItemData>,
    private val onRemove: (FriendItemData) -> Unit,
    private val context: Context,
    private val currentUserId: String,
    private val loadingState: MutableState<*>,
    private val showMenu: MutableState<*>,
    private val relationState: MutableState<*>,
    private val followingState: MutableState<*>,
    private val followerState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val retryState: MutableState<*>,
    private val tipState: MutableState<*>
) {
    @Composable
    fun invokeItem(scope: LazyItemScope, index: Int) {
        // index must lie within friends, or the lookup throws.
        val friend = friends[index]

        // Each callback is remembered and only rebuilt when its keys change.
        FriendListItemPublic(
            friend = friend,
            onClick = remember(onRemove, friend) { BoundCallback(onRemove, friend = friend) },
            onToggleLoading = remember(friend) {
                // Keyed on friend alone, so new loadingState or showMenu holders are not picked up
                // until the friend changes.
                ToggleLoadingAction(
                    friend = friend,
                    loadingState = loadingState,
                    showMenu = showMenu
                )
            },
            onFetchRelation = remember(friend, context, currentUserId) {
                // Gets no state holders; it is rebuilt when friend, context or currentUserId
                // changes.
                FetchRelationAction(
                    friend = friend,
                    context = context,
                    currentUserId = currentUserId
                )
            },
            onFetchRelationship = remember(friend, currentUserId) {
                // Keyed on friend and currentUserId only, so the seven state holders stay the ones
                // captured when it was first built.
                FetchRelationshipAction(
                    friend = friend,
                    relationState = relationState,
                    followingState = followingState,
                    followerState = followerState,
                    pendingState = pendingState,
                    errorState = errorState,
                    retryState = retryState,
                    tipState = tipState,
                    currentUserId = currentUserId
                )
            }
        )
    }
}
