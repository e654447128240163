/*
 * Wraps caller-supplied column content in a centred dialog with rounded corners on a dark
 * background, 20 dp padding and centred children. Closing is handled only by onDismiss, and the
 * caller decides whether an outside tap triggers it.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The small centred dialog of the relation screens; [dismissOnClickOutside] says whether a tap
 * outside calls [onDismiss].
 */
@Composable
fun RelationSmallDialog(
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The flag is passed straight into DialogProperties.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
        Column(
            Modifier.background(Color(0xFF2A2145), RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}
