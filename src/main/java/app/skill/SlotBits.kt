package app.skill

/** The slot mask of the first count of the five stage slots (3 gives 0b00111). */
internal fun slotBits(count: Int): Int = (1 shl count.coerceIn(0, 5)) - 1
