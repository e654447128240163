/*
 * Loads recent group chat history from the Tencent IM SDK and turns it into channel banner entries
 * for the logged-in user. loadHistory starts two requests: the world group and the country group,
 * with ids read from UserPrefs. Each request runs fetchGroupHistory, whose HistoryCallback
 * converts SDK messages to MessageMapper.HistoryItem and calls onUserHistoryLoaded or
 * onGroupHistoryLoaded. Those pick one banner through MessageMapper and add it to
 * ChannelBannerStore under the user id captured before the request. SDK errors and parse failures
 * are only logged.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.resources.ResourceIds2;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ChannelBannerHistoryLoader {
    @org.jetbrains.annotations.NotNull()
    public static final ChannelBannerHistoryLoader instance = new ChannelBannerHistoryLoader();
    /**
     * One shared handler passed to every mapper call; it logs the exception's message and returns
     * Unit.
     */
    private static final Function1 errorHandler = error -> logParseError((Exception) error);
    
    private ChannelBannerHistoryLoader() {
        super();
    }
    
    /**
     * Bit 2 in mask means groupId was omitted, so the country group id is read from prefs through
     * the application context; loadHistory passes null with mask 2 to reach this.
     */
    public static void loadGroupHistory$default(ChannelBannerHistoryLoader loader, Context context, java.lang.String groupId,
            int mask, Object marker) {
        if ((mask & 2) != 0) {
            Context applicationContext = context.getApplicationContext();
            groupId = UserPrefs.getCountryGroupId(applicationContext);
        }
        loader.loadGroupHistory(context, groupId);
    }
    
    /** Stores the banner only if the group and owner are still current when the history arrives. */
    private static final Unit onGroupHistoryLoaded(Context context, java.lang.String groupId, java.lang.String owner,
            List items) {
        // Runs after the asynchronous fetch, so both the country group id and the login user are
        // re-read here; if either changed while the request was in flight, nothing is stored.
        if (Intrinsics.areEqual(UserPrefs.getCountryGroupId(context), groupId)) {
            ChannelBannerStore store = ChannelBannerStore.INSTANCE;
            if (Intrinsics.areEqual(store.getLoginUserId(), owner)) {
                // fallbackTextProvider is lazy, so the string resource is read only if the mapper
                // invokes it; a null entry means no banner could be built and the store is left
                // alone.
                ChannelBannerEntry entry = MessageMapper.INSTANCE.toCountryBanner(items,
                        instance.fallbackTextProvider(context), errorHandler);
                if (entry != null) {
                    store.addMessage(owner, entry.getMessage(), entry.getTimestampSeconds());
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Bit 2 in mask defaults groupId to the world group id from prefs.
     */
    public static void loadHistoryForUser$default(ChannelBannerHistoryLoader loader, Context context,
            java.lang.String groupId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            Context applicationContext = context.getApplicationContext();
            groupId = UserPrefs.getWorldGroupId(applicationContext);
        }
        loader.loadHistoryForUser(context, groupId);
    }
    
    /**
     * Unlike the country path, this callback does not re-check the group or login user; it stores
     * under the owner captured when the request began.
     */
    private static final Unit onUserHistoryLoaded(Context context, java.lang.String owner, List items) {
        MessageMapper mapper = MessageMapper.INSTANCE;
        ChannelBannerHistoryLoader loader = instance;
        ChannelBannerEntry entry = mapper.toWorldBanner(items, loader.fallbackTextProvider(context), errorHandler);
        if (entry != null) {
            ChannelBannerStore.INSTANCE.addMessage(owner, entry.getMessage(), entry.getTimestampSeconds());
        }
        return Unit.INSTANCE;
    }
    
    private static final Unit logParseError(Exception error) {
        Log.e("ChannelBannerHistory",
                "\u89e3\u6790\u9891\u9053\u5386\u53f2\u6d88\u606f\u5931\u8d25\uff1a" + error.getMessage());
        return Unit.INSTANCE;
    }
    
    private final void fetchGroupHistory(java.lang.String groupId, Function1 callback) {
        // A blank id sends no request, so the callback never runs and no banner is stored.
        if (StringsKt.isBlank(groupId)) {
            return;
        }
        // Asks for at most 10 messages with no anchor message; the result arrives asynchronously
        // through HistoryCallback.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 10, null, new HistoryCallback(callback));
    }
    
    /**
     * Wraps the lookup in a Function0 so the resource is only fetched on demand.
     */
    private final Function0 fallbackTextProvider(Context context) {
        return () -> fallbackText(context);
    }
    
    private static final java.lang.String fallbackText(Context context) {
        return context.getString(ResourceIds2.channelBannerFallback);
    }
    
    /**
     * Starts the world request before the country request; both are asynchronous, so they may
     * finish in either order.
     */
    public final void loadHistory(@org.jetbrains.annotations.NotNull()
    Context context) {
        loadHistoryForUser$default(this, context, null, 2, null);
        loadGroupHistory$default(this, context, null, 2, null);
    }
    
    public final void loadGroupHistory(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    java.lang.String groupId) {
        // The callback captures the application context rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        java.lang.String owner = ChannelBannerStore.INSTANCE.getLoginUserId();
        // With no logged-in user there is no owner to store under, so no request is made.
        if (StringsKt.isBlank(owner)) {
            return;
        }
        fetchGroupHistory(groupId, items -> onGroupHistoryLoaded(applicationContext, groupId, owner, (List) items));
    }
    
    public final void loadHistoryForUser(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    java.lang.String groupId) {
        Context applicationContext = context.getApplicationContext();
        java.lang.String owner = ChannelBannerStore.INSTANCE.getLoginUserId();
        if (StringsKt.isBlank(owner)) {
            return;
        }
        fetchGroupHistory(groupId, items -> onUserHistoryLoaded(applicationContext, owner, (List) items));
    }
    
    /**
     * Adapts the SDK value callback to a Kotlin Function1; onSuccess casts the result to a List
     * and forwards it.
     */
    public static final class HistoryCallback implements V2TIMValueCallback {
        final Function1 callback;
        
        HistoryCallback(Function1 callback) {
            this.callback = callback;
        }
        
        public void onMessagesReceived(List messages) {
            Function1 target = callback;
            // A null result is treated as an empty list, so the target callback still runs and the
            // mapper sees no items.
            if (messages == null) {
                messages = CollectionsKt.emptyList();
            }
            MessageMapper.HistoryItem.Companion companion = MessageMapper.HistoryItem.Companion;
            // Pre-sizes the list to the source size, or 10 if the size is unknown, then converts
            // each V2TIMMessage in order.
            Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                items.add(companion.fromMessage((V2TIMMessage) iterator.next()));
            }
            target.invoke(items);
        }
        
        @java.lang.Override()
        public void onError(int code, java.lang.String desc) {
            Log.w("ChannelBannerHistory",
                    "\u83b7\u53d6\u9891\u9053\u5386\u53f2\u6d88\u606f\u5931\u8d25\uff1acode=" + code + ", desc=" + desc);
        }
        
        @java.lang.Override()
        public void onSuccess(Object data) {
            onMessagesReceived((List) data);
        }
    }
}
