/*
 * Shows an overlay listing red packet claim records and lets the user claim the open ones, then
 * shows a second overlay with the claim result. showRedPacketList holds all of the state: ids with
 * a receive request in flight, ids already received, and the result flag and text. showRecordItem
 * draws one row and calls back into the list's onClaim lambda, which sends the request through
 * ApiProvider. The observer callbacks post to the main looper, where they set the result, hide
 * received rows and release the pending id. Turning show off clears both id sets.
 */
package app.redpacket

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.density.ClaimsListItem
import app.style.ColorfulNameText
import app.im.TimeUtils
import java.util.TimeZone
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse

/**
 * Emits nothing unless show or showResult is true, and both overlays can be present at once, with
 * the result overlay emitted after the list. The caller must flip show to false from onDismiss.
 * onClaimSuccess runs once for each claim answered with status 200, after that row has been added
 * to the received set.
 */
@Composable
fun showRedPacketList(
    show: Boolean,
    claimsList: List<ClaimsListItem>,
    onDismiss: () -> Unit,
    onClaimSuccess: () -> Unit
) {
    // Captured so the network callbacks, which run outside composition where stringResource cannot
    // be used, can still resolve the result strings.
    val context = LocalContext.current
    // Remembered so recompositions reuse one handler, and every write to Compose state from the
    // observer is posted to the main thread, whatever thread the observer is called on.
    val mainHandler = remember { Handler(Looper.getMainLooper()) }

    // 弹窗状态
    var showResult by remember { mutableStateOf(false) }
    // Chooses the colour of the result text: green when true, red when false.
    var resultSuccess by remember { mutableStateOf(false) }
    // Holds either the success string, the server's msg, the fallback failure string, or the error
    // text.
    var resultMessage by remember { mutableStateOf("") }
    // 正在领取中的ID集合
    val pendingIds = remember { mutableStateListOf<Int>() }
    // 已领取红包ID集合
    val receivedIds = remember { mutableStateListOf<Int>() }

    // 关弹窗时清空领取状态
    LaunchedEffect(show) {
        // The effect runs on first composition and on every change of show. When show is false,
        // both sets are emptied, so reopening the list shows every row of claimsList again and
        // none of them counts as pending.
        if (!show) {
            pendingIds.clear()
            receivedIds.clear()
        }
    }

    // ================================================================
    // 领取红包记录弹窗
    // ================================================================
    if (show) {
        // The card is 85% of the screen width, so a 400dp screen gives a 340dp card. The rows are
        // recomputed on each recomposition as claimsList minus receivedIds, so a successful claim
        // drops its row as soon as receivedIds changes, without the caller replacing claimsList.
        val dialogWidth = (LocalConfiguration.current.screenWidthDp * 0.85f).dp

        // 过滤掉已领取的红包
        val filteredClaimsList: List<ClaimsListItem> =
            claimsList.filter { receivedIds.contains(it.claimId).not() }

        // 全屏遮罩
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                ),
            contentAlignment = Alignment.Center
        ) {
            // Dialog card; taps on the dimmed area around it go to the scrim's clickable, which
            // calls onDismiss.
            Column(
                modifier = Modifier
                    .width(dialogWidth)
                    .background(Color(0xFFFFF0CC), RoundedCornerShape(16.dp))
                    .border(2.dp, Color(0xFF8B4513), RoundedCornerShape(16.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                // 标题
                Text(
                    text = stringResource(R.string.group_home_packet_record),
                    modifier = Modifier.Companion.fillMaxWidth(),
                    color = Color(0xFFC36738),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Companion.Bold,
                    textAlign = TextAlign.Companion.Center
                )

                Spacer(modifier = Modifier.Companion.height(12.dp))

                // 红包记录列表（空时显示空状态）
                if (filteredClaimsList.isEmpty()) {
                    // Reached both when claimsList is empty and when every one of its rows has
                    // already been received in this session.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.Companion.CenterHorizontally
                        ) {
                            EmptyStateLogo(size = 80.dp)
                            Spacer(modifier = Modifier.Companion.height(8.dp))
                            // 空态文字
                            Text(
                                text = stringResource(R.string.group_home_packet_no_record),
                                color = Color(0xFF795548),
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    // Height is capped at 350dp and scrolls past that. Each row is 70dp plus a 6dp
                    // spacer, so four rows take 304dp and the fifth is cut off after 46dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 350.dp) // 固定最大高度
                            .verticalScroll(rememberScrollState()) // 加滚动
                    ) {
                        // Every row is composed at once inside the scrolling Column rather than
                        // lazily, so a very long list composes all its items.
                        filteredClaimsList.forEach { claim ->
                            val isClaimed = pendingIds.contains(claim.claimId)
                            // isClaimed here means a request for this id is in flight, not that it
                            // has been received. While it is pending, showRecordItem disables the
                            // row and labels it as claimed. The guard inside onClaim also blocks a
                            // second request if the lambda fires again before the recomposition
                            // that disables the row.
                            showRecordItem(
                                claim = claim,
                                isClaimed = isClaimed,
                                onClaim = {
                                    // 领取中的红包不重复请求
                                    if (claim.claimId in pendingIds) return@showRecordItem
                                    pendingIds.add(claim.claimId)
                                    val params = BaseRequestBody.RedPacketReceive()
                                    params.claimId = claim.claimId
                                    ApiProvider.execute(
                                        ApiProvider.apiService().receiveRedPacket(params),
                                        object : BaseHttpObserver<Any?>() {
                                            // Failure path: the error is shown in red, and a null
                                            // message shows empty text. The pending id is removed
                                            // so the row becomes tappable again.
                                            override fun showError(e: String?) {
                                                mainHandler.post {
                                                    resultSuccess = false
                                                    resultMessage = e ?: ""
                                                    showResult = true
                                                    // 出异常同样移除 pending
                                                    pendingIds.remove(claim.claimId)
                                                }
                                            }

                                            // Only status 200 counts as success. The elvis applies
                                            // to the else branch alone, so status 500 with a null
                                            // msg shows the fallback failure string, while status
                                            // 500 with msg "x" shows "x".
                                            override fun handleData(t: BaseResponse<Any?>) {
                                                // Logs the raw status before the post, so it is
                                                // recorded even if the posted block has not run yet.
                                                Log.i("receiveSuccess", " ${t.status}")
                                                mainHandler.post {
                                                    // Computed inside the post so the read of the
                                                    // response and all the state writes happen together
                                                    // on the main thread.
                                                    val isSuccess = t.status == 200
                                                    resultSuccess = isSuccess
                                                    resultMessage = if (isSuccess) context.getString(
                                                        R.string.group_home_packet_thanks_prize,
                                                    ) else t.msg
                                                        ?: context.getString(R.string.group_home_packet_receive_fail)
                                                    // The result overlay opens for success and failure
                                                    // alike; it is closed only by its own scrim or its
                                                    // return button.
                                                    showResult = true
                                                    if (isSuccess) {
                                                        // The id goes into receivedIds before it leaves
                                                        // pendingIds, so the row is filtered out instead of
                                                        // briefly turning claimable again. onClaimSuccess
                                                        // follows, letting the caller refresh its own data.
                                                        receivedIds.add(claim.claimId)
                                                        onClaimSuccess()
                                                    }
                                                    // 无论成功失败都从 pending 移除
                                                    pendingIds.remove(claim.claimId)
                                                }
                                            }
                                        })
                                })
                            // This 6dp gap follows every row, including the last, and is part of
                            // the 76dp per row used in the height cap.
                            Spacer(modifier = Modifier.Companion.height(6.dp))
                        }
                    }
                }

                // Separates the list, or the empty state, from the close button.
                Spacer(modifier = Modifier.Companion.height(16.dp))

                // 关闭按钮
                Box(
                    modifier = Modifier
                        .width(200.dp)
                        .height(48.dp)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The drawable is the button background, cropped to fill the 200x48dp box,
                    // with the label drawn over it.
                    Image(
                        painter = painterResource(R.drawable.img_btn_back),
                        contentDescription = null,
                        modifier = Modifier.Companion.fillMaxSize(),
                        contentScale = ContentScale.Companion.Crop
                    )
                    Text(
                        text = stringResource(R.string.close),
                        color = Color.Companion.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Companion.Bold
                    )
                }
            }
        }
    }

    // ================================================================
    // 领取结果弹窗
    // ================================================================
    if (showResult) {
        // Uses the same 85% width rule as the list card, recomputed separately because this block
        // can be composed while the list is hidden.
        val dialogWidth2 = (LocalConfiguration.current.screenWidthDp * 0.85f).dp
        // Tapping the scrim here only hides the result; the list overlay and its state are left as
        // they are.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        showResult = false
                    }),
            contentAlignment = Alignment.Companion.Center
        ) {
            // The padding is 24dp, larger than the list card's 16dp; the title, message and button
            // are centred.
            Column(
                modifier = Modifier
                    .width(dialogWidth2)
                    .background(Color(0xFFFFF0CC), RoundedCornerShape(16.dp))
                    .border(2.dp, Color(0xFF8B4513), RoundedCornerShape(16.dp))
                    .padding(24.dp),
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                // 标题
                Text(
                    text = stringResource(R.string.group_home_packet_receive_result),
                    color = Color(0xFFC36738),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Companion.Bold,
                    textAlign = TextAlign.Companion.Center
                )

                Spacer(modifier = Modifier.Companion.height(20.dp))

                // 结果文字
                Text(
                    text = resultMessage,
                    color = if (resultSuccess) Color(0xFF4CAF50) else Color(
                        0xFFFF6B6B
                    ),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Companion.Center
                )

                Spacer(modifier = Modifier.Companion.height(20.dp))

                // 返回按钮
                Box(
                    modifier = Modifier
                        .width(160.dp)
                        .height(44.dp)
                        .clickable(onClick = { showResult = false }),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The same button drawable as the close button, cropped to 160x44dp.
                    Image(
                        painter = painterResource(R.drawable.img_btn_back),
                        contentDescription = null,
                        modifier = Modifier.Companion.fillMaxSize(),
                        contentScale = ContentScale.Companion.Crop
                    )
                    // Tapping this button does the same as tapping the scrim and sets showResult
                    // to false.
                    Text(
                        text = stringResource(R.string.group_home_packet_return),
                        color = Color.Companion.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Companion.Bold
                    )
                }
            }
        }
    }
}

/**
 * Draws one 70dp row. It is tappable only when claim.status is 0 and no request is pending for it.
 * Any other status is shown as expired and cannot be tapped. The indication is null, so taps show
 * no ripple.
 */
@Composable
private fun showRecordItem(
    claim: ClaimsListItem,
    isClaimed: Boolean,
    onClaim: () -> Unit
) {
    // 红包记录行：背景图 + 头像/昵称/时间 + 领取状态
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = claim.status == 0 && isClaimed.not(),
                onClick = onClaim
            )
    ) {
        // The background image fills the whole row and the content Row is drawn on top of it.
        Image(
            painter = painterResource(R.drawable.bg_red_packet_item),
            contentDescription = null,
            modifier = Modifier.Companion.fillMaxSize(),
            contentScale = ContentScale.Companion.Crop
        )

        // SpaceBetween pushes the avatar and the text to the left edge and the 60dp status column
        // to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            // The avatar shows the default head drawable while loading and when the load fails,
            // which covers a null or bad avatar URL.
            Row(
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // 头像
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(claim.avatar)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Companion.Fit,
                    placeholder = painterResource(R.drawable.ic_default_head),
                    error = painterResource(R.drawable.ic_default_head),
                    modifier = Modifier.Companion
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp)),
                )

                // Fixed gap between the 40dp avatar and the name and time column.
                Spacer(modifier = Modifier.Companion.width(8.dp))

                // A null nickName becomes empty text; styleId is passed as null together with a
                // fallback colour. claimDate is formatted in the device's default time zone with
                // the pattern yyyy-MM-dd HH:mm.
                Column {
                    // 用户昵称
                    ColorfulNameText(
                        text = claim.nickName ?: "",
                        styleId = null,
                        fallbackColor = Color(0xFF8B4513),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.Medium
                    )
                    // 领取时间
                    Text(
                        text = TimeUtils.INSTANCE.formatPattern(claim.claimDate, "yyyy-MM-dd HH:mm", TimeZone.getDefault()),
                        color = Color(0xFFA0522D),
                        fontSize = 11.sp
                    )
                }
            }

            // 领取状态
            Column(
                modifier = Modifier.Companion.width(60.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                // The red packet icon and its spacers appear only for rows that can still be
                // claimed, so claimed and expired rows show just the label, centred vertically.
                if (claim.status == 0 && !isClaimed) {
                    Spacer(modifier = Modifier.Companion.height(2.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_red_packet),
                        contentDescription = "",
                        modifier = Modifier.Companion.size(36.dp)
                    )
                    Spacer(modifier = Modifier.Companion.height(1.dp))
                }
                // Pending wins over status. A pending row shows the claimed text, status 0 shows
                // the to-claim text, and any other status, for example 1, shows the expired text.
                // Only the to-claim case is green; the other two are grey.
                Text(
                    text = if (isClaimed) stringResource(R.string.group_home_packet_claimed) else if (claim.status == 0) stringResource(
                        R.string.group_home_packet_to_claim
                    ) else stringResource(R.string.group_home_packet_claim_expire),
                    color = if (claim.status == 0 && !isClaimed) Color(
                        0xFF4CAF50
                    ) else Color.Companion.Gray,
                    fontSize = 8.sp
                )
            }
        }
    }
}
