/*
 * Receives a finished timing's numeric metrics and text attributes.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

public interface MetricsHandle {
    void report(@NonNull Map<String, Long> metrics, @NonNull Map<String, String> attributes);
}
