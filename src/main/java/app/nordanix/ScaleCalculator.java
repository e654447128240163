/*
 * Derives a display height from a measured width and height, returning the template's own height
 * whenever either value is null, infinite, NaN, or zero or below.
 */
package app.nordanix;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleCalculator {
  public static final ScaleCalculator INSTANCE = new ScaleCalculator();

  private ScaleCalculator() {
  }

  // Height at the 995-unit design width for the measured size; falls back to the template height.
  public final float computeScale(GiftGridTemplate template, Float width, Float height) {
    Intrinsics.checkNotNullParameter(template, "template");
    if(width != null) { if(height != null) { float value = width.floatValue(); if(Float.isInfinite(value) || Float.isNaN(value)) {
      return template.getHeight();
    } else
    {
      value = height.floatValue();
      if(Float.isInfinite(value) || Float.isNaN(value)) {
        return template.getHeight();
      } else if(width.floatValue() <= 0.0F)
          {
        return template.getHeight();
      } else {
        // Example: width 1080 and height 1450 give 995 * 1450 / 1080, about 1335.9.
        return height.floatValue() <= 0.0F ? template.getHeight() : (995.0F * height.floatValue()) / width.floatValue();
      }
    } } else {
      return template.getHeight();
    } }
    else {
      return template.getHeight();
    }
  }
}
