/*
 * Persists pending-command entries as strings in one private SharedPreferences file. isSameOwner
 * writes a key, clearPending removes one, and loadPending returns every string entry whose key
 * starts with a prefix. Callers can therefore group their entries by key prefix and read back only
 * their own group.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SharedPreferencesPendingCommandStore implements PetStorageGateway {
    private final SharedPreferences preferences;

    public SharedPreferencesPendingCommandStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context keeps this store from holding on to a shorter-lived context.
        this.preferences = context.getApplicationContext().getSharedPreferences("pet_lifecycle_pending_commands", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isSameOwner(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // commit writes synchronously, overwriting any existing value for the key, and returns
        // whether the write reached storage.
        return this.preferences.edit().putString(key, value).commit();
    }

    @Override
    public void clearPending(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply persists in the background and reports nothing; the in-memory preferences drop the
        // key at once, so a following loadPending no longer sees it.
        this.preferences.edit().remove(key).apply();
    }

    @Override
    public Map<String, String> loadPending(String keyPrefix) {
        Intrinsics.checkNotNullParameter(keyPrefix, "keyPrefix");
        Map<String, ?> rawEntries = preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(rawEntries, "getAll(...)");

        Collection<Pair<String, String>> matchedEntries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : rawEntries.entrySet()) {
            String entryKey = entry.getKey();
            Object value = entry.getValue();
            // Entries stored as non-string types are skipped.
            String stringValue = value instanceof String ? (String) value : null;
            if (stringValue != null) {
                String keyToCheck = entryKey;
                Intrinsics.checkNotNull(keyToCheck);
                // The prefix match is case-sensitive because ignoreCase is false.
                if (StringsKt.startsWith(keyToCheck, keyPrefix, false)) {
                    Pair<String, String> pair = TuplesKt.to(entryKey, stringValue);
                    matchedEntries.add(pair);
                }
            }
        }
        // Returns a new map of the matching pairs, detached from the preferences.
        return MapsKt.toMap(matchedEntries);
    }
}
