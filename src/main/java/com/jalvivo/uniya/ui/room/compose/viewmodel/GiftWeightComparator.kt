/*
 * Orders gift beans by descending giftWeight.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.GiftConfigGiftBean

internal class GiftWeightComparator : Comparator<GiftConfigGiftBean> {
    /**
     * Operands are swapped, so weights 5 and 2 give a negative result and 5 sorts first.
     */
    override fun compare(
        o1: GiftConfigGiftBean,
        o2: GiftConfigGiftBean,
    ) = o2.giftWeight.compareTo(o1.giftWeight)
}
