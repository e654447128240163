package app.activitymsg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jalvivo.uniya.network.basbean.EmojiItem

/** The named-argument door onto the Java ChatRoom2RemoteEmojiPanelKt.RemoteEmojiPanel. */
@Composable
fun RemoteEmojiPanel(
    emojiFavorites: List<EmojiItem?>,
    recentEmoji: List<EmojiItem?>,
    onEmojiClick: (EmojiItem) -> Unit,
) = ChatRoom2RemoteEmojiPanelKt.RemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, currentComposer, 0, 0)
