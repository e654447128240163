package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** A dialog window over the screen with [content]; a back press or an outside tap calls [onDismiss]. */
@Composable
fun CustomDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss, content = content)
}
