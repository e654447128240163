/*
 * Defines six room destinations as data-free singletons under an abstract base, each reached
 * through its INSTANCE field. Each subclass equals any object of its own class and returns a fixed
 * hash, so an instance is identified by its class alone. toString gives a short label, which for
 * some classes drops the Room prefix.
 */
package app.family;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RoomNavigation {
    /**
     * Ignores the marker and delegates to the private constructor; each nested class passes null.
     */
    public RoomNavigation(DefaultConstructorMarker marker) {
        this();
    }

    private RoomNavigation() {
    }

    /**
     * The constructor is private, so INSTANCE is the only RoomMain this code creates.
     */
    public static final class RoomMain extends RoomNavigation {
        public static final RoomMain INSTANCE = new RoomMain();

        private RoomMain() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality is by class only, matching the constant hashCode below.
            return o instanceof RoomMain;
        }

        @Override
        public int hashCode() {
            return -917270995;
        }

        @Override
        public String toString() {
            // Returns "Main", not the class name, so any text built from this label will not carry
            // the Room prefix.
            return "Main";
        }
    }

    /**
     * Same singleton pattern as RoomMain.
     */
    public static final class RoomCountryRegion extends RoomNavigation {
        public static final RoomCountryRegion INSTANCE = new RoomCountryRegion();

        private RoomCountryRegion() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof RoomCountryRegion;
        }

        @Override
        public int hashCode() {
            return -892494794;
        }

        @Override
        public String toString() {
            // Like RoomMain, the label omits the Room prefix.
            return "CountryRegion";
        }
    }

    /**
     * Data-free singleton like RoomMain; unlike it, the label matches the class name.
     */
    public static final class RoomSetting extends RoomNavigation {
        public static final RoomSetting INSTANCE = new RoomSetting();

        private RoomSetting() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof RoomSetting;
        }

        @Override
        public int hashCode() {
            return -57518591;
        }

        @Override
        public String toString() {
            return "RoomSetting";
        }
    }

    /**
     * Data-free singleton, compared by class; the label matches the class name.
     */
    public static final class RoomBlacklist extends RoomNavigation {
        public static final RoomBlacklist INSTANCE = new RoomBlacklist();

        private RoomBlacklist() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof RoomBlacklist;
        }

        @Override
        public int hashCode() {
            return 368330894;
        }

        @Override
        public String toString() {
            return "RoomBlacklist";
        }
    }

    /**
     * Same pattern as RoomBlacklist.
     */
    public static final class RoomAdminManage extends RoomNavigation {
        public static final RoomAdminManage INSTANCE = new RoomAdminManage();

        private RoomAdminManage() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof RoomAdminManage;
        }

        @Override
        public int hashCode() {
            return -22438715;
        }

        @Override
        public String toString() {
            return "RoomAdminManage";
        }
    }

    /**
     * Same pattern as RoomBlacklist.
     */
    public static final class RoomBackgroundSetting extends RoomNavigation {
        public static final RoomBackgroundSetting INSTANCE = new RoomBackgroundSetting();

        private RoomBackgroundSetting() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof RoomBackgroundSetting;
        }

        @Override
        public int hashCode() {
            return 1048698803;
        }

        @Override
        public String toString() {
            return "RoomBackgroundSetting";
        }
    }
}
