/*
 * Renders a three-tab interaction inbox (interactions, visitors, alerts) from a single
 * InteractionUiState, together with the row composables each tab uses. InteractionMsgScreen keeps
 * the selected tab index and one LazyListState per tab. From each list state it derives a near-end
 * flag that fires the caller's load-more callback for that tab. Every tab shows the same sequence:
 * a full-screen spinner on first load, an empty view when there are no rows and no refresh is
 * running, and otherwise a list with optional loading and no-more footers. Row clicks start
 * profile or world activities directly when the Context is an Activity, while interaction-tab
 * avatar taps go back to the caller through onAvatarClick.
 */
package app.activitymsg

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.InteractionAlertItemBean
import com.jalvivo.uniya.network.basbean.RecentVisitorBean
import com.jalvivo.uniya.network.basbean.ShareMsgBean
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import com.jalvivo.uniya.world.OtherUserWorldActivity
import avatar.AvatarImage
import app.friend.InteractionUiState
import app.style.ColorfulNameText
import app.style.VipColorfulName
import app.style.rememberColorfulNameStyleById
import theme.LoadingColor
import theme.ScreenBackground
import theme.TabSelectedText
import theme.TabUnselectedText
import theme.TextPrimary
import theme.TextTime
import theme.VisitHintText
import util.BackgroundImage
import app.im.TimeUtils
import util.imageBackground

/**
 * 提醒列表内容
 */
@Composable
fun AlertListContent(
    uiState: InteractionUiState,
    listState: LazyListState,
    context: Context,
    titleRes: Int = R.string.no_alert
) {
    // Three mutually exclusive states. A full-screen spinner shows only while the first page loads
    // (loading with no rows yet). The empty view needs no rows and no refresh. Every other case,
    // including an empty list during a refresh, falls through to the LazyColumn.
    if (uiState.isAlertLoading && uiState.alertList.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(40.dp), color = LoadingColor)
        }
    } else if (uiState.alertList.isEmpty() && !uiState.isAlertRefreshing) {
        // Reached with an empty list only when no refresh is running. An empty list that is
        // refreshing renders an empty LazyColumn instead, since both footers below also require a
        // non-empty list.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.drawable.ic_empty),
                    contentDescription = null,
                    modifier = Modifier.size(120.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(titleRes),
                    color = Color(0xFF9C9C9C),
                    fontSize = 14.sp
                )
            }
        }
    } else {
        // Uses the caller's listState, so the screen's near-end check on this state sees the same
        // layout info, including the footer items added below.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 20.dp)
        ) {
            // Rows are addressed by index and cast to InteractionAlertItemBean, so alertList is
            // expected to hold only that type.
            items(uiState.alertList.size) { index ->
                AlertListItem(item = uiState.alertList[index] as InteractionAlertItemBean, context = context)
            }

            // 加载中显示loading
            if (uiState.isAlertLoading && uiState.alertList.isNotEmpty()) {
                // Footer spinner for page-2+ loads. It appears only when rows already exist,
                // because the empty-list case is handled by the full-screen spinner above.
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = LoadingColor)
                    }
                }
            }

            // 没有更多时显示提示
            if (!uiState.isAlertHasMore && uiState.alertList.isNotEmpty()) {
                // This footer and the loading footer are independent, so both can appear together
                // if loading is still true after the last page is flagged.
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.no_more_data),
                            fontSize = 12.sp,
                            color = TextTime
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps a numeric action type to its string resource, for example 3 to R.string.action_3. Any type
 * outside 1..5 gives null.
 */
fun getActionTextResId(type: Int): Int? {
    return when (type) {
        1 ->  R.string.action_1
        2 ->    R.string.action_2
        3 ->    R.string.action_3
        4 ->    R.string.action_4
        5 -> R.string.action_5
        else -> null
    }
}
/**
 * Returns an empty string for unknown types. Because of this, InteractionListItem still appends
 * the surrounding spaces, giving two spaces between the name and the details link.
 */
@Composable
fun getActionText(type: Int): String {
    val resId = getActionTextResId(type) ?: return ""
    return stringResource(resId)
}

/**
 * 提醒消息
 */
@Composable
fun AlertListItem(
    item: InteractionAlertItemBean,
    context: Context
) {
    //时间
    val timeText = TimeUtils.INSTANCE.formatTime(context, item.createdAtEpochMs ?: 0L)
    // Stays null when the Context is not an Activity. In that case the profile and world click
    // handlers below do nothing.
    var activity: Activity? = null
    if (context is Activity) {
        activity = context
    }
    // 仅在可打开资料且actorUserId大于0时有效
    val actorUserId = item.actorUserId?.takeIf { item.canOpenProfile && it > 0L }

    // The avatar is clickable only when actorUserId survived the filter above, so alerts that
    // cannot open a profile get a plain, non-clickable avatar.
    var avatarModifier = Modifier
        .size(52.dp)
        .clip(CircleShape)
    if (actorUserId != null) {
        avatarModifier = avatarModifier.clickable {
            openUserProfile(activity = activity, userId = actorUserId)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val actorAvatar = item.actorAvatar
        // The URL is dropped when there is no usable actor id, so such alerts always show the
        // default avatar even if actorAvatar is set.
        AvatarImage(
            url = if (actorUserId == null || actorAvatar.isNullOrEmpty()) null else actorAvatar,
            size = 52.dp,
            contentDescription = stringResource(R.string.avatar),
            modifier = avatarModifier,
            placeholder = painterResource(R.drawable.ic_default_avatar),
            error = painterResource(R.drawable.ic_default_avatar),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            val text = item.text ?: ""

            /** 彩色名称 */
            val nameBrush = VipColorfulName.brush(rememberColorfulNameStyleById(actorUserId))
            // The name is searched inside the full alert text only when a colorful brush exists
            // and the name is non-empty. Otherwise nameIndex stays -1 and no span is added.
            val actorName = item.actorName ?: ""
            // indexOf finds only the first occurrence. A name that is absent from the text returns
            // -1, and the text then renders uncolored.
            val nameIndex = if (nameBrush != null && actorName.isNotEmpty()) {
                text.indexOf(actorName)
            } else {
                -1
            }
            // Example: text "Ann liked your post" with actorName "Ann" gives nameIndex 0, so the
            // brush covers characters 0 until 3. The rest keeps the Text color.
            val annotatedText = buildAnnotatedString {
                append(text)
                if (nameIndex >= 0 && nameBrush != null) {
                    addStyle(SpanStyle(brush = nameBrush), nameIndex, actorName.length + nameIndex)
                }
            }

            //文本
            Text(
                text = annotatedText,
                color = TextPrimary,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.height(4.dp))

            //时间
            Text(
                text = timeText,
                color = TextTime,
                fontSize = 10.sp
            )
        }

        // The button is shown only when AlertWorldLink returns a non-null target id for this item.
        // That id is converted to Long before being passed to the world page.
        val worldUserId = AlertWorldLink.targetUserId(item)
        if (worldUserId != null) {
            val userId = worldUserId.toLong()
            // A remembered interaction source lets the button read its own pressed state, so the
            // background image can swap while the finger is down.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // indication = null removes the default click ripple, so the bg_button /
            // bg_button_pressed image swap is the only press feedback. widthIn keeps the button at
            // least 88dp wide for short labels.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .widthIn(min = 88.dp)
                    .height(28.dp)
                    .imageBackground(
                        BackgroundImage.fromResource(
                            if (isPressed) R.drawable.bg_button_pressed else R.drawable.bg_button
                        )
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            openOtherUserWorld(activity = activity, userId = userId, item = item)
                        })
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.go_to_world),
                    color = TextPrimary,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}

// 跳转到用户资料页
private fun openUserProfile(activity: Activity?, userId: Long?) {
    // Does nothing when there is no Activity or when userId is null. The early return inside let
    // skips the start call.
    activity?.let {
        UserProfileActivity.start(it, userId ?: return)
    }
}

/**
 * Passes the actor's avatar and name along with the id, substituting empty strings when either is
 * null.
 */
private fun openOtherUserWorld(activity: Activity?, userId: Long, item: InteractionAlertItemBean) {
    activity?.let {
        OtherUserWorldActivity.start(
            it,
            userId,
            item.actorAvatar ?: "",
            item.actorName ?: ""
        )
    }
}

/**
 * 渐变分割线
 */
@Composable
fun GradientDivider() {
    // A 1dp line inset 16dp on each side. The gradient runs from a fully transparent version of
    // one color to its opaque form, so the line fades in along its length.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(Color(0x002C2C3E), Color(0xFF2C2C3E))
                )
            )
    )
}

/**
 * 单条互动消息
 */
@Composable
fun InteractionListItem(
    item: ShareMsgBean,
    onClick: () -> Unit = {},
    onAvatarClick: (Int) -> Unit = {}
) {
    // These card, action-text and link colors are local to this item; the other rows draw from the
    // theme constants.
    val cardColor = Color(0xFF232336)
    val actionColor = Color(0xFFA0A0A0)
    val linkColor = Color(0xFF80FEFF)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(cardColor)
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val fromAvatar = item.fromAvater
        // Unlike the alert row, this avatar is always clickable and hands the raw Int fromUserId
        // to the caller, with no check on its value.
        AvatarImage(
            url = if (fromAvatar.isNullOrEmpty()) null else fromAvatar,
            size = 27.dp,
            contentDescription = stringResource(R.string.avatar),
            modifier = Modifier
                .size(27.dp)
                .clip(CircleShape)
                .clickable { onAvatarClick(item.fromUserId) },
            placeholder = painterResource(R.drawable.ic_default_avatar),
            error = painterResource(R.drawable.ic_default_avatar),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(4.dp))

        //类型
        val actionText = getActionText(item.msgType)
        // 右侧详情
        val detailsText = stringResource(R.string.details)
        // The style lookup is keyed by the sender id converted to Long. A null brush means no
        // colorful style, and the name then falls back to plain white.
        val nameBrush = VipColorfulName.brush(rememberColorfulNameStyleById(item.fromUserId.toLong()))

        //名称 + 类型 + 详情链接
        val annotatedText = buildAnnotatedString {
            // The brush span and the white span are alternatives, so exactly one style wraps the
            // nickname. A null nickname appends nothing.
            withStyle(
                if (nameBrush != null) {
                    SpanStyle(brush = nameBrush, fontSize = 14.sp)
                } else {
                    SpanStyle(color = Color.White, fontSize = 14.sp)
                }
            ) {
                append(item.fromNickname ?: "")
            }
            withStyle(SpanStyle(color = actionColor, fontSize = 14.sp)) {
                // The action text is padded with a space on each side to separate it from the
                // nickname and the details link.
                append(" $actionText ")
            }
            // Only the details text is wrapped in the LINK annotation. The tap handler below looks
            // for this tag, so taps on the name or action text are ignored.
            pushStringAnnotation(tag = "LINK", annotation = "details")
            withStyle(SpanStyle(color = linkColor, fontSize = 14.sp)) {
                append(detailsText)
            }
            // Closes the LINK annotation. Anything appended after this point would not be
            // tappable.
            pop()
        }

        // Holds the latest text layout from onTextLayout. The tap handler reads it at tap time to
        // map touch points to characters, and taps before the first layout are ignored.
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

        // pointerInput is keyed on the text and onClick, so the gesture detector restarts with
        // fresh values whenever either changes. The weight lets the text wrap beside the avatar.
        Text(
            text = annotatedText,
            modifier = Modifier
                .weight(1f)
                .padding(top = 3.5.dp)
                .pointerInput(annotatedText, onClick) {
                    // 仅点击"LINK"标注的文字时触发onClick
                    detectTapGestures(onTap = { offset ->
                        val result = layoutResult
                        if (result != null) {
                            // Converts the tap position into a character offset within the
                            // annotated string, using the stored layout.
                            val position = result.getOffsetForPosition(offset)
                            // Querying the single-offset range position..position returns
                            // annotations that cover that character. A tap on the details word
                            // matches LINK, and a tap anywhere else finds nothing.
                            if (annotatedText.getStringAnnotations("LINK", position, position).firstOrNull() != null) {
                                onClick()
                            }
                        }
                    })
                },
            style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
            onTextLayout = { layoutResult = it }
        )
    }
}

@Composable
fun InteractionMsgScreen(
    uiState: InteractionUiState,
    onBack: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onAvatarClick: (Int) -> Unit = {},
    onLoadMoreVisitor: () -> Unit = {},
    onPageSwitch: () -> Unit = {},
    onLoadMoreAlert: () -> Unit = {},
    onAlertTabShown: () -> Unit = {},
    initialTab: Int = 0
) {
    // Selected tab index: 0 interactions, 1 visitors, 2 alerts. It starts from initialTab and is
    // changed only by the tab clicks below.
    var click1 by remember { mutableIntStateOf(initialTab) }

    // 切到提醒Tab且有角标时回调
    LaunchedEffect(click1, uiState.alertUnread) {
        // The effect reruns whenever the tab or the unread count changes. It fires on entering the
        // alert tab with unread items, and again if new unread alerts arrive while that tab is
        // open.
        if (click1 == 2 && uiState.alertUnread > 0) {
            onAlertTabShown()
        }
    }

    // Interaction rows are used only on tab 0. Other tabs pass an empty list, so the grouping
    // below does no work there.
    val interactionItems = (if (click1 == 0) uiState.dataList else emptyList<ShareMsgBean>()) as List<ShareMsgBean>
    val context = LocalContext.current
    // Read once here so the back icon's graphicsLayer lambda can mirror itself for right-to-left
    // layouts.
    val layoutDirection = LocalLayoutDirection.current

    // 按日期分组，insertDt为秒级时转换为毫秒
    val groupedItems = interactionItems.groupBy { item ->
        val epochMs = item.createdAtEpochMs ?: run {
            // Falls back to insertDt only when createdAtEpochMs is null. A missing insertDt
            // becomes 0.
            var insertMs = item.insertDt ?: 0L
            // Values from 1 up to 10^10 are treated as seconds and scaled to milliseconds, for
            // example 1,000,000 becomes 1,000,000,000. Zero and values of 10^10 or more are used
            // as-is.
            if (insertMs in 1L until 10000000000L) {
                insertMs *= 1000L
            }
            insertMs
        }
        // The formatted time string is the group key. Rows whose timestamps format to the same
        // text share one header, and Kotlin's groupBy keeps keys in first-seen order.
        TimeUtils.INSTANCE.formatTime(context, epochMs)
    }

    // One list state per tab, remembered at screen level. Each tab keeps its scroll position while
    // the user switches tabs.
    val listState0 = rememberLazyListState()
    val listState1 = rememberLazyListState()
    val listState2 = rememberLazyListState()

    // 距离列表末尾3项以内视为接近底部
    val isTab0NearEnd by remember {
        // Example: with 20 items (rows plus headers and footers), the flag turns true once the
        // last visible index reaches 17. An empty or unlaid-out list has no visible items and
        // stays false.
        derivedStateOf {
            val last = listState0.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index >= listState0.layoutInfo.totalItemsCount - 3
        }
    }
    val isTab1NearEnd by remember {
        derivedStateOf {
            val last = listState1.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index >= listState1.layoutInfo.totalItemsCount - 3
        }
    }

    // 自动加载更多
    LaunchedEffect(isTab0NearEnd) {
        // Keyed only on the flag, so this check runs when the flag flips and not when loading
        // flags change. The guards stop a request while loading or refreshing, after the last
        // page, or before any data has arrived.
        if (isTab0NearEnd && !uiState.isLoading && !uiState.isRefreshing && uiState.isHasMore &&
            uiState.dataList.isNotEmpty()
        ) {
            onLoadMore()
        }
    }

    val isTab2NearEnd by remember {
        derivedStateOf {
            val last = listState2.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index >= listState2.layoutInfo.totalItemsCount - 3
        }
    }

    // 自动加载更多
    LaunchedEffect(isTab2NearEnd) {
        // Same guard as tab 0, applied to the alert flags and alertList. It triggers
        // onLoadMoreAlert when the alert list nears its end.
        if (isTab2NearEnd && !uiState.isAlertLoading && !uiState.isAlertRefreshing && uiState.isAlertHasMore &&
            uiState.alertList.isNotEmpty()
        ) {
            onLoadMoreAlert()
        }
    }

    // 自动加载更多
    LaunchedEffect(isTab1NearEnd) {
        // Same guard for the visitor tab, using the visitor loading, refreshing and has-more
        // flags.
        if (isTab1NearEnd && !uiState.isVisitorLoading && !uiState.isVisitorRefreshing && uiState.isVisitorHasMore &&
            uiState.visitorList.isNotEmpty()
        ) {
            onLoadMoreVisitor()
        }
    }

    // statusBarsPadding keeps the title bar below the system status bar, and the background fills
    // the whole screen behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .statusBarsPadding()
    ) {
        // 标题栏
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .size(44.dp)
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                // RTL布局时镜像返回图标
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .size(24.dp)
                        .graphicsLayer {
                            // A negative horizontal scale flips the back arrow so it points the
                            // other way in right-to-left layouts.
                            scaleX = if (layoutDirection == LayoutDirection.Rtl) -1.0f else 1.0f
                        },
                    tint = TextPrimary
                )
            }
            Text(
                text = stringResource(R.string.interaction_title),
                modifier = Modifier.align(Alignment.Center),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }

        //标签栏位
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab click only sets click1. The near-end effects and the alert-shown effect
            // react to that change on their own.
            InteractionTabItem(
                title = stringResource(R.string.tab_interaction),
                selected = (click1 == 0),
                onClick = { click1 = 0 }
            )

            Spacer(modifier = Modifier.width(44.dp))

            InteractionTabItem(
                title = stringResource(R.string.tab_visitor),
                selected = (click1 == 1),
                onClick = { click1 = 1 }
            )

            Spacer(modifier = Modifier.width(44.dp))

            InteractionTabItem(
                title = stringResource(R.string.tab_alert),
                selected = (click1 == 2),
                badgeCount = uiState.alertUnread,
                onClick = { click1 = 2 }
            )
        }

        // The weight gives the tab content all remaining height. Tab 0 and tab 2 are matched
        // explicitly, so 1 and any other index fall into the visitor branch.
        Box(modifier = Modifier.weight(1f)) {
            if (click1 == 0) {
                /**
                 * Tab0：互动
                 */
                if (uiState.isLoading && uiState.dataList.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(40.dp), color = LoadingColor)
                    }
                } else if (groupedItems.isEmpty() && !uiState.isRefreshing) {
                    // Tests the grouped map rather than dataList, but both are empty together on
                    // this tab, since grouping keeps every row.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(R.drawable.ic_empty),
                                contentDescription = null,
                                modifier = Modifier.size(120.dp)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(R.string.no_interaction),
                                color = Color(0xFF9C9C9C),
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState0,
                        contentPadding = PaddingValues(bottom = 20.dp)
                    ) {
                        // Each group adds an optional header item followed by its rows. This is
                        // why listState0 counts headers in totalItemsCount for the near-end check.
                        groupedItems.forEach { (date, dateItems) ->
                            // 日期分组标题
                            if (date.isNotEmpty()) {
                                // A header is skipped when the formatted date is empty, and its
                                // rows then follow the previous group directly.
                                item {
                                    Text(
                                        text = date,
                                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                                        color = TextTime,
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            items(dateItems) { item ->
                                InteractionListItem(
                                    item = item,
                                    onClick = {
                                        (context as? Activity)?.let {
                                            // Tapping the details link always opens the sender's
                                            // profile here. This is separate from the avatar tap,
                                            // which is forwarded to onAvatarClick.
                                            UserProfileActivity.start(it, item.fromUserId.toLong())
                                        }
                                    },
                                    onAvatarClick = onAvatarClick
                                )
                            }
                        }

                        // 加载中显示loading
                        if (uiState.isLoading && uiState.dataList.isNotEmpty()) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 12.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = LoadingColor)
                                }
                            }
                        }

                        // 没有更多时显示提示
                        if (!uiState.isHasMore && uiState.dataList.isNotEmpty()) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 20.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.no_more_data),
                                        fontSize = 12.sp,
                                        color = TextTime
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (click1 == 2) {
                /**
                 * Tab2：提醒
                 */
                AlertListContent(
                    uiState = uiState,
                    listState = listState2,
                    context = context,
                )
            } else {
                /**
                 * Tab1：来访
                 */
                if (uiState.isVisitorLoading && uiState.visitorList.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(40.dp), color = LoadingColor)
                    }
                } else if (uiState.visitorList.isEmpty() && !uiState.isVisitorRefreshing) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(R.drawable.ic_empty),
                                contentDescription = null,
                                modifier = Modifier.size(120.dp)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(R.string.no_visitor),
                                color = Color(0xFF9C9C9C),
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState1,
                        contentPadding = PaddingValues(bottom = 20.dp)
                    ) {
                        // Rows are read by index and cast to RecentVisitorItemBean, so visitorList
                        // is expected to contain only that type.
                        items(uiState.visitorList.size) { index ->
                            VisitListItem(item = uiState.visitorList[index] as RecentVisitorBean.RecentVisitorItemBean, context = context)
                        }

                        // 加载中显示loading
                        if (uiState.isVisitorLoading && uiState.visitorList.isNotEmpty()) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 12.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = LoadingColor)
                                }
                            }
                        }

                        // 没有更多时显示提示
                        if (!uiState.isVisitorHasMore && uiState.visitorList.isNotEmpty()) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 20.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.no_more_data),
                                        fontSize = 12.sp,
                                        color = TextTime
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// 单条来访记录
@Composable
fun VisitListItem(
    item: RecentVisitorBean.RecentVisitorItemBean,
    context: Context
) {
    //时间
    val timeText = TimeUtils.INSTANCE.formatTime(context, item.lastUpdt)
    // Null when the Context is not an Activity, in which case tapping the avatar opens nothing.
    var activity: Activity? = null
    if (context is Activity) {
        activity = context
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val fromAvatar = item.fromAvater
        // The avatar click is not gated on the visitor id. Every visitor row opens a profile
        // whenever an Activity is available.
        AvatarImage(
            url = if (fromAvatar.isNullOrEmpty()) null else fromAvatar,
            size = 52.dp,
            contentDescription = stringResource(R.string.avatar),
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .clickable {
                    openVisitorProfile(activity = activity, bean = item)
                },
            placeholder = painterResource(R.drawable.ic_default_avatar),
            error = painterResource(R.drawable.ic_default_avatar),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            // SpaceBetween pushes the time to the right edge, with the colorful name on the left.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                /** 彩色名称 */
                ColorfulNameText(
                    text = item.fromNickname ?: "",
                    styleId = item.fromUserId.toLong(),
                    fallbackColor = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                //时间
                Text(
                    text = timeText,
                    color = TextTime,
                    fontSize = 10.sp
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            //文本
            Text(
                text = stringResource(R.string.visited_you),
                color = VisitHintText,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Converts the visitor's fromUserId to Long before starting the profile page. With no Activity it
 * does nothing.
 */
private fun openVisitorProfile(activity: Activity?, bean: RecentVisitorBean.RecentVisitorItemBean) {
    activity?.let {
        UserProfileActivity.start(it, bean.fromUserId.toLong())
    }
}

/**
 * 单个Tab项
 */
@Composable
fun InteractionTabItem(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    badgeCount: Int = 0,
    onClick: () -> Unit
) {
    // The whole column, including the badge and indicator, is the click target. The caller's
    // modifier is applied before clickable.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = title,
                color = if (selected) TabSelectedText else TabUnselectedText,
                fontSize = if (selected) 17.sp else 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )

            // 角标
            if (badgeCount > 0) {
                // The badge appears only for positive counts. The minimum size keeps it a circle
                // for single digits, and it widens into a pill for longer text.
                Box(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFFF3B30))
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Counts are capped for display: 120 shows "99+", while 5 shows "5".
                    Text(
                        text = if (badgeCount > 99) "99+" else badgeCount.toString(),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
        }

        // 选中指示条
        if (selected) {
            // The indicator and the unselected Spacer are both 14dp tall, so switching tabs does
            // not change the row height.
            Image(
                painter = painterResource(R.drawable.ic_tab_indicator),
                contentDescription = null,
                modifier = Modifier
                    .width(50.dp)
                    .height(14.dp),
                contentScale = ContentScale.FillBounds
            )
        } else {
            // Reserves the indicator's 14dp height so selected and unselected tabs stay vertically
            // aligned.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
