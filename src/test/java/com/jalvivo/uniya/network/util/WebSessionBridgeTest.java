/*
 * Checks the two URL rules of the shared WebSessionBridge instance with plain string cases.
 * normalizeUrl trims the input, turns http or a bare host into https, and removes token
 * parameters. isAllowedNavigation turns down payment paths, javascript: addresses and plain http.
 */
package com.jalvivo.uniya.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 90's web pages: what WebSessionBridge lets a page open, and the token it keeps out of addresses. */
@RunWith(RobolectricTestRunner.class)
public class WebSessionBridgeTest {
    private final WebSessionBridge bridge = WebSessionBridge.INSTANCE;

    @Test
    public void addressesAreMadeHttpsAndLoseTheirTokens() {
        // The fragment's own query loses its TOKEN=y as well, so case does not matter. The b=1
        // parameter stays where it was.
        assertEquals("https://help.example/a?b=1#/p", bridge.normalizeUrl(" http://help.example/a?token=x&b=1#/p?TOKEN=y "));
        assertEquals("https://help.example/faq", bridge.normalizeUrl("help.example/faq"));
    }

    @Test
    public void paymentPagesAndScriptsAreNotOpened() {
        assertTrue(bridge.isAllowedNavigation("https://help.example/guide/pets", false));
        assertFalse(bridge.isAllowedNavigation("https://help.example/wallet/Top-Up", false));
        assertFalse(bridge.isAllowedNavigation("https://help.example/#/cash_out?x=1", false));
        assertFalse(bridge.isAllowedNavigation("javascript:alert(1)", false));
        assertFalse(bridge.isAllowedNavigation("http://help.example/guide", false));
    }
}
