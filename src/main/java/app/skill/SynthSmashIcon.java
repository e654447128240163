/*
 * Pairs an int resource id res with an x and y position on a card. equals compares res exactly and
 * the coordinates with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode
 * combines Integer.hashCode(res) with Float.hashCode of each coordinate using 31 multipliers.
 */
package app.skill;

final class SynthSmashIcon {
    private final int res;
    private final float cardX;
    private final float cardY;

    public SynthSmashIcon(int res, float cardX, float cardY) {
        this.res = res;
        this.cardX = cardX;
        this.cardY = cardY;
    }

    public final float getCardX() {
        return this.cardX;
    }

    public final float getCardY() {
        return this.cardY;
    }

    public final int getRes() {
        return this.res;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynthSmashIcon)) {
            return false;
        }
        SynthSmashIcon synthSmashIcon = (SynthSmashIcon) obj;
        if (this.res != synthSmashIcon.res) {
            return false;
        }
        if (Float.compare(this.cardX, synthSmashIcon.cardX) != 0) {
            return false;
        }
        return Float.compare(this.cardY, synthSmashIcon.cardY) == 0;
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.res) * 31) + Float.hashCode(this.cardX)) * 31) + Float.hashCode(this.cardY);
    }

    @Override
    public String toString() {
        return "SynthSmashIcon(res=" + this.res + ", cardX=" + this.cardX + ", cardY=" + this.cardY + ")";
    }
}
