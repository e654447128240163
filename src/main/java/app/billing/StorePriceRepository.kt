package app.billing

import belravel.GoogleProductRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The store's localized prices by product, as its product details report them. This build has no
 * store connection (BillingManager only shows the agent-recharge notice), so no price arrives and
 * the pages show the server's quote.
 */
object StorePriceRepository {
    val prices: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap())
}

/** A product's key in [StorePriceRepository.prices]. */
fun priceKeyOf(product: GoogleProductRequest): String = product.productId
