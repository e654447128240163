/*
 * Picks the rotation angle from whichever of x and y has the larger magnitude, with thresholds of
 * 4 for x and 7 for y, and ties go to y.
 */
package device.util;

public abstract class RotationUtil {

    /**
     * 根据 x/y 两个方向的读数返回旋转角度（0、90、180、270）。
     */
    public static int rotationFor(float x, float y) {
        if (Math.abs(x) > Math.abs(y)) {
            if (x > 4) return 270;
            if (x < -4) return 90;
            return 0;
        } else {
            if (y > 7) return 0;
            if (y < -7) return 180;
            return 0;
        }
    }
}
