/*
 * Result of parsing a public image message: a handled flag and an optional ChatMessage. Equality
 * and hashing use both fields, and two null messages are equal.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.jalvivo.uniya.room.compose.ChatMessage;

public final class PublicImageMessageParseResult {
    private final boolean handled;
    private final ChatMessage message;

    /**
     * message is not null-checked and may be null.
     */
    public PublicImageMessageParseResult(boolean handled, ChatMessage message) {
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicImageMessageParseResult)) {
            return false;
        }
        PublicImageMessageParseResult publicImageMessageParseResult = (PublicImageMessageParseResult) obj;
        if (this.handled != publicImageMessageParseResult.handled) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, publicImageMessageParseResult.message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.handled) * 31;
        ChatMessage chatMessage = this.message;
        // A null message contributes 0 after the flag's hash is multiplied by 31.
        return hashCode + (chatMessage == null ? 0 : chatMessage.hashCode());
    }

    @Override
    public String toString() {
        return "PublicImageMessageParseResult(handled=" + this.handled + ", message=" + this.message + ")";
    }

    /* synthetic */ public PublicImageMessageParseResult(boolean handled, ChatMessage message, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 of n matters: when it is set, message is replaced by null, and handled is
        // always taken as given. For example, n = 2 with any message yields (handled, null).
        this(handled, (n & 2) != 0 ? null : message);
    }
}
