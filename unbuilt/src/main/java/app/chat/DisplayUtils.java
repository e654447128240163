package app.chat;

import Ca.q_2;
import android.content.Context;

public abstract class DisplayUtils {
    public static final int dpToPx(int dp, Context context) {
        q_2.h(context, "context");
        // The cast truncates: 3 dp at density 2.625 gives 7.875, which becomes 7 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
