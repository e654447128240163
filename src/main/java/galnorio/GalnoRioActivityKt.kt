/*
 * Builds the Jetpack Compose UI for a family group chat screen. It shows a top bar, an enter-room
 * strip, a scrolling message list with floating side buttons, and an input area that is either a
 * mute notice or an input bar with optional emoji and more-menu panels. GalnoRioScreen is the only
 * public entry point: it reads a GalnoRioUiState plus caller-owned inputText and keeps only local
 * UI state, namely which panel is open and which image is previewed. Text edits leave through
 * onInputTextChange and come back as inputText. Sending passes through the outgoing translation
 * controller, which hands its text to onSendMessage, while GalnoRioMessageItem draws each entry
 * and routes image taps to the preview dialog.
 */
package galnorio

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.R
import friendlist.ChatTranslationLine
import friendlist.IncomingTranslationSwitch
import friendlist.OutgoingTranslationPreview
import friendlist.OutgoingTranslationSwitch
import friendlist.chatTranslationAvailable
import friendlist.rememberChatTranslation
import friendlist.rememberOutgoingTranslation
import app.family2.GalnoRioUiState
import app.family2.GroupTipsFormatter
import coil.compose.AsyncImage
import common.R as CommonR
import app.widget.AppDialog
import emoji.EmojiData
import app.style.ColorfulNameText
import app.im.TextTrimmer
import app.update.AppUpdateManager

/**
 * Width and height of the enter-room and family side buttons; the optional extra button uses its
 * own smaller image size instead.
 */
private val SideButtonSize = 52.dp

/**
 * Draws a 56dp title row: back icon on the left, the title between two equal-weight spacers, then
 * the incoming-translation switch and the QR icon on the right.
 */
@Composable
private fun GalnoRioTopBar(
    title: String,
    onBackClick: () -> Unit,
    onQrCodeClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_family_chat_back),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { onBackClick() },
            tint = Color.White
        )

        // A fixed 36dp gap is added after the back icon only when chatTranslationAvailable()
        // returns true; the weighted spacers then split whatever width is left, so this changes
        // where the title lands.
        if (chatTranslationAvailable()) {
            Spacer(modifier = Modifier.width(36.dp))
        }

        // This spacer and the one after the title both have weight 1f, so each receives an equal
        // share of the leftover row width.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp
        )

        Spacer(modifier = Modifier.weight(1f))

        // Sits between the title's right spacer and the QR icon, with 12dp end padding separating
        // it from the icon.
        IncomingTranslationSwitch(modifier = Modifier.padding(end = 12.dp))

        Image(
            painter = painterResource(R.drawable.ic_family_chat_qr_code),
            contentDescription = null,
            modifier = Modifier
                .size(width = 19.dp, height = 18.67.dp)
                .clickable { onQrCodeClick() }
        )
    }
}

/**
 * Full-width 36dp strip on a translucent black background; a tap anywhere on it calls onClick.
 */
@Composable
private fun FamilyEnterRoomBar(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(Color(0x40000000))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The label is the localized family_enter_room string with a literal " >" suffix appended
        // in code, not taken from resources.
        Text(
            text = stringResource(R.string.family_enter_room) + " >",
            color = Color(0xFFFFE08A),
            fontSize = 13.sp
        )
    }
}

/**
 * Shows a 200dp panel of swipeable emoji pages with a bar-style page indicator; emoji taps and the
 * delete key are passed straight through to each page's grid.
 */
@Composable
private fun GalnoRioEmojiPanel(
    onEmojiClick: (String) -> Unit,
    onDelete: () -> Unit
) {
    // Three lists from EmojiData become three pages; empty strings are dropped from each list so
    // no blank cells appear. The lists are rebuilt on every recomposition of this panel.
    val sets = listOf(EmojiData.primaryList(), EmojiData.secondaryList(), EmojiData.extraList()).map { list ->
        list.filter { it.isNotEmpty() }
    }
    // pageCount is a lambda read by the pager; it yields 3 here because sets always holds three
    // lists, even if one becomes empty after filtering.
    val pagerState = rememberPagerState(pageCount = { sets.size })

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(Color(0x33000000))
    ) {
        // Takes all height left after the indicator row via weight(1f); each page index maps
        // directly to the list at that position in sets.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { index ->
            GalnoRioEmojiGrid(sets[index], onEmojiClick, onDelete)
        }

        // Page indicator
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // One 12x4dp bar per page; the bar whose index equals pagerState.currentPage is fully
            // white, the rest are 30% white.
            for (i in sets.indices) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(width = 12.dp, height = 4.dp)
                        .background(
                            if (pagerState.currentPage == i) Color.White else Color.White.copy(alpha = 0.3f),
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }
    }
}

/**
 * Lays out one page of emojis in a 7-column grid with 4dp spacing, followed by one delete cell;
 * each cell's tap is routed by its string value.
 */
@Composable
private fun GalnoRioEmojiGrid(
    emojis: List<String>,
    onEmojiClick: (String) -> Unit,
    onDelete: () -> Unit
) {
    // The last cell of every page is the delete key
    val cells = emojis + listOf("DELETE")
    // With 7 fixed columns, a page of 20 emojis plus the delete cell gives 21 cells, filling
    // exactly 3 rows; 21 emojis would push the delete key alone onto a fourth row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(cells) { emoji ->
            Box(
                modifier = Modifier.clickable {
                    // The delete key is recognised only by the exact string "DELETE", so an emoji
                    // entry equal to that string would also call onDelete instead of inserting
                    // text.
                    if (emoji == "DELETE") onDelete() else onEmojiClick(emoji)
                },
                contentAlignment = Alignment.Center
            ) {
                // The delete cell is shown as a backspace glyph; every other cell shows its own
                // string unchanged.
                Text(text = if (emoji == "DELETE") "⌫" else emoji)
            }
        }
    }
}

/**
 * Stacks the enter-room and family image buttons 12dp apart, plus an optional labelled extra
 * button; the caller positions the column through modifier, to which 8dp end and 26dp bottom
 * padding are added.
 */
@Composable
private fun FamilySideButtons(
    onEnterRoomClick: () -> Unit,
    onFamilyClick: () -> Unit,
    modifier: Modifier = Modifier,
    showExtraButton: Boolean = false,
    onExtraClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(end = 8.dp, bottom = 26.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_family_side_enter_room),
            contentDescription = null,
            modifier = Modifier
                .size(SideButtonSize)
                .clickable { onEnterRoomClick() }
        )

        Image(
            painter = painterResource(R.drawable.ic_family_side_family),
            contentDescription = null,
            modifier = Modifier
                .size(SideButtonSize)
                .clickable { onFamilyClick() }
        )

        // Drawn only when showExtraButton is true; GalnoRioScreen calls this without that
        // argument, so there the default false applies.
        if (showExtraButton) {
            // The whole icon-and-label column is one clickable target, so tapping either the image
            // or the text calls onExtraClick.
            Column(
                modifier = Modifier.clickable { onExtraClick() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_family_side_extra),
                    contentDescription = null,
                    modifier = Modifier.size(width = 30.dp, height = 35.33.dp)
                )
                Text(
                    text = stringResource(R.string.family_side_extra),
                    color = Color(0xFFBFBFBF),
                    fontSize = 12.44.sp
                )
            }
        }
    }
}

/**
 * Full-screen black dialog that shows one image by URL and lets the user pinch-zoom and pan it; a
 * single tap dismisses it and a double tap resets the transform.
 */
@Composable
private fun GalnoRioImagePreviewDialog(imageUrl: String, onDismiss: () -> Unit) {
    // Zoom factor for both axes, where 1f is the image's fitted size; because the dialog is only
    // composed while a URL is set, this starts again at 1f each time it opens.
    var scale by remember { mutableStateOf(1f) }
    // Pan offsets in pixels, fed straight into the graphics layer's translation; they start at
    // zero and accumulate every pan delta.
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }

    // These DialogProperties ask for dismissal on back press and outside tap, and turn off the
    // platform default width so the black box can span the screen.
    AppDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .pointerInput(Unit) {
                    // Tap handling sits on the outer box while the image has its own transform
                    // detector; a double tap restores scale 1 and zero offsets, a single tap calls
                    // onDismiss.
                    detectTapGestures(
                        onDoubleTap = {
                            scale = 1f
                            offsetX = 0f
                            offsetY = 0f
                        },
                        onTap = { onDismiss() }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // graphicsLayer changes only how the image is drawn, not its measured size, so zooming
            // and panning never resize or move the surrounding layout.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = offsetX,
                        translationY = offsetY
                    )
                    .pointerInput(Unit) {
                        // Each gesture event multiplies the scale by the zoom delta and adds the
                        // pan delta unscaled; for example zooms of 1.5 then 2 give a scale of 3.
                        // Centroid and rotation are ignored.
                        detectTransformGestures { _, pan, zoom, _ ->
                            scale *= zoom
                            offsetX += pan.x
                            offsetY += pan.y
                        }
                    },
                placeholder = painterResource(CommonR.drawable.preview_placeholder),
                error = painterResource(CommonR.drawable.preview_placeholder),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Renders the input row: a rounded field holding the @ button, the text entry with its hint, the
 * outgoing-translation switch and the emoji icon, then a send or more button chosen by whether
 * inputText is empty. It holds no state; every edit and tap goes to a callback.
 */
@Composable
private fun GalnoRioInputBar(
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onAtClick: () -> Unit,
    onEmojiClick: () -> Unit,
    onMoreClick: () -> Unit,
    onSendClick: () -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1A1A2E))
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inner pill of weight 1f; the send or more button sits outside it, 12dp to the right, so
        // the pill shrinks to leave room for it.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(32.67.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2A2A3E)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The @ pill shares the 32.67dp height and 20dp corner clip of the field around it, so
            // it fills the field's left end.
            Box(
                modifier = Modifier
                    .size(width = 52.67.dp, height = 32.67.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Brush.horizontalGradient(listOf(Color(0xFF158EFF), Color(0xFF09C8FF))))
                    .clickable { onAtClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "@",
                    color = Color(0xFF111222),
                    fontSize = 20.sp
                )
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                // The hint is drawn in the same box underneath the text field and only while
                // inputText is empty, serving as a placeholder since BasicTextField has no
                // placeholder parameter.
                if (inputText.isEmpty()) {
                    Text(
                        text = stringResource(R.string.family_chat_input_hint),
                        color = Color(0xFFBFBFBF),
                        fontSize = 14.3.sp
                    )
                }

                // singleLine keeps the entry to one line; focus changes are reported as a plain
                // Boolean so the screen can close its panels when the field gains focus.
                BasicTextField(
                    value = inputText,
                    onValueChange = onInputTextChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState -> onFocusChanged(focusState.isFocused) },
                    textStyle = TextStyle(color = Color.White, fontSize = 14.3.sp),
                    singleLine = true,
                    cursorBrush = SolidColor(Color.White)
                )
            }

            OutgoingTranslationSwitch(modifier = Modifier.padding(end = 8.dp))

            Image(
                painter = painterResource(R.drawable.ic_family_chat_emoji),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(22.33.dp)
                    .clickable { onEmojiClick() }
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Non-empty text shows the send image and empty text shows the round more button; text
        // made only of spaces still counts as non-empty here, but the screen's send handler
        // ignores blank text.
        if (inputText.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.ic_family_chat_send),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clickable { onSendClick() }
            )
        } else {
            Box(
                modifier = Modifier
                    .size(32.67.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF2A2A3E))
                    .clickable { onMoreClick() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_family_chat_more),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color(0xFFFFFFFF)
                )
            }
        }
    }
}

/**
 * Shows two 55dp rounded tiles, camera then album, 16dp apart; each tile only forwards its tap to
 * the matching callback.
 */
@Composable
private fun GalnoRioMoreMenuPanel(
    onCameraClick: () -> Unit,
    onAlbumClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        Box(
            modifier = Modifier
                .size(55.dp)
                .background(Color(0xFF2C2C2C), RoundedCornerShape(12.dp))
                .clickable { onCameraClick() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_family_chat_camera),
                contentDescription = null,
                modifier = Modifier.size(width = 29.dp, height = 28.dp)
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        Box(
            modifier = Modifier
                .size(55.dp)
                .background(Color(0xFF2C2C2C), RoundedCornerShape(12.dp))
                .clickable { onAlbumClick() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_family_chat_album),
                contentDescription = null,
                modifier = Modifier.size(width = 30.dp, height = 28.dp)
            )
        }
    }
}

/**
 * Draws one chat entry in one of three forms: a centered tip for revoked messages, a right-aligned
 * block for the current user's messages, or a left-aligned block with role badge and mention text
 * for others. Text bubbles may get a translation line underneath.
 */
@Composable
private fun GalnoRioMessageItem(
    message: GalnoRioMessage,
    currentUserId: String,
    onImageClick: (String) -> Unit
) {
    // Revoked messages return early after drawing the tip, so none of the sender, image or
    // translation layout below runs for them.
    if (message.isRevoked) {
        val tipRes = GroupTipsFormatter.INSTANCE.typeToStringRes(message.tipsType)
        // stringResource never yields null, so the fallback to message.content is reached only
        // when typeToStringRes returns null; otherwise the resource is formatted with tipsText.
        val tipText = (if (tipRes == null) null else stringResource(tipRes, message.tipsText)) ?: message.content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFF2A2A3E))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    text = tipText,
                    color = Color(0xFFBFBFBF),
                    fontSize = 12.sp
                )
            }
        }
        return
    }

    // A message is drawn as an image only when type is 2 and imageUrl is neither null nor empty; a
    // type-2 message without a URL falls through to the text bubble. This check is what makes the
    // later imageUrl!! calls hold.
    val isImage = message.type == 2 && !message.imageUrl.isNullOrEmpty()
    // Ownership is decided by plain string equality of senderId with the current user's id; equal
    // values put the message on the right.
    val isMine = message.senderId == currentUserId
    val context: Context = LocalContext.current
    // System notices open the update flow when their bubble is tapped
    val bubbleModifier = if (message.isSystemNotice) {
        // Opens AppUpdateManager.showUpdate with the composition's context; other messages get the
        // plain Modifier, so their bubbles do not react to taps.
        Modifier.clickable { AppUpdateManager.showUpdate(context) }
    } else {
        Modifier
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp)
    ) {
        // Both branches put the sender row 20dp below the previous item, with a 34.67dp avatar and
        // a 6dp gap; the content row is then indented 40.67dp on the avatar side, which is 34.67 +
        // 6, so bubbles line up with the name.
        if (isMine) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Own messages show name then avatar, with no role badge and no mention
                    // prefix.
                    ColorfulNameText(message.nickname, null, Color(0xFFE0E0E0), 12.44.sp, usernameForStyle = message.senderId)
                    Spacer(modifier = Modifier.width(6.dp))
                    // An empty avatar string becomes a null model, so no request is built from an
                    // empty URL and the image_placeholder drawable is shown instead.
                    AsyncImage(
                        model = message.avatar.ifEmpty { null },
                        contentDescription = null,
                        modifier = Modifier
                            .size(34.67.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(CommonR.drawable.image_placeholder),
                        error = painterResource(CommonR.drawable.image_placeholder),
                        contentScale = ContentScale.Crop
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 40.67.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    if (isImage) {
                        // The clipping box caps the image at 150x200dp while the image itself is
                        // at least 100x100dp; Crop fills that area and cuts off whatever
                        // overflows.
                        Box(
                            modifier = Modifier
                                .widthIn(max = 150.dp)
                                .heightIn(max = 200.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable { onImageClick(message.imageUrl!!) }
                        ) {
                            AsyncImage(
                                model = message.imageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .widthIn(min = 100.dp, max = 150.dp)
                                    .heightIn(min = 100.dp, max = 200.dp),
                                placeholder = painterResource(CommonR.drawable.image_placeholder),
                                error = painterResource(CommonR.drawable.image_placeholder),
                                contentScale = ContentScale.Crop
                            )
                        }
                    } else {
                        // The cache key prefixes the message id with "family:"; translation is
                        // enabled only for type 1 messages that are not system notices, and a null
                        // result means no translation line is drawn.
                        val translation = rememberChatTranslation(
                            "family:" + message.id,
                            message.content,
                            message.type == 1 && !message.isSystemNotice
                        )
                        Column(horizontalAlignment = Alignment.End) {
                            // bubbleModifier comes after clip and background but before the inner
                            // padding, so the tappable area covers the whole colored bubble
                            // including its padding.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.89.dp))
                                    .background(Color(0xFF00CDD5))
                                    .then(bubbleModifier)
                                    .padding(horizontal = 12.dp, vertical = 8.dp)
                            ) {
                                Text(
                                    text = message.content,
                                    color = Color.White,
                                    fontSize = 12.73.sp
                                )
                            }
                            if (translation != null) {
                                ChatTranslationLine(translation)
                            }
                        }
                    }
                }
            }
        } else {
            // Other users' messages put the avatar first, then an optional role badge and the
            // name, which takes the rest of the row through weight(1f).
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = message.avatar.ifEmpty { null },
                        contentDescription = null,
                        modifier = Modifier
                            .size(34.67.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(CommonR.drawable.image_placeholder),
                        error = painterResource(CommonR.drawable.image_placeholder),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The badge appears only for a non-empty roleLabel; it is orange when isOwner
                    // is true and green otherwise, and is followed by a 4dp gap.
                    if (message.roleLabel.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .size(18.dp)
                                .clip(CircleShape)
                                .background(Color(if (message.isOwner) 0xFFFF6A21 else 0xFF249632)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = message.roleLabel,
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    ColorfulNameText(
                        message.nickname,
                        null,
                        Color(0xFFE0E0E0),
                        12.44.sp,
                        Modifier.weight(1f),
                        usernameForStyle = message.senderId
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 40.67.dp)
                ) {
                    if (isImage) {
                        Box(
                            modifier = Modifier
                                .widthIn(max = 150.dp)
                                .heightIn(max = 200.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable { onImageClick(message.imageUrl!!) }
                        ) {
                            AsyncImage(
                                model = message.imageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .widthIn(min = 100.dp, max = 150.dp)
                                    .heightIn(min = 100.dp, max = 200.dp),
                                placeholder = painterResource(CommonR.drawable.image_placeholder),
                                error = painterResource(CommonR.drawable.image_placeholder),
                                contentScale = ContentScale.Crop
                            )
                        }
                    } else {
                        val translation = rememberChatTranslation(
                            "family:" + message.id,
                            message.content,
                            message.type == 1 && !message.isSystemNotice
                        )
                        Column(horizontalAlignment = Alignment.Start) {
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.89.dp))
                                    .background(Color(0xFF2A2A3E))
                                    .then(bubbleModifier)
                                    .padding(horizontal = 12.dp, vertical = 8.dp)
                            ) {
                                // When mentionText is set it is drawn in light blue before the
                                // content, separated by one space, as a single annotated text;
                                // both spans keep the 12.73sp size of the plain branch.
                                if (message.mentionText.isNotEmpty()) {
                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(SpanStyle(color = Color(0xFF61C5FF), fontSize = 12.73.sp)) {
                                                append(message.mentionText)
                                            }
                                            append(" ")
                                            withStyle(SpanStyle(color = Color.White, fontSize = 12.73.sp)) {
                                                append(message.content)
                                            }
                                        }
                                    )
                                } else {
                                    Text(
                                        text = message.content,
                                        color = Color.White,
                                        fontSize = 12.73.sp
                                    )
                                }
                            }
                            if (translation != null) {
                                ChatTranslationLine(translation)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Assembles the whole chat screen from uiState and the caller-owned inputText, holding only which
 * bottom panel is open and which image is previewed. The list scrolls to the newest message, asks
 * for older history through a loader row at its top, and a background tap closes panels and the
 * keyboard. When mute-all is active, the input bar and both panels give way to a disabled notice.
 */
@Composable
fun GalnoRioScreen(
    uiState: GalnoRioUiState,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onQrCodeClick: () -> Unit,
    onFamilyClick: () -> Unit,
    onEnterRoomClick: () -> Unit,
    onAtClick: () -> Unit,
    onSendMessage: (String) -> Unit,
    onLoadMore: () -> Unit,
    onCameraClick: () -> Unit,
    onAlbumClick: () -> Unit
) {
    // The emoji panel and the more menu are kept mutually exclusive by the click handlers below:
    // opening one always sets the other to false.
    var showEmojiPanel by remember { mutableStateOf(false) }
    var showMoreMenu by remember { mutableStateOf(false) }
    // Non-null while an image preview is open; the dialog's dismiss sets it back to null.
    var previewImageUrl by remember { mutableStateOf<String?>(null) }

    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Built from the current inputText; the same controller is passed to
    // OutgoingTranslationPreview and used by the send handler.
    val sendController = rememberOutgoingTranslation(inputText)

    // The dialog is composed only while a URL is set, so its zoom and pan state are dropped on
    // dismiss.
    if (previewImageUrl != null) {
        GalnoRioImagePreviewDialog(previewImageUrl!!, onDismiss = { previewImageUrl = null })
    }

    // Keep the newest message in view
    LaunchedEffect(uiState.messageList.size) {
        // Keyed on list size, so it reruns whenever the count changes, including when older
        // history is added; for example 30 messages with a loader row scroll to index 30, the last
        // message. Edits that keep the count unchanged do not trigger it.
        if (uiState.messageList.isNotEmpty()) {
            // The last message index is computed from the message count plus the loader row, if shown.
            listState.animateScrollToItem(uiState.messageList.size - 1 + if (uiState.hasMoreHistory()) 1 else 0)
        }
    }

    // Reruns when either panel flag changes; if a panel has just opened, the list scrolls to the
    // last message with the same index rule, since the panel takes height away from the list.
    LaunchedEffect(showEmojiPanel, showMoreMenu) {
        if ((showEmojiPanel || showMoreMenu) && uiState.messageList.isNotEmpty()) {
            listState.animateScrollToItem(uiState.messageList.size - 1 + if (uiState.hasMoreHistory()) 1 else 0)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1A1A2E))
            .pointerInput(Unit) {
                // Taps that no child consumes clear focus, hide the keyboard and close both
                // panels.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        showEmojiPanel = false
                        showMoreMenu = false
                    }
                )
            }
    ) {
        // Status bar, navigation bar and IME insets are applied to the column, so the input bar
        // stays above the keyboard when it is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
        ) {
            GalnoRioTopBar(
                title = uiState.groupName,
                onBackClick = onBackClick,
                onQrCodeClick = onQrCodeClick
            )

            FamilyEnterRoomBar(onEnterRoomClick)

            // The progress row is a separate child above the list, so showing it shrinks the list
            // area by its height.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
            }

            // The list box takes all height left after the bars and panels; the side buttons are
            // overlaid at its bottom-end corner and draw on top of list content.
            Box(modifier = Modifier.weight(1f)) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 12.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The loader row is index 0 only when more history exists and the list is not
                    // empty, which is why the scroll index adds 1 in that case.
                    if (uiState.hasMoreHistory() && uiState.messageList.isNotEmpty()) {
                        item {
                            // Runs when the lazy list composes the loader row and again whenever
                            // the message count changes while it stays composed; each run calls
                            // onLoadMore once.
                            LaunchedEffect(uiState.messageList.size) {
                                onLoadMore()
                            }
                        }
                    }
                    // Messages are laid out in list order with no item keys, so each item's
                    // identity follows its position.
                    items(uiState.messageList) { message ->
                        GalnoRioMessageItem(
                            message = message,
                            currentUserId = uiState.myUserId,
                            onImageClick = { previewImageUrl = it }
                        )
                    }
                }

                FamilySideButtons(
                    onEnterRoomClick,
                    onFamilyClick,
                    Modifier.align(Alignment.BottomEnd)
                )
            }

            // Mute-all replaces the translation preview and input bar with a notice; the panel
            // conditions below also test it, so an open panel is hidden while mute-all is on even
            // though its flag stays set.
            if (uiState.isMuteAllActive) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF1A1A2E))
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.family_chat_input_disabled),
                        color = Color(0xFFBFBFBF),
                        fontSize = 14.sp
                    )
                }
            } else {
                OutgoingTranslationPreview(
                    sendController,
                    Modifier
                        .background(Color(0xFF1A1A2E))
                        .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                )

                // The emoji and more handlers hide the keyboard, clear focus and close the other
                // panel before toggling their own, so at most one panel is open at a time.
                GalnoRioInputBar(
                    inputText = inputText,
                    onInputTextChange = onInputTextChange,
                    onAtClick = onAtClick,
                    onEmojiClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        showMoreMenu = false
                        showEmojiPanel = !showEmojiPanel
                    },
                    onMoreClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        showEmojiPanel = false
                        showMoreMenu = !showMoreMenu
                    },
                    onSendClick = {
                        if (!inputText.isBlank() && !uiState.isSendingMessage) {
                            // Sends only non-blank text and only while no send is in progress; the
                            // controller receives the raw input and calls onSendMessage with the
                            // string it passes back. The input is not cleared here.
                            sendController.sendMessage(context, inputText) { sent: String -> onSendMessage(sent) }
                        }
                    },
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Focusing the text field closes both panels, so the keyboard and a
                            // panel are not shown together.
                            showEmojiPanel = false
                            showMoreMenu = false
                        }
                    }
                )
            }

            // Emoji taps append to the end of inputText regardless of cursor position; delete does
            // nothing on empty input and otherwise sets the text to TextTrimmer's trimLastGrapheme
            // result.
            if (showEmojiPanel && !uiState.isMuteAllActive) {
                GalnoRioEmojiPanel(
                    onEmojiClick = { emoji -> onInputTextChange(inputText + emoji) },
                    onDelete = {
                        if (inputText.isNotEmpty())
                            onInputTextChange(TextTrimmer.INSTANCE.trimLastGrapheme(inputText))
                    }
                )
            }

            // Picking camera or album closes the menu first and then calls the caller's handler.
            if (showMoreMenu && !uiState.isMuteAllActive) {
                GalnoRioMoreMenuPanel(
                    onCameraClick = {
                        showMoreMenu = false
                        onCameraClick()
                    },
                    onAlbumClick = {
                        showMoreMenu = false
                        onAlbumClick()
                    }
                )
            }
        }
    }
}
