package com.jalvivo.uniya.world

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun HarvestTimeDisplay(harvestTime: String) {
    val parts = harvestTime.split(":")
    // Missing fields fall back to "00", so "12:30" shows as 12:30:00; fields after the third are
    // ignored.
    val hh = parts.getOrNull(0) ?: "00"
    val mm = parts.getOrNull(1) ?: "00"
    val ss = parts.getOrNull(2) ?: "00"
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        timeDigitPair(hh)
        timeColon()
        timeDigitPair(mm)
        timeColon()
        timeDigitPair(ss)
    }
}
