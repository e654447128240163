/*
 * Two singleton recharge states, Canceled and Pending. Each compares equal to any instance of its
 * own class and uses a fixed hash code, so equals and hashCode stay consistent.
 */
package belravel;

public interface RechargeStatus {
    /**
     * State for a canceled recharge. Use the shared instance, since the constructor is private.
     */
    public static final class Canceled implements RechargeStatus {
        public static final Canceled instance = new Canceled();

        private Canceled() {
        }

        public String toString() {
            return "Canceled";
        }

        public int hashCode() {
            return 468141848;
        }

        public boolean equals(Object obj) {
            return obj == this || (obj instanceof Canceled);
        }
    }

    /**
     * State for a pending recharge. Like Canceled, it has one shared instance and type-based
     * equality.
     */
    public static final class Pending implements RechargeStatus {
        public static final Pending instance = new Pending();

        private Pending() {
        }

        public String toString() {
            return "Pending";
        }

        public int hashCode() {
            return 167770936;
        }

        public boolean equals(Object obj) {
            return obj == this || (obj instanceof Pending);
        }
    }
}
