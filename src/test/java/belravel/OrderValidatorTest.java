package belravel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 74/76/81 (recharge, VIP, packs): an order is started only with the contract submitOrder asks for. */
public class OrderValidatorTest {
    private final OrderValidator validator = OrderValidator.INSTANCE;

    @Test
    public void acceptsOnlyContractTwoGooglePlayPayTypeOneWithAnOrderNumber() {
        assertTrue(validator.isValidOrder(2, "GOOGLE_PLAY", 1, "ORD-1"));
        assertFalse(validator.isValidOrder(1, "GOOGLE_PLAY", 1, "ORD-1"));
        assertFalse(validator.isValidOrder(2, "APPLE", 1, "ORD-1"));
        assertFalse(validator.isValidOrder(2, "GOOGLE_PLAY", 2, "ORD-1"));
        assertFalse(validator.isValidOrder(2, "GOOGLE_PLAY", 1, "  "));
    }
}
