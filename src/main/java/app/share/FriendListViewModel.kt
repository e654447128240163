package app.share

import android.content.Context
import androidx.lifecycle.ViewModel
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The signed-in user's IM friends for the @friend picker of the publish screen, filtered by a search text. */
class FriendListViewModel : ViewModel() {
    private val state = MutableStateFlow(FriendListUiState(emptyList<FriendListItem>(), emptyList<FriendListItem>(), false, false, true, "", null))
    val uiState: StateFlow<FriendListUiState> = state

    private var all: List<FriendListItem> = emptyList()

    /** The IM friendship list comes whole, so every load is a first page and the last one. */
    fun loadFriendList(refresh: Boolean, context: Context) {
        if (!refresh && all.isNotEmpty()) return
        state.update { FriendListUiState(it.friendList, it.filteredList, true, refresh, it.isLastPage, it.searchText, null) }
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(friends: List<V2TIMFriendInfo>?) {
                all = friends.orEmpty().mapNotNull { f ->
                    val id = f.userID ?: return@mapNotNull null
                    val profile = f.userProfile
                    val name = f.friendRemark?.takeIf { it.isNotBlank() } ?: profile?.nickName?.takeIf { it.isNotBlank() } ?: id
                    FriendListItem(id, name, profile?.faceUrl ?: "", "", name)
                }.sortedBy { it.sortName.lowercase() }
                publish(state.value.searchText)
            }

            override fun onError(code: Int, desc: String?) {
                state.update { FriendListUiState(it.friendList, it.filteredList, false, false, true, it.searchText, desc) }
            }
        })
    }

    fun refresh(forceRefresh: Boolean, context: Context) = loadFriendList(true, context)

    fun submitSearchText(text: String) = publish(text)

    /** A stable number for a friend's nickname (the picker's colourful-name and avatar seed). */
    fun hashUserId(nickname: String): Int = nickname.hashCode() and Int.MAX_VALUE

    private fun publish(search: String) {
        val shown = if (search.isBlank()) all else all.filter { it.nickname.contains(search.trim(), ignoreCase = true) }
        state.value = FriendListUiState(shown, shown, false, false, true, search, null)
    }
}
