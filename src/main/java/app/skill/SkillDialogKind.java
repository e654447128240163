/*
 * Two constants, ATTACK_DIALOG and PRIVATE_CHAT, with ordinals 0 and 1.
 */
package app.skill;

public enum SkillDialogKind {
    ATTACK_DIALOG,
    PRIVATE_CHAT
}
