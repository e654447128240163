/*
 * Builds the MetricsHandle that a timing with this name will report through.
 */
package app.analytics;

import androidx.annotation.NonNull;

public interface MetricsHandleFactory {
    @NonNull
    MetricsHandle create(@NonNull String name);
}
