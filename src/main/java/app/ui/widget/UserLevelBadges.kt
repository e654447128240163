package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A user's VIP and noble tags in one row; a level of 0 (or no VIP) shows no tag. */
@Composable
fun UserLevelBadges(isVip: Boolean, vipLevel: Int, nobleLevel: Int, height: Dp) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (isVip && vipLevel > 0) Badge("VIP$vipLevel", Color(0xFFFFB300), height)
        if (nobleLevel > 0) Badge("N$nobleLevel", Color(0xFF8E5CFF), height)
    }
}

@Composable
private fun Badge(text: String, color: Color, height: Dp) {
    Text(
        text,
        color = Color.White,
        fontSize = 11.sp,
        modifier = Modifier.height(height).background(color, RoundedCornerShape(height / 2)).padding(horizontal = 6.dp)
    )
}
