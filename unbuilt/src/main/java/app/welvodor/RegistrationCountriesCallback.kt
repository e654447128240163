package app.welvodor

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

/** Fills the find-CP sheet's country list with the registration country codes; a failure leaves it as it was. */
class RegistrationCountriesCallback(
    private val tags: MutableState<List<String>>,
    private val context: Context
) : BaseHttpObserver<List<String>>() {
    override fun showError(errorMsg: String?) {}

    override fun handleData(response: BaseResponse<List<String>>) {
        tags.value = response.data ?: emptyList()
    }
}
