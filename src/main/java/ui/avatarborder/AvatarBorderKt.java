/*
 * Draws a role-based ring around a circular avatar. The color comes from BorderColorResolver, and
 * when there is no color both the border width and the border color are set to 0.
 */
package ui.avatarborder;

import android.graphics.Color;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.math.MathKt;

public abstract class AvatarBorderKt {
    public static final void applyBorder(CircleImageView view, Integer role, boolean isEmptyAvatar) {
        String color = BorderColorResolver.INSTANCE.resolveBorderColor(role, isEmptyAvatar);
        // The width is 2 dp converted to pixels and rounded, so a density of 2.75 gives 5.5, which
        // rounds to 6 px.
        view.setBorderWidth(color == null?0:MathKt.roundToInt((float)2 * view.getResources().getDisplayMetrics().density));
        view.setBorderColor(color != null?Color.parseColor(color):0);
    }

    /**
     * Defaults entry point: mask bit 2 resets isEmptyAvatar to false, and role is always passed
     * through as given.
     */
    public static void applyBorder$default(CircleImageView view, Integer role, boolean isEmptyAvatar, int mask, Object marker) {
        if((mask & 2) != 0) {
            isEmptyAvatar = false;
        }

        applyBorder(view, role, isEmptyAvatar);
    }
}
