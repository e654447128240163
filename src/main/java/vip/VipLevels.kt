package vip

/** The VIP level that is in force: the level while its end time (epoch seconds) is ahead, else 0; null for no level. */
object VipLevels {
    fun effectiveLevel(level: Int, endSeconds: Long): Int? {
        if (level <= 0) return null
        return if (endSeconds * 1000 > System.currentTimeMillis()) level else 0
    }
}
