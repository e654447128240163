package com.jalvivo.uniya.world

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.genderBorder
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.im.UserInfoCache
import world.ViewPosition
import layout.measure.ActivityGuard

@Composable
fun TopBar(
    userAvatar: String,
    diamondCount: String,
    redPacketCount: String,
    goldCount: String,
    onAvatarClick: () -> Unit,
    onDiamondClick: () -> Unit,
    onRedPacketClick: () -> Unit,
    onGoldClick: () -> Unit,
    onPersonCenterClick: () -> Unit,
    refreshKey: Int = 0
) {
    // 添加调试状态
    var showDebug by remember { mutableStateOf(false) }
    
    // 在Composable上下文中获取Context对象
    val context = LocalContext.current
    val localDensity = LocalDensity.current
    
    if (showDebug) {
        // 获取屏幕信息
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val density = displayMetrics.density
        val densityDpi = displayMetrics.densityDpi
        
        // 计算以 dp 为单位的屏幕尺寸
        val dpWidth = (widthPixels / density).toInt()
        // Both sizes drop the fraction. For example, 2400 px at density 2.75 gives 872.
        val dpHeight = (heightPixels / density).toInt()
        
        AlertDialog(
            onDismissRequest = { showDebug = false },
            confirmButton = {
                Text(
                    "OK",
                    modifier = Modifier.clickable { showDebug = false },
                    color = Color.White
                )
            },
            title = { Text("Screen Info", color = Color.White) },
            text = {
                Column {
                    Text(
                        stringResource(R.string.debug_screen_pixels, widthPixels, heightPixels),
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("DP: $dpWidth x $dpHeight dp", color = Color.White)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("Density: $density", color = Color.White)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("DensityDpi: $densityDpi", color = Color.White)
                }
            },
            containerColor = Color(0xFF2A2A3E)
        )
    }
    
    // 本地缓存用户数据
    var userAvatarUrl by remember { mutableStateOf(userAvatar) }
    var userSex by remember { mutableStateOf<Int?>(null) }
    
    // 获取用户信息
    LaunchedEffect(refreshKey) {
        // 尝试从本地存储获取用户数据
        val userAvatarUrl2 = UserPrefs.getAvatar(context)
        
        // An empty stored avatar keeps the current value, which starts as the userAvatar passed
        // in. Later changes to that parameter are not picked up, because the state is only seeded
        // once.
        if (userAvatarUrl2.isNotEmpty()) {
            userAvatarUrl = userAvatarUrl2
        }

        // 获取最新的用户数据
        val requestBean = BaseRequestBody.UserDetailBody()
        requestBean.userId = UserPrefs.getUserId(context)

        // The network call runs off the main thread. The effect runs again whenever refreshKey
        // changes, and a new key cancels a request still in flight.
        val userDat = withContext(Dispatchers.Default) {
            ApiClients.userApiService.getUserDetail(requestBean)
        }
        
        // On a null result, the avatar and sex keep their earlier values. Sex then stays null
        // until a detail response arrives.
        if (userDat != null) {
            // 缓存用户数据
            UserInfoCache.saveUserDetail(UserPrefs.getUserId(context), userDat)
            // An empty server avatar is ignored. The order of preference is the server value, then
            // the stored value, then the parameter.
            userDat.avatar?.let {
                if (it.isNotEmpty())
                userAvatarUrl = it
            }

            userSex = userDat.sex
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 使用缓存数据或默认URL
        val displayAvatarUrl = if (userAvatarUrl.isEmpty()) {
            // The default is used only when all of the earlier sources left the URL empty.
            AppConfig.getDefaultAvatarUrl()
        } else {
            userAvatarUrl
        }

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(displayAvatarUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .genderBorder(userSex)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onAvatarClick() },
            placeholder = painterResource(R.drawable.img_head_logo),
            error = painterResource(R.drawable.img_head_logo),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1 makes this row take whatever width the avatar and the person center button
        // leave over.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All three items have equal weight, so they split that width evenly after the two 6dp
            // spacers.
            CurrencyItem(
                R.drawable.ic_diamond,
                diamondCount,
                onDiamondClick,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.width(6.dp))
            CurrencyItem(
                R.drawable.ic_red_packet,
                redPacketCount,
                onRedPacketClick,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.width(6.dp))
            CurrencyItem(
                R.drawable.ic_gold,
                goldCount,
                onGoldClick,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        ProfileCenterButton(onPersonCenterClick)
    }
}

// 记录地块在窗口中的位置（横坐标取水平中心），第一个地块同时登记为引导目标
private fun onLandPositioned(
    index: Int,
    position: MutableState<ViewPosition?>,
    layoutCoordinates: LayoutCoordinates
) {
    // Only the first land becomes the guide target. The target is registered again each time this
    // runs, so it follows the land's latest window bounds.
    if (index == 0) {
        ActivityGuard.registerTarget(
            ActivityGuard.Target.WORLD_LAND_1,
            toAndroidRect(layoutCoordinates.boundsInWindow())
        )
    }
    val windowPosition = layoutCoordinates.positionInWindow()
    // X is the horizontal centre, not the left edge, while Y stays the top edge. For example, a
    // land at window x 100 with width 80 gives x 140. The half width uses integer division, so odd
    // widths round down.
    position.value = ViewPosition(
        windowPosition.x.toInt() + layoutCoordinates.size.width / 2,
        windowPosition.y.toInt(),
        layoutCoordinates.size.width,
        layoutCoordinates.size.height
    )
}
