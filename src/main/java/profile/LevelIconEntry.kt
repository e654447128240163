package profile

/** One row of the CP level icon table (app.eltavo.IconTable): a level and its icon drawable. */
data class LevelIconEntry(val level: Int, val iconRes: Int)
