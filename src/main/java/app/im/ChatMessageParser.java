/*
 * Reads and writes the small JSON payloads carried with chat notifications, and shortens preview
 * text. buildC2cMessage writes a "c2c" object with "sender" and an optional "to", and parseTarget
 * reads that same shape back into a Target, so the two must agree on key names. isSystemMessage
 * and parseTarget both parse with Gson, turn any exception into a non-match (false or null), and
 * read fields only through getString. The class holds no mutable state, and each parse builds its
 * own Gson.
 */
package app.im;

import bridge.ComposeJ;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.BreakIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Result;

public final class ChatMessageParser {
    public static final ChatMessageParser INSTANCE = new ChatMessageParser();

    private ChatMessageParser() {
    }

    /**
     * Returns the member's string form only when it is a JSON primitive, so numbers and booleans
     * come back as text (7 becomes "7"), while a missing key, JSON null, an object or an array all
     * give null.
     */
    private final java.lang.String getString(JsonObject object, java.lang.String key) {
        JsonElement element = object.get(key);
        if (element != null) {
            JsonElement it = element.isJsonPrimitive() ? element : null;
            if (it != null) {
                return it.getAsString();
            }
        }

        return null;
    }

    /**
     * Returns null for null input, or when the text is empty after StringsKt.trim. Otherwise it
     * returns at most 50 user-perceived characters, with "…" appended when text was cut.
     */
    public final java.lang.String truncate(java.lang.String text) {
        java.lang.String trimmed;
        if (text != null) {
            trimmed = StringsKt.trim(text).toString();
        } else {
            trimmed = null;
        }

        // A null input is folded into the empty-string path so both reach the single null return
        // below.
        if (trimmed == null) {
            trimmed = "";
        }

        java.lang.String limited = trimmed;
        if (limited.length() == 0) {
            return null;
        } else {
            // Counting character boundaries rather than chars keeps a surrogate pair, or a letter
            // with its combining marks, together, so a cut does not split one visible character.
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(limited);

            // Keep at most 50 user-perceived characters.
            int end = 0;
            // Each next() moves to the following boundary; after 50 steps end is the offset just
            // past the 50th character, so for 60 ASCII letters end becomes 50.
            for (int count = 0; count < 50; ++count) {
                end = iterator.next();
                // -1 is BreakIterator.DONE: the text ran out before 50 characters, so it fits
                // whole.
                if (end == -1) {
                    return limited;
                }
            }

            // Exactly 50 characters puts end at the string length, so that text is returned with
            // no ellipsis; only longer text is cut, e.g. 60 letters become the first 50 plus "…".
            if (end < limited.length()) {
                java.lang.String head = limited.substring(0, end);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                return head + "…";
            } else {
                return limited;
            }
        }
    }

    /**
     * Produces the payload parseTarget accepts; for sender "a" and a blank receiver the result is
     * {"type":"c2c","sender":"a"}, which parses back to a Target with a null receiver.
     */
    public final java.lang.String buildC2cMessage(java.lang.String senderImAccount, java.lang.String receiver) {
        Intrinsics.checkNotNullParameter(senderImAccount, "senderImAccount");
        JsonObject message = new JsonObject();
        message.addProperty("type", "c2c");
        message.addProperty("sender", senderImAccount);
        if (receiver != null && !StringsKt.isBlank(receiver)) {
            message.addProperty("to", receiver);
        }

        java.lang.String json = message.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    public final boolean isSystemMessage(java.lang.String text) {
        if (text != null && !StringsKt.isBlank(text)) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // Any failure here, whether malformed JSON, a top-level value that is not an
                // object, or a null result caught by the not-null check, is captured in the catch
                // instead of being thrown.
                Object parsed = (new Gson()).fromJson(text, JsonObject.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                result = Intrinsics.areEqual(getString((JsonObject) parsed, "type"), "system_msg");
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = kotlin.ResultKt.createFailure(e);
            }

            // A captured failure yields the fallback false, so callers never see a parse
            // exception; otherwise the Boolean from the "type" comparison is returned.
            Boolean fallback = Boolean.FALSE;
            return (Boolean) (ComposeJ.isFailure(result) ? fallback : result);
        } else {
            return false;
        }
    }

    /**
     * Accepts only an object whose "type" is "c2c" and whose "sender" is a non-blank string; "to"
     * is copied as-is and may be null or blank. Anything else, including unparsable text, gives
     * null.
     */
    public final Target parseTarget(java.lang.String text) {
        Target target = null;
        Object value = null;
        if (text != null && !StringsKt.isBlank(text)) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                JsonObject message = (new Gson()).fromJson(text, JsonObject.class);
                Target parsed;
                if (message != null && Intrinsics.areEqual(getString(message, "type"), "c2c")) {
                    java.lang.String sender = getString(message, "sender");
                    if (sender != null) {
                        // A blank sender counts as missing, so {"type":"c2c","sender":" "} yields
                        // null rather than a Target with an empty sender.
                        if (StringsKt.isBlank(sender)) {
                            sender = null;
                        }

                        if (sender != null) {
                            parsed = new Target(sender, getString(message, "to"));
                        } else {
                            parsed = null;
                        }
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }

                result = parsed;
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = kotlin.ResultKt.createFailure(e);
            }

            // On failure value stays null, so errors and non-matching payloads look the same to
            // callers.
            if (!ComposeJ.isFailure(result)) {
                value = result;
            }

            target = (Target) value;
        }

        return target;
    }

    /**
     * Value pair of the sending account and the optional addressed account; equality and hashing
     * cover both fields.
     */
    public static final class Target {
        private final java.lang.String sender;
        private final java.lang.String receiver;

        public Target(java.lang.String sender, java.lang.String receiver) {
            Intrinsics.checkNotNullParameter(sender, "sender");
            this.sender = sender;
            this.receiver = receiver;
        }

        public final java.lang.String getSender() {
            return this.sender;
        }

        /**
         * A message is visible when it names no receiver (null or blank) or names exactly
         * loginUser, compared case-sensitively; for receiver "b", loginUser "b" gives true and "c"
         * gives false.
         */
        public final boolean isVisibleTo(java.lang.String loginUser) {
            Intrinsics.checkNotNullParameter(loginUser, "loginUser");
            java.lang.String receiver = this.receiver;
            boolean hidden = true;
            if (receiver == null || StringsKt.isBlank(receiver) || Intrinsics.areEqual(this.receiver, loginUser)) {
                hidden = false;
            }

            return !hidden;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else {
                if (o instanceof Target) {
                    Target target = (Target) o;
                    if (Intrinsics.areEqual(this.sender, target.sender) && Intrinsics.areEqual(this.receiver, target.receiver)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            // A null receiver contributes 0, matching equals, which treats two null receivers as
            // equal.
            int senderHash = this.sender.hashCode();
            java.lang.String receiver = this.receiver;
            int receiverHash = 0;
            if (receiver != null) {
                receiverHash = receiver.hashCode();
            }

            return senderHash * 31 + receiverHash;
        }

        @Override
        public java.lang.String toString() {
            java.lang.String sender = this.sender;
            java.lang.String receiver = this.receiver;
            return "Target(sender=" + sender + ", receiver=" + receiver + ")";
        }
    }
}
