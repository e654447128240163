/*
 * Converts dp to pixels by multiplying by the display density and truncating; 10 dp at density
 * 2.75 gives 27.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public abstract class DisplayUtils {
    public static final int dpToPx(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
