/*
 * Shows the feed state's pending toast message, if one is set, then calls clearToastMessage; with
 * no message nothing happens.
 */
package app.shequ.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.share.DynamicViewModel

suspend fun ShowToastContinuation(
    STATE: State<*>,
    CONTEXT: Context,
    VIEWMODEL: DynamicViewModel,
) {
    val message = DynamicComposeFragment.dynamicStateOf(STATE).getToastMessage()
    run {
        val text = message
        if (text != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            val toast = Toast.makeText(CONTEXT, text, 0)
            toast.show()
            VIEWMODEL.clearToastMessage()
        }
    }
}
