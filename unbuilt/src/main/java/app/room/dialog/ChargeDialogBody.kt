/*
 * Draws the recharge bottom sheet as a composable that takes an AnimatedVisibilityScope. The sheet
 * has a title bar with a close icon, the coin balance, a middle area and a footer purchase button.
 * The middle area shows a loading text, an empty state, or a three-column grid of recharge items.
 * Every value it shows is fixed when the instance is built, except the processing state, which is
 * read through isLoading on each composition. The current selection goes to each grid cell both as
 * an index and as a MutableIntState. A footer tap passes the selected item's fields and
 * submittingState to startPurchase.
 */
package app.room.dialog

import belravel.BillingManager
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.colors.ColorPalette
import app.redpacket.EmptyStateLogo

/**
 * The submitting flag is a snapshot checked on tap, while submittingState is the live holder
 * handed to startPurchase. The enabled flag gates the whole footer button, and footer is that
 * button's label.
 */
class ChargeDialogBody(val onClose: () -> Unit, val coins: Long, val rechargeItems: List<PushExtras>,
                       val productMap: State<*>,
                       val selectedIndex: Int, val processing: MutableState<Boolean>,
                       val selectedIndexState: MutableIntState, val enabled: Boolean, val selectedItem: PushExtras?, val submitting: Boolean, val context: Context, val billing: BillingManager, val activity: Activity, val submittingState: MutableState<Boolean>, val footer: String) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The sheet fills 76% of the available height and rounds only its top corners. Its
        // children stack as header, balance, a weighted middle area and the footer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.76f)
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
                .background(Brush.linearGradient(listOf(ColorPalette.sheetGradientStart, ColorPalette.sheetGradientEnd)))
                // swallow clicks so they don't reach the scrim behind the sheet
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
        ) {
            // The title and the close icon share a Box so the title stays centered whatever the
            // icon's size. Padding is 20dp at the start and 12dp at the end, so the title's center
            // sits 4dp toward the end of the full width.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 12.dp)) {
                Text(
                    text = stringResource(R.string.room_charge_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = ColorPalette.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // A tap calls onClose and shows no ripple, because indication is null.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(22.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onClose() }
                )
            }
            // The balance row is a coin icon, a label, then the numeric balance, with 4dp and 6dp
            // gaps.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 15.dp, top = 20.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_coin),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = stringResource(R.string.room_charge_balance),
                        color = ColorPalette.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.size(6.dp))
                    // The balance is printed raw with no grouping, so 1250 shows as "1250".
                    Text(
                        text = coins.toString(),
                        color = ColorPalette.coinText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Spacer(Modifier.height(14.dp))
            // weight(1f) gives this area all the height left over by the header, balance and
            // footer, so only the grid scrolls and the footer stays visible.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Loading is checked first, so a non-empty list is still hidden while loading. The
                // empty state appears only once loading is over and the list has no items.
                if (isLoading(processing)) {
                    Text(
                        text = stringResource(R.string.loading),
                        modifier = Modifier.align(Alignment.Center),
                        color = ColorPalette.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                } else if (rechargeItems.isEmpty()) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        EmptyStateLogo(size = 80.dp)
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.room_charge_empty),
                            color = ColorPalette.textPrimary.copy(alpha = 0.75f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // The bottom padding adds 8dp on top of gridEdgePadding, so the last row
                    // clears the footer by more than the top row clears the balance line.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = 18.dp,
                            top = gridEdgePadding,
                            end = 18.dp,
                            bottom = 8.dp + gridEdgePadding
                        ),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // configId is used as the lazy key, so every item in rechargeItems needs a
                        // distinct configId. Compose lazy layouts do not accept duplicate keys.
                        itemsIndexed(rechargeItems, key = { _, item -> item.configId }) { index, item ->
                            RechargeItemCell(index, item, selectedIndex, productMap, selectedIndexState)
                        }
                    }
                }
            }
            // The background is applied before the padding and the navigation-bar inset. Because
            // of that order, the footer color fills the inset area while the button sits above the
            // system bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.footerBackground)
                    .padding(top = 12.dp, bottom = 14.dp)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.Center
            ) {
                // The button has a fixed size of 311 by 42dp. When enabled is false, taps are
                // ignored altogether and the handler below never runs.
                Box(
                    modifier = Modifier
                        .size(311.dp, 42.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = enabled
                        ) {
                            // With no selected item the tap does nothing, even when the button is
                            // enabled.
                            val item = selectedItem
                            if (item != null) {
                                // This reads the snapshot taken at construction, not
                                // submittingState. A tap is dropped only if this instance was
                                // built while submitting was already true.
                                if (submitting) return@clickable
                                Log.d(
                                    "RoomChargeDialog",
                                    "\u70b9\u51fb\u652f\u4ed8: configId=${item.configId}, amountUsd=${item.amountUsd}, productId='${item.productId}'"
                                )
                                // The arguments are positional, so their order must match
                                // startPurchase's parameter list. configId is narrowed with
                                // toInt() before it is passed.
                                startPurchase(
                                    submittingState, context, billing, activity, item.configId.toInt(),
                                    item.amountUsd, item.productId, item.title, item.rewardCoins, item.currency
                                )
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The background image is stretched with FillBounds to the exact button size.
                    // The label is declared after it, so it draws on top.
                    Image(
                        painter = painterResource(R.drawable.bg_charge_button),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = footer,
                        color = ColorPalette.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
