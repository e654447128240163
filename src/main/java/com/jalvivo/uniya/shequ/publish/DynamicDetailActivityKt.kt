/*
 * Shows the detail screen for one dynamic post. It draws the post card, a sticky comment-count
 * header, a paged list of comments with inline replies, and a bottom bar that opens a comment
 * bottom sheet with an emoji panel. DynamicDetailScreen reads its data from DynamicDetailUiState
 * and passes user actions to ShareDynamicViewModel, while the private composables below it only
 * take beans and callbacks. The list's scroll position drives both paging and the header's
 * background opacity. One-shot flags in the state are handled by effects that call back into the
 * view model to consume them.
 */
@file:JvmName("DynamicDetailActivityKt")

package com.jalvivo.uniya.shequ.publish

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import avatar.AvatarImage
import coil.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.ShareCommentListBean
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.network.util.RecorderHelper
import com.jalvivo.uniya.room.avatarBorder
import app.share.DynamicDetailUiState
import app.share.commentPosted
import app.share.commentsChanged
import app.share.postChanged
import app.share.replyTarget
import app.share.showCommentSheet
import app.share.toastMessage
import app.share.ShareDynamicViewModel
import app.resources.ResourceIds2
import composables.DynamicDetailComposables
import display.screenWidthDp
import emoji.EmojiData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.style.VipColorfulName as NicknameBrush
import app.style.ColorfulNameText as NicknameText
import app.style.rememberColorfulNameStyleById as rememberNicknameStyle
import theme.TextContent
import theme.TextPrimary
import theme.TextSecondary
import util.CountryFlagHelper
import app.im.SocialEvent.DynamicPostUpdated as DynamicEvent
import app.im.SocialEventBus as DynamicEventBus
import util.EmojiHelper
import app.im.TimeUtils as TimeFormatter
import widget.FollowButton
import widget.PostActions
import widget.PostMedia
import widget.RegionTag

/**
 * Read-only comment bar pinned to the bottom of the screen. It holds no text field: tapping either
 * the hint pill or the send icon calls onEmojiClick, and the screen uses that callback to open the
 * comment sheet.
 */
@Composable
private fun DetailCommentBar(onEmojiClick: () -> Unit, modifier: Modifier = Modifier) {
    // navigationBarsPadding comes before the inner padding, so the bar's own 8dp padding sits
    // above the system navigation bar instead of under it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF101126).copy(alpha = 0.96f))
            .navigationBarsPadding()
            .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The hint pill takes all the width left over after the send icon and the 10dp spacer. Its
        // 17dp corner radius is half of its 34dp height, which makes the ends fully round.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(34.dp)
                .background(Color.LightGray.copy(alpha = 0.16f), RoundedCornerShape(17.dp))
                .clickable { onEmojiClick() }
                .padding(start = 15.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.comment_input_hint),
                modifier = Modifier.weight(1f),
                color = Color(0xFFB5B5B5),
                fontSize = 15.sp
            )
            Image(
                painter = painterResource(R.drawable.ic_comment_emoji),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The send icon calls the same callback as the pill, so it opens the sheet rather than
        // sending anything.
        Image(
            painter = painterResource(R.drawable.ic_comment_send),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .clickable { onEmojiClick() }
        )
    }
}

/**
 * Top bar with a back icon at the start and the screen title; onClick is fired only by the back
 * icon.
 */
@Composable
private fun DetailHeader(onClick: () -> Unit) {
    // A Box rather than a Row, so the title is centred on the full bar width no matter how wide
    // the back icon is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 10.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterStart)
                .clickable { onClick() }
        )
        Text(
            text = stringResource(R.string.dynamic_detail_title),
            modifier = Modifier.align(Alignment.Center),
            color = TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Black
        )
    }
}

/**
 * Post card at the top of the detail list. It draws the author avatar, name line, time, text and
 * @-mentions, then any media, region tag and action row. Every tap is reported through the
 * callbacks; the card holds no state of its own. The collect and isFollowed parameters are passed
 * through to FollowButton and PostActions unchanged.
 */
@Composable
private fun DetailPostCard(
    bean: ShareRecommendBean.UserDynamicBean,
    collect: Boolean,
    isFollowed: Boolean,
    onFollowClick: () -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onShareClick: () -> Unit,
    onCollectClick: () -> Unit,
    onReport: () -> Unit,
    onDelete: () -> Unit = {},
    onAtUserClick: (Long) -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 7.dp, vertical = 10.dp)) {
        // The outer Box lets the follow button overlay the top-end corner of the author row
        // without taking width from the name column.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The avatar box is 44dp and has 2dp of padding inside the sex-dependent border,
                // which leaves exactly the 40dp that the inner AvatarImage is sized to.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .avatarBorder(bean.sex)
                        .padding(2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    AvatarImage(
                        bean.avatarUrl,
                        40.dp,
                        null,
                        Modifier.size(40.dp).clip(CircleShape),
                        painterResource(R.drawable.ic_default_avatar),
                        painterResource(R.drawable.ic_default_avatar),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.width(7.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.padding(top = 13.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The flag and the "|" separator are drawn only when CountryFlagHelper
                        // returns a URL for bean.reginUrl. Otherwise the nickname starts right at
                        // the left edge of the column.
                        val flagUrl = CountryFlagHelper.flagUrl(bean.reginUrl)
                        if (flagUrl != null) {
                            AsyncImage(
                                model = flagUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp, 14.dp)
                                    .clip(RoundedCornerShape(2.dp)),
                                contentScale = ContentScale.Fit
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(
                                text = "|",
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.ExtraLight
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        // The nickname gets the author's userId so NicknameText can look up a
                        // per-user name style; a null nickName is drawn as empty text.
                        NicknameText(
                            bean.nickName ?: "",
                            bean.userId.toLong(),
                            TextPrimary,
                            14.sp,
                            fontWeight = FontWeight.Black
                        )
                    }
                    Spacer(modifier = Modifier.height(3.dp))
                    // releaseDt is formatted with the current Context, so the formatter can use
                    // locale-dependent resources.
                    Text(
                        text = TimeFormatter.INSTANCE.formatIsoString(LocalContext.current, bean.releaseDt),
                        color = TextSecondary,
                        fontSize = 10.sp
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = bean.userDynamic ?: "",
                        color = TextContent,
                        fontSize = 14.sp,
                        lineHeight = 19.sp
                    )
                    // The mention line draws nothing when the post has no mentions with a positive
                    // user id.
                    DetailAtUsersLine(bean.atUsers, onAtUserClick)
                }
            }
            // The follow button is hidden on the signed-in user's own post, because the author id
            // is compared with RecorderHelper.userId().
            if (bean.userId != RecorderHelper.userId()) {
                FollowButton(
                    bean.isFollowed(),
                    collect,
                    onFollowClick,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 11.dp)
                )
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // Media is shown only when the post has image URLs. The spacer sits inside the same
            // check, so a text-only post leaves no gap.
            if (bean.getImageUrls().isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                PostMedia(bean.getMediaItems())
            }
            // The 51dp start padding equals the 44dp avatar plus the 7dp spacer, so the region tag
            // and action row line up with the text column above.
            Column(modifier = Modifier.fillMaxWidth().padding(start = 51.dp)) {
                val regionName = bean.getRegionName()
                if (!regionName.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    RegionTag(regionName)
                }
                Spacer(modifier = Modifier.height(10.dp))
                // PostActions gets an ownership flag computed the same way as the follow-button
                // check. It also gets both the report and delete callbacks.
                PostActions(
                    bean.isCollected(),
                    isFollowed,
                    bean.numberOfLikes,
                    bean.numberOfComments,
                    bean.numberOfShares,
                    onLikeClick,
                    onCommentClick,
                    onShareClick,
                    bean.userId == RecorderHelper.userId(),
                    onCollectClick,
                    onReport,
                    onDelete
                )
            }
        }
    }
}

/**
 * Root composable of the detail screen. It renders nothing while state.post is null. It lays out
 * the background, status-bar spacer, header, comment list and bottom bar or sheet. It also starts
 * the effects for paging, event-bus updates and one-shot state flags. All data changes go through
 * vm; the composable itself only keeps the list scroll state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("renderDynamicDetailScreen")
fun DynamicDetailScreen(
    statusBarHeight: Int,
    state: DynamicDetailUiState,
    vm: ShareDynamicViewModel,
    onBack: () -> Unit
) {
    // Returning early also skips every effect below, so paging and event collection do not start
    // until a post is present.
    val post = state.post ?: return
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // derivedStateOf makes these values change only when the computed result changes, rather than
    // on every scroll frame. For example, isNearEnd flips from false to true once and does not
    // recompose on each pixel.
    val isNearEnd by remember { derivedStateOf { isLastItemVisibleLocal(listState) } }
    val headerFraction by remember { derivedStateOf { computeFractionLocal(listState) } }

    // Load the next comment page when the list is scrolled close to its end
    LaunchedEffect(isNearEnd, state.isLastCommentPage, state.commentList.size) {
        // The effect is keyed on the list size as well as isNearEnd. After a page is appended the
        // effect runs again, and if the end is still within the last three items it asks for
        // another page. Loading is skipped while a first-page or next-page load is running or when
        // the last page has been reached.
        if (isNearEnd && !state.isLoadingMoreComments && !state.isLastCommentPage && !state.isLoadingComments) {
            vm.loadComments(false)
        }
    }

    // Keyed on Unit, the collector starts once and keeps running until the screen leaves
    // composition. It forwards only DynamicPostUpdated events, together with the post held when
    // the effect started.
    LaunchedEffect(Unit) {
        DynamicEventBus.sharedEvents
            .filterIsInstance<DynamicEvent>()
            .collect { event -> vm.onDynamicEvent(post, event) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.bg_dynamic_detail),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // statusBarHeight is an Int that is read directly as dp, so the caller must pass it in
            // dp, not pixels.
            Spacer(modifier = Modifier.height(statusBarHeight.dp))
            DetailHeader(onBack)
            Box(modifier = Modifier.weight(1f)) {
                // The 66dp bottom padding lets the last rows scroll clear of the comment bar,
                // which overlays the list instead of taking space from it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 66.dp)
                ) {
                    // The post card is list item 0 and the sticky header is item 1.
                    // computeFractionLocal depends on these indices to fade in the header
                    // background.
                    item {
                        // Follow and share do nothing here. Deleting the post calls vm.deletePost
                        // and then leaves the screen right away through onBack. Mention taps only
                        // navigate for user ids above zero.
                        DetailPostCard(
                            bean = post,
                            collect = false,
                            isFollowed = false,
                            onFollowClick = {},
                            onLikeClick = { vm.likePost(post.shareId) },
                            onCommentClick = { vm.openCommentSheet() },
                            onShareClick = {},
                            onCollectClick = { vm.collectPost(post.shareId) },
                            onReport = { vm.reportPost(post.shareId) },
                            onDelete = {
                                vm.deletePost(post.shareId)
                                onBack()
                            },
                            onAtUserClick = { userId -> if (userId > 0) DetailActivity.jumpDetail(context, userId, 0) }
                        )
                    }

                    // The header shows post.numberOfComments, not the number of loaded comments,
                    // so the count does not change as pages load.
                    stickyHeader {
                        AllCommentsHeader(post.numberOfComments, headerFraction)
                    }

                    // Exactly one placeholder or the real rows are added. Loading with no comments
                    // gives a loading item, an empty finished list gives an empty item, and
                    // anything else gives the comment rows plus at most one footer.
                    if (state.isLoadingComments && state.commentList.isEmpty()) {
                        item { DynamicDetailComposables.INSTANCE.lambda1.invoke(this, currentComposer, 0) }
                    } else if (state.commentList.isEmpty()) {
                        item { DynamicDetailComposables.INSTANCE.lambda2.invoke(this, currentComposer, 0) }
                    } else {
                        val comments = state.commentList
                        // showDivider compares each comment with the last one by equality. In a
                        // list [a, b, c], only c is drawn without the dashed divider and its
                        // trailing spacer. For top-level actions the view model gets (comment,
                        // null); for reply actions it gets (reply, parentComment).
                        items(comments) { comment ->
                            CommentItem(
                                bean = comment,
                                showDivider = comment != state.commentList.last(),
                                onReplyClick = { vm.setReplyTarget(comment, null) },
                                onChildReplyClick = { reply -> vm.setReplyTarget(reply, comment) },
                                onLikeClick = { vm.toggleCommentLike(comment, null) },
                                onChildLikeClick = { reply -> vm.toggleCommentLike(reply, comment) },
                                onDeleteClick = { vm.deleteComment(comment, null) },
                                onChildDeleteClick = { reply -> vm.deleteComment(reply, comment) }
                            )
                        }
                        // The footer marks the end of the list on the last page, or shows progress
                        // while the next page loads; only one of the two is shown.
                        if (state.isLastCommentPage) {
                            item { DynamicDetailComposables.INSTANCE.lambda3.invoke(this, currentComposer, 0) }
                        } else if (state.isLoadingMoreComments && state.commentList.isNotEmpty()) {
                            item { DynamicDetailComposables.INSTANCE.lambda4.invoke(this, currentComposer, 0) }
                        }
                    }
                }
            }
        }
        // The bottom sheet and the comment bar never show together. Opening the sheet replaces the
        // bar, and hiding the sheet brings the bar back.
        if (state.showCommentSheet) {
            val sheetContext = LocalContext.current
            // The reply target's nickname becomes the sheet's hint. With no target the generic
            // hint is used. The submit lambda passes the Context read inside this branch on to the
            // view model.
            CommentBottomSheet(
                initialText = state.replyTarget?.nickName,
                onDismiss = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    vm.hideCommentSheet()
                },
                onSubmit = { content -> vm.submitComment(sheetContext, content) }
            )
        } else {
            DetailCommentBar(
                onEmojiClick = { vm.openCommentSheet() },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    // After a comment is posted, the screen clears focus, hides the keyboard, closes the sheet and
    // reloads comments with true, unlike the paging call which passes false. It then asks the view
    // model to consume the flag. The effect is keyed on the flag, so it runs again only when the
    // flag value changes.
    LaunchedEffect(state.commentPosted) {
        if (state.commentPosted) {
            focusManager.clearFocus()
            keyboardController?.hide()
            vm.hideCommentSheet()
            vm.loadComments(true)
            vm.consumeCommentPosted()
        }
    }

    // When postChanged is set, the view model is told to handle it; the effect runs again only
    // when the flag value changes.
    LaunchedEffect(state.postChanged) {
        if (state.postChanged) {
            vm.onPostChanged()
        }
    }

    // Same pattern as postChanged, but for the comment list.
    LaunchedEffect(state.commentsChanged) {
        if (state.commentsChanged) {
            vm.onCommentsChanged()
        }
    }

    // Each non-null message is shown once as a short Toast and then cleared through the view
    // model. The same text can then show again if it is set again later.
    LaunchedEffect(state.toastMessage) {
        val message = state.toastMessage
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            vm.clearToast()
        }
    }
}

/**
 * Dashed divider between comment rows; with show false it emits nothing, not even empty space.
 */
@Composable
private fun CommentDashedDivider(show: Boolean) {
    if (show) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 14.dp)
                .height(0.5.dp)
                .drawBehind {
                    // The dash pattern is 4dp drawn and 2dp gap, converted to pixels for the
                    // current density. The line is drawn along the vertical centre of the
                    // 0.5dp-high box.
                    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 2.dp.toPx()), 0f)
                    drawLine(
                        color = Color(0xFF333333),
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        strokeWidth = 0.5.dp.toPx(),
                        pathEffect = pathEffect
                    )
                }
        )
    }
}

/**
 * Hides the soft keyboard in three ways: clearing Compose focus, hiding through the keyboard
 * controller, and asking InputMethodManager to hide input for the given window token. The last
 * step runs only when both the activity and the token are non-null. Any exception there, including
 * a failed cast, is printed and swallowed, so callers can always go on with their own work.
 */
private fun hideKeyboard(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    activity: Activity?,
    focusToken: IBinder?
) {
    focusManager.clearFocus()
    keyboardController?.hide()
    if (focusToken != null && activity != null) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Maps the scroll position to a header background alpha between 0 and 1. It is 0 while the post
 * card (item 0) is first visible. While the header item is first, the value is its scroll offset
 * in pixels divided by 100 and clamped: offset 50 gives 0.5 and offset 250 gives 1. Any later
 * first item gives 1.
 */
private fun computeFractionLocal(listState: LazyListState): Float {
    if (listState.firstVisibleItemIndex == 0) return 0f
    if (listState.firstVisibleItemIndex == 1) return (listState.firstVisibleItemScrollOffset / 100f).coerceIn(
        0f,
        1f
    )
    return 1f
}

/**
 * Reports whether the last visible index is within the last three items. With 20 items, a last
 * visible index of 17 gives true (17 >= 17) and 16 gives false. An empty list always gives false
 * because of the total > 0 check.
 */
private fun isLastItemVisibleLocal(listState: LazyListState): Boolean {
    val info = listState.layoutInfo
    val total = info.totalItemsCount
    // When nothing is visible yet, index 0 is used. This still counts as near the end for a list
    // of three or fewer items.
    val last = info.visibleItemsInfo.lastOrNull()?.index ?: 0
    return last >= total - 3 && total > 0
}

/**
 * One nested reply under a comment. It uses a 20dp avatar and a 12sp name line, which may show
 * "name → target name". Below that are the text, a time and region line, and reply and delete
 * actions, with the like button on the right. The taps go to the three callbacks, which the parent
 * binds to this reply.
 */
@Composable
private fun ReplyItem(
    bean: ShareCommentListBean.CommentItemBean,
    onReply: () -> Unit = {},
    onClickLike: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            AvatarImage(
                bean.avatarUrl,
                20.dp,
                null,
                Modifier.size(20.dp).clip(CircleShape),
                painterResource(R.drawable.ic_default_avatar),
                painterResource(R.drawable.ic_default_avatar),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        Column(modifier = Modifier.weight(1f)) {
            val nickName = bean.nickName
            val atNickName = bean.atNickName
            // There are three layouts for the header. With both names, the two names are joined by
            // an arrow icon. With only the author's name, that name is pushed 10dp down. With no
            // name, a 10dp spacer keeps the text at the same height.
            if (!nickName.isNullOrEmpty()) {
                if (!atNickName.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.padding(top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        NicknameText(
                            nickName,
                            bean.userId.toLong(),
                            Color(0xFF939393),
                            12.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_reply_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        NicknameText(
                            atNickName,
                            bean.atUserId.toLong(),
                            Color(0xFF939393),
                            12.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                } else {
                    NicknameText(
                        nickName,
                        bean.userId.toLong(),
                        Color(0xFF939393),
                        12.sp,
                        modifier = Modifier.padding(top = 10.dp),
                        fontWeight = FontWeight.ExtraBold
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
            } else {
                Spacer(modifier = Modifier.height(10.dp))
            }
            Text(
                text = bean.contents ?: "",
                color = TextPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                val context = LocalContext.current
                val timeText = TimeFormatter.INSTANCE.formatTime(context, bean.timestamp)
                val regionName = bean.regionName
                if (timeText.isNotEmpty()) {
                    Text(text = timeText, color = Color(0xFF939393), fontSize = 11.sp)
                }
                // The region gets a two-space prefix only when a time is shown; otherwise it
                // starts flush. weight(1f, fill = false) lets a long region shrink and ellipsize
                // without pushing the reply icon off the row.
                if (!regionName.isNullOrEmpty()) {
                    Text(
                        text = if (timeText.isNotEmpty()) "  $regionName" else regionName,
                        modifier = Modifier.weight(1f, fill = false),
                        color = Color(0xFF939393),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(R.drawable.ic_comment_reply),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .clickable { onReply() }
                )
                // The delete label appears only on the signed-in user's own reply.
                OwnCommentDelete(bean, onDelete)
            }
        }
        Column(
            modifier = Modifier.padding(top = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLike == 1 selects the liked icon and the highlighted count colour; any other value
            // counts as not liked.
            Image(
                painter = painterResource(if (bean.isLike == 1) R.drawable.ic_comment_liked else R.drawable.ic_comment_like),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clickable { onClickLike() }
            )
            // A zero or negative like count hides both the number and its spacer.
            if (bean.likeNum > 0) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = bean.likeNum.toString(),
                    color = if (bean.isLike == 1) Color(0xFFFF4D6A) else Color(0xFF939393),
                    fontSize = 10.sp
                )
            }
        }
    }
}

/** "Delete" beside the user's own comment or reply. */
@Composable
private fun OwnCommentDelete(bean: ShareCommentListBean.CommentItemBean, onDelete: () -> Unit) {
    // The spacer is inside the ownership check, so other users' comments get no stray 12dp gap
    // after the reply icon.
    if (bean.userId == RecorderHelper.userId()) {
        Spacer(modifier = Modifier.width(12.dp))
        Text(stringResource(ResourceIds2.deleteLabel), Modifier.clickable { onDelete() }, color = Color(0xFF939393), fontSize = 12.sp)
    }
}

/**
 * One top-level comment row with its replies rendered inline. Its layout matches ReplyItem but is
 * larger, and the time is always shown. Reply, like and delete for the comment go to the
 * no-argument callbacks. The same actions on a child go to the callbacks that take the reply bean,
 * so the caller can tell them apart.
 */
@Composable
private fun CommentItem(
    bean: ShareCommentListBean.CommentItemBean,
    showDivider: Boolean = true,
    onReplyClick: () -> Unit = {},
    onChildReplyClick: (ShareCommentListBean.CommentItemBean) -> Unit = {},
    onLikeClick: () -> Unit = {},
    onChildLikeClick: (ShareCommentListBean.CommentItemBean) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onChildDeleteClick: (ShareCommentListBean.CommentItemBean) -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 10.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(end = 14.dp)) {
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                AvatarImage(
                    bean.avatarUrl,
                    40.dp,
                    null,
                    Modifier.size(40.dp).clip(CircleShape),
                    painterResource(R.drawable.ic_default_avatar),
                    painterResource(R.drawable.ic_default_avatar),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                NicknameText(
                    bean.nickName ?: "",
                    bean.userId.toLong(),
                    Color(0xFF939393),
                    12.sp,
                    modifier = Modifier.padding(top = 7.dp),
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = bean.contents ?: "",
                    color = TextPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val context = LocalContext.current
                    val timeText = TimeFormatter.INSTANCE.formatTime(context, bean.timestamp)
                    val regionName = bean.regionName
                    // Unlike ReplyItem, the time text is always emitted and the region is always
                    // prefixed with two spaces.
                    Text(text = timeText, color = Color(0xFF939393), fontSize = 12.sp)
                    if (!regionName.isNullOrEmpty()) {
                        Text(
                            text = "  $regionName",
                            modifier = Modifier.weight(1f, fill = false),
                            color = Color(0xFF939393),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_comment_reply),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onReplyClick() }
                    )
                    OwnCommentDelete(bean, onDeleteClick)
                }
            }
            Column(
                modifier = Modifier.padding(top = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(if (bean.isLike == 1) R.drawable.ic_comment_liked else R.drawable.ic_comment_like),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onLikeClick() }
                )
                if (bean.likeNum > 0) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = bean.likeNum.toString(),
                        color = if (bean.isLike == 1) Color(0xFFFF4D6A) else Color(0xFF939393),
                        fontSize = 10.sp
                    )
                }
            }
        }
        // Replies are drawn with a plain loop instead of a lazy list, so every reply of a comment
        // is composed together with it. They are indented 56dp, which matches the 10dp row padding
        // plus the 40dp avatar plus the 8dp spacer, minus the 2dp difference… the replies start
        // just right of the parent avatar column.
        val children = bean.children
        if (!children.isNullOrEmpty()) {
            Column(modifier = Modifier.fillMaxWidth().padding(start = 56.dp, end = 14.dp)) {
                Spacer(modifier = Modifier.height(8.dp))
                for (reply in children) {
                    ReplyItem(
                        bean = reply,
                        onReply = { onChildReplyClick(reply) },
                        onClickLike = { onChildLikeClick(reply) },
                        onDelete = { onChildDeleteClick(reply) }
                    )
                }
            }
        }
        // The trailing 12dp spacer after the divider is added only with the divider, so the last
        // comment ends with a single 12dp gap.
        Spacer(modifier = Modifier.height(12.dp))
        CommentDashedDivider(showDivider)
        if (showDivider) {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * A 200dp emoji picker: a horizontal pager with one page per emoji list and a row of page
 * indicator bars underneath. Empty strings are filtered out of each list before paging.
 */
@Composable
private fun CommentEmojiPanel(onEmoji: (String) -> Unit, onDelete: () -> Unit) {
    val all = listOf(
        EmojiData.primaryList().filter { it.isNotEmpty() },
        EmojiData.secondaryList().filter { it.isNotEmpty() },
        EmojiData.extraList().filter { it.isNotEmpty() }
    )
    // The page count is fixed at three, one per list. A list that is empty after filtering still
    // gets a page, which holds only the delete key.
    val pagerState = rememberPagerState { all.size }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(Color(0xFF1A1A1A))
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            CommentEmojiGrid(emojis = all[page], onEmoji = onEmoji, onDelete = onDelete)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each page has one 12x4dp bar. The bar for pagerState.currentPage is drawn at full
            // light grey and the others at 30% alpha.
            for (index in 0 until all.size) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(12.dp, 4.dp)
                        .background(
                            if (pagerState.currentPage == index) Color.LightGray else Color.LightGray.copy(alpha = 0.3f),
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }
    }
}

@Composable
private fun CommentEmojiGrid(
    emojis: List<String>,
    onEmoji: (String) -> Unit,
    onDelete: () -> Unit
) {
    // The last cell of every page is the delete key
    val cells = emojis + listOf("DELETE")
    // With seven fixed columns, a page of 20 emojis plus the delete cell fills 21 cells, which is
    // exactly three rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = Modifier.fillMaxSize().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A tap on the sentinel cell calls onDelete and shows a backspace glyph; any other cell
        // passes its string to onEmoji.
        items(cells.size) { index ->
            val emoji = cells[index]
            Box(
                modifier = Modifier.clickable { if (emoji == "DELETE") onDelete() else onEmoji(emoji) },
                contentAlignment = Alignment.Center
            ) {
                Text(text = if (emoji == "DELETE") "⌫" else emoji, fontSize = 22.sp)
            }
        }
    }
}

@Composable
private fun DetailAtUsersLine(
    users: List<ShareRecommendBean.AtUserBean>?,
    onClick: (Long) -> Unit
) {
    // Mentions with an id of zero or below are dropped. For ids [5, 0, 9], only 5 and 9 are shown,
    // as "@A @B", with one space between them.
    val list = users.orEmpty().filter { it.tagUserId > 0L }
    if (list.isEmpty()) return
    // Brushes are resolved in composition, one call per remaining user in list order, before the
    // annotated string is built. The string builder is not a composable scope, so the lookup
    // cannot happen inside it.
    val brushes = list.map { user -> NicknameBrush.brush(rememberNicknameStyle(user.tagUserId)) }
    val text = buildAnnotatedString {
        list.forEachIndexed { index, user ->
            if (index > 0) append(" ")
            val brush = brushes[index]
            val style = if (brush != null) SpanStyle(brush = brush) else SpanStyle(color = Color(0xFF80FEFF))
            // Each link's tag combines a fixed prefix with the user id. The click handler calls
            // onClick directly, so the tag only keeps the annotations distinct.
            withLink(
                LinkAnnotation.Clickable("at_user_" + user.tagUserId, TextLinkStyles(style = style)) {
                    onClick(user.tagUserId)
                }
            ) {
                append("@")
                append(user.nickName ?: "")
            }
        }
    }
    Spacer(modifier = Modifier.height(6.dp))
    Text(text = text, fontSize = 14.sp, lineHeight = 19.sp)
}

/**
 * Sticky header showing the total comment count. Its background alpha is the scroll fraction, so
 * it is transparent over the post card and becomes opaque once the list scrolls past it.
 */
@Composable
private fun AllCommentsHeader(count: Int, fraction: Float = 0f) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1A1A1A).copy(alpha = fraction))
            .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 12.dp)
    ) {
        Text(
            text = stringResource(R.string.all_comments_count, count),
            color = TextPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}

/**
 * Modal sheet for writing a comment or reply. It holds the draft text and the emoji-panel toggle,
 * and focuses the field on open. It hides the keyboard on dismiss, on disposal, before showing
 * emojis and on send. onSubmit gets the draft only when the draft is not blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommentBottomSheet(
    initialText: String? = null,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, so the
    // input row is not half off-screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The draft is remembered only while the sheet is in composition. The screen removes the sheet
    // when hidden, so each opening starts with an empty field.
    var text by remember { mutableStateOf("") }
    var showEmoji by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val activity = LocalContext.current as? Activity
    val scope = rememberCoroutineScope()
    // The window token of the sheet's own view, filled in once the sheet content is composed.
    // Until then it is null and hideKeyboard skips the InputMethodManager step.
    var focusToken by remember { mutableStateOf<IBinder?>(null) }
    // initialText is the reply target's nickname, built into the reply hint; without it the
    // generic comment hint is shown.
    val hint = if (initialText != null) {
        stringResource(R.string.reply_to_hint, initialText)
    } else {
        stringResource(R.string.comment_input_hint)
    }

    // Focus the input and open the keyboard shortly after the sheet appears
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Hides the keyboard when the sheet leaves composition for any reason, including when the
    // screen closes it after a successful post.
    DisposableEffect(Unit) {
        onDispose {
            hideKeyboard(focusManager, keyboardController, activity, focusToken)
        }
    }

    // The sheet's width is capped at the screen width in dp. The drag handle is removed, and a
    // swipe or outside tap hides the keyboard before reporting the dismiss.
    ModalBottomSheet(
        onDismissRequest = {
            hideKeyboard(focusManager, keyboardController, activity, focusToken)
            onDismiss()
        },
        sheetState = sheetState,
        sheetMaxWidth = screenWidthDp(),
        containerColor = Color.Gray,
        dragHandle = null
    ) {
        val view = LocalView.current
        // Keyed on the view, so the token is read again if the sheet's view changes.
        LaunchedEffect(view) {
            focusToken = view.windowToken
        }
        // IME padding is dropped while the emoji panel is open. The panel takes the place of the
        // keyboard, and the row does not jump when the keyboard animates away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .then(if (showEmoji) Modifier else Modifier.imePadding())
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(Color(0xFF2A2A2A), RoundedCornerShape(20.dp))
                        .padding(start = 16.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        // The field is disabled while the emoji panel is open, so a disabled field
                        // does not raise the keyboard. It is single-line, and the hint is drawn
                        // only while the draft is empty.
                        BasicTextField(
                            value = text,
                            onValueChange = { text = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            enabled = !showEmoji,
                            textStyle = TextStyle(color = Color.LightGray, fontSize = 14.sp),
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                if (text.isEmpty()) {
                                    Text(text = hint, fontSize = 14.sp)
                                }
                                innerTextField()
                            }
                        )
                        if (showEmoji) {
                            // While the emoji panel is open, tapping the field brings the keyboard back
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        showEmoji = false
                                        scope.launch {
                                            focusRequester.requestFocus()
                                            keyboardController?.show()
                                        }
                                    }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_comment_emoji),
                        contentDescription = "Emoji",
                        modifier = Modifier
                            .size(22.dp)
                            .offset(x = (-8).dp, y = 0.dp)
                            .clickable {
                                // The emoji icon toggles between the two input modes. From emojis,
                                // it closes the panel and refocuses the field with the keyboard.
                                // From the keyboard, it hides the keyboard first and shows the
                                // panel 100 ms later in a coroutine.
                                if (showEmoji) {
                                    showEmoji = false
                                    scope.launch {
                                        focusRequester.requestFocus()
                                        keyboardController?.show()
                                    }
                                } else {
                                    hideKeyboard(focusManager, keyboardController, activity, focusToken)
                                    scope.launch {
                                        delay(100)
                                        showEmoji = true
                                    }
                                }
                            }
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(if (text.isNotBlank()) R.drawable.ic_comment_send_active else R.drawable.ic_comment_send),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .clickable {
                            // Blank drafts, such as only spaces, are ignored. Otherwise the
                            // keyboard is hidden, the draft is handed to onSubmit, and the field
                            // is cleared right away, before any result from the view model.
                            if (text.isNotBlank()) {
                                hideKeyboard(focusManager, keyboardController, activity, focusToken)
                                onSubmit(text)
                                text = ""
                            }
                        }
                )
            }
            if (showEmoji) {
                // Picked emojis are appended to the end of the draft. Delete does nothing on an
                // empty draft; otherwise EmojiHelper.deleteLastEmoji removes the last emoji.
                CommentEmojiPanel(
                    onEmoji = { emoji -> text += emoji },
                    onDelete = { if (text.isNotEmpty()) text = EmojiHelper.deleteLastEmoji(text) }
                )
            }
        }
    }
}
