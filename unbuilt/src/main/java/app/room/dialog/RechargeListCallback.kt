/*
 * Turns the recharge configuration response into shared dialog state: the item list, the selected
 * index and the processing flag. On success the beans are filtered, sorted, converted and
 * published, then handed to the billing listener before a default selection is picked. On error
 * the list is cleared and the selection is reset to 0. Both paths end with processing set to
 * false.
 */
package app.room.dialog

import belravel.BillingManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.RechargeConfigBean

internal class RechargeListCallback(
    private val listener: BillingManager?,
    private val listState: MutableState<List<PushExtras>>,
    private val selectedIndex: MutableIntState,
    private val processing: MutableState<Boolean>
) : BaseHttpObserver<List<RechargeConfigBean>>() {
    override fun showError(errorMsg: String?) {
        setRechargeItems(listState, emptyList())
        setSelectedIndex(selectedIndex, 0)
        setProcessingState(processing, false)
    }

    override fun handleData(t: BaseResponse<List<RechargeConfigBean>>) {
        // Null data yields an empty list. Only beans whose status and platform both equal 1 are
        // kept, ordered by sort and then by id. For example, sorts 2, 1, 1 with ids 9, 5, 3 give
        // ids 3, 5, 9.
        val list = t.data.orEmpty()
            .asSequence()
            .filter { bean -> bean.isAvailable() }
            .sortedWith(RechargeIdTiebreakComparator(RechargeSortComparator()))
            .map { item -> item.toItemModel() }
            .toList()

        setRechargeItems(listState, list)
        listener?.checkRequests(list.map { item -> item.toUiItem() })

        // The first item flagged isDefault wins. If there is none, or the list is empty, the
        // selection falls back to 0.
        val defaultIndex = list.indexOfFirst { item -> item.isDefault }.takeIf { it >= 0 } ?: 0
        setSelectedIndex(selectedIndex, defaultIndex)
        setProcessingState(processing, false)
    }

    private fun RechargeConfigBean.isAvailable(): Boolean {
        return status == 1 && platform == 1
    }

    private fun RechargeConfigBean.toItemModel(): PushExtras {
        return toRechargeItem()
    }

    private class RechargeSortComparator : Comparator<RechargeConfigBean> {
        override fun compare(a: RechargeConfigBean, b: RechargeConfigBean): Int {
            return compareValues(a.sort, b.sort)
        }
    }

    private class RechargeIdTiebreakComparator(
        private val base: Comparator<RechargeConfigBean>
    ) : Comparator<RechargeConfigBean> {
        override fun compare(a: RechargeConfigBean, b: RechargeConfigBean): Int {
            val result = base.compare(a, b)
            if (result != 0) return result
            return compareValues(a.id, b.id)
        }
    }
}
