package com.jalvivo.uniya.world

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.opensource.svgaplayer.SVGAImageView
import com.jalvivo.uniya.network.basbean.RentaBexBean
import com.jalvivo.uniya.network.util.FormatUtils
import com.jalvivo.uniya.network.util.NumberFormatter
import kotlin.math.abs
import app.syvarix.PetResourceCache
import world.ViewPosition
import app.profile.tabs.ContractTabContentKt
import app.resources.ViewIds

private fun bindBadgeIcon(
    view: SVGAImageView,
    context: Context,
    badgeLocalRes: Int,
    sizeCode: Int,
    levelCode: Int,
    roleUrl: String?,
    accessoryUrl: String?,
    runtimeAnimId: Long?,
    runtimeAnimUrl: String?
) {
    // sizeCode 1 maps to size type 1. Every other code maps to 2.
    val sizeType = if (sizeCode == 1) 1 else 2
    // Levels outside 1..40, including 0 and negatives, fall back to tier 1. For example, level 25
    // gives tier 3.
    val levelTier = when (levelCode) {
        in 1..10 -> 1
        in 11..20 -> 2
        in 21..30 -> 3
        in 31..40 -> 4
        else -> 1
    }
    val request = WorldPetAnimationRequest(
        badgeLocalRes,
        sizeType,
        levelTier,
        roleUrl,
        accessoryUrl,
        runtimeAnimId,
        runtimeAnimUrl
    )
    val now = SystemClock.elapsedRealtime()
    val tracked = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
    // Same request already bound, or its retry time has not come yet
    if (tracked != null && tracked.request == request && tracked.retryAtElapsedRealtime?.let { now < it } != false) {
        return
    }
    // The failure count carries over only for the same request, so a new request starts again from
    // 0.
    val attempt = WorldPetAnimationAttempt(
        request,
        (tracked?.takeIf { it.request == request }?.failureCount ?: 0),
        null
    )
    // The tag is set before playback starts so the isViewBoundTo check passed to playSvgaBadge
    // sees this request.
    view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, attempt)

    val cache = PetResourceCache.INSTANCE
    var cacheComplete = cache.isCacheComplete(context, badgeLocalRes, sizeType, levelTier)
    // A non-blank roleUrl replaces the basic cache check with the role-specific one.
    if (roleUrl != null && roleUrl.isNotBlank()) {
        cacheComplete = cache.isCachedFor(
            context,
            badgeLocalRes,
            sizeType,
            levelTier,
            accessoryUrl,
            runtimeAnimId,
            runtimeAnimUrl
        )
    }
    // Playback always starts. The lambda stops it if the view has since been bound to a different
    // request.
    ContractTabContentKt.playSvgaBadge(view, context, badgeLocalRes, sizeCode, levelCode, true) { isViewBoundTo(view, request) }
    if (!cacheComplete && roleUrl != null && roleUrl.isNotBlank()) {
        cache.ensureCached(context, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl, badgeLocalRes, sizeType, levelTier) { cacheWasComplete ->
            postBindCallback(view, request, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl, cacheWasComplete as Boolean)
        }
    }
}

private fun isViewBoundTo(view: SVGAImageView, request: WorldPetAnimationRequest): Boolean {
    val attempt = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
    return attempt?.request == request
}

private fun postBindCallback(
    view: SVGAImageView,
    request: WorldPetAnimationRequest,
    context: Context,
    badgeLocalRes: Int,
    sizeCode: Int,
    levelCode: Int,
    roleUrl: String,
    accessoryUrl: String?,
    runtimeAnimId: Long?,
    runtimeAnimUrl: String?,
    cacheWasComplete: Boolean
) {
    // Runs on the view's thread. It is dropped if the view was rebound to another request while
    // caching ran.
    view.post {
        val current = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
        if (current == null || current.request != request) return@post
        if (cacheWasComplete) {
            // Clearing the tag keeps bindBadgeIcon's same-request early return from skipping the
            // replay with the now-complete cache.
            view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, null)
            bindBadgeIcon(view, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl)
        } else {
            // Schedule another attempt after a delay that depends on the failure count
            val next = current.failureCount + 1
            val delay = backoffDelayMillis(next)
            val updated = current.copy(
                current.request,
                next,
                SystemClock.elapsedRealtime() + delay
            )
            // The stored retry time makes any rebind of the same request before then return early.
            view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, updated)
            view.postDelayed({
                // The retry is abandoned if the view was detached or its tag no longer equals this
                // attempt.
                if (!view.isAttachedToWindow || view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) != updated) {
                    return@postDelayed
                }
                bindBadgeIcon(view, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl)
            }, delay)
        }
    }
}
