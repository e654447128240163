/*
 * Storage contract: compare owner strings, and load or clear pending entries per scope key.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Map;

public interface PetStorageGateway {
    boolean isSameOwner(String previousOwner, String latestOwner);

    void clearPending(String scopeKey);

    Map<String, String> loadPending(String scopeKey);
}
