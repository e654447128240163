/*
 * Draws a 48dp full-width header bar with 16dp side padding, placing the back icon, the title and
 * any actions in one Box, each aligned to its own spot.
 */
package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.DrawableRes

/** The ID shop pages' title bar: back at the start, the title centred, optional actions at the end. */
@Composable
fun idShopHeader(title: String, backClickBlock: () -> Unit, actions: (@Composable () -> Unit)?) {
    // All three children are aligned in the same Box, so the title stays centred on the whole bar
    // whatever the icon or actions are, and a long title can overlap them.
    Box(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp)) {
        Image(
            painterResource(DrawableRes.ic_back), null,
            Modifier.align(Alignment.CenterStart).size(24.dp).clickable(onClick = backClickBlock),
        )
        Text(title, Modifier.align(Alignment.Center), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // With null actions nothing is drawn at the end.
        if (actions != null) Box(Modifier.align(Alignment.CenterEnd)) { actions() }
    }
}
