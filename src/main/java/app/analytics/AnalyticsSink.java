/*
 * Receives named events with their parameter maps, and sets or clears (with null) the user id.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface AnalyticsSink {
    void logEvent(@NonNull String name, @NonNull Map<String, Object> params);

    void setUserId(@Nullable String userId);
}
