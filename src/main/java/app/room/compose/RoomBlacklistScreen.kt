/*
 * Renders a full-screen room blacklist with pull-to-refresh, paging and a remove button per
 * member. The member list, the loading flags and every user action pass through parameters and
 * callbacks, so the screen keeps no list data of its own. The pull-to-refresh state drives one
 * spring-animated vertical offset, and both the refresh header and the list use it, so they slide
 * down together. A snapshot flow over the list layout asks for the next page when the user nears
 * the end, but only while no load, refresh or end-of-data flag blocks it. Rows, sex badges, the
 * footer and the spinner are small private composables drawn at fixed sizes, partly with canvas
 * strokes.
 */
package app.room.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import avatar.AvatarImage
import com.jalvivo.uniya.network.base.StatusCodeChecks
import com.jalvivo.uniya.ui.room.compose.DrawableIds
import app.room.compose.RoomBlacklistMember
import com.jalvivo.uniya.ui.room.compose.StringIds
import common.CommonDrawableIds
import nickname.NicknameText
import refresh.RefreshDrawableIds
import theme.DividerColor
import theme.FemaleBadge
import theme.FemaleBadgeInner
import theme.MaleBadge
import theme.MaleBadgeInner
import theme.RemoveGradientEnd
import theme.RemoveGradientStart
import theme.TextHint
import theme.TextPrimary
import theme.TextSecondary

/**
 * The caller owns all data and flags and must update members, refreshing, loadingMore and noMore
 * in response to onRefresh and onLoadMore. With the defaults, the screen shows the empty state and
 * requests no pages, because noMore is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomBlacklistScreen(
    topInset: Int = 0,
    members: List<RoomBlacklistMember> = emptyList(),
    refreshing: Boolean = false,
    loadingMore: Boolean = false,
    noMore: Boolean = true,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRemove: (RoomBlacklistMember) -> Unit = {},
) {
    val pullState = rememberPullToRefreshState()
    val listState = rememberLazyListState()
    val pullHeight = 56.dp
    // The fraction is 0 at rest and reaches 1 at the refresh threshold. It can grow past 1 while
    // the user keeps pulling, which is why the offset below is capped.
    val fraction = pullState.distanceFraction
    // 刷新中固定下推一个头部高度；下拉时按拖动比例下推，最多 1.5 倍头部高度
    val targetOffset = when {
        refreshing -> pullHeight
        // With the 56dp header, a fraction of 0.5 gives 28dp. A fraction of 2 would give 112dp,
        // which the cap limits to 84dp.
        fraction > 0f -> (pullHeight * fraction).coerceAtMost(pullHeight * 1.5f)
        else -> 0.dp
    }
    // The spring eases the header and list back to 0dp or to 56dp, instead of snapping when the
    // pull is released or the refresh ends.
    val offsetY by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = spring(),
        label = "blacklistOffsetY",
    )

    // 最后一个可见项距离总数 <3 时加载更多。
    LaunchedEffect(listState, members.size, loadingMore, noMore, refreshing) {
        // snapshotFlow emits only when the Boolean changes. When the effect restarts after a page
        // finishes loading, it emits the current value again, so a list that is still near its end
        // triggers the next page.
        snapshotFlow {
            val layout = listState.layoutInfo
            // totalItemsCount includes the footer item. For example, with 20 items, a last visible
            // index of 17 satisfies 17 >= 20 - 3. With nothing visible, the index falls back to 0,
            // and the count guard keeps an empty list from firing.
            val lastVisible = layout.visibleItemsInfo.lastOrNull()?.index ?: 0
            layout.totalItemsCount > 0 && lastVisible >= layout.totalItemsCount - 3
        }.collect { nearEnd ->
            if (nearEnd && !loadingMore && !noMore && !refreshing) onLoadMore()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(DrawableIds.room_blacklist_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // A semi-transparent black scrim over the background image keeps the white text readable.
        Box(modifier = Modifier.fillMaxSize().background(Color(0x70000000)))
        Column(modifier = Modifier.fillMaxSize().padding(top = topInset.dp)) {
            RoomBlacklistTopBar(onBack = onBack)
            Spacer(modifier = Modifier.height(10.dp))

            // clipToBounds hides the header while its offset puts it above this box. pullToRefresh
            // receives the overscroll that the list or the empty-state scroller passes up through
            // nested scrolling.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
                    .pullToRefresh(isRefreshing = refreshing, state = pullState, onRefresh = onRefresh),
            ) {
                // 头部位于列表上方，随列表一起下移
                RefreshHeader(
                    refreshing = refreshing,
                    progress = fraction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pullHeight)
                        .padding(top = 8.dp)
                        .align(Alignment.TopCenter)
                        .offset(y = offsetY - pullHeight),
                )
                // The empty state is hidden during a refresh, so a first load shows an empty list
                // with the header visible. verticalScroll makes the empty box scrollable, so a
                // pull on it still reaches pullToRefresh.
                if (members.isEmpty() && !refreshing) {
                    Box(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(DrawableIds.room_blacklist_empty),
                                contentDescription = null,
                                modifier = Modifier.size(120.dp),
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(StringIds.room_blacklist_empty),
                                color = TextHint,
                                fontSize = 14.sp,
                            )
                        }
                    }
                } else {
                    // The list shares listState with the load-more effect and moves by the same
                    // offsetY as the header.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().offset(y = offsetY),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp),
                    ) {
                        itemsIndexed(
                            members,
                            key = { _, item -> item.personalId.toString() + "_" + item.nickname },
                        ) { index, member ->
                            RoomBlacklistMemberRow(member = member, onRemove = { onRemove(member) })
                            // Dividers go only between rows, never after the last one.
                            if (index < members.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                                    color = DividerColor,
                                )
                            }
                        }
                        // && binds tighter than ||, so the footer shows while loading, or when
                        // there are no more pages and the list is not empty.
                        if (loadingMore || noMore && members.isNotEmpty()) {
                            item { LoadMoreFooter(loadingMore = loadingMore, noMore = noMore) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The title is centred in the full bar width, independent of the back icon, which is pinned to the
 * start edge.
 */
@Composable
private fun RoomBlacklistTopBar(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp),
    ) {
        Image(
            painter = painterResource(DrawableIds.room_blacklist_back),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterStart)
                .clickable(onClick = onBack),
        )
        Text(
            text = stringResource(StringIds.room_blacklist_title),
            modifier = Modifier.align(Alignment.Center),
            color = TextPrimary,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Each row shows the avatar, the nickname with its sex badge, the formatted id line and the remove
 * pill. The row's onRemove is already bound to this member by the caller.
 */
@Composable
private fun RoomBlacklistMemberRow(member: RoomBlacklistMember, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(
            member.avatar.takeIf { it.isNotBlank() },
            51.dp,
            null,
            Modifier.size(51.dp).clip(CircleShape),
            painterResource(CommonDrawableIds.default_avatar),
            painterResource(CommonDrawableIds.default_avatar),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                NicknameText(
                    member.nickname,
                    null,
                    TextPrimary,
                    14.sp,
                    Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    level = member.colorfulNameStyle,
                )
                Spacer(modifier = Modifier.width(6.dp))
                RoomBlacklistSexBadge(sex = member.sex)
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The id line is built by formatting the room_blacklist_id_format string with
            // personalId.
            Text(
                text = stringResource(StringIds.room_blacklist_id_format, member.personalId),
                color = TextSecondary,
                fontSize = 12.sp,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        RoomBlacklistRemoveButton(onClick = onRemove)
    }
}

/**
 * The pill is clipped before the gradient background and the clickable, so both the fill and the
 * ripple take the rounded shape.
 */
@Composable
private fun RoomBlacklistRemoveButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width(80.dp)
            .height(25.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Brush.horizontalGradient(listOf(RemoveGradientStart, RemoveGradientEnd)))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.room_blacklist_remove),
            color = TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
private fun RoomBlacklistSexBadge(sex: Int) {
    // Only a sex value that isStatusTwo accepts gets the female colours and icon. Every other
    // value, including unknown ones, is drawn as male.
    val female = StatusCodeChecks.INSTANCE.isStatusTwo(sex)
    val bg = if (female) FemaleBadge else MaleBadge
    val inner = if (female) FemaleBadgeInner else MaleBadgeInner
    // A 13dp outer pill holds an inner circle of the same size, and the 8dp icon is centred in it.
    Row(
        modifier = Modifier
            .width(13.dp)
            .height(13.dp)
            .clip(RoundedCornerShape(6.5.dp))
            .background(bg),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(13.dp)
                .clip(CircleShape)
                .background(inner),
            contentAlignment = Alignment.Center,
        ) {
            RoomBlacklistSexIcon(female = female, modifier = Modifier.size(8.dp))
        }
    }
}

@Composable
private fun RoomBlacklistSexIcon(female: Boolean, modifier: Modifier = Modifier) {
    // All coordinates are fractions of the canvas size, so the icon scales with its modifier. At
    // the 8dp size used here, the stroke is 1.2dp and the ring radius is 2.24dp.
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        // 线宽按图标宽度比例计算
        val sw = w * 0.15f
        val c = Color.White
        if (female) {
            // Female: a ring in the upper half, with a vertical stem below it and a crossbar
            // across the stem at 78% height.
            drawCircle(c, radius = w * 0.28f, center = Offset(w * 0.5f, h * 0.35f), style = Stroke(sw))
            drawLine(c, Offset(w * 0.5f, h * 0.63f), Offset(w * 0.5f, h * 0.95f), sw, cap = StrokeCap.Round)
            drawLine(c, Offset(w * 0.3f, h * 0.78f), Offset(w * 0.7f, h * 0.78f), sw, cap = StrokeCap.Round)
        } else {
            // Male: a ring at lower left, with a diagonal stroke to the top-right corner and two
            // short strokes from that corner forming the arrowhead.
            drawCircle(c, radius = w * 0.28f, center = Offset(w * 0.38f, h * 0.62f), style = Stroke(sw))
            drawLine(c, Offset(w * 0.58f, h * 0.42f), Offset(w * 0.85f, h * 0.15f), sw, cap = StrokeCap.Round)
            drawLine(c, Offset(w * 0.85f, h * 0.15f), Offset(w * 0.55f, h * 0.15f), sw, cap = StrokeCap.Round)
            drawLine(c, Offset(w * 0.85f, h * 0.15f), Offset(w * 0.85f, h * 0.45f), sw, cap = StrokeCap.Round)
        }
    }
}

@Composable
private fun LoadMoreFooter(loadingMore: Boolean, noMore: Boolean) {
    // 加载中：进度圈 + 文案；没有更多：仅文案
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // loadingMore is checked first. If both flags are true, only the spinner and the loading
        // text show.
        if (loadingMore) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RefreshProgress(modifier = Modifier.size(12.dp))
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(StringIds.load_more_loading),
                    style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp),
                )
            }
        } else if (noMore) {
            Text(
                text = stringResource(StringIds.load_more_no_more),
                style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp),
            )
        }
    }
}

@Composable
private fun RefreshHeader(refreshing: Boolean, progress: Float, modifier: Modifier = Modifier) {
    // The order matters: refreshing wins over the release text even while the fraction is still 1
    // or more.
    val headerText = when {
        refreshing -> stringResource(StringIds.refresh_refreshing)
        progress >= 1f -> stringResource(StringIds.refresh_release)
        else -> stringResource(StringIds.refresh_pull)
    }
    // The arrow flips 180 degrees once the pull passes the threshold, at the same point the text
    // switches to release.
    val arrowRotation = if (progress >= 1f) 180f else 0f

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (refreshing) {
            RefreshProgress(modifier = Modifier.size(12.dp))
        } else {
            Image(
                painter = painterResource(RefreshDrawableIds.pull_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate(arrowRotation),
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = headerText,
            style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp),
        )
    }
}

@Composable
private fun RefreshProgress(modifier: Modifier = Modifier) {
    // The arc turns one full circle per second. Because 0 and 360 degrees draw the same arc, the
    // Restart jump back to 0 is not visible.
    val transition = rememberInfiniteTransition(label = "blacklistRefresh")
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "blacklistRefreshRotation",
    )
    Canvas(modifier = modifier) {
        // The stroke width is converted to pixels inside the draw scope, so it stays at 2dp on any
        // screen density.
        val stroke = 2.dp.toPx()
        // A full grey ring forms the track.
        drawArc(
            color = Color(0xFFAAAAAA),
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(stroke),
        )
        // A 90-degree coloured arc with round caps is drawn over the track, starting at the
        // animated angle.
        drawArc(
            color = Color(0xE6DD64FC),
            startAngle = rotation,
            sweepAngle = 90f,
            useCenter = false,
            style = Stroke(stroke, cap = StrokeCap.Round),
        )
    }
}
