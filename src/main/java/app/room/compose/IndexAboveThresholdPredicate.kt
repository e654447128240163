/*
 * Suspend predicate that is true only when the index is strictly greater than the threshold.
 */
package app.room.compose

internal class IndexAboveThresholdPredicate(
    private val threshold: Int,
) {
    suspend operator fun invoke(index: Int): Boolean = index > threshold
}
