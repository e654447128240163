package com.jalvivo.uniya.network.base;

import java.util.Collections;
import java.util.List;

public class BaseRequestBody$SkillBreakthroughBody {
    public int skillId;
    public String breakthroughOfferId;
    public int useDiamond;
    public int useCoin;
    public int useGreenCrystal;
    public int usePurpleCrystal;
    /**
     * This defaults to an immutable empty list, so assign a new list instead of adding to it.
     */
    public List<Integer> successBoostItemIds = Collections.emptyList();
    public String idempotencyKey;
}
