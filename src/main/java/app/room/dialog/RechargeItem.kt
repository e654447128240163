package app.room.dialog

import belravel.SelectionPolicy
import com.jalvivo.uniya.R

/** One recharge tier of the charge sheet, from the server's config or the built-in list. */
data class RechargeItem(
    val id: Long,
    val amount: Int,
    val virtualCurrency: Int,
    val giftCoin: Long,
    val iconRes: Int = R.drawable.ic_recharge_1,
    val rechargeIcon: String? = null,
    val isRecommend: Boolean = false,
    val productId: String? = null,
    val selectionPolicy: SelectionPolicy? = null,
    val purchaseOptionId: String? = null,
    val offerId: String? = null,
)
