/*
 * Turns each EggCommand variant into one flat PetPendingCommand, tagged with an operation type and
 * the aggregate it targets. The internal createCommand entry forwards to a private when-expression
 * over the variants. Most egg and pet variants go through buildEggCommand or buildPetCommand to
 * fill the shared fields, and then copy() adds that variant's payload. CreateEgg and PlaceEgg
 * build the record directly, so they can set eggName or placeIndex. Callers pass in the operation
 * id and timestamp, so this code reads no clock and makes no ids.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle

/**
 * This is the only entry point outside this file; it just forwards its arguments to buildCommand.
 */
internal fun EggCommand.createCommand(
    scope: PetLifecycleScope,
    operationId: String,
    createdAtEpochMs: Long,
): PetPendingCommand = buildCommand(scope, operationId, createdAtEpochMs)

/**
 * Each branch picks the aggregate that the command is keyed by. CreateEgg uses scope.userId under
 * USER with a null expectedVersion. Egg operations use eggId under EGG, and pet operations use
 * upId under PET. Variant fields go into shared nullable slots: intValue holds the delta for
 * AdjustTemperature but isFollow for UpdateFollow, so intValue only has meaning together with
 * operationType. Feed and Wake both set backpackId, counterCate and dataId, but only Feed sets
 * useNum.
 */
private fun EggCommand.buildCommand(
    scope: PetLifecycleScope,
    operationId: String,
    createdAtEpochMs: Long,
): PetPendingCommand = when (this) {
    is EggCommand.CreateEgg -> PetPendingCommand(
        scope = scope,
        operationType = PetOperationType.CREATE_EGG,
        aggregateType = PetAggregateType.USER,
        aggregateId = scope.userId,
        operationId = operationId,
        expectedVersion = null,
        createdAtEpochMs = createdAtEpochMs,
        eggName = eggName,
    )

    is EggCommand.PlaceEgg -> PetPendingCommand(
        scope = scope,
        operationType = PetOperationType.PLACE_EGG,
        aggregateType = PetAggregateType.EGG,
        aggregateId = eggId,
        operationId = operationId,
        expectedVersion = expectedVersion,
        createdAtEpochMs = createdAtEpochMs,
        placeIndex = placeIndex,
    )

    is EggCommand.RemoveEgg -> buildEggCommand(
        operationType = PetOperationType.REMOVE_EGG,
        scope = scope,
        aggregateId = eggId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    )

    is EggCommand.StartHatch -> buildEggCommand(
        operationType = PetOperationType.START_HATCH,
        scope = scope,
        aggregateId = eggId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    )

    is EggCommand.AdjustTemperature -> buildEggCommand(
        operationType = PetOperationType.ADJUST_TEMPERATURE,
        scope = scope,
        aggregateId = eggId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    ).copy(intValue = delta)

    is EggCommand.SettleHatchResult -> buildEggCommand(
        operationType = PetOperationType.SETTLE_HATCH_RESULT,
        scope = scope,
        aggregateId = eggId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    )

    is EggCommand.ActivateHatchedPet -> buildEggCommand(
        operationType = PetOperationType.ACTIVATE_HATCHED_PET,
        scope = scope,
        aggregateId = eggId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    )

    is EggCommand.AcknowledgeHatchFailure -> buildEggCommand(
        operationType = PetOperationType.ACK_HATCH_FAILURE,
        scope = scope,
        aggregateId = eggId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    )

    is EggCommand.Feed -> buildPetCommand(
        operationType = PetOperationType.FEED,
        scope = scope,
        aggregateId = upId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    ).copy(
        backpackId = backpackId,
        counterCate = counterCate,
        dataId = dataId,
        useNum = useNum,
    )

    is EggCommand.StarUp -> buildPetCommand(
        operationType = PetOperationType.STAR_UP,
        scope = scope,
        aggregateId = upId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    ).copy(paymentType = paymentType)

    is EggCommand.Wake -> buildPetCommand(
        operationType = PetOperationType.WAKE,
        scope = scope,
        aggregateId = upId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    ).copy(
        backpackId = backpackId,
        counterCate = counterCate,
        dataId = dataId,
    )

    is EggCommand.Decompose -> buildPetCommand(
        operationType = PetOperationType.DECOMPOSE,
        scope = scope,
        aggregateId = upId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    )

    is EggCommand.Rename -> buildPetCommand(
        operationType = PetOperationType.RENAME,
        scope = scope,
        aggregateId = upId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    ).copy(petName = petName)

    is EggCommand.UpdateFollow -> buildPetCommand(
        operationType = PetOperationType.UPDATE_FOLLOW,
        scope = scope,
        aggregateId = upId,
        expectedVersion = expectedVersion,
        operationId = operationId,
        createdAtEpochMs = createdAtEpochMs,
    ).copy(intValue = isFollow)
}

/**
 * Fills only the fields that every egg-keyed command shares, with aggregateType fixed to EGG. The
 * payload fields are left at null until a branch copies them in. The expectedVersion parameter is
 * a non-null Long here, so every command built this way carries a version, unlike CreateEgg.
 */
private fun buildEggCommand(
    operationType: PetOperationType,
    scope: PetLifecycleScope,
    aggregateId: Int,
    expectedVersion: Long,
    operationId: String,
    createdAtEpochMs: Long,
): PetPendingCommand = PetPendingCommand(
    scope = scope,
    operationType = operationType,
    aggregateType = PetAggregateType.EGG,
    aggregateId = aggregateId,
    operationId = operationId,
    expectedVersion = expectedVersion,
    createdAtEpochMs = createdAtEpochMs,
)

/**
 * Matches buildEggCommand except that aggregateType is fixed to PET. Which helper a branch calls
 * decides the aggregate type. A branch routed to the wrong helper would therefore produce the
 * wrong aggregateKey while keeping the same aggregateId.
 */
private fun buildPetCommand(
    operationType: PetOperationType,
    scope: PetLifecycleScope,
    aggregateId: Int,
    expectedVersion: Long,
    operationId: String,
    createdAtEpochMs: Long,
): PetPendingCommand = PetPendingCommand(
    scope = scope,
    operationType = operationType,
    aggregateType = PetAggregateType.PET,
    aggregateId = aggregateId,
    operationId = operationId,
    expectedVersion = expectedVersion,
    createdAtEpochMs = createdAtEpochMs,
)
