package galnorio

// Returns null for every item.
object NullConsumer : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so one instance serves every item type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
