package app.backpack;

/** The badge a shop card shows: none for forever items, else the number of days it lasts. */
public abstract class GoodsBadge {
    private GoodsBadge() {
    }

    public static final class NoBadge extends GoodsBadge {
        public static final NoBadge INSTANCE = new NoBadge();

        private NoBadge() {
        }
    }

    public static final class CountBadge extends GoodsBadge {
        private final int count;

        public CountBadge(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CountBadge && ((CountBadge) other).count == count;
        }

        @Override
        public int hashCode() {
            return count;
        }
    }
}
