/*
 * Maps a response code and an optional error key to a FailureKind, checking session codes first,
 * then the key, then the 5xx range.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PetErrorClassifier {
    public static final PetErrorClassifier INSTANCE = new PetErrorClassifier();
    private static final Set retryableKeys = SetsKt.setOf(new String[]{"pet.operation.in.progress", "pet.asset.saga.recovery.required", "pet.asset.saga.lease.lost", "pet.asset.saga.recovery.failed", "pet.operation.failed"});
    public static final int DEFAULT_RETRY_LIMIT = 8;

    private PetErrorClassifier() {
    }

    /**
     * Example: 503 with key pet.operation.failed is RETRYABLE through the key, but 503 with any
     * unlisted key is TERMINAL, since a non-blank key always wins over the status range.
     */
    public final FailureKind classifyResponse(int responseCode, String errorKey) {
        if (responseCode == 401 || responseCode == 998) {
            return FailureKind.SESSION_INVALID;
        }
        if (errorKey != null && !kotlin.text.StringsKt.isBlank(errorKey)) {
            return this.classifyErrorKey(errorKey);
        }
        // Server errors without an error key are worth retrying.
        if (500 <= responseCode && responseCode < 600) {
            return FailureKind.RETRYABLE;
        }
        // Reached only with a null or blank key and a non-5xx code, which always classifies as
        // TERMINAL.
        return this.classifyErrorKey(errorKey);
    }

    public final FailureKind classifyErrorKey(String errorKey) {
        if (kotlin.collections.CollectionsKt.contains(retryableKeys, errorKey)) {
            return FailureKind.RETRYABLE;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(errorKey, "pet.operation.manual.intervention") ? FailureKind.MANUAL_INTERVENTION : FailureKind.TERMINAL;
    }
}
