/*
 * Function object that ignores its argument and always returns null.
 */
package app.room.dialog

object NoOpFunctionB : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
