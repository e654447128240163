/*
 * Immutable holder for five float positions and sizes that lay out an icon, a name and an amount
 * in a cell row, with value-based equality, hashing and a readable text form.
 */
package app.nordanix;

public final class CellRowSpec {
  private final float iconV;

  private final float iconHeight;

  private final float iconMaxWidth;

  private final float nameV;

  private final float amountV;

  public CellRowSpec(float iconV, float iconHeight, float iconMaxWidth, float nameV, float amountV) {
    this.iconV = iconV;
    this.iconHeight = iconHeight;
    this.iconMaxWidth = iconMaxWidth;
    this.nameV = nameV;
    this.amountV = amountV;
  }

  public final float getAmountV() {
    return this.amountV;
  }

  public final float getIconHeight() {
    return this.iconHeight;
  }

  public final float getIconMaxWidth() {
    return this.iconMaxWidth;
  }

  public final float getIconV() {
    return this.iconV;
  }

  public final float getNameV() {
    return this.nameV;
  }

  /**
   * Each field is compared with Float.compare rather than ==, so two specs holding NaN in the same
   * field are equal, while 0.0 and -0.0 count as different.
   */
  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof CellRowSpec)) {
      return false;
    }
    CellRowSpec spec = (CellRowSpec)other;
    if(Float.compare(this.iconV, spec.iconV) != 0) {
      return false;
    }
    if(Float.compare(this.iconHeight, spec.iconHeight) != 0) {
      return false;
    }
    if(Float.compare(this.iconMaxWidth, spec.iconMaxWidth) != 0) {
      return false;
    }
    if(Float.compare(this.nameV, spec.nameV) != 0) {
      return false;
    }
    return Float.compare(this.amountV, spec.amountV) == 0;
  }

  /**
   * Combines the five field hashes with the usual multiply-by-31 scheme in the same order as
   * equals; Float.hashCode agrees with Float.compare, so equal specs hash alike.
   */
  @Override
  public int hashCode() {
    return (((Float.hashCode(this.iconV) * 31 + Float.hashCode(this.iconHeight)) * 31 + Float.hashCode(this.iconMaxWidth)) * 31 + Float.hashCode(this.nameV)) * 31 + Float.hashCode(this.amountV);
  }

  @Override
  public String toString() {
    return "CellRowSpec(iconV=" + this.iconV + ", iconHeight=" + this.iconHeight + ", iconMaxWidth=" + this.iconMaxWidth + ", nameV=" + this.nameV + ", amountV=" + this.amountV + ")";
  }
}
