package app.activitymsg

import Ba.l_2
import com.jalvivo.uniya.network.basbean.ChatInfoBean

internal object ChatInfoConsumer : l_2 {
    fun consume(it: ChatInfoBean): Void? {
        return null
    }
    /**
     * Any value other than a ChatInfoBean throws, null included; otherwise it always returns null.
     */
    override fun invoke(value: Any?): Any? {
        return consume(value as ChatInfoBean)
    }
}
