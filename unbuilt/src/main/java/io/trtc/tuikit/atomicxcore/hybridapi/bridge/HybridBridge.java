/*
 * Takes listener keys and API calls as JSON strings from the hybrid side. Keys are parsed into
 * HybridListenerKey with the shared Gson and passed to an EventManager, and API calls go to an
 * APIManager. Both managers share one ChatStoreManager.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge;

import functions.ValueCallback;
import functions.SuspendFunction2;

import android.content.Context;
import android.util.Log;

import io.trtc.tuikit.atomicxcore.hybridapi.json.JsonParserKt;

import org.json.JSONException;

public final class HybridBridge {
    private final Context appContext;
    private final EventManager eventManager;
    private final APIManager apiManager;
    private final ChatStoreManager chatStoreManager;

    public HybridBridge(Context appContext,
                        SuspendFunction2 eventEmitter) {
        this.appContext = appContext;
        // Built first because both managers below take it in their constructors.
        this.chatStoreManager = new ChatStoreManager(appContext, eventEmitter);
        this.eventManager = new EventManager(chatStoreManager, eventEmitter);
        this.apiManager = new APIManager(appContext, chatStoreManager);
    }

    public void addListener(String key) {
        HybridListenerKey listenerKey = null;
        try {
            // Parse errors are swallowed and Gson gives null for empty input, so in either case
            // the null check returns before logging or dispatch.
            listenerKey = JsonParserKt.getSharedGson().fromJson(key, HybridListenerKey.class);
        } catch (Exception e) {
            // Keys that cannot be parsed are ignored.
        }
        if (listenerKey == null) {
            return;
        }

        Log.d("HybridBridge-kt", "addListener for key: " + key);
        eventManager.addListener(listenerKey);
    }

    public void removeListener(String key) {
        HybridListenerKey listenerKey = null;
        try {
            listenerKey = JsonParserKt.getSharedGson().fromJson(key, HybridListenerKey.class);
        } catch (Exception e) {
            // Keys that cannot be parsed are ignored.
        }
        if (listenerKey == null) {
            return;
        }

        Log.d("HybridBridge-kt", "removeListener for key: " + key);
        eventManager.removeListener(listenerKey);
    }

    /**
     * The JSON is not parsed here; any JSONException from the APIManager reaches the caller.
     */
    public void callAPI(String json, ValueCallback callback) throws JSONException {
        apiManager.callAPI(json, callback);
    }
}
