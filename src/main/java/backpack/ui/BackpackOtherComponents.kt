/*
 * Renders the backpack's "other" goods with Compose: a grid card, a bottom detail sheet and a
 * confirmation dialog. The card and the sheet share BackpackOtherCardFace, which shows an icon
 * image, a tier-specific ID frame or plain title text, with an optional tier badge.
 * BackpackOtherOverlays reads BackpackUiState to decide whether the sheet (chosen by
 * otherDetailBackpackId) and the dialog (pendingOtherAction) are composed, and it passes their
 * clicks to BackpackCallback. Most state comes from the passed-in UI state. Only the menu's
 * expanded flag, the typed confirm input and the asynchronously loaded frame asset are held
 * locally.
 */
@file:JvmName("BackpackOtherComponents")

package backpack.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backpack.BackpackCallback
import app.backpack.BackpackItemUiState
import app.backpack.BackpackOtherActionUi
import app.backpack.BackpackOtherRowUi
import app.backpack.BackpackOtherUi
import app.backpack.BackpackUiState
import app.backpack.DateFormatter
import app.colors.ColorPalette
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.common.HighlightedButtonBackground
import coil.compose.AsyncImage
import com.jalvivo.uniya.idshop.IdShopTierCache
import com.jalvivo.uniya.idshop.IdTierBadge
import com.jalvivo.uniya.idshop.PersonalIdFrame

/**
 * Palette values are read once, when the file's class is initialised, and are taken as Compose's
 * packed ULong colour form. A palette change at runtime is therefore not picked up here.
 */
private val textPrimary = Color(ColorPalette.getTextPrimary().toULong())
private val textSecondary = Color(ColorPalette.getTextSecondary().toULong())
private val scrim = Color(ColorPalette.getScrimColor().toULong())
private val sheetTop = Color(ColorPalette.getBackgroundTop().toULong())
private val sheetBottom = Color(ColorPalette.getBackgroundBottom().toULong())
/**
 * Card size limits: the card face is at most cardWidth square, and the card's action button is at
 * most cardHeight wide and rowSpacing tall.
 */
private val cardWidth = 105.dp
private val cardHeight = 93.dp
private val rowSpacing = 30.dp

@Composable
fun BackpackOtherGoodsCard(
    item: BackpackItemUiState,
    other: BackpackOtherUi,
    enabled: Boolean,
    onClick: () -> Unit,
    onActionClick: (BackpackOtherActionUi) -> Unit,
) {
    // BoxWithConstraints provides the grid cell's width, so the card can shrink in narrow cells
    // instead of overflowing.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Example: a 90dp cell gives a 90dp face, and a 200dp cell caps the face at 105dp.
        val cardSize = maxWidth.coerceAtMost(cardWidth)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The click handler has no indication, so tapping the face opens the item without a
            // ripple.
            BackpackOtherCardFace(
                item = item,
                other = other,
                size = cardSize,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() },
            )
            Spacer(Modifier.height(8.dp))
            // A null caption adds no text, but the 8dp spacer above it is still emitted.
            val caption = otherCaption(item, other)
            if (caption != null) {
                Text(
                    text = caption,
                    color = textPrimary,
                    fontSize = 11.67.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Only the first enabled action gets a button on the grid card; the detail sheet shows
            // every enabled action.
            val primaryAction = other.enabledActions.filterIsInstance<BackpackOtherActionUi>().firstOrNull()
            if (primaryAction != null) {
                Spacer(Modifier.height(8.dp))
                // Button width is the card size capped at 93dp, and height is 30dp. Example: a
                // 105dp card gives a 93x30dp button, and a 90dp card gives 90x30dp.
                OtherActionButton(
                    text = primaryAction.text,
                    enabled = enabled,
                    modifier = Modifier.size(cardSize.coerceAtMost(cardHeight), rowSpacing),
                    fontSize = 15,
                    onClick = { onActionClick(primaryAction) },
                )
            }
        }
    }
}

/**
 * Draws the square face used by both the grid card and the detail header. It has three tiers of
 * content: the item's icon URL, then an ID frame resolved from the title and badge tier, then the
 * bare title. The tier badge is drawn on top whenever badgeText is set.
 */
@Composable
private fun BackpackOtherCardFace(
    item: BackpackItemUiState,
    other: BackpackOtherUi,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    Box(modifier.size(size)) {
        // FillBounds stretches the background drawable to the square, whatever its own aspect
        // ratio.
        Image(
            painter = painterResource(DrawableIds.otherCardBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // A non-blank icon URL always takes priority, so the ID frame lookup below runs only for
        // icon-less items.
        if (!item.iconUrl.isBlank()) {
            AsyncImage(
                model = item.iconUrl,
                contentDescription = item.title,
                modifier = Modifier.align(Alignment.Center).size(size * 0.55f),
                contentScale = ContentScale.Fit,
            )
        } else {
            // badgeText serves two roles: it is the tier key for the frame lookup and the label of
            // the badge drawn below.
            val frameUrl = idPassFrameUrl(item.title, other.badgeText)
            if (frameUrl != null) {
                PersonalIdFrame(
                    item.title,
                    frameUrl,
                    ((size - 8.dp) / 3.4f).value,
                    Modifier.align(Alignment.Center),
                )
            } else {
                Text(
                    text = item.title,
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 6.dp),
                    color = textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        val tier = other.badgeText
        if (tier != null) {
            // Badge size is 30% of the face value, for example 31.5 on a 105dp card or 28.8 in the
            // sheet.
            IdTierBadge(tier, size.value * 0.3f, Modifier.align(Alignment.TopStart))
        }
    }
}

// Resolves the ID pass frame for all-digit item titles, loading it into the cache when missing.
@Composable
private fun idPassFrameUrl(number: String, tier: String?): String? {
    // Example: title "1234" with a tier qualifies, but "123" (too short) and "12a4" (non-digit) do
    // not, and nor does any title when the tier is null.
    val isIdNumber = tier != null && number.length >= 4 && number.all { it in '0'..'9' }
    // The state is keyed on tier and isIdNumber, so a new tier reads the cache again
    // synchronously. Changing only the title, while it still qualifies, keeps the frame already
    // found, because the asset depends on the tier alone.
    var frame by remember(tier, isIdNumber) {
        mutableStateOf(if (isIdNumber) IdShopTierCache.INSTANCE.getAsset(tier) else null)
    }
    // The effect runs only on a cache miss. The callback writes into the remembered state, which
    // recomposes the caller with the frame URL. Until then the caller falls back to drawing the
    // title text.
    LaunchedEffect(tier, isIdNumber) {
        if (isIdNumber && frame == null) {
            IdShopTierCache.INSTANCE.getAssetAsync(tier) { frame = it as IdShopTierCache.TierAsset?; Unit }
        }
    }
    return frame?.frameUrl
}

@Composable
fun BackpackOtherOverlays(
    uiState: BackpackUiState,
    handler: BackpackCallback,
) {
    // An empty otherDetailBackpackId never matches, even against an item whose backpackId is also
    // empty. Without a match, no sheet is shown.
    val detailItem = uiState.items.filterIsInstance<BackpackItemUiState>().firstOrNull {
        uiState.otherDetailBackpackId.isNotEmpty() && it.backpackId == uiState.otherDetailBackpackId
    }
    val detailOther = detailItem?.detail
    // The sheet needs both the item and its detail. An item that matches but has no detail shows
    // nothing.
    if (detailItem != null && detailOther != null) {
        BackpackOtherDetailSheet(
            item = detailItem,
            other = detailOther,
            enabled = !uiState.isActingOther,
            onDismiss = handler::onRefreshList,
            onActionClick = { handler.onNewPersonalId(detailItem.backpackId, it.action) },
        )
    }
    // The dialog is independent of the sheet, so both can be composed at once. The dialog's
    // BackHandler is registered later, so it gets back presses before the sheet's.
    val pendingAction = uiState.pendingOtherAction
    if (pendingAction != null) {
        BackpackOtherConfirmDialog(
            action = pendingAction,
            onConfirm = handler::onDismiss,
            onDismiss = handler::onOpenIdShop,
        )
    }
}

/**
 * Modal bottom sheet over a half-transparent scrim. Tapping the scrim or pressing back calls
 * onDismiss, and taps on the sheet itself are absorbed. Content runs top to bottom: a header with
 * the card face and inline rows, an optional scrollable block for long text, and a full-width
 * button per enabled action.
 */
@Composable
private fun BackpackOtherDetailSheet(
    item: BackpackItemUiState,
    other: BackpackOtherUi,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onActionClick: (BackpackOtherActionUi) -> Unit,
) {
    BackHandler(onBack = onDismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrim.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onDismiss() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The empty clickable on the sheet consumes taps, so they do not reach the scrim's dismiss
        // handler behind it.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                .background(Brush.verticalGradient(listOf(sheetTop, sheetBottom)))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { }
                .navigationBarsPadding()
                .padding(16.dp),
        ) {
            // Long plain-text rows are shown in the scrollable section below the header
            val (rowsWithInlineValue, rowsWithoutValue) = other.detailRows.filterIsInstance<BackpackOtherRowUi>().partition {
                // Example: a row with no timeMillis and a 25-character value goes to the scroll
                // block, while a 20-character value or any timed row stays inline in the header.
                !(it.timeMillis == null && it.value.length > 20)
            }

            Box(Modifier.fillMaxWidth()) {
                // The 32dp end padding keeps header text from running under the actions menu
                // aligned to TopEnd.
                Row(Modifier.fillMaxWidth().padding(end = 32.dp)) {
                    BackpackOtherCardFace(item, other, 96.dp)
                    Spacer(Modifier.width(14.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The title and count are shown only when there are no detail rows. With
                        // rows present, the rows replace them.
                        if (other.detailRows.filterIsInstance<BackpackOtherRowUi>().isEmpty()) {
                            Text(
                                text = item.title,
                                color = textPrimary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // Example: count 3 with showCount shows "x3" under the title.
                            if (other.showCount) {
                                Text(
                                    text = "x${item.count}",
                                    color = textSecondary,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                        for (row in rowsWithInlineValue) {
                            DetailRow(row)
                        }
                    }
                }
                // The top-right menu is built from disabledActions, while the bottom buttons are
                // built from enabledActions.
                if (other.disabledActions.filterIsInstance<BackpackOtherActionUi>().isNotEmpty()) {
                    MoreActionsMenu(
                        actions = other.disabledActions.filterIsInstance<BackpackOtherActionUi>(),
                        enabled = enabled,
                        onActionClick = onActionClick,
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
            }

            // The goods description appears only for items without detail rows, and a blank
            // description is treated as absent.
            val description = if (other.detailRows.filterIsInstance<BackpackOtherRowUi>().isEmpty() && !item.goodsDesc.isBlank()) item.goodsDesc else null

            // The scroll block and its 14dp spacer are omitted entirely when there is no long row
            // and no description.
            if (rowsWithoutValue.isNotEmpty() || description != null) {
                Spacer(Modifier.height(14.dp))
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (row in rowsWithoutValue) {
                        // An empty label emits no label line, leaving just the value text.
                        if (row.label.isNotEmpty()) {
                            Text(
                                text = row.label,
                                color = textPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        Text(
                            text = row.value,
                            color = textSecondary,
                            fontSize = 13.sp,
                            lineHeight = 19.sp,
                        )
                    }
                    description?.let {
                        Text(
                            text = it,
                            color = textSecondary,
                            fontSize = 13.sp,
                            lineHeight = 19.sp,
                        )
                    }
                }
            }

            // Each enabled action gets its own 14dp spacer and a 44dp full-width highlighted
            // button, in list order.
            for (primaryAction in other.enabledActions.filterIsInstance<BackpackOtherActionUi>()) {
                Spacer(Modifier.height(14.dp))
                OtherActionButton(
                    text = primaryAction.text,
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth().height(44.dp),
                    fontSize = 16,
                    highlighted = true,
                    onClick = { onActionClick(primaryAction) },
                )
            }
        }
    }
}

/**
 * Renders one inline header row. A timestamp is formatted with the device's default time zone and
 * locale, and otherwise the raw value is used. A non-empty label is combined with the text through
 * the backpackOtherDetailRow string resource.
 */
@Composable
private fun DetailRow(row: BackpackOtherRowUi) {
    val formatted = row.timeMillis?.let { DateFormatter.INSTANCE.formatTime(it, java.util.TimeZone.getDefault(), java.util.Locale.getDefault()) } ?: row.value
    val label = if (row.label.isNotEmpty()) stringResource(StringIds.backpackOtherDetailRow, row.label, formatted) else formatted
    Text(
        text = label,
        color = textPrimary,
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}

@Composable
private fun MoreActionsMenu(
    actions: List<BackpackOtherActionUi>,
    enabled: Boolean,
    onActionClick: (BackpackOtherActionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // expanded is remembered without a key, so it survives recompositions even if the actions list
    // changes.
    var expanded by remember { mutableStateOf(false) }
    val moreDescription = stringResource(StringIds.collectActionMore)

    // A single recycle action is shown as a direct icon button instead of a menu
    val only = actions.singleOrNull()
    if (only?.action == "RECYCLE") {
        Box(
            modifier = modifier
                .size(44.dp)
                .semantics { contentDescription = only.text }
                .clickable(enabled = enabled) { onActionClick(only) },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painterResource(DrawableIds.actionRecycle),
                contentDescription = null,
                modifier = Modifier.size(28.dp).alpha(if (enabled) 1f else 0.5f),
            )
        }
        // The early return skips the menu, so the dropdown composable is never created for the
        // recycle case.
        return
    }

    Box(modifier = modifier) {
        Text(
            text = "\u2022\u2022\u2022",
            modifier = Modifier
                .semantics { contentDescription = moreDescription }
                .clickable(enabled = enabled) {
                    // A single action that is not "RECYCLE" fires straight from the three-dot
                    // text, without opening a one-item menu.
                    if (actions.size == 1) {
                        onActionClick(actions.first())
                    } else {
                        expanded = true
                    }
                }
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // The menu closes on an outside tap through onDismissRequest, or on item selection, which
        // clears expanded before calling the action.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            for (secondaryAction in actions) {
                DropdownMenuItem(
                    text = {
                        Text(secondaryAction.text)
                    },
                    onClick = {
                        expanded = false
                        onActionClick(secondaryAction)
                    },
                )
            }
        }
    }
}

/**
 * Shared action button. Alpha at half when disabled applies to the whole box, so the background
 * and the text fade together. The clickable has no ripple, and its enabled flag blocks taps while
 * disabled. highlighted swaps the drawable background for HighlightedButtonBackground.
 */
@Composable
private fun OtherActionButton(
    text: String,
    enabled: Boolean,
    modifier: Modifier,
    fontSize: Int,
    highlighted: Boolean = false,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
            ) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        if (highlighted) {
            HighlightedButtonBackground(Modifier.fillMaxSize())
        } else {
            Image(
                painter = painterResource(DrawableIds.actionButtonBackground),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
        // The text is drawn after the background so it sits on top. Long labels are cut to one
        // line with an ellipsis.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp),
            color = textPrimary,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Centred confirmation dialog for a pending action. A null title or message becomes empty, and a
 * blank message hides its block. When the action has a confirmInput code, the user must type input
 * until action.matchesInput accepts it before Confirm is enabled. Cancel is always enabled.
 */
@Composable
private fun BackpackOtherConfirmDialog(
    action: BackpackOtherActionUi,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val title = action.confirmTitle ?: ""
    val message = action.confirmText ?: ""
    // The typed text is keyed on action, so a different pending action starts from an empty field.
    var input by remember(action) { mutableStateOf("") }
    BackHandler(onBack = onDismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrim.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onDismiss() },
        contentAlignment = Alignment.Center,
    ) {
        // The empty clickable on the 300dp panel keeps taps inside the dialog from reaching the
        // scrim's dismiss handler.
        Box(
            Modifier
                .width(300.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { },
        ) {
            Image(
                painter = painterResource(DrawableIds.confirmDialogBackground),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    color = textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                if (!message.isBlank()) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = message,
                        modifier = Modifier.fillMaxWidth(),
                        color = textPrimary.copy(alpha = 0.85f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                    )
                }
                action.confirmInput?.let { confirmCode ->
                    Spacer(Modifier.height(14.dp))
                    Text(
                        text = action.confirmInputHint ?: confirmCode,
                        modifier = Modifier.fillMaxWidth(),
                        color = textPrimary.copy(alpha = 0.75f),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(8.dp))
                    ConfirmInputField(
                        value = input,
                        onValueChange = { input = it },
                        numeric = confirmCode.all { it in '0'..'9' },
                    )
                }
                Spacer(Modifier.height(22.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    OtherActionButton(
                        text = stringResource(StringIds.commonCancel),
                        enabled = true,
                        modifier = Modifier.weight(1f).height(40.dp),
                        fontSize = 15,
                        onClick = onDismiss,
                    )
                    OtherActionButton(
                        text = stringResource(StringIds.commonConfirm),
                        enabled = action.matchesInput(input),
                        modifier = Modifier.weight(1f).height(40.dp),
                        fontSize = 15,
                        onClick = onConfirm,
                    )
                }
            }
        }
    }
}

/**
 * Single-line code entry field on a faint tinted rounded background with centred text.
 */
@Composable
private fun ConfirmInputField(
    value: String,
    onValueChange: (String) -> Unit,
    numeric: Boolean,
) {
    // Layout direction is forced to left-to-right so the code field keeps that layout in
    // right-to-left locales as well.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(textPrimary.copy(alpha = 0.1f))
                .padding(horizontal = 10.dp, vertical = 9.dp),
            textStyle = TextStyle(
                color = textPrimary,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Ascii,
            ),
            singleLine = true,
            cursorBrush = SolidColor(textPrimary),
        )
    }
}

/**
 * Builds the grid card's caption, or null for none. Icon items show the title, formatted with the
 * count through commonWithX when showCount is set. Icon-less items prefer subtitle, then
 * "x<count>". Example: no icon, null subtitle, showCount and count 3 gives "x3", and with
 * showCount off it gives null.
 */
@Composable
private fun otherCaption(
    item: BackpackItemUiState,
    other: BackpackOtherUi,
): String? {
    val count = if (other.showCount) item.count else null
    return if (!item.iconUrl.isBlank()) {
        count?.let {
            stringResource(StringIds.commonWithX, item.title, it)
        } ?: item.title
    } else {
        other.subtitle ?: count?.let { "x$it" }
    }
}
