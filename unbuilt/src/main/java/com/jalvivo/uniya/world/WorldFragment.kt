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
import widget.StrokeText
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
                    loadPetSvga(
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

@Composable
fun WithdrawCard(
    amount: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: Int = 0,
    extra: Int = 0,
) {
    // Both loaders take the composition's context rather than the view's.
    val context = LocalContext.current
    val density = LocalDensity.current
    // 根据variant获取样式并解析配置
    val style = remember(variant) {
        // Any variant other than 1 to 3, including negative values, uses the default style.
        when (variant) {
            1 -> BackgroundType.ALTERNATIVE1
            2 -> BackgroundType.ALTERNATIVE2
            3 -> BackgroundType.ALTERNATIVE3
            else -> BackgroundType.DEFAULT
        }
    }
    // The config is cached per style. A null config means the style has no animation, so the
    // static drawable is shown instead.
    val config = remember(style) { BackgroundConfigs.getWithdrawCardConfig(style) }
    Box(
        modifier = modifier
            .padding(vertical = 15.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 显示SVG动画，无SVG时回退到静态图
        if (config != null) {
            AndroidView(
                factory = { ctx -> createCardSvgaView(ctx) },
                modifier = Modifier.size(180.dp, 110.dp),
                update = { svgaView -> loadWithdrawSvga(config, context, svgaView) },
            )
        } else {
            Image(
                painter = painterResource(DrawableIds.withdrawCardBackground),
                contentDescription = null,
                modifier = Modifier.size(180.dp, 110.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // 叠加文字内容，直接在Box中使用Column对齐
        Column(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StrokeText(
                stringResource(StringIds.withdrawCardTitle),
                Modifier.height(20.dp),
                Color(0xFFC6481C),
                Color.White,
                4f,
                14.sp,
            )
            Spacer(modifier = Modifier.height(22.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableIds.amountIcon),
                    contentDescription = stringResource(StringIds.amountIconDescription),
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = amount,
                    color = Color(0xFFFFD700),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

private fun createCardSvgaView(context: Context): SVGAImageView =
    SVGAImageView(context).apply {
        // 设置循环播放
        loops = 0
        setClearsAfterDetached(true)
        layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // 使用fitCenter适应容器
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

private fun loadWithdrawSvga(
    config: WithdrawCardConfig,
    context: Context,
    imageView: SVGAImageView,
) {
    // update runs on every recomposition, so reloading is skipped when this view already holds the
    // same raw resource. The tag is set before parsing, so a load that throws is not retried for
    // that resId.
    if (imageView.tag == config.resId) return
    imageView.tag = config.resId
    try {
        val inputStream = context.resources.openRawResource(config.resId)
        val parser = SVGAParser(context)
        // The cache key includes resId, so each card style keeps its own parsed animation.
        parser.decodeFromInputStream(
            "raw_resource",
            inputStream,
            "withdraw_card_svga_${config.resId}",
            WithdrawCardSvgaCallback(imageView, config),
            true,
        )
    } catch (e: Exception) {
        Log.e("WithdrawCard", "SVGA 加载异常", e)
    }
}
