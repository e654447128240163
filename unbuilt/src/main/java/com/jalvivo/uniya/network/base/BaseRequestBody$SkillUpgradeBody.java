package com.jalvivo.uniya.network.base;

/**
 * Each use field is an int that defaults to 0 when unset.
 */
public class BaseRequestBody$SkillUpgradeBody {
    public int skillId;
    public int useDiamond;
    public int useCoin;
    public int useGreenCrystal;
    public int usePurpleCrystal;
    public String idempotencyKey;
}
