/*
 * Models the family screens as values under an abstract base. Screens without arguments are
 * singletons reached through INSTANCE, and the rest carry the family data they need and compare
 * field by field. ScreenStackViewModel starts its stack with ShowList.INSTANCE and accepts any
 * object as an entry, so equals and hashCode here decide whether two stack entries count as the
 * same screen. toString gives a short label, and the classes with fields also print their values.
 */
package app.family;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FamilyAction {
    /**
     * Public constructor that ignores its marker argument and delegates to the private no-argument
     * constructor; every nested subclass calls it with null.
     */
    public FamilyAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The base holds no state, so construction does nothing beyond object creation.
     */
    private FamilyAction() {
    }

    /**
     * Destination with no data; the constructor is private, so INSTANCE is the only instance this
     * code creates.
     */
    public static final class ShowList extends FamilyAction {
        public static final ShowList INSTANCE = new ShowList();

        private ShowList() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality is by class alone, which keeps it consistent with the single fixed hash
            // returned for every instance.
            return o instanceof ShowList;
        }

        @Override
        public int hashCode() {
            // A constant hash; any fixed value keeps the equals/hashCode contract, as long as it
            // does not depend on instance state.
            return -1513686893;
        }

        @Override
        public String toString() {
            // A label only: ShowWearList in WearAction also prints "List", so toString cannot tell
            // screens apart across the hierarchies, though equals can.
            return "List";
        }
    }

    /**
     * Same singleton pattern as ShowList, with its own label and constant hash.
     */
    public static final class ShowOnlineList extends FamilyAction {
        public static final ShowOnlineList INSTANCE = new ShowOnlineList();

        private ShowOnlineList() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ShowOnlineList;
        }

        @Override
        public int hashCode() {
            return -1989200442;
        }

        @Override
        public String toString() {
            return "OnlineList";
        }
    }

    /**
     * Singleton with no data, built and compared the same way as ShowList.
     */
    public static final class CreateFamily extends FamilyAction {
        public static final CreateFamily INSTANCE = new CreateFamily();

        private CreateFamily() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof CreateFamily;
        }

        @Override
        public int hashCode() {
            return 1091026865;
        }

        @Override
        public String toString() {
            return "Create";
        }
    }

    /**
     * Carries the data an edit screen starts from. All five strings are required non-null and
     * familyId is a primitive long, so equals and hashCode never meet a null field.
     */
    public static final class EditFamily extends FamilyAction {
        private final String familyNumber;
        private final long familyId;
        private final String providerGroupId;
        private final String avatarUrl;
        private final String familyName;
        private final String zalriTec;

        /**
         * Each string argument is checked before any field is assigned, so a null throws with that
         * parameter's name and no instance is returned; familyId is not checked because a long
         * cannot be null.
         */
        public EditFamily(String familyNumber, long familyId, String providerGroupId, String avatarUrl, String familyName, String zalriTec) {
            super(null);
            Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
            Intrinsics.checkNotNullParameter(providerGroupId, "providerGroupId");
            Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
            Intrinsics.checkNotNullParameter(familyName, "familyName");
            Intrinsics.checkNotNullParameter(zalriTec, "zalriTec");
            this.familyNumber = familyNumber;
            this.familyId = familyId;
            this.providerGroupId = providerGroupId;
            this.avatarUrl = avatarUrl;
            this.familyName = familyName;
            this.zalriTec = zalriTec;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final long getFamilyId() {
            return this.familyId;
        }

        public final String getZalriTec() {
            return this.zalriTec;
        }

        public final String getFamilyName() {
            return this.familyName;
        }

        public final String getFamilyNumber() {
            return this.familyNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditFamily)) {
                return false;
            }
            EditFamily editFamily = (EditFamily) o;
            // Two edits are equal only when all six fields match; the strings are compared with
            // areEqual, which is a null-tolerant equals, and familyId is compared with ==.
            return Intrinsics.areEqual(this.familyNumber, editFamily.familyNumber) && this.familyId == editFamily.familyId && Intrinsics.areEqual(this.providerGroupId, editFamily.providerGroupId) && Intrinsics.areEqual(this.avatarUrl, editFamily.avatarUrl) && Intrinsics.areEqual(this.familyName, editFamily.familyName) && Intrinsics.areEqual(this.zalriTec, editFamily.zalriTec);
        }

        public final String getProviderGroupId() {
            return this.providerGroupId;
        }

        @Override
        public int hashCode() {
            // A 31-based fold over the same six fields, in the same order as equals. Adding or
            // removing a field means updating equals, hashCode and toString together, or equal
            // objects could hash differently.
            return (((((((((this.familyNumber.hashCode() * 31) + Long.hashCode(this.familyId)) * 31) + this.providerGroupId.hashCode()) * 31) + this.avatarUrl.hashCode()) * 31) + this.familyName.hashCode()) * 31) + this.zalriTec.hashCode();
        }

        @Override
        public String toString() {
            // Prints every field, including avatarUrl and zalriTec, so logging an instance
            // writes them out in full.
            return "EditFamily(familyNumber=" + this.familyNumber + ", familyId=" + this.familyId + ", providerGroupId=" + this.providerGroupId + ", avatarUrl=" + this.avatarUrl + ", familyName=" + this.familyName + ", zalriTec=" + this.zalriTec + ")";
        }
    }

    /**
     * Names the family to show by its familyNumber, so two requests for the same number are equal
     * entries.
     */
    public static final class ShowMyFamily extends FamilyAction {
        private final String familyNumber;

        public ShowMyFamily(String familyNumber) {
            super(null);
            // A null familyNumber throws here, which is why hashCode can call hashCode on the
            // field without a guard.
            Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
            this.familyNumber = familyNumber;
        }

        public final String getFamilyNumber() {
            return this.familyNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowMyFamily)) {
                return false;
            }
            ShowMyFamily showMyFamily = (ShowMyFamily) o;
            return Intrinsics.areEqual(this.familyNumber, showMyFamily.familyNumber);
        }

        @Override
        public int hashCode() {
            // The hash is the familyNumber's hash alone, consistent with equals comparing only
            // that field.
            return this.familyNumber.hashCode();
        }

        @Override
        public String toString() {
            return "MyFamily(familyNumber=" + this.familyNumber + ")";
        }
    }

    /**
     * Same one-field shape as ShowMyFamily. Because it is a different class, a ShowRank never
     * equals a ShowMyFamily or ShowLevel with the same familyNumber, even though their hashes
     * match.
     */
    public static final class ShowRank extends FamilyAction {
        private final String familyNumber;

        public ShowRank(String familyNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
            this.familyNumber = familyNumber;
        }

        public final String getFamilyNumber() {
            return this.familyNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowRank)) {
                return false;
            }
            ShowRank showRank = (ShowRank) o;
            return Intrinsics.areEqual(this.familyNumber, showRank.familyNumber);
        }

        @Override
        public int hashCode() {
            return this.familyNumber.hashCode();
        }

        @Override
        public String toString() {
            return "Rank(familyNumber=" + this.familyNumber + ")";
        }
    }

    /**
     * One-field destination keyed by familyNumber, compared and hashed like ShowRank.
     */
    public static final class ShowLevel extends FamilyAction {
        private final String familyNumber;

        public ShowLevel(String familyNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
            this.familyNumber = familyNumber;
        }

        public final String getFamilyNumber() {
            return this.familyNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowLevel)) {
                return false;
            }
            ShowLevel showLevel = (ShowLevel) o;
            return Intrinsics.areEqual(this.familyNumber, showLevel.familyNumber);
        }

        @Override
        public int hashCode() {
            return this.familyNumber.hashCode();
        }

        @Override
        public String toString() {
            return "Level(familyNumber=" + this.familyNumber + ")";
        }
    }

    /**
     * Singleton with no data, built the same way as ShowList.
     */
    public static final class InviteFriend extends FamilyAction {
        public static final InviteFriend INSTANCE = new InviteFriend();

        private InviteFriend() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof InviteFriend;
        }

        @Override
        public int hashCode() {
            return -1397654020;
        }

        @Override
        public String toString() {
            return "InviteFriend";
        }
    }
}
