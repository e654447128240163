/*
 * Adds vertical space as a LazyColumn item: 96 dp when extraSpace is true, otherwise 20 dp.
 */
package app.family.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SpacerItem(scope: LazyItemScope, extraSpace: Boolean) {
    Spacer(Modifier.height(if (extraSpace) 96.dp else 20.dp))
}
