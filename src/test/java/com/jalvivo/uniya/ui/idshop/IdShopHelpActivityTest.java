/*
 * The first test stores the rules text as the id-shop-rules config and checks that the help page
 * shows its bullet and plain lines as Compose texts. The second checks ShopRulesParser directly on
 * messy input.
 */
package com.jalvivo.uniya.ui.idshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 79: the ID shop's help page shows the operators' rules, read by ShopRulesParser. */
@RunWith(RobolectricTestRunner.class)
public class IdShopHelpActivityTest {
    @After
    public void tearDown() {
        MoneyFixture.close();
    }

    @Test
    public void job79_helpPageShowsTheRules() throws Exception {
        BackendServer server = MoneyFixture.server();
        MoneyFixture.signIn(server);
        // Line breaks split the text into a heading, a bullet and a plain line.
        server.state().setConfig("id-shop-rules", "## How it works\n- One number per account\nFragments come from tasks");
        // showing waits for the heading and returns every text on screen.
        List<String> texts = MoneyFixture.showing(MoneyFixture.open(IdShopHelpActivity.class, null), "How it works");
        assertTrue(texts.toString(), texts.contains("Compose: One number per account"));
        assertTrue(texts.toString(), texts.contains("Compose: Fragments come from tasks"));
    }

    @Test
    public void parserKeepsOneGapBetweenBlocksAndNoneAtTheEnds() {
        // Traced: the leading CRLF gives nothing, "## Title" gives a Heading, and the two empty
        // lines collapse into one Blank. "- a" gives a Bullet, "-  " has no text and gives
        // nothing, "text" gives a Text, and the trailing empty lines give nothing.
        List<ShopRule> rules = ShopRulesParser.INSTANCE.parse("\r\n## Title\r\n\n\n- a\n-  \ntext\n\n");
        assertEquals(List.of(new ShopRule.Heading("Title"), ShopRule.Blank.INSTANCE, new ShopRule.Bullet("a"),
                new ShopRule.Text("text")), rules);
    }
}
