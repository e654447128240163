/*
 * An immutable value for one system-row preview: its text, a time in milliseconds and a broadcast
 * flag. Equality and hash cover all three fields, so two previews with the same text and time but
 * different flags are not equal.
 */
package app.im;

import java.util.Objects;

public final class SystemRowPreview {
    private final String content;
    private final long timeMs;
    private final boolean isBroadcast;

    public SystemRowPreview(String content, long timeMs, boolean isBroadcast) {
        this.content = content;
        this.timeMs = timeMs;
        this.isBroadcast = isBroadcast;
    }

    public final String getContent() {
        return content;
    }

    public final long getTimeMs() {
        return timeMs;
    }

    public final boolean isBroadcast() {
        return isBroadcast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemRowPreview)) {
            return false;
        }
        SystemRowPreview preview = (SystemRowPreview) other;
        if (!Objects.equals(content, preview.content)) {
            return false;
        }
        if (timeMs != preview.timeMs) {
            return false;
        }
        // The flag is the last field compared, after text and time have matched.
        return isBroadcast == preview.isBroadcast;
    }

    @Override
    public int hashCode() {
        // Combines content, timeMs and the flag in that order with a multiplier of 31, so objects
        // equal under equals hash alike.
        return (content.hashCode() * 31 + Long.hashCode(timeMs)) * 31 + Boolean.hashCode(isBroadcast);
    }

    @Override
    public String toString() {
        return "SystemRowPreview(content=" + content + ", timeMs=" + timeMs + ", isBroadcast=" + isBroadcast + ")";
    }
}
