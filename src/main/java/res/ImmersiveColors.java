package res;

import com.jalvivo.uniya.R;

/**
 * Colour ids of the status bar BaseActivity sets up.
 */
public final class ImmersiveColors {
    public static final int barColor = R.color.net_status_bar;

    private ImmersiveColors() {
    }
}
