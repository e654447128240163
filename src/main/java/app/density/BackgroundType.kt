package app.density

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.jalvivo.uniya.R

/**
 * The world's backgrounds, one per VIP theme (DEFAULT for level 0, ALTERNATIVE1..3 for levels 1..3):
 * the background art, the nine tree spots in three rows of three, the production board and the
 * withdraw card. Offsets and sizes are in cells, a quarter of the map's width, from the map's middle (see
 * PetCardContent: the grid sits one cell below it, the board above it).
 */
enum class BackgroundType(bgResId: Int, withdrawCard: WithdrawCardConfig?) {
    DEFAULT(R.drawable.world_bg_default, null),
    ALTERNATIVE1(R.drawable.world_bg_vip1, WithdrawCardConfig(R.raw.withdraw_card_vip, "withdraw_card_vip1")),
    ALTERNATIVE2(R.drawable.world_bg_vip2, WithdrawCardConfig(R.raw.withdraw_card_vip, "withdraw_card_vip2")),
    ALTERNATIVE3(R.drawable.world_bg_vip3, WithdrawCardConfig(R.raw.withdraw_card_vip, "withdraw_card_vip3"));

    val backgroundConfig: BackgroundConfig = BackgroundConfig(
        bgResId,
        (0..8).map { index -> treeSpot(index) },
        ProductionBoardConfig({ unit: Dp -> 1.2f * unit }, { _: Dp -> Dp(0f) }),
        withdrawCard,
        name,
    )
}

private fun treeImage(level: TreeLevel): Int = when (level) {
    TreeLevel.LOCK -> R.drawable.tree_lock
    TreeLevel.LEVEL1 -> R.drawable.p_l1
    TreeLevel.LEVEL2 -> R.drawable.tree_l2
    TreeLevel.LEVEL3 -> R.drawable.tree_l3
    TreeLevel.LEVEL4 -> R.drawable.tree_l4
}

// Row r, column c of the 3x3 field; each row sits a little to the right of the one above. Higher
// levels draw a larger tree, raised by its growth.
private fun treeSpot(index: Int): TreePositionConfig {
    val row = index / 3
    val column = index % 3
    return TreePositionConfig(
        index,
        { unit: Dp -> ((column - 1) * 0.6f + (row - 1) * 0.1f - 0.2f) * unit },
        { unit: Dp -> ((row - 1) * 0.45f - 0.2f) * unit },
        TreeLevel.values().map { level ->
            // A ripe tree (LEVEL4) also plays its growth animation svga/grow-s-<spot>.svga.
            TreeLevelOffsetConfig(
                level,
                treeImage(level),
                if (level == TreeLevel.LEVEL4) index + 1 else null,
                { _: Dp -> Dp(0f) },
                { unit: Dp -> -(level.ordinal * 0.02f * unit) },
                { unit: Dp -> (0.35f + level.ordinal * 0.03f) * unit },
            )
        },
    )
}
