/*
 * Holds one decoded custom feed message: its type code, event id and payload map. It reads the
 * from and to user ids and the gift icon out of that map leniently. Equality and hashing cover all
 * three fields, so two messages are equal only when their payload maps are equal too.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

/**
 * Custom room feed event with its type, event id and raw payload data.
 */
public final class RoomCustomFeedMessage {
    /**
     * Type code as chosen by the decoder; the decoder only builds messages whose code is in its
     * supported set.
     */
    private final int type;
    private final String eventId;
    private final Map data;

    /**
     * The map is stored as passed, so later changes to it show through getData and the field
     * readers.
     */
    public RoomCustomFeedMessage(int type, String eventId, Map data) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.eventId = eventId;
        this.data = data;
    }

    /**
     * Numbers are truncated with longValue, so a Gson Double such as 1001.0 gives 1001. Other
     * values are stringified, trimmed and parsed, so " 77 " gives 77. A missing key or unparseable
     * text gives 0, which callers cannot tell apart from a real zero.
     */
    private final long readLongValue(String key) {
        Object value = this.data.get(key);
        Long parsed;
        if (value instanceof Number) {
            parsed = ((Number) value).longValue();
        } else if (value != null) {
            String text = value.toString();
            if (text != null) {
                text = StringsKt.trim(text).toString();
                parsed = StringsKt.toLongOrNull(text);
            } else {
                parsed = null;
            }
        } else {
            parsed = null;
        }

        return parsed != null ? parsed.longValue() : 0L;
    }

    public final Map getData() {
        return this.data;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final long getFromUserId() {
        return this.readLongValue("fromUserId");
    }

    /**
     * Reads the "giftIco" key; any non-null value is stringified and trimmed, and a missing key
     * gives an empty string.
     */
    public final String getGiftIcon() {
        Object giftIcon = this.data.get("giftIco");
        String icon;
        if (giftIcon != null) {
            String text = giftIcon.toString();
            icon = text != null ? StringsKt.trim(text).toString() : null;
        } else {
            icon = null;
        }

        return icon == null ? "" : icon;
    }

    public final long getToUserId() {
        return this.readLongValue("toUserId");
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomCustomFeedMessage)) {
            return false;
        } else {
            RoomCustomFeedMessage that = (RoomCustomFeedMessage) other;
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    public int hashCode() {
        return ((Integer.hashCode(this.type) * 31 + this.eventId.hashCode()) * 31 + this.data.hashCode());
    }

    public String toString() {
        return "RoomCustomFeedMessage(type=" + this.type + ", eventId=" + this.eventId + ", data=" + this.data + ")";
    }
}
