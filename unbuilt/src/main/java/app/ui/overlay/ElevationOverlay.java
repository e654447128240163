package app.ui.overlay;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlay {
    /**
     * Evaluates to 5, since 0.01 * 255 * 2 = 5.1 rounds to 5. This fixed value, not overlayAlpha,
     * is what goes with overlayColor into the scrim.
     */
    private static final int MAX_ELEVATION_STEP =
            (int) Math.round(0.01d * 255.0d * 2.0d);

    private final boolean enabled;
    private final int surfaceColor;
    private final int overlayColor;
    private final int backgroundColor;
    private final float density;

    /**
     * Density comes from the display metrics of the context's resources and is used to scale
     * elevation in calculateOverlayAlpha.
     */
    public ElevationOverlay(Context context) {
        this(
                MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false),
                com.google.android.material.color.MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor, 0),
                com.google.android.material.color.MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayAccentColor, 0),
                com.google.android.material.color.MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(boolean enabled, int surfaceColor, int overlayColor, int backgroundColor, float density) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.density = density;
    }

    private boolean isSurfaceColor(int backgroundColor) {
        return androidx.core.graphics.ColorUtils.k(backgroundColor, 255) == this.backgroundColor;
    }

    /**
     * Zero or negative elevation or density gives 0, which also avoids dividing by zero. Otherwise
     * the result grows with the log of elevation/density and is capped at 1. Example: elevation 8
     * at density 2 gives 4, and (4.5 * ln 5 + 2) / 100 ≈ 0.092.
     */
    public float calculateOverlayAlpha(float elevation) {
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        float dp = elevation / density;
        float overlay = ((4.5f * (float) Math.log1p(dp) + 2f) / 100f);
        return Math.min(overlay, 1f);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(backgroundColor);
        int opaqueBg = androidx.core.graphics.ColorUtils.k(backgroundColor, 255);
        int withElevation = com.google.android.material.color.MaterialColors.j(opaqueBg, surfaceColor, overlayAlpha);

        // The scrim is only mixed in when some elevation applies and overlayColor is non-zero.
        if (overlayAlpha > 0.0f && overlayColor != 0) {
            int scrim =
                    androidx.core.graphics.ColorUtils.k(
                            overlayColor,
                            MAX_ELEVATION_STEP);
            withElevation = com.google.android.material.color.MaterialColors.i(withElevation, scrim);
        }

        // The alpha read from the incoming backgroundColor before compositing is passed back in
        // here.
        return androidx.core.graphics.ColorUtils.k(withElevation, alpha);
    }

    public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        // When the overlay is disabled, or the colour does not match the configured background,
        // the input comes back unchanged.
        if (!isEnabled() || !isSurfaceColor(backgroundColor)) {
            return backgroundColor;
        }
        return compositeOverlay(backgroundColor, elevation);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
