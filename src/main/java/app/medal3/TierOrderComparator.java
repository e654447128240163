/*
 * Orders MedalItem values by ascending tierOrder through compareValues, which ranks null first;
 * any other argument type fails the cast.
 */
package app.medal3;

import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TierOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MedalItem) first).getTierOrder(), ((MedalItem) second).getTierOrder());
    }
}
