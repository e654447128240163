/*
 * Value describing a lifecycle scope's outstanding work: a list of pending commands and two sets
 * of operation ids, one awaiting confirmation and one needing the user to reconfirm. All four
 * parts must be non-null. Two states are equal only when scope, command order and both sets match.
 * The constructor stores the references it receives, so a caller that later mutates one of those
 * collections changes what this state reports.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PetLifecycleState {
    /**
     * Has no getter; it is read only by equals, hashCode and toString.
     */
    private final PetLifecycleScope scope;
    private final List<PetPendingCommand> pendingCommands;
    private final Set<String> pendingConfirmationIds;
    private final Set<String> reconfirmationIds;

    public PetLifecycleState(
            PetLifecycleScope scope,
            List<PetPendingCommand> pendingCommands,
            Set<String> pendingConfirmationOperationIds,
            Set<String> requiresUserReconfirmationOperationIds) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(pendingCommands, "pendingCommands");
        Intrinsics.checkNotNullParameter(pendingConfirmationOperationIds, "pendingConfirmationOperationIds");
        Intrinsics.checkNotNullParameter(requiresUserReconfirmationOperationIds, "requiresUserReconfirmationOperationIds");
        this.scope = scope;
        this.pendingCommands = pendingCommands;
        this.pendingConfirmationIds = pendingConfirmationOperationIds;
        this.reconfirmationIds = requiresUserReconfirmationOperationIds;
    }

    public final List<PetPendingCommand> getPendingCommands() {
        return this.pendingCommands;
    }

    public final Set<String> getPendingConfirmationIds() {
        return this.pendingConfirmationIds;
    }

    public final Set<String> getReconfirmationIds() {
        return this.reconfirmationIds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetLifecycleState)) {
            return false;
        }
        PetLifecycleState that = (PetLifecycleState) other;
        if (!Intrinsics.areEqual(this.scope, that.scope)) {
            return false;
        }
        // List equality depends on command order, while the two id sets compare regardless of
        // order.
        if (!Intrinsics.areEqual(this.pendingCommands, that.pendingCommands)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingConfirmationIds, that.pendingConfirmationIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconfirmationIds, that.reconfirmationIds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.scope.hashCode();
        result *= 31;
        result += this.pendingCommands.hashCode();
        result *= 31;
        result += this.pendingConfirmationIds.hashCode();
        result *= 31;
        result += this.reconfirmationIds.hashCode();
        return result;
    }

    /**
     * The labels use the constructor's parameter names rather than the shorter field names.
     */
    public String toString() {
        return "PetLifecycleState(scope=" + this.scope
                + ", pendingCommands=" + this.pendingCommands
                + ", pendingConfirmationOperationIds=" + this.pendingConfirmationIds
                + ", requiresUserReconfirmationOperationIds=" + this.reconfirmationIds + ")";
    }
}
