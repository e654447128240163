package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.GiftConfigTypeBean

/**
 * Orders gift types by sort id, highest first.
 */
class GiftSortIdComparator : Comparator<GiftConfigTypeBean> {
    override fun compare(a: GiftConfigTypeBean, b: GiftConfigTypeBean): Int {
        // Arguments are swapped to sort descending, e.g. sortId 5 comes before 2. compareValues
        // avoids overflow from subtracting ids.
        return compareValues(b.sortId, a.sortId)
    }
}
