/*
 * Routes listener add and remove requests to the dispatcher for the key's store, matching the
 * store name exactly. Nine room-scoped stores get one dispatcher per room ID, built on the first
 * add for that room and dropped when its last listener leaves. Keys that no room store claims go
 * to the shared ChatStoreManager. Any keys left over are matched against six single-instance
 * stores, each with one dispatcher made on first use and kept afterwards. Every dispatcher built
 * here gets the same event emitter, and keys that name no known store are dropped without error.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge;

import functions.ValueCallback;
import functions.SuspendFunction2;

import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.AudioEffectDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.BarrageDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.BaseBeautyDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.BattleDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.CallDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.CoGuestDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.CoHostDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.DeviceDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.Dispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.GiftDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LikeDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveAudienceDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveListDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveSeatDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveSummaryDispatcher;
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LoginDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class EventManager {
    /**
     * Not called here; every dispatcher this class constructs receives this same emitter, so all
     * stores send their events through one channel.
     */
    private final SuspendFunction2 eventEmitter;
    /**
     * HybridBridge also passes this to the APIManager. Here it decides, after the room stores,
     * whether a key is a chat listener.
     */
    private final ChatStoreManager chatStoreManager;

    // Dispatchers of room-scoped stores, keyed by room ID.
    private final Map<String, LikeDispatcher> likeDispatcherMap = new LinkedHashMap<>();
    private final Map<String, GiftDispatcher> giftDispatcherMap = new LinkedHashMap<>();
    private final Map<String, BattleDispatcher> battleDispatcherMap = new LinkedHashMap<>();
    private final Map<String, CoGuestDispatcher> coGuestDispatcherMap = new LinkedHashMap<>();
    private final Map<String, CoHostDispatcher> coHostDispatcherMap = new LinkedHashMap<>();
    private final Map<String, LiveAudienceDispatcher> liveAudienceDispatcherMap = new LinkedHashMap<>();
    private final Map<String, LiveSeatDispatcher> liveSeatDispatcherMap = new LinkedHashMap<>();
    private final Map<String, LiveSummaryDispatcher> liveSummaryDispatcherMap = new LinkedHashMap<>();
    private final Map<String, BarrageDispatcher> barrageDispatcherMap = new LinkedHashMap<>();

    /**
     * These six stay null until a key names their store through getStoreObserver. Once set they
     * are never cleared, even after their listeners are removed.
     */
    private LiveListDispatcher liveListDispatcher;
    private DeviceDispatcher deviceDispatcher;
    private BaseBeautyDispatcher baseBeautyDispatcher;
    private AudioEffectDispatcher audioEffectDispatcher;
    private LoginDispatcher loginDispatcher;
    private CallDispatcher callDispatcher;

    public EventManager(ChatStoreManager chatStoreManager,
                        SuspendFunction2 eventEmitter) {
        this.chatStoreManager = chatStoreManager;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Tries each room store in a fixed order and stops at the first helper that claims the key,
     * then tries the chat manager, then the single-instance stores. For example, a key with store
     * "GiftStore" and room "r1" fails the LikeStore check and passes the GiftStore one. It builds
     * GiftDispatcher("r1") if the map has none and adds the listener; a second "r1" key reuses
     * that dispatcher.
     */
    public void addListener(HybridListenerKey key) {
        // `addListenerForMapStore` creates the room's dispatcher when the first listener for that room is added.
        if (addListenerForMapStore(key, "LikeStore", likeDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        // The cast holds because addListenerForMapStore passes the key's room ID
                        // string. Each factory runs only when the map has no dispatcher for that
                        // room.
                        return new LikeDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "GiftStore", giftDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new GiftDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "BattleStore", battleDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new BattleDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "CoGuestStore", coGuestDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new CoGuestDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "CoHostStore", coHostDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new CoHostDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "LiveAudienceStore", liveAudienceDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new LiveAudienceDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "LiveSeatStore", liveSeatDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new LiveSeatDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "LiveSummaryStore", liveSummaryDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new LiveSummaryDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        if (addListenerForMapStore(key, "BarrageStore", barrageDispatcherMap,
                new ValueCallback() {
                    @Override
                    public Object invoke(Object liveID) {
                        return new BarrageDispatcher((String) liveID, eventEmitter);
                    }
                })) {
            return;
        }
        // Returns true when the chat manager took the key, so the single-instance lookup below is
        // skipped.
        if (addListenerForChatStore(key)) {
            return;
        }

        // A store name that matches nothing gives null, and the key is ignored without error.
        Dispatcher storeObserver = getStoreObserver(key);
        if (storeObserver != null) {
            storeObserver.addListener(key);
        }
    }

    /**
     * Walks the same order as addListener, so a key reaches the dispatcher its add went to, if
     * that dispatcher still exists.
     */
    public void removeListener(HybridListenerKey key) {
        if (removeListenerForMapStore(key, "LikeStore", likeDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "GiftStore", giftDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "BattleStore", battleDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "CoGuestStore", coGuestDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "CoHostStore", coHostDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "LiveAudienceStore", liveAudienceDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "LiveSeatStore", liveSeatDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "LiveSummaryStore", liveSummaryDispatcherMap)) {
            return;
        }
        if (removeListenerForMapStore(key, "BarrageStore", barrageDispatcherMap)) {
            return;
        }
        if (removeListenerForChatStore(key)) {
            return;
        }

        // For a single-instance store this may create the dispatcher only to remove a listener
        // from it, since getStoreObserver builds dispatchers on demand.
        Dispatcher storeObserver = getStoreObserver(key);
        if (storeObserver != null) {
            storeObserver.removeListener(key);
        }
    }

    // Single-instance stores share one lazily created dispatcher each.
    private Dispatcher getStoreObserver(HybridListenerKey key) {
        // Each branch creates its dispatcher on the first request and returns the same one
        // afterwards; store names are compared with exact, case-sensitive equality.
        if (Objects.equals(key.getStore(), "LiveListStore")) {
            if (liveListDispatcher == null) liveListDispatcher = new LiveListDispatcher(eventEmitter);
            return liveListDispatcher;
        }
        if (Objects.equals(key.getStore(), "DeviceStore")) {
            if (deviceDispatcher == null) deviceDispatcher = new DeviceDispatcher(eventEmitter);
            return deviceDispatcher;
        }
        if (Objects.equals(key.getStore(), "BaseBeautyStore")) {
            if (baseBeautyDispatcher == null) baseBeautyDispatcher = new BaseBeautyDispatcher(eventEmitter);
            return baseBeautyDispatcher;
        }
        if (Objects.equals(key.getStore(), "AudioEffectStore")) {
            if (audioEffectDispatcher == null) audioEffectDispatcher = new AudioEffectDispatcher(eventEmitter);
            return audioEffectDispatcher;
        }
        if (Objects.equals(key.getStore(), "LoginStore")) {
            if (loginDispatcher == null) loginDispatcher = new LoginDispatcher(eventEmitter);
            return loginDispatcher;
        }
        if (Objects.equals(key.getStore(), "CallStore")) {
            if (callDispatcher == null) callDispatcher = new CallDispatcher(eventEmitter);
            return callDispatcher;
        }
        return null;
    }

    /**
     * Returns false only when the key names a different store, so the caller moves on. True means
     * the key belongs to this store, whether or not a listener was added.
     */
    private <T extends Dispatcher> boolean addListenerForMapStore(
            HybridListenerKey key, String storeName,
            Map<String, T> dispatcherMap,
            ValueCallback dispatcherFactory) {
        if (!Objects.equals(key.getStore(), storeName)) return false;
        String liveId = key.getRoomID();
        // A key for this store without a room ID is claimed but does nothing, so it never falls
        // through to the chat or single-instance lookup.
        if (liveId == null) return true;
        Dispatcher dispatcher = dispatcherMap.get(liveId);
        if (dispatcher == null) {
            // The factory runs once per room. The new dispatcher is stored before the listener is
            // added, so later keys for the room find it.
            dispatcher = (Dispatcher) dispatcherFactory.invoke(liveId);
            dispatcherMap.put(liveId, (T) dispatcher);
        }
        dispatcher.addListener(key);
        return true;
    }

    /**
     * Delegates wholly; the chat manager's boolean has the same meaning as the map-store helpers'
     * result.
     */
    private boolean addListenerForChatStore(HybridListenerKey key) {
        return chatStoreManager.addListenerForChatStore(key);
    }

    /**
     * Follows addListenerForMapStore's return rule: false only for another store, and true even
     * when the room has no dispatcher.
     */
    private <T extends Dispatcher> boolean removeListenerForMapStore(
            HybridListenerKey key, String storeName,
            Map<String, T> dispatcherMap) {
        if (!Objects.equals(key.getStore(), storeName)) return false;
        String liveId = key.getRoomID();
        if (liveId == null) return true;
        Dispatcher dispatcher = dispatcherMap.get(liveId);
        if (dispatcher != null) {
            dispatcher.removeListener(key);
            // Dropping the emptied dispatcher means the next add for this room builds a fresh one
            // through its factory.
            if (!dispatcher.hasListeners()) {
                dispatcherMap.remove(liveId);
            }
        }
        return true;
    }

    private boolean removeListenerForChatStore(HybridListenerKey key) {
        return chatStoreManager.removeListenerForChatStore(key);
    }
}
