/*
 * HTTP callback that stores the message fee configuration in Compose state, or null when the
 * request fails or the configuration is unusable.
 */
package app.room.compose

import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.ImMessageFeeConfigBean

class MessageFeeCallback internal constructor(
    private val state: MutableState<ImMessageFeeConfigBean?>,
) : BaseHttpObserver<ImMessageFeeConfigBean>() {
    override fun showError(message: String) {
        // A failed request clears any earlier configuration.
        setFeeConfig(state, null)
    }

    override fun handleData(t: BaseResponse<ImMessageFeeConfigBean>) {
        val data = t.data
        setFeeConfig(
            state,
            data.takeIf {
                // The config is kept only if it is enabled and all three diamond prices are
                // positive. For example, a zero national call price stores null.
                it != null &&
                    it.enabled &&
                    it.worldDiamondPrice > 0 &&
                    it.countryDiamondPrice > 0 &&
                    it.nationalCallDiamondPrice > 0
            },
        )
    }
}
