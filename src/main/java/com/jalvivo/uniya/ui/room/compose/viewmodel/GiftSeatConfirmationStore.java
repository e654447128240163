/*
 * Keeps payloads keyed by operation id in a private SharedPreferences file named
 * "gift_seat_end_confirmations", so they outlive the process. putIfAbsent adds an entry only for
 * an unseen id, getEntries reads back every string entry, and remove drops one id once it is
 * handled.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class GiftSeatConfirmationStore implements RecordStore {
    private final SharedPreferences preferences;

    public GiftSeatConfirmationStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Asks the application context for the preferences, so the store holds no reference to the
        // Context passed in.
        this.preferences = context.getApplicationContext().getSharedPreferences("gift_seat_end_confirmations", Context.MODE_PRIVATE);
    }

    @Override
    public boolean putIfAbsent(String operationId, String payload) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // An id that is already stored keeps its first payload, and the call returns false without
        // writing.
        if (this.preferences.contains(operationId)) {
            return false;
        }
        // commit writes synchronously and returns whether the write reached storage, so false also
        // covers a failed write.
        return this.preferences.edit().putString(operationId, payload).commit();
    }

    @Override
    public Map getEntries() {
        Map all = this.preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        Collection arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A non-string value under a key is skipped, not cast, so the map holds only string
            // payloads.
            String text = value instanceof String ? (String) value : null;
            Pair pair = text != null ? TuplesKt.to(key, text) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapsKt.toMap(arrayList);
    }

    @Override
    public void remove(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        // Removing an id that is not stored leaves the file unchanged, and the commit result is
        // ignored.
        this.preferences.edit().remove(operationId).commit();
    }
}
