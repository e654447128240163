/*
 * Holds three float positions: cardTop, hintTop and sectionBottom. equals uses Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0. hashCode combines Float.hashCode of each value with 31
 * multipliers, so it agrees with that equality.
 */
package app.skill;

public final class SynthLayout {
    private final float cardTop;
    private final float hintTop;
    private final float sectionBottom;

    public SynthLayout(float cardTop, float hintTop, float sectionBottom) {
        this.cardTop = cardTop;
        this.hintTop = hintTop;
        this.sectionBottom = sectionBottom;
    }

    public final float getCardTop() {
        return this.cardTop;
    }

    public final float getHintTop() {
        return this.hintTop;
    }

    public final float getSectionBottom() {
        return this.sectionBottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynthLayout)) {
            return false;
        }
        SynthLayout synthLayout = (SynthLayout) obj;
        if (Float.compare(this.cardTop, synthLayout.cardTop) != 0) {
            return false;
        }
        if (Float.compare(this.hintTop, synthLayout.hintTop) != 0) {
            return false;
        }
        return Float.compare(this.sectionBottom, synthLayout.sectionBottom) == 0;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.cardTop) * 31) + Float.hashCode(this.hintTop)) * 31) + Float.hashCode(this.sectionBottom);
    }

    @Override
    public String toString() {
        return "SynthLayout(cardTop=" + this.cardTop + ", hintTop=" + this.hintTop + ", sectionBottom=" + this.sectionBottom + ")";
    }
}
