package com.jalvivo.uniya.room

import io.reactivex.observers.DisposableObserver
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import app.chat.GroupInfo2
import app.im.UserInfoCache
import app.resources.ResourceIds2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseFragment
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.CountryConfigBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.compose.WorldChatActivity
import okhttp3.ResponseBody
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class RoomTabFragment : BaseFragment() {

    // DiffUtil回调类，用于计算列表差异
    private class RoomItemDiffCallback(
        private val oldList: List<ListItem>,
        private val newList: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items of different kinds never match, and any two empty items are paired with each
         * other.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 判断是否为同一个item（通过唯一ID）
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                // 对于标题项，通过标题内容判断是否为同一项
                oldItem is ListItem.SectionHeader && newItem is ListItem.SectionHeader ->
                    oldItem.title == newItem.title

                // 对于房间卡片，通过房间ID判断是否为同一项
                oldItem is ListItem.RoomCard && newItem is ListItem.RoomCard ->
                    oldItem.room.publicRoomId == newItem.room.publicRoomId

                // 对于空项，直接返回true
                oldItem is ListItem.EmptyItem && newItem is ListItem.EmptyItem ->
                    true

                else -> false
            }
        }

        /**
         * Room cards compare by reference, so an equal but newly built room object is always
         * rebound, while a room mutated in place is never seen as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 判断同一个item的内容是否有变化
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                // 标题项：标题内容是否一致
                oldItem is ListItem.SectionHeader && newItem is ListItem.SectionHeader ->
                    oldItem == newItem

                // 房间卡片：是否为同一个房间对象
                oldItem is ListItem.RoomCard && newItem is ListItem.RoomCard ->
                    oldItem.room === newItem.room  // 同一个对象引用

                // 空项：始终视为内容有变化
                oldItem is ListItem.EmptyItem && newItem is ListItem.EmptyItem ->
                    false

                else -> false
            }
        }
    }

    private object UserDetailCancelHandler : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            logCancellation(cause)
        }

        private fun logCancellation(cause: Throwable?) {
            Log.w("UserDetailInit", "获取用户详情请求被取消")
        }
    }

    private class UserDetailObserver(
        private val fragment: RoomTabFragment,
        private val cont: CancellableContinuation<String?>
    ) : BaseHttpObserver() {

        /**
         * Failures resume with null, so the caller never sees an exception from this request.
         */
        override fun showError(msg: String?) {
            cont.resume(null, null)
            Log.e("AvatarInit", "获取用户详情接口失败：$msg")
        }

        override fun handleData(t: BaseResponse) {
            val userDetailBean = t.data as UserDetailBean?
            if (userDetailBean == null) {
                cont.resume(null, null)
                return
            }

            // The user cache is keyed by the stored user id and is filled before the avatar and
            // nickname prefs are written.
            UserInfoCache.putUserInfo(
                UserPrefs.getId(fragment.appContext),
                userDetailBean
            )
            Log.e("AvatarInit", "获取用户详情接口成功：${userDetailBean.regCountryCode}")

            // A null avatar or nickname is stored as an empty string.
            UserPrefs.setUserAvatar(fragment.appContext, userDetailBean.avatar ?: "")
            UserPrefs.setUserNickName(fragment.appContext, userDetailBean.nickName ?: "")

            // regCountryCode may be null, which the caller cannot tell apart from a failed
            // request.
            cont.resume(userDetailBean.regCountryCode, null)
        }
    }

    private object CountryChatCancelHandler : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            logCancellation(cause)
        }

        private fun logCancellation(cause: Throwable?) {
            Log.w("RoomTabFragment", "countryChat请求被取消 | 原因: ${cause?.message ?: "未知"}")
        }
    }

    private class CountryChatObserver(
        private val cont: CancellableContinuation<List<CountryConfigBean>?>
    ) : DisposableObserver() {
        override fun onComplete() {
        }

        override fun b(e: Throwable) {
            Log.e("RoomTabFragment", "countryChat接口请求异常: ${e.message}", e)
            cont.resume(null, null)
        }

        /**
         * This parser does not check code. A missing data field makes Gson return null, and a
         * non-array data throws and is caught, so both resume with null.
         */
        override fun g(responseBody: ResponseBody) {
            try {
                val responseBodyStr = responseBody.use { it.v() }
                val jsonObject = Gson().fromJson(responseBodyStr, JsonObject::class.java)
                val dataArray = jsonObject.getAsJsonArray("data")
                val countryConfigListType =
                    object : TypeToken<List<CountryConfigBean>>() {}.type
                val countryConfigs: List<CountryConfigBean>? =
                    Gson().fromJson(dataArray, countryConfigListType)

                cont.resume(countryConfigs, null)
            } catch (e: Exception) {
                Log.e("RoomTabFragment", "countryChat解析失败: ${e.message}", e)
                cont.resume(null, null)
            }
        }
    }

    private class CountryChatGroupCancelHandler(
        private val cont: CancellableContinuation<List<GroupInfo2>>
    ) : (Throwable?) -> Unit {
        /**
         * Cancellation also resumes with an empty list, the same result as a failed request.
         */
        override fun invoke(cause: Throwable?) {
            logCancellation(cause)
            cont.resume(emptyList(), null)
        }

        private fun logCancellation(cause: Throwable?) {
            Log.w("RoomTabFragment", "countryChatGroup请求被取消 | 原因: ${cause?.message ?: "未知"}")
        }
    }

    private class CountryChatGroupObserver(
        private val cont: CancellableContinuation<List<GroupInfo2>>
    ) : DisposableObserver() {
        override fun onComplete() {
        }

        override fun b(e: Throwable) {
            Log.e("RoomTabFragment", "countryChatGroup接口请求异常: ${e.message}", e)
            cont.resume(emptyList(), null)
        }

        override fun g(responseBody: ResponseBody) {
            try {
                val responseBodyStr = responseBody.use { it.v() }
                val jsonObject = Gson().fromJson(responseBodyStr, JsonObject::class.java)
                // A missing code becomes -1 and takes the failure branch.
                val code = jsonObject.get("code")?.asInt ?: -1
                val message = jsonObject.get("msg")?.asString

                val groupList = mutableListOf<GroupInfo2>()

                // A non-200 code is only logged, and the caller still receives an empty list
                // rather than null.
                if (code == 200) {
                    val dataArray = jsonObject.get("data")
                    if (dataArray != null && !dataArray.isJsonNull) {
                        val groupsArray = dataArray.asJsonArray
                        for (i in 0 until groupsArray.size()) {
                            // Each element must be a JSON object; otherwise the exception discards
                            // every group parsed so far.
                            val groupObject = groupsArray.get(i).asJsonObject

                            val txGroupId = groupObject.get("txGroupId")?.asString ?: ""
                            val groupId = groupObject.get("groupId")?.asString ?: ""
                            val groupType = groupObject.get("groupType")?.asInt ?: 0
                            val txGroupType = groupObject.get("txGroupType")?.asString ?: ""
                            // Only country tolerates a JSON null. A JSON null in any other field
                            // throws, and the catch below then replaces the whole list with an
                            // empty one.
                            val country = groupObject.get("country")?.let {
                                if (it.isJsonNull) null else it.asString
                            } ?: ""

                            val group = GroupInfo2(
                                txGroupId = txGroupId,
                                groupId = groupId,
                                groupType = groupType,
                                txGroupType = txGroupType,
                                country = country
                            )
                            groupList.add(group)
                        }
                    }
                } else {
                    val errorMsg = jsonObject.get("msg")?.asString ?: "未知"
                    Log.w("RoomTabFragment", "❌ 获取群组ID失败 | 错误码: $code | 信息: $errorMsg")
                }

                cont.resume(groupList, null)
            } catch (e: Exception) {
                Log.e("RoomTabFragment", "countryChatGroup解析失败: ${e.message}", e)
                cont.resume(emptyList(), null)
            }
        }
    }

    /**
     * Returns null on request error or parse failure; cancellation is only logged.
     */
    private suspend fun loadCountryConfigs(): List<CountryConfigBean>? {
        return suspendCancellableCoroutine { cont ->
            ApiProvider.getApi().countryChat()
                .subscribeOn(io.reactivex.schedulers.Schedulers.b())
                .observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.a()
                )
                .subscribeWith(CountryChatObserver(cont))

            cont.invokeOnCancellation(CountryChatCancelHandler)
        }
    }

    /**
     * Never returns null: request errors, non-200 codes, parse failures and cancellation all give
     * an empty list.
     */
    private suspend fun fetchCountryGroups(country: String): List<GroupInfo2> {
        return suspendCancellableCoroutine { cont ->
            Log.d("RoomTabFragment", "开始调用countryChatGroup接口 | 国家编码: $country")
            val body = BaseRequestBody.CountryChatGroupBody().apply {
                this.country = country
            }
            ApiProvider.getApi().countryChatGroup(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.b())
                .observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.a()
                )
                .subscribeWith(CountryChatGroupObserver(cont))

            cont.invokeOnCancellation(CountryChatGroupCancelHandler(cont))
        }
    }

    private suspend fun applyCountryGroups(country: String) {
        val list = fetchCountryGroups(country)
        cacheGroups(list, country)
        // When several groups match a type pair, the first one in the response wins.
        val liveStreamGroupId =
            list.firstOrNull { it.groupType == 1 && it.txGroupType == "AVChatRoom" }?.txGroupId
        val countryCommunityGroupId =
            list.firstOrNull { it.groupType == 2 && it.txGroupType == "Community" }?.txGroupId
        val worldCommunityGroupId =
            list.firstOrNull { it.groupType == 3 && it.txGroupType == "Community" }?.txGroupId
        // Ids are stored only when non-empty, so a value saved earlier is kept when the response
        // lacks that group.
        if (!worldCommunityGroupId.isNullOrEmpty()) {
            saveTxGroupId(worldCommunityGroupId)
        }
        if (!liveStreamGroupId.isNullOrEmpty()) {
            UserPrefs.setLiveStreamGroupId(appContext, liveStreamGroupId)
        }
        if (!worldCommunityGroupId.isNullOrEmpty()) {
            UserPrefs.setWorldGroupId(appContext, worldCommunityGroupId)
        }
        if (!countryCommunityGroupId.isNullOrEmpty()) {
            UserPrefs.setCountryGroupId(appContext, countryCommunityGroupId)
        }
        // The live-stream id is not needed to open the chat. A whitespace-only id is still stored
        // above but blocks the launch here.
        if (!countryCommunityGroupId.isNullOrBlank() && !worldCommunityGroupId.isNullOrBlank()) {
            val latestMessage = latestChatMessage()
            // Falls back to the country tab when there is no latest message.
            val tabType = latestMessage?.tabType ?: WorldChatActivity.TabType.COUNTRY
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the requests finish.
            WorldChatActivity.start(
                requireActivity(),
                countryCommunityGroupId,
                worldCommunityGroupId,
                tabType,
            )
        } else {
            Toast.makeText(
                appContext,
                appContext.getString(ResourceIds2.group_unavailable),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The condition is checked after the delay, so a condition that clears during the wait stops
     * the retries; each pass raises the counter by one.
     */
    private suspend fun retryBanner(delayMs: Long, country: String, world: String, retry: Int) {
        delay(delayMs)
        if (shouldRetryBanner()) {
            scheduleBannerRetry(country, world, retry + 1)
        }
    }

    /**
     * Forwards each emitted state unchanged to showChannelBanner.
     */
    private inner class ChannelBannerCollector : FlowCollector<ChannelBannerState> {
        override suspend fun emit(value: ChannelBannerState) {
            emitChannelBanner(value)
        }

        private suspend fun emitChannelBanner(value: ChannelBannerState) {
            showChannelBanner(value)
        }
    }

}
