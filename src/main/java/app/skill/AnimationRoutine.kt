/*
 * Animates the scale to 1 over 300 ms, starting at 0.6, overshooting to 1.15 at 180 ms, then
 * settling.
 */
package app.skill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes

internal suspend fun animationRoutine(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1f,
        animationSpec = keyframes {
            durationMillis = 300
            0.6f at 0
            1.15f at 180
            1.0f at 300
        }
    )
}
