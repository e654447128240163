@file:JvmName("ComposeJ")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

// Java-callable forms of library members whose compiled names Java cannot call (mangled or $default).

/** kotlin.Result.isFailure-impl: true when [result] (a Result's boxed value) holds a failure. */
fun isFailure(result: Any?): Boolean = result is Result.Failure
