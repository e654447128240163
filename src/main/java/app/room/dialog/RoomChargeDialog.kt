/*
 * Shows the in-room coin recharge sheet: a three-column grid of tiers and a confirm button that
 * turns the selected tier into a server order and then a store purchase. RoomChargeDialog owns the
 * selection and two busy flags, isProcessing while the tier list loads and isSubmitting while an
 * order is in flight, and draws each tier through RoomChargeGridItem. Tiers come from
 * rechargeConfigList mapped by toRechargeItem, or from the built-in list in inspection mode. The
 * button calls createRechargeOrder, which validates the server order, resolves a product id and
 * calls BillingManager.startPurchase; pending and canceled statuses come back through handleEvent,
 * which clears isSubmitting and shows a toast.
 */
package app.room.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.basbean.RechargeConfigBean
import com.jalvivo.uniya.network.basbean.RechargeCreateOrderBean
import belravel.BillingManager
import belravel.GoogleProductRequest
import belravel.OrderValidator
import app.billing.StorePriceRepository
import belravel.ProductIdResolver
import belravel.RechargeStatus
import belravel.SelectionPolicy
import belravel.BelraVelNoticeKt
import belravel.RechargeNoticeHelper
import app.billing.priceKeyOf
import com.jalvivo.uniya.network.util.NumberFormatter
import androidx.compose.runtime.currentComposer
import wallet.RoomChargeItemState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import theme.CoinTextColor
import theme.DashTextColor
import theme.DialogScrimColor
import com.jalvivo.uniya.R

/**
 * Card sizes are derived from BaseItemWidth. With 103.5dp, ItemHeight is about 113.45dp,
 * ItemSpacing is 116.44dp (103.5 × 1.125), ExpandedHeight is about 124.40dp, and
 * ItemVerticalPadding is about 5.47dp, half the gap between expanded and card height.
 */
private const val ICON_PER_HEIGHT = 1.0961539f
private const val HEIGHT_PER_COLLAPSE = 1.0964912f
private val BaseItemWidth = 103.5.dp
private val ItemHeight = BaseItemWidth * ICON_PER_HEIGHT
private val ItemSpacing = BaseItemWidth * 1.125f
private val ExpandedHeight = ItemHeight * HEIGHT_PER_COLLAPSE
/**
 * Used as the grid's vertical padding, so the enlarged selection frame on the first and last rows
 * has room above and below the cards.
 */
private val ItemVerticalPadding = (ExpandedHeight - ItemHeight) / 2

/**
 * Built-in tiers shown only in inspection mode. Across the nine entries the second and third
 * values are always 700 and 7000 times the first, and only the first entry is recommended, so it
 * is the one preselected.
 */
private val DefaultRechargeItems = listOf(
    RoomChargeItemState(1L, 1, 700, 7000L, null, R.drawable.ic_recharge_1, true, null, null, null, null, 1936, null),
    RoomChargeItemState(2L, 5, 3500, 35000L, null, R.drawable.ic_recharge_5, false, null, null, null, null, 1936, null),
    RoomChargeItemState(3L, 10, 7000, 70000L, null, R.drawable.ic_recharge_10, false, null, null, null, null, 1936, null),
    RoomChargeItemState(4L, 20, 14000, 140000L, null, R.drawable.ic_recharge_20, false, null, null, null, null, 1936, null),
    RoomChargeItemState(5L, 50, 35000, 350000L, null, R.drawable.ic_recharge_50, false, null, null, null, null, 1936, null),
    RoomChargeItemState(6L, 100, 70000, 700000L, null, R.drawable.ic_recharge_100, false, null, null, null, null, 1936, null),
    RoomChargeItemState(7L, 200, 140000, 1400000L, null, R.drawable.ic_recharge_200, false, null, null, null, null, 1936, null),
    RoomChargeItemState(8L, 500, 350000, 3500000L, null, R.drawable.ic_recharge_500, false, null, null, null, null, 1936, null),
    RoomChargeItemState(9L, 1000, 700000, 7000000L, null, R.drawable.ic_recharge_1000, false, null, null, null, null, 1936, null)
)

/**
 * Draws one tier card at most BaseItemWidth wide, with the coin count over the tier icon, an
 * optional gift line, and a frame around it when selected.
 */
@Composable
private fun RoomChargeGridItem(
    item: RoomChargeItemState,
    product: String?,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The card shrinks to fit narrow grid cells but never grows past BaseItemWidth. For
        // example, a 90dp cell gives w = 90dp, h ≈ 98.65dp, and a frame of 101.25dp by about
        // 108.2dp.
        val w = maxWidth.coerceAtMost(BaseItemWidth)
        val h = w * ICON_PER_HEIGHT
        // The selection frame is drawn larger than the card, in the same proportions as the base sizes.
        val frameWidth = ItemSpacing / BaseItemWidth * w
        val frameHeight = ExpandedHeight / ItemHeight * h
        // The click has no ripple indication; selection is shown only by the frame image.
        Box(
            modifier = Modifier
                .size(w, h)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
        ) {
            Image(
                painter = painterResource(R.drawable.bg_recharge_item),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.size(w, 66.dp)) {
                    // A null or blank URL is passed to the request as null, so the tier's drawable
                    // is shown through the placeholder and error painters instead of a remote
                    // image.
                    val icon = item.iconUrl
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(if (icon.isNullOrBlank()) null else icon)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(item.iconRes),
                        error = painterResource(item.iconRes),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = NumberFormatter.instance.formatCount(LocalContext.current, item.virtualCurrency.toLong()),
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 2.dp),
                        color = CoinTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black
                    )
                }
                // The gift line appears only for a positive giftCoin; zero or negative values
                // leave the space to the weighted spacer.
                if (item.giftCoin > 0L) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(
                                R.string.native_recharge_gift_coins,
                                NumberFormatter.instance.formatCount(LocalContext.current, item.giftCoin)
                            ),
                            color = Color(0xFFADE5FF),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Light
                        )
                        Spacer(modifier = Modifier.size(2.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_recharge_gift),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "—",
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = DashTextColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light
                )
            }
            // requiredSize ignores the card's size constraints, so the frame, which is larger than
            // w by h, is drawn centered and spills past the card's edges.
            if (isSelected) {
                Image(
                    painter = painterResource(R.drawable.bg_recharge_item_selected),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .requiredSize(frameWidth, frameHeight),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * Shows the sheet while isPublic is true and animates it out when it turns false; the caller
 * controls visibility and reacts to onDismiss, which is called on back and on taps on the scrim.
 */
@Composable
fun RoomChargeDialog(
    isPublic: Boolean,
    amount: Long,
    onRechargeSuccess: () -> Unit,
    onDismiss: () -> Unit
) {
    val isPublicFlag = LocalInspectionMode.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // When the recharge notice is enabled, the agent dialog replaces the purchase sheet.
    if (!isPublicFlag && RechargeNoticeHelper.isEnabled()) {
        if (isPublic) {
            BelraVelNoticeKt.BelraVelDialog(onDismiss, currentComposer, 0)
        }
        // This return comes before any remember call, so while the notice path is taken none of
        // the sheet's state, effects or billing listeners exist.
        return
    }
    val activity = context as? Activity
    // If the context is not an Activity, billingManager is null: no listeners are registered,
    // start is never called and no purchase is launched.
    val billingManager = remember(activity) {
        activity?.let { BillingManager.getInstance(it) }
    }
    val latestOnRechargeSuccess = rememberUpdatedState(onRechargeSuccess)
    val latestOnDismiss = rememberUpdatedState(onDismiss)
    var selectedIndex by remember { mutableIntStateOf(0) }
    var rechargeItems by remember { mutableStateOf<List<RoomChargeItemState>>(emptyList()) }
    var isProcessing by remember { mutableStateOf(false) }
    val isSubmitting = remember { mutableStateOf(false) }
    val productMap by StorePriceRepository.prices.collectAsState()

    // In inspection mode the built-in tiers are shown instead of the server list.
    val items = if (isPublicFlag) DefaultRechargeItems else rechargeItems
    // Keeps the selection within the current list. For example, selectedIndex 5 with three loaded
    // tiers gives 2; an empty list gives -1, so selectedItem is null and the button does nothing.
    val currentIndex = if (items.isNotEmpty()) selectedIndex.coerceAtMost(items.lastIndex) else -1
    val selectedItem = items.getOrNull(currentIndex)
    val selectedProduct = selectedItem?.let { productMap[priceKeyOf(it.toUiItem())] }
    // Submitting takes priority over processing for the button label; otherwise the confirm label
    // is shown.
    val selectError = when {
        isSubmitting.value -> stringResource(R.string.native_recharge_submitting)
        isProcessing -> stringResource(R.string.native_recharge_processing)
        else -> stringResource(R.string.native_recharge_confirm)
    }

    // The status listener is registered only while the sheet is visible and is removed when it
    // hides, when billingManager changes, or when the dialog leaves composition.
    DisposableEffect(billingManager, isPublic) {
        if (billingManager != null && isPublic) {
            val listener: (RechargeStatus) -> Unit = { status ->
                handleEvent(context, isSubmitting, status)
            }
            billingManager.addListener(listener)
            onDispose { billingManager.removeListener(listener) }
        } else {
            onDispose { }
        }
    }

    // Each ON_RESUME of the host lifecycle calls start again while the sheet is visible, for
    // example when the app comes back to the foreground.
    DisposableEffect(lifecycleOwner, billingManager, isPublic) {
        val observer = LifecycleEventObserver { _, event ->
            if (isPublic && event == Lifecycle.Event.ON_RESUME && billingManager != null) {
                billingManager.start()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Hiding resets the selection to the first tier and clears both busy flags, so the next
    // opening starts with an enabled button.
    LaunchedEffect(isPublic) {
        if (isPublic) {
            billingManager?.start()
        }
        if (!isPublic) {
            selectedIndex = 0
            isProcessing = false
            isSubmitting.value = false
        }
    }

    // Inspection-mode path: seeds the built-in tiers and selects the first recommended one,
    // falling back to index 0 if none is recommended.
    LaunchedEffect(isPublic, isPublicFlag) {
        if (isPublic && isPublicFlag) {
            rechargeItems = DefaultRechargeItems
            selectedIndex = DefaultRechargeItems.indexOfFirst { it.isRecommend }.takeIf { it >= 0 } ?: 0
            isProcessing = false
        }
    }

    // Loads the tier list each time the sheet opens outside inspection mode. isProcessing disables
    // the button until the request answers; on error it is cleared and the previous list stays.
    DisposableEffect(isPublic, isPublicFlag) {
        var disposable: Disposable? = null
        if (isPublic && !isPublicFlag) {
            isProcessing = true
            val body = BaseRequestBody.RechargeConfigListBody().apply {
                platform = 1
            }
            disposable = ApiProvider.getApi().rechargeConfigList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseHttpObserver<ArrayList<RechargeConfigBean>>() {
                    override fun showError(errorCode: String?) {
                        isProcessing = false
                    }

                    override fun handleData(t: BaseResponse<ArrayList<RechargeConfigBean>>) {
                        // A null data list becomes empty. Selection moves to the first recommended
                        // tier, for example index 2 if only the third tier has isRecommend set,
                        // else 0.
                        val loaded = t.data.orEmpty().map { it.toRechargeItem() }
                        rechargeItems = loaded
                        selectedIndex = loaded.indexOfFirst { it.isRecommend }.takeIf { it >= 0 } ?: 0
                        isProcessing = false
                    }
                })
        }
        // Disposing when the sheet hides or leaves composition stops a pending request from
        // writing state afterwards.
        onDispose { disposable?.let { if (!it.isDisposed) it.dispose() } }
    }

    // Back is handled only while visible, so it does not block back navigation when the sheet is
    // hidden.
    BackHandler(enabled = isPublic, onBack = onDismiss)

    AnimatedVisibility(
        visible = isPublic,
        enter = fadeIn(animationSpec = tween(220)),
        exit = fadeOut(animationSpec = tween(180))
    ) {
        // The scrim fills the screen and dismisses on any tap that reaches it; the sheet sits at
        // the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DialogScrimColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onDismiss() }
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The transition state starts false and targets isPublic, so the sheet slides up from
            // its full height even on the first composition.
            AnimatedVisibility(
                visibleState = remember { MutableTransitionState(false) }.apply { targetState = isPublic },
                enter = slideInVertically(animationSpec = tween(260)) { it },
                exit = slideOutVertically(animationSpec = tween(220)) { it }
            ) {
                // The empty clickable consumes taps inside the sheet so they do not fall through
                // to the scrim and dismiss it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { }
                ) {
                    Text(text = NumberFormatter.instance.formatCount(context, amount))
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.padding(vertical = ItemVerticalPadding)
                    ) {
                        // Tapping a card only changes selectedIndex; the price lookup uses the
                        // same key as selectedProduct.
                        itemsIndexed(items) { index, item ->
                            RoomChargeGridItem(
                                item = item,
                                product = productMap[priceKeyOf(item.toUiItem())],
                                isSelected = index == currentIndex,
                                onClick = { selectedIndex = index }
                            )
                        }
                    }
                    // Disabled in inspection mode, while tiers load, and while an order is in
                    // flight; createRechargeOrder also rejects repeated calls on its own.
                    Button(
                        onClick = {
                            selectedItem?.let { item ->
                                createRechargeOrder(
                                    isSubmitting,
                                    context,
                                    billingManager,
                                    activity,
                                    item.id.toInt(),
                                    item.amountUsd,
                                    item.productId,
                                    item.selectionPolicy,
                                    item.offerId,
                                    item.purchaseOptionId
                                )
                            }
                        },
                        enabled = !isPublicFlag && !isProcessing && !isSubmitting.value
                    ) {
                        Text(text = selectError)
                    }
                }
            }
        }
    }
}

/**
 * Maps billing statuses to UI feedback. Only pending and canceled are handled here; both unlock
 * the button and show a short toast, and any other status changes nothing.
 */
private fun handleEvent(
    context: Context,
    isSubmitting: MutableState<Boolean>,
    event: RechargeStatus
) {
    when (event) {
        is RechargeStatus.Pending -> {
            isSubmitting.value = false
            Toast.makeText(
                context,
                R.string.native_recharge_pending,
                Toast.LENGTH_SHORT
            ).show()
        }
        is RechargeStatus.Canceled -> {
            isSubmitting.value = false
            Toast.makeText(
                context,
                R.string.native_recharge_canceled,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Creates a server order for the chosen tier and, if the order passes validation, starts the store
 * purchase with the resolved product id and the server's order number.
 */
@SuppressLint("CheckResult")
private fun createRechargeOrder(
    isSubmitting: MutableState<Boolean>,
    context: Context,
    billingManager: BillingManager?,
    activity: Activity?,
    configId: Int,
    amount: Int,
    productId: String?,
    selectionPolicy: SelectionPolicy?,
    offerId: String?,
    purchaseOptionId: String?
) {
    // Guards against double taps: the flag is set before the request, so a second call returns at
    // once until something clears it.
    if (isSubmitting.value) return
    isSubmitting.value = true
    // The device id is "android_" followed by Build.DEVICE.
    val body = BaseRequestBody.RechargeCreateOrderV2Body().apply {
        contractVersion = 2
        provider = "GOOGLE_PLAY"
        this.configId = configId
        channelId = 2
        this.deviceId = "android_" + Build.DEVICE
        payType = 1
        remark = ""
    }
    // After startPurchase, isSubmitting stays true; it is cleared by a pending or canceled status
    // in handleEvent or by the reset when the sheet hides.
    ApiProvider.getApi().rechargeCreateOrderV2(body)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseHttpObserver<RechargeCreateOrderBean>() {
            // Shows the error code text itself when one is given, otherwise the generic failure
            // string.
            override fun showError(errorCode: String?) {
                isSubmitting.value = false
                Toast
                    .makeText(
                        context,
                        errorCode ?: context.getString(R.string.native_recharge_failed),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }

            // Both a missing order and one that fails validation unlock the button and show the
            // generic failure toast before returning.
            override fun handleData(t: BaseResponse<RechargeCreateOrderBean>) {
                val order = t.data
                if (order == null) {
                    isSubmitting.value = false
                    Toast
                        .makeText(context, R.string.native_recharge_failed, Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                if (!OrderValidator.INSTANCE.isValidOrder(order.contractVersion, order.provider, order.payType, order.orderNo)) {
                    isSubmitting.value = false
                    Toast
                        .makeText(context, R.string.native_recharge_failed, Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // The resolver gets the tier's product id along with both ids from the order and
                // returns the one passed to startPurchase.
                val resolvedProductId = ProductIdResolver.INSTANCE.resolveProductId(
                    productId, order.productId, order.androidProductId
                )
                // Without a billing manager or an Activity no purchase starts and isSubmitting
                // stays set.
                if (billingManager != null && activity != null) {
                    billingManager.startPurchase(
                        activity,
                        resolvedProductId,
                        order.orderNo,
                        selectionPolicy,
                        offerId,
                        purchaseOptionId
                    )
                }
            }
        })
}

/**
 * Builds the key used to look up a tier's store price in StorePriceRepository.prices, from the
 * tier's product id, purchase option, offer and selection policy.
 */
private fun RoomChargeItemState.toUiItem() = GoogleProductRequest(
    productId,
    purchaseOptionId,
    offerId,
    selectionPolicy
)

/**
 * Converts a server tier into grid state. isRecommend counts as true only when it equals 1; a
 * non-blank androidProductId is used instead of productId; blank purchase option or offer ids
 * become null.
 */
private fun RechargeConfigBean.toRechargeItem(): RoomChargeItemState {
    // The properties are copied into locals once, so each blank check and the value passed on come
    // from the same read.
    val androidProductId = androidProductId
    val googlePurchaseOptionId = googlePurchaseOptionId
    val googleOfferId = googleOfferId
    // Server tiers keep the default icon (mask 32) under their own icon URL.
    return RoomChargeItemState(
        id,
        amount,
        virtualCurrency,
        giftCoin,
        rechargeIcon,
        0,
        isRecommend == 1,
        if (androidProductId.isNullOrBlank()) productId else androidProductId,
        SelectionPolicy.fromValue(googleOfferSelectionPolicy),
        if (googlePurchaseOptionId.isNullOrBlank()) null else googlePurchaseOptionId,
        if (googleOfferId.isNullOrBlank()) null else googleOfferId,
        32,
        null
    )
}
