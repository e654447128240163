/*
 * Keeps fingerprint-to-key mappings in a private SharedPreferences file, one string entry per
 * fingerprint. Writes use commit, which blocks until stored and reports success; save returns that
 * result for obtainIntent to check, while remove ignores it.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsIntentStore implements PendingIntentStore {

    private final SharedPreferences preferences;

    public SharedPrefsIntentStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE; taking the application context keeps the store from holding on
        // to a shorter-lived context.
        this.preferences = context.getApplicationContext().getSharedPreferences("gift_send_pending_intents", 0);
    }

    @Override // app.gift.PendingIntentStore
    public boolean save(String fingerprint, String idempotencyKey) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        return this.preferences.edit().putString(fingerprint, idempotencyKey).commit();
    }

    @Override // app.gift.PendingIntentStore
    public String find(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        // Returns null when no entry exists, which the service treats as "no key yet".
        return this.preferences.getString(fingerprint, null);
    }

    @Override // app.gift.PendingIntentStore
    public void remove(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.preferences.edit().remove(fingerprint).commit();
    }
}
