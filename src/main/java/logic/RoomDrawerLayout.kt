package logic

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

/** The room screen with its member drawer; [onOpenChange] follows the drawer's state. */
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
    LaunchedEffect(state) { snapshotFlow { state.isOpen }.collect { if (it != open) onOpenChange(it) } }
    ModalNavigationDrawer(drawerContent = { ModalDrawerSheet { drawer() } }, drawerState = state, gesturesEnabled = enabled) {
        content()
    }
}
