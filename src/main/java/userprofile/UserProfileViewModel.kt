/*
 * Backs a user profile screen and its gift panel, keeping every screen value in StateFlows that
 * the UI observes. loadUser makes a new request token in the LoadTracker, resets the profile state
 * and starts parallel loads for detail, honors, medals, CP pair, family, guardians, fans, pets and
 * skills. Each callback drops its result unless its token is still current, so a late answer for
 * an earlier profile never lands. The gift panel reads the types and then the chosen type's list
 * through GiftCatalogCache, with version counters that discard stale fetches. sendGift posts
 * either a gift send or a mall goods buy, each through an intent prepared by GiftIntentGateway,
 * and SocialEventBus events re-run the friend, provider id or detail loads.
 */
package userprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.network.basbean.GiftCatalogBean
import com.jalvivo.uniya.network.basbean.GiftConfigTypeBean
import com.jalvivo.uniya.network.basbean.GuardianListItem
import com.jalvivo.uniya.network.basbean.MallGoodsPageBean
import com.jalvivo.uniya.network.basbean.MedalCategoryBean
import com.jalvivo.uniya.network.basbean.MedalItem
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillProgressContract
import com.jalvivo.uniya.network.basbean.UserCpsBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.basbean.UserDiamondBean
import com.jalvivo.uniya.network.basbean.UserFamilyBean
import com.jalvivo.uniya.network.basbean.UserFollowItem
import com.jalvivo.uniya.network.basbean.UserPetListItem
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.UserSession
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomGiftResponseKt
import app.style.StyleValidator
import app.style.VipColorfulName
import executor.AppExecutor
import family.FamilyIdFormatter
import family.GroupIdResolver
import app.ui.frame.PersonalIdBadge
import app.gift.GiftIntentGateway
import app.gift.PendingGiftSendIntent
import app.im.ProviderUserIdResolver
import app.im.SocialEvent
import app.im.SocialEventBus
import app.im.ProfileCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.media.UserDetailCache
import app.ui.profile.AgeCalculator
import app.ui.profile.ContentState
import app.ui.profile.FansInfo
import app.ui.profile.FriendRelationship
import app.ui.profile.FriendRepository
import app.ui.profile.FriendRequestManager
import app.ui.profile.FriendRequestResult
import app.ui.profile.RelationshipState
import app.ui.profile.GiftWallItem
import app.ui.profile.GuardianInfo
import app.ui.profile.GuildInfo
import app.ui.profile.ListCounter
import app.ui.profile.LoadTracker
import app.ui.profile.LoverInfo
import app.ui.profile.PetAsset
import app.ui.profile.PetStateMapper
import app.ui.profile.RequestToken
import app.ui.profile.RoseMarkMapper
import app.ui.profile.SocialUserInfo
import app.ui.profile.UserProfileUiState
import app.ui.profile.copy
import app.resources.ResourceIds2
import app.room.compose.RoomGiftItem
import app.room.compose.RoomGiftTypeItem
import sharestate.ShareDynamicState

class UserProfileViewModel : ViewModel() {
    /**
     * Numeric id of the viewed user, used by gift sends, the visitor record and the like. loadUser
     * and setTargetUserIdAndRefresh set it, and like refuses to act while it is zero or below.
     */
    private var targetUserId: Long = 0L

    /**
     * Last relationship passed to applyFriendState; toggleFollow hands it to the friend request
     * manager. loadUser sets it back to null so a new profile does not start with the previous
     * one's relationship.
     */
    private var friendState: FriendRelationship? = null

    /**
     * One snapshot of the profile screen. Each loader writes it with copy, so a result changes
     * only its own fields and leaves the other loaders' fields in place.
     */
    private val _uiState = MutableStateFlow(UserProfileUiState())
    val uiState: StateFlow<UserProfileUiState> = _uiState.asStateFlow()

    /**
     * Holds the current RequestToken. newRequest makes a token for a user and isCurrent tells
     * whether a token is still that one. markFailed and finishLoading return the detail status to
     * show, and when they return null the callback writes nothing.
     */
    private val requestTracker = LoadTracker()

    /**
     * Set by onCountryCodeChanged and cleared after a successful send or when the panel closes.
     * While it is true, the ShareDynamicState callback reloads the gift types.
     */
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    private val _giftTypes = MutableStateFlow<List<RoomGiftTypeItem>>(emptyList())
    val giftTypes: StateFlow<List<RoomGiftTypeItem>> = _giftTypes.asStateFlow()

    /**
     * Type shown in the gift panel; 0 means none, and loadGiftList clears the list for any id of 0
     * or below.
     */
    private val _selectedGiftTypeId = MutableStateFlow(0)
    val selectedGiftTypeId: StateFlow<Int> = _selectedGiftTypeId.asStateFlow()

    private val _giftList = MutableStateFlow<List<RoomGiftItem>>(emptyList())
    val giftList: StateFlow<List<RoomGiftItem>> = _giftList.asStateFlow()

    /**
     * 0 means no gift is chosen, and sendGift then shows a toast instead of sending.
     */
    private val _selectedGiftId = MutableStateFlow(0L)
    val selectedGiftId: StateFlow<Long> = _selectedGiftId.asStateFlow()

    /**
     * Busy flag shared by the type load, the list load and both kinds of send. A loader raises it
     * only when its list is empty and lowers it only if it raised it, so one loader does not clear
     * a flag that another still needs.
     */
    private val _sending = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = _sending.asStateFlow()

    private val _diamondBalance = MutableStateFlow(0L)
    val diamondBalance: StateFlow<Long> = _diamondBalance.asStateFlow()

    /**
     * Number of gifts per send; sendGift does nothing while it is zero or below.
     */
    private val _giftCount = MutableStateFlow(1)
    val giftCount: StateFlow<Int> = _giftCount.asStateFlow()

    private val _giftPanelVisible = MutableStateFlow(false)
    val giftPanelVisible: StateFlow<Boolean> = _giftPanelVisible.asStateFlow()

    @Volatile
    private var giftListVersion: Long = 0L

    /**
     * Same versioning as giftListVersion, for loadGiftTypes.
     */
    @Volatile
    private var giftTypeVersion: Long = 0L

    /**
     * Catalog version of the last gift list loaded for each type id, sent as catalogVersion with a
     * gift of that type. A type never loaded sends an empty string.
     */
    private val catalogVersions = LinkedHashMap<Int, String>()
    /**
     * Registers a callback that reloads the gift types while refreshing is on. The returned key is
     * unregistered in onCleared, so the callback stops with the view model.
     */
    private val lifecycleKey = ShareDynamicState.register { refreshGiftTypesIfEnabled() }

    /**
     * Pager made once per view model; toggleFollow sends friend requests through it.
     */
    private val friendRepository: FriendRequestManager = FriendRepository.INSTANCE.createPager()

    /**
     * Three collectors live as long as viewModelScope. An IM login marks the user as logged in and
     * resolves the provider id, a friendship change reloads the relationship, and a profile update
     * reloads the detail for the current token.
     */
    init {
        viewModelScope.launch {
            SocialEventBus.events().filterIsInstance<SocialEvent.ImLoggedIn>().collect { showRestrictedState() }
        }
        viewModelScope.launch {
            SocialEventBus.events().filterIsInstance<SocialEvent.FriendshipChanged>().collect { loadFriendState() }
        }
        viewModelScope.launch {
            SocialEventBus.events().filterIsInstance<SocialEvent.ProfileUpdated>().collect {
                // No request yet means no profile has been loaded, so the event is ignored.
                requestTracker.request?.let { loadUserDetail(it) }
            }
        }
    }

    /**
     * Loads the viewed user's skills without a loading indicator. Errors are swallowed, and a null
     * from the authoritative check keeps the skills already shown.
     */
    private fun loadMySkills(requestToken: RequestToken) {
        val body = BaseRequestBody.MySkillListBody().apply {
            userId = requestToken.userId
        }
        ApiProvider.requestSilent(ApiProvider.getApi().skillList(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val skills = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(result.data as List<SkillListItem>?)
                    ?: return
                _uiState.value = _uiState.value.copy(skills = skills)
            }
        })
    }

    /**
     * Starts a fresh profile load. The new token is made before the state reset and the loads, so
     * every callback still pending for the previous user fails isCurrent and is dropped.
     */
    fun loadUser(userId: Long, providerUserId: String) {
        targetUserId = userId
        // Viewing oneself skips the visitor record and the friend check.
        val selfLoad = userId == UserSession.currentUserId()
        val requestToken = requestTracker.newRequest(userId)
        friendState = null
        // Surrounding spaces are trimmed so the id compares equal in the later provider id checks.
        val cleanProviderId = providerUserId.trim()

        // Builds from a fresh default state rather than a copy, so nothing from the previous
        // profile stays on screen while the new detail loads.
        _uiState.value = UserProfileUiState().copy(
            realUserId = userId,
            providerUserId = cleanProviderId,
            profileDetailLoadStatus = ContentState.Loading,
            isSelf = selfLoad
        )

        // These loads run in parallel and can land in any order, each writing its own fields. The
        // balance belongs to the signed-in user and carries no token.
        loadUserDetail(requestToken)
        loadUserHonorary(requestToken)
        loadMedalCategories(requestToken)
        loadUserCps(requestToken)
        loadUserFamily(requestToken)
        loadGuardians(requestToken)
        loadUserFollows(requestToken)
        loadUserPets(requestToken)
        loadMySkills(requestToken)
        loadDiamondBalance()

        if (!selfLoad) {
            addRecentVisitor2()
            checkRestrictedAccess()
        }
    }

    /**
     * Sets the target without reloading the profile; only the balance is refreshed, and only for a
     * positive id.
     */
    fun setTargetUserIdAndRefresh(userId: Long) {
        targetUserId = userId
        if (userId > 0L) {
            loadDiamondBalance()
        }
    }

    fun setSelectedGiftIdPublic(giftId: Long) {
        _selectedGiftId.value = giftId
    }

    fun setGiftCount(count: Int) {
        _giftCount.value = count
    }

    /**
     * Turns refreshing on, which also lets the ShareDynamicState callback reload the types later,
     * and reloads them now.
     */
    fun onCountryCodeChanged(countryCode: String) {
        _refreshing.value = true
        loadGiftTypes()
    }

    /**
     * Empties the list and the selection before loading. With preserveSelection false the busy
     * flag shows while the list loads, and the first gift of the new list becomes selected.
     */
    fun selectGiftType(typeId: Int) {
        _selectedGiftTypeId.value = typeId
        _giftList.value = emptyList()
        _selectedGiftId.value = 0L
        loadGiftList(typeId, preserveSelection = false)
    }

    /**
     * Blocks the viewed user in IM. When signed out it only shows the block-failed toast. With a
     * known provider id it blocks at once; otherwise it first resolves the id from the real user
     * id.
     */
    fun resolveAndBlock() {
        if (!state.ShareDynamicState.getInstance().isLoggedIn()) {
            resetUiState()
            return
        }
        val knownProviderId = _uiState.value.providerUserId
        if (knownProviderId.isNotBlank()) {
            addUserToBlacklist(knownProviderId)
            return
        }
        val userId = _uiState.value.realUserId
        // The answer is checked against the real user id, so a resolution for a profile the user
        // has already left neither blocks anyone nor overwrites the shown id.
        ProviderUserIdResolver.resolve(
            userId,
            onSuccess = { providerId -> applyBlacklistResolution(userId, providerId) },
            onError = ::resetOnResolveFailure
        )
    }

    /**
     * Loads the type list and then the selected type's gift list. The version is taken before the
     * fetch and compared after it, so when calls overlap only the latest one applies.
     */
    private fun loadGiftTypes() {
        giftTypeVersion += 1
        val version = giftTypeVersion
        val requestContext = GiftCatalogCache.requestContext()
        val cacheKey = GiftCatalogCache.typeListKey(requestContext)
        // The busy flag is raised only for a first load with no types shown; a reload over
        // existing types stays quiet.
        val raisedBusy = _giftTypes.value.isEmpty()
        if (raisedBusy) _sending.value = true

        viewModelScope.launch {
            val types = GiftCatalogCache.fetchTypes(requestContext, cacheKey, "gift config type")
            // A superseded call stops here and applies nothing, not even its own lowering of the
            // flag.
            if (giftTypeVersion != version) return@launch
            // applyGiftTypes may change the selected type, so the list load reads the selection
            // only after it.
            applyGiftTypes(types)
            if (raisedBusy) _sending.value = false
            // preserveSelection leaves the busy flag to its owner and lets the current gift stay
            // selected if it is still in the new list.
            loadGiftList(_selectedGiftTypeId.value, preserveSelection = true)
        }
    }

    fun setUserLevel(level: Int) {
        _uiState.value = _uiState.value.copy(selectedTab = level)
    }

    fun stopRefreshing() {
        _refreshing.value = false
    }

    /**
     * Passes the provider id read now, together with the last relationship, to the friend request
     * manager. Both callbacks check that id against the state again, so an answer meant for a
     * profile the user has left is ignored.
     */
    fun toggleFollow() {
        val targetProviderUserId = _uiState.value.providerUserId
        friendRepository.requestFriend(
            targetProviderUserId,
            friendState,
            { applyFriendStateIfSame(targetProviderUserId, it as FriendRelationship) },
            { applyFeedbackIfSame(targetProviderUserId, it as FriendRequestResult) }
        )
    }

    /**
     * Sends the selected gift to the viewed user. Type ids 3 and 5 go through a mall goods buy.
     * Every other type posts a gift send that carries the type's catalog version and the listed
     * unit price.
     */
    fun sendGift() {
        val giftId = _selectedGiftId.value
        val count = _giftCount.value
        val typeId = _selectedGiftTypeId.value
        val requestContext = GiftCatalogCache.requestContext()
        // A missing selection shows a toast, while a count of zero or below returns silently.
        if (giftId <= 0L) {
            _uiState.value = _uiState.value.copy(toastMessageResId = ResourceIds2.selectGiftFirst)
            return
        }
        if (count <= 0) return

        // A gift missing from the list leaves the code empty and the expected price null.
        val selectedGift = _giftList.value.firstOrNull { it.giftId == giftId }
        val giftCode = selectedGift?.giftCode.orEmpty()

        val body = BaseRequestBody.GiftSendGiftBody().apply {
            this.giftCode = giftCode
            this.giftId = giftId
            this.giftNum = count
            this.publicRoomId = ""
            this.toUserIds = targetUserId.toString()
            this.catalogVersion = catalogVersions[typeId].orEmpty()
            expectedUnitPrice = _giftList.value.firstOrNull { it.giftId == giftId }?.giftPrice
        }
        // loadGiftList routes the same two type ids to mall goods keys and fetches.
        val mallType = typeId == 3 || typeId == 5
        if (!mallType) {
            // The gateway prepares an intent for this body and supplies its idempotency key. A
            // null result means the send cannot start, so only a toast is shown and the busy flag
            // is never raised.
            val prepared = GiftIntentGateway.INSTANCE.prepareGiftSend(body)
            if (prepared == null) {
                _uiState.value = _uiState.value.copy(toastMessageResId = ResourceIds2.giftSendFailed)
                return
            }
            body.idempotencyKey = prepared.idempotencyKey
            // These calls write the request path and body to the debug log and do not affect the
            // send.
            DebugLog.logRequestPath("UserProfileViewModel", "个人中心送礼", "uniya/gift/send-gift")
            DebugLog.logRequestBody("UserProfileViewModel", "个人中心送礼", body)
            // Raised here and lowered by GiftSendCallback on both success and error.
            _sending.value = true
            ApiProvider.requestWithLoading(
                ApiProvider.getApi().giftSendGift(body),
                GiftSendCallback(
                    prepared = prepared,
                    tag = "个人中心送礼",
                    viewModel = this,
                    typeId = typeId,
                    sendCountryCode = requestContext
                )
            )
            return
        }

        // For these types applyMallGoods stored the first sku id as text in giftCode, so it is
        // parsed back here. A missing gift, or text that is not a number, sends 0.
        val skuId = _giftList.value.firstOrNull { it.giftId == giftId }?.giftCode
            ?.trim()?.toIntOrNull() ?: 0
        val catalogBody = BaseRequestBody.MallGoodsBuyBody().apply {
            this.counterId = giftId.toInt()
            counterNum = count
            currency = 1
            this.skuId = skuId
            publicRoomId = ""
            toUserIds = targetUserId.toString()
            recipientMode = "MANUAL"
        }
        // Same preparation as for a gift send: a null result shows the failure toast before the
        // busy flag is raised.
        val prepared = GiftIntentGateway.INSTANCE.prepareMallGoodsBuy(catalogBody)
        if (prepared == null) {
            _uiState.value = _uiState.value.copy(toastMessageResId = ResourceIds2.giftSendFailed)
            return
        }
        catalogBody.idempotencyKey = prepared.idempotencyKey
        DebugLog.logRequestPath("UserProfileViewModel", "个人中心赠送头像框/气泡", "uniya/mall/goods-buy")
        DebugLog.logRequestBody("UserProfileViewModel", "个人中心赠送头像框/气泡", catalogBody)
        _sending.value = true
        // A refused or failed buy keeps the prepared intent and, unlike GiftSendCallback, reloads
        // nothing.
        ApiProvider.requestWithLoading(ApiProvider.getApi().mallGoodsBuy(catalogBody), object : BaseHttpObserver<Any>() {
            override fun handleData(result: BaseResponse<Any>) {
                // isTipSuccess judges the reply body, so a delivered reply that is not a success
                // still counts as a failure.
                if (!RoomGiftResponseKt.isTipSuccess(result.data)) {
                    _sending.value = false
                    _uiState.value = _uiState.value.copy(toastMessageResId = ResourceIds2.giftSendFailed)
                    return
                }
                GiftIntentGateway.INSTANCE.releaseIntent(prepared)
                DebugLog.logResponse("UserProfileViewModel", "个人中心赠送头像框/气泡", result)
                _sending.value = false
                _uiState.value = _uiState.value.copy(toastMessageResId = ResourceIds2.giftSendSuccess)
                // A completed buy also turns refreshing off, which stops the ShareDynamicState
                // callback from reloading the types.
                _refreshing.value = false
                loadDiamondBalance()
            }

            override fun showError(error: String?) {
                DebugLog.logError("UserProfileViewModel", "个人中心赠送头像框/气泡", error)
                _sending.value = false
                _uiState.value = _uiState.value.copy(toastMessageResId = ResourceIds2.giftSendFailed)
            }
        })
    }

    /** Shows the gift panel with fresh gift types and the signed-in user's balance. */
    fun openGiftPanel() {
        // The panel becomes visible before the loads start, so the busy flag raised by a first
        // type load is shown on it.
        _giftPanelVisible.value = true
        loadGiftTypes()
        loadDiamondBalance()
    }

    /**
     * Turning refreshing off stops the ShareDynamicState type reloads while the panel is hidden.
     */
    fun closeGiftPanel() {
        _giftPanelVisible.value = false
        stopRefreshing()
    }

    /**
     * The profile's like: the viewer follows the viewed user's posts. Not on one's own profile. A
     * like is told by a toast, and the fans row is read again, which now holds the viewer.
     */
    fun like(accountId: String) {
        // Also refused while no positive target id has been set.
        if (_uiState.value.isSelf || targetUserId <= 0L) return
        val body = BaseRequestBody.ShareFollowBody().apply { followUserId = targetUserId.toInt() }
        ApiProvider.request(ApiProvider.getApi().shareFollow(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
                _uiState.update { it.copy(toastMessageResId = ResourceIds2.operationFailed) }
            }

            override fun handleData(result: BaseResponse<Any>) {
                _uiState.update { it.copy(toastMessageResId = com.jalvivo.uniya.R.string.profile_liked) }
                // Reloads the fans row under whatever request is current when the reply arrives.
                requestTracker.request?.let { loadUserFollows(it) }
            }
        })
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(toastMessageResId = null)
    }

    /**
     * Reads the CP pair and orders it from the viewed user's side: the end whose id matches the
     * requested user is self, and the other end is the partner. For example, with from 7, to 9 and
     * requested user 9, isFrom is false, so self takes the to side and the partner takes the from
     * side. A null reply or a pair missing either id leaves the lover info as it was.
     */
    private fun loadUserCps(requestToken: RequestToken) {
        val body = BaseRequestBody.UserCpsBody().apply {
            userId = requestToken.userId
        }
        ApiProvider.request(ApiProvider.getApi().getUserCps(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val data = result.data as UserCpsBean?
                if (data != null && data.fromUserId > 0L && data.toUserId > 0L) {
                    val isFrom = data.fromUserId == requestToken.userId
                    val selfInfo = if (isFrom) SocialUserInfo(data.fromAvatar, data.fromNickName)
                    else SocialUserInfo(data.toAvatar, data.toNickName)
                    val partnerInfo = if (isFrom) SocialUserInfo(data.toAvatar, data.toNickName)
                    else SocialUserInfo(data.fromAvatar, data.fromNickName)
                    _uiState.value = _uiState.value.copy(
                        loverInfo = LoverInfo(selfInfo, partnerInfo, data.bindDay, data.cpLevel)
                    )
                }
            }
        })
    }

    /**
     * Loads the main profile detail and, unlike the other loaders, reports failure. The tracker
     * turns the token and the outcome into a load status, and when it returns null nothing is
     * written.
     */
    private fun loadUserDetail(requestToken: RequestToken) {
        val body = BaseRequestBody.UserDetailBody().apply {
            userId = requestToken.userId
        }
        ApiProvider.request(ApiProvider.getApi().getUserDetail(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
                val statusResult = requestTracker.markFailed(requestToken) ?: return
                _uiState.value = _uiState.value.copy(profileDetailLoadStatus = statusResult)
            }

            override fun handleData(result: BaseResponse<Any>) {
                val detail = result.data as UserDetailBean?
                val statusResult = requestTracker.finishLoading(
                    requestToken,
                    detail != null
                ) ?: return

                if (detail != null) {
                    val userId = requestToken.userId
                    // The cache write runs on the app executor, stamped with the time of the
                    // reply, off the thread that delivered it.
                    AppExecutor.getInstance().execute { ProfileCache.INSTANCE.save(userId, detail, System.currentTimeMillis()) }
                    applyUserDetail(detail, requestToken.userId)
                } else {
                    _uiState.value = _uiState.value.copy(profileDetailLoadStatus = statusResult)
                }
            }
        })
    }

    /**
     * Shows the family only when it has a positive id and both a formatted display id and a group
     * id exist. Otherwise the guild info already shown stays as it is.
     */
    private fun loadUserFamily(requestToken: RequestToken) {
        val body = BaseRequestBody.UserFamilyBody().apply {
            userId = requestToken.userId
        }
        ApiProvider.request(ApiProvider.getApi().getUserFamily(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val data = result.data as UserFamilyBean?
                val familyIdDisplay = FamilyIdFormatter.INSTANCE.formatId(data?.familyNumber)
                val familyGroupId = GroupIdResolver.INSTANCE.trimIfDistinct(
                    data?.providerGroupId,
                    familyIdDisplay
                )
                if (data != null && data.familyId > 0L && familyIdDisplay != null && familyGroupId != null) {
                    _uiState.value = _uiState.value.copy(
                        guildInfo = GuildInfo(
                            data.headPortrait,
                            data.familyName,
                            data.familyLevel,
                            familyIdDisplay,
                            familyGroupId,
                            data.curNum,
                            data.maxNum,
                            ""
                        )
                    )
                }
            }
        })
    }

    /**
     * Loads the first page of three follow records for the viewed user and shows them as the fans
     * row. An empty page, null reply or error leaves the row as it was.
     */
    private fun loadUserFollows(requestToken: RequestToken) {
        val body = BaseRequestBody.UserFollowBody().apply {
            cursor = 0L
            pageSize = 3
            userId = requestToken.userId
        }
        ApiProvider.requestSilent(ApiProvider.getApi().getUserFollow(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val list = result.data as List<UserFollowItem>?
                if (list != null && list.isNotEmpty()) {
                    val fans = list.take(3).map {
                        SocialUserInfo(
                            it.avatar,
                            it.nickName
                        )
                    }
                    _uiState.value = _uiState.value.copy(
                        fansInfo = FansInfo(fans, 0, 2, null)
                    )
                }
            }
        })
    }

    /**
     * Shows up to three guardians, with the highest guardianLevel across the whole page rather
     * than only the three shown. For example, levels 1, 4, 2 and 5 show the first three guardians
     * with a level of 5.
     */
    private fun loadGuardians(requestToken: RequestToken) {
        val body = BaseRequestBody.GuardianListBody().apply {
            userId = requestToken.userId
        }
        ApiProvider.requestSilent(ApiProvider.getApi().guardianList(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val list = result.data as List<GuardianListItem>?
                if (list != null && list.isNotEmpty()) {
                    val guardians = list.take(3).map {
                        SocialUserInfo(
                            it.toAvatar.orEmpty(),
                            it.toNickName.orEmpty()
                        )
                    }
                    val maxLevel = list.maxOfOrNull { it.guardianLevel } ?: 0
                    _uiState.value = _uiState.value.copy(
                        guardianInfo = GuardianInfo(guardians, maxLevel)
                    )
                }
            }
        })
    }

    /**
     * Loads up to 100 honors in one page. A null list shows as empty, while an error keeps the
     * current list.
     */
    private fun loadUserHonorary(requestToken: RequestToken) {
        val body = BaseRequestBody.UserHonoraryBody().apply {
            userId = requestToken.userId
            cursor = 0L
            pageSize = 100
        }
        ApiProvider.requestSilent(ApiProvider.getApi().getUserHonorary(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val list = result.data as List<Nothing>?
                _uiState.value = _uiState.value.copy(honoraryList = list ?: emptyList<Any>())
            }
        })
    }

    /**
     * First step of the medal load: it fetches the categories and hands them to
     * loadMedalsByCategory. An error here leaves the medal list unchanged.
     */
    private fun loadMedalCategories(requestToken: RequestToken) {
        ApiProvider.requestSilent(ApiProvider.getApi().getMedalCategoryList(), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val list = result.data as List<MedalCategoryBean>?
                loadMedalsByCategory(requestToken, list.orEmpty())
            }
        })
    }

    /**
     * Fetches the medals for each distinct category in parallel and merges them into one map keyed
     * by medalKey, so a medal returned by two categories appears once, with the later reply
     * winning. For example, categories a, a and b become two requests, and remaining starts at 2.
     */
    private fun loadMedalsByCategory(requestToken: RequestToken, categories: List<MedalCategoryBean>) {
        if (!requestTracker.isCurrent(requestToken)) return
        val validCategories = categories.map { it.category }.distinct()
        // No categories publishes an empty list at once, because no reply would ever bring
        // remaining down to 0.
        if (validCategories.isEmpty()) {
            _uiState.value = _uiState.value.copy(medalList = emptyList<Any>())
            return
        }

        // Shared by every category callback; the final list is sorted, so arrival order does not
        // matter.
        val allMedals = LinkedHashMap<String, MedalItem>()
        // Captured by every callback below. It reaches 0 only after each category has answered,
        // whether with a success or an error.
        var remaining = validCategories.size

        validCategories.forEach { category ->
            val medalBody = BaseRequestBody.UserMedalBody().apply {
                this.category = category
                userId = requestToken.userId
            }
            ApiProvider.requestSilent(ApiProvider.getApi().getUserMedals(medalBody), object : BaseHttpObserver<Any>() {
                override fun showError(error: String?) {
                    // A stale token leaves remaining untouched, so a superseded load never
                    // publishes.
                    if (!requestTracker.isCurrent(requestToken)) return
                    remaining--
                    finishIfLoaded(requestToken, remaining, allMedals)
                }

                override fun handleData(result: BaseResponse<Any>) {
                    if (!requestTracker.isCurrent(requestToken)) return
                    val medals = result.data as List<MedalItem>?
                    medals.orEmpty().forEach { medal -> allMedals[medalKey(medal)] = medal }
                    remaining--
                    finishIfLoaded(requestToken, remaining, allMedals)
                }
            })
        }
    }

    /**
     * Called after each reply; the publish happens only on the call that brings remaining to 0
     * while the token is still current.
     */
    private fun finishIfLoaded(
        requestToken: RequestToken,
        remaining: Int,
        allMedals: LinkedHashMap<String, MedalItem>
    ) {
        if (!requestTracker.isCurrent(requestToken) || remaining != 0) return
        _uiState.value = _uiState.value.copy(
            medalList = allMedals.values.sortedWith(MedalInsertTimeComparator())
        )
    }

    /**
     * Shows the first pet whose isFollow is 1 as the contract pet. A null list, no such pet or an
     * error resets the pet fields through PetStateMapper.
     */
    private fun loadUserPets(requestToken: RequestToken) {
        val body = BaseRequestBody.UserPetListBody().apply {
            userId = requestToken.userId
        }
        ApiProvider.requestSilent(ApiProvider.getApi().userPetList(body), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {
                if (!requestTracker.isCurrent(requestToken)) return
                _uiState.value = PetStateMapper.resetPet(_uiState.value)
            }

            override fun handleData(result: BaseResponse<Any>) {
                if (!requestTracker.isCurrent(requestToken)) return
                val list = result.data as List<UserPetListItem>?
                val followingPet = list?.firstOrNull { it.isFollow == 1 }
                if (followingPet != null) {
                    // A custom name takes precedence over the pet's own name, the image url is
                    // left empty, and the asset is built from the list item.
                    _uiState.value = _uiState.value.copy(
                        contractPetName = followingPet.customPetName ?: followingPet.petName.orEmpty(),
                        contractPetImgUrl = "",
                        contractStarCount = followingPet.starLevel,
                        hasFollowingPet = true,
                        contractPetId = followingPet.petId,
                        contractPetLevel = followingPet.level,
                        contractPetIsSleep = followingPet.isSleep,
                        contractPetAsset = PetAsset.factory.fromPetListItem(followingPet)
                    )
                } else {
                    _uiState.value = PetStateMapper.resetPet(_uiState.value)
                }
            }
        })
    }

    /**
     * Adds the provider id to the IM blacklist. A reply counts as success only if it holds a
     * result for this id with code 0, and a null result list counts as failure. Success shows the
     * block toast and posts Cleared on the event bus.
     */
    private fun addUserToBlacklist(providerUserId: String) {
        val v2Manager = V2TIMManager.getFriendshipManager()
        v2Manager.addToBlackList(listOf(providerUserId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                val safeResults = results ?: emptyList()
                val success = safeResults.any { it.userID == providerUserId && it.resultCode == 0 }
                val messageRes = if (success) ResourceIds2.blockSuccess else ResourceIds2.blockFailed
                _uiState.update { it.copy(toastMessageResId = messageRes) }
                if (success) {
                    SocialEventBus.postEvent(SocialEvent.Cleared)
                }
            }

            // A transport error shows the same block-failed toast as a failed result.
            override fun onError(code: Int, desc: String?) {
                resetUiState()
            }
        })
    }

    /**
     * Called by ShareDynamicState through the registration above; it reloads only while refreshing
     * is on.
     */
    private fun refreshGiftTypesIfEnabled() {
        if (_refreshing.value) {
            loadGiftTypes()
        }
    }

    /**
     * Loads a type's gift list through GiftCatalogCache. Every call bumps the version, including
     * the early return for a type of 0 or below, so that return also makes any fetch still running
     * drop its result.
     */
    private fun loadGiftList(typeId: Int, preserveSelection: Boolean) {
        giftListVersion += 1
        val version = giftListVersion
        if (typeId <= 0) {
            _giftList.value = emptyList()
            _selectedGiftId.value = 0L
            return
        }
        val requestContext = GiftCatalogCache.requestContext()
        // Types 3 and 5 read mall goods under their own cache key, and every other type reads a
        // gift catalog.
        val cacheKey = if (typeId != 3 && typeId != 5) {
            GiftCatalogCache.giftListKey(typeId, requestContext)
        } else {
            GiftCatalogCache.mallGoodsKey(typeId, requestContext)
        }
        // A reload that keeps the selection never shows the busy flag. A fresh type shows it only
        // while the list is empty; a reload that replaces that load before it lands takes it over.
        val raisedBusy = _giftList.value.isEmpty() && (!preserveSelection || _sending.value)
        if (raisedBusy) _sending.value = true

        viewModelScope.launch {
            if (typeId == 3 || typeId == 5) {
                val page = GiftCatalogCache.fetchMallGoods(typeId, requestContext, cacheKey, "gift config list")
                if (giftListVersion != version) return@launch
                if (page != null) {
                    // A null page keeps the list shown, but the flag is still lowered below.
                    applyMallGoods(page)
                }
                if (raisedBusy) _sending.value = false
            } else {
                val catalog = GiftCatalogCache.fetchGiftCatalog(typeId, requestContext, cacheKey, "gift config list")
                if (giftListVersion != version) return@launch
                // A null catalog keeps the current list and catalog version.
                if (catalog == null) {
                    if (raisedBusy) _sending.value = false
                    return@launch
                }
                // Stored before the list is applied, so a send made right after uses the version
                // of the list it shows.
                catalogVersions[typeId] = catalog.catalogVersion.orEmpty()
                // applyGiftCatalog lowers the flag only when this call raised it.
                applyGiftCatalog(catalog, releaseSending = raisedBusy)
            }
        }
    }

    /**
     * Reads the signed-in user's wallet. A negative balance or a null reply shows as 0, and an
     * error keeps the last value.
     */
    fun loadDiamondBalance() {
        ApiProvider.request(ApiProvider.getApi().userInfo(), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {}

            override fun handleData(result: BaseResponse<Any>) {
                val wallet = result.data as UserDiamondBean?
                val diamondCount = wallet?.let { it.curDiamond.coerceAtLeast(0L) } ?: 0L
                _diamondBalance.value = diamondCount
            }
        })
    }

    override fun onCleared() {
        // Stops the ShareDynamicState callback before the scope is cleared.
        ShareDynamicState.unregister(lifecycleKey)
        super.onCleared()
    }

    /**
     * Records the viewer as a recent visitor of the target; the reply and any error are ignored.
     */
    private fun addRecentVisitor2() {
        val requestBody = BaseRequestBody.AddRecentVisitorBody().apply {
            toUserId = targetUserId
        }
        ApiProvider.request(ApiProvider.getApi().addRecentVisitor(requestBody), object : BaseHttpObserver<Any>() {
            override fun showError(error: String?) {}

            override fun handleData(result: BaseResponse<Any>) {}
        })
    }

    /**
     * Acts only when logged in: it marks IM as logged in, which lets applyUserDetail resolve the
     * provider id later, and then loads the relationship.
     */
    private fun checkRestrictedAccess() {
        if (state.ShareDynamicState.getInstance().isLoggedIn()) {
            _uiState.value = _uiState.value.copy(isIMLoggedIn = true)
            loadFriendState()
        }
    }

    /**
     * Runs on an IM login event and acts only for another user's profile that is not yet marked.
     * The flag it sets stops a later event from resolving again.
     */
    private fun showRestrictedState() {
        if (!_uiState.value.isSelf && !_uiState.value.isIMLoggedIn) {
            _uiState.value = _uiState.value.copy(isIMLoggedIn = true)
            resolveProviderUserId(_uiState.value.realUserId)
        }
    }

    /**
     * Fetches the relationship for the current provider id. It does nothing when no request exists
     * or the id is blank, and errors are ignored. The answer is applied only if both the token and
     * the id still match.
     */
    private fun loadFriendState() {
        val requestToken = requestTracker.request ?: return
        val providerUserId = _uiState.value.providerUserId
        if (providerUserId.isBlank()) return
        FriendRepository.INSTANCE.fetchRelationship(
            providerUserId,
            { applyFriendStateIfCurrent(requestToken, providerUserId, it as FriendRelationship) },
            {}
        )
    }

    /**
     * With a known provider id it goes straight to the relationship. Otherwise it resolves the id
     * from the real user id, ignores errors, and loads the relationship once the id is stored.
     */
    private fun resolveProviderUserId(userId: Long) {
        if (_uiState.value.providerUserId.isNotBlank()) {
            loadFriendState()
            return
        }
        val requestToken = requestTracker.request ?: return
        ProviderUserIdResolver.resolve(
            userId,
            onSuccess = { providerId -> applyResolvedProviderUserId(requestToken, userId, providerId) },
            onError = ::noopCallback
        )
    }

    private fun noopCallback(message: String) {}

    /**
     * Maps the detail onto the state. Where the code falls back to the current state, a null field
     * keeps its shown value, while signature, room name and similar fields fall back to empty
     * instead.
     */
    private fun applyUserDetail(detail: UserDetailBean, requestUserId: Long) {
        val age = AgeCalculator.yearsBetweenWithDefault(detail.birthday, null, 2, null)
        val cpVo = detail.userCpsResVo
        // The CP partner is the end that is not the requested user: when the viewed user is the
        // from side, avatar and sex come from the to side. A null cpVo makes isFrom false, and
        // both values then read null.
        val isFrom = cpVo?.fromUserId == requestUserId
        val cpAvatar = if (isFrom) cpVo?.toAvatar else cpVo?.fromAvatar
        val cpSex = if (isFrom) cpVo?.toSex else cpVo?.fromSex
        // The frame animation comes from the first effect whose mallType is 3; without one the url
        // is empty.
        val avatarFrameAniUrl = detail.effectsList?.firstOrNull { it.mallType == 3 }?.animationUrl.orEmpty()
        // A positive honor id selects the image and animation urls and blanks the text title. A
        // null id or 0 does the reverse and shows the normalized title text with empty urls.
        val honoraryId = detail.useHonoraryId?.takeIf { it > 0 }

        UserDetailCache.INSTANCE.updateFromBean(requestUserId, detail)

        // Location prefers a non-blank last login location, then the registered one, then the
        // shown value. The colorful name style ignores the enabled flag unless vipActive is 1.
        _uiState.value = _uiState.value.copy(
            nickname = detail.nickName ?: _uiState.value.nickname,
            roleTitle = if (honoraryId != null) "" else StyleValidator.instance.normalizeText(detail.useHonorary).orEmpty(),
            honoraryImageUrl = if (honoraryId == null) "" else detail.useHonoraryImgUrl.orEmpty(),
            honoraryAnimationUrl = if (honoraryId == null) "" else detail.useHonoraryAnimationUrl.orEmpty(),
            userId = detail.personalId ?: _uiState.value.userId,
            personalIdFrameUrl = PersonalIdBadge.INSTANCE.resolveFrameUrl(detail).orEmpty(),
            backImgurl = detail.backImgurl ?: _uiState.value.backImgurl,
            providerUserId = detail.providerUserId?.trim()?.takeIf { it.isNotEmpty() }
                ?: _uiState.value.providerUserId,
            location = detail.lastLoginLocation?.takeIf { it.isNotBlank() }
                ?: detail.regLocation ?: _uiState.value.location,
            signature = detail.profileSign ?: "",
            isOnline = detail.online == 1,
            sex = detail.sex ?: _uiState.value.sex,
            age = age,
            profileDetailLoadStatus = ContentState.Content,
            roomName = detail.personalRoomId ?: "",
            currentPublicRoomId = detail.currentPublicRoomId.orEmpty(),
            leftAvatar = detail.avatar ?: _uiState.value.leftAvatar,
            avatarFrameAnimationUrl = avatarFrameAniUrl,
            rightAvatar = detail.backImgurl ?: _uiState.value.rightAvatar,
            cpAvatar = cpAvatar.orEmpty(),
            cpSex = cpSex,
            vipLevel = StyleValidator.instance.filterStyle(detail.vipActive, detail.vipLevel) ?: 0,
            colorfulNameStyle = VipColorfulName.resolveStyle(
                if (detail.vipActive == 1) detail.colorfulNameEnabled else null,
                detail.vipLevel
            ),
            wealthLevel = detail.wealthLevel ?: 0,
            charmLevel = detail.charmLevel ?: 0,
            regCountryCode = detail.regCountryCode.orEmpty(),
            momentImageList = (detail.imgList ?: emptyList()).map { it as Any },
            momentImageCount = ListCounter.INSTANCE.countOrSize(detail.imgTotal, detail.imgList),
            showMomentsMore = ListCounter.INSTANCE.hasCount(detail.shareTotal, detail.imgList),
            giftWallList = detail.giftWallList.map { item ->
                GiftWallItem(
                    item.giftIcon ?: "",
                    0,
                    item.giftId ?: 0L
                )
            },
            giftWallCount = detail.giftWallList.size,
            roseMarks = RoseMarkMapper.INSTANCE.toRoseMarkUis(detail.roseMarks)
        )

        // An IM-logged-in viewer needs the provider id for friend actions, so it is resolved, or
        // the relationship loaded, now that the detail may have supplied it.
        if (!_uiState.value.isSelf && _uiState.value.isIMLoggedIn) {
            resolveProviderUserId(requestUserId)
        }
    }

    /**
     * Builds the panel's list from the catalog and keeps only items with status 1. The selection
     * stays if that gift is still listed, else moves to the first gift, else becomes 0. For
     * example, selected 12 with a new list of 5 and 9 gives 5.
     */
    private fun applyGiftCatalog(detail: GiftCatalogBean, releaseSending: Boolean) {
        val safeItems = detail.items
        val giftList = safeItems.map { item ->
            RoomGiftItem(
                item.giftId,
                item.giftCode,
                item.giftSvga,
                "",
                emptyMap<String, String>(),
                item.giftName,
                item.giftIcon,
                item.giftPrice,
                item.giftType,
                item.giftWeight,
                item.status,
                item.isMultiple
            )
        }.filter { it.status == 1 }

        val selectedId = _selectedGiftId.value
        val newSelectedId = when {
            giftList.any { it.giftId == selectedId } -> selectedId
            giftList.isNotEmpty() -> giftList.first().giftId
            else -> 0L
        }

        _giftList.value = giftList
        _selectedGiftId.value = newSelectedId
        if (releaseSending) {
            _sending.value = false
        }
    }

    /**
     * Maps mall goods onto gift items. The counter id becomes the gift id, the first sku's id is
     * stored as text in the gift code for sendGift to parse back, and its diamondNum is the price.
     * Only goods with isBuy 1 get status 1, so the filter keeps just those.
     */
    private fun applyMallGoods(detail: MallGoodsPageBean) {
        val safeItems = detail.goodsList ?: emptyList()
        val giftList = safeItems.map { item ->
            val firstSku = (item.skuList ?: emptyList()).firstOrNull()
            RoomGiftItem(
                item.counterId.toLong(),
                (firstSku?.skuId ?: 0).toString(),
                "",
                "",
                emptyMap<String, String>(),
                item.counterName.orEmpty(),
                item.counterImage.orEmpty(),
                firstSku?.diamondNum ?: 0,
                0,
                0,
                if (item.isBuy == 1) 1 else 0,
                0
            )
        }.filter { it.status == 1 }

        // Same selection rule as applyGiftCatalog. Unlike that method, this one never touches the
        // busy flag, which loadGiftList lowers itself.
        val selectedId = _selectedGiftId.value
        val newSelectedId = when {
            giftList.any { it.giftId == selectedId } -> selectedId
            giftList.isNotEmpty() -> giftList.first().giftId
            else -> 0L
        }

        _giftList.value = giftList
        _selectedGiftId.value = newSelectedId
    }

    /**
     * A null or empty type list is ignored, keeping the types and the selection shown. Otherwise
     * the selected type stays if it is listed, else becomes the first type; for example, a
     * selection of 0 moves to the first type.
     */
    private fun applyGiftTypes(types: List<GiftConfigTypeBean>?) {
        val safeTypes = types ?: emptyList()
        val types = safeTypes.map { item ->
            RoomGiftTypeItem(
                item.sortId,
                item.typeId,
                item.typeName.orEmpty()
            )
        }
        if (types.isEmpty()) return

        _giftTypes.value = types

        val selectedTypeId = _selectedGiftTypeId.value
        _selectedGiftTypeId.value = when {
            types.any { it.typeId == selectedTypeId } -> selectedTypeId
            else -> types.first().typeId
        }
    }

    /**
     * Stores the relationship for toggleFollow. Friend is set only for FRIEND and pending only for
     * OUTGOING_PENDING, so any other state clears both flags.
     */
    private fun applyFriendState(state: FriendRelationship) {
        friendState = state
        _uiState.value = _uiState.value.copy(
            isFriend = state.state == RelationshipState.FRIEND,
            hasPendingFriendRequest = state.state == RelationshipState.OUTGOING_PENDING
        )
    }

    /**
     * Drops the answer if another profile was loaded, or the provider id changed, after the fetch
     * began.
     */
    private fun applyFriendStateIfCurrent(requestToken: RequestToken, providerUserId: String, relationship: FriendRelationship) {
        if (!requestTracker.isCurrent(requestToken)) return
        if (_uiState.value.providerUserId != providerUserId) return
        applyFriendState(relationship)
    }

    /**
     * Checks only the provider id, since toggleFollow carries no request token.
     */
    private fun applyFriendStateIfSame(providerUserId: String, relationship: FriendRelationship) {
        if (_uiState.value.providerUserId != providerUserId) return
        applyFriendState(relationship)
    }

    private fun applyFeedback(result: FriendRequestResult) {
        _uiState.value = _uiState.value.copy(toastMessageResId = result.messageResId)
    }

    private fun applyFeedbackIfSame(providerUserId: String, result: FriendRequestResult) {
        if (_uiState.value.providerUserId != providerUserId) return
        applyFeedback(result)
    }

    /**
     * Stores the resolved id only if the same load is still current and still shows this user,
     * then loads the relationship for it.
     */
    private fun applyResolvedProviderUserId(requestToken: RequestToken, userId: Long, providerUserId: String) {
        if (!requestTracker.isCurrent(requestToken)) return
        if (_uiState.value.realUserId != userId) return
        _uiState.update { it.copy(providerUserId = providerUserId) }
        loadFriendState()
    }

    /**
     * Checks only the real user id, since resolveAndBlock carries no request token.
     */
    private fun applyBlacklistResolution(userId: Long, providerUserId: String) {
        if (_uiState.value.realUserId != userId) return
        _uiState.update { it.copy(providerUserId = providerUserId) }
        addUserToBlacklist(providerUserId)
    }

    private fun resetOnResolveFailure(error: String) {
        resetUiState()
    }

    /**
     * Only sets the block-failed toast; no other field changes.
     */
    private fun resetUiState() {
        _uiState.update { it.copy(toastMessageResId = ResourceIds2.blockFailed) }
    }

    /**
     * The answer to a gift send from the profile. The prepared intent is released once the server
     * confirms; a refused send reloads the type's list while the same catalog context holds, since
     * the request carried that list's catalog version and price.
     */
    private class GiftSendCallback(
        private val prepared: PendingGiftSendIntent,
        private val tag: String,
        private val viewModel: UserProfileViewModel,
        private val typeId: Int,
        private val sendCountryCode: GiftCatalogRequestContext
    ) : BaseHttpObserver<Any>() {
        /**
         * A reply that is not a success goes through showError with the server's message, so it
         * also lowers the busy flag and may reload the list.
         */
        override fun handleData(result: BaseResponse<Any>) {
            if (!RoomGiftResponseKt.isTipSuccess(result.data)) {
                showError(result.msg)
                return
            }
            // Released only here, after a confirmed send; the failure paths keep the intent.
            GiftIntentGateway.INSTANCE.releaseIntent(prepared)
            DebugLog.logResponse("UserProfileViewModel", tag, result)
            viewModel._sending.value = false
            viewModel._uiState.value = viewModel._uiState.value.copy(toastMessageResId = ResourceIds2.giftSendSuccess)
            viewModel._refreshing.value = false
            viewModel.loadDiamondBalance()
        }

        override fun showError(error: String?) {
            DebugLog.logError("UserProfileViewModel", tag, error)
            viewModel._sending.value = false
            viewModel._uiState.value = viewModel._uiState.value.copy(toastMessageResId = ResourceIds2.giftSendFailed)
            // The reload keeps the current selection. It is skipped when GiftCatalogCache reports
            // that the context captured at send time is no longer current.
            if (GiftCatalogCache.isContextCurrent(sendCountryCode)) {
                viewModel.loadGiftList(typeId, preserveSelection = true)
            }
        }
    }
}
