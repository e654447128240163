package com.jalvivo.uniya.honorary

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * 공식 뱃지 이미지 렌더링.
 *
 * 안드로이드 네이티브 [HonoraryBadgeView] 를 [AndroidView] 로 감싸서 그린다.
 * imageUrl 과 animationUrl 이 모두 비어 있으면 아무것도 그리지 않는다.
 *
 * @param size 뱃지 크기. null 이면 크기와 비율을 건드리지 않고 modifier 를 그대로 쓴다.
 */
@Composable
fun HonoraryBadge(
    imageUrl: String?,
    animationUrl: String?,
    modifier: Modifier = Modifier,
    size: Dp? = 16.dp,
) {
    // With both URLs blank no view is created at all.
    if (imageUrl.isNullOrBlank() && animationUrl.isNullOrBlank()) return

    val finalModifier = run {
        var m: Modifier = modifier
        if (size != null) {
            m = m.size(size).aspectRatio(BADGE_ASPECT_RATIO)
        }
        m
    }

    // The view can be reused, so clearing it on reset and release keeps a recycled view from
    // showing the previous badge's images.
    AndroidView(
        factory = { ctx: Context -> HonoraryBadgeView(ctx, null) },
        modifier = finalModifier,
        update = { view -> view.setImages(imageUrl, animationUrl) },
        onReset = { view -> view.clear() },
        onRelease = { view -> view.clear() },
    )
}

/**
 * badgeId 로부터 asset 을 lazy 로 로드하는 편의 컴포저블.
 *
 * 카탈로그에 이미 asset 이 있으면 첫 프레임에서 바로 렌더되고, 아니면 비동기로
 * 받아온 뒤 상태를 갱신한다. badgeId 가 null 이거나 0 이하이면 렌더하지 않는다.
 */
@Composable
fun HonoraryBadgeById(
    badgeId: Int?,
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
) {
    if (badgeId == null || badgeId <= 0) return

    // Keyed on badgeId, so a new id reads the catalog again, and a cache hit renders on the first
    // frame.
    val state = remember(badgeId) {
        val cached = HonoraryCatalog.INSTANCE.getAsset(badgeId)
        mutableStateOf<HonoraryCatalog.Asset?>(cached)
    }

    LaunchedEffect(badgeId) {
        // Fetch only on a cache miss.
        if (state.value == null) {
            HonoraryCatalog.INSTANCE.getAssetAsync(badgeId) { resolved: HonoraryCatalog.Asset? ->
                state.value = resolved
            }
        }
    }

    // Nothing is drawn until an asset resolves, and a null result leaves the badge empty.
    val asset = state.value ?: return
    HonoraryBadge(
        imageUrl = asset.imgUrl,
        animationUrl = asset.animationUrl,
        modifier = modifier,
        size = size,
    )
}

/**
 * Width to height, about 3.3 to 1.
 */
private const val BADGE_ASPECT_RATIO = 33f / 10f
