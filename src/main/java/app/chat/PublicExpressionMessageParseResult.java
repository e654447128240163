/*
 * Result of parsing a public expression message: a handled flag and an optional ChatMessage.
 * Equality and hashing cover both fields, and a null message is equal to another null message.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.jalvivo.uniya.room.compose.ChatMessage;

public final class PublicExpressionMessageParseResult {
    private final boolean handled;
    private final ChatMessage message;

    /**
     * No null check, so message may be null, as the defaults constructor also produces.
     */
    public PublicExpressionMessageParseResult(boolean handled, ChatMessage message) {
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
        if (!(obj instanceof PublicExpressionMessageParseResult)) {
            return false;
        }
        PublicExpressionMessageParseResult publicExpressionMessageParseResult = (PublicExpressionMessageParseResult) obj;
        if (this.handled != publicExpressionMessageParseResult.handled) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, publicExpressionMessageParseResult.message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.handled) * 31;
        ChatMessage chatMessage = this.message;
        // A null message adds 0 to the flag's hash.
        return hashCode + (chatMessage == null ? 0 : chatMessage.hashCode());
    }

    @Override
    public String toString() {
        return "PublicExpressionMessageParseResult(handled=" + this.handled + ", message=" + this.message + ")";
    }

    /* synthetic */ public PublicExpressionMessageParseResult(boolean handled, ChatMessage message, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 2 of n is read: when it is set, message becomes null, and handled is always the
        // value passed. So (true, m, 2, null) yields handled true with no message.
        this(handled, (n & 2) != 0 ? null : message);
    }
}
