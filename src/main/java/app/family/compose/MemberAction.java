/*
 * Models a closed set of member actions: a Dismiss singleton with no data, and Kick and Transfer,
 * each wrapping one non-null TimMemberItem. Kick and Transfer compare and hash by that member
 * alone. Each equals checks its own class, so a Kick and a Transfer for the same member are never
 * equal.
 */
package app.family.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.family2.TimMemberItem;

/**
 * Subclasses reach the private constructor through the public one taking a DefaultConstructorMarker; every nested case
 * passes null.
 */
public abstract class MemberAction {

    private MemberAction() {
    }

    public MemberAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Dismiss extends MemberAction {

        /**
         * Dismiss overrides neither equals nor hashCode, so comparison is by identity. Its private
         * constructor leaves INSTANCE as the only instance, which keeps identity comparison
         * sufficient.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }

    }

    public static final class Kick extends MemberAction {

        private final TimMemberItem member;

        public Kick(TimMemberItem member) {
            super(null);
            // super(null) runs before the null check, so a null member throws only after the base
            // constructor has finished. Transfer uses the same order.
            Intrinsics.checkNotNullParameter(member, "member");
            this.member = member;
        }

        public final TimMemberItem getMember() {
            return this.member;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Kick)) {
                return false;
            }
            Kick kick = (Kick) other;
            if (Intrinsics.areEqual(this.member, kick.member)) {
                return true;
            }
            return false;
        }


        @Override
        public int hashCode() {
            // The hash is the member's own, which stays consistent with equals as long as
            // TimMemberItem's equals and hashCode agree. Transfer does the same.
            return this.member.hashCode();
        }


        @Override
        public String toString() {
            return "Kick(member=" + this.member + ")";
        }
    }

    public static final class Transfer extends MemberAction {

        private final TimMemberItem member;

        public Transfer(TimMemberItem member) {
            super(null);
            Intrinsics.checkNotNullParameter(member, "member");
            this.member = member;
        }

        public final TimMemberItem getMember() {
            return this.member;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Transfer)) {
                return false;
            }
            Transfer transfer = (Transfer) other;
            if (Intrinsics.areEqual(this.member, transfer.member)) {
                return true;
            }
            return false;
        }


        @Override
        public int hashCode() {
            return this.member.hashCode();
        }


        @Override
        public String toString() {
            return "Transfer(member=" + this.member + ")";
        }
    }
}
