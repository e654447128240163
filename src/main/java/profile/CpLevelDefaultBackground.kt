package profile

/** The single background of a level-0 CP card: its level (0) and its drawable. */
data class CpLevelDefaultBackground(val level: Int, val bgRes: Int)
