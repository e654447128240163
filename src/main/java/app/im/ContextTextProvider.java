/*
 * Implements TimeLabels with localized strings read from the Context's resources. Both count
 * labels load the string without arguments and hand it to FormatUtils.formatString with the count.
 * yesterdayAt passes time as a format argument to getString. justNow and yesterday return the
 * resource text unchanged.
 */
package app.im;

import android.content.Context;

import app.resources.ResourceIds2;
import com.jalvivo.uniya.network.util.FormatUtils;

final class ContextTextProvider implements TimeLabels {
    private final Context context;

    public ContextTextProvider(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String minutesAgo(long minutes) {
        // The raw string and minutes both go to FormatUtils.formatString, which yields the label
        // returned.
        String string = this.context.getString(ResourceIds2.minutesAgo);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return FormatUtils.formatString(string, minutes);
    }

    @Override
    public String justNow() {
        String string = this.context.getString(ResourceIds2.justNow);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String yesterdayAt(String time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
        // getString fills the format arguments itself, so time lands in the resource's placeholder
        // with no further formatting.
        String string = this.context.getString(ResourceIds2.yesterdayAt, time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String hoursAgo(long hours) {
        // Same pattern as minutesAgo, with the hour count.
        String string = this.context.getString(ResourceIds2.hoursAgo);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return FormatUtils.formatString(string, hours);
    }

    @Override
    public String yesterday() {
        String string = this.context.getString(ResourceIds2.yesterday);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
