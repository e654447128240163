/*
 * Reads the event type from a system event JSON payload and uses it to choose display text.
 * parseEventType validates a single top-level object carrying schemaVersion 2 and a string
 * eventType, returning null for anything else. isFriendAccepted compares that result with
 * "friend.accepted", and resolveDisplayText and resolveTextOrFallback replace the raw text with a
 * localized friend-accepted string only in that case, returning the raw text unchanged otherwise.
 */
package app.activitymsg;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.locale.AppLocaleManager;
import app.resources.ResourceIds2;

import android.content.Context;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

public final class SystemEventParser {
    public static final SystemEventParser instance = new SystemEventParser();

    private SystemEventParser() {
    }

    public final boolean isFriendAccepted(String eventJson) {
        // A null, malformed or wrong-version payload parses to null, which never equals the
        // constant, so all of those give false.
        return Intrinsics.areEqual(parseEventType(eventJson), "friend.accepted");
    }

    public final String resolveDisplayText(Context context, String rawText, String eventJson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rawText, "rawText");
        // The supplier defers loading the localized string until the event is known to be a friend
        // acceptance, so no resource lookup happens for other messages.
        return resolveTextOrFallback(rawText, eventJson, () -> loadFriendAcceptedText(context));
    }

    private static final String loadFriendAcceptedText(Context context) {
        // The string is resolved through the context returned by AppLocaleManager.wrapContext
        // instead of the caller's context.
        String string = AppLocaleManager.wrapContext(context).getString(ResourceIds2.friendAcceptedText);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** Returns the event type of a strict JSON object with schemaVersion 2, or null for anything else. */
    public final String parseEventType(String eventJson) {
        // Null or empty input is rejected before any reader is created.
        if (eventJson == null || eventJson.length() == 0) return null;
        try {
            JsonReader jsonReader = new JsonReader(new StringReader(eventJson));
            try {
                jsonReader.setLenient(false);
                // A top-level value other than an object, such as an array or a bare string, gives
                // null.
                if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                    CloseableKt.closeFinally(jsonReader, null);
                    return null;
                }
                jsonReader.beginObject();
                Ref.ObjectRef<String> version = new Ref.ObjectRef<>();
                String eventType = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (Intrinsics.areEqual(nextName, "schemaVersion")) {
                        // A second schemaVersion key, or one whose value is not a JSON number (for
                        // example the string "2"), rejects the whole payload instead of choosing
                        // one value.
                        if (version.element != null || jsonReader.peek() != JsonToken.NUMBER) {
                            CloseableKt.closeFinally(jsonReader, null);
                            return null;
                        }
                        // nextString returns the number as text, so 2 becomes "2" and matches the
                        // check at the end, while 2.0 becomes "2.0" and is rejected.
                        version.element = jsonReader.nextString();
                    } else if (Intrinsics.areEqual(nextName, "eventType")) {
                        // The same duplicate and type rule applies to eventType: a repeated key or
                        // a number, null or object value gives null.
                        if (eventType != null || jsonReader.peek() != JsonToken.STRING) {
                            CloseableKt.closeFinally(jsonReader, null);
                            return null;
                        }
                        eventType = jsonReader.nextString();
                    } else {
                        // Unknown keys are skipped with their whole value, including nested
                        // objects and arrays, so extra fields do not affect the result.
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Any content after the closing brace ends in null, either through this check or
                // through a syntax exception that the outer handler turns into null.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    CloseableKt.closeFinally(jsonReader, null);
                    return null;
                }
                CloseableKt.closeFinally(jsonReader, null);
                // A missing schemaVersion leaves version null and discards the event type; e.g.
                // {"schemaVersion":2,"eventType":"friend.accepted"} returns "friend.accepted"
                // while schemaVersion 3 returns null.
                return Intrinsics.areEqual(version.element, "2") ? eventType : null;
            } catch (Throwable e) {
                try {
                    throw e;
                } catch (Throwable th) {
                    // The reader is closed with the original exception attached before it is
                    // rethrown, and the outer catch turns any Exception, including syntax errors,
                    // into null.
                    CloseableKt.closeFinally(jsonReader, e);
                    throw th;
                }
            }
        } catch (Exception e2) {
            return null;
        }
    }

    public final String resolveTextOrFallback(String rawText, String eventJson, Function0<String> friendAcceptedText) {
        Intrinsics.checkNotNullParameter(rawText, "rawText");
        Intrinsics.checkNotNullParameter(friendAcceptedText, "friendAcceptedText");
        // The supplier is invoked only on a match; otherwise rawText is returned as given.
        return isFriendAccepted(eventJson) ? (String) friendAcceptedText.invoke() : rawText;
    }
}
