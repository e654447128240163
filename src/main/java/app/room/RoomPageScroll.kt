package app.room

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import com.jalvivo.uniya.R

/**
 * The room page inside the world pager keeps the horizontal scroll and fling its content leaves,
 * so a sideways drag inside the room does not turn the page (FloatPairConverter's Java form of
 * this connection can't override Compose's mangled members).
 */
val RoomPageScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset(available.x, 0f)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity(available.x, 0f)
}

/** Shown while the owner's world is the page in view: back to the room. */
@Composable
fun ScrollToTopButton(visible: Boolean, onTopClick: () -> Unit) {
    if (visible) Button(onClick = onTopClick) { Text(stringResource(R.string.room_back_to_room)) }
}
