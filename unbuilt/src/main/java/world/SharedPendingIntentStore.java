package world;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import Ca.q_2;
import ma.n_2;
import ma.u_2;
import na.M_2;

/**
 * Stores pending steal intents as string values in one SharedPreferences file, keyed by
 * fingerprint.
 */
public final class SharedPendingIntentStore implements WorldStealIntentBackend {
    private final SharedPreferences preferences;

    public SharedPendingIntentStore(Context context) {
        q_2.h(context, "context");
        // Mode 0 is MODE_PRIVATE. The application context is used so the store holds no Activity
        // reference.
        this.preferences = context.getApplicationContext().getSharedPreferences("world_steal_pending_intents", 0);
    }

    @Override // world.WorldStealIntentBackend
    public boolean put(String fingerprint, String value) {
        q_2.h(fingerprint, "fingerprint");
        q_2.h(value, "value");
        // commit() writes synchronously, so the result tells whether the value was stored before
        // put returns.
        return this.preferences.edit().putString(fingerprint, value).commit();
    }

    @Override // world.WorldStealIntentBackend
    public Map<String, String> getAll() {
        Map all = this.preferences.getAll();
        q_2.g(all, "getAll(...)");
        ArrayList pairs = new ArrayList();
        // Only string entries are kept; anything else stored under the preferences is skipped.
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            n_2 pair = value instanceof String ? u_2.a(key, (String) value) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return M_2.v(pairs);
    }

    @Override // world.WorldStealIntentBackend
    public String get(String fingerprint) {
        q_2.h(fingerprint, "fingerprint");
        return this.preferences.getString(fingerprint, null);
    }

    @Override // world.WorldStealIntentBackend
    public void remove(String fingerprint) {
        q_2.h(fingerprint, "fingerprint");
        // Unlike put, the commit result is not passed back to the caller.
        this.preferences.edit().remove(fingerprint).commit();
    }
}
