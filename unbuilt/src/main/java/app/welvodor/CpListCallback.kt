package app.welvodor

import kotlin.text.StringsKt
import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.UserPrefs

class CpListCallback(
    private val selectedState: MutableState<List<String>>,
    private val context: Context
) : BaseHttpObserver() {
    override fun handleData(t: BaseResponse<Any>) {
        // Null data writes an empty list, clearing any tags shown before.
        val data = t.getData() as List<String>?
        writeTags(selectedState, data ?: emptyList())
    }

    // Falls back to the cached country code when the request fails.
    override fun showError(errorMessage: String?) {
        val country = UserPrefs.getCachedCountryCode(context)
        // The cached code is dropped when r_2.f0 returns true, which leaves an empty tag list.
        val tags = listOfNotNull(country.takeUnless { StringsKt.f0(it) })
        writeTags(selectedState, tags)
    }
}
