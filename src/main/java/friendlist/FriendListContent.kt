/*
 * Shows the signed-in user's instant-messaging friends in a pull-to-refresh list, with a
 * new-request entry at the top, a delete dialog on long press and a relation invite dialog from
 * each row's action icon. FriendListContent does all the loading by bumping the counter inPage; a
 * LaunchedEffect keyed on that counter fetches the unread request count and the friend list
 * through the private helpers at the end of the file. EventBus posts, lifecycle resumes, social
 * events, pull-to-refresh and a successful re-login all trigger a reload this way. The results
 * flow back through callbacks into Compose state, which picks the spinner, error text or list
 * branch.
 */
package friendlist

import android.widget.Toast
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
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.custom.FriendRequestActivity
import com.jalvivo.uniya.network.basbean.UserRelationshipBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.cp.relation.RelationInviteDialogs
import components.NicknameText
import dialog.CustomDialog
import app.im.MessageUnreadStore
import app.im.SocialEvent
import app.im.SocialEventBus
import app.im.TencentIMManager
import avatar.AvatarImage
import kotlinx.coroutines.flow.filterIsInstance
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.DialogBackground
import theme.TextPrimary
import java.util.Locale

/**
 * Angle in degrees of the rotating coloured arc drawn by FriendRefreshProgress.
 */
private const val REFRESH_ARC_SWEEP = 90f
/**
 * Time for one full turn of the refresh arc.
 */
private const val REFRESH_DURATION_MS = 1000

/**
 * Owns all list state and wires every reload trigger into a single counter. inPage stays 0 until
 * some trigger fires, so nothing is fetched on the first composition. seq counts re-login attempts
 * for the current failure streak. newMsg drives the request badge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendListContent(
    modifier: Modifier = Modifier,
    onFriendClick: (FriendItemData) -> Unit = {},
) {
    // Strings are resolved here during composition because the IM callbacks below run outside
    // composition and cannot call stringResource.
    val context = LocalContext.current
    val reloginErrorText = stringResource(R.string.friend_relogin_error)
    val loadErrorText = stringResource(R.string.friend_load_error)
    val toastDeleteSuccess = stringResource(R.string.acquaintance_deleted)
    val toastDeleteDesc = stringResource(R.string.reject_reject)
    val refreshDraw = stringResource(R.string.drop_refresh)

    var dataList by remember { mutableStateOf<List<FriendItemData>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var refreshing by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Reload counter; only changes matter, and each increment re-runs the LaunchedEffect keyed on
    // it.
    var inPage by remember { mutableStateOf(0) }
    // Re-login attempts since the last successful load; reset to 0 on success so a later failure
    // gets its own retry.
    var seq by remember { mutableStateOf(0) }
    var newMsg by remember { mutableIntStateOf(0) }
    var showDialog by remember { mutableStateOf(false) }
    var deleteTarget by remember { mutableStateOf<FriendItemData?>(null) }

    // distanceFraction is 0 at rest and reaches 1 at the refresh threshold; it can exceed 1 when
    // pulled further.
    val friendList = rememberPullToRefreshState()
    val headerHeight = 56.dp
    val pullFraction = friendList.distanceFraction
    // The list follows the pull distance, capped at one and a half header heights.
    val targetOffset = if (refreshing) {
        // While refreshing, the list is held one full header height down so the spinner row stays
        // visible. With a fraction of 0.5 the list sits 28dp down, and with 2.0 it sits min(112,
        // 84) = 84dp down.
        headerHeight
    } else if (pullFraction > 0f) {
        (headerHeight * pullFraction).coerceAtMost(headerHeight * 1.5f)
    } else {
        0.dp
    }
    // The spring smooths both the drag and the snap back to 0dp when refreshing ends.
    val offsetY by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = spring(stiffness = 400f),
        label = "offsetY",
    )

    DisposableEffect(Unit) {
        // The handler is declared for Any, so with EventBus's default event inheritance every
        // event posted on the default bus causes a reload.
        val subscriber = object {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: Any) {
                inPage++
            }
        }
        // Registered and unregistered together, so the subscriber lives exactly as long as this
        // composable.
        EventBus.getDefault().register(subscriber)
        // Starts the first load right away when IM is already logged in. Otherwise loading stays
        // true until an event or a resume triggers one.
        if (TencentIMManager.isImLoggedIn()) {
            inPage++
        }
        onDispose {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner so the observer moves to a new lifecycle if the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && TencentIMManager.isImLoggedIn()) {
                // A resume while logged in reloads. On first display this can follow the initial
                // bump, giving two loads in a row.
                inPage++
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(Unit) {
        SocialEventBus.events.filterIsInstance<SocialEvent.FriendAdded>().collect {
            inPage++
        }
    }

    LaunchedEffect(Unit) {
        SocialEventBus.events.filterIsInstance<SocialEvent.FriendRemoved>().collect {
            inPage++
        }
    }

    // Keeps the badge in step with count changes posted from anywhere, including the reset posted
    // by NewFriendEntry's click.
    LaunchedEffect(Unit) {
        SocialEventBus.events.filterIsInstance<SocialEvent.FriendRequestCountChanged>().collect { s ->
            newMsg = s.count
        }
    }

    // A new inPage value cancels the previous run, but the SDK callbacks are plain objects outside
    // that coroutine, so an earlier request's results can still arrive afterwards.
    LaunchedEffect(inPage) {
        if (inPage == 0) return@LaunchedEffect
        if (!TencentIMManager.isImLoggedIn()) {
            // Not logged in yet: the spinner stays up and any pull refresh ends quietly, waiting
            // for a later trigger.
            loading = true
            refreshing = false
            return@LaunchedEffect
        }
        // Clearing the previous error lets the list branch show again once data arrives.
        errorMessage = null
        // The count and the list are requested in parallel; neither waits for the other.
        fetchFriendApplicationCount { bead2 ->
            newMsg = bead2
            // Rebroadcasts the count. This composable's own collector then sets newMsg to the same
            // value again.
            SocialEventBus.postEvent(SocialEvent.FriendRequestCountChanged(bead2))
        }
        fetchFriendList(
            onResult = { bead ->
                dataList = bead
                loading = false
                refreshing = false
                seq = 0
            },
            onFailure = { c, msg ->
                // A login-related failure gets one re-login and reload before the error is shown.
                if (isRetryableError(c, msg) && seq < 1) {
                    // The first retryable failure sets seq to 1. If the reload after re-login
                    // fails again, the check sees seq = 1 and shows the error instead of retrying
                    // without end.
                    seq++
                    loading = true
                    // A successful re-login bumps inPage, so the whole effect, including the
                    // request count, runs again.
                    TencentIMManager.relogin(context, object : V2TIMCallback {
                        override fun onSuccess() {
                            inPage++
                        }

                        override fun onError(errorCode: Int, errorDesc: String?) {
                            // The re-login error text replaces the SDK message, and the spinner
                            // and refresh state are cleared.
                            errorMessage = reloginErrorText
                            loading = false
                            refreshing = false
                        }
                    })
                } else {
                    // Falls back to the generic load error when the SDK gives no message.
                    errorMessage = msg ?: loadErrorText
                    loading = false
                    refreshing = false
                }
            },
        )
    }

    // Both flags must be set; dismissing or confirming clears both.
    if (showDialog && deleteTarget != null) {
        // The dialog closes and deleteTarget is cleared at once, while the SDK call is still
        // pending. This is why friend is captured first: the success callback needs the id after
        // deleteTarget is null.
        DeleteFriendDialog(
            friendName = deleteTarget!!.nickname,
            onConfirm = {
                showDialog = false
                val friend = deleteTarget!!
                deleteFriend(
                    friendId = friend.userId,
                    onSuccess = {
                        dataList = dataList.filterNot { item -> item.userId == friend.userId }
                        Toast.makeText(context, toastDeleteSuccess, Toast.LENGTH_SHORT).show()
                    },
                    onFailure = {
                        Toast.makeText(context, toastDeleteDesc, Toast.LENGTH_SHORT).show()
                    },
                )
                deleteTarget = null
            },
            onDismiss = {
                showDialog = false
                deleteTarget = null
            },
        )
    }

    // Dialog and long-press state live inside this Box, so it is remembered per Box rather than at
    // the top of the function.
    Box(modifier = modifier.fillMaxSize()) {
        var showR by remember { mutableStateOf(false) }
        var longPressTarget by remember { mutableStateOf<FriendItemData?>(null) }
        var relationTime by remember { mutableStateOf(0L) }
        var consumed by remember { mutableStateOf(false) }
        var confirmed by remember { mutableStateOf(false) }
        var cpInfo by remember { mutableStateOf<UserRelationshipBean.CpsInfo?>(null) }
        var birthday by remember { mutableStateOf<UserRelationshipBean.GuardsInfo?>(null) }
        // Read from preferences on every recomposition of this Box for the invite dialog.
        val selfAvatar = UserPrefs.getUserAvatar(context)
        val selfName = UserPrefs.getUserNickName(context)

        // Opened from a row's action icon. The dialog's dismiss lambda clears both flags.
        if (showR && longPressTarget != null) {
            val target = longPressTarget!!
            RelationInviteDialogs(selfAvatar, selfName, target.avatar, target.nickname, relationTime) {
                showR = false
                longPressTarget = null
            }
        }

        // Pull-to-refresh keeps showing the list. Only non-pull loads, such as the first one or a
        // re-login retry, replace it with the centred spinner or error text.
        if (loading && !refreshing) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
            )
        } else if (errorMessage != null && !refreshing) {
            Text(
                text = errorMessage ?: "",
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF7C7C7C),
                fontSize = 14.sp,
            )
        } else {
            // clipToBounds hides the header while it sits above the Box at the rest offset.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
                    .pullToRefresh(
                        isRefreshing = refreshing,
                        state = friendList,
                        onRefresh = {
                            refreshing = true
                            inPage++
                        },
                    ),
            ) {
                // Placed one header height above the list's offset: at rest it sits at -56dp,
                // hidden by the clip. While refreshing it sits at 0dp, just above the list, which
                // is pushed down 56dp.
                FriendRefreshHeader(
                    refreshing = refreshing,
                    progress = pullFraction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                        .offset(y = offsetY - headerHeight),
                )
                // Uses the same animated offset as the header, so the two move together.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .offset(y = offsetY),
                    contentPadding = PaddingValues(
                        top = 12.dp,
                        bottom = dimensionResource(R.dimen.friend_list_bottom_padding),
                    ),
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                ) {
                    // Always the first item, whether or not any friends are loaded.
                    item {
                        NewFriendEntry(
                            count = newMsg,
                            onClick = {
                                SocialEventBus.postEvent(SocialEvent.FriendRequestCountChanged(0))
                                FriendRequestActivity.start(context)
                            },
                        )
                    }
                    // An empty friend list still shows the request entry, with the empty-list hint after it.
                    if (dataList.isEmpty()) {
                        item { FriendListComposables.INSTANCE.lambda1.invoke(this, currentComposer, 0) }
                    } else {
                        // Items have no stable key, so row state follows position after a local
                        // delete.
                        items(dataList) { bead ->
                            FriendListItem(
                                friend = bead,
                                onClick = { onFriendClick(bead) },
                                onLongClick = {
                                    deleteTarget = bead
                                    showDialog = true
                                },
                                onAction = {
                                    longPressTarget = bead
                                    showR = true
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the row that opens the friend request screen. The click first posts a zero count, which
 * clears the badge through the collector in FriendListContent. The red badge is drawn only when
 * count is above 0 and is capped in text, so 150 shows as "99+". The 4dp spacer exists only with
 * the badge, keeping the gap before the arrow icon.
 */
@Composable
private fun NewFriendEntry(
    count: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_new_friend),
            contentDescription = null,
            modifier = Modifier
                .size(51.67.dp)
                .clip(CircleShape),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.new_friend_requests),
            modifier = Modifier.weight(1f),
            color = TextPrimary,
            fontSize = 15.55.sp,
            fontWeight = FontWeight.Medium,
        )
        if (count > 0) {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = Color(0xFFFF3B30),
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = if (count > 99) "99+" else count.toString(),
                    color = TextPrimary,
                    fontSize = 10.sp,
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
        Icon(
            painter = painterResource(id = R.drawable.icon_enter),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF7C7C7C),
        )
    }
}

/**
 * Draws one friend row. A tap on the row calls onClick and a long press calls onLongClick, both
 * through combinedClickable. The avatar and the trailing action icon each have their own
 * clickable, which take taps inside their bounds and call onDelete and onAction. An empty avatar
 * URL is passed as null instead of an empty string, with the placeholder painter supplied for both
 * image slots. An empty signature falls back to the default signature string, shown on one line.
 */
@Composable
private fun FriendListItem(
    friend: FriendItemData,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
    onDelete: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    val defaultSignature = stringResource(R.string.default_signature)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val remoteAvatar = friend.avatar.ifEmpty { null }
        AvatarImage(
            remoteAvatar,
            52.dp,
            null,
            Modifier
                .size(51.67.dp)
                .clip(CircleShape)
                .clickable { onDelete() },
            painterResource(id = R.drawable.placeholder_avatar),
            painterResource(id = R.drawable.placeholder_avatar),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            NicknameText(
                friend.nickname,
                null,
                Color.White,
                15.55.sp,
                userId = friend.userId,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = friend.signature.ifEmpty { defaultSignature },
                color = Color(0xFF7C7C7C),
                fontSize = 12.44.sp,
                maxLines = 1,
            )
        }
        Column(
            modifier = Modifier.clickable { onAction() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_friend_action),
                contentDescription = null,
                modifier = Modifier.size(26.33.dp, 22.33.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Draws the pull header's three states. While refreshing it shows the spinning arc. Past the
 * threshold (progress of at least 1) the arrow turns 180 degrees with the matching text. Below the
 * threshold the arrow points down. The text and the arrow use the same threshold, so they always
 * switch together.
 */
@Composable
private fun FriendRefreshHeader(
    refreshing: Boolean,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val readyText = if (refreshing) {
        stringResource(R.string.system_uninstalled)
    } else if (progress >= 1f) {
        stringResource(R.string.cause_pull)
    } else {
        stringResource(R.string.handanterror_error_window)
    }
    val arrowRotation = if (progress >= 1f) 180f else 0f

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (refreshing) {
            FriendRefreshProgress(
                modifier = Modifier.size(12.dp),
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(arrowRotation),
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = readyText,
            style = TextStyle(
                color = Color(0xFFAAAAAA),
                fontSize = 10.sp,
            ),
        )
    }
}

/**
 * Draws a full grey ring with a 90° coloured arc on top. The arc's start angle runs from 0 to 360
 * once every REFRESH_DURATION_MS. Linear easing with Restart gives a constant speed with no
 * visible jump, since 360° and 0° are the same position.
 */
@Composable
private fun FriendRefreshProgress(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "refresh")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = REFRESH_DURATION_MS,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotation",
    )
    Canvas(modifier = modifier) {
        // The stroke width is converted with the canvas density so the ring is 2dp on every
        // screen.
        val stroke = 2.dp.toPx()
        drawArc(
            color = Color(0xFFAAAAAA),
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = stroke),
        )
        drawArc(
            color = Color(0xE6DD64FC),
            startAngle = angle,
            sweepAngle = REFRESH_ARC_SWEEP,
            useCenter = false,
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
    }
}

/**
 * Builds the confirmation dialog for removing a friend, with the friend's name filled into the
 * message. Both the close button and CustomDialog's own dismiss path call onDismiss. Only the red
 * button calls onConfirm, and the caller closes the dialog itself.
 */
@Composable
fun DeleteFriendDialog(
    friendName: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    CustomDialog(onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(DialogBackground)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.acquaintance_long_press_menu),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.failure_delete, friendName),
                color = Color(0xFFBBBBBC),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(Color(0x1AFFFFFF))
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.close_close),
                        color = Color(0xFFBBBBBC),
                        fontSize = 15.sp,
                    )
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(Color(0xFFFF3B30))
                        .clickable { onConfirm() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.save_delete),
                        color = TextPrimary,
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }
}

// Login-related IM error codes, or an error message that hints at an expired or invalid signature.
private fun isRetryableError(code: Int, message: String?): Boolean {
    // An exact match on any of these codes counts as retryable without looking at the message.
    val retryable = code == 70001 || code == 70003 || code == 70009 || code == 70013 || code == 70014
    if (retryable) return true
    // Lowercasing with Locale.ROOT keeps the match independent of the device language. For
    // example, "Sig Expired" becomes "sig expired" and matches. A null message becomes empty, so
    // only the codes can make it retryable.
    val text = message?.lowercase(Locale.ROOT).orEmpty()
    return text.contains("expired") || text.contains("invalid") || text.contains("sig") || text.contains("key")
}

/**
 * Converts the SDK's friend entries into FriendItemData and sends the SDK's error code and message
 * to onFailure unchanged.
 */
private fun fetchFriendList(
    onResult: (List<FriendItemData>) -> Unit,
    onFailure: (Int, String?) -> Unit,
) {
    V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>?> {
        override fun onSuccess(items: List<V2TIMFriendInfo>?) {
            // A null result is treated as an empty list, which shows the empty-list content rather
            // than an error.
            onResult(items.orEmpty().map { item ->
                val userId = item.userID.orEmpty()
                val profile = item.userProfile
                val avatar = profile?.faceUrl.orEmpty()
                // A non-empty remark wins over the profile nickname. A remark of "" or null falls
                // back to the nickname, and then to "" when there is no profile.
                val displayName = item.friendRemark.takeIf { !it.isNullOrEmpty() } ?: profile?.nickName.orEmpty()
                FriendItemData(
                    (userId),
                    (avatar),
                    (displayName),
                    (profile?.selfSignature.orEmpty()),
                    0,
                )
            })
        }

        override fun onError(p0: Int, p1: String?) {
            onFailure(p0, p1)
        }
    })
}

private fun fetchFriendApplicationCount(onResult: (Int) -> Unit) {
    // Reports the unread request count and also stores it in MessageUnreadStore on success. A null
    // result counts as 0.
    V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult?> {
        override fun onSuccess(result: V2TIMFriendApplicationResult?) {
            val count = result?.unreadCount ?: 0
            MessageUnreadStore.setFriendUnread(count)
            onResult(count)
        }

        override fun onError(p0: Int, p1: String?) {
            // Failure reports 0, which hides the badge rather than keeping an old count.
            onResult(0)
        }
    })
}

/**
 * Removes one friend. Success means only that the SDK call succeeded; the per-friend results in
 * the list are not checked.
 */
private fun deleteFriend(
    friendId: String,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    V2TIMManager.getFriendshipManager().deleteFromFriendList(
        listOf((friendId)),
        // Two-way deletion.
        2,
        object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                onSuccess()
            }

            override fun onError(p0: Int, p1: String?) {
                onFailure()
            }
        },
    )
}
