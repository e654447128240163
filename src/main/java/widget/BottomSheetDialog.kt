/*
 * Shows content in a Compose Dialog whose window is moved to the bottom of the screen after each
 * composition.
 */
package widget

import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

/** A dialog window that sits at the bottom of the screen. */
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The window comes from the content view's parent; any parent that is not a
        // DialogWindowProvider gives null, and the gravity is then left unchanged.
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        SideEffect { window?.setGravity(Gravity.BOTTOM) }
        content()
    }
}
