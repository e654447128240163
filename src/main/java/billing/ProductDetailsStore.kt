package billing

import belravel.GoogleProductRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The store's details of one recharge product, as the billing client hands them over. */
class GoogleProductDetails

/**
 * The product details the billing client has fetched, under [productDetailsKey]. Billing stays
 * unpaid here, so nothing fills it and the recharge grid shows its own tiers.
 */
object ProductDetailsStore {
    private val details = MutableStateFlow<Map<String, GoogleProductDetails>>(emptyMap())
    val productDetails: StateFlow<Map<String, GoogleProductDetails>> = details.asStateFlow()
}

/** Requests equal in product, purchase option, offer and selection policy share one entry. */
fun productDetailsKey(request: GoogleProductRequest): String =
    listOf(request.productId, request.purchaseOptionId, request.offerId, request.selectionPolicy?.name).joinToString("|")
