package app.activitymsg

import Ba.l_2

object NullConsumer : l_2 {
    /**
     * Ignores every value and always returns null, so it works as a no-op callback.
     */
    override fun invoke(value: Any?): Void? {
        return null
    }
}
