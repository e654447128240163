/*
 * Six event constants, with ordinals running from 0 for HEARTBEAT to 5 for MAX_LEVEL.
 */
package app.skill;

public enum SkillEventType {
    HEARTBEAT,
    STAR_CHANGED,
    BREAKTHROUGH_READY,
    BREAKTHROUGH_FAILED,
    BREAKTHROUGH_SUCCEEDED,
    MAX_LEVEL
}
