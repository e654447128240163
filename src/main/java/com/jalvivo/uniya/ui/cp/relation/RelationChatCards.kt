/*
 * Draws two kinds of relationship chat cards: a heart declaration card and a CP or guardian invite
 * card. Both share RelationCardFrame, a three-piece background that stretches to the content
 * height, and CardPillButton, a rounded pill that can show a spinner. The heart card only keeps a
 * local, saveable agreed flag keyed by the two user ids. The invite card takes its status from
 * RelationUtilsKt.resolveStatus and loads the relation config once if the repository has none
 * cached. It shows reject and confirm buttons only to the receiver while the status is 0. The
 * chosen answer and a completion callback go to onRespond, and the callback re-enables the
 * buttons.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jalvivo.uniya.network.basbean.RelationConfigBean
import app.resources.DrawableRes
import app.resources.StringRes
import app.style.VipColorfulName
import app.style.rememberColorfulNameStyleById

@Composable
internal fun RelationHeartCardMessage(
    payload: RelationCardPayload,
    isOwn: Boolean
) {
    // Keyed on both user ids, so a card shown for a different pair starts unagreed, and
    // rememberSaveable keeps the flag across recreation. The agree button below is the only code
    // that reads or writes it.
    val hasAgreed = rememberSaveable(payload.fromUserId, payload.toUserId) { mutableStateOf(false) }

    RelationCardFrame(useAltIcons = false) {
        Text(
            text = stringResource(StringRes.relationship_card_declared),
            color = Color(0xFFFF4F9A),
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(6.dp))

        // The sender only sees a waiting note, while the receiver sees the styled sender name and
        // the agree button.
        if (isOwn) {
            Text(
                text = stringResource(StringRes.relationship_card_wait_response),
                color = TextColor,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
        } else {
            // "\u0001" marks where the sender's styled name is inserted
            val template = stringResource(StringRes.relationship_card_want_relationship, "\u0001")
            // A non-positive id is passed as null, so no colorful style is looked up for it. When
            // no brush comes back, the name falls back to a plain purple color.
            val fromUserId = payload.fromUserId
            val nameBrush = VipColorfulName.brush(
                rememberColorfulNameStyleById(if (fromUserId <= 0L) null else fromUserId)
            )
            val message = buildAnnotatedString {
                val parts = template.split("\u0001")
                append(parts.first())
                withStyle(
                    if (nameBrush != null) SpanStyle(brush = nameBrush) else SpanStyle(color = Color(0xFFA855F7))
                ) {
                    append(payload.heartFromName)
                }
                if (parts.size > 1) {
                    append(parts[1])
                }
            }
            Text(text = message, color = TextColor, fontSize = 13.sp, lineHeight = 18.sp)

            Spacer(modifier = Modifier.height(10.dp))

            // The tap only sets the local flag. After that the pill turns non-primary and
            // disabled, so it greys out and ignores further taps.
            CardPillButton(
                text = stringResource(StringRes.relationship_card_agree),
                primary = !hasAgreed.value,
                guardianStyle = false,
                enabled = !hasAgreed.value,
                modifier = Modifier.fillMaxWidth(),
                onClick = { hasAgreed.value = true }
            )
        }
    }
}

@Composable
internal fun RelationInviteCardMessage(
    payload: RelationCardPayload,
    isOwn: Boolean,
    localStatus: Int?,
    nowMillis: Long,
    onRespond: (Boolean, () -> Unit) -> Unit
) {
    val isGuardian = payload.isGuardian
    // Combines the payload, an optional local override and the current time into one status code.
    // Only 0 leads to the answer buttons below, and any other value is shown as text through
    // statusTextRes.
    val status = RelationUtilsKt.resolveStatus(payload, localStatus, nowMillis)
    // null while no answer is being sent, otherwise the answer in flight
    val pendingAnswer = remember(payload.inviteId) { mutableStateOf<Boolean?>(null) }
    // Seeded from the repository cache, so a cached config is used on the first frame with no
    // load.
    val relationMeta = remember { mutableStateOf<RelationConfigBean?>(RelationRepository.INSTANCE.cachedConfig) }

    // Runs once while the card stays in composition. The load is skipped when the cache already
    // gave a value, and the callback writes into state, which recomposes the card with the
    // resolved gift name.
    LaunchedEffect(Unit) {
        if (relationMeta.value == null) {
            RelationRepository.INSTANCE.loadRelationConfig { relationMeta.value = it as RelationConfigBean?; Unit }
        }
    }

    // Until the config arrives every config field is null. The gift name from the payload is used
    // whenever resolveDisplayName returns null.
    val giftName = RelationUtilsKt.resolveDisplayName(
        payload.giftId,
        relationMeta.value?.cpGiftId,
        relationMeta.value?.cpGiftName,
        relationMeta.value?.guardianGiftId,
        relationMeta.value?.guardianGiftName
    ) ?: payload.giftName

    RelationCardFrame(useAltIcons = isGuardian) {
        Text(
            text = stringResource(
                if (isGuardian) StringRes.relationship_card_guardian_invite_title else StringRes.relationship_card_invite_title
            ),
            color = if (isGuardian) Color(0xFF5B21C8) else Color(0xFFFF4F9A),
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Guardian cases are tested first, so a guardian invite sent by this user picks the
        // guardian sent text rather than the generic one.
        Text(
            text = stringResource(
                when {
                    isGuardian && isOwn -> StringRes.relationship_card_guardian_invite_sent
                    isGuardian -> StringRes.relationship_card_guardian_invite_received
                    isOwn -> StringRes.relationship_card_invite_sent
                    else -> StringRes.relationship_card_invite_received
                }
            ),
            color = TextColor,
            fontSize = 13.sp,
            lineHeight = 18.sp
        )

        // The title line appears only for guardian cards with a non-blank title, cut to one line
        // with an ellipsis.
        if (isGuardian) {
            val title = payload.title
            if (!title.isNullOrBlank()) {
                Text(
                    text = stringResource(StringRes.relationship_card_guardian_title, title),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0xFF5B21C8),
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val giftIcon = payload.giftIcon
            // A blank icon URL is turned into a null model, so the placeholder shows as the
            // fallback instead of a failed request.
            AsyncImage(
                model = if (giftIcon.isNullOrBlank()) null else giftIcon,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                placeholder = painterResource(DrawableRes.relation_card_gift_placeholder),
                error = painterResource(DrawableRes.relation_card_gift_placeholder),
                fallback = painterResource(DrawableRes.relation_card_gift_placeholder),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(
                    if (isOwn) StringRes.relationship_card_cost_sent else StringRes.relationship_card_cost_received,
                    payload.costDiamond
                ),
                color = TextColor,
                fontSize = 12.sp,
                lineHeight = 16.sp
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The sender, or a receiver whose invite is no longer at status 0, gets the disabled
        // status pill instead.
        if (!isOwn && status == 0) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // While any answer is in flight both buttons are disabled, and only the tapped one
                // shows a spinner. The lambda handed to onRespond clears pendingAnswer back to
                // null. Until the caller invokes it, both buttons stay disabled.
                CardPillButton(
                    text = stringResource(StringRes.relationship_card_reject),
                    primary = false,
                    guardianStyle = isGuardian,
                    enabled = pendingAnswer.value == null,
                    loading = pendingAnswer.value == false,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        pendingAnswer.value = false
                        onRespond(false) { pendingAnswer.value = null }
                    }
                )
                CardPillButton(
                    text = stringResource(StringRes.relationship_card_confirm),
                    primary = true,
                    guardianStyle = isGuardian,
                    enabled = pendingAnswer.value == null,
                    loading = pendingAnswer.value == true,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        pendingAnswer.value = true
                        onRespond(true) { pendingAnswer.value = null }
                    }
                )
            }
        } else {
            // Disabled and non-primary, so the status text is drawn in the dimmed grey with no
            // click action.
            CardPillButton(
                text = stringResource(RelationUtilsKt.statusTextRes(status)),
                primary = false,
                guardianStyle = isGuardian,
                enabled = false,
                modifier = Modifier.fillMaxWidth(),
                onClick = {}
            )
        }
    }
}

/**
 * Used as both gradient stops, which gives non-primary pills a flat fill.
 */
private val PillGradientColor = Color(0xFFD9D9E8)
private val TextColor = Color(0xFF1F1B2E)
/**
 * Fixed width for every card. The background pieces stretch to this width, and their height
 * follows the content.
 */
private val CardWidth = 236.dp

@Composable
private fun RelationCardFrame(
    useAltIcons: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    // Read from the composition, so the background flips when the layout direction changes.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Box(
        modifier = Modifier.width(CardWidth)
    ) {
        // Background pieces are mirrored for right-to-left layouts
        Column(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer {
                    // A scaleX of -1 mirrors horizontally around the layer's default center
                    // origin, so the image stays in place.
                    scaleX = if (isRtl) -1f else 1f
                }
        ) {
            Image(
                painter = painterResource(
                    if (useAltIcons) DrawableRes.relation_card_guardian_top else DrawableRes.relation_card_cp_top
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Image(
                painter = painterResource(
                    if (useAltIcons) DrawableRes.relation_card_guardian_middle else DrawableRes.relation_card_cp_middle
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = painterResource(
                    if (useAltIcons) DrawableRes.relation_card_guardian_bottom else DrawableRes.relation_card_cp_bottom
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        // The minimum height of 128dp keeps the frame full-sized for short content, and the
        // padding holds the text away from the frame's edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 128.dp)
                .padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 20.dp)
        ) {
            content()
        }
    }
}

@Composable
private fun CardPillButton(
    text: String,
    primary: Boolean,
    guardianStyle: Boolean,
    enabled: Boolean,
    loading: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Non-primary pills get the flat grey whatever guardianStyle is. Primary pills pick the purple
    // guardian gradient or the pink CP gradient.
    val brush = when {
        !primary -> Brush.horizontalGradient(listOf(PillGradientColor, PillGradientColor))
        guardianStyle -> Brush.horizontalGradient(listOf(Color(0xFFE6DEFF), Color(0xFFA887F7)))
        else -> Brush.horizontalGradient(listOf(Color(0xFFFFD6E8), Color(0xFFFF8AC0)))
    }

    // Only non-primary text dims when disabled, and a disabled primary pill keeps its accent
    // color. That is why the heart card also flips primary off once agreed.
    val contentColor = when {
        !primary -> if (enabled) TextColor else Color(0xFF8D8AA3)
        guardianStyle -> Color(0xFF5B21C8)
        else -> Color(0xFFD6006E)
    }

    Box(
        modifier = modifier
            .height(30.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(brush)
            .clickable(
                enabled = enabled && !loading,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The spinner takes the label's place in the same color, so the pill keeps its look while
        // the answer is in flight.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = contentColor,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = contentColor,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
