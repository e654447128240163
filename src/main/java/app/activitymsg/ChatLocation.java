/*
 * Holds a chat location's coordinates and description as a value type and can open it in an
 * external map app. The nested helper builds instances from IM SDK messages, returning null for
 * anything that is not a location, and formats a short preview label for a description. openInMap
 * turns an instance into a geo URI view intent and shows a toast when no app can handle it.
 * Equality, hashing and toString cover all three fields.
 */
package app.activitymsg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.resources.ResourceIds2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class ChatLocation {
    /**
     * Shared helper instance; the constructor taking a DefaultConstructorMarker ignores its
     * argument and only delegates to the private constructor.
     */
    public static final ChatLocationHelper factory = new ChatLocationHelper(null);
    private final double latitude;
    private final double longitude;
    private final String desc;

    public ChatLocation(double latitude, double longitude, String desc) {
        // desc must be non-null, but an empty or blank desc is accepted and later treated as
        // having no label.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.latitude = latitude;
        this.longitude = longitude;
        this.desc = desc;
    }

    public final void openInMap(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label = this.desc;
        // A blank description, empty or whitespace-only, is replaced by the coordinates so the pin
        // always has a label; Uri.encode escapes the label for the query, so the coordinate label
        // 31.2,121.5 becomes 31.2%2C121.5.
        String encodedName = Uri.encode(StringsKt.isBlank(label) ? (this.latitude + "," + this.longitude) : label);
        double latitude = this.latitude;
        double longitude = this.longitude;
        // The coordinates appear twice, once as the geo point and once in the q parameter with the
        // label in parentheses, e.g. latitude 31.2, longitude 121.5 and desc Cafe give
        // geo:31.2,121.5?q=31.2,121.5(Cafe).
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + encodedName + ")"));

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, ResourceIds2.noMapAppToast, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatLocation)) {
            return false;
        }
        ChatLocation chatLocation = (ChatLocation) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode in hashCode.
        if (Double.compare(this.latitude, chatLocation.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, chatLocation.longitude) == 0 && Intrinsics.areEqual(this.desc, chatLocation.desc);
    }

    @Override
    public int hashCode() {
        return (((Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude)) * 31) + this.desc.hashCode();
    }

    @Override
    public String toString() {
        return "ChatLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", desc=" + this.desc + ")";
    }

    public static final class ChatLocationHelper {
        private ChatLocationHelper() {
        }

        public ChatLocationHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String formatPreview(Context context, String desc) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A null desc becomes empty, and whitespace around it is trimmed before the emptiness
            // check, so a desc of only spaces also uses the fallback resource.
            String trimmed = desc != null ? StringsKt.trim(desc).toString() : null;
            if (trimmed == null) {
                trimmed = "";
            }
            String rawText = trimmed;
            if (rawText.length() == 0) {
                rawText = context.getString(ResourceIds2.locationPreviewFallback);
                Intrinsics.checkNotNullExpressionValue(rawText, "getString(...)");
            }
            // The same fixed prefix and one space precede both the trimmed text and the fallback,
            // e.g. "  Park " yields the prefix followed by "Park".
            return "\uD83D\uDCCD " + rawText;
        }

        public final ChatLocation fromMessage(V2TIMMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Only messages whose element type is 7 are read as locations; any other type, or a
            // missing location element below, yields null rather than an exception.
            if (message.getElemType() != 7) {
                return null;
            }
            V2TIMLocationElem locationElem = message.getLocationElem();
            if (locationElem == null) {
                return null;
            }
            double latitude = locationElem.getLatitude();
            double longitude = locationElem.getLongitude();
            String desc = locationElem.getDesc();
            // A null SDK description is mapped to an empty string so the constructor's non-null
            // check on desc passes.
            return new ChatLocation(latitude, longitude, desc == null ? "" : desc);
        }
    }
}
