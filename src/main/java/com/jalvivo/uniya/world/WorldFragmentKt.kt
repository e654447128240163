@file:JvmName("WorldFragmentKt")

package com.jalvivo.uniya.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R

// WorldFragmentKt: its pieces (unbuilt/.../WorldFragmentKt.kt, .2 ... .10, and WorldFragment.kt)
// join this file as they come into the build.

fun isRoundNotMatured(errorMessage: String?): Boolean {
    return (errorMessage?.contains("ROUND_NOT_MATURED") == true) ||
            (errorMessage?.contains("未成熟") == true) ||
            (errorMessage?.contains("无法收割") == true)
}

@Composable
fun HarvestTimeDisplay(harvestTime: String) {
    val parts = harvestTime.split(":")
    // Missing fields fall back to "00", so "12:30" shows as 12:30:00; fields after the third are
    // ignored.
    val hh = parts.getOrNull(0) ?: "00"
    val mm = parts.getOrNull(1) ?: "00"
    val ss = parts.getOrNull(2) ?: "00"
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        TimeDigitPair(hh)
        TimeColon()
        TimeDigitPair(mm)
        TimeColon()
        TimeDigitPair(ss)
    }
}

@Composable
fun TimeDigitBox(digit: String) {
    // A fixed 14×20 dp cell keeps the digits aligned as they change. FillBounds stretches the
    // background to that cell whatever its aspect ratio.
    Box(
        modifier = Modifier.size(width = 14.dp, height = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.mipmap.time_digit_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Box stacks its children in order, so the digit is drawn over the background.
        Text(
            text = digit,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun TimeColon() {
    Text(
        text = ":",
        modifier = Modifier.padding(horizontal = 1.dp),
        color = Color(0xFF5D3A1A),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun CurrencyItem(
    iconRes: Int,
    count: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // 背景图
        Row(
            modifier = Modifier.padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 10dp row padding shifts the background right, so the icon overlaps its left end.
            Image(
                painter = painterResource(R.drawable.icon_num_bg),
                contentDescription = null,
                modifier = Modifier.width(80.dp).height(28.dp),
                contentScale = ContentScale.Fit
            )
        }

        // 图标与数量
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The fixed 50dp width keeps the item size steady as the count changes: 28 + 2 + 50 =
            // 80dp, the background's width.
            Text(
                text = count,
                modifier = Modifier.width(50.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Composable
fun TimeDigitPair(digits: String) {
    // Draws one TimeDigit per character, so "05" gives two digits 3dp apart; an empty string gives
    // an empty row.
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        for (digit in digits) {
            TimeDigitBox(digit.toString())
        }
    }
}
