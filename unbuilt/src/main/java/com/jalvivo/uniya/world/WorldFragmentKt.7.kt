package com.jalvivo.uniya.world

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R
import app.density.BackgroundConfigs
import config.BackgroundType
import app.density.TreeLevel

@Composable
fun FarmGrid(
    onGridClick: (Int, TreeLevel) -> Unit,
    gridUnit: Dp,
    currentBackground: BackgroundType,
    treeLevels: Map<Int, TreeLevel>,
    modifier: Modifier = Modifier
) {
    val backgroundConfig = BackgroundConfigs.getConfig(currentBackground)
    // An invalid background only logs a warning and draws no cells at all.
    if (!BackgroundConfigs.isValid(currentBackground)) {
        Log.w("FarmGrid", "背景配置无效: ${currentBackground.name}")
        return
    }
    // Cells are stacked by offset from the Box's top-left; where they overlap, later positions
    // draw over earlier ones.
    Box(modifier = modifier) {
        for (position in backgroundConfig.positions) {
            // 未配置等级的格子按锁定处理
            val level = treeLevels[position.id] ?: TreeLevel.LOCK
            val levelConfig = BackgroundConfigs.getTreeConfig(currentBackground, position.id, level)
            // A position whose level has no tree config is skipped, so that cell is neither drawn
            // nor clickable.
            if (levelConfig != null) {
                val baseX = position.x(gridUnit)
                val baseY = position.y(gridUnit)
                val offsetX = levelConfig.offsetX(gridUnit)
                val offsetY = levelConfig.offsetY(gridUnit)
                // The final place is the position's base point plus a per-level offset, both
                // derived from gridUnit, so each tree level can shift its image within the cell.
                val x = baseX + offsetX
                val y = baseY + offsetY
                val cellSize = levelConfig.size(gridUnit)
                FarmGridCell(
                    position.id,
                    level,
                    levelConfig.imageRes,
                    levelConfig.overlayRes,
                    cellSize,
                    onGridClick,
                    Modifier.offset(x, y)
                )
            }
        }
    }
}
