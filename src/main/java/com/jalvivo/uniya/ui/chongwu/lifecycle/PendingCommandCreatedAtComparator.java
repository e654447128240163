/*
 * Orders PetPendingCommand objects by creation time, oldest first; arguments of any other type
 * fail with ClassCastException.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Comparator;

public final class PendingCommandCreatedAtComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((PetPendingCommand) first).getCreatedAtEpochMs(), ((PetPendingCommand) second).getCreatedAtEpochMs());
    }
}
