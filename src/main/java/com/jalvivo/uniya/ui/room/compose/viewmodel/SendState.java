/*
 * States for a send operation: three stateless singletons for idle, sending and success, plus
 * Error, which carries a message. Error compares by its message. The singletons keep identity
 * equality, so == and equals agree for them.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public abstract class SendState {

    public static final class Error extends SendState {
        private final String msg;

        public Error(String msg) {
            super(null);
            // msg must be non-null, and two Errors with the same text are equal.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        public final String getMsg() {
            return this.msg;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            return Intrinsics.areEqual(this.msg, error.msg);
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        public String toString() {
            return "Error(msg=" + this.msg + ")";
        }
    }

    /** Nothing sent yet: the default of the first commit's room state (RoomState2). */
    public static final class Idle extends SendState {
        public static final SendState.Idle INSTANCE = new SendState.Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Sending extends SendState {
        public static final SendState.Sending INSTANCE = new SendState.Sending();

        private Sending() {
            super(null);
        }
    }

    public static final class Success extends SendState {
        public static final SendState.Success INSTANCE = new SendState.Success();

        private Success() {
            super(null);
        }
    }

    /**
     * The private constructor and the public marker-taking one are the only constructors. Every
     * subtype here calls super(null), which selects the marker constructor, which then delegates
     * to the private one.
     */
    private SendState() {
    }

    public SendState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

}
