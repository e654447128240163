/*
 * Defines the stored shape of one queued pet operation as a flat record. Its SerializedName keys
 * fix the Gson field names, and aggregateKey groups commands by their target.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle

import com.google.gson.annotations.SerializedName

/**
 * Each optional field defaults to null and is set only for the operation types that use it.
 */
data class PetPendingCommand(
    @SerializedName("scope") val scope: PetLifecycleScope,
    @SerializedName("operationType") val operationType: PetOperationType,
    @SerializedName("aggregateType") val aggregateType: PetAggregateType,
    @SerializedName("aggregateId") val aggregateId: Int,
    @SerializedName("operationId") val operationId: String,
    @SerializedName("expectedVersion") val expectedVersion: Long?,
    @SerializedName("createdAtEpochMs") val createdAtEpochMs: Long,
    @SerializedName("eggName") val eggName: String? = null,
    @SerializedName("placeIndex") val placeIndex: Int? = null,
    @SerializedName("intValue") val intValue: Int? = null,
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("petName") val petName: String? = null,
    @SerializedName("backpackId") val backpackId: Int? = null,
    @SerializedName("counterCate") val counterCate: Int? = null,
    @SerializedName("dataId") val dataId: Int? = null,
    @SerializedName("useNum") val useNum: Int? = null,
) {
    /**
     * For example, EGG with aggregateId 42 gives "EGG:42", which keeps it apart from PET:42.
     */
    fun aggregateKey(): String = "${aggregateType.name}:$aggregateId"
}
