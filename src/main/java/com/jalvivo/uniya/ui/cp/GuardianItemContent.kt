/*
 * Renders one cell of a guardian grid from a fixed list: indices inside the list draw that
 * guardian, and any later index draws the add tile.
 */
package com.jalvivo.uniya.ui.cp

import android.app.Activity
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.jalvivo.uniya.network.basbean.GuardianListItem

class GuardianItemContent(
    private val items: List<GuardianListItem>,
    private val activity: Activity?,
    private val addGuardItem: ()->Unit
) {
    @Composable
    fun ItemContent(scope: LazyGridItemScope, index: Int){
        // With three items, indices 0 to 2 are guardians and index 3 shows AddGuardItem.
        if (index < items.size) {
            val item = items[index]
            GuardItem(
                avatar = item.toAvatar.orEmpty(),
                sex = item.toSex,
                name = item.toNickName.orEmpty(),
                level = item.guardianLevel,
                days = item.countDay,
                index = index,
                userId = item.toUserId.toLong(),
                signature = item.guardianTitle.orEmpty(),
                onClick = { userId -> openGuardSpace(activity, item, userId) }
            )
        } else {
            AddGuardItem(onClick = addGuardItem)
        }

    }

    /**
     * The userId from the click is not used; the space opens with the item's own guardianId and
     * proclamation, and nothing happens when activity is null.
     */
    private fun openGuardSpace(activity: Activity?, item: GuardianListItem, userId: Int) {
        activity?.let {
            GuardSpaceActivity.startGuardSpace(it, item.guardianId, item.proclamation ?: "")
        }
    }
}
