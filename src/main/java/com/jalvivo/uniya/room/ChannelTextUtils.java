/*
 * Helper that gives display text, falling back to a string resource when the input is null or only
 * whitespace.
 */
package com.jalvivo.uniya.room;

import kotlin.text.StringsKt;

import app.resources.ResourceIds2;

import android.content.Context;

public abstract class ChannelTextUtils {
    
    /** Returns the trimmed text, or the fallback string resource when it is blank. */
    public static final java.lang.String trimOrDefault(@org.jetbrains.annotations.NotNull()
    Context context, java.lang.String text, java.lang.String value, int roomId, java.lang.String point) {
        // Null is turned into "" before trimming, so null, "" and "   " all reach the resource
        // lookup; " abc " returns "abc".
        java.lang.String trimmed = StringsKt.trim(text == null ? "" : text).toString();
        if (StringsKt.isBlank(trimmed)) {
            java.lang.String string = context.getString(ResourceIds2.displayNameFallback);
            return string;
        }
        return trimmed;
    }
}
