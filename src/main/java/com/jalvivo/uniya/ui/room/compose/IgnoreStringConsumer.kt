/*
 * A string callback that discards its argument and always returns null.
 */
package com.jalvivo.uniya.ui.room.compose

internal object IgnoreStringConsumer : (String) -> Nothing? {
  override fun invoke(ignored: String): Nothing? = null
}
