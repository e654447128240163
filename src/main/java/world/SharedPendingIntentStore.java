/*
 * Implements WorldStealIntentBackend by keeping string values keyed by fingerprint in one
 * SharedPreferences file. put and remove write through commit, so the change is on disk before
 * they return. get reads a single value, and getAll returns a new map of every stored string
 * entry.
 */
package world;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SharedPendingIntentStore implements WorldStealIntentBackend {
    private final SharedPreferences preferences;

    public SharedPendingIntentStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is used so the store holds no Activity; mode 0 is MODE_PRIVATE.
        this.preferences = context.getApplicationContext().getSharedPreferences("world_steal_pending_intents", 0);
    }

    @Override // world.WorldStealIntentBackend
    public boolean put(String fingerprint, String value) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(value, "value");
        // Returns the result of commit, which is false when the write did not succeed.
        return this.preferences.edit().putString(fingerprint, value).commit();
    }

    @Override // world.WorldStealIntentBackend
    public Map<String, String> getAll() {
        Map all = this.preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        ArrayList pairs = new ArrayList();
        // Only string entries are kept; anything else stored under the preferences is skipped.
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Pair pair = value instanceof String ? TuplesKt.to(key, (String) value) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // Keys cannot repeat, since preferences keys are unique, and the result is a new map, so
        // later writes leave it unchanged.
        return MapsKt.toMap(pairs);
    }

    @Override // world.WorldStealIntentBackend
    public String get(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        // Null when nothing is stored under the fingerprint.
        return this.preferences.getString(fingerprint, null);
    }

    @Override // world.WorldStealIntentBackend
    public void remove(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        // Removing a fingerprint that is not stored changes nothing; the commit result is not
        // used.
        this.preferences.edit().remove(fingerprint).commit();
    }
}
