/*
 * Hands every argument straight to Compose's Dialog, so the app's Compose dialogs share one entry
 * point.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The app's dialog window for Compose content. */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // Compose only reports back presses and outside taps through onDismissRequest; the dialog goes
    // away once the caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
}
