/*
 * Renders the user at a lazy-list index as a row. The row's online flag is true when the user is
 * liked or their id is in selectedIds. A click calls onUserClick, while the follow action stores
 * the user in selectedState.
 */
package app.welvodor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.basbean.WelvoDorBean

class UserItemContent(
    private val users: List<WelvoDorBean.User>,
    private val selectedIds: List<Any?>,
    private val onUserClick: (WelvoDorBean.User) -> Unit,
    private val selectedState: MutableState<WelvoDorBean.User?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    private fun renderItem(scope: LazyItemScope, i: Int) {
        val user = users.get(i)
        val isSelected = user.liked || user.userId in selectedIds
        val onItemClick = { onUserClick(user) }
        val onCpClick = { selectedState.value = user }
        WelvoDorRow(
            user = user,
            online = isSelected,
            onClick = onItemClick,
            onFollow = onCpClick
        )
    }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }
}
