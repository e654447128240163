package app.skill;

/**
 * Crystal colour held by SkillUpgradeChoice; compared by identity in its equals.
 */
public enum SkillCrystalColor {
    GREEN,
    PURPLE
}
