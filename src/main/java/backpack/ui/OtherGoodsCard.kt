/*
 * Renders one backpack cell as a horizontally centred column: the item's icon, a 6 dp gap, then
 * one line with the title and count.
 */
package backpack.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backpack.BackpackItemUiState
import app.colors.ColorPalette
import coil3.compose.AsyncImage

/** A backpack item that is no decoration: its picture at the cell's size, its title and how many are held. */
@Composable
fun OtherGoodsCard(item: BackpackItemUiState, imageWidth: Float, imageHeight: Float) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // imageWidth and imageHeight are read as dp. ContentScale.Fit keeps the icon's aspect
        // ratio inside that box, so bands may stay empty. The title doubles as the content
        // description.
        AsyncImage(item.iconUrl, item.title, Modifier.size(imageWidth.dp, imageHeight.dp), contentScale = ContentScale.Fit)
        Spacer(Modifier.height(6.dp))
        // With the title "Rose" and a count of 3, the line reads "Rose x3". A long title is cut
        // with an ellipsis, which can hide the count. The palette value is used as Color's packed
        // bits.
        Text("${item.title} x${item.count}", color = Color(ColorPalette.getTextPrimary().toULong()), fontSize = 12.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
