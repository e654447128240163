/*
 * Holds a failure description as an immutable value: an optional message, an optional error code
 * and a flag telling whether the user must reconfirm. None of the three fields is null-checked,
 * and equals, hashCode and toString all accept a null message or code.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PetLifecycleFailure {
    private final String errorCode;
    private final String message;
    private final boolean requiresUserReconfirmation;

    public PetLifecycleFailure(String message, String errorCode, boolean requiresUserReconfirmation) {
        this.message = message;
        this.errorCode = errorCode;
        this.requiresUserReconfirmation = requiresUserReconfirmation;
    }

    // Default-arguments constructor: bit 4 makes requiresUserReconfirmation false.
    public PetLifecycleFailure(String message, String errorCode, boolean requiresUserReconfirmation, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored, and message and errorCode always pass through unchanged.
        this(message, errorCode, (mask & 4) != 0 ? false : requiresUserReconfirmation);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetLifecycleFailure)) {
            return false;
        }
        PetLifecycleFailure petLifecycleFailure = (PetLifecycleFailure) other;
        // Two failures are equal only when the message, the code and the flag all match, and two
        // null messages count as equal.
        return Intrinsics.areEqual(this.message, petLifecycleFailure.message) && Intrinsics.areEqual(this.errorCode, petLifecycleFailure.errorCode) && this.requiresUserReconfirmation == petLifecycleFailure.requiresUserReconfirmation;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getRequiresUserReconfirmation() {
        return this.requiresUserReconfirmation;
    }

    public int hashCode() {
        String message = this.message;
        // A null message or code hashes as 0; e.g. both null with the flag false give
        // (0*31+0)*31+1237 = 1237.
        int hash = (message == null ? 0 : message.hashCode()) * 31;
        String errorCode = this.errorCode;
        return ((hash + (errorCode != null ? errorCode.hashCode() : 0)) * 31) + Boolean.hashCode(this.requiresUserReconfirmation);
    }

    public String toString() {
        return "PetLifecycleFailure(message=" + this.message + ", errorCode=" + this.errorCode + ", requiresUserReconfirmation=" + this.requiresUserReconfirmation + ")";
    }
}
