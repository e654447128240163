/*
 * Compose pieces of a feed post: a follow pill, a horizontal row of media, a region label and the
 * like, comment and share row with its overflow menu. None of them hold post data; every tap goes
 * to the caller's lambdas, so shown state such as liked or followed changes only when the caller
 * passes new values. The only local state is the menu's open flag. A photo tap in the media row
 * goes through openPostImages, which builds image infos with ViewUtils and starts its preview from
 * the given index.
 */
package widget

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.network.util.ViewUtils

/** Follow / followed pill on another user's post; disabled while [loading]. */
@Composable
fun FollowButton(isFollowed: Boolean, loading: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // While loading, the pill stays visible but ignores taps; its colour and label follow
    // isFollowed alone.
    Box(
        modifier = modifier
            .background(if (isFollowed) Color(0xFF3A3A4A) else Color(0xFF7B5CFF), RoundedCornerShape(12.dp))
            .clickable(enabled = !loading) { onClick() }
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        Text(stringResource(if (isFollowed) R.string.room_followed else R.string.room_follow), color = Color.White, fontSize = 12.sp)
    }
}

/** Opens a post's images [urls] at [index] in the full-screen viewer a chat image opens. */
fun openPostImages(context: Context, view: View, urls: List<String>, index: Int) =
    ViewUtils.startImagePreview(context as Activity, urls.mapTo(ArrayList()) { ViewUtils.buildImageInfo(context, it, view) }, index, true)

/** A post's photos and videos in a row (a video shows its play mark; a tap on a photo opens the post's photos). */
@Composable
fun PostMedia(items: List<ShareRecommendBean.MediaItem>, modifier: Modifier = Modifier) {
    // Both are read here because the click lambda below runs outside composition and cannot read
    // CompositionLocals itself.
    val context = LocalContext.current
    val view = LocalView.current
    // Only photos are listed, so a photo's index counts photos alone: for photo, video, photo the
    // second photo opens at index 1, not 2.
    val images = items.filter { !it.isVideo }.map { it.url }
    LazyRow(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        items(items) { item ->
            Box(contentAlignment = Alignment.Center) {
                // Videos get no click and are drawn from their url like a photo; indexOf finds the
                // first match, so two photos with the same url both open at the first one's index.
                AsyncImage(
                    model = item.url,
                    contentDescription = stringResource(R.string.msg_preview_image),
                    modifier = Modifier.size(110.dp).clip(RoundedCornerShape(6.dp)).background(Color(0xFF2A2A3A))
                        .clickable(enabled = !item.isVideo) { openPostImages(context, view, images, images.indexOf(item.url)) },
                    contentScale = ContentScale.Crop
                )
                // The play mark is drawn centred over the image only for video items.
                if (item.isVideo) Text("▶", color = Color.White, fontSize = 24.sp)
            }
        }
    }
}

/** The place a post was published from. */
@Composable
fun RegionTag(name: String) {
    Text(
        "📍 $name",
        color = Color(0xFFB5B5B5),
        fontSize = 11.sp,
        modifier = Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(10.dp)).padding(horizontal = 8.dp, vertical = 2.dp)
    )
}

/**
 * Like, comment and share counts of a post, and its menu: collect, report and (where given) block (others' posts) or delete (own post).
 */
@Composable
fun PostActions(
    isLiked: Boolean,
    isCollected: Boolean,
    likes: Int,
    comments: Int,
    shares: Int,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onShareClick: () -> Unit,
    isOwnPost: Boolean,
    onCollectClick: () -> Unit,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    onBlock: (() -> Unit)? = null,
) {
    // Remembered so the open flag survives recomposition; every menu item closes the menu before
    // calling its callback.
    var menu by remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(18.dp), verticalAlignment = Alignment.CenterVertically) {
        // Tapping only calls onLikeClick; the heart and its colour change when the caller passes a
        // new isLiked.
        Text((if (isLiked) "♥ " else "♡ ") + likes, color = if (isLiked) Color(0xFFFF4D6A) else Color(0xFFB5B5B5), fontSize = 13.sp, modifier = Modifier.clickable { onLikeClick() })
        Text("💬 $comments", color = Color(0xFFB5B5B5), fontSize = 13.sp, modifier = Modifier.clickable { onCommentClick() })
        Text("↗ $shares", color = Color(0xFFB5B5B5), fontSize = 13.sp, modifier = Modifier.clickable { onShareClick() })
        Box {
            // The mark opens the menu; a tap outside it or back calls onDismissRequest, which
            // closes it.
            Text("⋯", color = Color(0xFFB5B5B5), fontSize = 16.sp, modifier = Modifier.clickable { menu = true })
            DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                // Shown for every post, labelled uncollect or collect by isCollected.
                DropdownMenuItem(text = { Text(stringResource(if (isCollected) R.string.feed_uncollect else R.string.feed_collect)) }, onClick = { menu = false; onCollectClick() })
                // Own posts get delete only; other posts get report, plus block only when onBlock
                // is given, so onDelete is never offered for others' posts nor onReport for one's
                // own.
                if (isOwnPost) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.delete_label)) }, onClick = { menu = false; onDelete() })
                } else {
                    DropdownMenuItem(text = { Text(stringResource(R.string.chat_menu_report)) }, onClick = { menu = false; onReport() })
                    if (onBlock != null) DropdownMenuItem(text = { Text(stringResource(R.string.chat_menu_block)) }, onClick = { menu = false; onBlock() })
                }
            }
        }
    }
}
