package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/** The picture of an empty list. */
@Composable
fun EmptyView(modifier: Modifier = Modifier) {
    Image(painter = painterResource(DrawableRes.emptyStateLogo), contentDescription = null, modifier = modifier.size(120.dp))
}
