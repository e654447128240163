package status

/** The World tab's land state that outlives its screen: whether the current round is ripe. */
object WorldStatus {
    @Volatile
    var isLandRipe: Boolean = false
        private set

    fun setLandRipe(ripe: Boolean) {
        isLandRipe = ripe
    }
}
