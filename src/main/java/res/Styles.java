package res;

import com.jalvivo.uniya.R;

/**
 * Style ids of the network layer's sheets.
 */
public final class Styles {
    public static final int bottomSheetTheme = R.style.NetBottomSheetTheme;

    private Styles() {
    }
}
