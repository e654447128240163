/*
 * Sorts MedalItem values newest first by insertDt.
 */
package userprofile

import com.jalvivo.uniya.network.basbean.MedalItem

internal class MedalInsertTimeComparator : Comparator<MedalItem> {
    /**
     * Passing b before a gives descending order, and a null time counts as 0, so 5, null, 9 sorts
     * as 9, 5, null.
     */
    override fun compare(a: MedalItem, b: MedalItem): Int =
        compareValues(b.insertDt ?: 0L, a.insertDt ?: 0L)
}
