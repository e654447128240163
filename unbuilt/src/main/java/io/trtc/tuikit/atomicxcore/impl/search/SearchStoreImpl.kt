/*
 * Implements a keyword search over friends, groups, group members and local messages, and
 * publishes each category's results, total count and has-more flag through StateFlows collected
 * into one SearchState. search checks its input, stores the keywords and option, clears every
 * requested category, then starts one coroutine that runs the per-type searches one after another.
 * searchMore reruns a single type with the stored keywords and option. Friend, group and member
 * searches replace their results in one call, while message search pages through results using a
 * stored page index and a token that discards stale replies.
 */
package io.trtc.tuikit.atomicxcore.impl.search

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendSearchParam
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam
import com.tencent.imsdk.v2.V2TIMGroupSearchParam
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.search.MessageSearchResultItem
import io.trtc.tuikit.atomicxcore.api.search.SearchOption
import io.trtc.tuikit.atomicxcore.api.search.SearchState
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.api.search.SearchType
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.DataReport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SearchStoreImpl : SearchStore() {

    /**
     * Runs on the main dispatcher; SupervisorJob keeps one failed coroutine from cancelling the
     * others started here.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Each category has three backing flows (results, total count, has-more) that are written only
     * inside this class and exposed read-only through state.
     */
    private val friendResultsFlow = MutableStateFlow<List<Any>>(emptyList())
    private val friendTotalCountFlow = MutableStateFlow(0)
    private val friendHasMoreFlow = MutableStateFlow(true)

    private val groupResultsFlow = MutableStateFlow<List<Any>>(emptyList())
    private val groupTotalCountFlow = MutableStateFlow(0)
    private val groupHasMoreFlow = MutableStateFlow(true)

    /**
     * Member results are keyed by the group ID the SDK returns, so the total is counted across all
     * the lists.
     */
    private val groupMemberResultsFlow = MutableStateFlow<Map<String, List<Any>>>(emptyMap())
    private val groupMemberTotalCountFlow = MutableStateFlow(0)
    private val groupMemberHasMoreFlow = MutableStateFlow(true)

    private val messageResultsFlow = MutableStateFlow<List<MessageSearchResultItem>>(emptyList())
    private val messageTotalCountFlow = MutableStateFlow(0)
    private val messageHasMoreFlow = MutableStateFlow(true)

    override val state:  SearchState = SearchState(
        MutableStateFlow<List<Any>>(emptyList()).asStateFlow(),
        MutableStateFlow(0).asStateFlow(),
        MutableStateFlow(true).asStateFlow(),
        friendResultsFlow.asStateFlow(),
        friendTotalCountFlow.asStateFlow(),
        friendHasMoreFlow.asStateFlow(),
        groupResultsFlow.asStateFlow(),
        groupTotalCountFlow.asStateFlow(),
        groupHasMoreFlow.asStateFlow(),
        groupMemberResultsFlow.asStateFlow(),
        groupMemberTotalCountFlow.asStateFlow(),
        groupMemberHasMoreFlow.asStateFlow(),
        messageResultsFlow.asStateFlow(),
        messageTotalCountFlow.asStateFlow(),
        messageHasMoreFlow.asStateFlow()
    )

    /**
     * Kept from the last valid search call so searchMore can repeat it; before any search they
     * hold a default option and no keywords.
     */
    private var currentSearchOption: SearchOption = SearchOption()
    private var currentKeywords: List<String> = emptyList();
    // Next message page index, kept as a string
    private var messageSearchNextSeq: String = "";
    // Bumped by each message search; a reply whose token is no longer current is discarded
    private var messageSearchToken: Int = 0

    /**
     * Each rejection reports the same error code with its own message and returns before any state
     * is changed.
     */
    override fun search(keywordList: List<String>, option: SearchOption, callback: CompletionHandler?) {
        DataReport.reportAtomicMetrics(AtomicMetrics.SEARCH)
        if (keywordList.isEmpty()) {
            callback?.onFailure(
                6017, "Keyword list cannot be empty"
            )
            return
        }
        if (option.searchScope.isEmpty()) {
            callback?.onFailure(
                6017, "Search scope cannot be empty"
            )
            return
        }
        if (option.pageSize <= 0) {
            callback?.onFailure(
                6017, "Page size must be greater than 0"
            )
            return
        }

        // Stored only after all three checks pass, so a rejected call leaves the previous search
        // available to searchMore.
        currentKeywords = keywordList
        currentSearchOption = option

        // Clearing happens at once, before the coroutine starts, so collectors see empty results
        // right away. Types not in the scope keep their earlier values.
        option.searchScope.forEach { scope ->
            when (scope) {
                SearchType.FRIEND -> {
                    friendResultsFlow.value = emptyList()
                    friendTotalCountFlow.value = 0
                    friendHasMoreFlow.value = false
                }

                SearchType.GROUP -> {
                    groupResultsFlow.value = emptyList()
                    groupTotalCountFlow.value = 0
                    groupHasMoreFlow.value = false
                }

                SearchType.GROUP_MEMBER -> {
                    groupMemberResultsFlow.value = emptyMap()
                    groupMemberTotalCountFlow.value = 0
                    groupMemberHasMoreFlow.value = false
                }

                // Resetting the page index makes the next message query start at page 0, and
                // bumping the token makes any message query still running drop its reply.
                SearchType.MESSAGE -> {
                    messageSearchNextSeq = ""
                    messageSearchToken++
                    messageResultsFlow.value = emptyList()
                    messageTotalCountFlow.value = 0
                    messageHasMoreFlow.value = true
                }

                else -> {}
            }
        }

        // The types run one at a time, in the order given in the scope, each one waiting for its
        // SDK callback before the next begins.
        scope.launch {
            option.searchScope.forEach { type ->
                when (type) {
                    SearchType.FRIEND -> searchFriends(keywordList)
                    SearchType.GROUP -> searchGroups(keywordList)
                    SearchType.GROUP_MEMBER -> searchGroupMembers(keywordList, option)
                    SearchType.MESSAGE -> searchMessages(keywordList, option)
                    else -> {}
                }
            }
            // Called once every type has finished, even when some of them failed, because each
            // error path resumes without throwing.
            callback?.onSuccess()
        }
    }

    /**
     * No validation here: it uses whatever search last stored. For friends, groups and members
     * this repeats the whole query and replaces the results, while for messages it fetches the
     * next page.
     */
    override fun searchMore(searchType: SearchType, callback: CompletionHandler?) {
        scope.launch {
            when (searchType) {
                SearchType.FRIEND -> searchFriends(currentKeywords)
                SearchType.GROUP -> searchGroups(currentKeywords)
                SearchType.GROUP_MEMBER -> searchGroupMembers(currentKeywords, currentSearchOption)
                SearchType.MESSAGE -> searchMessages(currentKeywords, currentSearchOption)
                else -> {}
            }
            callback?.onSuccess()
        }
    }

    /**
     * Suspends until the friendship manager answers and matches the keywords against user ID,
     * nickname and remark.
     */
    private suspend fun searchFriends(keywords: List<String>) {
        suspendCoroutine<Unit> { continuation ->
            val param = V2TIMFriendSearchParam()
            param.setKeywordList(keywords)
            param.setSearchUserID(true)
            param.setSearchNickName(true)
            param.setSearchRemark(true)

            V2TIMManager.getFriendshipManager().searchFriends(param, object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(results: List<V2TIMFriendInfoResult>?) {
                    val friendInfoList = results ?: emptyList()
                    friendResultsFlow.value = friendInfoList
                    friendTotalCountFlow.value = friendInfoList.size
                    friendHasMoreFlow.value = false
                    continuation.resume(Unit)
                }

                // On error the flows keep what they held before; after search that means an empty
                // list and has-more false.
                override fun onError(code: Int, desc: String?) {
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Works like searchFriends, matching on group ID and group name.
     */
    private suspend fun searchGroups(keywords: List<String>) {
        suspendCoroutine<Unit> { continuation ->
            val param = V2TIMGroupSearchParam()
            param.setKeywordList(keywords)
            param.setSearchGroupID(true)
            param.setSearchGroupName(true)

            V2TIMManager.getGroupManager().searchGroups(param, object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(results: List<V2TIMGroupInfo>?) {
                    val groupList = results ?: emptyList()
                    groupResultsFlow.value = groupList
                    groupTotalCountFlow.value = groupList.size
                    groupHasMoreFlow.value = false
                    continuation.resume(Unit)
                }

                override fun onError(code: Int, desc: String?) {
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Works like searchFriends, but the results come back grouped by group.
     */
    private suspend fun searchGroupMembers(keywords: List<String>, option: SearchOption) {
        suspendCoroutine<Unit> { continuation ->
            val param = V2TIMGroupMemberSearchParam()
            param.setKeywordList(keywords)

            // With no filter or an empty group list no group IDs are set on the parameter, so the
            // search is not narrowed to particular groups.
            val groupIDList = option.groupMemberFilter?.groupIDList
            if (!groupIDList.isNullOrEmpty()) {
                param.setGroupIDList(groupIDList)
            }

            param.setSearchMemberUserID(true)
            param.setSearchMemberNickName(true)
            param.setSearchMemberRemark(true)
            param.setSearchMemberNameCard(true)

            V2TIMManager.getGroupManager().searchGroupMembers(param, object : V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> {
                override fun onSuccess(results: HashMap<String, List<V2TIMGroupMemberFullInfo>>?) {
                    val memberMap: Map<String, List<V2TIMGroupMemberFullInfo>> = results ?: emptyMap()

                    groupMemberResultsFlow.value = memberMap
                    // For example, two groups with 3 and 4 matching members give a total of 7.
                    groupMemberTotalCountFlow.value = memberMap.values.sumOf { it.size }
                    groupMemberHasMoreFlow.value = false
                    continuation.resume(Unit)
                }

                override fun onError(code: Int, desc: String?) {
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Fetches one page of local message results and either replaces or extends messageResultsFlow.
     * Page 0 replaces the list. Later pages are merged into the single item when a conversation ID
     * is set, and otherwise appended.
     */
    private suspend fun searchMessages(keywords: List<String>, option: SearchOption) {
        val param = V2TIMMessageSearchParam()
        param.setKeywordList(keywords)
        param.setKeywordListMatchType(option.keywordListMatchMode.value)

        // Filter fields that are null are not set on the parameter.
        option.messageFilter?.let { filter ->
            filter.conversationID?.let { param.setConversationID(it) }
            param.setSearchTimePosition(filter.searchTimePosition)
            param.setSearchTimePeriod(filter.searchTimePeriod)
            filter.senderUserIDList?.let { param.setSenderUserIDList(it) }
            filter.messageTypeList?.let { types ->
                // Map to IM SDK element type values
                param.setMessageTypeList(types.map { type ->
                    when (type) {
                        MessageType.TEXT -> 1
                        MessageType.IMAGE -> 3
                        MessageType.VIDEO -> 5
                        MessageType.AUDIO -> 4
                        MessageType.FILE -> 6
                        MessageType.FACE -> 8
                        MessageType.TIPS -> 9
                        MessageType.CUSTOM -> 2
                        else -> 0
                    }
                })
            }
        }

        // A conversation ID that is null or empty counts as a search across all conversations.
        val isSingleConversation = option.messageFilter?.conversationID?.isNotEmpty() == true
        // An empty or non-numeric page index becomes 0, so the first call after search asks for
        // the first page.
        val pageIndex = messageSearchNextSeq.toIntOrNull() ?: 0
        // Taking a fresh token here means a searchMore started while an earlier page is still
        // loading makes that earlier reply be discarded.
        val token = ++messageSearchToken
        param.setPageIndex(pageIndex)
        param.setPageSize(option.pageSize)

        val searchResult = suspendCoroutine<V2TIMMessageSearchResult?> { continuation ->
            V2TIMManager.getMessageManager().searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(result: V2TIMMessageSearchResult?) {
                    continuation.resume(result)
                }

                override fun onError(code: Int, desc: String?) {
                    continuation.resume(null)
                }
            })
        }
        // A newer message search has started since this one, so its result is dropped without
        // touching state.
        if (token != messageSearchToken) return

        // Any SDK error clears the message results and stops paging, even for a later page.
        if (searchResult == null) {
            messageResultsFlow.value = emptyList()
            messageTotalCountFlow.value = 0
            messageHasMoreFlow.value = false
            return
        }

        // Conversation names start empty and avatars null; fillConversationInfo fills them in when
        // it runs.
        val first = pageIndex == 0
        val resultItems = searchResult.messageSearchResultItems?.map { item ->
            MessageSearchResultItem(
                conversationID = item.conversationID ?: "",
                conversationShowName = "",
                conversationAvatarURL = null,
                messageCount = item.messageCount,
                messageList = item.messageList?.map { msg ->
                    io.trtc.tuikit.atomicxcore.impl.common.TimelineItem.createMessageInfo(msg)
                } ?: emptyList())
        } ?: emptyList()

        val totalCount = searchResult.totalCount

        // This is ceiling division. For example, a total of 45 with a page size of 20 gives 3
        // pages. From page 0 the next index is 1, which is below 3, so there are more pages; from
        // page 2 the next index is 3, so there are none.
        val totalPages = if (totalCount % option.pageSize == 0) totalCount / option.pageSize else (totalCount / option.pageSize) + 1
        val nextPageIndex = pageIndex + 1
        val hasMore = nextPageIndex < totalPages

        // Later pages of a single conversation skip the lookup because their content is merged
        // into the first item, which already has its name and avatar.
        val finalResultItems = if (first || !isSingleConversation) {
            fillConversationInfo(resultItems)
        } else {
            resultItems
        }
        // Checked again because fillConversationInfo suspends, and a newer search may have started
        // during it.
        if (token != messageSearchToken) return
        // The page index only moves forward after the result is accepted, so a discarded or failed
        // page is requested again next time.
        messageSearchNextSeq = nextPageIndex.toString()

        if (first) {
            messageResultsFlow.value = finalResultItems
        } else if (isSingleConversation) {
            // Append the new page to the single conversation's result item
            val current = messageResultsFlow.value
            // If either side is empty nothing is merged, but the count and has-more flag below are
            // still updated.
            if (current.isNotEmpty() && finalResultItems.isNotEmpty()) {
                val currentItem = current[0]
                val newItem = finalResultItems[0]
                val mergedMessages = currentItem.messageList + newItem.messageList
                val merged = currentItem.copy(messageCount = currentItem.messageCount + newItem.messageCount, messageList = mergedMessages)
                messageResultsFlow.value = listOf(merged)
            }
        } else {
            // Conversations from each new page are appended as they are, so an ID can appear in
            // more than one item.
            val current = messageResultsFlow.value
            messageResultsFlow.value = current + finalResultItems
        }
        messageTotalCountFlow.value = totalCount
        messageHasMoreFlow.value = hasMore
    }

    /**
     * Looks up the conversations named by the items to get their show names and avatars; items
     * whose conversation is not found come back unchanged.
     */
    private suspend fun fillConversationInfo(items: List<MessageSearchResultItem>): List<MessageSearchResultItem> {
        if (items.isEmpty()) return items

        // Empty IDs are dropped and duplicates removed, so each conversation is requested once.
        val conversationIDs = items.map { it.conversationID }.filter { it.isNotEmpty() }.distinct()
        if (conversationIDs.isEmpty()) return items

        val conversationMap = suspendCoroutine<Map<String, V2TIMConversation>> { continuation ->
            V2TIMManager.getConversationManager().getConversationList(conversationIDs, object : V2TIMValueCallback<MutableList<V2TIMConversation>> {
                override fun onSuccess(conversations: MutableList<V2TIMConversation>) {
                    val map = conversations.associateBy { it.conversationID }
                    continuation.resume(map)
                }

                // A failed lookup gives an empty map, so every item is returned unchanged instead
                // of failing the search.
                override fun onError(code: Int, desc: String?) {
                    continuation.resume(emptyMap())
                }
            })
        }

        return items.map { item ->
            val conversation = conversationMap[item.conversationID]
            if (conversation != null) {
                // A missing name or avatar becomes an empty string, so a found conversation never
                // leaves the avatar null.
                item.copy(conversationShowName = conversation.showName ?: "", conversationAvatarURL = conversation.faceUrl ?: "")
            } else {
                item
            }
        }
    }
}
