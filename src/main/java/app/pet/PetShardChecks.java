/*
 * Two pet-shard predicates: an exact match on one server message key, and a cap of 500 shards
 * where a null count also counts as at the limit.
 */
package app.pet;

/**
 * 宠物碎片校验工具
 */
public final class PetShardChecks {
    public static final PetShardChecks INSTANCE = new PetShardChecks();

    private PetShardChecks() {}

    public boolean isShardShortage(String message) {
        return "pet.egg.shard.not.enough".equals(message);
    }

    public boolean isAtLimit(Integer currentShards) {
        return currentShards == null || currentShards >= 500;
    }
}
