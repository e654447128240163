/*
 * Round-trips payloads through ChatMessageParser: buildC2cMessage writes a sender and a receiver,
 * parseTarget reads them back, and isVisibleTo matches the receiver.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 56: the payload a message notification carries opens the sender's chat only for the account it was meant for. */
public class ChatMessageParserTest {
    private final ChatMessageParser parser = ChatMessageParser.INSTANCE;

    @Test
    public void job56_notificationPayloadOpensTheSendersChatForItsReceiverOnly() {
        // Builds a payload with sender u7 and receiver me.
        ChatMessageParser.Target target = parser.parseTarget(parser.buildC2cMessage("u7", "me"));
        assertEquals("u7", target.getSender());
        assertTrue(target.isVisibleTo("me"));
        assertFalse(target.isVisibleTo("other"));
        // A null receiver makes the target visible to any account.
        assertTrue(parser.parseTarget(parser.buildC2cMessage("u7", null)).isVisibleTo("anyone"));
    }

    @Test
    public void malformedOrForeignPayloadsGiveNothing() {
        // Unparsable text and a payload of another type both give null rather than throwing.
        assertNull(parser.parseTarget("{not json"));
        assertNull(parser.parseTarget("{\"type\":\"group\",\"sender\":\"u7\"}"));
        // isSystemMessage is false for unparsable text and true for type system_msg.
        assertFalse(parser.isSystemMessage("{not json"));
        assertTrue(parser.isSystemMessage("{\"type\":\"system_msg\"}"));
    }
}
