/*
 * Immutable event carrying a text fragment and a numeric token; both values are part of equality
 * and hashing.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

final class SynthDeltaEvent {
    private final String text;
    private final long token;

    public SynthDeltaEvent(String text, long token) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.token = token;
    }

    public final String getText() {
        return this.text;
    }

    public final long getToken() {
        return this.token;
    }

    /**
     * Equal only when the text matches by equals and the tokens are identical.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynthDeltaEvent)) {
            return false;
        }
        SynthDeltaEvent synthDeltaEvent = (SynthDeltaEvent) obj;
        if (!Intrinsics.areEqual(this.text, synthDeltaEvent.text) || this.token != synthDeltaEvent.token) {
            return false;
        }
        return true;
    }

    /**
     * Combines the text and token hashes with 31, consistent with equals.
     */
    public int hashCode() {
        return (this.text.hashCode() * 31) + Long.hashCode(this.token);
    }

    public String toString() {
        return "SynthDeltaEvent(text=" + this.text + ", token=" + this.token + ")";
    }
}
