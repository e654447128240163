/*
 * Rejects a scope whose environment is blank or whose userId is not positive.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle

data class PetLifecycleScope(
    val environment: String,
    val userId: Int,
) {
    init {
        require(environment.isNotBlank())
        require(userId > 0)
    }
}
