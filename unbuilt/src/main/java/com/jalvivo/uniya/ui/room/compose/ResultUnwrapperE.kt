/*
 * A function object that returns whatever Results.unwrap gives for its argument.
 */
package com.jalvivo.uniya.ui.room.compose

import results.Results

object ResultUnwrapperE : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = Results.unwrap(it)
}
