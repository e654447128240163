/*
 * Always throws IllegalStateException, with a message that includes the value passed in.
 */
package com.jalvivo.uniya.ui.jiazu

internal object UnknownScreenHandler : (Any?) -> Nothing {
  override fun invoke(p1: Any?): Nothing {
    throw IllegalStateException("Unknown screen $p1")
  }
}
