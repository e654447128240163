package app.room.compose

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalvivo.uniya.R

/**
 * The room's platform game: the page the room loaded ([platformGameWebView], a new one at each
 * [gameWebViewVersion]) with the way back to voice; a game left for voice offers the way back to it.
 */
@Composable
fun RoomGamePage(
    platformGameWebView: View?,
    gameWebViewVersion: Int,
    showReturnToGame: Boolean,
    onChangeRoomToVoice: () -> Unit,
    onReturnToGameClick: () -> Unit,
) {
    if (platformGameWebView != null) {
        Column {
            key(gameWebViewVersion) {
                AndroidView({ platformGameWebView }, Modifier.fillMaxWidth().height(300.dp))
            }
            Button(onClick = onChangeRoomToVoice) { Text(stringResource(R.string.room_game_to_voice)) }
        }
    } else if (showReturnToGame) {
        Button(onClick = onReturnToGameClick) { Text(stringResource(R.string.room_game_return)) }
    }
}
