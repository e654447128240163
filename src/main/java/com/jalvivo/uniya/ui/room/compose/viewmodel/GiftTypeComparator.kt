/*
 * Orders gift config types with the supplied base comparator and falls back to comparing typeId
 * only when base reports a tie, so types that tie on base still get a set order.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.GiftConfigTypeBean
import java.util.Comparator

internal class GiftTypeComparator(
    private val base: Comparator<GiftConfigTypeBean>
) : Comparator<GiftConfigTypeBean> {
    override fun compare(left: GiftConfigTypeBean, right: GiftConfigTypeBean): Int {
        val baseResult = base.compare(left, right)
        if (baseResult != 0) {
            return baseResult
        }
        return compareValues(left.typeId, right.typeId)
    }
}
