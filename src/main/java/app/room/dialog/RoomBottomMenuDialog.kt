/*
 * Draws a room's bottom action sheet over a dimming backdrop and sends each tap on it to a
 * callback supplied by the caller. RoomBottomMenuDialog builds three lists of MenuItem entries and
 * lays them out in up to three rows of equal-weight cells. Every tap goes to onMenuItemClick,
 * which calls onDismiss first and then picks the action by the entry's label resource. The partner
 * entry's label depends on cpId, which is fetched from RelationRepository each time the sheet
 * opens. The caller owns visibility: the sheet hides only when the caller passes show as false,
 * typically in response to onDismiss.
 */
package app.room.dialog

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.cp.CpActivity
import com.jalvivo.uniya.ui.cp.find.WelvoDorActivity
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.ui.cp.relation.RelationUiHelper.findActivity
import app.R
import app.colors.AccentColor
import app.theme.DialogBackgroundColor
import app.theme.MenuTextColor

/**
 * Holds no visibility state of its own: show and hasEffect come from the caller, and the effect
 * switch only reports the wanted value through onEffectEnabledChange.
 */
@Composable
fun RoomBottomMenuDialog(
    show: Boolean,
    hasEffect: Boolean,
    showSetting: Boolean = true,
    isOwner: Boolean = true,
    showRank: Boolean = false,
    showGift: Boolean = false,
    onEffectEnabledChange: (Boolean) -> Unit,
    onInviteClick: () -> Unit,
    onSettingClick: () -> Unit,
    onLockRoomClick: () -> Unit,
    onCountrySummonClick: () -> Unit,
    onShareClick: () -> Unit = {},
    onReportClick: () -> Unit = {},
    onMuteClick: () -> Unit = {},
    onTopicClick: () -> Unit = {},
    onRankClick: () -> Unit = {},
    onGiftClick: () -> Unit = {},
    onExitClick: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // Back presses are taken only while the sheet is shown. While it is hidden they pass through
    // to other handlers.
    BackHandler(enabled = show, onBack = onDismiss)

    // The first row holds at least three entries; extra entries fill it up before going to their own row
    val (mainItems, extraItems) = remember(isOwner, showSetting) {
        val mainList = mutableListOf(
            MenuItem(R.drawable.ic_room_menu_invite, R.string.room_menu_invite),
            MenuItem(R.drawable.ic_room_menu_country_summon, R.string.room_menu_country_summon)
        )
        // Setting is the only optional main entry, so without it the main list starts with two
        // entries.
        if (showSetting) {
            mainList.add(MenuItem(R.drawable.ic_room_menu_setting, R.string.room_menu_setting))
        }
        val extraList = mutableListOf(
            MenuItem(R.drawable.ic_room_menu_share, R.string.room_menu_share)
        )
        // Lock and exit are added only for owners, while share is always in the extra list.
        if (isOwner) {
            extraList.add(MenuItem(R.drawable.ic_room_menu_lock, R.string.room_menu_lock))
        }
        if (isOwner) {
            extraList.add(MenuItem(R.drawable.ic_room_menu_exit, R.string.room_menu_exit))
        }
        // Example: showSetting false and isOwner true give main [invite, summon] and extra [share,
        // lock, exit]. One pass moves share up, leaving extra as [lock, exit]. With showSetting
        // false and isOwner false, share moves up and extra ends empty, so the second row is not
        // drawn.
        while (mainList.size < 3 && extraList.isNotEmpty()) {
            mainList.add(extraList.removeAt(0))
        }
        // Recomputed only when isOwner or showSetting change, not on every recomposition.
        mainList to extraList
    }

    val context = LocalContext.current
    // Starts at 0 and keeps its last fetched value between openings, because nothing resets it
    // when the sheet hides.
    var cpId by remember { mutableStateOf(0) }

    // Reruns whenever show changes but fetches only on the change to true. A stored user id of
    // zero or below skips the fetch and leaves cpId as it was.
    LaunchedEffect(show) {
        if (show) {
            // The callback writes cpId, which triggers a recomposition with the matching label. A
            // null bean or a null cpId sets it back to 0.
            UserPrefs.getId(context).toLong().takeIf { it > 0L }?.let { userId ->
                RelationRepository.INSTANCE.fetchCpsInfo(userId) { bean ->
                    cpId = (bean as CpsInfoBean?)?.cpId ?: 0
                }
            }
        }
    }

    // A cpId of 0 means no partner was found. Because dispatch is by label, this choice also
    // decides whether CpActivity or WelvoDorActivity opens.
    val cpTextRes = if (cpId != 0) {
        R.string.room_menu_my_cp
    } else {
        R.string.room_menu_find_cp
    }

    // Keyed on cpTextRes so the partner entry is rebuilt with the new label once the fetch result
    // arrives. It holds three to five entries: partner, report and mute always, then rank and gift
    // when their flags are set.
    val bottomItems = remember(showRank, showGift, cpTextRes) {
        val cpItem = MenuItem(R.drawable.ic_room_menu_cp, cpTextRes)
        val reportItem = MenuItem(R.drawable.ic_room_menu_report, R.string.room_menu_report)
        val muteItem = MenuItem(R.drawable.ic_room_menu_mute, R.string.room_menu_mute)
        val rankItem = MenuItem(R.drawable.ic_room_menu_rank, R.string.room_menu_rank)
        val giftItem = MenuItem(R.drawable.ic_room_menu_gift, R.string.room_menu_gift)
        val topicItem = MenuItem(R.drawable.ic_room_menu_topic, R.string.room_menu_topic)
        listOfNotNull(
            cpItem,
            reportItem,
            muteItem,
            if (showRank) rankItem else null,
            if (showGift) giftItem else null,
            // The topic entry is never shown
            if (false) topicItem else null
        )
    }

    // All three rows share this handler, so every entry dismisses the sheet before its own action
    // runs.
    val onItemClick: (MenuItem) -> Unit = { item ->
        onMenuItemClick(
            onDismiss,
            onInviteClick,
            onCountrySummonClick,
            onSettingClick,
            onLockRoomClick,
            onShareClick,
            onReportClick,
            onMuteClick,
            context,
            onTopicClick,
            onRankClick,
            onGiftClick,
            onExitClick,
            item
        )
    }

    // This outer layer only fades the backdrop. The sheet slides inside it with its own timing.
    AnimatedVisibility(
        visible = show,
        enter = fadeIn(animationSpec = tween(220)),
        exit = fadeOut(animationSpec = tween(180))
    ) {
        // Any tap on the backdrop outside the sheet dismisses it. Setting indication to null
        // removes the press ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x80000000))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onDismiss() },
            contentAlignment = Alignment.BottomCenter
        ) {
            // The remembered state starts false while its target is set to show. As a result, each
            // time this content enters, the sheet slides up from one full height below instead of
            // appearing in place.
            AnimatedVisibility(
                visibleState = remember { MutableTransitionState(false) }.apply { targetState = show },
                enter = slideInVertically(animationSpec = tween(260)) { it },
                exit = slideOutVertically(animationSpec = tween(220)) { it }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 15f.dp, topEnd = 15f.dp))
                        .background(DialogBackgroundColor)
                        // Consume clicks so that taps on the sheet don't dismiss it
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { }
                        .navigationBarsPadding()
                        .padding(vertical = 18f.dp)
                ) {
                    // Four equal cells: the effect toggle, then up to three main entries.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 10f.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        RoomBottomEffectMenuItem(
                            checked = hasEffect,
                            onClick = { onEffectEnabledChange(!hasEffect) },
                            modifier = Modifier.weight(1f)
                        )
                        // Cells with no entry become weighted spacers, so the other cells keep the
                        // same width and position.
                        repeat(3) { index ->
                            val item = mainItems.getOrNull(index)
                            if (item == null) {
                                Spacer(modifier = Modifier.weight(1f))
                            } else {
                                RoomBottomSmallMenuItem(
                                    item = item,
                                    iconSize = 29f.dp,
                                    modifier = Modifier.weight(1f),
                                    onClick = { onItemClick(item) }
                                )
                            }
                        }
                    }
                    if (extraItems.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(20f.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 10f.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Four slots, but extra holds at most three entries (share, lock,
                            // exit), so at least one slot is always a spacer.
                            repeat(4) { index ->
                                val item = extraItems.getOrNull(index)
                                if (item == null) {
                                    Spacer(modifier = Modifier.weight(1f))
                                } else {
                                    RoomBottomSmallMenuItem(
                                        item = item,
                                        iconSize = 29f.dp,
                                        modifier = Modifier.weight(1f),
                                        onClick = { onItemClick(item) }
                                    )
                                }
                            }
                        }
                    }
                    // The gap under the upper rows is 18 dp when the second row exists and 12 dp
                    // otherwise.
                    Spacer(
                        modifier = Modifier.height(
                            if (extraItems.isNotEmpty()) 18f.dp else 12f.dp
                        )
                    )
                    HorizontalDivider(color = Color(0x0DFFFFFF))
                    Spacer(modifier = Modifier.height(16f.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 10f.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The larger 51 dp icons set this row apart from the 29 dp icons above.
                        bottomItems.forEach { menu ->
                            RoomBottomSmallMenuItem(
                                item = menu,
                                iconSize = 51f.dp,
                                modifier = Modifier.weight(1f),
                                onClick = { onItemClick(menu) }
                            )
                        }
                        // Pads the row to four cells: three entries get one spacer and four get
                        // none. With five entries the count is negative, repeat runs zero times,
                        // and the five share the width.
                        repeat(4 - bottomItems.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The icon and the switch both call the same onClick, so tapping either one flips the effect once
 * through the caller.
 */
@Composable
private fun RoomBottomEffectMenuItem(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_room_menu_effect),
            contentDescription = null,
            modifier = Modifier
                .size(29f.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
        )
        Spacer(modifier = Modifier.width(8f.dp).height(8f.dp).let { Modifier.height(8f.dp) })
        RoomBottomSwitch(
            checked = checked,
            onToggle = { onClick() }
        )
    }
}

/**
 * Tapping reports !checked through onToggle but holds no state. The thumb moves only when the
 * caller passes a new checked value; here the caller ignores the argument and flips hasEffect
 * itself.
 */
@Composable
private fun RoomBottomSwitch(
    checked: Boolean,
    onToggle: (Boolean) -> Unit
) {
    // Thumb x offset is 1 dp when off and 16 dp when on. With a 29 dp track and a 12 dp thumb,
    // this leaves a 1 dp gap at either end.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 16f.dp else 1f.dp,
        animationSpec = tween(180),
        label = "room_bottom_switch_offset"
    )
    // A height of 14 dp against the 12 dp thumb leaves 1 dp above and below.
    // RoundedCornerShape(50) rounds the ends fully.
    Box(
        modifier = Modifier
            .width(29f.dp)
            .height(14f.dp)
            .clip(RoundedCornerShape(50))
            .background(
                if (checked) {
                    AccentColor
                } else {
                    Color(0xFF53556A)
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onToggle(!checked) }
    ) {
        // Aligned to the start and then shifted by the animated offset, so the thumb slides rather
        // than jumping.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .align(Alignment.CenterStart)
                .size(12f.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}

/**
 * The whole column, icon and label together, is the tap target, without a ripple.
 */
@Composable
private fun RoomBottomSmallMenuItem(
    item: MenuItem,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Spacer(modifier = Modifier.height(6f.dp))
        Text(
            text = stringResource(item.textRes),
            color = MenuTextColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Receives every callback plus the context, so it runs as a plain function outside composition.
 */
private fun onMenuItemClick(
    onDismiss: () -> Unit,
    onInviteClick: () -> Unit,
    onCountrySummonClick: () -> Unit,
    onSettingClick: () -> Unit,
    onLockRoomClick: () -> Unit,
    onShareClick: () -> Unit,
    onReportClick: () -> Unit,
    onMuteClick: () -> Unit,
    context: Context,
    onTopicClick: () -> Unit,
    onRankClick: () -> Unit,
    onGiftClick: () -> Unit,
    onExitClick: () -> Unit,
    item: MenuItem
) {
    // Dismisses first, so the sheet starts hiding before any action runs or a new screen opens.
    onDismiss()
    // Entries are told apart by label resource only. A label that matches no branch does nothing,
    // and two entries with the same label would run the same action.
    when (item.textRes) {
        R.string.room_menu_invite -> {
            onInviteClick()
        }
        R.string.room_menu_country_summon -> {
            onCountrySummonClick()
        }
        R.string.room_menu_setting -> {
            onSettingClick()
        }
        R.string.room_menu_lock -> {
            onLockRoomClick()
        }
        R.string.room_menu_share -> {
            onShareClick()
        }
        R.string.room_menu_report -> {
            onReportClick()
        }
        R.string.room_menu_mute -> {
            onMuteClick()
        }
        // findActivity may yield null, in which case no screen opens, though the sheet has still
        // been dismissed.
        R.string.room_menu_my_cp -> {
            findActivity(context)?.let { CpActivity.launch(it) }
        }
        R.string.room_menu_find_cp -> {
            findActivity(context)?.let { WelvoDorActivity.launch(it) }
        }
        R.string.room_menu_topic -> {
            onTopicClick()
        }
        R.string.room_menu_rank -> {
            onRankClick()
        }
        R.string.room_menu_gift -> {
            onGiftClick()
        }
        R.string.room_menu_exit -> {
            onExitClick()
        }
    }
}

/** One entry of the sheet: its icon and its label, which also tells the entries apart. */
private class MenuItem(val iconRes: Int, val textRes: Int)
