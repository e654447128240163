/*
 * Orders TimMemberItem by last online time, most recent first, because it compares the second
 * argument's value against the first's.
 */
package family;

import app.family2.TimMemberItem;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        TimMemberItem memberA = (TimMemberItem) first;
        TimMemberItem memberB = (TimMemberItem) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(memberB.getLastOnlineAt(), memberA.getLastOnlineAt());
    }
}
