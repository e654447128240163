package com.jalvivo.uniya.network.util

/**
 * App-store review mode hides store-sensitive entries (the ID shop). It is set only by an app-store
 * review build, which this is not, so it stays off.
 */
object ReviewMode {
    fun isEnabled(): Boolean = false
}
