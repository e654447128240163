/*
 * Renders the wallet page and loads the recharge packs it sells. On first composition one request
 * fetches the pack list; the filtered, sorted result is held in packs, and the same packs are
 * handed to onCheckRequests as store product requests. A failed request leaves the grid empty. The
 * header, balance cards and exchange button only forward taps to the caller's callbacks. A tapped
 * pack sends its id, amount and store identifiers to onStartGooglePay unless paying is true, and
 * the private extensions at the end turn blank store fields into a fallback id or null.
 */
package wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import belravel.GoogleProductRequest
import belravel.SelectionPolicy
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.RechargeConfigBean
import com.jalvivo.uniya.network.basbean.UserDiamondBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse

/**
 * The wallet: balances, the record lists (0 diamonds, 1 coins, 2 red packets), the red-packet
 * exchange and the recharge packs of this platform, each handed to [onStartGooglePay].
 */
@Composable
fun walletScreen(
    onFinish: () -> Unit,
    userDiamond: UserDiamondBean?,
    onToDetail: (Int) -> Unit,
    onReloadData: () -> Unit,
    onRequestData: () -> Unit,
    onStartGooglePay: (Int, Int, String, SelectionPolicy?, String?, String?) -> Unit,
    onCheckRequests: (List<GoogleProductRequest>) -> Unit,
    paying: Boolean,
) {
    // Held in remembered state so the grid recomposes when the reply sets it; it starts empty, so
    // no packs show until the request answers.
    val packs = remember { mutableStateOf<List<RechargeConfigBean>>(emptyList()) }
    // Keyed on Unit, the effect runs once when the screen enters composition and is not restarted
    // by recomposition, so the list is fetched once per visit.
    LaunchedEffect(Unit) {
        val body = BaseRequestBody.RechargeConfigListBody().apply { platform = 1 }
        ApiProvider.subscribeOnce(ApiProvider.api.rechargeConfigList(body), object : BaseHttpObserver<ArrayList<RechargeConfigBean>>() {
            override fun handleData(response: BaseResponse<ArrayList<RechargeConfigBean>>) {
                // Only packs on sale for Android, by sort and then id.
                packs.value = response.data.orEmpty().filter { it.status == 1 && it.platform == 1 }
                    .sortedWith(compareBy<RechargeConfigBean>({ it.sort }, { it.id }))
                // Each kept pack becomes one request carrying the same store id, option id, offer
                // id and policy that a tap on it later sends, in the grid's order.
                onCheckRequests(packs.value.map { GoogleProductRequest(it.storeProductId(), it.optionId(), it.offerIdOrNull(), it.policy()) })
            }

            // An error replaces any loaded packs with an empty list, and onCheckRequests is not
            // called for it.
            override fun showError(errorMsg: String?) {
                packs.value = emptyList()
            }
        })
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF17131F)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onFinish).padding(8.dp), color = Color.White)
            Text(stringResource(R.string.money_wallet_title), Modifier.weight(1f), color = Color.White)
            Text(stringResource(R.string.money_wallet_records), Modifier.clickable { onToDetail(0) }.padding(8.dp), color = Color.White)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A null userDiamond shows 0 in both cards; the diamonds card opens detail 0, the same
            // as the header's records link, and the coins card opens detail 1.
            Balance(stringResource(R.string.money_wallet_diamonds), userDiamond?.curDiamond ?: 0, Modifier.weight(1f)) { onToDetail(0) }
            Balance(stringResource(R.string.money_wallet_coins), userDiamond?.curCoin ?: 0, Modifier.weight(1f)) { onToDetail(1) }
        }
        // This button only calls onRequestData; it opens no record list itself.
        Text(stringResource(R.string.money_wallet_exchange), Modifier.fillMaxWidth()
            .background(Color(0xFFE53935), RoundedCornerShape(20.dp)).clickable(onClick = onRequestData).padding(12.dp), color = Color.White)
        Text(stringResource(R.string.money_wallet_recharge), color = Color.White)
        // With weight(1f) the grid takes the column's remaining height and scrolls inside it,
        // three packs per row.
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(packs.value) { pack ->
                Column(Modifier.background(if (paying) Color(0xFF3A3446) else Color(0xFF2E2838), RoundedCornerShape(10.dp))
                    .clickable(enabled = !paying) {
                        // Runs only while paying is false, since the clickable is disabled
                        // otherwise; blank option and offer ids are sent as null.
                        onStartGooglePay(pack.id.toInt(), pack.amount, pack.storeProductId(), pack.policy(), pack.optionId(), pack.offerIdOrNull())
                    }.padding(10.dp)) {
                    Text(stringResource(R.string.money_wallet_item, pack.virtualCurrency), color = Color.White)
                    // The amount is divided by 100.0 and printed with Double.toString, so 699
                    // shows as 6.99 and 500 as 5.0.
                    Text(stringResource(R.string.money_wallet_item_price, (pack.amount / 100.0).toString()), color = Color(0xFFFFD54F))
                }
            }
        }
    }
}

@Composable
private fun Balance(label: String, amount: Any, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.background(Color(0xFF2E2838), RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp)) {
        Text(label, color = Color.Gray)
        Text(amount.toString(), color = Color.White)
    }
}

/**
 * A blank androidProductId falls back to productId: an empty androidProductId with productId "p1"
 * gives "p1".
 */
private fun RechargeConfigBean.storeProductId(): String = androidProductId.ifBlank { productId }

/**
 * A blank googlePurchaseOptionId gives null; any other value is returned unchanged.
 */
private fun RechargeConfigBean.optionId(): String? = googlePurchaseOptionId.takeIf { it.isNotBlank() }

/**
 * Same rule for the offer id: blank becomes null.
 */
private fun RechargeConfigBean.offerIdOrNull(): String? = googleOfferId.takeIf { it.isNotBlank() }

/**
 * The raw googleOfferSelectionPolicy value is passed to SelectionPolicy.fromValue, and its result
 * may be null.
 */
private fun RechargeConfigBean.policy(): SelectionPolicy? = SelectionPolicy.fromValue(googleOfferSelectionPolicy)
