package cpresource

import com.jalvivo.uniya.R

/** The guardian card's background for each guardian level: 0 (no level yet) to 9; higher levels take level 9's. */
object GuardLevelAssets {
    private val backgrounds = intArrayOf(
        R.drawable.bg_guard_level_0, R.drawable.bg_guard_level_1, R.drawable.bg_guard_level_2,
        R.drawable.bg_guard_level_3, R.drawable.bg_guard_level_4, R.drawable.bg_guard_level_5,
        R.drawable.bg_guard_level_6, R.drawable.bg_guard_level_7, R.drawable.bg_guard_level_8,
        R.drawable.bg_guard_level_9,
    )

    fun backgroundFor(level: Int): Int = backgrounds[level.coerceIn(0, backgrounds.size - 1)]
}
