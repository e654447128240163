/*
 * Decides whether a message from a given account may be accepted, based on group type and sender
 * id. canAcceptGroupMessage combines isReservedGroupType and isTrustedGroupSystemSender, and
 * isTrustedSystemSender is a separate check against another id. The only shared state is a fixed
 * set of reserved group types and string id constants. INSTANCE is the single instance, because
 * the constructor is private.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Centralized trust decisions for protocol-defined privileged senders.
 */
public final class PrivilegedMessageOriginContract {

    public static final String GROUP_SYSTEM_USER_ID = "1";
    public static final String SYSTEM_USER_ID = "101";
    public static final String ACTIVITY_USER_ID = "102";
    public static final String CUSTOMER_SERVICE_USER_ID = "103";

    public static final PrivilegedMessageOriginContract INSTANCE = new PrivilegedMessageOriginContract();

    /**
     * Built once by setOf; only membership is tested, with a boxed Integer.
     */
    private static final Set<Integer> RESERVED_GROUP_TYPES = SetsKt.setOf(new Integer[]{128, 301, 302, 303, 304, 305, 308,
            309, 310, 311, 401, 402});

    private PrivilegedMessageOriginContract() {
    }

    /**
     * Accepts when the group type is not reserved, or when it is and the sender is exactly "1".
     * For example, type 301 from "101" is rejected, type 301 from "1" is accepted, and a null type
     * is accepted from anyone.
     */
    public final boolean canAcceptGroupMessage(Integer groupType, String fromAccId) {
        return !isReservedGroupType(groupType) || isTrustedGroupSystemSender(fromAccId);
    }

    public final boolean isReservedGroupType(Integer groupType) {
        return groupType != null && RESERVED_GROUP_TYPES.contains(groupType);
    }

    /**
     * Uses exact string equality, so "01" or " 1" do not match, and null gives false because
     * areEqual handles null.
     */
    public final boolean isTrustedGroupSystemSender(String fromAccId) {
        return Intrinsics.areEqual(fromAccId, GROUP_SYSTEM_USER_ID);
    }

    /**
     * Matches only "101"; canAcceptGroupMessage does not call it.
     */
    public final boolean isTrustedSystemSender(String fromAccId) {
        return Intrinsics.areEqual(fromAccId, SYSTEM_USER_ID);
    }
}
