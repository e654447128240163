/*
 * Immutable prompt line holding a string resource id and an optional number to highlight in it;
 * SkillTextHelper builds these lines per effect type.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillEffectPromptLine {
    private final int formatRes;
    /**
     * Null when the line has no value to highlight, as in the second line for effect type 1102.
     */
    private final Integer highlightedValue;

    public SkillEffectPromptLine(int formatRes, Integer highlightedValue) {
        this.formatRes = formatRes;
        this.highlightedValue = highlightedValue;
    }

    public final int getFormatRes() {
        return this.formatRes;
    }

    public final Integer getHighlightedValue() {
        return this.highlightedValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillEffectPromptLine)) {
            return false;
        }
        SkillEffectPromptLine skillEffectPromptLine = (SkillEffectPromptLine) obj;
        // areEqual compares the boxed values null-safely, so two lines with the same resource and
        // null values are equal.
        if (this.formatRes != skillEffectPromptLine.formatRes || !Intrinsics.areEqual(this.highlightedValue, skillEffectPromptLine.highlightedValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.formatRes);
        int result2 = result * 31;
        Integer num = this.highlightedValue;
        // A null highlight adds 0, keeping hashCode consistent with the null-safe equals.
        return result2 + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "SkillEffectPromptLine(formatRes=" + this.formatRes + ", highlightedValue=" + this.highlightedValue + ")";
    }
}
