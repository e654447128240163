/*
 * Cell for an emoji grid: it looks up the entry at the given index and shows it as a square tile
 * with rounded corners. Taps on the tile go to the delete callback for the marker entry and to the
 * emoji callback for anything else.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R

@Composable
internal fun CommentEmojiItem(
    emojis: List<String>,
    index: Int,
    onEmojiClick: (String) -> Unit,
    onDelete: () -> Unit
) {
    // The index must lie within the list, or this lookup throws IndexOutOfBoundsException.
    val emoji = emojis[index]
    // "DELETE" 项为删除键，其余为表情
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // The marker match is exact and case-sensitive, so an entry such as "delete" is
                // passed to onEmojiClick like an emoji.
                if (emoji == "DELETE") {
                    onDelete()
                } else {
                    onEmojiClick(emoji)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Same marker test as the click handler, so the icon shown and the action taken stay in
        // step; change both together.
        if (emoji == "DELETE") {
            Image(
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = "Delete",
                modifier = Modifier.size(28.dp)
            )
        } else {
            // Any other entry is drawn as 24 sp text and is handed unchanged to onEmojiClick when
            // tapped.
            Text(text = emoji, fontSize = 24.sp)
        }
    }
}
