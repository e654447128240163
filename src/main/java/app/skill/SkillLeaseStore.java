/*
 * Persists the four lease records of each skill in one preferences file, with SkillLeaseKeys
 * supplying key names, serialization and parsing. Each load parses the stored string and deletes
 * an entry that exists but no longer parses or validates, so a corrupt value is returned as null
 * and removed. Saves skip writing when the key or the serialized value is null. The boolean saves
 * report whether the synchronous commit succeeded.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SkillLeaseStore {
    private final SharedPreferences prefs;

    public SkillLeaseStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getApplicationContext ties the preferences to the application rather than to the passed
        // context. MODE_PRIVATE keeps the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences("skill_upgrade_lease_recovery", Context.MODE_PRIVATE);
    }

    /**
     * Removals use apply, which updates the in-memory preferences at once and writes to disk
     * later. A null key from a non-positive id removes nothing.
     */
    public final void clearPendingLease(int skillId) {
        String value = SkillLeaseKeys.INSTANCE.pendingLeaseKey(skillId);
        if (value != null) {
            prefs.edit().remove(value).apply();
        }
    }

    public final void clearAcceptedLease(int skillId) {
        String value = SkillLeaseKeys.INSTANCE.acceptedLeaseKey(skillId);
        if (value != null) {
            prefs.edit().remove(value).apply();
        }
    }

    public final void clearOpenAttempt(int skillId) {
        String value = SkillLeaseKeys.INSTANCE.openAttemptKey(skillId);
        if (value != null) {
            prefs.edit().remove(value).apply();
        }
    }

    public final void clearRecoveryHandle(int skillId) {
        String value = SkillLeaseKeys.INSTANCE.recoveryHandleKey(skillId);
        if (value != null) {
            prefs.edit().remove(value).apply();
        }
    }

    public final SkillPreparedLeaseSettlement loadPendingLease(int skillId) {
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        String pendingKey = keys.pendingLeaseKey(skillId);
        if (pendingKey == null) return null;

        String raw = prefs.getString(pendingKey, null);
        SkillPreparedLeaseSettlement settlement = keys.parsePendingLease(skillId, raw);
        // A missing key gives a null raw value and needs no cleanup. Only a stored string that
        // fails parsing is removed.
        if (raw != null && settlement == null) {
            clearPendingLease(skillId);
        }
        return settlement;
    }

    public final SkillAcceptedLeaseJournal loadOpenAttempt(int skillId) {
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        // Open attempts live under acceptedLeaseKey, the same key that saveOpenAttempt writes and
        // clearAcceptedLease removes.
        String openKey = keys.acceptedLeaseKey(skillId);
        if (openKey == null) return null;

        String raw = prefs.getString(openKey, null);
        SkillAcceptedLeaseJournal journal = keys.parseOpenAttempt(skillId, raw);
        if (raw != null && journal == null) {
            clearAcceptedLease(skillId);
        }
        return journal;
    }

    public final SkillLeaseOpenAttempt loadAcceptedLease(int skillId) {
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        // Accepted leases live under openAttemptKey, the same key used by saveAcceptedLease and
        // clearOpenAttempt.
        String acceptedKey = keys.openAttemptKey(skillId);
        if (acceptedKey == null) return null;

        String raw = prefs.getString(acceptedKey, null);
        SkillLeaseOpenAttempt attempt = keys.parseAcceptedLease(skillId, raw);
        if (raw != null && attempt == null) {
            clearOpenAttempt(skillId);
        }
        return attempt;
    }

    public final SkillLeaseRecoveryHandle loadRecoveryHandle(int skillId) {
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        String recoveryKey = keys.recoveryHandleKey(skillId);
        if (recoveryKey == null) return null;

        String raw = prefs.getString(recoveryKey, null);
        SkillLeaseRecoveryHandle handle = keys.parseRecoveryHandle(skillId, raw);
        if (raw != null && handle == null) {
            clearRecoveryHandle(skillId);
        }
        return handle;
    }

    public final void savePendingLease(int skillId, SkillPreparedLeaseSettlement value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        String pendingKey = keys.pendingLeaseKey(skillId);
        if (pendingKey == null) return;

        String serialized = keys.serializePendingLease(skillId, value);
        if (serialized == null) return;

        // commit writes synchronously, but its success result is not passed back to the caller.
        prefs.edit().putString(pendingKey, serialized).commit();
    }

    public final void saveOpenAttempt(int skillId, SkillAcceptedLeaseJournal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        String key = keys.acceptedLeaseKey(skillId);
        if (key == null) return;

        String serialized = keys.serializeOpenAttempt(skillId, value);
        if (serialized == null) return;

        // Uses apply, which queues the disk write and yields no result, unlike the commit-based
        // saves.
        prefs.edit().putString(key, serialized).apply();
    }

    public final boolean saveAcceptedLease(int skillId, SkillLeaseOpenAttempt value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        String acceptedKey = keys.openAttemptKey(skillId);
        if (acceptedKey == null) return false;

        String serialized = keys.serializeAcceptedLease(skillId, value);
        if (serialized == null) return false;

        // Returns false for an invalid skill id or record, as well as for a failed commit.
        return prefs.edit().putString(acceptedKey, serialized).commit();
    }

    public final boolean saveRecoveryHandle(int skillId, SkillLeaseRecoveryHandle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SkillLeaseKeys keys = SkillLeaseKeys.INSTANCE;
        String recoveryKey = keys.recoveryHandleKey(skillId);
        if (recoveryKey == null) return false;

        String serialized = keys.serializeRecoveryHandle(skillId, value);
        if (serialized == null) return false;

        return prefs.edit().putString(recoveryKey, serialized).commit();
    }
}
