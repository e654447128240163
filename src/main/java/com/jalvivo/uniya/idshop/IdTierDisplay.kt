package com.jalvivo.uniya.idshop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Renders the tier badge for [vip]; nothing is shown while [vip] is blank
 * or no badge asset is known for it.
 *
 * @param vip      Key of the badge; null/blank hides the badge.
 * @param sizeDp   Render size in dp.
 */
@Composable
fun IdTierBadge(vip: String?, sizeDp: Float, modifier: Modifier = Modifier) {
    if (vip.isNullOrBlank()) return
    // Keyed on vip, so a new key re-reads the cache instead of keeping the previous asset.
    val asset = remember(vip) { mutableStateOf(IdShopTierCache.INSTANCE.getAsset(vip)) }
    // Loads the asset asynchronously when it is not cached yet.
    LaunchedEffect(vip) {
        // A cache hit skips the async load.
        if (asset.value == null) {
            IdShopTierCache.INSTANCE.getAssetAsync(vip) { asset.value = it as IdShopTierCache.TierAsset? }
        }
    }
    // Nothing is composed until an asset with a badge URL exists; the async callback's state write
    // triggers the recomposition that reaches here.
    val badgeUrl = asset.value?.badgeUrl ?: return
    AndroidView(
        modifier = modifier.size(sizeDp.dp),
        factory = { ctx -> SvgaAssetView(ctx, null) },
        onRelease = { it.clear() },
        onReset = { it.clear() },
        update = { it.loadAsset(badgeUrl) }
    )
}

@Composable
fun PersonalIdFrame(
    number: String,
    vipInfo: String?,
    maxWidthDp: Float,
    modifier: Modifier = Modifier
) {
    // No frame is shown unless both vipInfo and number are non-blank.
    val info = vipInfo?.takeIf { it.isNotBlank() } ?: return
    if (number.isBlank()) return
    val frameModifier = modifier.height(maxWidthDp.dp).aspectRatio(3.4f, false)
    AndroidView(
        modifier = frameModifier,
        factory = { ctx -> IdFrameView(ctx, null) },
        onRelease = { it.hide() },
        onReset = { it.hide() },
        update = { it.showBadge(number, info) }
    )
}
