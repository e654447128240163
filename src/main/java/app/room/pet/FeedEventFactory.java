/*
 * Checks raw, possibly null pet fields and builds a RoomPet, returning null unless both the up id
 * and the owner user id are positive, and putting defaults or clamped values in place of the other
 * fields.
 */
package app.room.pet;

import kotlin.ranges.RangesKt;

/**
 * Factory for RoomPet.
 */
public final class FeedEventFactory {
    public static final FeedEventFactory INSTANCE = new FeedEventFactory();
    private FeedEventFactory() {}

    /**
     * Build a RoomPet, or null if upId or ownerUserId is missing or not positive.
     */
    public final RoomPet create(
            Long upId,
            Long ownerUserId,
            Long petId,
            String petName,
            Integer level,
            Integer shapeLevel,
            String shapeImg,
            String shapeImgAttr
    ) {
        // Zero or negative ids count as missing, so for example ownerUserId 0 makes the whole
        // result null.
        Long validOwnerId = (ownerUserId != null && ownerUserId.longValue() > 0) ? ownerUserId : null;
        Long validUpId = (upId != null && upId.longValue() > 0) ? upId : null;
        if (validOwnerId == null || validUpId == null) return null;

        long upIdValue = validUpId;
        long ownerUserIdValue = validOwnerId;
        // A null pet id becomes 0, and the long is narrowed to int with a plain cast.
        int safePetId = (int) (petId != null ? petId.longValue() : 0L);
        String safePetName = petName != null ? petName : "";
        // Level defaults to 1 and is raised to at least 1, so 0 or -3 becomes 1.
        int safeLv = RangesKt.coerceAtLeast(level != null ? level.intValue() : 1, 1);
        // Shape level defaults to 1 and is clamped into 1..4, so 7 becomes 4 and 0 becomes 1.
        int safeShape = RangesKt.coerceIn(shapeLevel != null ? shapeLevel.intValue() : 1, 1, 4);
        String safeShapeImg = shapeImg != null ? shapeImg : "";
        String safeShapeImgAttr = shapeImgAttr != null ? shapeImgAttr : "";

        // RoomPet takes the owner id first and then the up id, which is the reverse of this
        // method's parameter order.
        return new RoomPet(
                ownerUserIdValue,
                upIdValue,
                safePetId,
                safePetName,
                safeLv,
                safeShape,
                safeShapeImg,
                safeShapeImgAttr
        );
    }
}
