package com.jalvivo.uniya.world

import app.altator.PetGrowthStage
import app.altator.AltaTorRenderModel
import res.RawIds
import res.StringIds
import anchor.UiBoundsRegistry
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * 「我的小窝」入口：profile.svga 动图充满格子，点击打开本人主页。
 * 布局完成后上报自身在窗口中的位置。
 */
@Composable
private fun ProfileCenterButton(
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val label = stringResource(StringIds.profile_center_description)
    Box(
        modifier = modifier
            .size(36.dp)
            .onGloballyPositioned {
                // The registry is updated on every layout or position change, so it tracks where
                // the button is now.
                UiBoundsRegistry.updateBounds(
                    UiBoundsRegistry.Target.WORLD_PROFILE,
                    toAndroidRect(it.boundsInWindow()),
                )
            }
            .semantics { contentDescription = label }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onAvatarClick,
            ),
    ) {
        AndroidView(
            factory = { androidContext ->
                SVGAImageView(androidContext).apply {
                    loops = 0
                    clearsAfterDetached = true
                    // Without this, the view could take the taps, and the Box's clickable would
                    // never see them.
                    isClickable = false
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    // The image keeps its aspect ratio inside the square 36 dp box.
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { imageView ->
                // 按 view.tag 判断，资源未变时不重复解析
                if (imageView.tag != RawIds.profile_svga) {
                    // The tag is set before parsing, so a failed open or parse is not retried on
                    // later updates.
                    imageView.tag = RawIds.profile_svga
                    try {
                        val stream = context.resources.openRawResource(RawIds.profile_svga)
                        SVGAParser(context).decodeFromInputStream(
                            "raw_resource",
                            stream,
                            "profile_center_svga",
                            TopBarSvgaCallback(imageView),
                            true,
                        )
                    } catch (e: Exception) {
                        // An exception is only logged, so the button stays clickable without the
                        // animation.
                        Log.e("TopBar", "profile.svga 加载异常", e)
                    }
                }
            },
        )
    }
}

/**
 * profile.svga 解析完成后，仅在 view 仍对应该资源时装入动图。
 */
private class TopBarSvgaCallback(
    private val imageView: com.opensource.svgaplayer.SVGAImageView,
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Parsing finishes later, so the animation is loaded only if the view's tag still names
        // this resource.
        if (imageView.tag == RawIds.profile_svga) imageView.setVideoItem(videoItem)
    }

    override fun onError() {
        Log.e("TopBar", "profile.svga 解析失败")
    }
}
