/*
 * Builds per-skill preference keys and converts four lease records to and from pipe-joined
 * strings. Each serialize method checks for a positive skill id and validates the record, then
 * writes the skill id and the fields in a fixed order. Each parse method rejects blank input and
 * checks the exact field count and that the leading field equals the requested skill id. It builds
 * the record inside a try, so any parse or enum lookup error becomes null, and then applies the
 * same validator. A record therefore round-trips only when it passes its validator on both sides.
 */
package app.skill;

import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

// Serialized values are the skill id followed by the fields, joined with '|'.
public final class SkillLeaseKeys {

    public static final SkillLeaseKeys INSTANCE = new SkillLeaseKeys();

    // The ids kept (lease, request and settlement ids) take the lease id's form, as SkillUpgradeTracker checks it;
    // the empty pattern matched only the empty id, so no lease could be kept.
    private static final Regex emptyMatcher = new Regex("^[A-Za-z0-9][A-Za-z0-9._:-]+$");
    public static final int maxCount = 8;

    private SkillLeaseKeys() {
    }

    private final boolean isValidOpenAttempt(SkillAcceptedLeaseJournal journal) {
        String leaseId = journal.getLeaseId();
        // The lease id must match the id pattern, and the revision and the accepted sequence must
        // both be at least 1.
        return emptyMatcher.matches(leaseId) && journal.getLeaseRevision() > 0 && journal.getAcceptedThroughSeq() > 0;
    }

    private final boolean isValidAcceptedLease(SkillLeaseOpenAttempt attempt) {
        // This checks the request id rather than a lease id, and allows a base revision of 0. The
        // attempt's own skill id only has to be positive.
        return emptyMatcher.matches(attempt.getRequestId()) && attempt.getSkillId() > 0 && attempt.getBaseRevision() >= 0;
    }

    private final boolean isValidRecoveryHandle(SkillLeaseRecoveryHandle handle) {
        // A settled sequence of 0 passes, unlike the sequence checks of the other records.
        return emptyMatcher.matches(handle.getLeaseId()) && handle.getLeaseRevision() > 0 && handle.getSettledThroughSeq() >= 0;
    }

    private final boolean isValidPendingLease(SkillPreparedLeaseSettlement settlement) {
        // Both ids need the pattern, which requires at least two characters and excludes '|', so a
        // stored id can never split into extra fields.
        return emptyMatcher.matches(settlement.getSettlementId())
                && emptyMatcher.matches(settlement.getLeaseId())
                && settlement.getLeaseRevision() > 0
                && settlement.getConsumedThroughSeq() > 0;
    }

    public final String acceptedLeaseKey(int skillId) {
        // Each record type has its own prefix, so one skill can hold four separate entries. Ids of
        // 0 or below yield null, which SkillLeaseStore treats as nothing to read or write.
        return skillId > 0 ? "accepted_lease_" + skillId : null;
    }

    public final SkillPreparedLeaseSettlement parsePendingLease(int skillId, String raw) {
        if (skillId <= 0 || raw == null || StringsKt.isBlank(raw)) {
            return null;
        }

        // A limit of 0 means the number of parts is not capped. A trailing '|' adds an empty part
        // and so changes the count.
        List parts = StringsKt.split(raw, new char[]{'|'}, false, 0);
        int size = parts.size();
        // Five or six parts are accepted because the force field may be absent. toIntOrNull
        // returns null for a non-numeric id, and null never equals skillId.
        if (5 <= size && size < 7 && Intrinsics.areEqual(StringsKt.toIntOrNull((String) parts.get(0)), skillId)) {
            Object result;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                String forceRaw = (String) CollectionsKt.getOrNull(parts, 5);
                // Only the exact text true or false parses. A missing or different value leaves
                // force null, which becomes false below.
                Boolean force = forceRaw != null ? StringsKt.toBooleanStrictOrNull(forceRaw) : null;
                SkillPreparedLeaseSettlement settlement = new SkillPreparedLeaseSettlement(
                        (String) parts.get(1),
                        (String) parts.get(2),
                        Integer.parseInt((String) parts.get(3)),
                        Long.parseLong((String) parts.get(4)),
                        Boolean.TRUE.equals(force)
                );
                result = settlement;
            } catch (Throwable error) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                result = kotlin.ResultKt.createFailure(error);
            }
            // Any throwable from parseInt or parseLong, such as a NumberFormatException, was
            // stored as a failure and is replaced by null here, before validation.
            if (bridge.ComposeJ.isFailure(result)) {
                result = null;
            }
            SkillPreparedLeaseSettlement settlement = (SkillPreparedLeaseSettlement) result;
            return (settlement != null && isValidPendingLease(settlement)) ? settlement : null;
        }

        return null;
    }

    public final SkillAcceptedLeaseJournal parseOpenAttempt(int skillId, String raw) {
        if (skillId <= 0 || raw == null || StringsKt.isBlank(raw)) {
            return null;
        }

        List parts = StringsKt.split(raw, new char[]{'|'}, false, 0);
        // Example: parseOpenAttempt(5, "5|lease-1|2|40") yields lease-1 with revision 2 and
        // sequence 40. "6|lease-1|2|40" returns null, and so does the same string with a fifth
        // field.
        if (parts.size() == 4 && Intrinsics.areEqual(StringsKt.toIntOrNull((String) parts.get(0)), skillId)) {
            Object result;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                SkillAcceptedLeaseJournal journal = new SkillAcceptedLeaseJournal(
                        (String) parts.get(1),
                        Integer.parseInt((String) parts.get(2)),
                        Long.parseLong((String) parts.get(3))
                );
                result = journal;
            } catch (Throwable error) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                result = kotlin.ResultKt.createFailure(error);
            }
            if (bridge.ComposeJ.isFailure(result)) {
                result = null;
            }
            SkillAcceptedLeaseJournal journal = (SkillAcceptedLeaseJournal) result;
            return (journal != null && isValidOpenAttempt(journal)) ? journal : null;
        }

        return null;
    }

    public final SkillLeaseOpenAttempt parseAcceptedLease(int skillId, String raw) {
        if (skillId <= 0 || raw == null || StringsKt.isBlank(raw)) {
            return null;
        }

        List parts = StringsKt.split(raw, new char[]{'|'}, false, 0);
        if (parts.size() == 6 && Intrinsics.areEqual(StringsKt.toIntOrNull((String) parts.get(0)), skillId)) {
            Object result;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                // valueOf needs the exact constant names that serializeAcceptedLease writes. An
                // unknown name throws, and the record is dropped.
                SkillLeaseOpenAttempt attempt = new SkillLeaseOpenAttempt(
                        (String) parts.get(1),
                        Integer.parseInt((String) parts.get(2)),
                        Integer.parseInt((String) parts.get(3)),
                        new SkillUpgradeChoice(
                                SkillCrystalColor.valueOf((String) parts.get(4)),
                                SkillPaymentType.valueOf((String) parts.get(5))
                        )
                );
                result = attempt;
            } catch (Throwable error) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                result = kotlin.ResultKt.createFailure(error);
            }
            if (bridge.ComposeJ.isFailure(result)) {
                result = null;
            }
            SkillLeaseOpenAttempt attempt = (SkillLeaseOpenAttempt) result;
            return (attempt != null && isValidAcceptedLease(attempt)) ? attempt : null;
        }

        return null;
    }

    public final SkillLeaseRecoveryHandle parseRecoveryHandle(int skillId, String raw) {
        if (skillId <= 0 || raw == null || StringsKt.isBlank(raw)) {
            return null;
        }

        List parts = StringsKt.split(raw, new char[]{'|'}, false, 0);
        // Same shape as parseOpenAttempt, exactly four parts, but the result is checked with
        // isValidRecoveryHandle, which allows a settled sequence of 0.
        if (parts.size() == 4 && Intrinsics.areEqual(StringsKt.toIntOrNull((String) parts.get(0)), skillId)) {
            Object result;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                SkillLeaseRecoveryHandle handle = new SkillLeaseRecoveryHandle(
                        (String) parts.get(1),
                        Integer.parseInt((String) parts.get(2)),
                        Long.parseLong((String) parts.get(3))
                );
                result = handle;
            } catch (Throwable error) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                result = kotlin.ResultKt.createFailure(error);
            }
            if (bridge.ComposeJ.isFailure(result)) {
                result = null;
            }
            SkillLeaseRecoveryHandle handle = (SkillLeaseRecoveryHandle) result;
            return (handle != null && isValidRecoveryHandle(handle)) ? handle : null;
        }

        return null;
    }

    /**
     * Returns null instead of throwing when skillId is 0 or below or the settlement fails
     * isValidPendingLease. A null value argument throws from the parameter check.
     */
    public final String serializePendingLease(int skillId, SkillPreparedLeaseSettlement value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (skillId <= 0 || !isValidPendingLease(value)) {
            return null;
        }

        // joinToString uses '|' with no prefix, postfix or limit, and toString on each element.
        // For example, skill 7 gives 7|s1|L-9|3|12|false. force is always written, so the output
        // always has six parts.
        return CollectionsKt.joinToString(
                CollectionsKt.listOf(
                        skillId,
                        value.getSettlementId(),
                        value.getLeaseId(),
                        value.getLeaseRevision(),
                        value.getConsumedThroughSeq(),
                        value.getForce()
                ),
                "|", "", "", -1, "...", null);
    }

    public final String serializeOpenAttempt(int skillId, SkillAcceptedLeaseJournal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (skillId <= 0 || !isValidOpenAttempt(value)) {
            return null;
        }

        return CollectionsKt.joinToString(
                CollectionsKt.listOf(
                        skillId,
                        value.getLeaseId(),
                        value.getLeaseRevision(),
                        value.getAcceptedThroughSeq()
                ),
                "|", "", "", -1, "...", null);
    }

    public final String serializeAcceptedLease(int skillId, SkillLeaseOpenAttempt value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (skillId <= 0 || !isValidAcceptedLease(value)) {
            return null;
        }

        // Crystal and payment are written by enum name so that parseAcceptedLease can rebuild them
        // with valueOf.
        return CollectionsKt.joinToString(
                CollectionsKt.listOf(
                        skillId,
                        value.getRequestId(),
                        value.getSkillId(),
                        value.getBaseRevision(),
                        value.getChoice().getCrystal().name(),
                        value.getChoice().getPayment().name()
                ),
                "|", "", "", -1, "...", null);
    }

    public final String serializeRecoveryHandle(int skillId, SkillLeaseRecoveryHandle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (skillId <= 0 || !isValidRecoveryHandle(value)) {
            return null;
        }

        // Four fields. A settled sequence of 0 is written here and accepted again on parse.
        return CollectionsKt.joinToString(
                CollectionsKt.listOf(
                        skillId,
                        value.getLeaseId(),
                        value.getLeaseRevision(),
                        value.getSettledThroughSeq()
                ),
                "|", "", "", -1, "...", null);
    }

    public final String pendingLeaseKey(int skillId) {
        return skillId > 0 ? "pending_lease_" + skillId : null;
    }

    public final String openAttemptKey(int skillId) {
        return skillId > 0 ? "open_attempt_" + skillId : null;
    }

    public final String recoveryHandleKey(int skillId) {
        return skillId > 0 ? "recovery_handle_" + skillId : null;
    }
}
