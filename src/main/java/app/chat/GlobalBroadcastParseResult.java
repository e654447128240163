/*
 * Immutable result of a parse attempt that pairs a handled flag with an optional GlobalBroadcast.
 * equals and hashCode combine both fields; a null broadcast equals only another null and hashes as
 * 0.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.im.GlobalBroadcast;

public final class GlobalBroadcastParseResult {
    private final boolean handled;
    private final GlobalBroadcast broadcast;

    public GlobalBroadcastParseResult(final boolean handled, final GlobalBroadcast broadcast) {
        this.handled = handled;
        this.broadcast = broadcast;
    }

    public final GlobalBroadcast getBroadcast() {
        return this.broadcast;
    }

    public final boolean getHandled() {
        return this.handled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlobalBroadcastParseResult)) {
            return false;
        }
        final GlobalBroadcastParseResult globalBroadcastParseResult = (GlobalBroadcastParseResult)other;
        return this.handled == globalBroadcastParseResult.handled && Intrinsics.areEqual(this.broadcast, globalBroadcastParseResult.broadcast);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.handled);
        result = result * 31 + ((this.broadcast == null) ? 0 : this.broadcast.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GlobalBroadcastParseResult(handled=" + this.handled + ", broadcast=" + this.broadcast + ")";
    }

    /**
     * Only bit 0x2 of mask is read; when it is set, broadcast becomes null whatever was passed.
     * handled always comes from the argument, and the marker is ignored. Example: mask 2 with
     * handled false yields handled=false, broadcast=null.
     */
    public GlobalBroadcastParseResult(final boolean handled, final GlobalBroadcast globalBroadcast, final int mask, final DefaultConstructorMarker marker) {
        this(handled, ((mask & 0x2) != 0x0) ? null : globalBroadcast);
    }
}
