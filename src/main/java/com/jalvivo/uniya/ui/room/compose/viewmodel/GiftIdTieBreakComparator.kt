/*
 * Wraps another gift comparator so that gifts the base ranks as equal are then ordered by giftId,
 * ascending.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.GiftConfigGiftBean

/**
 * Applies the base comparator and breaks ties by gift id.
 */
class GiftIdTieBreakComparator(
    private val base: Comparator<GiftConfigGiftBean>,
) : Comparator<GiftConfigGiftBean> {
    override fun compare(
        a: GiftConfigGiftBean,
        b: GiftConfigGiftBean,
    ): Int {
        val primary = base.compare(a, b)
        return if (primary != 0) {
            primary
        } else {
            // Example: the base returns 0 for ids 7 and 3, so the result is positive and the gift
            // with id 3 sorts first.
            compareValues(a.giftId, b.giftId)
        }
    }
}
