package logic

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

/**
 * The room screen with its member drawer, opened by [open] (the room's member control); it takes drags only
 * while open, to close it, so a sideways drag on the closed room reaches the pager. [onOpenChange] follows it.
 */
@Composable
fun RoomDrawerLayout(
    enabled: Boolean,
    open: Boolean,
    onOpenChange: (Boolean) -> Unit,
    drawer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val state = rememberDrawerState(if (open) DrawerValue.Open else DrawerValue.Closed)
    LaunchedEffect(open) { if (open) state.open() else state.close() }
    val current by rememberUpdatedState(open)
    val onChange by rememberUpdatedState(onOpenChange)
    LaunchedEffect(state) { snapshotFlow { state.isOpen }.collect { if (it != current) onChange(it) } }
    ModalNavigationDrawer(drawerContent = { ModalDrawerSheet { drawer() } }, drawerState = state, gesturesEnabled = enabled && open) {
        content()
    }
}
