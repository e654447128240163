/*
 * One composable that draws a 40 dp pill: primary picks its colour and textRes its label. The
 * enabled flag dims the colour and also turns off the click, so a disabled button never calls
 * onClick.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The invitation pop-up's answer button: filled for the accepting side, outlined look for the other; dimmed while disabled. */
@Composable
fun InviteButton(textRes: Int, primary: Boolean, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    // ARGB colours: the alpha byte is FF, so both are fully opaque until dimmed to 0.4.
    val base = if (primary) Color(0xFFFF5F9B) else Color(0xFF8C86B0)
    // A 20 dp corner radius is half the 40 dp height, which makes the ends fully round.
    Box(
        modifier.height(40.dp).background(if (enabled) base else base.copy(alpha = 0.4f), RoundedCornerShape(20.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The label is white on either fill.
        Text(stringResource(textRes), color = Color.White, fontSize = 15.sp)
    }
}
