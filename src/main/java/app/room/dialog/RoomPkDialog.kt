/*
 * Draws a bottom-sheet PK dialog: a dimmed full-screen backdrop with a panel that slides up,
 * showing two players, a skill carousel that scrolls endlessly, payment tabs and a PK button. Data
 * comes in through RoomPkDialogState, and user choices go out through onSkillSelected,
 * onTabSelected and onPkClick. The caller keeps selectedSkillIndex and selectedTab and must pass
 * the new values back for the UI to change. The carousel keeps its pager position and the outside
 * skill index in step in both directions. When the button is pressed, the selected tab and the
 * country match are turned into a PK type by pkTypeOf before onPkClick is called.
 */
package app.room.dialog

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.theme.HintText
import app.ui.theme.SkillBarText
import theme.TextPrimary
import app.ui.widget.IconResHelper
import app.ui.widget.UserLevelBadges
import coil.compose.AsyncImage
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Header label over a background image that is stretched to a fixed 231.67 by 40 dp box, with the
 * text pinned 8dp from the top.
 */
@Composable
private fun PkSelectSkillBar() {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .size(231.67.dp, 40.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        Image(
            painter = painterResource(R.drawable.pk_select_skill_bar_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = stringResource(R.string.pk_select_skill),
            modifier = Modifier.padding(top = 8.dp),
            color = SkillBarText,
            fontSize = 15.55.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * One skill tile in the carousel. The cost icon and the cost number both depend on payType, which
 * the caller fills from the selected payment tab. Sizes come in as parameters so the caller
 * decides the card geometry.
 */
@Composable
private fun PkSkillCard(
    item: PkSkillItem,
    isSelected: Boolean,
    cardWidth: Dp,
    cardHeight: Dp,
    iconSize: Dp,
    costIconSize: Dp,
    nameFontSize: TextUnit,
    costFontSize: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    payType: Int = 2,
    isCountryMatched: Boolean = true,
) {
    // Inactive skills are faded to 40% and, through enabled below, cannot be clicked, so they can
    // be seen but not picked by tapping.
    val alphaValue = if (item.activated) 1.0f else 0.4f

    Box(
        modifier = modifier
            .width(cardWidth)
            .height(cardHeight)
            .alpha(alphaValue)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = item.activated,
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Fades between the normal and selected backgrounds over 320ms whenever isSelected
        // changes, so the highlight moves smoothly as the pager scrolls.
        Crossfade(
            targetState = isSelected,
            animationSpec = tween(durationMillis = 320, easing = LinearEasing),
            label = "PkSkillBg",
        ) { selected ->
            Image(
                painter = painterResource(
                    if (selected) R.drawable.pk_skill_bg_selected else R.drawable.pk_skill_bg_normal
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // iconResOf falls back to the default cost drawable when the effect id has no known
            // icon, so painterResource always gets a resource.
            Image(
                painter = painterResource(iconResOf(item.skillEffect)),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.skillName,
                color = TextPrimary,
                fontSize = nameFontSize,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only payType 0 and 1 have their own icons; 2 and any other value show the type2
                // icon.
                when (payType) {
                    0 -> Image(
                        painter = painterResource(R.drawable.ic_pk_cost_default),
                        contentDescription = null,
                        modifier = Modifier.size(costIconSize),
                    )
                    1 -> Image(
                        painter = painterResource(R.drawable.ic_pk_cost_type1),
                        contentDescription = null,
                        modifier = Modifier.size(costIconSize),
                    )
                    else -> Image(
                        painter = painterResource(R.drawable.ic_pk_cost_type2),
                        contentDescription = null,
                        modifier = Modifier.size(costIconSize),
                    )
                }
                Spacer(modifier = Modifier.width(2.dp))
                // The diamond price applies only to payType 2, and the country match chooses local
                // or world pricing. For example, payType 2 with isCountryMatched false shows
                // item.worldDiamond, while payType 0, 1 or anything else shows item.cost.
                val cost = when (payType) {
                    0 -> item.cost
                    1 -> item.cost
                    2 -> if (isCountryMatched) item.localDiamond else item.worldDiamond
                    else -> item.cost
                }
                Text(
                    text = cost.toString(),
                    color = Color(0xFF36FF5C),
                    fontSize = costFontSize,
                )
            }
        }
    }
}

/**
 * Endless horizontal carousel of skills. A huge page count is mapped onto the list with
 * positiveMod. Two effects keep the pager and selectedSkillIndex in step: one scrolls when the
 * outside index changes, the other reports the page the user settles on.
 */
@Composable
private fun PkSkillListSection(
    skillList: List<PkSkillItem>,
    selectedSkillIndex: Int,
    selectedTab: Int,
    isCountryMatched: Boolean,
    onSkillSelected: (Int) -> Unit,
) {
    // Returning early matters because every positiveMod call below divides by skillList.size, and
    // a size of 0 would throw ArithmeticException.
    if (skillList.isEmpty()) return

    val spacing = 4.dp
    val sectionHeight = 132.dp
    // Brings an out-of-range index back into the list; for example, -1 with 5 skills becomes 4.
    val selectedIndex = positiveMod(selectedSkillIndex, skillList.size)
    // Start near the middle of a huge page count so the list can be scrolled endlessly both ways
    val initialPage = remember(skillList.size) {
        // Rounds the middle page down to a multiple of the list size, then adds the index. With 5
        // skills, Int.MAX_VALUE / 2 is 1073741823, and 1073741823 % 5 is 3, which gives
        // 1073741820. Selected index 2 then gives 1073741822, whose mod 5 is 2.
        Int.MAX_VALUE / 2 - positiveMod(Int.MAX_VALUE / 2, skillList.size) + selectedIndex
    }
    // Each page number maps to skillList[page mod size], so scrolling never reaches an end in
    // practice.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { Int.MAX_VALUE })
    // Scope that belongs to the composition, used by card taps to start scroll animations outside
    // composition.
    val scope = rememberCoroutineScope()
    // The settled-page collector runs for a long time and is not restarted when selectedIndex
    // changes, so it reads the latest value through this state instead.
    val currentSelectedIndex by rememberUpdatedState(selectedIndex)

    // Scroll to the selected skill along the shorter direction
    LaunchedEffect(skillList, selectedIndex) {
        // Skips the programmatic scroll while the user is dragging, so the animation does not
        // fight the gesture; the settled-page collector will report where the drag ends.
        if (!pagerState.isScrollInProgress) {
            val currentIndex = positiveMod(pagerState.currentPage, skillList.size)
            if (currentIndex != selectedIndex) {
                // Picks the shorter way around the ring. With 5 skills, current 4 and selected 1:
                // forward = 2 and backward = -3, so delta = 2 and the pager moves 4→0→1. On a tie,
                // which is possible with an even size, forward wins.
                val forward = positiveMod(selectedIndex - currentIndex, skillList.size)
                val backward = forward - skillList.size
                val delta = if (abs(backward) < abs(forward)) backward else forward
                pagerState.animateScrollToPage(pagerState.currentPage + delta)
            }
        }
    }

    // Keyed on the list as well as the state, so a new list restarts collection with the right
    // size for positiveMod.
    LaunchedEffect(pagerState, skillList) {
        // This emits the starting page and every page the pager settles on, so pages passed
        // during an animated scroll are not reported. The comparison skips indexes already
        // selected, so a change pushed in from outside is not echoed back.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val index = positiveMod(page, skillList.size)
            if (index != currentSelectedIndex) {
                onSkillSelected(index)
            }
        }
    }

    // BoxWithConstraints supplies maxWidth so that page width and centering padding are worked out
    // from the real available width.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(sectionHeight),
    ) {
        val visibleCount = 5
        // Fits five pages and four 4dp gaps into the width, and the side padding centers the
        // current page. Example: maxWidth 336dp gives (336 - 16) / 5 = 64dp pages and (336 - 64) /
        // 2 = 136dp on each side.
        val pageWidth = (maxWidth - spacing * (visibleCount - 1)) / visibleCount
        val sidePadding = (maxWidth - pageWidth) / 2
        // beyondViewportPageCount = 3 keeps extra pages composed past the visible ones, so cards
        // next to the screen are ready before they scroll in.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = sidePadding),
            pageSize = PageSize.Fixed(pageWidth),
            beyondViewportPageCount = 3,
            pageSpacing = spacing,
        ) { page ->
            val index = positiveMod(page, skillList.size)
            // The highlight follows currentPage, so it moves during a scroll, while selection is
            // reported only from settledPage. A tap animates to the tapped page, and the collector
            // above then reports it once it settles.
            PkSkillCard(
                item = skillList[index],
                isSelected = pagerState.currentPage == page,
                cardWidth = 64.dp,
                cardHeight = 108.dp,
                iconSize = 44.dp,
                costIconSize = 12.dp,
                nameFontSize = 11.sp,
                costFontSize = 11.sp,
                onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
                payType = selectedTab,
                isCountryMatched = isCountryMatched,
            )
        }
    }
}

/**
 * One player column: avatar, optional flag and name, an icon with a "name Lv.level" line, then
 * level badges. The amount parameter is not read in this body.
 */
@Composable
private fun PkUserInfo(
    avatar: String,
    name: String,
    levelName: String,
    level: Int,
    amount: Long = 0L,
    levelIconId: Int = 0,
    isVip: Boolean = false,
    vipLevel: Int = 1,
    nobleLevel: Int = 0,
    countryCode: String = "",
    borderColor: Color,
    isReversed: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty URL is passed as null instead of "", and placeholder and error both use the
        // default avatar drawable.
        AsyncImage(
            model = if (avatar.isEmpty()) null else avatar,
            contentDescription = null,
            modifier = Modifier
                .size(73.33.dp)
                .border(2.dp, borderColor, CircleShape)
                .padding(2.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.default_avatar),
            error = painterResource(R.drawable.default_avatar),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The flag is shown only for a valid two-letter code; otherwise the name sits alone
            // with no leading spacer.
            val flag = countryCodeToFlag(countryCode)
            if (flag.isNotEmpty()) {
                Text(text = flag, fontSize = 14.sp)
                Spacer(modifier = Modifier.width(4.dp))
            }
            // An empty name is replaced by a localized default so the row never renders blank.
            val displayName = if (name.isEmpty()) stringResource(R.string.pk_default_user_name) else name
            Text(
                text = displayName,
                color = TextPrimary,
                fontSize = 15.55.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // isReversed changes only the arrangement of the level row: Start when true and
        // SpaceAround when false.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isReversed) Arrangement.Start else Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(iconResOf(levelIconId)),
                contentDescription = null,
                modifier = Modifier.size(30.67.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "$levelName Lv.$level",
                color = TextPrimary,
                fontSize = 15.55.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(0.dp))
        UserLevelBadges(isVip, vipLevel, nobleLevel, height = 20.dp)
    }
}

/**
 * Places the two players side by side over a ribbon image, with the VS artwork centered between
 * and over them.
 */
@Composable
private fun PkUsersSection(data: RoomPkDialogState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // offset moves the ribbon only when drawing, not in layout, so it sits behind the name
        // rows without pushing anything down.
        Image(
            painter = painterResource(R.drawable.pk_users_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(69.dp)
                .offset(y = 102.dp),
            contentScale = ContentScale.FillBounds,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The left player uses a pink ring. Its "level" line shows the player's skill name,
            // skill level and skill effect icon, and the VIP and noble badges are always passed as
            // off.
            PkUserInfo(
                avatar = data.leftAvatar,
                name = data.leftName,
                levelName = data.leftSkillName,
                level = data.leftSkillLevel,
                levelIconId = data.leftSkillEffect,
                isVip = false,
                vipLevel = 0,
                nobleLevel = 0,
                countryCode = data.leftCountryCode,
                borderColor = Color(0xFFFF5F9B),
                modifier = Modifier.weight(1f),
            )

            // The fixed 80dp gap keeps a central slot free for the VS image drawn on top.
            Spacer(modifier = Modifier.width(80.dp))

            PkUserInfo(
                avatar = data.rightAvatar,
                name = data.rightName,
                levelName = data.rightSkillName,
                level = data.rightSkillLevel,
                levelIconId = data.rightSkillEffect,
                isVip = false,
                vipLevel = 0,
                nobleLevel = 0,
                countryCode = data.rightCountryCode,
                borderColor = Color(0xFF35D7FF),
                isReversed = true,
                modifier = Modifier.weight(1f),
            )
        }
        // The offset (73.33 - 192.67) / 2 = -59.67dp lines up the VS image's vertical center with
        // the center of the 73.33dp avatar.
        val vsHeight = 192.67.dp
        Image(
            painter = painterResource(R.drawable.pk_vs),
            contentDescription = null,
            modifier = Modifier
                .size(158.67.dp, vsHeight)
                .offset(y = (73.33.dp - vsHeight) / 2),
        )
    }
}

/**
 * Entry point of the dialog. The show flag drives the slide animation, and the panel reads every
 * value from state on each recomposition. selectedUserId is passed through unchanged to onPkClick.
 */
@Composable
fun RoomPkDialog(
    show: Boolean,
    state: RoomPkDialogState,
    selectedUserId: String,
    onSkillSelected: (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
    onPkClick: (Long, String, Int, () -> Unit) -> Unit,
    onDismiss: () -> Unit,
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The panel covers 76% of the screen plus the navigation bar; for example, an 800dp screen
    // with a 48dp bar gives 608 + 48 = 656dp.
    val displayHeight = screenHeight * 0.76f + navigationBarHeight
    // The transition state is remembered across recompositions, and setting its target to show on
    // every pass is what starts the enter or exit animation.
    val panelVisibleState = remember { MutableTransitionState(false) }
    panelVisibleState.targetState = show

    // Keeps the dialog composed while the exit animation runs after show turns false, and removes
    // it only once the transition is idle.
    if (show || !panelVisibleState.isIdle) {
        // Tapping the half-transparent backdrop outside the panel calls onDismiss. Visibility is
        // still controlled only by show.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x80000000))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onDismiss() },
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Slides in from, and back out to, a distance equal to the panel's full height over
            // 300ms, so it moves fully off-screen.
            AnimatedVisibility(
                visibleState = panelVisibleState,
                enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { it }),
                exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { it }),
            ) {
                // Swallows clicks so that taps on the panel do not dismiss the dialog
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(displayHeight)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {},
                        ),
                ) {
                    Image(
                        painter = painterResource(R.drawable.pk_dialog_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    // The panel's height already includes the navigation bar, so this bottom
                    // padding keeps the content above it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = navigationBarHeight),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Pushes the player section down by 20% of the panel height, measured from
                        // the top of the panel background.
                        Spacer(modifier = Modifier.height(displayHeight * 0.2f))
                        PkUsersSection(state)
                        PkSelectSkillBar()
                        Spacer(modifier = Modifier.height(8.dp))
                        // hasMatchingCountry() is passed as isCountryMatched, which decides local
                        // or world diamond prices on the cards.
                        PkSkillListSection(
                            state.skillList as List<PkSkillItem>,
                            state.selectedSkillIndex,
                            state.selectedTab,
                            state.hasMatchingCountry(),
                            onSkillSelected,
                        )
                        // The weighted spacer takes up the leftover height, pinning the bottom
                        // section to the bottom of the panel.
                        Spacer(modifier = Modifier.weight(1f))
                        PkBottomSection(
                            data = state,
                            selectedTab = state.selectedTab,
                            isPkInProgress = state.isSubmitting,
                            onTabSelected = onTabSelected,
                            onPkButtonClick = {
                                val selectedSkill = state.skillList.getOrNull(state.selectedSkillIndex) as PkSkillItem?
                                if (selectedSkill != null && selectedSkill.activated) {
                                    val skillId = selectedSkill?.skillId ?: 0L
                                    Log.d(
                                        "RoomPkDialog",
                                        "PK button clicked - skillId: $skillId, selectedUserId: $selectedUserId, tab: ${state.selectedTab}"
                                    )
                                    // The tab index is not sent as is; pkTypeOf turns it, together
                                    // with the country match, into the PK type code.
                                    val pkType = pkTypeOf(state.selectedTab, state.hasMatchingCountry())
                                    Log.d(
                                        "RoomPkDialog",
                                        "Executing PK - skillId: $skillId, userId: $selectedUserId, type: $pkType"
                                    )
                                    // The final callback argument is an empty lambda, so nothing
                                    // in this dialog runs when onPkClick invokes it.
                                    onPkClick(skillId, selectedUserId, pkType) {}
                                }
                            },
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Payment tabs and the PK button in one row, followed by a hint when the country does not match.
 * That hint is placed in the caller's Column, below the row.
 */
@Composable
private fun PkBottomSection(
    data: RoomPkDialogState,
    selectedTab: Int,
    isPkInProgress: Boolean,
    onTabSelected: (Int) -> Unit,
    onPkButtonClick: () -> Unit,
) {
    // getOrNull gives null for a negative or too-large raw index, so the button stays disabled
    // instead of throwing.
    val selectedSkill = data.skillList.getOrNull(data.selectedSkillIndex) as PkSkillItem?
    val isCurrentSelectedSkillActive = selectedSkill != null && selectedSkill.activated
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(170.dp)
                .height(29.33.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(Color.Black.copy(alpha = 0.3f)),
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The first two tabs are enabled only when the country matches; the third is
                // always available.
                PkPaymentTab(
                    text = stringResource(R.string.pk_payment_tab_1),
                    isSelected = selectedTab == 0,
                    isEnabled = data.hasMatchingCountry(),
                    onSelect = { onTabSelected(0) },
                )
                // The thin divider appears only between the first and second tabs.
                Box(
                    modifier = Modifier
                        .width(0.5.dp)
                        .height(18.dp)
                        .background(TextPrimary.copy(alpha = 0.1f)),
                )
                PkPaymentTab(
                    text = stringResource(R.string.pk_payment_tab_2),
                    isSelected = selectedTab == 1,
                    isEnabled = data.hasMatchingCountry(),
                    onSelect = { onTabSelected(1) },
                )
                PkPaymentTab(
                    text = stringResource(R.string.pk_payment_tab_3),
                    isSelected = selectedTab == 2,
                    isEnabled = true,
                    onSelect = { onTabSelected(2) },
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The button is disabled both when the selected skill is inactive and while a submission
        // is in progress, which blocks repeated taps during a request.
        val isPkButtonEnabled = isCurrentSelectedSkillActive && !isPkInProgress
        Box(
            modifier = Modifier
                .width(162.dp)
                .height(44.dp)
                .alpha(if (isPkButtonEnabled) 1.0f else 0.4f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isPkButtonEnabled,
                    onClick = { onPkButtonClick() },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.pk_button_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = stringResource(R.string.pk_button),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    // When the country does not match, the first two tabs are locked and this hint is shown under
    // the row.
    if (!data.hasMatchingCountry()) {
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = stringResource(R.string.pk_hint), color = HintText, fontSize = 12.44.sp)
    }
}

/**
 * RowScope is needed so that each tab can take weight(1f) and split the 170dp pill evenly.
 */
@Composable
private fun RowScope.PkPaymentTab(
    text: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    onSelect: () -> Unit,
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isEnabled,
                onClick = onSelect,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Selection and enabling are separate, so a locked tab can still draw the selected
        // background if selectedTab points to it. matchParentSize keeps the image from changing
        // the tab's size.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.pk_tab_selected_bg),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A disabled tab shows text at 45% alpha and a lock icon.
            Text(
                text = text,
                color = if (isEnabled) TextPrimary else TextPrimary.copy(alpha = 0.45f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            if (!isEnabled) {
                Spacer(modifier = Modifier.width(3.dp))
                Image(
                    painter = painterResource(R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.size(11.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

// Turns a two-letter country code into its flag emoji; anything else gives ""
private fun countryCodeToFlag(countryCode: String): String {
    // Locale.ROOT keeps uppercasing the same on every device; for example, it avoids the Turkish
    // dotted-I mapping.
    val code = countryCode.trim().uppercase(Locale.ROOT)
    if (code.length != 2) return ""
    for (c in code) {
        if (c !in 'A'..'Z') return ""
    }
    // 127397 shifts 'A'..'Z' onto the regional indicator symbols
    val first = String(Character.toChars(code[0].code + 127397))
    val second = String(Character.toChars(code[1].code + 127397))
    // A pair of regional indicator symbols is shown as a flag where the font supports it.
    return first + second
}

/**
 * Looks up a drawable for an icon id through IconResHelper, and uses the default cost icon when
 * the lookup returns null.
 */
private fun iconResOf(id: Int): Int =
    IconResHelper.getIconRes(id, false) ?: R.drawable.ic_pk_cost_default

/**
 * Always returns a result in 0 until size, even for a negative value; for example, (-1 % 5 + 5) %
 * 5 = 4. A size of 0 throws ArithmeticException.
 */
private fun positiveMod(value: Int, size: Int): Int = (value % size + size) % size

/**
 * Without a country match the type is 2 whatever the tab. With a match, tab 0 maps to 1, tab 1
 * maps to 3, and any other tab maps to 2.
 */
private fun pkTypeOf(selectedTab: Int, isCountryMatched: Boolean): Int {
    if (!isCountryMatched) return 2
    return when (selectedTab) {
        0 -> 1
        1 -> 3
        else -> 2
    }
}
