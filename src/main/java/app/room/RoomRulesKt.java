/*
 * Collects stateless room rules: seat eligibility and visibility checks, mapping of server replies
 * to RoomActionResult, a cooldown test, membership and self-identity checks on trimmed ids, and
 * readers for loosely typed response maps. Each function is static and reads only its arguments.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class RoomRulesKt {
    public static final boolean isEligibleForSeat(boolean firstRequired, boolean secondRequired, boolean firstBlocker, boolean secondBlocker, boolean thirdBlocker) {
        // Both required flags must be true and all three blockers false; a single true blocker is
        // enough to refuse.
        return firstRequired && secondRequired && !firstBlocker && !secondBlocker && !thirdBlocker;
    }

    public static final RoomActionResult mapFailure(int httpCode, String errCode) {
        // A null or blank errCode becomes empty, so it matches no case below and counts as
        // missing.
        String trimmedErrCode = errCode != null ? StringsKt.trim(errCode).toString() : null;
        String normalizedErrCode = trimmedErrCode != null ? trimmedErrCode : "";
        // This code is checked before the HTTP status, so even a failing status returns Ignored.
        if (Intrinsics.areEqual(normalizedErrCode, "ROOM_ADMIN_PROXY_DISABLED")) {
            return RoomActionResult.Ignored.INSTANCE;
        }
        if (httpCode == 0 || httpCode == 200) {
            return RoomActionResult.Success.INSTANCE;
        }
        RoomErrorCode code = switch (normalizedErrCode) {
            case "ROOM_ADMIN_NOT_IN_ROOM" -> RoomErrorCode.ACTOR_NOT_IN_ROOM;
            case "ROOM_ADMIN_NOT_ALLOWED" -> RoomErrorCode.NOT_ALLOWED;
            case "ROOM_ADMIN_LIMIT" -> RoomErrorCode.ADMIN_LIMIT;
            case "ROOM_MUTE_TARGET_NOT_ALLOWED" -> RoomErrorCode.MUTE_TARGET_NOT_ALLOWED;
            case "ROOM_SEAT_TARGET_LEFT" -> RoomErrorCode.TARGET_LEFT;
            case "ROOM_SEAT_LOCKED" -> RoomErrorCode.SEAT_LOCKED;
            // Two different codes share TOO_FREQUENT. Any unlisted code, the empty one included,
            // falls through to FAILED.
            case "ROOM_SEAT_BUSY", "room.request.rate.limit" -> RoomErrorCode.TOO_FREQUENT;
            case "ROOM_SEAT_ALREADY_ON" -> RoomErrorCode.TARGET_ON_SEAT;
            case "ROOM_INFO_MUTED" -> RoomErrorCode.MUTED;
            case "ROOM_INFO_IMAGE_TOO_LARGE" -> RoomErrorCode.IMAGE_TOO_LARGE;
            default -> RoomErrorCode.FAILED;
        };
        // Only a missing code with a 5xx status marks the outcome unknown. A 503 with no code
        // gives Failure(FAILED, true), while a 503 with ROOM_SEAT_LOCKED, or a 400 with no code,
        // gives resultUnknown false.
        boolean unknown = normalizedErrCode.length() == 0 && httpCode >= 500 && httpCode < 600;
        return new RoomActionResult.Failure(code, unknown);
    }

    public static final RoomActionResult mapStatusCode(Integer code) {
        // Only 404 is ignored. Null and every other status give an unknown-result FAILED, so the
        // id kept by RequestIdCache survives for a retry.
        return (code != null && code.intValue() == 404) ? RoomActionResult.Ignored.INSTANCE : new RoomActionResult.Failure(RoomErrorCode.FAILED, true);
    }

    public static /* synthetic */ boolean isCooldownElapsed$default(Long lastAtMs, long nowMs, long cooldownMs, int defaultsMask, Object marker) {
        if ((defaultsMask & 4) != 0) {
            // Mask bit 4 sets the cooldown to its default of 60000 ms.
            cooldownMs = 60000;
        }
        return isCooldownElapsed(lastAtMs, nowMs, cooldownMs);
    }

    public static final boolean isCooldownElapsed(Long lastAtMs, long nowMs, long cooldownMs) {
        // A null last time always passes. With the default, last at 10000 and now at 70000 gives
        // 60000, which passes because the test is inclusive. A now earlier than last fails.
        return lastAtMs == null || nowMs - lastAtMs.longValue() >= cooldownMs;
    }

    // True when the target is a known non-member that is neither in the audience nor on a seat.
    public static final boolean isTargetOutsideRoom(String targetUserId, Collection<String> roomMemberIds, Collection<String> audienceIds, Collection<String> seatUserIds) {
        Intrinsics.checkNotNullParameter(targetUserId, "targetUserId");
        Intrinsics.checkNotNullParameter(roomMemberIds, "roomMemberIds");
        Intrinsics.checkNotNullParameter(audienceIds, "audienceIds");
        Intrinsics.checkNotNullParameter(seatUserIds, "seatUserIds");
        String trimmedTarget = StringsKt.trim(targetUserId).toString();
        if (trimmedTarget.length() == 0) {
            return false;
        }
        Collection trimmedMemberIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(roomMemberIds, 10));
        for (String memberId : roomMemberIds) {
            trimmedMemberIds.add(StringsKt.trim(memberId).toString());
        }
        Collection nonEmptyMemberIds = new ArrayList();
        for (Object memberId : trimmedMemberIds) {
            if (((String) memberId).length() > 0) {
                nonEmptyMemberIds.add(memberId);
            }
        }
        List memberIds = (List) nonEmptyMemberIds;
        // An empty member list, after blank ids are dropped, means membership is unknown, so the
        // target is not reported as outside even if it is absent from audience and seats.
        if (memberIds.isEmpty()) {
            return false;
        }
        if (memberIds.contains(trimmedTarget)) {
            return false;
        }
        // Audience and seat entries go through StringsKt.trim before comparison, like the target and
        // member ids.
        if (!audienceIds.isEmpty()) {
            boolean isInAudience = false;
            Iterator<String> audienceIterator = audienceIds.iterator();
            while (audienceIterator.hasNext()) {
                if (Intrinsics.areEqual(StringsKt.trim(audienceIterator.next()).toString(), trimmedTarget)) {
                    isInAudience = true;
                    break;
                }
            }
            if (isInAudience) {
                return false;
            }
        }
        if (!seatUserIds.isEmpty()) {
            Iterator<String> seatIterator = seatUserIds.iterator();
            while (seatIterator.hasNext()) {
                if (Intrinsics.areEqual(StringsKt.trim(seatIterator.next()).toString(), trimmedTarget)) {
                    return false;
                }
            }
        }
        // Reaching here means no trimmed audience or seat entry matched; an empty collection just
        // skips its loop.
        return true;
    }

    public static final boolean isSelfIdentity(String entryUserId, String entryPersonalId, String selfPersonalId, String selfPlatformUserId, String selfProviderUserId) {
        Intrinsics.checkNotNullParameter(entryUserId, "entryUserId");
        Intrinsics.checkNotNullParameter(entryPersonalId, "entryPersonalId");
        Intrinsics.checkNotNullParameter(selfPersonalId, "selfPersonalId");
        Intrinsics.checkNotNullParameter(selfPlatformUserId, "selfPlatformUserId");
        Intrinsics.checkNotNullParameter(selfProviderUserId, "selfProviderUserId");
        String trimmedPersonalId = StringsKt.trim(entryPersonalId).toString();
        // A non-blank personal id match decides at once. A blank entry personal id never matches,
        // even when the self personal id is blank too.
        if (trimmedPersonalId.length() > 0 && Intrinsics.areEqual(trimmedPersonalId, StringsKt.trim(selfPersonalId).toString())) {
            return true;
        }
        String trimmedUserId = StringsKt.trim(entryUserId).toString();
        // Without a personal-id match, the entry user id must be non-blank and, after trimming,
        // equal either the self platform id or the self provider id.
        if (trimmedUserId.length() == 0) {
            return false;
        }
        return Intrinsics.areEqual(trimmedUserId, StringsKt.trim(selfPlatformUserId).toString()) || Intrinsics.areEqual(trimmedUserId, StringsKt.trim(selfProviderUserId).toString());
    }

    public static final boolean isVisible(boolean showSeatButton, boolean isOnSeat, boolean gateBlocked) {
        // Example: with the gate not blocked and the user not on a seat, the seat control still
        // shows when showSeatButton is true. A blocked gate hides it in every case.
        return !gateBlocked && (showSeatButton || isOnSeat);
    }

    public static final boolean isBlockedByRules(boolean isRestricted, boolean soundGuard, boolean isOnSeat) {
        // A restricted user is blocked when the sound guard is on or they are on a seat; an
        // unrestricted user never is.
        return isRestricted && (soundGuard || isOnSeat);
    }

    public static final List<String> filterAdmins(boolean isOwnerMe, List<String> liveTencentAdmins) {
        Intrinsics.checkNotNullParameter(liveTencentAdmins, "liveTencentAdmins");
        // When isOwnerMe the live admin list is not returned; CollectionsKt.emptyList() is returned instead.
        return isOwnerMe ? CollectionsKt.emptyList() : liveTencentAdmins;
    }

    public static final boolean isLimitExceededCode(int code) {
        return code == 100005;
    }

    /**
     * Three-way result: null when data is not a Map, the key is absent, or the value is not a
     * Boolean.
     */
    public static final Boolean readMuted(Object data) {
        Map map = data instanceof Map ? (Map) data : null;
        Object muted = map != null ? map.get("muted") : null;
        return muted instanceof Boolean ? (Boolean) muted : null;
    }

    public static final boolean readSeatAdminProxy(Object data) {
        Map map = data instanceof Map ? (Map) data : null;
        // Only a Boolean true under seatAdminProxy counts. A missing key, the string "true" or a
        // non-Map input gives false.
        return map != null && Intrinsics.areEqual(map.get("seatAdminProxy"), true);
    }

    public static final Integer reasonToCode(RoomErrorCode reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Integer code = reason.getCode();
        // FAILED maps to null, so callers get no specific code; every other reason passes its own
        // code through.
        return reason == RoomErrorCode.FAILED ? null : code;
    }
}
