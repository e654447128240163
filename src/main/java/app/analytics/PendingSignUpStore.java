/*
 * Stores the provider awaiting a sign-up event; null clears it.
 */
package app.analytics;

import androidx.annotation.Nullable;

public interface PendingSignUpStore {
    @Nullable
    String getPendingSignUpMethod();

    void setPendingSignUpMethod(@Nullable String method);
}
