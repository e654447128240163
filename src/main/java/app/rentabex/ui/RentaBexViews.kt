/*
 * Shows a timed offer as a menu entry with a countdown, and as a dialog that presents each of the
 * offer's packs as a page. buildPackEntries pairs each pack with its resolved grid template. The
 * dialog remembers that list per offer and, by its size, shows an empty message, a single page, or
 * a pager with a dot indicator. Both views get their countdown label from rentaBexCountdownText.
 * Callers supply the remaining time, the purchase check and the buy and close callbacks; the only
 * state kept here is the icon-load flag and the pager position.
 */
package app.rentabex.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.NordaNixBean
import com.jalvivo.uniya.network.basbean.RentaBexBean
import app.dialog.DialogComposable
import app.nordanix.GiftGridTemplate
import app.nordanix.NordaNixPopup
import app.redpacket.OutlinedTextKt.OutlinedText
import androidx.compose.runtime.currentComposer

/** 单个礼包页，点击时以 [bean] 回调 [onSelect]。 */
@Composable
private fun PackPage(
    bean: NordaNixBean,
    template: GiftGridTemplate,
    selected: Boolean,
    remaining: Long?,
    purchased: Boolean,
    onSelect: (NordaNixBean) -> Unit,
) {
    // Maps the page inputs onto the popup. The purchase check becomes isOwned, only the presence
    // of remaining (not its value) becomes gifted, and purchased is inverted into tiltEnabled. The
    // popup's dismiss action is what reports the bean through onSelect, and opening does nothing.
    NordaNixPopup(
        content = bean,
        template = template,
        isOwned = selected,
        gifted = remaining != null,
        onDismiss = { onSelect(bean) },
        onOpen = {},
        interactionEnabled = true,
        tiltEnabled = !purchased,
    )
}

/**
 * A circular gradient badge shown until the remote icon loads. The clip comes before the
 * background, so the gradient fills only the circle.
 */
@Composable
private fun RentaBexIconPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFFB45CFF),
                        Color(0xFFFF4E7A),
                    ),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Every coordinate is a fraction of the canvas size, so the drawing scales with it. On a
        // 24px canvas, the lower box starts at (2.88, 10.8) and is 18.24 by 11.52.
        Canvas(modifier = Modifier.size(24.dp)) {
            val w = size.width
            val h = size.height
            val iconColor = Color.White
            val radius = CornerRadius(w * 0.06f, w * 0.06f)
            drawRoundRect(iconColor, Offset(w * 0.12f, h * 0.45f), Size(w * 0.76f, h * 0.48f), radius)
            // The band spans 0.28h to 0.45h, so its lower edge meets the top of the box drawn
            // above it at 0.45h.
            drawRoundRect(iconColor, Offset(w * 0.04f, h * 0.28f), Size(w * 0.92f, h * 0.17f), radius)
            // The stripe is centred (0.46w to 0.54w) and runs from the band top at 0.28h down to
            // 0.93h, which equals the box bottom (0.45 + 0.48).
            drawRect(
                Color(0xFFD957C8),
                Offset(w * 0.46f, h * 0.28f),
                Size(w * 0.08f, h * 0.65f),
            )
            // The two circles sit symmetrically about the centre (0.36w and 0.64w). With a radius
            // of 0.11w on this square canvas, they reach down to 0.29h, just overlapping the band
            // top.
            drawCircle(iconColor, w * 0.11f, Offset(w * 0.36f, h * 0.18f))
            drawCircle(iconColor, w * 0.11f, Offset(w * 0.64f, h * 0.18f))
        }
    }
}

@Composable
fun RentaBexMenuItem(
    offer: RentaBexBean,
    remainingMillis: Long,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. Passing indication = null
    // makes the tap show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(50.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A null or blank URL counts as no URL, so only the placeholder is drawn.
                val iconUrl = offer.iconUrl?.takeIf { !it.isBlank() }
                // The flag is keyed on the URL, so a new URL resets it and brings the placeholder
                // back until the new image succeeds.
                var isIconLoaded by remember(iconUrl) { mutableStateOf(false) }

                // The placeholder is stacked under the image in the same Box. Any state other than
                // Success (loading or error) sets the flag false again, so the placeholder stays
                // visible.
                if (!isIconLoaded) {
                    RentaBexIconPlaceholder(Modifier.size(48.dp))
                }

                if (iconUrl != null) {
                    val title = offer.title
                    // requiredSize ignores the 50dp parent constraint, so the 58dp image overflows
                    // the box evenly around its centre.
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = title,
                        modifier = Modifier.requiredSize(58.dp),
                        onState = { state ->
                            isIconLoaded = state is AsyncImagePainter.State.Success
                        },
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            // The countdown label is pulled up 14dp so it overlaps the bottom of the icon box.
            OutlinedText(
                rentaBexCountdownText(remainingMillis),
                Modifier.offset(y = (-14).dp),
                Color(0xFF603C36).value.toLong(),
                Color.White.value.toLong(),
                4f,
                0L, null, 0f, currentComposer, 0, 32 or 64 or 128,
            )
        }
    }
}

@Composable
fun RentaBexPackDialog(
    offer: RentaBexBean,
    remainingMillis: Long,
    isPurchased: (NordaNixBean) -> Boolean,
    remaining: Long?,
    onBuy: (NordaNixBean) -> Unit,
    onClose: () -> Unit,
) {
    // The pack list is rebuilt only when the offer key changes between compositions, not on every
    // countdown tick.
    val packs = remember(offer) { buildPackEntries(offer) }
    // Zero counts as ended. For example, 0 ms switches the header to the ended text and turns off
    // tilt on every page.
    val expired = remainingMillis <= 0L

    // Taps outside do not close the dialog, and the dialog is not limited to the platform width.
    // Other dismiss requests go to onClose.
    DialogComposable(
        onDismissRequest = onClose,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A missing title renders as empty text, but the row still takes space.
            val companionName = offer.title ?: ""
            Text(
                text = companionName,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = if (expired) stringResource(R.string.timed_offer_ended) else rentaBexCountdownText(remainingMillis),
                color = Color(0xFFFFE36A),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // weight with fill = false caps this area at the space left between the header and the
            // close button. fillMaxSize then takes that whole share, so the close button stays on
            // screen.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Pack count picks the layout: none shows a message, one shows a page without a
                // pager or dots, and more shows a swipeable pager.
                when {
                    packs.isEmpty() -> {
                        Text(
                            text = stringResource(R.string.timed_offer_empty),
                            modifier = Modifier.padding(horizontal = 32.dp),
                            color = Color.White,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                        )
                    }

                    packs.size == 1 -> {
                        val (pack, template) = packs.first()
                        PackPage(pack, template, isPurchased(pack), remaining, expired, onBuy)
                    }

                    packs.size > 1 -> {
                        // The page count is a lambda, so it reads the current list size when the
                        // pager asks for it.
                        val pagerState = rememberPagerState(pageCount = { packs.size })
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier
                                    .weight(1f, fill = false)
                                    .fillMaxSize(),
                            ) { page ->
                                val (pack, template) = packs[page]
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    PackPage(pack, template, isPurchased(pack), remaining, expired, onBuy)
                                }
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // One dot per pack. The current page gets a 9dp white dot; the
                                // rest get 7dp dots in white at half alpha (0x80).
                                for (index in packs.indices) {
                                    val selected = index == pagerState.currentPage
                                    Box(
                                        modifier = Modifier
                                            .size(if (selected) 9.dp else 7.dp)
                                            .clip(CircleShape)
                                            .background(if (selected) Color.White else Color(0x80FFFFFF)),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The close icon is always shown below the content and calls onClose directly.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable { onClose() },
            )
        }
    }
}

/** 将定时优惠包配表为可渲染的弹窗数据（未识别模板的条目直接跳过）。 */
fun buildPackEntries(offer: RentaBexBean): List<Pair<NordaNixBean, GiftGridTemplate>> {
    // A null pack list is treated as empty, which leads the dialog to show its empty message.
    val packs = offer.packs.orEmpty()
    val entries = ArrayList<Pair<NordaNixBean, GiftGridTemplate>>()
    for (content in packs) {
        // Entries whose template key does not resolve are skipped and order is kept. For example,
        // packs [A valid, B unknown, C valid] give [A, C], so the dialog shows two pages.
        val template = GiftGridTemplate.Companion.fromKey(content.template) ?: continue
        entries.add(content to template)
    }
    return entries
}

/**
 * The function is composable because the days branch needs stringResource. A DaysLeft result is
 * formatted as a localized string with the day count. Any other result must be a ClockText, whose
 * text is used as is; a different type fails the cast.
 */
@Composable
fun rentaBexCountdownText(remainingMillis: Long): String =
    when (val formatted = DurationFormat.INSTANCE.format2(remainingMillis)) {
        is DurationFormat.FormattedTime.DaysLeft -> stringResource(R.string.timed_offer_days_left, formatted.days)
        else -> (formatted as DurationFormat.FormattedTime.ClockText).text
    }
