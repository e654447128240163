/*
 * Formats and checks family ranking positions, where only ranks 1 to 100 are shown as numbers.
 * Also tells whether a ranking entry is absent from the entries already loaded.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.FamilyRangBean;

import java.util.List;

public final class FamilyRank {
    public static final FamilyRank INSTANCE = new FamilyRank();

    private FamilyRank() {
    }

    public final String formatRank(Integer rank) {
        if (rank == null || rank.intValue() <= 0) {
            return "-";
        }
        if (rank.intValue() > 100) {
            return "100+";
        }
        return rank.toString();
    }

    /**
     * True exactly for the ranks that formatRank does not print as a number.
     */
    public final boolean isInvalidRank(Integer rank) {
        return rank == null || rank.intValue() <= 0 || rank.intValue() > 100;
    }

    public final boolean isMissingFrom(FamilyRangBean.FamilyRangMemberItem item, List<FamilyRangBean.FamilyRangMemberItem> loaded) {
        if (item == null) {
            return false;
        }
        // A positive user id identifies the item, which counts as missing only if no loaded entry
        // has the same user id.
        if (item.getUserId() > 0) {
            for (FamilyRangBean.FamilyRangMemberItem member : loaded) {
                if (member.getUserId() == item.getUserId()) {
                    return false;
                }
            }
            return true;
        }
        // Without a user id, the rank index stands in; a null or non-positive rank always counts
        // as missing.
        Integer r = item.getRankIndex();
        if (r == null || r.intValue() <= 0) {
            return true;
        }
        for (FamilyRangBean.FamilyRangMemberItem member : loaded) {
            if (Intrinsics.areEqual(member.getRankIndex(), r)) {
                return false;
            }
        }
        return true;
    }
}
