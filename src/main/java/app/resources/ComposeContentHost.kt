package app.resources

import androidx.compose.runtime.Composable

/**
 * The screen content that BaseComposeActivity sets: its subclasses override it, as a composable in
 * Kotlin and as ComposeContent(Composer, int) in Java.
 */
interface ComposeContentHost {
    @Composable
    fun ComposeContent()
}
