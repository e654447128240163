/*
 * Builds the dialog window layout from a positive pixel width and throws IllegalArgumentException
 * for zero or less. For 600 it returns width 600, height -2, gravity 17 and offsets 0, 0.
 */
package app.skill;

public abstract class SkillAttackDialogLayouts {
    public static final SkillAttackDialogLayout createAttackDialogLayout(int availableWidth) {
        if (availableWidth <= 0) {
            throw new IllegalArgumentException("Skill attack dialog width must be positive");
        }
        return new SkillAttackDialogLayout(availableWidth, -2, 17, 0, 0);
    }
}
