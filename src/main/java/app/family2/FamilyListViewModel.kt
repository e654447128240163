/*
 * Holds the state for a family list screen and a create-family form, exposed as two StateFlows
 * plus one Compose snapshot list of family items. Loads go out through ApiProvider, and private
 * callback classes write their results back into the flows and the list; they reach the private
 * members through the viewModel reference they are given. Listing, search and own-family loads
 * share the paging cursor and the loadSeq generation counter, so that late answers can be thrown
 * away. An avatar upload needs temporary STS credentials first: cached ones are reused, otherwise
 * they are fetched and then passed to CosUploader. The create step reads the uploaded URL from the
 * form state.
 */
package app.family2

import text.ResourceText
import android.app.Activity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.resources.ResourceIds2
import app.upload.CosUploader
import app.upload.UploadCallback
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyAllBody
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyEditBody
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyOwnBody
import com.jalvivo.uniya.network.base.BaseRequestBody.FamilySearchBody
import com.jalvivo.uniya.network.base.BaseRequestBody.TempStsBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.FamilyAllBean
import com.jalvivo.uniya.network.basbean.FamilyDetailBean
import com.jalvivo.uniya.network.basbean.TempStsBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.ContextHolder
import com.jalvivo.uniya.network.util.UserPrefs
import family.CodePointTruncator
import family.FailureAction
import family.FamilyFailure
import family.FamilyFailureReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Family list screen state (list, search, own family) plus the
 * create-family form with its avatar upload.
 */
class FamilyListViewModel : ViewModel() {

    /**
     * Backing list for familyList. Only the list and search callbacks change it: a reset answer
     * clears it, and every answer appends its page.
     */
    private val scope = mutableStateListOf<FamilyAllBean.FamilyItemBean>()
    val familyList: SnapshotStateList<FamilyAllBean.FamilyItemBean> get() = scope

    /**
     * List screen flags: refreshing, loading more, last page, search keyword, in-family and the
     * error text. Every change goes through a compareAndSet copy.
     */
    private val listStateMutable = MutableStateFlow(FamilyListUiState())
    val listState: StateFlow<FamilyListUiState> = listStateMutable.asStateFlow()

    /**
     * Create-form state: name, intro, avatar paths, upload progress, cached STS credentials and
     * the create result flags.
     */
    private val formStateMutable = MutableStateFlow(CreateFamilyUiState())
    val formState: StateFlow<CreateFamilyUiState> = formStateMutable.asStateFlow()

    /**
     * Paging token taken from each list or search answer and sent with the next request. A refresh
     * sets it back to 0, and an answer carrying 0 marks the last page.
     */
    private var cursor = 0
    /**
     * Load generation. Each refresh increments it, and list and search callbacks drop any answer
     * whose captured value no longer matches.
     */
    private var loadSeq = 0
    /**
     * Chooses the recommend endpoint instead of the full-list endpoint. Only loadFamilyList reads
     * it.
     */
    var isRecommend = false

    /**
     * Requests one page of 20 from the current cursor with isRelieve set to 0, choosing the
     * endpoint by isRecommend.
     */
    private fun loadFamilyList(reset: Boolean) {
        val bodyTxt = if (isRecommend) "family-recommend" else "家族列表"
        val body = FamilyAllBody()
        body.cursor = cursor
        body.isRelieve = 0
        body.pageSize = 20
        DebugLog.logNetUrl(
            TAG,
            bodyTxt,
            if (isRecommend) "uniya/family/family-recommend" else "uniya/family/family-all",
        )
        DebugLog.logNetParams(TAG, bodyTxt, body)
        // The callback captures loadSeq at send time, so a refresh made after this call makes its
        // answer stale.
        ApiProvider.subscribeOnce(
            if (isRecommend) ApiProvider.api.familyRecommend(body) else ApiProvider.api.familyAll(body),
            FamilyAllCallback(bodyTxt, reset, loadSeq, this),
        )
    }

    /**
     * Same paging scheme as the plain list, but filtered by the keyword. The answer is handled by
     * FamilySearchCallback with the same stale check.
     */
    private fun searchFamilies(reset: Boolean, keys: String) {
        val txt = "家族搜索"
        val body = FamilySearchBody()
        body.keys = keys
        body.cursor = cursor
        body.pageSize = 20
        ApiProvider.subscribeOnce(
            ApiProvider.api.familySearch(body),
            FamilySearchCallback(txt, reset, loadSeq, this),
        )
    }

    /**
     * Fetches the caller's own family. FamilyDetailCallback turns the answer into the inFamily
     * flag.
     */
    private fun loadOwnFamily() {
        val txt = "我的家族归属"
        ApiProvider.subscribeOnce(
            ApiProvider.api.familyOwn(FamilyOwnBody()),
            FamilyDetailCallback(txt, this),
        )
    }

    // --- Upload helpers: STS -> CosUploader, progress into form state ---

    private fun uploadAvatarFile(
        activity: Activity,
        localPath: String,
        bean: TempStsBean,
        onComplete: (String?) -> Unit,
    ) {
        // Retry loop: compareAndSet fails if another update replaced the value in between, so the
        // copy is rebuilt from the fresh value and no concurrent field change is lost. Every state
        // write in this class uses this pattern.
        var snapshot = formStateMutable.value
        while (!formStateMutable.compareAndSet(snapshot,
                snapshot.copy(isUploading = true, uploadProgress = 0))) {
            snapshot = formStateMutable.value
        }
        // Starts the upload with the credential fields of the bean, and passes a prefix made of
        // share, the user id and today's date as yyyyMMdd.
        CosUploader.INSTANCE.upload(
            activity,
            localPath,
            bean.uploadPrefixOr(
                ("share/" + UserPrefs.getId(ContextHolder.instance.context) + "/" +
                        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())),
            ),
            bean.tmpSecretId ?: "",
            bean.tmpSecretKey ?: "",
            bean.tmpSessionToken ?: "",
            bean.expiredTime,
            bean.region,
            bean.startTime,
            object : UploadCallback {
                // The URL is stored in uploadedAvatarUrl before onComplete runs, so a createFamily
                // started from the callback already sees it.
                override fun onSuccess(url: String, localPath: String) {
                    DebugLog.logNetScc(TAG, "上传头像成功", url)
                    var snap = formStateMutable.value
                    while (!formStateMutable.compareAndSet(snap,
                            snap.copy(
                                isUploading = false,
                                uploadProgress = 100,
                                uploadedAvatarUrl = url,
                            ))) {
                        snap = formStateMutable.value
                    }
                    onComplete.invoke(url)
                }

                // Only isUploading is cleared. The cached tempStsBean and the last progress value
                // stay in the form.
                override fun onFailure() {
                    DebugLog.logNetError(TAG, "上传头像失败", "")
                    var snap = formStateMutable.value
                    while (!formStateMutable.compareAndSet(snap,
                            snap.copy(isUploading = false))) {
                        snap = formStateMutable.value
                    }
                    onComplete.invoke(null)
                }

                // Progress is copied into the form as reported; isUploading is left unchanged.
                override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
                    var snap = formStateMutable.value
                    while (!formStateMutable.compareAndSet(snap,
                            snap.copy(uploadProgress = progress))) {
                        snap = formStateMutable.value
                    }
                }
            },
        )
    }

    /**
     * Credential request used by both prefetchTempSts and uploadAvatar: purpose family, type
     * image, directory share.
     */
    private fun buildTempStsBody(): TempStsBody {
        val stsBody = TempStsBody()
        stsBody.uploadPurpose = "family"
        stsBody.fileType = "image"
        stsBody.requestedDir = "share"
        return stsBody
    }

    /**
     * A refresh resets the cursor to 0 and always goes ahead; an answer to any earlier load is then
     * dropped, so a list page that comes after a search cannot replace its results. Load-more is
     * dropped while a refresh or another load-more is in flight, so the same page is not appended
     * twice.
     */
    fun loadFamilies(refresh: Boolean) {
        // A refresh always proceeds. The cursor goes back to 0, and bumping loadSeq makes every
        // earlier list or search answer stale.
        if (refresh) {
            cursor = 0
            loadSeq++
            var snap = listStateMutable.value
            while (!listStateMutable.compareAndSet(snap,
                    snap.copy(isRefreshing = true))) {
                snap = listStateMutable.value
            }
        } else {
            // Load-more is dropped while any load is running. It does not change loadSeq, so its
            // answer stays valid unless a refresh follows.
            if (listStateMutable.value.isRefreshing || listStateMutable.value.isLoadingMore) {
                return
            }
            var snap = listStateMutable.value
            while (!listStateMutable.compareAndSet(snap,
                    snap.copy(isLoadingMore = true))) {
                snap = listStateMutable.value
            }
        }
        // Own-family membership is reloaded only on refresh, never on load-more.
        if (refresh) {
            loadOwnFamily()
        }
        // A non-empty keyword switches the list to search results
        val keyword = listStateMutable.value.searchKeyword.trim()
        // For example, a keyword of two spaces trims to empty, so the plain list is loaded instead
        // of a search.
        if (keyword.isNotEmpty()) {
            searchFamilies(refresh, keyword)
            return
        }
        loadFamilyList(refresh)
    }

    /**
     * Also drops the cached STS credentials, so the next upload or prefetch fetches new ones.
     */
    fun resetCreateForm() {
        formStateMutable.value = CreateFamilyUiState()
    }

    /**
     * Reports null at once when no local image is set. Otherwise it uploads with cached
     * credentials or fetches new ones first; onComplete gets the URL or null.
     */
    fun uploadAvatar(activity: Activity, onComplete: (String?) -> Unit) {
        val localPath = formStateMutable.value.avatarLocalPath
        if (localPath.isEmpty()) {
            onComplete.invoke(null)
            return
        }
        val bean = formStateMutable.value.tempStsBean
        // Cached credentials are reused unless isNearlyExpired reports them close to expiry.
        if (bean != null && !bean.isNearlyExpired()) {
            uploadAvatarFile(activity, localPath, bean, onComplete)
            return
        }
        // No usable credentials: UploadTempStsCallback stores the new ones and then starts the
        // upload.
        ApiProvider.subscribeOnce(
            ApiProvider.api.getTempSts(buildTempStsBody()),
            UploadTempStsCallback(onComplete, this, activity, localPath),
        )
    }

    /**
     * Checks run in order: name, intro, upload in progress. Each one reports its error code and
     * stops before isCreating is set, and isBlank means a whitespace-only name fails too.
     */
    fun createFamily(onSuccess: (String) -> Unit, onError: (ErrorCode, String?) -> Unit) {
        val form = formStateMutable.value
        if (form.familyName.isBlank()) {
            onError.invoke(ErrorCode.EMPTY_NAME, null)
            return
        }
        if (form.zalriTec.isBlank()) {
            onError.invoke(ErrorCode.EMPTY_INTRO, null)
            return
        }
        // Creating during an upload is refused, because uploadedAvatarUrl would not be final yet.
        if (form.isUploading) {
            onError.invoke(ErrorCode.API_ERROR,
                ResourceText.getString(ResourceIds2.family_toast_avatar_uploading))
            return
        }
        // The URL is whatever the last successful upload stored. The name and intro are sent
        // trimmed.
        val headPortrait = form.uploadedAvatarUrl
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(isCreating = true))) {
            snap = formStateMutable.value
        }
        val body = FamilyEditBody()
        body.familyName = form.familyName.trim()
        body.headPortrait = headPortrait
        body.introduce = form.zalriTec.trim()
        // Server failures reach CreateFamilyCallback.onFailure, which turns them into an
        // ErrorCode.
        ApiProvider.subscribeWithFailure(
            ApiProvider.api.familyEdit(body),
            CreateFamilyCallback("创建家族", this, onSuccess, onError),
        )
    }

    /**
     * Fetches credentials ahead of time only when none are cached. An error is only logged, and
     * nothing is stored.
     */
    fun prefetchTempSts() {
        if (formStateMutable.value.tempStsBean != null) {
            return
        }
        ApiProvider.subscribeOnce(
            ApiProvider.api.getTempSts(buildTempStsBody()),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) {
                    DebugLog.logNetError(TAG, "获取临时授权", msg)
                }

                // Null data is stored as null, so a later prefetch or upload asks again.
                override fun handleData(response: BaseResponse<Any>) {
                    DebugLog.logNetScc(TAG, "获取临时授权", "success")
                    var snap = formStateMutable.value
                    while (!formStateMutable.compareAndSet(snap,
                            snap.copy(tempStsBean = response.data as TempStsBean?))) {
                        snap = formStateMutable.value
                    }
                }
            },
        )
    }

    /**
     * Only avatarLocalPath is cleared; avatarUrl and uploadedAvatarUrl keep their values.
     */
    fun clearAvatar() {
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(avatarLocalPath = ""))) {
            snap = formStateMutable.value
        }
    }

    /**
     * An empty path is ignored. Otherwise the path goes into both avatarLocalPath and avatarUrl.
     */
    fun setAvatarPath(path: String) {
        if (path.isEmpty()) {
            return
        }
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(avatarLocalPath = path, avatarUrl = path))) {
            snap = formStateMutable.value
        }
    }

    /**
     * The intro passes through truncateToCodePoints with a limit of 100 before it is stored.
     */
    fun updateIntro(intro: String) {
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(zalriTec = CodePointTruncator.INSTANCE.truncateToCodePoints(intro, 100)))) {
            snap = formStateMutable.value
        }
    }

    /**
     * Same as updateIntro, with a limit of 18 for the name.
     */
    fun updateName(name: String) {
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(familyName = CodePointTruncator.INSTANCE.truncateToCodePoints(name, 18)))) {
            snap = formStateMutable.value
        }
    }

    /** Clears the open-gallery flag once the picker has been launched. */
    fun consumeOpenGallery() {
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(shouldOpenGallery = false))) {
            snap = formStateMutable.value
        }
    }

    fun dismissDialog() {
        var snap = formStateMutable.value
        while (!formStateMutable.compareAndSet(snap,
                snap.copy(showPermissionDialog = false))) {
            snap = formStateMutable.value
        }
    }

    fun clearListError() {
        var snap = listStateMutable.value
        while (!listStateMutable.compareAndSet(snap,
                snap.copy(listErrorMessage = ""))) {
            snap = listStateMutable.value
        }
    }

    /**
     * Stores the keyword but does not load by itself. Only the change from a non-blank to a blank
     * keyword triggers a refresh.
     */
    fun onSearchKeywordChanged(keyword: String) {
        // Read before the update, so the blank-transition check compares old and new values.
        val wasBlank = listStateMutable.value.searchKeyword.isBlank()
        var snap = listStateMutable.value
        while (!listStateMutable.compareAndSet(snap,
                snap.copy(searchKeyword = keyword))) {
            snap = listStateMutable.value
        }
        // Clearing a previous search reloads the plain list
        if (keyword.isBlank() && !wasBlank) {
            loadFamilies(true)
        }
    }

    fun refresh() {
        loadFamilies(true)
    }

    fun refreshOwnFamily() {
        loadOwnFamily()
    }

    /**
     * Second step of uploadAvatar: caches the fetched credentials, then starts the upload. On an
     * error or null data it reports null through onComplete.
     */
    private class UploadTempStsCallback(
        private val onComplete: (String?) -> Unit,
        private val viewModel: FamilyListViewModel,
        private val activity: Activity,
        private val localPath: String,
    ) : BaseHttpObserver<Any>() {
        override fun showError(msg: String?) {
            DebugLog.logNetError(FamilyListViewModel.TAG, "上传前获取临时授权", msg)
            onComplete.invoke(null)
        }

        override fun handleData(response: BaseResponse<Any>) {
            DebugLog.logNetScc(FamilyListViewModel.TAG, "上传前获取临时授权", "success")
            val tempStsBean = response.data as TempStsBean?
            if (tempStsBean == null) {
                DebugLog.logNetError(FamilyListViewModel.TAG, "上传前获取临时授权", "data is null")
                onComplete.invoke(null)
                return
            }
            // Cached before uploading, so the next uploadAvatar can skip the fetch until the
            // credentials are nearly expired.
            var snap = viewModel.formStateMutable.value
            while (!viewModel.formStateMutable.compareAndSet(snap,
                    snap.copy(tempStsBean = tempStsBean))) {
                snap = viewModel.formStateMutable.value
            }
            viewModel.uploadAvatarFile(activity, localPath, tempStsBean, onComplete)
        }
    }

    /**
     * Sets inFamily from the own-family answer. An error only logs and leaves the flag as it was.
     */
    private class FamilyDetailCallback(
        private val txt: String,
        private val viewModel: FamilyListViewModel,
    ) : BaseHttpObserver<Any>() {
        override fun showError(msg: String?) {
            DebugLog.logNetError(FamilyListViewModel.TAG, txt, msg)
        }

        override fun handleData(response: BaseResponse<Any>) {
            DebugLog.logNetScc(FamilyListViewModel.TAG, txt, response)
            val bean = response.data as FamilyDetailBean?
            val familyNumber = bean?.familyNumber
            // True only when familyNumber is present and not blank. Null data or an empty number
            // gives false.
            val hasFamily = !(familyNumber == null || familyNumber.isBlank())
            var snap = viewModel.listStateMutable.value
            while (!viewModel.listStateMutable.compareAndSet(snap,
                    snap.copy(inFamily = hasFamily))) {
                snap = viewModel.listStateMutable.value
            }
        }
    }

    /**
     * Handles list pages. A reset answer replaces the list and a load-more answer appends to it,
     * and both update the cursor and the last-page flag.
     */
    private class FamilyAllCallback(
        private val txt: String,
        private val reset: Boolean,
        private val seq: Int,
        private val viewModel: FamilyListViewModel,
    ) : BaseErrorTrackingObserver() {
        override fun showError(msg: String?) {
            // Stale answer from before the latest refresh: dropped without touching the state.
            if (seq != viewModel.loadSeq) return
            DebugLog.logNetError(FamilyListViewModel.TAG, txt, msg)
            // Clears every loading flag and sets the error text. The message resource is chosen by
            // the isNetworkError value inherited from the observer.
            var snap = viewModel.listStateMutable.value
            while (!viewModel.listStateMutable.compareAndSet(snap,
                    snap.copy(
                        isLoading = false,
                        isRefreshing = false,
                        isLoadingMore = false,
                        listErrorMessage = ResourceText.getString(
                            FamilyErrors.INSTANCE.selectMessageRes(isNetworkError)),
                    ))) {
                snap = viewModel.listStateMutable.value
            }
        }

        override fun handleData(response: BaseResponse<Any>) {
            if (seq != viewModel.loadSeq) return
            DebugLog.logNetScc(FamilyListViewModel.TAG, txt, response)
            val bean = response.data as FamilyAllBean?
            if (bean == null) {
                var snap = viewModel.listStateMutable.value
                while (!viewModel.listStateMutable.compareAndSet(snap,
                        snap.copy(isLoading = false, isRefreshing = false,
                            isLoadingMore = false))) {
                    snap = viewModel.listStateMutable.value
                }
                return
            }
            // The clear happens only when the answer arrives, so the old items stay visible during
            // a refresh.
            if (reset) {
                viewModel.familyList.clear()
            }
            val list = bean.familyList
            if (list != null) {
                viewModel.familyList.addAll(list)
            }
            // The next load-more sends the cursor the server returned.
            viewModel.cursor = bean.cursor
            // For example, a cursor of 40 with 20 items means more pages remain. A cursor of 0, or
            // a missing or empty list, ends paging.
            val isLastPage = bean.cursor == 0 || list == null || list.isEmpty()
            var snap = viewModel.listStateMutable.value
            while (!viewModel.listStateMutable.compareAndSet(snap,
                    snap.copy(
                        isLoading = false,
                        isRefreshing = false,
                        isLoadingMore = false,
                        isLastPage = isLastPage,
                    ))) {
                snap = viewModel.listStateMutable.value
            }
        }
    }

    /**
     * Search counterpart of FamilyAllCallback, with the same seq check and paging rules. Its state
     * updates do not set isLoading.
     */
    private class FamilySearchCallback(
        private val txt: String,
        private val reset: Boolean,
        private val seq: Int,
        private val viewModel: FamilyListViewModel,
    ) : BaseErrorTrackingObserver() {
        override fun showError(msg: String?) {
            if (seq != viewModel.loadSeq) return
            DebugLog.logNetError(FamilyListViewModel.TAG, txt, msg)
            var snap = viewModel.listStateMutable.value
            while (!viewModel.listStateMutable.compareAndSet(snap,
                    snap.copy(
                        isRefreshing = false,
                        isLoadingMore = false,
                        listErrorMessage = ResourceText.getString(
                            FamilyErrors.INSTANCE.selectMessageRes(isNetworkError)),
                    ))) {
                snap = viewModel.listStateMutable.value
            }
        }

        override fun handleData(response: BaseResponse<Any>) {
            if (seq != viewModel.loadSeq) return
            DebugLog.logNetScc(FamilyListViewModel.TAG, txt, response)
            val res = response.data as FamilyAllBean?
            if (res != null) {
                if (reset) {
                    viewModel.familyList.clear()
                }
                val list = res.familyList
                if (list != null) {
                    viewModel.familyList.addAll(list)
                }
                viewModel.cursor = res.cursor
                val isLastPage = res.cursor == 0 || list == null || list.isEmpty()
                var snap = viewModel.listStateMutable.value
                while (!viewModel.listStateMutable.compareAndSet(snap,
                        snap.copy(
                            isRefreshing = false,
                            isLoadingMore = false,
                            isLastPage = isLastPage,
                        ))) {
                    snap = viewModel.listStateMutable.value
                }
            } else {
                // A null search answer on reset empties the list and marks the last page, so
                // load-more stops.
                if (reset) {
                    viewModel.familyList.clear()
                }
                var snap = viewModel.listStateMutable.value
                while (!viewModel.listStateMutable.compareAndSet(snap,
                        snap.copy(
                            isRefreshing = false,
                            isLoadingMore = false,
                            isLastPage = true,
                        ))) {
                    snap = viewModel.listStateMutable.value
                }
            }
        }
    }

    /**
     * Ends the create request. Both paths clear isCreating and report through the caller's
     * callbacks.
     */
    private class CreateFamilyCallback(
        private val txt: String,
        private val viewModel: FamilyListViewModel,
        private val onComplete: (String) -> Unit,
        private val onError: (ErrorCode, String?) -> Unit,
    ) : FamilyFailureReporter() {
        override fun onFailure(failure: FamilyFailure) {
            DebugLog.logNetError(
                FamilyListViewModel.TAG,
                txt,
                failure.errorCode.toString() + " " + failure.message,
            )
            var snap = viewModel.formStateMutable.value
            while (!viewModel.formStateMutable.compareAndSet(snap,
                    snap.copy(isCreating = false, createError = true, toastMessage = failure.message
                        ?: ""))) {
                snap = viewModel.formStateMutable.value
            }
            // Only the OPEN_RECHARGE action is mapped to DIAMOND_INSUFFICIENT; every other failure
            // becomes API_ERROR.
            val code = if (failure.toAction() == FailureAction.OPEN_RECHARGE) {
                ErrorCode.DIAMOND_INSUFFICIENT
            } else {
                ErrorCode.API_ERROR
            }
            onError.invoke(code, failure.message)
        }

        override fun handleData(response: BaseResponse<Any>) {
            DebugLog.logNetScc(FamilyListViewModel.TAG, txt, response)
            // createSuccess is set before the returned number is checked, so a missing number
            // leaves both createSuccess and createError true.
            var snap = viewModel.formStateMutable.value
            while (!viewModel.formStateMutable.compareAndSet(snap,
                    snap.copy(isCreating = false, createSuccess = true))) {
                snap = viewModel.formStateMutable.value
            }
            // The answer data is read as the new family number. A null or empty value goes to the
            // error branch with the create-failed text.
            val familyNumber = response.data as String?
            // 验证familyNumber是否有效
            val resolvedFamilyNumber = if (familyNumber != null && familyNumber.isNotEmpty()) {
                familyNumber
            } else {
                ""
            }
            if (resolvedFamilyNumber.isNotEmpty()) {
                DebugLog.logNetScc(FamilyListViewModel.TAG, "创建家族成功，familyNumber from API",
                    resolvedFamilyNumber)
                onComplete.invoke(resolvedFamilyNumber)
            } else {
                val errorMsg =
                    ResourceText.getString(ResourceIds2.family_toast_create_failed)
                var snap2 = viewModel.formStateMutable.value
                while (!viewModel.formStateMutable.compareAndSet(snap2,
                        snap2.copy(isCreating = false, createError = true,
                            toastMessage = errorMsg))) {
                    snap2 = viewModel.formStateMutable.value
                }
                onError.invoke(ErrorCode.API_ERROR, errorMsg)
            }
        }
    }

    /**
     * Codes passed to createFamily's onError. The first two come from local checks; the last two
     * come from the request or its answer.
     */
    enum class ErrorCode {
        EMPTY_NAME,               // 家族名称为空
        EMPTY_INTRO,              // 家族介绍为空
        DIAMOND_INSUFFICIENT,     // 钻石不足
        API_ERROR,                // 其他业务错误
    }

    companion object {
        /**
         * Log tag shared by the class and its nested callbacks.
         */
        private const val TAG = "FamilyListViewModel"
    }
}
