/*
 * Static entry point that forwards to SkillProgressContract.INSTANCE.authoritativeSnapshotOrNull.
 */
package com.jalvivo.uniya.network.basbean;

public final class SkillProgressContractKt {
    public static final <T extends SkillProgressSnapshot> T authoritativeSnapshotOrNull(T snapshot) {
        return SkillProgressContract.INSTANCE.authoritativeSnapshotOrNull(snapshot);
    }
}
