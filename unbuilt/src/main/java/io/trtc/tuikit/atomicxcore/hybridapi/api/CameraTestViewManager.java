/*
 * Keeps one process-wide map from view ID to CameraView, reached through INSTANCE: register adds
 * or replaces an entry, getView looks one up and unregister drops it.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api;

import io.trtc.tuikit.atomicxcore.api.view.CameraView;

import java.util.concurrent.ConcurrentHashMap;

// Registry of CameraView instances keyed by view ID.
public final class CameraTestViewManager {
    public static final CameraTestViewManager INSTANCE = new CameraTestViewManager();

    /**
     * ConcurrentHashMap lets threads call these methods at the same time, but it throws
     * NullPointerException for a null ID or a null view.
     */
    private final ConcurrentHashMap<String, CameraView> viewMap = new ConcurrentHashMap<>();

    private CameraTestViewManager() {}

    public CameraView getView(String viewID) {
        return viewMap.get(viewID);
    }

    public void register(String viewID, CameraView view) {
        viewMap.put(viewID, view);
    }

    public void unregister(String viewID) {
        viewMap.remove(viewID);
    }
}
