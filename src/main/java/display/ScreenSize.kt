package display

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The screen's width in dp (a bottom sheet spans it whole). */
@Composable
fun screenWidthDp(): Dp = LocalConfiguration.current.screenWidthDp.dp
