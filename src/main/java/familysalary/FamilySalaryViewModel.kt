package familysalary

import androidx.lifecycle.ViewModel
import app.family2.FamilySalaryUiState
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.FamilySalaryBean
import family.FamilyFormatter
import family.SalaryClaimState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The family salary sheet: loads familySalary for the family shown and claims last week's salary
 * (familySalaryClaim) when its card offers the claim, then loads again.
 */
class FamilySalaryViewModel : ViewModel() {
    private val state = MutableStateFlow(FamilySalaryUiState(false, null, null, false, false))
    val uiState: StateFlow<FamilySalaryUiState> = state.asStateFlow()
    private var familyNumber = ""

    fun load(familyNumber: String) {
        this.familyNumber = familyNumber
        refresh()
    }

    /** The salary already shown stays while a reload runs or after it fails. */
    fun refresh() {
        if (familyNumber.isBlank()) return
        val body = BaseRequestBody.FamilySalaryBody()
        body.familyNumber = familyNumber
        update(isLoading = true, errorMessage = null, loadFailed = false)
        ApiProvider.subscribeOnce(ApiProvider.api.familySalary(body), object : BaseHttpObserver<FamilySalaryBean>() {
            override fun handleData(response: BaseResponse<FamilySalaryBean>) {
                update(isLoading = false, salary = response.data, loadFailed = false)
            }

            override fun showError(errorMsg: String?) {
                update(isLoading = false, errorMessage = errorMsg, loadFailed = true)
            }
        })
    }

    /**
     * A refused claim passes the server's message to onMessage; a failure without an answer calls
     * onNetworkError. Nothing is sent while a claim runs or when last week offers none.
     */
    fun submit(onNetworkError: () -> Unit, onMessage: (String?) -> Unit) {
        val current = state.value
        val lastWeek = current.salary?.lastWeek
        if (current.isClaiming || FamilyFormatter.INSTANCE.salaryStateOf(lastWeek) != SalaryClaimState.CLAIM) return
        val body = BaseRequestBody.FamilySalaryClaimBody()
        body.settlementId = lastWeek!!.settlementId
        update(isClaiming = true)
        ApiProvider.subscribeOnce(ApiProvider.api.familySalaryClaim(body), object : BaseHttpObserver<String>() {
            override fun handleData(response: BaseResponse<String>) {
                update(isClaiming = false)
                refresh()
            }

            override fun showError(errorMsg: String?) {
                update(isClaiming = false)
            }

            override fun onResponseError(message: String?, t: BaseResponse<String>?) {
                onMessage(message)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onNetworkError()
            }
        })
    }

    private fun update(
        isLoading: Boolean = state.value.isLoading,
        salary: FamilySalaryBean? = state.value.salary,
        errorMessage: String? = state.value.errorMessage,
        loadFailed: Boolean = state.value.loadFailed,
        isClaiming: Boolean = state.value.isClaiming,
    ) {
        state.value = FamilySalaryUiState(isLoading, salary, errorMessage, loadFailed, isClaiming)
    }
}
