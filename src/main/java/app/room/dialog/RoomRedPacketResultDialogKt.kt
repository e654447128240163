/*
 * Draws a bottom-sheet result card for a red packet: the amount the user received, the sender's
 * avatar and name, and the packet total. RoomRedPacketResultDialog reads everything from a
 * RoomRedPacketResultDialogState. It shows either a scrolling receiver list with the total badge
 * pinned over its top edge, or the badge alone when there are no receivers. Each list row is drawn
 * by ReceiverItem, and every amount goes through formatAmount, so the headline figure, the rows
 * and the total share one grouping style. Sheet dismiss requests and taps around the card all call
 * the same onDismiss callback.
 */
package app.room.dialog

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.R
import coil.compose.AsyncImage
import component.UserNameText
import java.text.NumberFormat
import java.util.Locale
import theme.text66
import theme.textAmount
import theme.textPrimary
import theme.textSender
import theme.textSubtitle
import widget.BottomSheetDialog

/**
 * One receiver row with a 23dp round avatar, the name, a diamond icon and the amount, all centred
 * vertically in a full-width row.
 */
@Composable
private fun ReceiverItem(item: RedPacketReceiverItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank URL becomes a null model, so no load is attempted for it and the default head
        // drawable set below stands in for the avatar.
        val avatarUrl = item.userAvatar.takeIf { it.isNotBlank() }
        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(23.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.id_bg_default_head),
            error = painterResource(R.drawable.id_bg_default_head),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weight of 1f gives the name all width left after the fixed-size avatar, spacers,
        // icon and amount. A long name is therefore cut to one line with an ellipsis, and the
        // amount stays fully visible at the row's end.
        UserNameText(
            item.userName,
            null,
            Color(0xFFFFB2AF),
            11.sp,
            Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            nameType = item.colorfulNameStyle
        )
        Spacer(modifier = Modifier.width(6.dp))
        Image(
            painter = painterResource(R.drawable.red_packet_diamond),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The amount is shown with US-style grouping, for example 25000 becomes "25,000".
        Text(
            text = formatAmount(item.amount),
            color = Color(0xFFFBE374),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Entry point for the result dialog. The caller controls visibility through show and receives
 * every dismissal through onDismiss; the dialog never clears show itself.
 */
@Composable
fun RoomRedPacketResultDialog(
    show: Boolean,
    state: RoomRedPacketResultDialogState,
    onDismiss: () -> Unit
) {
    // Returning before BottomSheetDialog means a hidden dialog is not composed at all and state is
    // not read while show is false.
    if (!show) return

    // Turning off usePlatformDefaultWidth lets the content size itself with fillMaxWidth instead
    // of the platform's dialog width.
    BottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // This 400dp full-width box acts as a tap target around the card. It has null indication,
        // so there is no ripple, and any tap that lands outside the inner card calls onDismiss.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .clickable(interactionSource = null, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // Consumes clicks on the card so they do not reach the dismissing background.
            Box(
                modifier = Modifier
                    .width(315.dp)
                    .clickable(interactionSource = null, indication = null) {}
            ) {
                // matchParentSize stretches the artwork to whatever height the column below
                // measures. FillBounds ignores the image's aspect ratio, and because the image is
                // drawn first, the column sits on top of it.
                Image(
                    painter = painterResource(R.drawable.red_packet_title_bg_image),
                    modifier = Modifier.matchParentSize(),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp, bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.red_packet_result_title),
                        color = textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The headline figure is the user's own share, not the packet total shown
                        // further down.
                        Text(
                            text = formatAmount(state.myReceivedAmount),
                            color = textAmount,
                            fontSize = 35.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Image(
                            painter = painterResource(R.drawable.red_packet_diamond),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = stringResource(R.string.red_packet_result_tip),
                        color = textSubtitle,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 3.sp
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Same blank-to-null handling as the receiver rows, so an empty sender avatar
                    // falls back to the default head image.
                    val senderAvatar = state.senderAvatar.takeIf { it.isNotBlank() }
                    AsyncImage(
                        model = senderAvatar,
                        contentDescription = null,
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .border(2.dp, text66, CircleShape),
                        placeholder = painterResource(R.drawable.id_bg_default_head),
                        error = painterResource(R.drawable.id_bg_default_head),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.red_packet_name_left),
                            contentDescription = null,
                            modifier = Modifier
                                .width(18.dp)
                                .height(7.dp)
                        )
                        // The sender suffix resource is appended directly with no separator. An
                        // empty senderName leaves only the suffix visible.
                        Text(
                            text = state.senderName + stringResource(R.string.red_packet_sender_suffix),
                            color = textSender,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Image(
                            painter = painterResource(R.drawable.red_packet_name_right),
                            contentDescription = null,
                            modifier = Modifier
                                .width(18.dp)
                                .height(7.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    // Chooses the layout: with receivers, the list gets the total badge overlaid
                    // on its top border; without them, only the badge is shown in the column's
                    // normal flow.
                    if (state.receivers.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            // Modifier order matters here. The first top padding of 14dp sits
                            // outside the background and border, leaving room above the bordered
                            // box for the overlaid badge to straddle its edge. The inner 10dp
                            // vertical padding plus the extra 10dp top padding place the first row
                            // 34dp below the Box top (14 + 10 + 10), which clears the badge. The
                            // heightIn cap of 200dp includes these paddings, and rows beyond that
                            // scroll.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 200.dp)
                                    .padding(top = 14.dp)
                                    .background(Color(0xFF780C00), RoundedCornerShape(20.dp))
                                    .border(1.dp, Color(0xFFFC5B53), RoundedCornerShape(20.dp))
                                    .padding(horizontal = 12.dp, vertical = 10.dp)
                                    .padding(top = 10.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // items composes a ReceiverItem only for elements currently in
                                // view, with 8dp between rows from spacedBy.
                                items(state.receivers as List<RedPacketReceiverItem>) { item ->
                                    ReceiverItem(item = item)
                                }
                            }
                            // Aligned to the Box's top centre and given zIndex 1, this
                            // arrow-and-badge column draws over the list, so it overlaps the
                            // list's top border instead of pushing the list down.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .zIndex(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Upward-pointing arrow above the total badge.
                                Canvas(modifier = Modifier.size(12.dp, 6.dp)) {
                                    // In the 12x6dp canvas, the apex is at (6dp, 0) and the base
                                    // runs from (12dp, 6dp) to (0, 6dp), so the point meets
                                    // nothing above and the base sits flush on the badge below.
                                    val path = Path()
                                    path.moveTo(size.width / 2, 0f)
                                    path.lineTo(size.width, size.height)
                                    path.lineTo(0f, size.height)
                                    path.close()
                                    drawPath(path, Color(0xFFFF7C76))
                                }
                                Box(
                                    modifier = Modifier
                                        .background(Color(0xFFFF7C76), RoundedCornerShape(14.dp))
                                        .padding(horizontal = 16.dp, vertical = 5.dp)
                                ) {
                                    // Builds the total label as the formatted total, a space, then
                                    // the suffix resource; for example, 1500 gives "1,500 "
                                    // followed by the suffix.
                                    Text(
                                        text = formatAmount(state.totalAmount) + " " +
                                            stringResource(R.string.red_packet_total_suffix),
                                        color = text66,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    } else {
                        // Without receivers, the badge has no arrow and no list behind it, and it
                        // is centred by the column's horizontal alignment instead of being
                        // overlaid.
                        Box(
                            modifier = Modifier
                                .background(Color(0xFFFF7C76), RoundedCornerShape(14.dp))
                                .padding(horizontal = 16.dp, vertical = 5.dp)
                        ) {
                            Text(
                                text = formatAmount(state.totalAmount) + " " +
                                    stringResource(R.string.red_packet_total_suffix),
                                color = text66,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Formats a whole amount with a Locale.US number formatter, so grouping uses commas whatever the
 * device locale: 1234567 gives "1,234,567", 0 gives "0" and -1000 gives "-1,000".
 */
private fun formatAmount(amount: Long): String {
    // A new formatter is created on each call, so no NumberFormat instance is shared between
    // calls.
    val formatter = NumberFormat.getNumberInstance(Locale.US)
    return formatter.format(amount)
}
