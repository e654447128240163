/*
 * Models the leaderboard screen's states as a closed set of immutable value classes. Some carry a
 * query result, some keep the previous result while loading or failing, and one carries the skill
 * overview. Every subtype compares, hashes and prints by its own fields, so equal data means equal
 * states. The private base constructor keeps all subtypes inside this class.
 */
package app.leaderboard2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardSkillOverviewBean;

public abstract class LeaderboardState {
    /**
     * Only nested classes can reach this constructor, and they do so through the marker
     * constructor by passing null.
     */
    private LeaderboardState() {
    }

    public LeaderboardState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends LeaderboardState {
        private final LeaderboardQueryBean previous;

        /**
         * previous may be null; unlike the results held by other states, it is not checked.
         */
        public Loading(LeaderboardQueryBean previous) {
            super(null);
            this.previous = previous;
        }

        public final LeaderboardQueryBean getPrevious() {
            return this.previous;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading that = (Loading) obj;
            if (!Intrinsics.areEqual(this.previous, that.previous)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            LeaderboardQueryBean leaderboardQueryBean = this.previous;
            // A null previous hashes to 0, which matches equals, since equals treats two null
            // previous values as equal.
            if (leaderboardQueryBean == null) {
                return 0;
            }
            return leaderboardQueryBean.hashCode();
        }

        public String toString() {
            return "Loading(previous=" + this.previous + ")";
        }
    }

    /**
     * Holds a non-null query result, and equality, hash and text all come from that value alone.
     */
    public static final class Content extends LeaderboardState {
        private final LeaderboardQueryBean value;

        public Content(LeaderboardQueryBean value) {
            super(null);
            // Checking here means hashCode can call value.hashCode() without a null test.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final LeaderboardQueryBean getValue() {
            return this.value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A Content never equals a StaleContent with the same value, because each equals
            // checks its own class.
            if (!(obj instanceof Content)) {
                return false;
            }
            Content that = (Content) obj;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Content(value=" + this.value + ")";
        }
    }

    /**
     * Same shape as Content but a separate type, so a state can be told apart by class while
     * holding the same value.
     */
    public static final class StaleContent extends LeaderboardState {
        private final LeaderboardQueryBean value;

        public StaleContent(LeaderboardQueryBean value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final LeaderboardQueryBean getValue() {
            return this.value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaleContent)) {
                return false;
            }
            StaleContent that = (StaleContent) obj;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "StaleContent(value=" + this.value + ")";
        }
    }

    /**
     * Carries a non-null data-state string instead of a query result, and equality and hash use
     * that string alone.
     */
    public static final class Empty extends LeaderboardState {
        private final String dataState;

        public Empty(String dataState) {
            super(null);
            Intrinsics.checkNotNullParameter(dataState, "dataState");
            this.dataState = dataState;
        }

        public final String getDataState() {
            return this.dataState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Empty)) {
                return false;
            }
            Empty that = (Empty) obj;
            if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.dataState.hashCode();
        }

        public String toString() {
            return "Empty(dataState=" + this.dataState + ")";
        }
    }

    /**
     * Keeps a required message alongside the optional previous result.
     */
    public static final class Error extends LeaderboardState {
        private final String message;
        private final LeaderboardQueryBean previous;

        public Error(String message, LeaderboardQueryBean previous) {
            super(null);
            // Only message is required; previous may be null and is compared and hashed with a
            // null check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.previous = previous;
        }

        public final LeaderboardQueryBean getPrevious() {
            return this.previous;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error that = (Error) obj;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            // Both message and previous must match for two errors to be equal.
            if (!Intrinsics.areEqual(this.previous, that.previous)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two fields: message hash times 31, plus previous hash, or plus 0 when
            // previous is null. For example, a message hashing to 5 with no previous gives 155.
            int result = this.message.hashCode();
            LeaderboardQueryBean leaderboardQueryBean = this.previous;
            return (result * 31) + (leaderboardQueryBean == null ? 0 : leaderboardQueryBean.hashCode());
        }

        public String toString() {
            return "Error(message=" + this.message + ", previous=" + this.previous + ")";
        }
    }

    /**
     * Holds the skill overview bean rather than a query result, and equals only another
     * SkillOverview with an equal bean.
     */
    public static final class SkillOverview extends LeaderboardState {
        private final LeaderboardSkillOverviewBean value;

        public SkillOverview(LeaderboardSkillOverviewBean value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final LeaderboardSkillOverviewBean getValue() {
            return this.value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SkillOverview)) {
                return false;
            }
            SkillOverview that = (SkillOverview) obj;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "SkillOverview(value=" + this.value + ")";
        }
    }

    public static final class Initial extends LeaderboardState {
        /**
         * A single shared instance; the private constructor prevents any other Initial from being
         * created.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Initial counts as equal, which matches the fixed hashCode shared by all
            // instances.
            return obj instanceof Initial;
        }

        public int hashCode() {
            return 1193629794;
        }

        public String toString() {
            // Prints the bare name, since there are no fields to show.
            return "Initial";
        }
    }
}
