/*
 * Recognizes voice-room groups, and builds a FamilyRoomIdentity only when all three ids pass
 * validation. It reuses FamilyIdFormatter for the public number and GroupIdResolver for the
 * provider id.
 */
package family;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class GroupVoiceResolver {
    public static final GroupVoiceResolver INSTANCE = new GroupVoiceResolver();

    private static final Regex gvoiceIdPattern = new Regex("^gvoice_[1-9][0-9]*$");
    public static final int idLength;

    static {
        idLength = 8;
    }

    private GroupVoiceResolver() {
    }

    public final boolean isVoiceRoom(int groupType, boolean voiceRoomFlag, String groupId) {
        if (groupType == 1 || voiceRoomFlag) {
            return true;
        }
        String value = groupId != null ? StringsKt.trim(groupId).toString() : null;
        // The prefix check runs on the trimmed id and is case-sensitive, so " gvoice_x" counts but
        // "GVOICE_x" does not.
        return value != null && StringsKt.startsWith(value, "gvoice_", false);
    }

    /**
     * Returns null at the first failing step. The key must be gvoice_ plus a number without a
     * leading zero (gvoice_12 passes, gvoice_012 does not). The public number must be six digits.
     * The provider id must be non-empty and different from the public number.
     */
    public final FamilyRoomIdentity buildIdentity(String internalRoomKey, String publicFamilyNumber, String providerGroupId) {
        String internal = internalRoomKey != null ? StringsKt.trim(internalRoomKey).toString() : null;
        String internalValid = (internal != null && gvoiceIdPattern.matches(internal)) ? internal : null;
        if (internalValid == null) {
            return null;
        }
        String publicNumber = FamilyIdFormatter.INSTANCE.normalizeId(publicFamilyNumber);
        if (publicNumber == null) {
            return null;
        }
        String providerGroup = GroupIdResolver.INSTANCE.trimIfDistinct(providerGroupId, publicNumber);
        if (providerGroup == null) {
            return null;
        }
        return new FamilyRoomIdentity(internalValid, publicNumber, providerGroup);
    }
}
