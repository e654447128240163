/*
 * Checks AmountFormatter turning typed amounts into integer cents, filtering partial input, and
 * printing cents with two decimals.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 75: the red-packet amount typed into the exchange dialog, read as cents. */
public class AmountFormatterTest {
    private final AmountFormatter formatter = AmountFormatter.INSTANCE;

    @Test
    public void typedAmountsBecomeCentsAndOnlyTwoDecimalsAreAccepted() {
        // Spaces trimmed and the grouping comma dropped: 1234.5 becomes 123450 cents.
        assertEquals(Integer.valueOf(123450), formatter.parseAmount(" 1,234.5 "));
        assertNull(formatter.parseAmount("5.555"));
        // 99999999.99 is 9999999999 cents, beyond the Integer range of the result, and is
        // rejected.
        assertNull(formatter.parseAmount("99999999.99"));
        assertTrue(formatter.isValidInput("5."));
        assertFalse(formatter.isValidInput("5.555"));
        assertEquals("123.45", formatter.format3(12345));
    }
}
