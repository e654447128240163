/*
 * A single shared function object that ignores its argument and returns null.
 */
package app.room.compose

object NullLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
