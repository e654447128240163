/*
 * Defines the two row kinds of a message timeline: a wrapper around one chat message and a time
 * label. Both compare by value. MessageTimelineBuilder creates both kinds and places each Time
 * directly before the Message it labels.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineItem {

    /**
     * Takes an unused marker and delegates to the private constructor; both subclasses pass null.
     */
    public TimelineItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TimelineItem() {
    }

    /**
     * Wraps one chat message, and its equality and hash delegate to that ChatMessage.
     */
    public static final class Message extends TimelineItem {
        private final ChatMessage value;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Message)) {
                return false;
            }
            Message message = (Message) other;
            return Intrinsics.areEqual(this.value, message.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Message(value=" + this.value + ")";
        }

        public Message(ChatMessage value) {
            super(null);
            // Rejects a null message, so value is never null and hashCode can call it without a
            // null check.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final ChatMessage getValue() {
            return this.value;
        }
    }

    /**
     * Label row: timestampSeconds is the labelled message's time and text is its formatted form.
     */
    public static final class Time extends TimelineItem {
        private final String text;
        private final long timestampSeconds;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Time)) {
                return false;
            }
            Time time = (Time) other;
            // Two labels are equal only when both the time and the text match.
            return this.timestampSeconds == time.timestampSeconds && Intrinsics.areEqual(this.text, time.text);
        }

        public int hashCode() {
            return (Long.hashCode(this.timestampSeconds) * 31) + this.text.hashCode();
        }

        public String toString() {
            return "Time(timestampSeconds=" + this.timestampSeconds + ", text=" + this.text + ")";
        }

        public Time(long timestampSeconds, String text) {
            super(null);
            // Rejects null text, which lets hashCode use it without a null test.
            Intrinsics.checkNotNullParameter(text, "text");
            this.timestampSeconds = timestampSeconds;
            this.text = text;
        }

        public final long getTimestampSeconds() {
            return this.timestampSeconds;
        }

        public final String getText() {
            return this.text;
        }
    }
}
