/*
 * Helpers for ripple colors. ensureDefaultColor substitutes a transparent list for null and logs a
 * warning about lists whose default color is invisible on older Android. isActiveState tells
 * whether a view state set counts as active.
 */
package ui.statelist;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColorUtils {
  private static final int[] PRESSED_STATE =
      new int[] {android.R.attr.state_pressed};
  private static final int[] FOCUSED_STATE =
      new int[] {android.R.attr.state_focused};
  private static final int[] SELECTED_PRESSED_STATE =
      new int[] {
          android.R.attr.state_selected, android.R.attr.state_pressed
      };
  private static final int[] SELECTED_STATE =
      new int[] {android.R.attr.state_selected};
  private static final int[] ENABLED_PRESSED_STATE =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  static final String TAG = RippleColorUtils.class.getSimpleName();

  /**
   * Null becomes a fully transparent list. On O_MR1 and below, a list whose default color is
   * transparent but whose enabled-and-pressed color is visible only triggers a log warning; the
   * input is returned unchanged.
   */
  public static ColorStateList ensureDefaultColor(ColorStateList rippleColor) {
    if (rippleColor == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
        && Color.alpha(rippleColor.getDefaultColor()) == 0
        && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, Color.TRANSPARENT)) != 0) {
      Log.w(
          TAG,
          "Use a non-transparent color for the default color as it will be used to finish"
              + " ripple animations.");
    }
    return rippleColor;
  }

  /**
   * Returns whether the given {@code stateSet} contains the enabled state together with a
   * focused, pressed or hovered state.
   *
   * @param stateSet The state set to check.
   */
  public static boolean isActiveState(int[] stateSet) {
    boolean containsEnabled = false;
    boolean containsInactiveState = false;

    // The order of states in the array does not matter. Example: {enabled, pressed} gives true,
    // while {pressed} alone or {enabled, selected} gives false.
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        containsEnabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        containsInactiveState = true;
      }
    }
    return containsEnabled && containsInactiveState;
  }
}
