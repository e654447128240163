/*
 * Orders honorary config items ascending by their sort value through Kotlin's compareValues;
 * MedalViewModel uses it to sort the honorary catalog.
 */
package app.medal3;

import com.jalvivo.uniya.network.basbean.HonoraryConfigItem;

import java.util.Comparator;

public final class HonoraryConfigSortComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HonoraryConfigItem) first).getSort(), ((HonoraryConfigItem) second).getSort());
    }
}
