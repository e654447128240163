@file:JvmName("ComposeJ")

package bridge

/** Result.isFailure-impl for Java callers holding a boxed Result value. */
@JvmName("isFailure")
fun isFailure(o: Any?): Boolean = Result.success(o).isFailure
