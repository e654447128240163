package com.jalvivo.uniya.network.base;

import java.util.Collections;
import java.util.List;

public class BaseRequestBody$SkillUpgradeLeaseBody {
    public int skillId;
    public int useDiamond;
    public int useCoin;
    public int useGreenCrystal;
    public int usePurpleCrystal;
    /**
     * This defaults to an immutable empty list, so replace it rather than adding to it.
     */
    public List<Integer> successBoostItemIds = Collections.emptyList();
    public String requestId;
    public int baseRevision;
    public int policyVersion;
}
