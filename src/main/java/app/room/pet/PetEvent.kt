package app.room.pet

/** A PET_PATTED room event: [patterUserId] patted the pet [upId] of [ownerUserId]. */
data class PetEvent(
    val ownerUserId: Long,
    val upId: Long,
    val patterUserId: Long,
)
