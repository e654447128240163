/*
 * Throws IllegalStateException naming the given screen and never returns normally.
 */
package com.jalvivo.uniya.ui.room.compose

object UnknownScreenHandler : (Any?) -> Nothing {
  override fun invoke(screen: Any?): Nothing {
    throw IllegalStateException("Unknown screen $screen")
  }
}
