/*
 * Wraps one pending command with a schema version and its scope for Gson storage.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle

import com.google.gson.annotations.SerializedName

internal data class PetPendingCommandEnvelope(
    @SerializedName("schemaVersion") val schemaVersion: Int,
    @SerializedName("scope") val scope: PetLifecycleScope,
    @SerializedName("command") val command: PetPendingCommand,
)
