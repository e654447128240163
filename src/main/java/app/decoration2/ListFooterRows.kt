/*
 * Two stateless composables share one row frame: a full-width box with 12 dp padding that centres
 * its child. Swapping Loading for Footer therefore keeps the row's outer size. Neither takes
 * parameters; the caller chooses which to show.
 */
package app.decoration2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R

/** The rows a paged list shows at its end: a spinner while appending, a footer when no pages are left. */
object ListFooterRows {
    @Composable
    fun Loading() {
        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
            // A 20 dp indeterminate spinner with a 2 dp stroke. It has no progress value, so it
            // keeps animating until it leaves composition.
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        }
    }

    @Composable
    fun Footer() {
        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
            // The text comes from the no_more_data string resource, so it follows the current
            // locale. It is drawn in grey 0xFF999999 at 12 sp.
            Text(stringResource(R.string.no_more_data), color = Color(0xFF999999), fontSize = 12.sp)
        }
    }
}
