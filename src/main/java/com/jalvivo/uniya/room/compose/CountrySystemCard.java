/*
 * Holds the data of one country-system card and builds it from a type string and a loosely typed
 * payload map. Companion.parseCard reads each field through readString, readInt and readBoolean.
 * These tolerate a null map, missing keys and values of the wrong type, and parseCard then checks
 * the fields each known type needs. The room-id checks accept only six-digit ids that do not start
 * with zero. levelCost turns a skill stage into the level shown for it by the renderer.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

import java.util.Map;

// Structured view of one country-system row. parseCard(type, payload, fallbackText) turns a row's payload
// map into a card; unknown types fall back to CardKind.OTHER wrapping the trimmed fallback text.
public final class CountrySystemCard {
    public static final Companion companion = new Companion();
    /**
     * matches requires the whole string to match. For example, "100234" passes, while "012345",
     * "12345" and " 100234" fail.
     */
    private static final Regex sixDigitIdPattern = new Regex("[1-9][0-9]{5}");
    /**
     * The constructor rejects null strings, so fields with nothing to hold are "" or 0 instead.
     * count carries the gift number, skill stage, star level or pet level depending on kind.
     */
    private final CardKind kind;
    private final String primaryName;
    private final String secondaryName;
    private final String itemName;
    private final int count;
    private final int skillEffect;
    private final boolean maxLevel;
    private final String text;
    private final String roomName;
    private final String publicRoomId;
    private final int receiverCount;
    private final String senderPersonalId;

    public CountrySystemCard(CardKind kind, String primaryName, String secondaryName, String itemName, int count, int skillEffect, boolean maxLevel, String text, String roomName, String publicRoomId, int receiverCount, String senderPersonalId) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(primaryName, "primaryName");
        Intrinsics.checkNotNullParameter(secondaryName, "secondaryName");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(senderPersonalId, "senderPersonalId");
        this.kind = kind;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.itemName = itemName;
        this.count = count;
        this.skillEffect = skillEffect;
        this.maxLevel = maxLevel;
        this.text = text;
        this.roomName = roomName;
        this.publicRoomId = publicRoomId;
        this.receiverCount = receiverCount;
        this.senderPersonalId = senderPersonalId;
    }

    /**
     * Only SUMMON and GIFT cards qualify. The id is tested untrimmed, so surrounding spaces make
     * the check fail here.
     */
    public final boolean hasPublicRoomId() {
        CardKind it = this.kind;
        return (it == CardKind.SUMMON || it == CardKind.GIFT) && sixDigitIdPattern.matches(this.publicRoomId);
    }

    public final int getCount() {
        return this.count;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final CardKind getKind() {
        return this.kind;
    }

    public final boolean isMaxLevel() {
        return this.maxLevel;
    }

    public final String getPrimaryName() {
        return this.primaryName;
    }

    public final String getPublicRoomId() {
        return this.publicRoomId;
    }

    public final int getReceiverCount() {
        return this.receiverCount;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final String getSecondaryName() {
        return this.secondaryName;
    }

    public final int getSkillEffect() {
        return this.skillEffect;
    }

    /**
     * Trims before testing and accepts only SUMMON cards; returns the trimmed id, or null
     * otherwise.
     */
    public final String getSummonRoomId() {
        String trimmed = StringsKt.trim(this.publicRoomId).toString();
        if (this.kind == CardKind.SUMMON && sixDigitIdPattern.matches(trimmed)) {
            return trimmed;
        }
        return null;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSenderPersonalId() {
        return this.senderPersonalId;
    }

    /**
     * Value equality over all twelve fields, with strings compared by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountrySystemCard)) {
            return false;
        }
        CountrySystemCard other = (CountrySystemCard) obj;
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryName, other.primaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryName, other.secondaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, other.itemName)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (this.skillEffect != other.skillEffect) {
            return false;
        }
        if (this.maxLevel != other.maxLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, other.roomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicRoomId, other.publicRoomId)) {
            return false;
        }
        if (this.receiverCount != other.receiverCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPersonalId, other.senderPersonalId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        return (((((((((((((((((((((result * 31) + this.primaryName.hashCode()) * 31) + this.secondaryName.hashCode()) * 31) + this.itemName.hashCode()) * 31) + Integer.hashCode(this.count)) * 31) + Integer.hashCode(this.skillEffect)) * 31) + Boolean.hashCode(this.maxLevel)) * 31) + this.text.hashCode()) * 31) + this.roomName.hashCode()) * 31) + this.publicRoomId.hashCode()) * 31) + Integer.hashCode(this.receiverCount)) * 31) + this.senderPersonalId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sbAppend = new StringBuilder().append("CountrySystemCard(kind=").append(this.kind).append(", primaryName=").append(this.primaryName).append(", secondaryName=").append(this.secondaryName).append(", itemName=").append(this.itemName).append(", count=").append(this.count).append(", skillEffect=").append(this.skillEffect).append(", maxLevel=");
        return sbAppend.append(this.maxLevel).append(", text=").append(this.text).append(", roomName=").append(this.roomName).append(", publicRoomId=").append(this.publicRoomId).append(", receiverCount=").append(this.receiverCount).append(", senderPersonalId=").append(this.senderPersonalId).append(")").toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A recognized type whose required fields are empty or not positive returns null; it does
         * not fall back to fallbackText. Only a null or unknown type reaches the fallback. No case
         * here produces SUMMON or CP, and senderPersonalId is always "".
         */
        public final CountrySystemCard parseCard(String type, Map payload, String fallbackText) {
            if (type != null) {
                switch (type) {
                    case "country.gift":
                        String fromName = readString(payload, "fromName");
                        String toName = readString(payload, "toName");
                        String giftName = readString(payload, "giftName");
                        int giftNum = readInt(payload, "giftNum");
                        // A gift needs a sender, a receiver, a gift name and a positive number; a
                        // giftNum of "0", "-2" or a missing key rejects the card.
                        if (fromName.length() == 0 || toName.length() == 0 || giftName.length() == 0 || giftNum <= 0) {
                            return null;
                        }
                        // A toCount that is missing (read as 0) or below 1 becomes 1, so the
                        // renderer's multi-receiver branch is taken only for a toCount of 2 or
                        // more.
                        return new CountrySystemCard(CardKind.GIFT, fromName, toName, giftName, giftNum, 0, false, "", readString(payload, "roomName"), readString(payload, "publicRoomId"), RangesKt.coerceAtLeast(readInt(payload, "toCount"), 1), "");
                    case "country.skill.breakthrough":
                        String userName = readString(payload, "userName");
                        int stage = readInt(payload, "stage");
                        if (userName.length() == 0 || stage <= 0) {
                            return null;
                        }
                        // A card counts as max level when the payload says so or the stage is 13
                        // or more; stage 13 with maxLevel false is still max.
                        return new CountrySystemCard(CardKind.SKILL_BREAKTHROUGH, userName, "", readString(payload, "skillTitle"), stage, readInt(payload, "skillEffect"), readBoolean(payload, "maxLevel") || stage >= 13, "", "", "", 1, "");
                    case "country.pet.hatch":
                        String userName2 = readString(payload, "userName");
                        int starLevel = readInt(payload, "starLevel");
                        if (userName2.length() == 0 || starLevel <= 0) {
                            return null;
                        }
                        return new CountrySystemCard(CardKind.PET_HATCH, userName2, "", readString(payload, "petName"), starLevel, 0, false, "", "", "", 1, "");
                    case "country.pet.levelup":
                        String userName3 = readString(payload, "userName");
                        int level = readInt(payload, "level");
                        if (userName3.length() == 0 || level <= 0) {
                            return null;
                        }
                        return new CountrySystemCard(CardKind.PET_LEVEL_UP, userName3, "", readString(payload, "petName"), level, 0, false, "", "", "", 1, "");
                    case "country.guardian":
                        String fromName2 = readString(payload, "fromName");
                        String toName2 = readString(payload, "toName");
                        if (fromName2.length() == 0 || toName2.length() == 0) {
                            return null;
                        }
                        return new CountrySystemCard(CardKind.GUARDIAN, fromName2, toName2, "", 0, 0, false, "", "", "", 1, "");
                }
            }
            // For unknown types only non-blank text is kept: a null, empty or all-whitespace
            // fallback gives null.
            if (fallbackText == null) {
                return null;
            }
            String trimmed = StringsKt.trim(fallbackText).toString();
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed == null) {
                return null;
            }
            return new CountrySystemCard(CardKind.OTHER, "", "", "", 0, 0, false, trimmed, "", "", 1, "");
        }

        /**
         * Each stage above the first adds 5: stage 1 gives 1, stage 2 gives 6 and stage 4 gives
         * 16. The input is not bounded, so stage 0 gives -4.
         */
        public final int levelCost(int level) {
            return ((level - 1) * 5) + 1;
        }

        /**
         * Accepts a Boolean, or the string "true" in any letter case. Anything else, including a
         * missing key or a null map, is false.
         */
        private static final boolean readBoolean(Map map, String key) {
            Object value = map != null ? map.get(key) : null;
            if (value instanceof Boolean) {
                return ((Boolean) value).booleanValue();
            }
            if (value instanceof String) {
                return StringsKt.equals((String) value, "true", true);
            }
            return false;
        }

        /**
         * Numbers are truncated by intValue, and numeric strings are parsed as doubles and then
         * cast, so 3.9 and "3.9" both give 3. Unparseable strings, other types, missing keys and a
         * null map all give 0.
         */
        private static final int readInt(Map map, String key) {
            Object value = map != null ? map.get(key) : null;
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value instanceof String) {
                Double d = StringsKt.toDoubleOrNull((String) value);
                if (d != null) {
                    return (int) d.doubleValue();
                }
            }
            return 0;
        }

        /**
         * Any non-null value is turned into text with toString and trimmed, so the number 42 gives
         * "42". A missing key, a null value or a null map gives "".
         */
        private static final String readString(Map map, String key) {
            Object value;
            String string = (map == null || (value = map.get(key)) == null) ? null : value.toString();
            String resolved = string != null ? StringsKt.trim(string).toString() : null;
            return resolved == null ? "" : resolved;
        }
    }

    public enum CardKind {
        SUMMON,
        CP,
        GUARDIAN,
        GIFT,
        PET_HATCH,
        PET_LEVEL_UP,
        SKILL_BREAKTHROUGH,
        OTHER
    }
}
