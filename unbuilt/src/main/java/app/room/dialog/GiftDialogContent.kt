/*
 * Renders the gift panel's content as a Compose column: an optional row of receivers with a
 * multi-select switch, gift-type tabs, a gift area that shows a spinner, an empty view or a
 * four-column grid, a line naming who will receive the gift, and a bottom bar with the coin
 * balance, a count picker and a send button. Every selection change leaves through a callback, and
 * the class never edits receivers, tags, gifts or the count itself. The only state it writes is
 * the two caller-owned `MutableState` flags: `sheetOpen` opens and closes the count menu, and
 * `countMenuOpen` is set by tapping the balance. The send tap checks for a selected receiver
 * before it calls `onConfirm`.
 */
package app.room.dialog

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.room.compose.RoomGiftItem
import app.room.compose.RoomGiftTypeItem
import app.colors.ColorPalette
import app.ui.common.EmptyView
import app.style.VipColorfulName
import app.ui.name.rememberColorfulNameStyle

/**
 * Holds one snapshot of plain values and callbacks for a single render. Only `sheetOpen` and
 * `countMenuOpen` can change afterwards, and because they are `MutableState`, composables that
 * read them recompose when they change. `count` is shown and passed on clamped to at least 1, and
 * `tagIndex` is only compared against tab positions.
 */
internal class GiftDialogContent(
    private val receivers: List<RoomGiftReceiverItem>,
    private val showReceiverRow: Boolean,
    private val tags: List<RoomGiftTypeItem>,
    private val isAnonymous: Boolean,
    private val tagIndex: Int,
    private val onTagSelected: (Int) -> Unit,
    private val gifts: List<RoomGiftItem>,
    private val gridSpan: Long,
    private val onGiftSelected: (RoomGiftItem) -> Unit,
    private val onReceiverSelected: (RoomGiftReceiverItem) -> Unit,
    private val isMultiSelect: Boolean,
    private val onCountSelected: (Boolean) -> Unit,
    private val sheetOpen: MutableState<Boolean>,
    private val countMenuOpen: MutableState<Boolean>,
    private val totalCoins: Long,
    private val context: Context,
    private val onConfirm: () -> Unit,
    private val counts: List<Int>,
    private val count: Int,
    private val menuOffset: Float,
    private val onCountChanged: (Int) -> Unit
) {
    /**
     * Lets an instance be called like a composable function, as `content(scope)`. It hands the
     * scope straight to `renderContent`.
     */
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        renderContent(visibilityScope)
    }

    @Composable
    private fun renderContent(visibilityScope: AnimatedVisibilityScope) {
        // Takes 60% of the available height. `clip` comes before `background`, so the gradient is
        // cut to the rounded top corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
                .background(Brush.linearGradient(listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)))
                // Consumes taps so they don't fall through the panel
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { }
        ) {
            // The header row appears when there are receivers or when `showReceiverRow` forces it.
            // If it is forced with no receivers, the weighted `Spacer` stands in for the list so
            // the switch still sits at the row's end.
            if (receivers.isNotEmpty() || showReceiverRow) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 6.dp, top = 10.dp, end = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (receivers.isNotEmpty()) {
                        LazyRow(
                            modifier = Modifier.padding(end = 15.dp).weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Lazy lists require unique keys, so two receivers with the same
                            // `userId` would make Compose throw at runtime.
                            items(receivers, key = { it.userId }) { receiver ->
                                ReceiverItem(receiver, onReceiverSelected)
                            }
                        }
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                    // Placed after the weighted element, so it keeps its natural width at the
                    // right edge. Its changes go out through `onCountSelected` and are not applied
                    // here.
                    MultiSelectSwitch(isMultiSelect, onCountSelected)
                }
            }
            Spacer(Modifier.height(4.dp))
            // With no tags, the hint is shown only when not `isAnonymous`. Otherwise the text is
            // empty, transparent and 1sp, which leaves almost nothing visible apart from its 8dp
            // top padding.
            if (tags.isEmpty()) {
                Text(
                    text = if (isAnonymous) "" else stringResource(R.string.gift_no_types),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = if (isAnonymous) Color.Transparent else ColorPalette.hintText,
                    fontSize = if (isAnonymous) 1.sp else 13.sp,
                    textAlign = TextAlign.Center
                )
            } else {
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(26.dp)
                ) {
                    // A tab is highlighted when its position equals `tagIndex`, so an out-of-range
                    // index highlights none. The callback reports the position, not the tag's
                    // `id`, and `id` values must be unique.
                    itemsIndexed(tags, key = { _, tag -> tag.id }) { index, tag ->
                        GiftTypeTab(tag, index == tagIndex) { onTagSelected(index) }
                    }
                }
            }
            Spacer(Modifier.height(5.dp))
            // The 1dp-tall box sets the divider's height, and `FillBounds` stretches the drawable
            // across the full padded width.
            Box(Modifier.fillMaxWidth().padding(horizontal = 18.dp).height(1.dp)) {
                Image(
                    painter = painterResource(R.drawable.gift_divider),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
            }
            Spacer(Modifier.height(12.5.dp))
            // The gift area has three exclusive states, checked in this order: `isAnonymous` shows
            // loading, an empty `gifts` list shows the empty view, and anything else shows the
            // grid. Because `isAnonymous` is tested first, the spinner wins even when gifts are
            // present. Each branch uses `weight(1f)`, so it fills the space between the header and
            // the bottom bar.
            if (isAnonymous) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = ColorPalette.primaryText,
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.loading),
                        color = ColorPalette.primaryText.copy(alpha = 0.75f),
                        fontSize = 14.sp
                    )
                }
            } else if (gifts.isEmpty()) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyView(size = 80.dp)
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.gift_empty),
                        color = ColorPalette.primaryText.copy(alpha = 0.75f),
                        fontSize = 14.sp
                    )
                }
            } else {
                // Uses four fixed columns, so 10 gifts lay out as rows of 4, 4 and 2. Items are
                // keyed by `id`, and `gridSpan` is handed unchanged to each cell.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.padding(horizontal = 4.dp).weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(gifts, key = { it.id }) { gift ->
                        GiftGridItem(gift, gridSpan, onGiftSelected)
                    }
                }
            }

            // Summary line naming the receiver(s) the gift goes to
            val selectedReceivers = receivers.filter { it.isSelected }
            // The summary line appears only when at least one receiver has `isSelected` set.
            if (selectedReceivers.isNotEmpty()) {
                // `singleOrNull` yields the receiver only when exactly one is selected. With two
                // or more it is null, and the count wording is used instead; for example, 3
                // selected formats `gift_send_to_count` with 3.
                val lastSelected = selectedReceivers.singleOrNull()
                // Runs in both cases, with a null id when several receivers are selected. A
                // `userId` that isn't numeric also parses to null. The resulting brush may be
                // null, which the styling step checks for.
                val nameBrush = VipColorfulName.brush(
                    rememberColorfulNameStyle(lastSelected?.userId?.toLongOrNull())
                )
                val text = if (lastSelected != null) {
                    val label = stringResource(R.string.gift_send_to_user, lastSelected.nickname)
                    buildAnnotatedString {
                        append(label)
                        // The nickname's position depends on the translated template, so it is
                        // found in the formatted label. For example, the label "Send to Ann" gives
                        // start 8 and a span from 8 to 11. `indexOf` returns -1 when the name is
                        // not found and 0 for an empty name, and both cases are excluded before
                        // styling.
                        val start = label.indexOf(lastSelected.nickname)
                        if (nameBrush != null && start >= 0 && lastSelected.nickname.isNotEmpty()) {
                            addStyle(SpanStyle(brush = nameBrush), start, start + lastSelected.nickname.length)
                        }
                    }
                } else {
                    // Wrapped in a plain `AnnotatedString` so that both branches give the same
                    // type to the `Text` below.
                    AnnotatedString(stringResource(R.string.gift_send_to_count, selectedReceivers.size))
                }
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorPalette.barBackground)
                        .padding(start = 12.dp, top = 8.dp, end = 20.dp),
                    color = ColorPalette.primaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // `navigationBarsPadding` comes after the fixed padding, so the system-bar inset is
            // added below the 9dp bottom padding rather than replacing it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.barBackground)
                    .padding(start = 12.dp, top = 9.dp, end = 20.dp, bottom = 9.dp)
                    .navigationBarsPadding(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted balance area takes the leftover width and pushes the count picker
                // and the send button to the end. Tapping it closes the count sheet first and then
                // sets `countMenuOpen`.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            sheetOpen.value = false
                            countMenuOpen.value = true
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_coin),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp)
                    )
                    Spacer(Modifier.width(3.dp))
                    // The balance is shown with a raw `toString`, with no digit grouping or
                    // abbreviation.
                    Text(
                        text = totalCoins.toString(),
                        color = ColorPalette.primaryText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = stringResource(R.string.recharge),
                        color = ColorPalette.secondaryText,
                        fontSize = 11.sp
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp)
                    )
                }
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .border(1.dp, ColorPalette.border, RoundedCornerShape(18.dp))
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.Transparent),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fixed 95dp box holds both the count label and `GiftCountMenu`, so the
                    // menu is laid out against the count selector, using `menuOffset` passed
                    // through.
                    Box(Modifier.width(95.dp).height(30.dp)) {
                        // Tapping the count label toggles `sheetOpen`, so a second tap closes a
                        // menu that is already open.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { sheetOpen.value = !sheetOpen.value }
                                .padding(horizontal = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The value is clamped for display, so a `count` of 0 or less shows as
                            // 1. The same clamped value is given to the menu as its current
                            // choice.
                            Text(
                                text = count.coerceAtLeast(1).toString(),
                                color = ColorPalette.primaryText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down),
                                contentDescription = null,
                                modifier = Modifier.size(21.dp)
                            )
                        }
                        // Visibility follows `sheetOpen.value`, which is read here and so
                        // recomposes this call when it flips. Both trailing lambdas close the
                        // sheet, and the first one also passes the chosen count to
                        // `onCountChanged`.
                        GiftCountMenu(
                            sheetOpen.value,
                            counts,
                            count.coerceAtLeast(1),
                            menuOffset,
                            { selected ->
                                onCountChanged(selected)
                                // Closes only after `onCountChanged` has been called, so the
                                // caller receives the new count before the menu goes away.
                                sheetOpen.value = false
                            },
                            { sheetOpen.value = false }
                        )
                    }
                    Box(
                        modifier = Modifier
                            .size(68.5.dp, 30.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // The count sheet closes on every send tap, whether or not the
                                // send goes ahead.
                                sheetOpen.value = false
                                // Sending needs at least one selected receiver
                                if (receivers.any { it.isSelected }) {
                                    // Runs only when at least one receiver is selected, which
                                    // matches the condition for the summary line above.
                                    onConfirm()
                                } else {
                                    // Built from the held `context` and shown for a short
                                    // duration; nothing else happens when no receiver is selected.
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.gift_no_receiver_selected),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The drawable is stretched behind the label to the box's 68.5 by 30dp,
                        // and the box centers the "send" text on top of it.
                        Image(
                            painter = painterResource(R.drawable.bg_send_button),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = stringResource(R.string.send),
                            color = ColorPalette.primaryText,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
