/*
 * Immutable outcome of a parse attempt: a handled flag plus an optional ChatMessage. Equality and
 * hashing use both fields, and a null message hashes to 0.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.room.compose.ChatMessage;

public final class PublicSkillParseResult {
    private final boolean handled;
    private final ChatMessage message;

    public PublicSkillParseResult(final boolean handled, final ChatMessage message) {
        this.handled = handled;
        this.message = message;
    }

    public final boolean getHandled() {
        return this.handled;
    }

    public final ChatMessage getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicSkillParseResult)) {
            return false;
        }
        final PublicSkillParseResult publicSkillParseResult = (PublicSkillParseResult)other;
        return this.handled == publicSkillParseResult.handled && Intrinsics.areEqual(this.message, publicSkillParseResult.message);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.handled);
        result = result * 31 + ((this.message == null) ? 0 : this.message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PublicSkillMessageParseResult(handled=" + this.handled + ", message=" + this.message + ")";
    }

    /**
     * Only bit 0x2 of mask matters; when it is set, message is forced to null. handled is always
     * passed through, and the marker is unused. Example: mask 2 with handled true gives
     * handled=true, message=null.
     */
    public PublicSkillParseResult(final boolean handled, final ChatMessage chatMessage, final int mask, final DefaultConstructorMarker marker) {
        this(handled, ((mask & 0x2) != 0x0) ? null : chatMessage);
    }
}
