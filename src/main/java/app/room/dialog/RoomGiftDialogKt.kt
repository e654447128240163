/*
 * Draws a bottom gift panel for a room, made of a coin balance row with an optional send-to-all
 * switch, a row of selectable receivers, gift category tabs, a three-column gift grid, and a
 * footer with a send count picker and a send button. Apart from animation state, RoomGiftDialog
 * keeps two flags of its own: whether the count menu is open and whether the recharge dialog is
 * open. Every selection, the balance and the send count come in as parameters, and every change
 * goes back out through callbacks, so the caller must pass updated values back in before a tap
 * shows on screen. The private composables each draw one part: a receiver, the count popup, the
 * all switch or a grid cell. Pressing send either calls onSendClick or, when the balance is 1 or
 * less, opens RoomChargeDialog, whose success callback closes it and forwards onRechargeClick.
 */
package app.room.dialog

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
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.R
import app.room.compose.RoomGiftItem
import app.room.compose.RoomGiftTypeItem
import app.theme.DialogScrim
import app.theme.GoldPrimary
import app.theme.PriceText
import app.theme.SwitchOff
import app.theme.SwitchOn
import theme.TextPrimary
import theme.TextSecondary
import app.widget.MqText
import coil3.compose.AsyncImage

/**
 * Draws one receiver as a 48dp column, with a round avatar, a selection badge at its lower end
 * corner and the name below. The whole column is the tap target, with no press indication, and a
 * tap only calls onToggle. The selected look comes entirely from item.isSelected, so it changes
 * only after the caller passes an updated item.
 */
@Composable
private fun RoomGiftReceiver(
    item: RoomGiftReceiverItem,
    onToggle: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onToggle() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // A blank avatar string becomes null so it is not handed to the image loader as a
            // model; the placeholder painter is used for both loading and error.
            val headUrl = item.avatar.takeIf { it.isNotBlank() }
            AsyncImage(
                model = headUrl,
                contentDescription = null,
                modifier = Modifier.size(34.dp).clip(CircleShape),
                placeholder = painterResource(R.drawable.image_placeholder),
                error = painterResource(R.drawable.image_placeholder),
                contentScale = ContentScale.Crop
            )

            // Selection badge
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(if (item.isSelected) GoldPrimary else Color(0xFF6C6E9E)),
                contentAlignment = Alignment.Center
            ) {
                // The check mark is drawn only for a selected receiver; an unselected one shows
                // just the grey circle.
                if (item.isSelected) {
                    Text(
                        text = "✓",
                        color = Color.White,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // The name below takes primary text colour when selected and secondary otherwise, and is
        // cut to one line with an ellipsis.
        Spacer(Modifier.height(4.dp))
        // The receiver item carries no level, so the name shows without one.
        MqText(
            item.nickname,
            null,
            if (item.isSelected) TextPrimary else TextSecondary,
            11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shows a popup list of send counts above its anchor while show is true, and draws nothing
 * otherwise. maxHeight is used only as an extra gap, converted to pixels, between the popup's
 * bottom and the anchor's top. A tap on a row passes that count to onSelect, and a tap outside or
 * a back press goes to onDismiss. Closing the menu is left to the caller in both cases.
 */
@Composable
private fun RoomGiftSendCountMenu(
    show: Boolean,
    counts: List<Int>,
    selected: Int,
    maxHeight: Dp,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!show) return
    // Converted with the current density; for example, 10.dp at density 2.0 gives 20 px. The keyed
    // remember below rebuilds the provider only when this pixel value changes.
    val offsetPx = with(LocalDensity.current) { maxHeight.roundToPx() }
    // Opens the menu above its anchor, aligned to the anchor's start edge
    val positionProvider = remember(offsetPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // In left-to-right layouts the popup's left edge meets the anchor's left edge. In
                // right-to-left layouts its right edge meets the anchor's right edge, so x is
                // anchor.right minus the popup width.
                val x = if (layoutDirection == LayoutDirection.Ltr) {
                    anchorBounds.left
                } else {
                    anchorBounds.right - popupContentSize.width
                }
                // Places the popup above the anchor with offsetPx of extra space, clamped so it
                // never starts above the window top. Example: anchor top 600, popup height 400 and
                // offset 20 give y = 180. With a popup height of 700, the raw value of -120
                // becomes 0, and the popup then overlaps the anchor.
                val y = (anchorBounds.top - popupContentSize.height - offsetPx).coerceAtLeast(0)
                return IntOffset(x, y)
            }
        }
    }
    val shape = RoundedCornerShape(18.dp)
    // The popup is focusable so that back presses and outside taps reach onDismissRequest.
    // Clipping is off, which lets the window extend past the screen bounds.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            clippingEnabled = false
        )
    ) {
        Column(
            modifier = Modifier
                .width(95.dp)
                .clip(shape)
                .background(Color(0xFF0E0B39))
                .border(1.dp, Color(0xFFAB71E8), shape)
                .padding(vertical = 4.dp)
        ) {
            // Draws one row per entry in counts, in list order, and the entry equal to selected is
            // drawn in pink. If counts held the same value twice, both rows would be highlighted.
            counts.forEach { count ->
                val isSelected = count == selected
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onSelect(count) }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "$count",
                        color = if (isSelected) Color(0xFFEF3FFA) else Color.White,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Draws the vertical send-to-all toggle as a rounded track with the label at its top and a white
 * knob at its bottom. Only the track colour shows the on state; the knob stays at the bottom
 * either way. A tap reports the negated value through onToggle and leaves storing it to the
 * caller.
 */
@Composable
private fun RoomGiftAllSwitch(on: Boolean, onToggle: (Boolean) -> Unit) {
    val trackColor = if (on) SwitchOn else SwitchOff
    Box(
        modifier = Modifier
            .size(width = 19.7.dp, height = 33.4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(trackColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onToggle(!on) },
    ) {
        Text(
            text = stringResource(R.string.room_gift_all),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 2.dp),
            color = Color.White,
            fontSize = 8.81.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Knob
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 1.925.dp)
                .size(15.85.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}

/**
 * The show parameter drives the animations instead of the caller removing this composable, so the
 * panel can fade and slide out before AnimatedVisibility drops its content. Taps on the backdrop
 * dismiss the panel, while the panel itself swallows taps. The count picker appears only when
 * multiple is true, and the all switch only when allowAll is true.
 */
@Composable
fun RoomGiftDialog(
    show: Boolean,
    receivers: List<RoomGiftReceiverItem>,
    allSelected: Boolean,
    allowAll: Boolean = false,
    onReceiverToggle: (RoomGiftReceiverItem) -> Unit,
    onAllReceiversSelectedChange: (Boolean) -> Unit,
    giftTypes: List<RoomGiftTypeItem>,
    selectedType: Int,
    onGiftTypeSelected: (Int) -> Unit,
    giftItems: List<RoomGiftItem>,
    selectedGiftId: Long,
    onGiftSelected: (RoomGiftItem) -> Unit,
    multiple: Boolean,
    balance: Long,
    sendCount: Int,
    onSendCountChange: (Int) -> Unit,
    onRechargeClick: () -> Unit,
    onSendClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tracks whether the count popup is open. It is cleared when a count is chosen, when the popup
    // is dismissed, when the send button is tapped while the popup is open, and when the panel
    // hides.
    var showSendMenu by remember { mutableStateOf(false) }
    // Tracks whether the recharge dialog should be open. It is set by a send tap with a balance of
    // 1 or less, and cleared by back, by the dialog's dismiss or success callbacks, and when the
    // panel hides.
    var showRecharge by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Passed to the count menu as its maxHeight, which that menu uses only as a 10dp gap above the
    // count text.
    val receiverChipWidth = 10.dp
    // Preset counts; the current count is prepended when it isn't one of them
    val sendCounts = remember(sendCount) {
        // Fixed choices from largest to smallest, shown in this order in the popup.
        val base = listOf(1314, 999, 520, 188, 99, 66, 10, 9, 5, 1)
        // Counts below 1 are treated as 1 when building the list. Example: sendCount 0 gives 1,
        // which is already present, so the list is unchanged. sendCount 7 is missing, so the list
        // becomes 7 followed by the ten presets, with 7 on top.
        val current = sendCount.coerceAtLeast(1)
        if (base.contains(current)) base else listOf(current) + base
    }

    // Reset transient state once the dialog is hidden
    LaunchedEffect(show) {
        // Only the hide transition resets the flags, so every reopening starts with both the menu
        // and the recharge dialog closed.
        if (!show) {
            showSendMenu = false
            showRecharge = false
        }
    }
    // Registered only while the panel is shown. A back press first closes the recharge dialog if
    // its flag is set, and otherwise asks the caller to dismiss. The count popup is focusable and
    // handles its own back press through its dismiss callback.
    BackHandler(enabled = show) {
        if (showRecharge) {
            showRecharge = false
        } else {
            onDismiss()
        }
    }
    // The outer layer fades the full-screen backdrop in over 220 ms and out over 180 ms.
    AnimatedVisibility(
        visible = show,
        enter = fadeIn(animationSpec = tween(220)),
        exit = fadeOut(animationSpec = tween(180)),
    ) {
        // Fills the screen so any tap outside the panel lands here and calls onDismiss without a
        // ripple; the content is aligned to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DialogScrim)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onDismiss() },
            contentAlignment = Alignment.BottomCenter
        ) {
            // The transition state starts at false and is retargeted to show on each
            // recomposition. When the outer layer first composes its content, the panel therefore
            // slides up from its own height over 260 ms instead of appearing in place, and it
            // slides back down over 220 ms when show turns false. The state is remembered inside
            // the outer content, so it starts again at false on each reopening.
            AnimatedVisibility(
                visibleState = remember { MutableTransitionState(false) }.apply { targetState = show },
                enter = slideInVertically(animationSpec = tween(260)) { it },
                exit = slideOutVertically(animationSpec = tween(220)) { it },
            ) {
                // The panel background is semi-transparent, and only the bottom start corner is
                // rounded.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 0.dp)
                        .clip(RoundedCornerShape(0.dp, 0.dp, 0.dp, 34.dp))
                        .background(Color(0xef2D2928))
                        // Consumes taps so that they don't reach the dismissing backdrop
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                ) {
                    // The header row has the balance text and coin icon at the start, and a
                    // weighted spacer pushes the all switch, when allowed, to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .padding(start = 36.dp, end = 18.dp, top = 10.dp, bottom = 0.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        Text(
                            text = "$balance",
                            fontSize = 18.sp,
                            color = Color(0xFF8B8B8B)
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_coin),
                            contentDescription = "Coin icon",
                            modifier = Modifier.size(32.dp)
                        )
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        )

                        // The switch reads allSelected and passes its reported value straight to
                        // onAllReceiversSelectedChange.
                        if (allowAll) {
                            RoomGiftAllSwitch(on = allSelected, onToggle = onAllReceiversSelectedChange)
                        }
                    }
                    // The receiver row is left out entirely when there are no receivers, so the
                    // tabs move up in that case.
                    if (receivers.isNotEmpty()) {
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 0.dp, horizontal = 36.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            // Receivers are not keyed, so items are tracked by their position in
                            // the list.
                            items(receivers) { receiver ->
                                RoomGiftReceiver(receiver, onToggle = { onReceiverToggle(receiver) })
                            }
                        }
                    }
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // A tab is highlighted when its typeId equals selectedType. A tap reports
                        // only the typeId, and the highlight moves once the caller passes the new
                        // selectedType. Unlike the other tap targets here, tabs use the default
                        // click indication.
                        items(giftTypes) { item ->
                            val isSelected = item.typeId == selectedType
                            Box(
                                modifier = Modifier
                                    .height(48.dp)
                                    .padding(horizontal = 12.dp)
                                    .clickable { onGiftTypeSelected(item.typeId) },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = item.typeName,
                                    fontSize = 18.sp,
                                    color = if (isSelected) Color(0xFFFFB300) else Color(0xFF8B8B8B),
                                )
                            }
                        }
                    }

                    // The grid has a fixed 280dp height, so it scrolls on its own inside the
                    // panel, with three equal columns and no gaps.
                    LazyVerticalGrid(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(280.dp)
                            .background(Color(0xFF151515)),
                        columns = GridCells.Fixed(3),
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // Lazy grid keys must be unique, so gifts sharing a giftId are reduced to
                        // the first one in list order before reaching the grid. This distinct list
                        // is recomputed on each recomposition. A cell is selected when its giftId
                        // equals selectedGiftId.
                        items(items = giftItems.distinctBy { it.giftId }, key = { it.giftId }) { item ->
                            RoomGiftGridItem(
                                item = item,
                                selected = selectedGiftId == item.giftId,
                                onClick = { onGiftSelected(item) }
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 36.dp, end = 18.dp, top = 8.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Without multiple, the footer shows only the send button, pushed to the
                        // end by the spacer.
                        if (multiple) {
                            Box {
                                // Tapping the current count toggles the popup, which anchors to
                                // the enclosing Box and so opens above this text.
                                Text(
                                    text = "$sendCount",
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable { showSendMenu = !showSendMenu }
                                        .padding(horizontal = 35.dp, vertical = 6.dp)
                                )
                                // Choosing a count reports it and closes the popup; sendCounts is
                                // rebuilt once the caller passes the new sendCount.
                                RoomGiftSendCountMenu(
                                    show = showSendMenu,
                                    counts = sendCounts,
                                    selected = sendCount,
                                    maxHeight = receiverChipWidth,
                                    onSelect = { value ->
                                        onSendCountChange(value)
                                        showSendMenu = false
                                    },
                                    onDismiss = { showSendMenu = false }
                                )
                            }
                        }
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        )
                        // Send button: its click region is the clipped pill, and the background is
                        // drawn after the clickable, inside it.
                        Box(
                            modifier = Modifier
                                .widthIn(min = 120.dp)
                                .width(150.dp)
                                .height(48.dp)
                                .clip(RoundedCornerShape(38.dp))
                                .clickable {
                                    // While the count popup is open, a send tap only closes it and
                                    // sends nothing. Otherwise, a balance above 1 calls
                                    // onSendClick, and a balance of 1, 0 or below opens the
                                    // recharge dialog instead.
                                    if (showSendMenu) {
                                        showSendMenu = false
                                    } else {
                                        if (balance > 1) {
                                            onSendClick()
                                        } else {
                                            showRecharge = true
                                        }
                                    }
                                }
                                .background(Color(0xFFFFB300)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = context.getString(R.string.room_gift_send),
                                color = Color(0xFF000000),
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
    // The charge dialog is composed on every call, outside the animated content. It gets isPublic
    // true only while the panel is shown and the recharge flag is set, so hiding the panel closes
    // it even before the reset effect runs. On success, the flag is cleared before onRechargeClick
    // is called.
    RoomChargeDialog(
        isPublic = show && showRecharge,
        amount = balance,
        onRechargeSuccess = {
            showRecharge = false
            onRechargeClick()
        },
        onDismiss = { showRecharge = false }
    )
}

/**
 * Draws one grid cell with the gift icon, the name on one line and the price beside a coin icon.
 * The whole padded cell is the tap target, with no press indication. Selection adds a thin gold
 * rounded border, while an unselected cell gets a zero-width transparent border, so nothing extra
 * is drawn.
 */
@Composable
private fun RoomGiftGridItem(
    item: RoomGiftItem,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = if (selected) 0.5.dp else 0.dp,
                color = if (selected) GoldPrimary else Color.Transparent,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank icon string becomes null, as with the receiver avatar, and the placeholder
        // covers both loading and failure.
        val giftIcon = item.giftIcon.takeIf { it.isNotBlank() }
        AsyncImage(
            model = giftIcon,
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder)
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = item.giftName,
            color = TextPrimary,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.height(2.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_coin),
                contentDescription = null,
                modifier = Modifier.size(11.dp, 11.dp)
            )
            Spacer(Modifier.width(2.dp))
            // The price is printed with toString, so it has no grouping or other formatting.
            Text(
                text = item.giftPrice.toString(),
                color = PriceText,
                fontSize = 9.sp
            )
        }
    }
}
