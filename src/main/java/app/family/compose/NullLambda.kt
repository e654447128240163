/*
 * A shared lambda that ignores its argument and always returns null.
 */
package app.family.compose

val nullLambda: (Any?) -> Any? = { null }
