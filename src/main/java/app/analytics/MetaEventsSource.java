/*
 * Supplies the stored server meta events flag; null when none is stored.
 */
package app.analytics;

import androidx.annotation.Nullable;

public interface MetaEventsSource {
    @Nullable
    Boolean getServerMetaEvents();
}
