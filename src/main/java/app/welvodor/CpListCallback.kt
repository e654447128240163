package app.welvodor

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.UserPrefs

class CpListCallback(
    private val selectedState: MutableState<List<String>>,
    private val context: Context
) : BaseHttpObserver<Any>() {
    override fun handleData(t: BaseResponse<Any>) {
        // Null data writes an empty list, clearing any tags shown before.
        val data = t.getData() as List<String>?
        selectedState.value = data ?: emptyList()
    }

    // Falls back to the cached country code when the request fails.
    override fun showError(errorMessage: String?) {
        val country = UserPrefs.getCachedCountryCode(context)
        // A blank cached code is dropped, which leaves an empty tag list.
        val tags = listOfNotNull(country.takeUnless { it.isBlank() })
        selectedState.value = tags
    }
}
