/*
 * Defines two data-free shop destinations as singletons under an abstract base; ShopStackViewModel
 * starts its stack with ShowMall.INSTANCE. Each equals any object of its own class and returns a
 * fixed hash.
 */
package app.family;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShopAction {
    /**
     * Ignores the marker and calls the private constructor; both subclasses pass null.
     */
    public ShopAction(DefaultConstructorMarker marker) {
        this();
    }

    private ShopAction() {
    }

    /**
     * The constructor is private, so INSTANCE is the only ShowMall created here.
     */
    public static final class ShowMall extends ShopAction {
        public static final ShowMall INSTANCE = new ShowMall();

        private ShowMall() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ShowMall;
        }

        @Override
        public int hashCode() {
            return -1366148873;
        }

        @Override
        public String toString() {
            return "Mall";
        }
    }

    /**
     * Singleton like ShowMall; equality is by class.
     */
    public static final class ShowBackpack extends ShopAction {
        public static final ShowBackpack INSTANCE = new ShowBackpack();

        private ShowBackpack() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ShowBackpack;
        }

        @Override
        public int hashCode() {
            return -1301502749;
        }

        @Override
        public String toString() {
            return "Backpack";
        }
    }
}
