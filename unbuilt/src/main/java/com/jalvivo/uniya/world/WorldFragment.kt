package com.jalvivo.uniya.world

import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.UserPetListItem
import app.density.BackgroundConfigs
import res.DrawableIds
import res.StringIds
import app.density.BackgroundType
import app.density.WithdrawCardConfig

@Composable
fun FixedFollowedPet(
    pet: UserPetListItem,
    detail: PetDetail?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(160.dp, 320.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 宠物SVGA动画
        key(pet.upId, pet.petId, pet.level, pet.isSleep) {
            AndroidView(
                factory = { context ->
                    SVGAImageView(context).apply {
                        layoutParams = android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // 设置循环播放
                        loops = 0
                        // centerInside模式
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                },
                modifier = Modifier.size(144.dp, 304.dp),
                update = { svgaView ->
                    val context = svgaView.context
                    bindBadgeIcon(
                        svgaView,
                        context,
                        pet.petId,
                        pet.isSleep,
                        pet.level,
                        detail?.assetUrl,
                        detail?.assetVersion,
                        detail?.assetSize,
                        detail?.sha256,
                    )
                },
            )
        }
    }
}
