/*
 * Checks that the PrivateGiftNotice companion parser turns a type-301 payload into a notice and
 * returns null for anything else. A type written as the double 301.0 still counts, the giftId
 * string becomes a Long, a missing count reads as 1 and a missing sender gift name reads as empty.
 */
package com.jalvivo.uniya.ui.cp.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Job 46: which private-chat payloads are relation gift notices (type 301), as the chat's list reads them. */
public class PrivateGiftNoticeTest {
    private final PrivateGiftNotice.Companion parser = new PrivateGiftNotice.Companion(null);

    @Test
    public void job46_onlyType301IsANoticeAndMissingCountsAreOne() {
        PrivateGiftNotice notice = parser.parseNotice("{\"type\":301.0,\"giftId\":\"12\",\"giftName\":\"Rose\"}");
        assertEquals(12L, notice.getGiftId());
        assertEquals("Rose", notice.getGiftName());
        assertEquals(1, notice.getNum());
        assertEquals("", notice.getSenderGiftName());
        // A 301 in another field does not matter: the "type" here is the string "141", so there is
        // no notice.
        assertNull(parser.parseNotice("{\"type\":\"141\",\"giftId\":301}"));
        assertNull(parser.parseNotice("{301"));
    }
}
