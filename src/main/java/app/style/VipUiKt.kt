/*
 * Renders the VIP membership screen in Jetpack Compose: a plan banner carousel, privilege cards
 * and detail rows, purchase buttons and a checkout confirmation dialog, plus small pure helpers
 * that format remaining time and decide switch and text states. In VipScreen, initialPage acts as
 * the plan level held, remainingSeconds seeds a local countdown, and a local selectedLevel is the
 * plan being viewed. The carousel, banner taps and initialPage all write selectedLevel, and
 * selectedLevel in turn picks the privilege groups and bottom buttons shown. Clicks leave the
 * screen only through the callbacks. VipCheckoutDialog takes a price quote and reports confirm or
 * dismiss.
 */
package app.style

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belravel.BillingManager
import belravel.PurchaseFlow
import app.billing.StorePriceRepository
import app.billing.priceKeyOf
import app.model.BannerPlan
import app.model.CardGroup
import app.model.GiftItem
import app.model.PerkGroup
import app.model.VipPrivilegeDetail
import app.resources.R
import coil.compose.AsyncImage
import com.jalvivo.uniya.network.basbean.VipPriceQuoteBean
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Full-screen dialog summarising a quoted VIP purchase: plan name, order mode and price rows over
 * a background chosen by plan type, with a confirm button and two ways to dismiss (tapping the
 * dimmed backdrop or the cancel text).
 */
@Composable
fun VipCheckoutDialog(
    bean: VipPriceQuoteBean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // vipType 1, 2 and 3 each pick their own background; any other value falls back to the first
    // one, so an unknown type still renders.
    val backgroundRes = when (bean.vipType) {
        1 -> R.drawable.vip_checkout_bg_1
        2 -> R.drawable.vip_checkout_bg_2
        3 -> R.drawable.vip_checkout_bg_3
        else -> R.drawable.vip_checkout_bg_1
    }
    // Unknown plan types show the generic VIP title instead of a plan name.
    val planName = when (bean.vipType) {
        1 -> stringResource(id = R.string.vip_plan_1)
        2 -> stringResource(id = R.string.vip_plan_2)
        3 -> stringResource(id = R.string.vip_plan_3)
        else -> stringResource(id = R.string.vip_title)
    }
    // Only order modes 2 and 3 have their own labels; every other mode, including 1, uses the
    // default label.
    val orderModeText = when (bean.orderMode) {
        2 -> stringResource(id = R.string.vip_order_mode_2)
        3 -> stringResource(id = R.string.vip_order_mode_3)
        else -> stringResource(id = R.string.vip_order_mode_default)
    }

    // Dimmed backdrop covering the whole screen; a tap anywhere outside the card reaches this
    // clickable and dismisses.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        // Swallows clicks so that tapping the card does not dismiss the dialog.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { }
        ) {
            // matchParentSize sizes the image to the card after the column has been measured, so
            // the card height comes from its content and the artwork is cropped to fit it.
            Image(
                painter = painterResource(id = backgroundRes),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // The 90dp top padding keeps the text below the top part of the background artwork.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 90.dp, end = 24.dp, bottom = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.vip_checkout_title),
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = Color(0xFFF5E6C8),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each row formats a localized template with the plan name, the order mode
                    // label or the price.
                    VipCheckoutInfoRow(stringResource(id = R.string.vip_checkout_plan, planName))
                    VipCheckoutInfoRow(stringResource(id = R.string.vip_checkout_mode, orderModeText))
                    // The price comes from rememberVipStorePrice, which also starts a store query
                    // for the quote's product.
                    VipCheckoutInfoRow(stringResource(id = R.string.vip_checkout_price, rememberVipStorePrice(bean)))
                }
                // Modifier order matters: height is applied first, then the padding shrinks the
                // drawn pill and its tap area inside that 38dp slot, so the visible button is 34dp
                // tall and inset 24dp on each side.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(38.dp)
                        .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                        .background(Color(0xFFF5E6C8), RoundedCornerShape(28.dp))
                        .clickable { onConfirm() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.vip_checkout_confirm),
                        color = Color(0xFF340A66),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Cancel calls the same onDismiss as the backdrop tap.
                Text(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .clickable { onDismiss() },
                    color = Color(0xFFB0B0B0),
                    fontSize = 16.sp
                )
            }
        }
    }
}

/**
 * One checkout line: a fixed icon, text that takes all spare width through weight, and an optional
 * trailing composable pushed to the row's end.
 */
@Composable
private fun VipCheckoutInfoRow(
    text: String,
    trailing: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.vip_checkout_item_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color(0xFFE0E0E0),
            fontSize = 15.sp
        )
        // Nothing is drawn at the end when trailing is null.
        trailing?.invoke()
    }
}

/**
 * Card row for one privilege: icon, title and a two-line description on the left, and on the right
 * a switch, a status icon or nothing. The switch wins over the status icon when both flags are
 * true, and onClick drives both the whole-row tap and the switch.
 */
@Composable
fun VipPrivilegeDetailItem(
    privilege: VipPrivilegeDetail,
    showStatusIcon: Boolean = false,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    showSwitch: Boolean = false,
    switchEnabled: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The clickable comes before padding, so the padded border is part of the tap area; with a
    // null onClick the row is not clickable at all.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF181821), RoundedCornerShape(12.dp))
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
            .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take whatever space the switch or status icon leaves, so
        // a long title ellipsizes instead of pushing the trailing control off the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = privilege.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = privilege.title,
                    color = Color(0xFFB0B8DB),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The description may contain a "{perksValueDesc}" placeholder that is replaced by the highlighted value.
            val description = buildAnnotatedString {
                val template = privilege.description
                val valueDesc = privilege.valueDesc
                // Only the first placeholder is replaced, because substringBefore and
                // substringAfter both split at its first occurrence. For a template "Get
                // {perksValueDesc} daily" and valueDesc "x2" the result is "Get ", a highlighted
                // "x2", then " daily". With an empty valueDesc the template is appended unchanged,
                // placeholder text included.
                if (template.contains("{perksValueDesc}") && valueDesc.isNotEmpty()) {
                    append(template.substringBefore("{perksValueDesc}"))
                    withStyle(SpanStyle(color = Color(0xFF00BAFF), fontSize = 15.sp)) {
                        append(valueDesc)
                    }
                    // The "" default applies only when the marker is missing, which the contains
                    // check above already rules out.
                    append(template.substringAfter("{perksValueDesc}", ""))
                } else {
                    append(template)
                }
                // A non-empty tag is appended after two spaces in a smaller highlighted style, and
                // it shares the two-line limit with the description.
                if (privilege.tag.isNotEmpty()) {
                    append("  ")
                    withStyle(SpanStyle(color = Color(0xFF00BAFF), fontSize = 11.sp, fontWeight = FontWeight.Medium)) {
                        append(privilege.tag)
                    }
                }
            }
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xFF5B6283),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The switch does not flip itself: onCheckedChange only forwards to onClick, and the shown
        // position stays whatever checked the caller passes until the caller recomposes with a new
        // value.
        if (showSwitch) {
            Switch(
                checked = checked,
                onCheckedChange = { onClick?.invoke() },
                enabled = switchEnabled
            )
        } else if (showStatusIcon) {
            // Privileges of type 1 get a 60dp status icon; all other types get 30dp.
            Image(
                painter = painterResource(id = privilege.statusIcon),
                contentDescription = null,
                modifier = Modifier.size((if (privilege.type == 1) 60 else 30).dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Tile for one gift privilege: a cropped background fills the tile, with a 70dp icon at the top
 * and a one-line title at the bottom, kept apart by SpaceBetween.
 */
@Composable
fun VipPrivilegeItem(
    privilege: GiftItem,
    modifier: Modifier = Modifier
) {
    // The Box takes its size from the caller's modifier; VipScreen passes 104 by 108dp.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(id = privilege.background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 4.dp, top = 5.dp, end = 4.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A non-empty iconUrl is loaded remotely through Coil's AsyncImage; otherwise the
            // bundled icon resource is drawn.
            if (privilege.iconUrl.isNotEmpty()) {
                AsyncImage(
                    model = privilege.iconUrl,
                    contentDescription = privilege.title,
                    modifier = Modifier.size(70.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Image(
                    painter = painterResource(id = privilege.icon),
                    contentDescription = privilege.title,
                    modifier = Modifier.size(70.dp),
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                text = privilege.title,
                color = Color(0xFF9CA0C0),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Main VIP page. selectedLevel, always 1 to 3, changes when the carousel settles, when a banner is
 * tapped and when initialPage changes. Each change scrolls the carousel to a banner of that level
 * and swaps the background, privilege cards, detail rows and bottom buttons. While isPaying is
 * true, every purchase button and the mystery switch are disabled.
 */
@Composable
fun VipScreen(
    onBackClick: () -> Unit,
    vipPrivilegeItems: List<PerkGroup>,
    vipPrivilegeConfigList: List<CardGroup>,
    onVipUpgradeClick: (Int) -> Unit,
    onVipRenewClick: (Int) -> Unit,
    onVipPrivilegeClick: (Int) -> Unit,
    initialPage: Int,
    remainingSeconds: Int,
    nowSeconds: Long,
    diamondClaimable: Int,
    diamondClaimed: Int,
    mysteryEnabled: Int,
    isPaying: Boolean
) {
    // Banners are rebuilt each composition from localized plan names; index 0, 1 and 2 correspond
    // to levels 1, 2 and 3 everywhere on this screen.
    val vipPlans = listOf(
        BannerPlan(stringResource(id = R.string.vip_plan_1)),
        BannerPlan(stringResource(id = R.string.vip_plan_2)),
        BannerPlan(stringResource(id = R.string.vip_plan_3))
    )

    // Local copy of the remaining time, so it can tick down between updates from the caller.
    var countdownSeconds by remember { mutableIntStateOf(remainingSeconds) }
    // Starts at level 1 until the initialPage effect below clamps the held plan into range and
    // selects it.
    var selectedLevel by remember { mutableIntStateOf(1) }
    val planCount = vipPlans.size

    // A new remainingSeconds from the caller overwrites the local countdown and drops the ticks
    // already applied.
    LaunchedEffect(remainingSeconds) {
        countdownSeconds = remainingSeconds
    }

    // Counts the remaining VIP time down once a minute.
    LaunchedEffect(Unit) {
        // The loop lives as long as the screen is in composition and is cancelled with it. It
        // subtracts 60 only while the value is positive, so 150 becomes 90, then 30, then -30, and
        // then stays; any value at or below zero is shown as expired.
        while (true) {
            delay(60000L)
            if (countdownSeconds > 0) {
                countdownSeconds -= 60
            }
        }
    }

    // Levels 1 and 2 share one background; only level 3 has its own.
    val backgroundRes = when (selectedLevel) {
        1 -> R.drawable.vip_screen_bg
        2 -> R.drawable.vip_screen_bg
        3 -> R.drawable.vip_screen_bg_3
        else -> R.drawable.vip_screen_bg
    }

    val selectedPlanName = when (selectedLevel) {
        1 -> stringResource(id = R.string.vip_plan_1)
        2 -> stringResource(id = R.string.vip_plan_2)
        3 -> stringResource(id = R.string.vip_plan_3)
        else -> stringResource(id = R.string.vip_plan_1)
    }

    // Picks the card group whose vipType equals selectedLevel, using the first match if several
    // share a type; other levels use group 1, and no match gives an empty list, which hides the
    // card row below.
    val privilegeIcons by remember(selectedLevel, initialPage, vipPrivilegeConfigList) {
        derivedStateOf {
            when (selectedLevel) {
                1 -> vipPrivilegeConfigList.firstOrNull { it.vipType == 1 }?.items ?: emptyList()
                2 -> vipPrivilegeConfigList.firstOrNull { it.vipType == 2 }?.items ?: emptyList()
                3 -> vipPrivilegeConfigList.firstOrNull { it.vipType == 3 }?.items ?: emptyList()
                else -> vipPrivilegeConfigList.firstOrNull { it.vipType == 1 }?.items ?: emptyList()
            }
        }
    }
    // Same lookup for the detail rows: the first group with the selected vipType, group 1 for
    // other levels, and an empty list when nothing matches.
    val detailItems by remember(selectedLevel, initialPage, vipPrivilegeItems) {
        derivedStateOf {
            when (selectedLevel) {
                1 -> vipPrivilegeItems.firstOrNull { it.vipType == 1 }?.items ?: emptyList()
                2 -> vipPrivilegeItems.firstOrNull { it.vipType == 2 }?.items ?: emptyList()
                3 -> vipPrivilegeItems.firstOrNull { it.vipType == 3 }?.items ?: emptyList()
                else -> vipPrivilegeItems.firstOrNull { it.vipType == 1 }?.items ?: emptyList()
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF11121B))
    ) {
        // Drawn at full width with its own aspect ratio and anchored at the top, behind the
        // content column.
        Image(
            painter = painterResource(id = backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // weight(1f) gives this column all the height the bottom button column does not take,
            // so the buttons stay pinned above the navigation bar.
            Column(modifier = Modifier.weight(1f)) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(24.dp)
                            .align(Alignment.CenterStart)
                            .clickable { onBackClick() },
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = stringResource(id = R.string.vip_title),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // Endless banner carousel; it starts in the middle so it can be scrolled both ways.
                val listState = rememberLazyListState(initialFirstVisibleItemIndex = Int.MAX_VALUE / 2)
                // The side padding centres one 294dp banner: on a 360dp-wide screen (360 - 294) /
                // 2 = 33dp, while screens narrower than 326dp give less than 16 and are raised to
                // 16.
                val horizontalPadding = ((LocalConfiguration.current.screenWidthDp - 294) / 2).coerceAtLeast(16).dp
                // 304dp is one banner (294dp) plus the 10dp spacing, the step between the starts
                // of neighbouring banners, converted to pixels.
                val itemWidthPx = with(LocalDensity.current) { 304.dp.toPx() }

                // Selects the plan of the banner the carousel settled on.
                LaunchedEffect(listState, planCount, itemWidthPx) {
                    // Emits null while the list moves, so only the resting position counts. At
                    // rest, a first item scrolled out by more than half a step counts as gone and
                    // the next index is used. The start index Int.MAX_VALUE / 2 is 1073741823,
                    // which is divisible by 3, so it maps to level 1.
                    snapshotFlow {
                        if (listState.isScrollInProgress) {
                            null
                        } else {
                            val index = listState.firstVisibleItemIndex
                            if (listState.firstVisibleItemScrollOffset > itemWidthPx / 2) index + 1 else index
                        }
                    }.collect { index ->
                        if (index != null) {
                            // Maps an endless index back to a level: index 1073741825 leaves
                            // remainder 2, giving level 3.
                            selectedLevel = index % planCount + 1
                        }
                    }
                }

                // Forcing left-to-right keeps item order and scroll direction the same in
                // right-to-left locales, so the index arithmetic here holds in both.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        flingBehavior = rememberSnapFlingBehavior(listState)
                    ) {
                        // Lazy items are composed only when visible, so Int.MAX_VALUE entries make
                        // the row look endless; each index maps to a plan by its remainder modulo
                        // the plan count.
                        items(Int.MAX_VALUE) { index ->
                            val planIndex = index % planCount
                            val level = planIndex + 1
                            // isSelected is true for the held plan (level equals initialPage),
                            // isInitialPage for the viewed plan, and the initialPage argument
                            // receives the live countdown seconds.
                            VipBannerItem(
                                banner = vipPlans[planIndex],
                                vipIndex = level,
                                isSelected = level == initialPage,
                                isInitialPage = level == selectedLevel,
                                initialPage = countdownSeconds
                            ) {
                                // Tapping a banner selects its level, and the scroll effect below
                                // then brings a banner of that level into place.
                                selectedLevel = level
                            }
                        }
                    }
                }

                // Scrolls forward to the nearest banner of the selected plan; one already in place
                // stays (a full turn would still be moving when the VIP answer selects the held
                // plan, and its stop would select the plan it stopped on).
                LaunchedEffect(selectedLevel) {
                    // Works modulo planCount from the first visible index. Starting from
                    // 1073741823 (remainder 0), selecting level 3 targets 1073741825; from an
                    // index with remainder 2, selecting level 1 gives firstIndex - 2 + 0 + 3 =
                    // firstIndex + 1. When the target equals the current remainder, the target is
                    // the first visible index itself.
                    val targetOffset = selectedLevel - 1
                    val firstIndex = listState.firstVisibleItemIndex
                    val currentOffset = firstIndex % planCount
                    val targetIndex = if (targetOffset >= currentOffset) {
                        firstIndex - currentOffset + targetOffset
                    } else {
                        firstIndex - currentOffset + targetOffset + planCount
                    }
                    listState.animateScrollToItem(targetIndex)
                }

                // Runs on first composition and whenever the held plan changes; values such as 0
                // or 5 are clamped to 1 or 3 before being selected.
                LaunchedEffect(initialPage) {
                    selectedLevel = initialPage.coerceIn(1, 3)
                }

                // The heading uses one color for level 1 and another for levels 2 and 3.
                Text(
                    text = stringResource(id = R.string.vip_privilege_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    color = if (selectedLevel == 1) Color(0xFF9CA0C0) else Color(0xFFC4B399),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(id = R.drawable.vip_divider),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 5.dp, end = 20.dp)
                        .height(9.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                // The card row is left out entirely when the selected group has no cards, while
                // both dividers still show.
                if (privilegeIcons.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cards sit in a plain Row without scrolling, each 104dp wide with 10dp
                        // gaps, centred as a group.
                        for (item in privilegeIcons) {
                            VipPrivilegeItem(
                                privilege = item,
                                modifier = Modifier
                                    .width(104.dp)
                                    .height(108.dp)
                            )
                        }
                    }
                }
                Image(
                    painter = painterResource(id = R.drawable.vip_divider),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 5.dp, end = 20.dp)
                        .height(9.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                // Only this list scrolls vertically; the header, carousel and cards above it stay
                // fixed.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 5.dp, end = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    items(detailItems.size) { index ->
                        val privilege = detailItems[index]
                        // Status icons and the mystery switch appear only when the viewed plan is
                        // the held plan.
                        val isCurrentPlan = selectedLevel == initialPage
                        // The switch position comes from isMysteryPrivilegeOn and shows only for
                        // privilege type 11; taps on the row or the switch report the privilege
                        // type through onVipPrivilegeClick.
                        VipPrivilegeDetailItem(
                            privilege = privilege,
                            showStatusIcon = isCurrentPlan,
                            checked = isMysteryPrivilegeOn(initialPage, countdownSeconds, mysteryEnabled),
                            showSwitch = isCurrentPlan && privilege.type == 11,
                            switchEnabled = isMysterySwitchEnabled(initialPage, selectedLevel, countdownSeconds, isPaying),
                            onClick = { onVipPrivilegeClick(privilege.type) }
                        )
                    }
                }
            }

            // Derived flags for the bottom buttons; each remember is keyed on the values it reads,
            // so it is rebuilt when they change.
            val isCurrentLevel by remember(selectedLevel, initialPage) {
                derivedStateOf { selectedLevel == initialPage }
            }
            val isTopLevel by remember(selectedLevel) {
                derivedStateOf { selectedLevel == 3 }
            }
            val nextLevel by remember(selectedLevel) {
                // nextLevel would be 4 at level 3, but isTopLevel hides the upgrade button in that
                // case.
                derivedStateOf { selectedLevel + 1 }
            }
            val isLowerLevel by remember(initialPage, selectedLevel) {
                derivedStateOf { selectedLevel < initialPage }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(bottom = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Viewing a plan below the held one shows no buttons at all: holding level 2 and
                // viewing level 1 leaves the bottom area empty.
                if (!isLowerLevel) {
                    // For the held plan: a renew button, an upgrade button to the next level
                    // unless already at level 3, and the expiry countdown.
                    if (isCurrentLevel) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // The 274 and 368 weights split the row between renew and upgrade;
                            // when the upgrade button is hidden, the renew button takes the full
                            // width.
                            Box(
                                modifier = Modifier
                                    .weight(274f)
                                    .height(52.dp)
                                    .clickable(enabled = !isPaying) { onVipRenewClick(selectedLevel) }
                            ) {
                                // Level 3 shares its button background with the open button
                                // further down.
                                val renewBackgroundRes = when (selectedLevel) {
                                    1 -> R.drawable.vip_renew_bg_1
                                    2 -> R.drawable.vip_renew_bg_2
                                    3 -> R.drawable.vip_button_bg_3
                                    else -> R.drawable.vip_renew_bg_1
                                }
                                Image(
                                    painter = painterResource(id = renewBackgroundRes),
                                    contentDescription = null,
                                    modifier = Modifier.matchParentSize(),
                                    contentScale = ContentScale.Fit
                                )
                                Text(
                                    text = stringResource(id = R.string.vip_renew, selectedPlanName),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color(0xFF340A66),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            }
                            if (!isTopLevel) {
                                // nextLevel is only 2 or 3 here because level 3 skips this block;
                                // the empty name and default background cover any other value.
                                val nextPlanName = when (nextLevel) {
                                    2 -> stringResource(id = R.string.vip_plan_2)
                                    3 -> stringResource(id = R.string.vip_plan_3)
                                    else -> ""
                                }
                                val upgradeBackgroundRes = when (nextLevel) {
                                    2 -> R.drawable.vip_upgrade_bg_2
                                    3 -> R.drawable.vip_upgrade_bg_3
                                    else -> R.drawable.vip_upgrade_bg_2
                                }
                                // The upgrade button passes the next level, not the viewed one, to
                                // onVipUpgradeClick.
                                Box(
                                    modifier = Modifier
                                        .weight(368f)
                                        .height(52.dp)
                                        .clickable(enabled = !isPaying) { onVipUpgradeClick(nextLevel) }
                                ) {
                                    Image(
                                        painter = painterResource(id = upgradeBackgroundRes),
                                        contentDescription = null,
                                        modifier = Modifier.matchParentSize(),
                                        contentScale = ContentScale.Fit
                                    )
                                    Text(
                                        text = stringResource(id = R.string.vip_upgrade, nextPlanName),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color(0xFFFFD073),
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                        // Shows the expired text once the local countdown reaches zero or below.
                        Text(
                            text = stringResource(id = R.string.vip_expire_in, formatSecondsToDHM(countdownSeconds)),
                            modifier = Modifier.padding(top = 8.dp),
                            color = Color(0xFFFF4343),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        // For a plan above the held one: a single full-width button that opens the
                        // viewed plan.
                        val buyBackgroundRes = when (selectedLevel) {
                            1 -> R.drawable.vip_buy_bg_1
                            2 -> R.drawable.vip_buy_bg_2
                            3 -> R.drawable.vip_button_bg_3
                            else -> R.drawable.vip_buy_bg_1
                        }
                        // This button also reports through onVipUpgradeClick, passing the viewed
                        // level.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 13.dp)
                                .height(54.dp)
                                .clickable(enabled = !isPaying) { onVipUpgradeClick(selectedLevel) }
                        ) {
                            Image(
                                painter = painterResource(id = buyBackgroundRes),
                                contentDescription = null,
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = stringResource(id = R.string.vip_open, selectedPlanName),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color(0xFF340A66),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Keeps only 0 or 1; null and any other number become null, so 2 gives null.
 */
fun normalizeSwitchState(value: Int?): Int? = value?.takeIf { it == 0 || it == 1 }

/**
 * True only when both the held and the viewed plan are level 3, time remains and no payment is
 * running; VipScreen passes initialPage as vipLevel.
 */
fun isMysterySwitchEnabled(vipLevel: Int, selectedLevel: Int, remainingSeconds: Int, isPaying: Boolean): Boolean =
    vipLevel == 3 && selectedLevel == 3 && remainingSeconds > 0 && !isPaying

/**
 * Uses days and hours when at least a day is left, hours and minutes when at least an hour is
 * left, and minutes otherwise. For example, 90061 seconds gives 1 day 1 hour with the minute
 * dropped, 3700 gives 1 hour 1 minute, and 59 rounds down to 0 minutes. Zero or negative input
 * shows the expired text.
 */
@Composable
fun formatSecondsToDHM(seconds: Int): String {
    if (seconds <= 0) {
        return stringResource(id = R.string.vip_expired)
    }
    val totalSeconds = seconds.toLong()
    val days = totalSeconds / 86400
    val hours = totalSeconds % 86400 / 3600
    val minutes = totalSeconds % 3600 / 60
    return if (days > 0L) {
        stringResource(id = R.string.vip_time_days_hours, days, hours)
    } else if (hours > 0L) {
        stringResource(id = R.string.vip_time_hours_minutes, hours, minutes)
    } else {
        stringResource(id = R.string.vip_time_minutes, minutes)
    }
}

/**
 * Maps a vipType and a perk code to a drawable. Types 2 and 3 have their own tables, and any other
 * vipType uses the level 1 table. Codes outside 1 to 11 fall back to the table's first icon; code
 * 11 for type 2, and codes 10 and 11 in the level 1 table, map to that first icon as well.
 */
fun getPerkTitleRes(vipType: Int, perkCode: Int): Int = when (vipType) {
    2 -> when (perkCode) {
        1 -> R.drawable.vip_perk_icon_2_1
        2 -> R.drawable.vip_perk_icon_2_2
        3 -> R.drawable.vip_perk_icon_2_3
        4 -> R.drawable.vip_perk_icon_2_4
        5 -> R.drawable.vip_perk_icon_2_5
        6 -> R.drawable.vip_perk_icon_2_6
        7 -> R.drawable.vip_perk_icon_2_7
        8 -> R.drawable.vip_perk_icon_2_8
        9 -> R.drawable.vip_perk_icon_2_9
        10 -> R.drawable.vip_perk_icon_2_10
        11 -> R.drawable.vip_perk_icon_2_1
        else -> R.drawable.vip_perk_icon_2_1
    }
    3 -> when (perkCode) {
        1 -> R.drawable.vip_perk_icon_3_1
        2 -> R.drawable.vip_perk_icon_3_2
        3 -> R.drawable.vip_perk_icon_3_3
        4 -> R.drawable.vip_perk_icon_3_4
        5 -> R.drawable.vip_perk_icon_3_5
        6 -> R.drawable.vip_perk_icon_3_6
        7 -> R.drawable.vip_perk_icon_3_7
        8 -> R.drawable.vip_perk_icon_3_8
        9 -> R.drawable.vip_perk_icon_3_9
        10 -> R.drawable.vip_perk_icon_3_10
        11 -> R.drawable.vip_perk_icon_3_11
        else -> R.drawable.vip_perk_icon_3_1
    }
    else -> when (perkCode) {
        1 -> R.drawable.vip_perk_icon_1_1
        2 -> R.drawable.vip_perk_icon_1_2
        3 -> R.drawable.vip_perk_icon_1_3
        4 -> R.drawable.vip_perk_icon_1_4
        5 -> R.drawable.vip_perk_icon_1_5
        6 -> R.drawable.vip_perk_icon_1_6
        7 -> R.drawable.vip_perk_icon_1_7
        8 -> R.drawable.vip_perk_icon_1_8
        9 -> R.drawable.vip_perk_icon_1_9
        10 -> R.drawable.vip_perk_icon_1_1
        11 -> R.drawable.vip_perk_icon_1_1
        else -> R.drawable.vip_perk_icon_1_1
    }
}

/**
 * True only for a held level 3 with time left and mysteryEnabled exactly 1; any other flag value
 * counts as off.
 */
fun isMysteryPrivilegeOn(vipLevel: Int, remainingSeconds: Int, mysteryEnabled: Int): Boolean =
    vipLevel == 3 && remainingSeconds > 0 && mysteryEnabled == 1

/**
 * Returns the quote's storePriceCents as a dollar string, so 999 gives "$9.99" and 0 gives
 * "$0.00". Along the way it builds a purchase request for a non-blank storeProductId, asks
 * BillingManager to check that request, and subscribes to the store price map.
 */
@Composable
private fun rememberVipStorePrice(bean: VipPriceQuoteBean): String {
    val context = LocalContext.current
    val storeProductId = bean.storeProductId
    // Keyed on the product id, so the request is built once per id; a null or blank id gives no
    // request.
    val product = remember(storeProductId) {
        storeProductId?.takeUnless { it.isBlank() }?.let { PurchaseFlow.INSTANCE.createRequest(it) }
    }
    // Re-runs only when the request object changes, so recomposition does not repeat the store
    // query.
    LaunchedEffect(product) {
        if (product != null) {
            BillingManager.getInstance(context).checkRequests(listOf(product))
        }
    }
    // collectAsState makes this composable recompose whenever the repository's price map changes.
    val storePrices by StorePriceRepository.prices.collectAsState()
    if (product != null) {
        storePrices[priceKeyOf(product)]
    }
    // Locale.US keeps the decimal point the same regardless of the device locale.
    return String.format(Locale.US, "$%.2f", bean.storePriceCents / 100.0)
}

/**
 * Chooses the value text for a privilege row from localized strings supplied by the caller;
 * non-VIP users always get an empty string.
 */
fun buildPrivilegeValueText(
    privilege: VipPrivilegeDetail,
    isVip: Boolean,
    diamondAmount: Long,
    diamondClaimable: Int,
    diamondClaimed: Int,
    mysteryEnabled: Int,
    diamondClaimedText: String,
    diamondClaimableText: String,
    diamondLockedText: String,
    mysteryEnabledText: String,
    mysteryDisabledText: String
): String {
    if (!isVip) {
        return ""
    }
    // For type 1, claimed is checked before claimable, so with both flags at 1 the claimed text
    // wins, and anything else is locked. Type 11 shows the enabled text only when mysteryEnabled
    // is 1. All other types give an empty string.
    return when (privilege.type) {
        1 -> when {
            diamondClaimed == 1 -> diamondClaimedText
            diamondClaimable == 1 -> diamondClaimableText
            else -> diamondLockedText
        }
        11 -> if (mysteryEnabled == 1) mysteryEnabledText else mysteryDisabledText
        else -> ""
    }
}

/**
 * One 294 by 135dp carousel banner. isSelected switches between two artwork sets, and between a
 * status badge with an expiry line and a plain discount subtitle. vipIndex 1 to 3 picks the
 * artwork, badge and title color, with index 1 styling used for any other value.
 */
@Composable
fun VipBannerItem(
    banner: BannerPlan,
    vipIndex: Int,
    isSelected: Boolean,
    isInitialPage: Boolean,
    initialPage: Int,
    onClick: () -> Unit
) {
    val backgroundRes = if (isSelected) {
        when (vipIndex) {
            1 -> R.drawable.vip_banner_current_1
            2 -> R.drawable.vip_banner_current_2
            3 -> R.drawable.vip_banner_current_3
            else -> R.drawable.vip_banner_current_1
        }
    } else {
        when (vipIndex) {
            1 -> R.drawable.vip_banner_1
            2 -> R.drawable.vip_banner_2
            3 -> R.drawable.vip_banner_3
            else -> R.drawable.vip_banner_1
        }
    }
    val badgeRes = when (vipIndex) {
        1 -> R.drawable.vip_banner_badge_1
        2 -> R.drawable.vip_banner_badge_2
        3 -> R.drawable.vip_banner_badge_3
        else -> R.drawable.vip_banner_badge_1
    }
    val titleColor = when (vipIndex) {
        1 -> Color(0xFF545E7F)
        2 -> Color(0xFF433011)
        3 -> Color(0xFFF2C69A)
        else -> Color(0xFF545E7F)
    }
    val subtitle = if (isSelected) {
        when (vipIndex) {
            1 -> stringResource(id = R.string.vip_banner_status_1)
            2 -> stringResource(id = R.string.vip_banner_status_2)
            3 -> stringResource(id = R.string.vip_banner_status_3)
            else -> stringResource(id = R.string.vip_banner_status_1)
        }
    } else {
        // A non-selected banner fills its discount template with a fixed text per index; index 1
        // and any unknown index share one text.
        val discount = when (vipIndex) {
            2 -> "14"
            3 -> "15"
            else -> "13"
        }
        stringResource(id = R.string.vip_banner_discount, discount)
    }

    // The transparent rounded background draws nothing visible and does not clip; the tap area is
    // the full 294 by 135dp box.
    Box(
        modifier = Modifier
            .width(294.dp)
            .height(135.dp)
            .background(Color.Transparent, RoundedCornerShape(12.dp))
            .clickable { onClick() }
    ) {
        Image(
            painter = painterResource(id = backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        // The content block sits at the left edge, vertically centred. The selected label and the
        // column overlap in this Box, so the column gets a 24dp top padding when selected to sit
        // below the label.
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            if (isSelected) {
                Text(
                    text = stringResource(id = R.string.vip_banner_selected),
                    modifier = Modifier.padding(start = 20.dp, top = 13.dp),
                    color = Color.White,
                    fontSize = 10.sp
                )
            }
            Column(
                modifier = Modifier.padding(start = 16.dp, top = if (isSelected) 24.dp else 0.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The spacer plus the 25dp padding indent the title 33dp beyond the column's
                    // 16dp start padding.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = banner.title,
                        modifier = Modifier.padding(start = 25.dp),
                        color = titleColor,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                if (isSelected) {
                    // The badge image fills the padded box behind the subtitle, so the badge grows
                    // with the text length.
                    Box(modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)) {
                        Image(
                            painter = painterResource(id = badgeRes),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            text = subtitle,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 8.dp),
                            color = Color.White.copy(alpha = 0.9f),
                            fontSize = 13.sp,
                            lineHeight = 24.sp
                        )
                    }
                } else {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 13.sp,
                        lineHeight = 24.sp
                    )
                }
                // Only the selected banner shows the expiry line, formatting the seconds passed in
                // as initialPage.
                if (isSelected) {
                    Text(
                        text = stringResource(id = R.string.vip_expire_in, formatSecondsToDHM(initialPage)),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
