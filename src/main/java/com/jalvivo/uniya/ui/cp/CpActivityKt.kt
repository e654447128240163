/*
 * Renders the CP page as Compose UI. It shows a top bar, a card pairing the current user with a
 * partner under the CP level and bound-day count, and two tabs that switch between a guardian grid
 * and a fans rank list. CpScreen takes the CP record, the lists and the click callbacks from its
 * caller. It works out which side of the record is the current user by comparing toUserId with the
 * stored id, turns fans into ranked FansRankBean rows, and owns the tab state. AnimatedTabContent
 * turns that tab state into slide animations and swipe gestures. The name, avatar and sex shown
 * for the user start from UserPrefs or null and are refreshed once by requestUserInfo's network
 * call, which writes back to both the prefs and the Compose states.
 */
package com.jalvivo.uniya.ui.cp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ActivityUtils
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.basbean.GuardianListItem
import com.jalvivo.uniya.network.basbean.RelationFansBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.NumberFormatter
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.network.util.WebUrls
import com.jalvivo.uniya.room.avatarBorder
import com.jalvivo.uniya.ui.chongwu.HelpWebViewActivity
import com.jalvivo.uniya.ui.cp.relation.formatSignature
import com.jalvivo.uniya.ui.cp.relation.relationDaysText
import app.profile.CpUserInfo
import app.profile.FansRankBean
import app.profile.RankType
import app.eltavo.LevelRewardTable
import cpresource.GuardLevelAssets
import app.redpacket.EmptyStateLogo
import app.im.chineseNumberUnits
import widget.UserNameText

/**
 * Draws the extra "add guard" cell of the guardian grid. The box uses the same aspect ratio and
 * 4dp bottom padding as a level-0 GuardItem card, so it lines up with its neighbours in a row. A
 * tap anywhere on the box calls onClick.
 */
@Composable
fun AddGuardItem(onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .fillMaxWidth()
            .aspectRatio(0.67808217f)
            .clickable { onClick() }
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_add_guard),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The label is centred and then pushed down by its 28dp top padding, so it sits below the
        // middle of the background image.
        Text(
            text = stringResource(R.string.cp_add_guard),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 4.dp, top = 28.dp, end = 4.dp),
            color = Color(0xFF8FD3FF),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the content of the selected tab and lets a horizontal swipe change tabs. It never changes
 * the tab itself: it only calls onSwipeLeft or onSwipeRight, and the caller decides whether
 * currentTab moves. The new value then comes back in as currentTab and drives the slide animation.
 */
@Composable
fun AnimatedTabContent(
    currentTab: RankType,
    previousTab: RankType?,
    guardianList: List<GuardianListItem>,
    fansRankList: List<FansRankBean>,
    onFansClick: () -> Unit = {},
    onSwipeLeft: () -> Unit = {},
    onSwipeRight: () -> Unit = {},
    swipeThreshold: Float,
    modifier: Modifier = Modifier,
    onAddGuardClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // Remembered per context, so the wrapper chain is walked again only when the context changes.
    // The result may be null when no Activity is found, and it is handed to GuardianItemContent as
    // is.
    val activity = remember(context) { context.findActivity() }
    // The same 300ms linear spec is used for both the entering and the leaving slide, so the two
    // panes move in step.
    val slideSpec = tween<IntOffset>(durationMillis = 300, easing = LinearEasing)
    // Sums the horizontal drag of one gesture in pixels. It survives recomposition because it is
    // remembered, and it is cleared at drag end.
    var dragOffset by remember { mutableFloatStateOf(0f) }

    // 列表内容（左右滑动切换）
    Box(
        modifier = modifier.pointerInput(currentTab) {
            // The pointerInput block is keyed on currentTab, so the detector restarts only when
            // the tab changes. Until then it keeps the swipeThreshold and swipe callbacks from the
            // composition in which it last started.
            detectHorizontalDragGestures(
                onDragEnd = {
                    // 滑动距离超过阈值时切换选项卡
                    if (dragOffset < -swipeThreshold) {
                        // For example, with a 150px threshold a drag totalling -200px (leftward)
                        // calls onSwipeLeft, +160px calls onSwipeRight, and ±100px does nothing.
                        // In each case the offset is then reset to 0 for the next gesture.
                        onSwipeLeft()
                    } else if (dragOffset > swipeThreshold) {
                        onSwipeRight()
                    }
                    dragOffset = 0f
                },
                onHorizontalDrag = { change, dragAmount ->
                    dragOffset += dragAmount
                }
            )
        }
    ) {
        // Keyed on currentTab, so setting a new tab runs transitionSpec with initialState as the
        // old tab and targetState as the new one.
        AnimatedContent(
            targetState = currentTab,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                // 守护 -> 守护榜 向左滑出，守护榜 -> 守护 向右滑出
                val forward = when {
                    // GUARD to FANS counts as forward: the new pane enters from the right (offset
                    // = +full width) and the old one leaves to the left. FANS to GUARD reverses
                    // both directions. Any other pair falls back to forward. SizeTransform(clip =
                    // false) lets the sliding panes draw outside the bounds while sizes change.
                    initialState == RankType.GUARD && targetState == RankType.FANS -> true
                    initialState == RankType.FANS && targetState == RankType.GUARD -> false
                    else -> true
                }
                (if (forward) slideInHorizontally(slideSpec) { it } else slideInHorizontally(slideSpec) { -it }) togetherWith
                    (if (forward) slideOutHorizontally(slideSpec) { -it } else slideOutHorizontally(slideSpec) { it }) using
                    SizeTransform(clip = false)
            },
            label = "tab_content_animation"
        ) { targetTab ->
            when (targetTab) {
                RankType.GUARD -> {
                    // Fixed three columns, so cell width is a third of the width left after 16dp
                    // side padding and two 8dp gaps. Cell height then follows from each cell's
                    // aspect ratio.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // 守护列表末尾追加“添加守护”
                        // A guardian cell opens its guard space.
                        val itemContent = GuardianItemContent(guardianList, activity, onAddGuardClick)
                        // The item count is one more than guardianList.size, so an empty list
                        // still yields one cell. For example, 4 guardians give indexes 0 to 4. How
                        // each index is drawn is decided by GuardianItemContent.
                        items(guardianList.size + 1) { index -> itemContent.ItemContent(this, index) }
                    }
                }

                RankType.FANS -> {
                    // With no fans, a centred empty-state logo replaces the list.
                    if (fansRankList.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            EmptyStateLogo()
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Every row calls the same argument-less onFansClick, so the caller is
                            // not told which fan was tapped.
                            items(fansRankList.size) { index ->
                                Box(modifier = Modifier.clickable { onFansClick() }) {
                                    FansRankItem(item = fansRankList[index])
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the whole CP page from the caller's data: bean may be null when there is no record, and
 * fansCount feeds only the tab label. All clicks are passed up through the callbacks, except the
 * help icon, which starts its own web page.
 */
@Composable
fun CpScreen(
    onBackClick: () -> Unit,
    onCpCardClick: () -> Unit,
    bean: CpsInfoBean? = null,
    guardianList: List<GuardianListItem> = emptyList(),
    fansRankList: List<RelationFansBean.Fan> = emptyList(),
    fansCount: Long = 0L,
    onFansClick: () -> Unit = {},
    onAddCpClick: () -> Unit = {},
    onAddGuardClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // 当前用户 ID、昵称、头像与性别
    val userId = UserPrefs.getId(context)
    // Seeded from the local prefs so the card shows a cached name and avatar at once;
    // requestUserInfo later overwrites them.
    val nickNameState = remember { mutableStateOf(UserPrefs.getUserNickName(context)) }
    val avatarState = remember { mutableStateOf(UserPrefs.getUserAvatar(context)) }
    // No cached sex is read, so it stays null until requestUserInfo succeeds.
    val sexState = remember { mutableStateOf<Int?>(null) }
    val userIdState = remember { mutableStateOf(userId) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Starts on the guardian tab each time the screen enters composition. It is held with
    // remember, not rememberSaveable, so it resets when the Activity is recreated.
    var currentTab by remember { mutableStateOf(RankType.GUARD) }
    // Written before every tab change and passed down to AnimatedTabContent.
    var previousTab by remember { mutableStateOf<RankType?>(null) }
    // Converts 50dp to pixels for the current screen; at a density of 3.0 that is 150px of drag
    // needed to change tabs.
    val swipeThreshold = with(LocalDensity.current) { 50.dp.toPx() }
    // Rebuilt only when a new fansRankList instance arrives. Rank is the list position plus one,
    // only the first fan is marked chief, and a null nickname or avatar becomes an empty string.
    // For example, [A, B, C] gives ranks 1, 2 and 3, with A as chief.
    val fansRankItems = remember(fansRankList) {
        mutableStateOf(
            fansRankList.mapIndexed { index, fan ->
                FansRankBean(
                    index + 1,
                    fan.nickName ?: "",
                    fan.avatar ?: "",
                    fan.charm,
                    index == 0,
                    fan.sex,
                    fan.userId
                )
            }
        )
    }

    // Keyed on Unit, so the request is sent once per entry into composition. The network callback
    // writes the states directly and is not cancelled when the effect leaves.
    LaunchedEffect(Unit) {
        requestUserInfo(context, nickNameState, avatarState, sexState)
    }

    // 自己一方的信息
    val myInfo = remember(bean, userId) {
        // If the record's "to" user is the current user, the "to" fields describe me; otherwise
        // the "from" fields are taken as mine. partnerInfo below uses the opposite side. For
        // example, bean with fromUserId 7 and toUserId 9, seen by user 9, gives me = 9 and partner
        // = 7. A user on neither side is shown as the "from" user.
        if (bean != null) {
            if (bean.toUserId == userId) {
                CpUserInfo(
                    bean.toAvatar ?: "",
                    bean.toAvatarAnimationUrl ?: "",
                    bean.toAvatarImage ?: "",
                    bean.toNickName ?: "",
                    bean.toSex,
                    bean.toUserId.toLong()
                )
            } else {
                CpUserInfo(
                    bean.fromAvatar ?: "",
                    bean.fromAvatarAnimationUrl ?: "",
                    bean.fromAvatarImage ?: "",
                    bean.fromNickName ?: "",
                    bean.fromSex,
                    bean.fromUserId.toLong()
                )
            }
        } else {
            null
        }
    }
    // CP 另一方的信息
    val partnerInfo = remember(bean, userId) {
        // Mirror of myInfo: it always picks the side myInfo did not. It is keyed the same way, so
        // the two stay consistent when bean or userId changes.
        if (bean != null) {
            if (bean.toUserId == userId) {
                CpUserInfo(
                    bean.fromAvatar ?: "",
                    bean.fromAvatarAnimationUrl ?: "",
                    bean.fromAvatarImage ?: "",
                    bean.fromNickName ?: "",
                    bean.fromSex,
                    bean.fromUserId.toLong()
                )
            } else {
                CpUserInfo(
                    bean.toAvatar ?: "",
                    bean.toAvatarAnimationUrl ?: "",
                    bean.toAvatarImage ?: "",
                    bean.toNickName ?: "",
                    bean.toSex,
                    bean.toUserId.toLong()
                )
            }
        } else {
            null
        }
    }
    // A null bean counts as level 0, which selects the empty card background below.
    val cpLevel = bean?.cpLevel ?: 0
    val hasNoCpLevel = cpLevel == 0
    val defaultResources = remember { LevelRewardTable.INSTANCE.getDefault() }
    // Looked up again only when cpLevel changes. It supplies the three drawables that are stacked
    // to build the card background.
    val levelResources = remember(cpLevel) { LevelRewardTable.INSTANCE.forLevel(cpLevel) }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.bg_cp_page),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // statusBarsPadding applies to this column only, so the page background drawn before it
        // still fills the area behind the status bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // This weighted column takes the height left in the parent. AnimatedTabContent gets
            // weight(1f) inside it, so the tab content takes whatever height remains below the
            // bar, the card and the tabs.
            Column(modifier = Modifier.weight(1f)) {
                // 顶部栏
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
                        text = stringResource(R.string.cp_title),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_help),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .size(32.dp)
                            .align(Alignment.CenterEnd)
                            .clickable {
                                // 打开亲密度说明页
                                val intent = Intent(context, HelpWebViewActivity::class.java)
                                // Opens the help web page by passing the address built by WebUrls
                                // under the "url" extra. It is started through ActivityUtils
                                // rather than the composable's context.
                                intent.putExtra("url", WebUrls.buildUrl("exp/intimacy"))
                                ActivityUtils.startActivity(intent)
                            },
                        contentScale = ContentScale.Fit
                    )
                }

                // CP 卡片
                val hasCp = bean?.cpId != null && bean.cpId != 0
                // The card reacts to taps only when bean has a cpId that is non-null and not 0.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(186.dp)
                        .padding(horizontal = 21.5.dp)
                        .clickable(enabled = hasCp) { onCpCardClick() }
                ) {
                    // Level 0 uses a single stretched empty background. Any other level stacks
                    // top, middle and bottom images: top and bottom keep their proportions at full
                    // width, and the weighted middle image stretches to fill whatever is left of
                    // the fixed 186dp height.
                    if (hasNoCpLevel) {
                        Image(
                            painter = painterResource(id = R.drawable.bg_cp_card_empty),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        // 按 CP 等级拼接卡片背景
                        Column(modifier = Modifier.matchParentSize()) {
                            Image(
                                painter = painterResource(id = levelResources.topBgRes),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                            Image(
                                painter = painterResource(id = levelResources.middleBgRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                contentScale = ContentScale.FillBounds
                            )
                            Image(
                                painter = painterResource(id = levelResources.bottomBgRes),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }

                    // SpaceBetween puts my avatar at the left edge and the partner or add entry at
                    // the right. The level and days column is drawn after this row and centred
                    // over the card on its own.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 我的头像
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Values taken from bean come first; the prefs and network states fill
                            // in when myInfo is null.
                            val myAvatar = myInfo?.avatar ?: avatarState.value
                            val mySex = myInfo?.sex ?: sexState.value
                            val myName = myInfo?.nickName ?: nickNameState.value
                            val myAnimationUrl = myInfo?.avatarFrameUrl
                            // A missing frame becomes an empty string. Its blankness decides both
                            // the flag passed to avatarBorder and whether the frame overlay is
                            // drawn.
                            val myFrame = myInfo?.avatarFrameImage ?: ""
                            // The 75dp box holds a 65dp circular avatar and, drawn after it and so
                            // on top, a 75dp frame image. This leaves 5dp on each side for the
                            // frame to surround the avatar.
                            Box(
                                modifier = Modifier.size(75.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                AsyncImage(
                                    model = myAvatar,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(65.dp)
                                        .avatarBorder(mySex, myFrame.isNotBlank())
                                        .clip(CircleShape),
                                    placeholder = painterResource(id = R.drawable.ic_default_avatar),
                                    error = painterResource(id = R.drawable.ic_default_avatar),
                                    contentScale = ContentScale.Crop
                                )
                                if (myFrame.isNotBlank()) {
                                    AsyncImage(
                                        model = myFrame,
                                        contentDescription = "",
                                        modifier = Modifier.size(75.dp),
                                        contentScale = ContentScale.Fit
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // Falls back to the stored id converted to Long when there is no
                            // record.
                            UserNameText(
                                name = myName,
                                userId = myInfo?.userId ?: userId.toLong(),
                                color = Color.White,
                                fontSize = 14.sp,
                                maxLines = 1
                            )
                        }

                        // CP 对方头像，无 CP 时显示添加入口
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The partner is shown only when cpId is non-null and not 0 and
                            // partnerInfo exists. In every other case an add-CP button and invite
                            // hint are shown instead.
                            if (bean?.cpId != null && bean.cpId != 0 && partnerInfo != null) {
                                val partnerLevel = bean.cpLevel
                                val partnerDays = bean.bindDay
                                Box(
                                    modifier = Modifier.size(75.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Drawn the same way as my avatar: a 65dp circle inside a 75dp
                                    // box, with the frame overlaid only when it is not blank.
                                    AsyncImage(
                                        model = partnerInfo.avatar,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(65.dp)
                                            .avatarBorder(partnerInfo.sex, partnerInfo.avatarFrameImage.isNotBlank())
                                            .clip(CircleShape),
                                        placeholder = painterResource(id = R.drawable.ic_default_avatar),
                                        error = painterResource(id = R.drawable.ic_default_avatar),
                                        contentScale = ContentScale.Crop
                                    )
                                    if (partnerInfo.avatarFrameImage.isNotBlank()) {
                                        AsyncImage(
                                            model = partnerInfo.avatarFrameImage,
                                            contentDescription = "",
                                            modifier = Modifier.size(75.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                UserNameText(
                                    name = partnerInfo.nickName,
                                    userId = partnerInfo.userId,
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    maxLines = 1
                                )
                            } else {
                                // The circle clip comes before clickable, so the touch ripple
                                // stays inside the circle.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_add_cp),
                                    contentDescription = stringResource(R.string.cp_add_cp),
                                    modifier = Modifier
                                        .size(65.dp)
                                        .clip(CircleShape)
                                        .clickable { onAddCpClick() }
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = stringResource(R.string.cp_invite_hint),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }

                    // 中间的等级与绑定天数
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .width(132.dp)
                                .height(73.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.bg_cp_level),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            // Shows level 0 when there is no record, matching the fallback used
                            // for cpLevel.
                            Text(
                                text = stringResource(R.string.cp_level_format, bean?.cpLevel ?: 0),
                                color = Color.White,
                                fontSize = 22.sp,
                                textAlign = TextAlign.Center,
                                softWrap = false
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(28.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.bg_cp_days),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            val bindDay = bean?.bindDay ?: 0
                            // The day count appears only when bean exists and its cpId is not 0;
                            // otherwise the no-relation text is shown in the same badge.
                            val daysText = if (bean != null && bean.cpId != 0) {
                                relationDaysText(bindDay)
                            } else {
                                stringResource(R.string.cp_no_relation)
                            }
                            Text(
                                text = daysText,
                                color = Color(0xFF8B0000),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                // 选项卡：守护列表 / 守护榜
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(30.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only a change of tab records previousTab and sets currentTab; tapping the
                    // already selected tab does nothing, so no animation is triggered.
                    TabItem(
                        text = stringResource(R.string.cp_guard_list, guardianList.size),
                        selected = currentTab == RankType.GUARD,
                        onClick = {
                            if (currentTab != RankType.GUARD) {
                                previousTab = currentTab
                                currentTab = RankType.GUARD
                            }
                        }
                    )
                    // The count in this label comes from fansCount, not from the size of the fans
                    // list, so it can differ from the number of rows shown.
                    TabItem(
                        text = stringResource(R.string.cp_guard_rank, fansCount.toInt()),
                        selected = currentTab == RankType.FANS,
                        onClick = {
                            if (currentTab != RankType.FANS) {
                                previousTab = currentTab
                                currentTab = RankType.FANS
                            }
                        }
                    )
                }

                // The guardian list is re-sorted by guardianLevel, highest first, on every
                // recomposition. sortedByDescending is stable, so guardians with equal levels keep
                // the caller's order.
                AnimatedTabContent(
                    currentTab = currentTab,
                    previousTab = previousTab,
                    guardianList = guardianList.sortedByDescending { it.guardianLevel },
                    fansRankList = fansRankItems.value,
                    onFansClick = onFansClick,
                    onSwipeLeft = {
                        if (currentTab == RankType.GUARD) {
                            // Reached only from the guardian tab, so a left swipe on the fans tab
                            // does nothing.
                            previousTab = currentTab
                            currentTab = RankType.FANS
                        }
                    },
                    onSwipeRight = {
                        if (currentTab == RankType.FANS) {
                            // Reached only from the fans tab, so a right swipe on the guardian tab
                            // does nothing.
                            previousTab = currentTab
                            currentTab = RankType.GUARD
                        }
                    },
                    swipeThreshold = swipeThreshold,
                    modifier = Modifier.weight(1f),
                    onAddGuardClick = onAddGuardClick
                )
            }
        }
    }
}

/**
 * Draws one fans rank row. Ranks 1 to 3 each get their own background and text colour, and every
 * other rank shares one style.
 */
@Composable
fun FansRankItem(item: FansRankBean) {
    // 排名背景与文字颜色
    val (backgroundRes, textColor) = when (item.rank) {
        1 -> R.drawable.bg_fans_rank_1 to Color(0xFF8A5A00)
        2 -> R.drawable.bg_fans_rank_2 to Color(0xFFC1185F)
        3 -> R.drawable.bg_fans_rank_3 to Color(0xFF7B2CBF)
        else -> R.drawable.bg_fans_rank_other to Color(0xFF3F4BB5)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
    ) {
        Image(
            painter = painterResource(id = backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            // isChief is set by CpScreen only for the first fan, who gets a crown and label
            // instead of a number.
            if (item.isChief) {
                Column(
                    modifier = Modifier.width(44.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_rank_crown),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp, 22.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = stringResource(R.string.cp_rank_first),
                        color = textColor,
                        fontSize = 11.sp,
                        maxLines = 1
                    )
                }
            } else {
                Text(
                    text = item.rank.toString(),
                    modifier = Modifier.width(36.dp),
                    color = textColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Unlike the CP card avatars, only sex is passed to avatarBorder here.
            AsyncImage(
                model = item.avatar,
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .avatarBorder(item.sex)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.ic_default_avatar),
                error = painterResource(id = R.drawable.ic_default_avatar),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The weighted name takes the row width left after the fixed pieces, so a long name is
            // cut to one line instead of pushing the charm column off the row.
            UserNameText(
                name = item.name,
                userId = item.userId,
                color = textColor,
                fontSize = 16.sp,
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            // 魅力值
            Column(
                modifier = Modifier.padding(end = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_charm),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Charm is formatted with the units from chineseNumberUnits(); if those are null,
                // formatCount falls back to K and M suffixes.
                Text(
                    text = item.value.formatCount(chineseNumberUnits()),
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Draws one guardian card. The tap reports the card's index, not the user, so the caller maps the
 * index back to its list.
 */
@Composable
fun GuardItem(
    avatar: String,
    sex: Int?,
    name: String,
    level: Int,
    days: Int,
    index: Int,
    userId: Long? = null,
    signature: String,
    onClick: (Int) -> Unit = {}
) {
    // The level's background is looked up again only when level changes.
    val backgroundRes = remember(level) { GuardLevelAssets.backgroundFor(level) }

    Column(
        modifier = Modifier
            .clickable { onClick(index) }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The extra 4dp bottom padding applies only at level 0, the same padding AddGuardItem
        // uses, so those cells match in height.
        Box(
            modifier = Modifier
                .padding(bottom = if (level == 0) 4.dp else 0.dp)
                .fillMaxWidth()
                .aspectRatio(0.67808217f)
        ) {
            Image(
                painter = painterResource(id = backgroundRes),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = avatar,
                    contentDescription = "",
                    modifier = Modifier
                        .size(65.dp)
                        .avatarBorder(sex)
                        .clip(CircleShape),
                    placeholder = painterResource(id = R.drawable.ic_default_avatar),
                    error = painterResource(id = R.drawable.ic_default_avatar),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(2.dp))
                UserNameText(
                    name = name,
                    userId = userId,
                    color = Color.White,
                    fontSize = 14.sp,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.cp_level_format, level),
                        color = Color(0xFFCABFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = relationDaysText(days),
                        color = Color(0xFFCABFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The weighted spacer takes all free height, pinning the signature to the bottom
                // of the card whatever the name and level rows take.
                Spacer(modifier = Modifier.weight(1f))
                // The signature is passed through formatSignature and cut to one line with an
                // ellipsis.
                Text(
                    text = formatSignature(signature),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp, end = 6.dp, bottom = 10.dp),
                    color = Color(0xFFE2DBFF),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * A tab label whose selected state is shown only through text colour, size and weight; the whole
 * column is the tap target.
 */
@Composable
fun TabItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = if (selected) Color.White else Color(0xFFCCCCCC),
            fontSize = if (selected) 18.sp else 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Walks down the ContextWrapper chain through baseContext until it meets an Activity.
 */
private fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    // Reached when the chain ends at a context that is not a wrapper without passing an Activity,
    // for example when starting from the application context.
    return null
}

// 计数格式化，超过1万走中文单位
fun Long.formatCount(units: NumberFormatter.ChineseUnits?): String {
    // With units, values below 10000 are shown as plain digits, and 10000 and above go to
    // NumberFormatter.formatWith with the units and the argument 1. For example, 9999 gives
    // "9999".
    if (units != null) {
        if (this < 10000L) {
            return this.toString()
        }
        return NumberFormatter.instance.formatWith(this, units, 1)
    }
    // Without units, integer division drops the remainder: 1_234_567 gives "1M", 15_999 gives
    // "15K" and 999 stays "999". Negative values fall through to plain digits.
    return when {
        this >= 1_000_000L -> "${this / 1_000_000}M"
        this >= 1_000L -> "${this / 1_000}K"
        else -> this.toString()
    }
}

// 拉取当前用户详情并写回本地缓存与界面状态
private fun requestUserInfo(
    context: Context,
    nickNameState: MutableState<String>,
    avatarState: MutableState<String>,
    sexState: MutableState<Int?>
) {
    // The request asks for the stored user id, converted to Long.
    val body = BaseRequestBody.UserDetailBody()
    body.userId = UserPrefs.getId(context).toLong()
    ApiProvider.request(ApiProvider.api().getUserDetail(body), object : BaseHttpObserver<UserDetailBean>() {
        override fun onSuccess(t: BaseResponse<UserDetailBean>) {
            val data = t.data
            // A reply without data changes nothing; null name or avatar fields become empty
            // strings.
            if (data != null) {
                val nickName = data.nickName ?: ""
                val avatar = data.avatar ?: ""
                // The prefs are written before the states, so later screens reading UserPrefs also
                // see the new name and avatar.
                UserPrefs.setUserNickName(context, nickName)
                UserPrefs.setUserAvatar(context, avatar)
                // Updating these states recomposes the card, which shows them wherever myInfo is
                // null.
                nickNameState.value = nickName
                avatarState.value = avatar
                // Sex is kept only in Compose state and is not saved to the prefs, so it starts as
                // null again on the next visit.
                sexState.value = data.sex
                DebugLog.d("CpActivity", "requestUserInfo", "nickName=$nickName, avatar=$avatar")
            }
        }

        // A failure is only logged: the card keeps the cached name and avatar, and sex stays null.
        override fun onError(msg: String?) {
            DebugLog.e("CpActivity", "用户详情", msg)
        }
    })
}
