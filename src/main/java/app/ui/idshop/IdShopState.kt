package app.ui.idshop

import com.jalvivo.uniya.network.basbean.IdShopNumberBean

/** One special number on sale: its pool id, the digits, its tier and its price in fragments. */
data class IdShopNumber(val id: Long, val number: String, val tier: String, val fragmentPrice: Int)

/** The exchange dialog's order: the number, the fragments the user holds, its idempotency key, and whether it was sent. */
data class ExchangeOrder(
    val number: IdShopNumber,
    val fragmentCount: Long,
    val key: String,
    val submitted: Boolean = false,
) {
    /** Enough fragments for the price; otherwise confirming leads to where fragments are earned. */
    val valid: Boolean get() = fragmentCount >= number.fragmentPrice
}

/** What the ID shop screen shows. */
data class IdShopState(
    val closed: Boolean = false,
    val fragmentCount: Long = 0,
    val fragmentImage: String = "",
    val tiers: List<String> = emptyList(),
    val tier: String? = null,
    val keyword: String = "",
    val numbers: List<IdShopNumber> = emptyList(),
    val cursor: Int = 0,
    val remaining: Long? = null,
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val exchange: ExchangeOrder? = null,
) {
    /** The number whose exchange dialog is open, if any. */
    fun selectedValue(): String? = exchange?.number?.number
}

object IdShopNumberMapper {
    /** A number without a pool id or digits can't be bought and is left out. */
    fun map(bean: IdShopNumberBean): IdShopNumber? {
        val id = bean.poolId ?: return null
        val number = bean.number?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return IdShopNumber(id, number, bean.tier.orEmpty(), bean.fragmentPrice ?: 0)
    }
}

object SearchInputNormalizer {
    /** Numbers are digits: everything else typed in the search box is dropped. */
    fun normalize(input: String): String = input.filter(Char::isDigit)
}
