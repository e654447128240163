package skilltabs

/** One tab of the skill screen: its icon and the skill's place in the catalog. */
data class SkillTabIcon(val iconRes: Int, val order: Int)
