/*
 * Immutable holder for five window-layout integers, which SkillAttackDialog copies into its window
 * attributes in onStart. equals and hashCode cover all five fields, so two layouts built from the
 * same numbers are interchangeable in comparisons and as map keys.
 */
package app.skill;

public final class SkillAttackDialogLayout {
    private final int gravity;
    private final int height;
    private final int offsetX;
    private final int offsetY;
    private final int widthPx;

    public SkillAttackDialogLayout(int widthPx, int height, int gravity, int offsetX, int offsetY) {
        this.widthPx = widthPx;
        this.height = height;
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        // Returns widthPx; the getter and the field have different names.
        return this.widthPx;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillAttackDialogLayout)) {
            return false;
        }
        SkillAttackDialogLayout skillAttackDialogLayout = (SkillAttackDialogLayout) obj;
        if (this.widthPx != skillAttackDialogLayout.widthPx) {
            return false;
        }
        if (this.height != skillAttackDialogLayout.height) {
            return false;
        }
        if (this.gravity != skillAttackDialogLayout.gravity) {
            return false;
        }
        return this.offsetX == skillAttackDialogLayout.offsetX && this.offsetY == skillAttackDialogLayout.offsetY;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31. For width 1 and every other field 0, the
        // result is 31^4 = 923521.
        int result = Integer.hashCode(this.widthPx);
        return (((((((result * 31) + Integer.hashCode(this.height)) * 31) + Integer.hashCode(this.gravity)) * 31) + Integer.hashCode(this.offsetX)) * 31) + Integer.hashCode(this.offsetY);
    }

    @Override
    public String toString() {
        // The printed label is SkillAttackDialogWindowLayout and the offsets print as x and y, so
        // log searches must use those names.
        return "SkillAttackDialogWindowLayout(widthPx=" + this.widthPx + ", height=" + this.height + ", gravity=" + this.gravity + ", x=" + this.offsetX + ", y=" + this.offsetY + ")";
    }
}
