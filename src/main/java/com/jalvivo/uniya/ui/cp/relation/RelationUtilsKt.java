/*
 * Stateless helpers for relation screens. They map server error and status codes to string
 * resources, measure and cut text by Unicode code points, and compute level progress from a
 * threshold list. They also pick the first invite still to show, build the gift-notice banner line
 * and mark stale pending cards as expired. The functions share no state. buildNoticeBanner relies
 * on resolveDisplayName and containsHan, and ellipsize$default supplies ellipsize's default limit
 * of 12.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import res.StringRes;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Set;

public abstract class RelationUtilsKt {

    /**
     * Fixed age-range labels in display order; the same list instance is returned by getAgeRanges.
     */
    private static final List<String> ageRanges = CollectionsKt.listOf(new String[]{"18-22", "23-27", "28-32", "33+"});

    /**
     * True only for an exact match with one of six codes; a null or unknown code gives false. The
     * set is rebuilt on each call.
     */
    public static final boolean isCpBlockingCode(final String code) {
        return CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"RELATION_SAME_SEX", "RELATION_SELF_HAS_CP",
                "RELATION_TARGET_HAS_CP", "RELATION_BOTH_HAVE_CP", "RELATION_SEX_NOT_SET",
                "RELATION_TARGET_SEX_NOT_SET"}), code);
    }

    public static final int selectTitleRes(final boolean isBrother) {
        return isBrother ? StringRes.relation_select_title_brother : StringRes.relation_select_title_cp;
    }

    /**
     * Any status not listed, such as 0 or 3, shows as pending.
     */
    public static final int statusTextRes(final int status) {
        switch (status) {
            case 1: {
                return StringRes.relation_status_accepted;
            }
            case 2: {
                return StringRes.relation_status_rejected;
            }
            case 5: {
                return StringRes.relation_status_expired;
            }
            case 6: {
                return StringRes.relation_status_invalid;
            }
            default: {
                return StringRes.relation_status_pending;
            }
        }
    }

    /**
     * Null for a null or unknown code, leaving the caller to pick its own text. Three codes
     * (LIKE_FAILED, CONFIG_UNAVAILABLE, INVITE_KEY_CONFLICT) break out of the switch to the
     * generic try-again text.
     */
    public static final Integer errorMessageRes(final String errorCode) {
        if (errorCode != null) {
            switch (errorCode) {
                case "RELATION_PENDING_EXISTS": {
                    return StringRes.relation_error_pending_exists;
                }
                case "RELATION_TARGET_HAS_CP": {
                    return StringRes.relation_error_target_has_cp;
                }
                case "RELATION_ACCOUNT_RESTRICTED": {
                    return StringRes.relation_error_account_restricted;
                }
                case "RELATION_SEX_NOT_SET": {
                    return StringRes.relation_error_sex_not_set;
                }
                case "RELATION_TITLE_IMMUTABLE": {
                    return StringRes.relation_error_title_immutable;
                }
                case "RELATION_UNBIND_COST_CHANGED": {
                    return StringRes.relation_error_unbind_cost_changed;
                }
                case "RELATION_LIKE_FAILED": {
                    break;
                }
                case "RELATION_TITLE_INVALID": {
                    return StringRes.relation_error_title_invalid;
                }
                case "RELATION_FEATURE_DISABLED": {
                    return StringRes.relation_error_feature_disabled;
                }
                case "RELATION_CP_BETWEEN_EXISTS": {
                    return StringRes.relation_error_cp_between_exists;
                }
                case "RELATION_GUARDIAN_LIMIT": {
                    return StringRes.relation_error_guardian_limit;
                }
                case "RELATION_PROCLAMATION_SENSITIVE": {
                    return StringRes.relation_error_proclamation_sensitive;
                }
                case "RELATION_BOTH_HAVE_CP": {
                    return StringRes.relation_error_both_have_cp;
                }
                case "RELATION_CONFIG_UNAVAILABLE": {
                    break;
                }
                case "RELATION_SELF_HAS_CP": {
                    return StringRes.relation_error_self_has_cp;
                }
                case "RELATION_SELF_INVITE": {
                    return StringRes.relation_error_self_invite;
                }
                case "RELATION_GUARDIAN_EXISTS": {
                    return StringRes.relation_error_guardian_exists;
                }
                case "RELATION_TARGET_SEX_NOT_SET": {
                    return StringRes.relation_error_target_sex_not_set;
                }
                case "RELATION_INVITE_KEY_CONFLICT": {
                    break;
                }
                case "RELATION_UNBIND_NOT_CONFIRMED": {
                    return StringRes.relation_error_unbind_not_confirmed;
                }
                case "RELATION_SAME_SEX": {
                    return StringRes.relation_error_same_sex;
                }
                case "RELATION_UNBIND_INSUFFICIENT_DIAMOND": {
                    return StringRes.relation_error_unbind_insufficient_diamond;
                }
                case "RELATION_INSUFFICIENT_DIAMOND": {
                    return StringRes.relation_error_insufficient_diamond;
                }
                case "RELATION_NOT_FOUND": {
                    return StringRes.relation_error_not_found;
                }
                case "RELATION_NOT_FRIENDS": {
                    return StringRes.relation_error_not_friends;
                }
                case "RELATION_TITLE_SENSITIVE": {
                    return StringRes.relation_error_title_sensitive;
                }
                case "RELATION_PROCLAMATION_TOO_LONG": {
                    return StringRes.relation_error_proclamation_too_long;
                }
                case "RELATION_INVITE_INVALID": {
                    return StringRes.relation_error_invite_invalid;
                }
                default: {
                    return null;
                }
            }
            // Reached only from the three break cases above.
            return StringRes.relation_error_try_again;
        }
        return null;
    }

    public static final List<String> getAgeRanges() {
        return ageRanges;
    }

    /**
     * Trims first, then counts code points, so a surrogate-pair emoji counts once: "  a😀 " gives
     * 2.
     */
    public static final int codePointLength(final String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        final String trimmed = StringsKt.trim(raw).toString();
        return trimmed.codePointCount(0, trimmed.length());
    }

    /**
     * A blank string trims to length 0 and fails the lower bound of 1, so required fields reject
     * whitespace-only input.
     */
    public static final boolean isLengthWithin(final String raw, final int max) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        final int len = codePointLength(raw);
        return 1 <= len && len <= max;
    }

    /**
     * Unlike codePointLength, this does not trim. The cut falls on a code-point boundary and never
     * splits a pair: "ab😀c" with max 3 gives "ab😀".
     */
    public static final String truncateCodePoints(final String raw, final int max) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        if (raw.codePointCount(0, raw.length()) <= max) {
            return raw;
        }
        final String substring = raw.substring(0, raw.offsetByCodePoints(0, max));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    /**
     * Negative level or intimacy is clamped to 0. Entry i of thresholds is the intimacy that
     * completes level i. Example: thresholds [100, 300], level 1, intimacy 150 gives prev 100,
     * next 300, span 200 and progress 50. That yields fraction 0.25, remaining 150 and nextLevel
     * 2.
     */
    public static final RelationLevelProgress computeLevelProgress(final int level, final long intimacy, final List<Long> thresholds) {
        Intrinsics.checkNotNullParameter(thresholds, "thresholds");
        final int currentLevel = RangesKt.coerceAtLeast(level, 0);
        final long value = RangesKt.coerceAtLeast(intimacy, 0L);
        if (thresholds.isEmpty()) {
            return new RelationLevelProgress(currentLevel, value, null, 0L, 0.0f, false);
        }
        // A level at or beyond the number of thresholds has no next step, so the bar shows full
        // and the result is flagged as max.
        if (currentLevel >= thresholds.size()) {
            return new RelationLevelProgress(currentLevel, value, null, 0L, 1.0f, true);
        }
        final long prevThreshold = (currentLevel == 0) ? 0L : thresholds.get(currentLevel - 1);
        final long nextThreshold = thresholds.get(currentLevel);
        // Flooring at 1 keeps equal or descending thresholds from dividing by zero or producing a
        // negative span.
        final long span = RangesKt.coerceAtLeast(nextThreshold - prevThreshold, 1L);
        final long progress = value - prevThreshold;
        // Intimacy below the previous threshold gives 0, and intimacy beyond the next threshold
        // gives 1.
        final float fraction = RangesKt.coerceIn((float) progress / span, 0.0f, 1.0f);
        return new RelationLevelProgress(currentLevel, value, currentLevel + 1, RangesKt.coerceAtLeast(nextThreshold - value, 0L), fraction, false);
    }

    // 取首个状态为 0、未过期且未弹过的邀请
    public static final Long findFirstUnshownInviteId(final List inviteIds, final Set<String> shown, final long nowMs) {
        Intrinsics.checkNotNullParameter(inviteIds, "inviteIds");
        Intrinsics.checkNotNullParameter(shown, "shown");
        // List order decides which invite wins. Each item must be a Triple of numbers (id, status,
        // expireAt), or the casts throw. An expireAt of 0 or below counts as never expiring, and
        // an id is skipped if its decimal text is in shown.
        for (Object item : inviteIds) {
            final Triple triple = (Triple) item;
            final long id = ((Number) triple.component1()).longValue();
            final int status = ((Number) triple.component2()).intValue();
            final long expireAt = ((Number) triple.component3()).longValue();
            if (status == 0 && (expireAt <= 0L || expireAt > nowMs) && !shown.contains(String.valueOf(id))) {
                return (Long) triple.getFirst();
            }
        }
        return null;
    }

    /**
     * Null is treated as "". The text is trimmed, then cut to max code points with "…" appended,
     * so the result can be max+1 code points: "  hello world  " with max 5 gives "hello…".
     */
    public static final String ellipsize(final String raw, final int max) {
        final String obj = StringsKt.trim((raw == null) ? "" : raw).toString();
        if (obj.codePointCount(0, obj.length()) <= max) {
            return obj;
        }
        final String substring = obj.substring(0, obj.offsetByCodePoints(0, max));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring + "…";
    }

    /**
     * Bit 2 of mask means max was omitted, giving the default of 12.
     */
    public static String ellipsize$default(String raw, int max, int mask, Object unused) {
        int realMax = max;
        if ((mask & 2) != 0) realMax = 12;
        return RelationUtilsKt.ellipsize(raw, realMax);
    }

    /**
     * Returns a name only for a positive giftId that matches one of the two keys. When the first
     * key matches, its name is used even if blank: giftId 7, giftId01 7 and giftName01 " " give
     * null, even when giftId02 is also 7.
     */
    public static final String resolveDisplayName(long giftId, final Long giftId01, final String giftName01, final Long giftId02, final String giftName02) {
        String n;
        if (giftId > 0L && ((giftId01 != null && giftId == giftId01) || giftId02 != null && giftId == giftId02)
                && (n = (giftId01 != null && giftId == giftId01) ? giftName01 : giftName02) != null
                && !StringsKt.isBlank(n)) {
            return n;
        }
        return null;
    }

    public static final String nonBlankOrNull(final String text) {
        return (text != null && !StringsKt.isBlank(text)) ? text : null;
    }

    /**
     * Steps by code point rather than by char, so Han characters outside the basic plane are also
     * detected.
     */
    public static final boolean containsHan(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int i = 0;
        while (i < text.length()) {
            final int codePoint = text.codePointAt(i);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Resolves the display name from the two keyed names, then applies the role and Han filters
     * and packages the string resource, name, count and noun flag into a GiftLine.
     */
    public static final GiftLine buildNoticeBanner(final PrivateGiftNotice notice, final boolean isInviter, final Long selfKey, final String selfName, final Long peerKey, final String peerName, final boolean isDebug) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        String name = resolveDisplayName(notice.getGiftId(), selfKey, selfName, peerKey, peerName);
        String senderGiftName = null;
        // An invitee gets no banner unless the gift matches one of the two keys; only the inviter
        // goes on to a fallback name.
        if (name == null && !isInviter) return null;
        final String rawSenderName = notice.getSenderGiftName();
        // The sender's nickname is kept only when it is non-blank and, outside debug, contains no
        // Han characters.
        if (!StringsKt.isBlank(rawSenderName) && (isDebug || !RelationUtilsKt.containsHan(rawSenderName))) {
            senderGiftName = rawSenderName;
        }
        // Inviter fallback order is the filtered sender nickname, then the notice's giftName,
        // which may be "".
        if (name == null) {
            name = (senderGiftName != null) ? senderGiftName : notice.getGiftName();
        }
        final int textRes = isInviter ? StringRes.relation_gift_notice_inviter : StringRes.relation_gift_notice_invitee;
        // Applies the same non-blank, no-Han (unless debug) rule to the final name. A blank
        // fallback name yields false.
        final boolean noun = !StringsKt.isBlank(name) && (isDebug || !RelationUtilsKt.containsHan(name));
        return new GiftLine(textRes, name, notice.getNum(), noun);
    }

    // 状态为 0 且已过期时返回 5
    public static final int resolveStatus(final RelationCardPayload payload, final Integer statusOverride, final long nowMs) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // A non-null override takes precedence over the payload's status. Only status 0 can
        // change: an expiry from 1 up to but not including nowMs turns it into 5, e.g. expireAt
        // 1000 with now 2000. An expiry of 0, below 0 or equal to now leaves it at 0.
        final int status = (statusOverride != null) ? statusOverride : payload.getStatus();
        if (status == 0) {
            final long expireAtEpochMs = payload.getExpireAtEpochMs();
            if (1L <= expireAtEpochMs && expireAtEpochMs < nowMs) {
                return 5;
            }
        }
        return status;
    }
}
