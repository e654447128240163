/*
 * Renders a bottom-sheet style dialog that lists friends who can be invited to a room, shown over
 * a dimmed scrim. The public composable chooses what fills the panel: a spinner while loading, an
 * empty state when the list is empty, or a lazy list of rows. Each row shows an avatar, a
 * nickname, an optional sex and age badge, an id line and an invite button. The caller owns all
 * state (visibility, list, loading flag and selectedUserId) and learns of taps only through
 * onDismiss and onInviteFriend.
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
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.ColorPalette
import app.common.resources.CommonDrawables
import app.resources.DrawableRes
import app.resources.StringIds
import app.ui.common.EmptyView
import app.ui.common.NetworkImage
import app.ui.text.NicknameText
import com.jalvivo.uniya.network.base.StatusCodeChecks
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendItem

/**
 * Holds no state of its own beyond remembered interaction sources and the panel's transition
 * state, so every change the user sees must come from the caller passing new arguments.
 */
@Composable
fun RoomInviteFriendDialog(
    visible: Boolean,
    friendList: List<RoomInviteFriendItem>,
    loading: Boolean,
    emptyText: String?,
    selectedUserId: String?,
    onDismiss: () -> Unit = {},
    onInviteFriend: (RoomInviteFriendItem) -> Unit = {}
) {
    // Back presses are intercepted only while the dialog is visible, so a hidden dialog does not
    // consume the system back action.
    BackHandler(enabled = visible, onBack = onDismiss)
    // The panel height is 85% of the screen height in dp. For example, an 800 dp screen gives a
    // 680 dp panel.
    val dialogHeight = (LocalConfiguration.current.screenHeightDp * 0.85f).dp
    // The outer transition only fades the scrim, taking 220 ms to appear and 180 ms to disappear.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(220)),
        exit = fadeOut(animationSpec = tween(180))
    ) {
        // The scrim covers the whole screen at 50% black, dismisses on a tap without a ripple, and
        // pins the panel to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The transition state starts at false, so the panel slides up even when the dialog is
            // first composed already visible. Reassigning targetState on each recomposition keeps
            // the slide in step with the visible flag. The offset lambda returns the full height,
            // so the panel moves in from fully below the screen.
            AnimatedVisibility(
                visibleState = remember { MutableTransitionState(false) }.apply { targetState = visible },
                enter = slideInVertically(animationSpec = tween(260)) { it },
                exit = slideOutVertically(animationSpec = tween(220)) { it }
            ) {
                // navigationBarsPadding comes after background, so the panel colour extends under
                // the navigation bar while the content stays above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dialogHeight)
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(Color(ColorPalette.getDialogBackground().toULong()))
                        // Swallows clicks so they don't reach the dismissing scrim
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                        .navigationBarsPadding()
                ) {
                    // The spacing and the small bar below it are decorative. No drag gesture is
                    // attached, so the panel closes only through a scrim tap, the back action, or
                    // the caller setting visible to false.
                    Spacer(modifier = Modifier.height(8.dp))
                    // Drag handle
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(38.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.White.copy(alpha = 0.2f))
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(StringIds.roomInviteFriendTitle),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Color(ColorPalette.textPrimary.toULong()),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // 0x1AFFFFFF is white with alpha 0x1A (26 of 255), about 10% opacity. The same
                    // colour is used for the dividers between rows.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0x1AFFFFFF)
                    )
                    // Loading takes precedence over the data, so a non-empty list is still hidden
                    // behind the spinner while loading is true. fillMaxSize here fills whatever
                    // height the column has left below the header.
                    if (loading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(28.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                        }
                    } else if (friendList.isEmpty()) {
                        // The empty state appears only when the list is empty and not loading. A
                        // null emptyText falls back to the default string resource.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                EmptyView()
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = emptyText ?: stringResource(StringIds.emptyDefaultText),
                                    color = Color(ColorPalette.textSecondary.toULong()),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    } else {
                        // The bottom content padding lets the last row scroll clear of the panel
                        // edge.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 20.dp)
                        ) {
                            // Rows are keyed by userId, so a row keeps its identity when the list
                            // changes, and LazyColumn requires these keys to be unique. A row
                            // counts as selected when its userId equals selectedUserId.
                            // showDivider is false only for the last row; with three items,
                            // indices 0 and 1 get a divider and index 2 does not.
                            itemsIndexed(
                                items = friendList,
                                key = { _, item -> item.userId }
                            ) { index, item ->
                                RoomInviteFriendListItem(
                                    item = item,
                                    selected = item.userId == selectedUserId,
                                    showDivider = index < friendList.lastIndex,
                                    onClick = { onInviteFriend(item) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one friend: avatar, a text column with name, badge and id, and the invite button,
 * followed by an optional divider.
 */
@Composable
private fun RoomInviteFriendListItem(
    item: RoomInviteFriendItem,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty avatar string is turned into null before it reaches NetworkImage. The clip
            // makes the 51 dp image circular.
            NetworkImage(
                item.avatar.ifEmpty { null },
                51.dp,
                null,
                Modifier
                    .size(51.dp)
                    .clip(CircleShape),
                painterResource(CommonDrawables.avatarPlaceholder),
                painterResource(CommonDrawables.avatarPlaceholder),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(14.dp))
            // Weight 1 gives the text column all the width left between the avatar and the button,
            // so long text is cut short instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill = false lets the nickname shrink to its own width but never
                    // take more than the space left after the badge. A long name is therefore
                    // ellipsized on one line while the badge stays visible.
                    NicknameText(
                        item.nickname,
                        null,
                        Color(ColorPalette.textPrimary.toULong()),
                        15.sp,
                        Modifier.weight(1f, fill = false),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        userId = item.userId
                    )
                    // The badge and its spacer appear only for a positive age; an age of 0 or
                    // below hides both.
                    if (item.age > 0) {
                        Spacer(modifier = Modifier.width(8.dp))
                        RoomInviteSexBadge(item.sex, item.age)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // personalId is inserted into a format string resource, and the result is kept to
                // one line with an ellipsis.
                Text(
                    stringResource(StringIds.roomInviteIdFormat, item.personalId),
                    color = Color.White.copy(alpha = 0.82f),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The button is disabled while this row's invitation is in progress or once it has
            // been sent, which blocks repeat taps. For example, selected true and isInvited false
            // shows a disabled spinner.
            Spacer(modifier = Modifier.width(12.dp))
            // The selected friend is the one whose invitation is in progress
            RoomInviteFriendButton(
                invited = item.isInvited,
                loading = selected,
                enabled = !selected && !item.isInvited,
                onClick = onClick
            )
        }
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0x1AFFFFFF)
            )
        }
    }
}

/**
 * Builds a pill-shaped badge holding a sex icon and the age. Only a sex value that passes
 * isStatusTwo gets the pink styling; any other value, unexpected ones included, gets the blue
 * styling.
 */
@Composable
private fun RoomInviteSexBadge(sex: Int, age: Int) {
    val isFemale = StatusCodeChecks.INSTANCE.isStatusTwo(sex)
    val background = if (isFemale) Color(0xFFE92573) else Color(0xFF234DD6)
    // The male styling uses two different blues for the pill and the icon circle, while the female
    // styling uses the same pink for both.
    val iconBackground = Color(if (!isFemale) 0xFF2F5CF2 else 0xFFE92573)
    // A corner radius of 7 dp is half of the 14 dp height, which gives the pill fully rounded
    // ends.
    Row(
        modifier = Modifier
            .height(14.dp)
            .clip(RoundedCornerShape(7.dp))
            .background(background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon circle is as tall as the pill, so it sits flush inside the pill's left end.
        Box(
            modifier = Modifier
                .size(14.dp)
                .clip(CircleShape)
                .background(iconBackground),
            contentAlignment = Alignment.Center
        ) {
            RoomInviteSexIcon(isFemale, Modifier.size(8.dp))
        }
        Text(age.toString(), modifier = Modifier.padding(start = 2.dp, end = 4.dp), color = Color.White, fontSize = 10.sp)
    }
}

/**
 * Every coordinate is a fraction of the canvas size, so the symbol scales with its modifier. Width
 * also sets the ring radius and stroke width; at 8 dp these are 2.24 dp and 1.2 dp.
 */
@Composable
private fun RoomInviteSexIcon(isFemale: Boolean, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        if (isFemale) {
            // On a square canvas the ring's bottom edge is at 0.35 + 0.28 = 0.63 of the height,
            // exactly where the vertical stem starts, so the stem joins the ring. The crossbar at
            // 0.78 crosses the stem.
            drawCircle(Color.White, radius = w * 0.28f, center = Offset(w * 0.5f, h * 0.35f), style = Stroke(w * 0.15f))
            drawLine(Color.White, Offset(w * 0.5f, h * 0.63f), Offset(w * 0.5f, h * 0.95f), strokeWidth = w * 0.15f, cap = StrokeCap.Round)
            drawLine(Color.White, Offset(w * 0.3f, h * 0.78f), Offset(w * 0.7f, h * 0.78f), strokeWidth = w * 0.15f, cap = StrokeCap.Round)
        } else {
            // The diagonal starts at (0.58, 0.42), which lies 0.2 across and 0.2 up from the ring
            // centre. That is about 0.283 away, roughly the 0.28 radius, so on a square canvas the
            // arrow begins at the ring's edge.
            drawCircle(Color.White, radius = w * 0.28f, center = Offset(w * 0.38f, h * 0.62f), style = Stroke(w * 0.15f))
            drawLine(Color.White, Offset(w * 0.58f, h * 0.42f), Offset(w * 0.88f, h * 0.12f), strokeWidth = w * 0.15f, cap = StrokeCap.Round)
            // The two short strokes meet the diagonal at (0.88, 0.12) and form the arrowhead.
            drawLine(Color.White, Offset(w * 0.68f, h * 0.12f), Offset(w * 0.88f, h * 0.12f), strokeWidth = w * 0.15f, cap = StrokeCap.Round)
            drawLine(Color.White, Offset(w * 0.88f, h * 0.12f), Offset(w * 0.88f, h * 0.32f), strokeWidth = w * 0.15f, cap = StrokeCap.Round)
        }
    }
}

/**
 * A fixed-size tap target with no ripple. Passing enabled to clickable ignores taps entirely while
 * the button is disabled.
 */
@Composable
private fun RoomInviteFriendButton(
    invited: Boolean,
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(86.67.dp)
            .height(38.33.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the background image to the box's odd fractional size. The
        // background already follows invited even while the spinner is showing.
        Image(
            painter = painterResource(if (invited) DrawableRes.inviteButtonInvitedBg else DrawableRes.inviteButtonBg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // While loading, the spinner replaces the label rather than being drawn over it.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color(ColorPalette.textPrimary.toULong()),
                strokeWidth = 2.dp
            )
        } else {
            // An invited button shows grey text instead of the primary text colour.
            Text(
                text = stringResource(if (invited) StringIds.roomInviteInvited else StringIds.roomInviteInvite),
                color = if (invited) Color(0xFFA1A1A1) else Color(ColorPalette.textPrimary.toULong()),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
