/*
 * Stateless pieces of the post-publishing screen: a top bar, an upload progress strip and the
 * editor body. Each takes its state as parameters and reports taps and edits only through the
 * callbacks it is given. The caller therefore owns the text, the media list, the location and the
 * upload state, and must recompose with new values for changes to show. The editor puts the
 * thumbnails and the add tile in one horizontal lazy row. Its location row switches between
 * locating, chosen and empty labels.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dynamics.components.PublishComponentsSingletons
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.jalvivo.uniya.R
import com.luck.picture.lib.entity.LocalMedia

/** Back on the left, "Post" (publish) on the right. */
@Composable
fun PublishTopBar(onBack: () -> Unit, onPublish: () -> Unit) {
    // The bar is fixed at 54 dp high, and the weighted spacer takes all leftover width so the back
    // glyph sits at the start and the publish button at the end.
    Row(Modifier.fillMaxWidth().height(54.dp).padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("‹", color = Color.White, fontSize = 26.sp, modifier = Modifier.clickable { onBack() })
        Spacer(Modifier.weight(1f))
        // The background comes before clickable and padding, so both the rounded fill and the
        // tappable area include the 16 by 6 dp padding.
        Text(
            stringResource(R.string.feed_publish),
            color = Color.White,
            fontSize = 15.sp,
            modifier = Modifier.background(Color(0xFF7B5CFF), RoundedCornerShape(14.dp)).clickable { onPublish() }
                .padding(horizontal = 16.dp, vertical = 6.dp)
        )
    }
}

/** The upload's progress and status ("2/3"), red once it failed. */
@Composable
fun UploadProgressBar(visible: Boolean, progress: Int, status: String, failed: Boolean) {
    // Returning before emitting anything means a hidden bar takes no space at all.
    if (!visible) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
        // Progress is read as a percentage, so 40 becomes 0.4f; the lambda is read when the
        // indicator draws.
        LinearProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier.fillMaxWidth(),
            color = if (failed) Color(0xFFFF4D6A) else Color(0xFF7B5CFF),
        )
        // When failed, the status text is not shown; otherwise status fills the uploading string's
        // argument, such as 2/3.
        Text(if (failed) stringResource(R.string.publish_upload_failed) else stringResource(R.string.publish_uploading, status), color = Color(0xFFB5B5B5), fontSize = 11.sp)
    }
}

/** The post's text, its picked photos or video (each removable), the add tile, and the @friends and place rows. */
@Composable
fun PublishEditor(
    content: String,
    onContentChange: (String) -> Unit,
    mediaList: List<LocalMedia>,
    canAddMore: Boolean,
    onAddMedia: () -> Unit,
    onRemoveMedia: (Int) -> Unit,
    onAtClick: () -> Unit,
    onLocationClick: () -> Unit,
    locationText: String,
    atText: String,
    hasLocation: Boolean,
    onClearLocation: () -> Unit,
    isLocating: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The placeholder is a shared singleton composable, invoked with the current composer and
        // a changed mask of 0.
        TextField(
            value = content,
            onValueChange = onContentChange,
            modifier = Modifier.fillMaxWidth().height(140.dp),
            placeholder = { PublishComponentsSingletons.INSTANCE.lambda1.invoke(currentComposer, 0) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(0x22FFFFFF), unfocusedContainerColor = Color(0x22FFFFFF),
                focusedTextColor = Color.White, unfocusedTextColor = Color.White,
            ),
        )
        // Thumbnails and the add tile share one row, so the tile scrolls in after the last item.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The index is the position in mediaList, and onRemoveMedia receives that position, so
            // the caller must remove by index.
            itemsIndexed(mediaList) { index, media ->
                Box {
                    // realPath is used when it is non-null, and path is used otherwise.
                    AsyncImage(
                        model = media.realPath ?: media.path,
                        contentDescription = null,
                        modifier = Modifier.size(96.dp).clip(RoundedCornerShape(6.dp)).background(Color(0xFF2A2A3A)),
                        contentScale = ContentScale.Crop,
                    )
                    // Because the glyph follows the image inside the Box, it draws on top, aligned
                    // to the thumbnail's top-end corner.
                    Text("×", color = Color.White, modifier = Modifier.align(Alignment.TopEnd).clickable { onRemoveMedia(index) }.padding(4.dp))
                }
            }
            // The add tile is shown only while the caller reports canAddMore.
            if (canAddMore) {
                item {
                    Box(
                        Modifier.size(96.dp).background(Color(0x33FFFFFF), RoundedCornerShape(6.dp)).clickable { onAddMedia() },
                        contentAlignment = Alignment.Center
                    ) { Text("+", color = Color.White, fontSize = 30.sp) }
                }
            }
        }
        // An empty atText shows the hint string instead, and tapping either text calls onAtClick.
        Text(atText.ifEmpty { stringResource(R.string.publish_at_hint) }, color = Color(0xFF80FEFF), fontSize = 14.sp, modifier = Modifier.clickable { onAtClick() })
        Row(verticalAlignment = Alignment.CenterVertically) {
            // isLocating is checked first, so it wins over hasLocation; if both are true, the
            // locating text shows.
            val label = when {
                isLocating -> stringResource(R.string.publish_locating)
                hasLocation -> "📍 $locationText"
                else -> "📍 " + stringResource(R.string.chat_location)
            }
            Text(label, color = Color(0xFFB5B5B5), fontSize = 14.sp, modifier = Modifier.clickable { onLocationClick() })
            // The clear control appears only while a location is chosen.
            if (hasLocation) Text("  ×", color = Color(0xFFB5B5B5), modifier = Modifier.clickable { onClearLocation() })
        }
    }
}
