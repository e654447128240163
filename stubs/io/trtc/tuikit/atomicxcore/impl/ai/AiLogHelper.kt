// Stand-in for AtomicXCore's AiLogHelper, which is not served: logs a store response line.
package io.trtc.tuikit.atomicxcore.impl.ai

import io.trtc.tuikit.atomicxcore.impl.common.Logger

object AiLogHelper {
    @JvmStatic
    fun log(logger: Logger, text: String, key: String, level: Int, message: String) {
        logger.log(level, if (text == message) text else "$text $key=$message")
    }
}
