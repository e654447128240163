/*
 * Draws the list chrome for a paged feed: a footer under the list, a pull-to-refresh header, and
 * the small spinner both show while busy. Callers pass plain flags and a pull fraction, and
 * nothing is stored here beyond the spinner's own animation. LoadMoreFooter and RefreshHeader each
 * swap between an idle look and a 12 dp RefreshProgress, with a 6 dp gap before the grey label.
 */
@file:JvmName("DynamicFeedListParts")

package app.shequ.compose

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringIds
import app.resources.DrawableIds

@Composable
fun LoadMoreFooter(isLoadingMore: Boolean) {
    // The footer fills the width and keeps 16 dp above and below, centring whichever of the two
    // states is shown.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        if (isLoadingMore) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                RefreshProgress(Modifier.size(12.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(StringIds.LOADING_MORE),
                    style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp),
                )
            }
        } else {
            // Idle state: only the hint text, in the same grey 10 sp style as the loading label.
            Text(
                text = stringResource(StringIds.LOAD_MORE_HINT,),
                style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp),
            )
        }
    }
}

@Composable
fun RefreshHeader(
    isRefreshing: Boolean,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Picks the label by precedence: refreshing wins, then a pull of at least the full threshold,
    // else the plain pull prompt. With progress 1.3 and isRefreshing false the release text is
    // shown; with 0.4, the pull text.
    val refreshText: String = run {
        if (isRefreshing) {
            stringResource(StringIds.REFRESHING)
        } else if (progress >= 1f) {
            stringResource(StringIds.RELEASE_TO_REFRESH)
        } else {
            stringResource(StringIds.PULL_TO_REFRESH)
        }
    }
    // The arrow flips to 180 degrees exactly when progress reaches 1, matching the release label;
    // it is computed even while refreshing but only drawn when not.
    val arrowRotation: Float = if (progress >= 1f) {
        180f
    } else {
        0f
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isRefreshing) {
            RefreshProgress(Modifier.size(12.dp))
        } else {
            Image(
                painter = painterResource(DrawableIds.ARROW),
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate(arrowRotation),
            )
        }

        Spacer(Modifier.width(6.dp))

        Text(
            text = refreshText,
            style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp),
        )
    }
}

@Composable
fun RefreshProgress(modifier: Modifier = Modifier) {
    // Each RefreshProgress call remembers its own transition, so the spinner keeps turning across
    // recompositions instead of starting over.
    val infiniteTransition: InfiniteTransition = run {
        rememberInfiniteTransition(label = "refresh")
    }
    // Rotation runs linearly from 0 to 360 degrees every 1000 ms and then jumps back to 0, giving
    // one full turn per second.
    val rotation: State<Float> = run {
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(animation = tween(1_000, 0, LinearEasing), repeatMode = RepeatMode.Restart),
            label = "rotation",
        )
    }
    // rotation.value is read inside the draw lambda, so each animation frame redraws only the
    // canvas rather than recomposing the caller.
    Canvas(modifier = modifier) {
        val strokeWidth = 2.dp.toPx()
        drawArc(
            color = Color(0xFFAAAAAA),
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = strokeWidth),
        )
        drawArc(
            color = Color(0xE6DD64FC),
            startAngle = rotation.value,
            sweepAngle = 90f,
            useCenter = false,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )
    }
}
