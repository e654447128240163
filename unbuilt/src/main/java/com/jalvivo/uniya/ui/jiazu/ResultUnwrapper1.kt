/*
 * Passes its argument to Results.unwrap and returns whatever that call returns.
 */
package com.jalvivo.uniya.ui.jiazu

import results.Results

internal object ResultUnwrapper1 : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = Results.unwrap(p1)
}
