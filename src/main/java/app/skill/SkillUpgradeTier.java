/*
 * The four upgrade tiers; each SkillUpgradeAnimationProfile stores one of them.
 */
package app.skill;

public enum SkillUpgradeTier {
    FULL,
    NORMAL,
    FAST,
    TURBO
}
