@file:JvmName("EmptyStateLogoComposeKt")

package app.redpacket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** EmptyStateLogo as Kotlin callers name it: the compiled Java composable EmptyStateLogoKt.EmptyStateLogo. */
@Composable
fun EmptyStateLogo(modifier: Modifier = Modifier, size: Dp = 120.dp) {
    EmptyStateLogoKt.EmptyStateLogo(modifier, size.value, currentComposer, 0, 0)
}
