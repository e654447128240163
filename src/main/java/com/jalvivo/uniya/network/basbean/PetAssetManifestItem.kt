/*
 * Mutable record linking a pet state and shape level to an asset's URL, version, size and hash.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every field has a default, and assetSize is the only numeric field that may be null.
 */
data class PetAssetManifestItem(
    var petId: Int = 0,
    var petState: String? = null,
    var stateCode: Int = 0,
    var shapeLevel: Int = 0,
    var assetUrl: String? = null,
    var assetVersion: String? = null,
    var assetSize: Long? = null,
    var sha256: String? = null
)
