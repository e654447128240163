/*
 * Holds the edit-family screen state in one immutable EditFamilyUiState inside a StateFlow, and
 * every action replaces it through copy so collectors see each change. setFamilyInfo must seed the
 * family number first, since every edit and the disband call refuse to run while it is empty.
 * Name, intro, notice and avatar edits go through the familyEdit API, while join mode and
 * disbanding go through FamilyRequests; each request raises isSaving or isDisbanding first and
 * lowers it in both outcomes. Avatar changes take three steps: setLocalAvatarPath stores the
 * picked file, prepareAndUploadAvatar gets temporary STS credentials and uploads, and updateAvatar
 * then writes a URL to the family record.
 */
package app.family2

import text.ResourceText
import android.app.Activity
import androidx.lifecycle.ViewModel
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.TempStsBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.ContextHolder
import com.jalvivo.uniya.network.util.UserPrefs
import family.FailureAction
import family.FamilyFailure
import family.FamilyFailureReporter
import family.FamilyRequests
import family.SystemTypeFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import resources.StringIds
import app.upload.CosUploader
import app.upload.UploadCallback

/**
 * 编辑家族页面的业务处理
 */
class EditFamilyViewModel : ViewModel() {

    /**
     * Private mutable holder that only this class and its nested TempStsCallback write to; outside
     * readers get the read-only uiState.
     */
    private val _uiState = MutableStateFlow(EditFamilyUiState())
    val uiState: StateFlow<EditFamilyUiState> = _uiState.asStateFlow()

    /**
     * 显示解散确认弹窗
     */
    fun resetFlags(){
        // Only raises the disband confirmation flag; clearTransientState lowers it again.
        _uiState.update { it.copy(showDisbandConfirmDialog = true) }
    }

    /**
     * 管理员身份时显示加入方式弹窗
     */
    fun resetRequestFlag(){
        // Role value 2 is the only role that opens the join-mode dialog, the same check
        // updateJoinMode applies; for any other role the call does nothing.
        if (_uiState.value.myRole == 2){
            _uiState.update { it.copy(showJoinModeDialog = true) }
        }
    }

    /**
     * 关闭加入方式弹窗
     */
    fun clearFlags() {
        _uiState.update { it.copy(showJoinModeDialog = false) }
    }

    /* =========================
     * 阶段1：临时 STS 获取 + 缓存
     *     ========================= */

    /**
     * 调用 getTempSts 获取临时密钥，缓存到 state.tempStsBean
     *  后续头像上传如未过期则直接复用，减少一次网络请求
     *
     *  @return void
     */
    fun fetchTempSts() {
        // Skips the request whenever any bean is cached, without checking expiry;
        // prepareAndUploadAvatar does its own isNearlyExpired check and refetches when needed.
        if (_uiState.value.tempStsBean != null) return
        ApiProvider.subscribeOnce(ApiProvider.api.getTempSts(buildTempStsBody()), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                DebugLog.logNetScc("EditFamilyViewModel", "获取临时授权", "success")
                // A null data field stores null, so the next call will request again.
                _uiState.update { it.copy(tempStsBean = response.data as TempStsBean?) }
            }

            override fun showError(message: String?) {
                // Failure only logs; the state is left unchanged and no caller is told.
                DebugLog.logNetError("EditFamilyViewModel", "获取临时授权", message)
            }
        })
    }

    /**
     * 构建家族头像上传的临时授权请求体
     *     @return BaseRequestBody.TempStsBody
     */
    private fun buildTempStsBody(): BaseRequestBody.TempStsBody {
        return BaseRequestBody.TempStsBody().apply {
            // These three fields describe the upload target for the credential request, and
            // prepareAndUploadAvatar reuses the same body when it refetches.
            uploadPurpose = "family"
            fileType = "image"
            requestedDir = "share"
        }
    }

    /**
     * 设置家族数据到 state.
     *
     * @param familyNumber 家族编号
     * @param familyId 家族ID
     * @param providerGroupId 云通讯群组ID
     * @param avatarUrl 头像URL
     * @param familyName 家族名称
     * @param zalriTec 家族简介
     * @param joinMode 加入方式
     * @param myRole 我的身份
     * @param familyNotice 家族公告
     *
     *  @return void
     */
    fun setFamilyInfo(
        familyNumber: String,
        familyId: Long,
        providerGroupId: String,
        avatarUrl: String,
        familyName: String,
        zalriTec: String,
        joinMode: Int,
        myRole: Int,
        familyNotice: String,
    ) {
        _uiState.update {
            // joinMode passes through SystemTypeFilter before it is stored, while myRole is stored
            // as given; updateJoinMode later compares a requested mode against this stored value.
            it.copy(
                familyNumber = familyNumber,
                familyId = familyId,
                providerGroupId = providerGroupId,
                avatarUrl = avatarUrl,
                familyName = familyName,
                zalriTec = zalriTec,
                familyNotice = familyNotice,
                joinMode = SystemTypeFilter.INSTANCE.coerceType(joinMode),
                myRole = myRole
            )
        }
    }

    /**
     * 设置本地头像路径（相册已选择的图片，上传前保持显示）
     *
     * @param path 本地图片路径
     *  @return void
     */
    fun setLocalAvatarPath(path : String) {
        // An empty path changes nothing, so the previous avatar and local path stay.
        if (path.isEmpty()) return
        // avatarUrl points at the local file so the picked image shows before upload;
        // avatarLocalPath is what prepareAndUploadAvatar later uploads.
        _uiState.update { it.copy(avatarUrl = path, avatarLocalPath = path) }
    }

    /* =========================
     * 阶段2：编辑家族信息 + 上传
     *     ========================= */

    /**
     * 更新头像（URL 直接写入，走 API）
     *
     * @param avatarUrl 头像URL
     * @param onSuccess 成功回调
     * @param onError 失败回调
     *
     *  @return void
     */
    fun updateAvatar(avatarUrl: String,onSuccess: () -> Unit, onError: (String?) -> Unit) {
        val currentState = _uiState.value
        // Without a family number no request is sent and isSaving is not touched; the error text
        // comes from the A5 string id.
        if (currentState.familyNumber.isEmpty()) {
            onError.invoke(ResourceText.getString(StringIds.A5))
            return
        }
        _uiState.update { it.copy(isSaving = true) }
        val body = BaseRequestBody.FamilyEditBody().apply {
            headPortrait = avatarUrl
            familyNumber = currentState.familyNumber
        }
        // This edit sends only headPortrait and familyNumber, and unlike the other edits it uses a
        // plain BaseHttpObserver, so errors arrive as a message string.
        ApiProvider.subscribeDefault(ApiProvider.api.familyEdit(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                DebugLog.logNetScc("EditFamilyViewModel", "更新家族头像", response)
                // avatarUrl is replaced only after the server accepts the edit; hasEdited is
                // raised by every successful edit in this class.
                _uiState.update { it.copy(avatarUrl = avatarUrl, isSaving = false, hasEdited = true) }
                onSuccess.invoke()
            }

            override fun showError(message: String?) {
                DebugLog.logNetError("EditFamilyViewModel", "更新家族头像", message)
                _uiState.update { it.copy(isSaving = false) }
                onError.invoke(message)
            }
        })
    }

    /**
     * 更新家族简介
     *
     * @param intro 家族简介内容
     * @param onSuccess 成功回调
     * @param onError 失败回调
     * @return void
     */
    fun updateIntro(intro:String, onSuccess: () -> Unit, onError: (String?) -> Unit){
        val currentState = _uiState.value
        if (currentState.familyNumber.isEmpty()) {
            onError.invoke(ResourceText.getString(StringIds.A5))
            return
        }
        _uiState.update { it.copy(isSaving = true) }
        val body = BaseRequestBody.FamilyEditBody().apply {
            // The intro is trimmed for the request and again on success, so the stored text
            // matches what was sent.
            introduce = intro.trim()
            familyNumber = currentState.familyNumber
        }
        ApiProvider.subscribeDefault(ApiProvider.api.familyEdit(body), object : FamilyFailureReporter() {
            override fun handleData(response: BaseResponse<Any>) {
                DebugLog.logNetScc("EditFamilyViewModel", "更新家族介绍", response)
                _uiState.update { it.copy(zalriTec = intro.trim(), isSaving = false, hasEdited = true) }
                onSuccess.invoke()
            }

            override fun onFailure(failure: FamilyFailure) {
                DebugLog.logNetError("EditFamilyViewModel", "更新家族介绍", "${failure.getErrorCode()} ${failure.getMessage()}")
                _uiState.update { it.copy(isSaving = false) }
                onError.invoke(failure.getMessage())
            }
        })
    }

    /**
     * 更新家族名称
     *
     * @param name 家族名称
     * @param onSuccess 成功回调
     * @param onError 失败回调
     * @return void
     */
    fun updateName(name:String,onSuccess: () -> Unit,onError: (String?) -> Unit){
        val currentState = _uiState.value
        // Of the field edits, only the name edit also requires a provider group id.
        if (currentState.familyNumber.isEmpty() || currentState.providerGroupId.isEmpty()){
            onError.invoke(ResourceText.getString(StringIds.A5))
            return
        }
        val newName = name.trim()
        // A name that is blank after trimming, for example three spaces, fails with a null message
        // and sends no request.
        if (newName.isEmpty()){
            onError.invoke(null)
            return
        }
        _uiState.update { it.copy(isSaving = true) }
        val body = BaseRequestBody.FamilyEditBody().apply {
            familyName = newName
            familyNumber = currentState.familyNumber
        }

        ApiProvider.subscribeDefault(ApiProvider.api.familyEdit(body),object : FamilyFailureReporter(){

            override fun handleData(response: BaseResponse<Any>) {
                DebugLog.logNetScc("EditFamilyViewModel", "更新家族名称", response)
                _uiState.update { it.copy(familyName = newName, isSaving = false, hasEdited = true) }
                onSuccess.invoke()
            }

            override fun onFailure(failure: FamilyFailure) {
                DebugLog.logNetError("EditFamilyViewModel", "更新家族名称", "${failure.getErrorCode()} ${failure.getMessage()}")
                _uiState.update { it.copy(isSaving = false) }
                onError.invoke(failure.getMessage())
            }
        })
    }


    /**
     * 更新家族公告
     * @param notice 家族公告
     * @param onSuccess 成功回调
     * @param onError 失败回调
     *
     * @return void
     */
    fun updateNotice(notice:String,onSuccess: () -> Unit, onError: (String?) -> Unit){
        val currentState = _uiState.value
        if (currentState.familyNumber.isEmpty()){
            onError.invoke(ResourceText.getString(StringIds.A5))
            return
        }
        _uiState.update { it.copy(isSaving = true) }
        val body = BaseRequestBody.FamilyEditBody().apply {
            // The notice follows the same pattern as the intro: trimmed text is sent and, on
            // success, stored.
            noticeTxt = notice.trim()
            familyNumber = currentState.familyNumber
        }

        ApiProvider.subscribeDefault(ApiProvider.api.familyEdit(body),object :FamilyFailureReporter(){

            override fun handleData(response: BaseResponse<Any>) {
                DebugLog.logNetScc("EditFamilyViewModel", "update family notice", response)
                _uiState.update { it.copy(familyNotice = notice.trim(), isSaving = false, hasEdited = true) }
                onSuccess.invoke()
            }

            override fun onFailure(failure: FamilyFailure) {
                DebugLog.logNetError("EditFamilyViewModel", "update family notice", "${failure.getErrorCode()} ${failure.getMessage()}")
                _uiState.update { it.copy(isSaving = false) }
                onError.invoke(failure.getMessage())
            }
        })
    }

    /**
     * 设置加入方式（仅管理员身份）
     * @return void
     */
    fun updateJoinMode(joinMode: Int, onSuccess: () -> Unit,onError: (String?) -> Unit){
        val currentState = _uiState.value
        // Non-admin roles and a missing family number fail with a null message before any state
        // change.
        if (currentState.familyNumber.isEmpty() || currentState.myRole != 2){
            onError.invoke(null)
            return
        }
        // Choosing the mode already stored counts as success: the dialog closes and no request is
        // made, for example stored 1 and chosen 1 goes straight to onSuccess.
        if (joinMode == currentState.joinMode){
            clearFlags()
            onSuccess.invoke()
            return
        }
        // The dialog closes as soon as the request starts; on failure it stays closed and only
        // isSaving is reset.
        _uiState.update { it.copy(isSaving = true, showJoinModeDialog = false) }
        FamilyRequests.INSTANCE.setJoinMode(currentState.familyNumber, joinMode, {
            applyJoinMode(joinMode, onSuccess)
        }) { failure ->
            onJoinModeFailure(onError, failure as FamilyFailure)
        }
    }

    /**
     * 准备并上传头像
     *
     * 流程：优先复用缓存的 tempStsBean，若不存在或即将过期再请求 API获取。
     * 获取到有效凭证后立即委托给内部 [uploadFile] 上传。
     *
     * @param activity 上传所需的 Activity
     * @param onComplete 上传完成回调，参数为 URL 或 null（失败时）
     */
    fun prepareAndUploadAvatar(
        activity: Activity,
        onComplete: (String?) -> Unit,
    ) {
        val bean = _uiState.value.tempStsBean
        val localPath = _uiState.value.avatarLocalPath
        // With no picked local file there is nothing to upload, so onComplete gets null and no
        // credentials are requested.
        if (localPath.isEmpty()) {
            onComplete.invoke(null)
            return
        }

        // 缓存的凭证有效，直接上传
        if (bean != null && !bean.isNearlyExpired()) {
            uploadFile(activity, bean, localPath, onComplete)
            return
        }

        // 获取新的临时 STS 凭证后上传
        ApiProvider.subscribeOnce(ApiProvider.api.getTempSts(buildTempStsBody()), TempStsCallback(onComplete, this, activity, localPath))
    }

    /**
     * 解散当前家族。
     * 成功后 disbandSuccess = true；
     * 失败原因为家族仍有成员时，显示 HasMembersDialog 并附上失败信息。
     * @return void
     */
    fun dissolveFamily(onSuccess: () -> Unit, onError: (String?) -> Unit) {
        val currentState = _uiState.value
        if (currentState.familyNumber.isEmpty()) {
            onError.invoke(null)
            return
        }
        // isDisbanding is lowered again in both outcomes by the helpers below.
        _uiState.update { it.copy(isDisbanding = true) }
        // The state captured before the request is handed on, so the success log names the family
        // number the request was sent for.
        FamilyRequests.INSTANCE.deleteFamily(currentState.familyNumber, {
            onDissolveFamilySuccess(currentState, onSuccess)
        }) { failure ->
            onDissolveFamilyFailure(onError, failure as FamilyFailure)
        }
    }

    /**
     * Sets disbandSuccess before calling onSuccess, so state collectors and the callback both see
     * the result.
     */
    private fun onDissolveFamilySuccess(
        currentState: EditFamilyUiState,
        onSuccess: () -> Unit
    ) {
        DebugLog.logNetScc("EditFamilyViewModel", "解散家族", currentState.familyNumber)
        _uiState.update { it.copy(isDisbanding = false, disbandSuccess = true) }
        onSuccess.invoke()
    }

    private fun onDissolveFamilyFailure(
        onError: (String?) -> Unit,
        failure: FamilyFailure
    ) {
        val code = failure.getErrorCode()
        val message = failure.getMessage()
        DebugLog.logNetError("EditFamilyViewModel", "解散家族", "$code $message")
        // Lowered in its own update before any dialog flag, so every failure path clears it.
        _uiState.update { it.copy(isDisbanding = false) }
        // For the has-members failure the message goes into the dialog state, with null becoming
        // empty, and onError gets an empty string instead; any other failure hands the message
        // straight to onError.
        if (failure.toAction() == FailureAction.EXPLAIN_HAS_MEMBERS) {
            _uiState.update { it.copy(showHasMembersDialog = true, hasMembersMessage = message ?: "") }
            onError.invoke("")
        } else {
            onError.invoke(message)
        }
    }

    /**
     * 设置加入方式
     * @return void
     */
    private fun applyJoinMode(
        joinMode: Int,
        onSuccess: () -> Unit
    ) {
        DebugLog.logNetScc("EditFamilyViewModel", "设置加入方式", joinMode.toString())
        // Stores the mode that was requested, not one read back from the server, and without the
        // SystemTypeFilter step that setFamilyInfo applies.
        _uiState.update { it.copy(joinMode = joinMode, isSaving = false, hasEdited = true) }
        onSuccess.invoke()
    }

    private fun onJoinModeFailure(
        onError: (String?) -> Unit,
        failure: FamilyFailure
    ) {
        DebugLog.logNetError("EditFamilyViewModel", "设置加入方式", "${failure.getErrorCode()} ${failure.getMessage()}")
        // Only isSaving is reset, so the stored joinMode keeps its previous value.
        _uiState.update { it.copy(isSaving = false) }
        onError.invoke(failure.getMessage())
    }

    /**
     * 关闭仍有成员提示弹窗
     */
    fun clearLoadingState() {
        // Lowers the has-members dialog flag; hasMembersMessage keeps its last text.
        _uiState.update { it.copy(showHasMembersDialog = false) }
    }

    /**
     * 关闭解散确认弹窗
     */
    fun clearTransientState() {
        // Lowers the flag that resetFlags raises.
        _uiState.update { it.copy(showDisbandConfirmDialog = false) }
    }

    /**
     * 清除打开相册标记
     */
    fun clearSuccess() {
        // Lowers shouldOpenGallery and leaves every other field as it is.
        _uiState.update { it.copy(shouldOpenGallery = false) }
    }

    /**
     * 重置
     */
    fun reset() {
        // Replaces the whole state with a fresh EditFamilyUiState, discarding every current value
        // including the cached credentials and the local avatar path.
        _uiState.value = EditFamilyUiState()
    }

    /**
     * 临时 STS 请求回调：缓存凭证后继续上传
     */
    private class TempStsCallback(
        private val onComplete: (String?) -> Unit,
        private val vm: EditFamilyViewModel,
        private val activity: Activity,
        private val localPath: String,
    ) : BaseHttpObserver<Any>() {
        /**
         * A null credential ends the flow with null and leaves the cache untouched; otherwise the
         * bean is cached first so later uploads can reuse it, then the upload starts.
         */
        override fun handleData(response: BaseResponse<Any>) {
            val bean = response.data as TempStsBean?
            if (bean == null) {
                onComplete.invoke(null)
                return
            }
            vm._uiState.update { it.copy(tempStsBean = bean) }
            vm.uploadFile(activity, bean, localPath, onComplete)
        }

        override fun showError(message: String?) {
            DebugLog.logNetError("EditFamilyViewModel", "获取临时授权", message)
            // A credential failure ends the flow with null; isUploading was never raised on this
            // path, so there is nothing to reset.
            onComplete.invoke(null)
        }
    }

    /**
     * 上传头像，成功后将 URL 回填到UI状态
     */
    private fun uploadFile(
        activity: Activity,
        bean: TempStsBean,
        localPath: String,
        onComplete: (String?) -> Unit,
    ) {
        // isUploading is lowered in both upload callbacks below.
        _uiState.update { it.copy(isUploading = true) }

        // The fallback folder is share/, then the user id from UserPrefs, then today's date as
        // eight digits (year, month, day) in the device locale; uploadPrefixOr receives it as the
        // default.
        val dateStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val requestedDir = bean.uploadPrefixOr(
            "share/" + UserPrefs.getId(ContextHolder.instance.context) + "/" + dateStr
        )

        // Credential strings missing from the bean are passed as empty strings, while expiry,
        // region and start time are passed as stored.
        CosUploader.INSTANCE.upload(
            activity,
            localPath,
            requestedDir,
            bean.tmpSecretId.orEmpty(),
            bean.tmpSecretKey.orEmpty(),
            bean.tmpSessionToken.orEmpty(),
            bean.expiredTime,
            bean.region,
            bean.startTime,
            object : UploadCallback {
                override fun onSuccess(url: String, localPath: String) {
                    DebugLog.logNetScc("EditFamilyViewModel", "上传头像成功", url)
                    // The uploaded URL replaces the local path in avatarUrl and is also kept in
                    // uploadedAvatarUrl; the family record is not changed here, which takes a
                    // separate updateAvatar call.
                    _uiState.update { it.copy(avatarUrl = url, isUploading = false, uploadedAvatarUrl = url) }
                    onComplete.invoke(url)
                }

                // Progress is ignored; the state only tracks whether an upload is running.
                override fun onProgress(progress: Int, currentSize: String, totalSize: String) {}

                override fun onFailure() {
                    DebugLog.logNetError("EditFamilyViewModel", "上传头像失败", "")
                    _uiState.update { it.copy(isUploading = false) }
                    onComplete.invoke(null)
                }
            }
        )
    }

    companion object
}
