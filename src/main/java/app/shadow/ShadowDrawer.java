package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Draws the paint for a shadow.
 */
public class ShadowDrawer {

  /**
   * Shared by every instance and rewritten by each draw call just before its gradient is built, so
   * they only hold values for the draw in progress.
   */
  private static final int THREE_STOP_COLORS_LENGTH = 3;
  private static final int FOUR_STOP_COLORS_LENGTH = 4;
  private static final float ZERO = 0.0F;
  private static final float ONE = 1.0F;
  private static final int[] threeStopColors = new int[THREE_STOP_COLORS_LENGTH];
  private static final float[] threeStopPositions = new float[] {ZERO, 0.5F, 1.0F};
  private static final int[] fourStopColors = new int[FOUR_STOP_COLORS_LENGTH];
  private static final float[] fourStopPositions = new float[] {ZERO, ZERO, 0.5F, 1.0F};

  private final Paint shadowPaint;
  private final Path arcPath;
  private final Paint arcPaint;
  private final Paint rectPaint;
  private final Paint clearPaint;

  private int startColor;
  private int middleColor;
  private int endColor;

  /**
   * Instantiates a new Shadow painter with a default shadow color.
   */
  public ShadowDrawer() {
    this(Color.BLACK);
  }

  /**
   * Instantiates a new Shadow painter.
   *
   * @param color the shadow color
   */
  public ShadowDrawer(int color) {
    arcPath = new Path();
    clearPaint = new Paint();
    shadowPaint = new Paint();
    setShadowColor(color);

    clearPaint.setColor(Color.TRANSPARENT);

    arcPaint = new Paint(Paint.DITHER_FLAG);
    arcPaint.setStyle(Paint.Style.FILL);
    rectPaint = new Paint(arcPaint);
  }

  /**
   * Draw shadow for an arc in a transformed canvas.
   *
   * @param canvas the canvas to draw the shadow on
   * @param m the transformation matrix for the shadow
   * @param arcBounds dimensions of the arc
   * @param shadowSize the size of the shadow
   * @param startAngle the offset of the start angle from the positive X-axis
   * @param sweepAngle the sweep angle of the arc
   */
  public void drawArcShadow(
      Canvas canvas, Matrix m, RectF arcBounds, int shadowSize, float startAngle, float sweepAngle) {
    final boolean drawHole = sweepAngle < ZERO;

    float radius;
    float center;
    float startRatio;

    Path arcPath = this.arcPath;
    // A negative sweep draws the hole form: colors run in reverse, and the path, bounds and clip
    // are left untouched.
    if (drawHole) {
      // Inverse the colors for the hole.
      fourStopColors[0] = Color.TRANSPARENT;
      fourStopColors[1] = endColor;
      fourStopColors[2] = middleColor;
      fourStopColors[3] = startColor;
    } else {
      // Draw an arc and close it to create a pie shape.
      arcPath.rewind();
      center = arcBounds.centerX();
      radius = arcBounds.centerY();
      arcPath.moveTo(center, radius);
      arcPath.arcTo(arcBounds, startAngle, sweepAngle);
      arcPath.close();

      // Expand the arc to get the arcBounds of the shape
      arcBounds.inset(-shadowSize, -shadowSize);

      fourStopColors[0] = Color.TRANSPARENT;
      fourStopColors[1] = startColor;
      fourStopColors[2] = middleColor;
      fourStopColors[3] = endColor;
    }

    // The radius is half the width of the bounds; the shadow starts shadowSize inside it.
    radius = arcBounds.width() / 2.0F;

    // Returns before the division below so that zero or negative width never produces a gradient.
    if (radius <= ZERO) {
      return;
    }

    // Fraction of the radius where the shadow band begins. Example: radius 50 and shadowSize 10
    // give 0.8, so the stops become {0, 0.8, 0.9, 1}.
    startRatio = ONE - (shadowSize / radius);

    // Adjust stop positions where the shadow actually starts
    fourStopPositions[1] = startRatio;
    fourStopPositions[2] = startRatio + ((ONE - startRatio) / 2.0F);

    center = arcBounds.centerX();
    radius = arcBounds.centerY();
    RadialGradient shader =
        new RadialGradient(
            center,
            radius,
            arcBounds.width() / 2.0F,
            fourStopColors,
            fourStopPositions,
            Shader.TileMode.CLAMP);

    // The gradient creates a circular gradient. Scale so the height matches the width.
    arcPaint.setShader(shader);

    // Save and restore bracket the matrix, scale and clip so none of them leak to later drawing on
    // this canvas.
    canvas.save();
    canvas.concat(m);
    // The gradient is circular with radius width / 2. Scaling Y by height / width squeezes it to
    // the bounds, which makes width 0 give a zero radius first.
    canvas.scale(ONE, arcBounds.height() / arcBounds.width());
    if (!drawHole) {
      // Cuts out the pie interior so the shadow only falls outside the shape.
      canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
      canvas.drawPath(arcPath, clearPaint);
    }

    canvas.drawArc(arcBounds, startAngle, sweepAngle, true, arcPaint);

    canvas.restore();
  }

  /**
   * Draw shadow for a rect in a transformed canvas.
   *
   * @param canvas the canvas to draw the shadow on
   * @param m the transformation matrix for the shadow
   * @param bounds the dimensions of the rect
   * @param shadowSize the size of the shadow
   */
  public void drawRectShadow(Canvas canvas, Matrix m, RectF bounds, int shadowSize) {
    // Grows the caller's rect upward by shadowSize. Example: top 0 and bottom 20 with shadowSize 4
    // become top -4 and bottom 20.
    bounds.bottom += shadowSize;
    bounds.offset(ZERO, -shadowSize);

    // Runs from the faint end at the top to the strongest color at the bottom.
    threeStopColors[0] = this.endColor;
    threeStopColors[1] = middleColor;
    threeStopColors[2] = startColor;

    rectPaint.setShader(
        new LinearGradient(
            bounds.left,
            bounds.top,
            bounds.left,
            bounds.bottom,
            threeStopColors,
            threeStopPositions,
            Shader.TileMode.CLAMP));
    canvas.save();
    canvas.concat(m);
    canvas.drawRect(bounds, rectPaint);
    canvas.restore();
  }

  public Paint getShadowPaint() {
    return shadowPaint;
  }

  /**
   * Changes the color of the shadow.
   * @param color the new color of the shadow.
   */
  public void setShadowColor(int color) {
    // Three colors derived from the same base. shadowPaint takes the first of them.
    startColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
    middleColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
    endColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
    shadowPaint.setColor(startColor);
  }
}
