/*
 * Keeps the UI state for one group chat in a StateFlow and keeps it in step with the IM SDK.
 * joinGroup stores the group and user identity, registers the message and group listeners, then
 * loads group info (which chains into the member-role lookup), the first history page and the read
 * mark. Every SDK message, whether it comes from history, a send callback or a live event, passes
 * through convertMessage before it enters messageList, and history and live messages are also
 * filtered by isVisible. Each update replaces the whole state with a copy. GroupMemberRoleCallback
 * writes the same mutableState, and onCleared removes the listeners that joinGroup added.
 */
package app.family2

import android.content.Context
import android.util.Log
import text.ResourceText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activitymsg.MessageContentMapper
import app.activitymsg.SystemMessageFormatter
import app.resources.ResourceIds2
import app.update.ImErrorMessages
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.network.util.FormatUtils
import galnorio.GalnoRioMessage
import galnorio.GroupTipsType
import family.SystemMessageParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import message.MessageSettingManager
import java.util.Date

/**
 * Expects joinGroup to run first: until then groupId is empty, and every loader and sender returns
 * early.
 */
class GalnoRioChatViewModel : ViewModel() {

    /**
     * Internal rather than private so that GroupMemberRoleCallback can write the role flags into
     * it.
     */
    internal val mutableState = MutableStateFlow(GalnoRioUiState())
    val stateFlow: StateFlow<GalnoRioUiState> = mutableState.asStateFlow()
    /**
     * Raw SDK message at the end of the last fetched history page, including one that isVisible
     * later dropped; it is passed as the anchor for the next older page.
     */
    private var lastMessage: V2TIMMessage? = null
    /**
     * Holds only the application context, set in joinGroup. Until then it is null, and
     * sendMessage refuses to send.
     */
    private var appContext: Context? = null

    /**
     * Formats the revoked-notice resource with the given name, through the application context
     * when joinGroup supplied one and through ResourceText otherwise.
     */
    private fun resolveString(fallback: String): String =
        appContext?.getString(ResourceIds2.messageRevokedFormat, fallback)
            ?: ResourceText.getString(ResourceIds2.messageRevokedFormat, fallback)

    /**
     * Pairs the mapped tips type with a member summary; a message without a tips element yields
     * NONE and an empty string.
     */
    private fun resolveGroupTip(message: V2TIMMessage): Pair<GroupTipsType, String> {
        val elem = message.groupTipsElem ?: return GroupTipsType.NONE to ""
        val type = GroupTipsFormatter.INSTANCE.toTipsType(elem.type)
        return type to GroupTipsFormatter.INSTANCE.buildMemberSummary(elem)
    }

    /**
     * Maps an SDK message to the UI model by the first matching case: local revoke, group tip,
     * parsed custom system message, then ordinary content. In every case the timestamp serves as
     * the id when msgID is null.
     */
    private fun convertMessage(message: V2TIMMessage): GalnoRioMessage {
        // Checked first so that a revoked message of any element type becomes a revoke notice
        // instead of showing its old content.
        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            // The name comes from the revoker, then the sender's nickname, then the sender id.
            val nickname = FirstNotBlank.INSTANCE.firstNotBlank(
                message.revokerInfo?.nickName,
                message.nickName,
                message.sender
            )
            // isRevoked makes isVisible keep this entry whenever the formatted notice is not
            // empty.
            return GalnoRioMessage(
                id = message.msgID ?: message.timestamp.toString(),
                nickname = "",
                content = resolveString(nickname),
                date = formatDate(message.timestamp * 1000L),
                isRevoked = true,
                tipsType = GroupTipsType.NONE
            )
        }
        
        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            val elem = message.groupTipsElem
            // Tips of a system type return an entry with only the id and an empty nickname and
            // content, and no date or tips type.
            if (SystemMessageParser.INSTANCE.isSystemType(elem?.type ?: -1)) {
                return GalnoRioMessage(
                    id = message.msgID ?: message.timestamp.toString(),
                    nickname = "",
                    content = ""
                )
            }
            // Other tips carry their text in tipsText, not content; isRevoked sends them through
            // the branch of isVisible that keeps any entry whose tips type is not NONE.
            val (tipsType, tipsText) = resolveGroupTip(message)
            return GalnoRioMessage(
                id = message.msgID ?: message.timestamp.toString(),
                nickname = "",
                content = "",
                date = formatDate(message.timestamp * 1000L),
                isRevoked = true,
                tipsType = tipsType,
                tipsText = tipsText
            )
        }

        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // The custom payload is read as UTF-8 text; a missing element or payload gives null
            // here.
            val customData = message.customElem?.data?.let { String(it, Charsets.UTF_8) }
            val systemBean = SystemMessageParser.INSTANCE.parseContent(customData)
            // Only payloads the parser accepts become system lines; the rest fall through to the
            // generic path below, labelled as other with type 5.
            if (systemBean != null) {
                val context = appContext
                // Uses the context-based builder when joinGroup supplied a context, and the
                // context-free display text otherwise.
                val systemText = if (context != null) {
                    SystemMessageFormatter.instance.buildMessageText(context, systemBean)
                } else {
                    SystemMessageFormatter.instance.getDisplayText(systemBean)
                }
                return GalnoRioMessage(
                    id = message.msgID ?: message.timestamp.toString(),
                    nickname = "",
                    content = systemText,
                    date = formatDate(message.timestamp * 1000L),
                    isRevoked = true,
                    tipsType = GroupTipsType.NONE
                )
            }
        }

        // Ordinary messages: the nickname falls back to the sender id and then to an empty string.
        val (content, imageUrl) = resolveContent(message)
        return GalnoRioMessage(
            id = message.msgID ?: message.timestamp.toString(),
            avatar = message.faceUrl ?: "",
            nickname = message.nickName ?: message.sender ?: "",
            content = content,
            imageUrl = imageUrl,
            type = getMessageType(message),
            date = formatDate(message.timestamp * 1000L),
            senderId = message.sender ?: "",
            isDisplayable = MessageContentMapper.isDisplayableType(message.elemType)
        )
    }

    /**
     * Reached only through sendMessage, after the permission check. sendingMessage stays true
     * until one of the callbacks clears it.
     */
    private fun sendTextMessage(content: String, atUserIds: List<String>) {
        val groupId = mutableState.value.groupId
        if (groupId.isEmpty()) return
        // Checked again because this content is the one returned by the permission check, not the
        // typed text.
        if (content.isBlank()) return
        mutableState.value = mutableState.value.copy(sendingMessage = true)

        // With mentions, the message is built by createTextAtMessage and sent through the message
        // manager; without them, the plain group-text call is used.
        if (atUserIds.isNotEmpty()) {
            val message = V2TIMManager.getMessageManager().createTextAtMessage(content, atUserIds)
            V2TIMManager.getMessageManager().sendMessage(
                message, null, groupId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(msg: V2TIMMessage?) {
                        // The sent message is appended at the end without the isVisible filter
                        // that received messages go through; a null message only clears the
                        // sending flag.
                        msg?.let {
                            val converted = convertMessage(it)
                            val list = mutableState.value.messageList.toMutableList()
                            list.add(converted)
                            mutableState.value = mutableState.value.copy(
                                messageList = list,
                                sendingMessage = false
                            )
                        } ?: run {
                            mutableState.value = mutableState.value.copy(sendingMessage = false)
                        }
                    }

                    // A failure adds nothing to the list; it clears the flag and reports the code.
                    override fun onError(code: Int, desc: String?) {
                        mutableState.value = mutableState.value.copy(sendingMessage = false)
                        ImErrorMessages.showMessage(code)
                    }

                    override fun onProgress(progress: Int) {}
                }
            )
        } else {
            V2TIMManager.getInstance().sendGroupTextMessage(
                content, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(msg: V2TIMMessage?) {
                        // Same handling as in the mention path above.
                        msg?.let {
                            val converted = convertMessage(it)
                            val list = mutableState.value.messageList.toMutableList()
                            list.add(converted)
                            mutableState.value = mutableState.value.copy(
                                messageList = list,
                                sendingMessage = false
                            )
                        } ?: run {
                            mutableState.value = mutableState.value.copy(sendingMessage = false)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        mutableState.value = mutableState.value.copy(sendingMessage = false)
                        ImErrorMessages.showMessage(code)
                    }

                    override fun onProgress(progress: Int) {}
                }
            )
        }
    }

    /**
     * Takes milliseconds; callers multiply the SDK's second-based timestamps by 1000. Zero or
     * negative times give an empty string: for example, timestamp 0 gives 0 ms and so no date.
     */
    private fun formatDate(time: Long): String {
        if (time <= 0) return ""
        // The pattern gives year, month and day separated by dots, with no time of day.
        val java = FormatUtils.createDateFormat("yyyy.MM.dd")
        return java.format(Date(time))
    }

    /**
     * Returns the text to show and an optional image URL; every type except text shows only a
     * localized type label.
     */
    private fun resolveContent(message: V2TIMMessage): Pair<String, String?> {
        return when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> Pair(message.textElem?.text ?: "", null)
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> Pair(ResourceText.getString(ResourceIds2.messageTypeSound), null)
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                val imageList = message.imageElem?.imageList
                // Uses the first image in the list; an empty or missing list gives an empty URL,
                // and a null first entry gives a null URL.
                Pair(ResourceText.getString(ResourceIds2.messageTypeImage), if (imageList.isNullOrEmpty()) "" else imageList[0]?.url)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> Pair(ResourceText.getString(ResourceIds2.messageTypeVideo), null)
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> Pair(ResourceText.getString(ResourceIds2.messageTypeFile), null)
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> Pair(ResourceText.getString(ResourceIds2.messageTypeOther), null)
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> Pair(ResourceText.getString(ResourceIds2.messageTypeLocation), null)
            else -> Pair(ResourceText.getString(ResourceIds2.messageTypeOther), null)
        }
    }

    /**
     * Numeric type code for the UI model; file, location and any unlisted type fall back to 1, the
     * same code as text.
     */
    private fun getMessageType(message: V2TIMMessage): Int {
        return when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> 1
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> 2
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> 3
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> 4
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> 5
            else -> 1
        }
    }

    /**
     * Entries flagged isRevoked (revokes, group tips and system lines) need a tips type or text;
     * ordinary ones need text or an image URL. For example, a tip of type NONE with empty content
     * is hidden.
     */
    private fun isVisible(msg: GalnoRioMessage): Boolean {
        return if (msg.isRevoked) {
            msg.tipsType != GroupTipsType.NONE || msg.content.isNotEmpty()
        } else {
            msg.content.isNotEmpty() || !msg.imageUrl.isNullOrEmpty()
        }
    }

    /**
     * Fetches the group name and mute-all flag, then the current user's role; the role lookup runs
     * only after a successful info call.
     */
    private fun loadGroupInfo() {
        val groupId = mutableState.value.groupId
        if (groupId.isEmpty()) return
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupId),
            object : com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMGroupInfoResult>> {
                override fun onSuccess(result: List<com.tencent.imsdk.v2.V2TIMGroupInfoResult>?) {
                    result?.firstOrNull()?.let { response ->
                        response.groupInfo?.let { g ->
                            val name = g.groupName ?: ""
                            // An empty server name keeps the name that was given to joinGroup.
                            if (name.isNotEmpty()) {
                                mutableState.value = mutableState.value.copy(groupName = name)
                            }
                            val muteAll = g.isAllMuted
                            mutableState.value = mutableState.value.copy(isMuteAll = muteAll)
                        }
                    }
                    // Runs even when the result holds no group info.
                    loadMemberRole()
                }
                // Errors leave the state unchanged and skip the role lookup.
                override fun onError(code: Int, desc: String?) {}
            }
        )
    }

    /**
     * Asks for the logged-in user's member info, and GroupMemberRoleCallback writes the owner and
     * manager flags. Returns without a call when nobody is logged in or no group is joined.
     */
    private fun loadMemberRole() {
        val groupId = mutableState.value.groupId
        val loginUser = V2TIMManager.getInstance().loginUser ?: return
        if (groupId.isEmpty()) return
        V2TIMManager.getGroupManager().getGroupMembersInfo(
            groupId,
            listOf(loginUser),
            GroupMemberRoleCallback(groupId, this)
        )
    }

    /**
     * Marks the whole group read and ignores the outcome; called on join and after each shown
     * incoming message.
     */
    private fun markGroupRead() {
        val groupId = mutableState.value.groupId
        if (groupId.isEmpty()) return
        V2TIMManager.getMessageManager().markGroupMessageAsRead(
            groupId,
            NoOpCallback()
        )
    }

    /**
     * Reloads only group info and role; history is reloaded through loadHistory(true).
     */
    fun refresh() {
        loadGroupInfo()
    }

    /**
     * Sends an image file by its path and appends the converted message on success. This path does
     * not touch sendingMessage.
     */
    fun sendImage(imagePath: String?) {
        val groupId = mutableState.value.groupId
        if (groupId.isEmpty()) return
        if (imagePath.isNullOrEmpty()) return

        val message = V2TIMManager.getMessageManager().createImageMessage(imagePath)
        V2TIMManager.getMessageManager().sendMessage(
            message,
            null,
            groupId,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(msg: V2TIMMessage?) {
                    msg?.let {
                        val converted = convertMessage(it)
                        val list = mutableState.value.messageList.toMutableList()
                        list.add(converted)
                        mutableState.value = mutableState.value.copy(messageList = list)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // On failure only the error code is shown.
                    ImErrorMessages.showMessage(code)
                }

                override fun onProgress(progress: Int) {}
            }
        )
    }

    /**
     * Entry point for text. It needs a joined group, non-blank text and the context from
     * joinGroup, then checks message permission in viewModelScope before sending.
     */
    fun sendMessage(text: String, atUserIds: List<String>) {
        val groupId = mutableState.value.groupId
        if (groupId.isEmpty()) return
        if (text.isBlank()) return

        val context = appContext
        if (context == null) {
            Log.e("GalnoRioViewModel", "Context is null, cannot check message permission")
            return
        }
        viewModelScope.launch {
            when (val result = MessageSettingManager.checkMessagePermission(context, text, "", 1)) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    // The Allowed result carries the content that is sent, in place of the typed
                    // text.
                    val content = result.content
                    sendTextMessage(content, atUserIds)
                }
                is MessageSettingManager.CheckResult.Muted -> {
                    Log.w("GalnoRioViewModel", "消息发送被禁止: ${result.reason}")
                    return@launch
                }
                is MessageSettingManager.CheckResult.Error -> {
                    Log.e("GalnoRioViewModel", "消息权限检查失败: ${result.error}")
                    return@launch
                }
            }
        }
    }

    /**
     * Removes the two listeners that joinGroup registered, so the SDK stops calling into this
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
    }

    /**
     * Reacts only to events for the current group: administrator changes trigger a fresh role
     * lookup, and info changes update the mute-all flag.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGrantAdministrator(groupID: String?, info: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            if (groupID == mutableState.value.groupId) {
                loadMemberRole()
            }
        }

        override fun onRevokeAdministrator(groupID: String?, info: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            if (groupID == mutableState.value.groupId) {
                loadMemberRole()
            }
        }

        override fun onGroupInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo>?) {
            if (groupID != mutableState.value.groupId) return
            // Each change entry is checked, and other change types are ignored.
            changeInfos?.forEach { changeInfo ->
                // Change type 8 carries the mute-all flag
                if (changeInfo.type == 8) {
                    val muteAll = changeInfo.boolValue
                    mutableState.value = mutableState.value.copy(isMuteAll = muteAll)
                }
            }
        }

    }

    /**
     * Live message events for the current group: new messages are appended, and revoke events
     * rewrite the matching entry in place.
     */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            msg ?: return
            // Own messages are skipped here; they enter the list through the send callbacks.
            if (msg.groupID == mutableState.value.groupId && !msg.isSelf) {
                val converted = convertMessage(msg)
                if (isVisible(converted)) {
                    val list = mutableState.value.messageList.toMutableList()
                    list.add(converted)
                    mutableState.value = mutableState.value.copy(messageList = list)
                    // Only shown messages trigger a read mark.
                    markGroupRead()
                }
            }
        }

        override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, revokeReason: String?) {
            if (msgID.isNullOrEmpty()) return
            val currentList = mutableState.value.messageList
            // Only entries already loaded can be updated; a revoke for a message that is not in
            // the list is dropped.
            val index = currentList.indexOfFirst { it.id == msgID }
            if (index < 0) return
            val original = currentList[index]
            // The name comes from the revoking user, then the original nickname, then the original
            // sender id.
            val nickname = FirstNotBlank.INSTANCE.firstNotBlank(
                operateUser?.nickName,
                original.nickname,
                original.senderId
            )
            val updatedList = currentList.toMutableList()
            // Keeps the entry's position and sender fields, but replaces its content with the
            // revoke notice and drops the image.
            updatedList[index] = original.copy(
                isRevoked = true,
                content = resolveString(nickname),
                imageUrl = null,
                tipsType = GroupTipsType.NONE
            )
            mutableState.value = mutableState.value.copy(messageList = updatedList)
        }
    }

    /**
     * Empty ids are ignored. groupId must be in the state before the loaders run, because each one
     * reads it from the state and returns early when it is empty. Only the application context is
     * kept.
     */
    fun joinGroup(groupId: String, groupName: String, myUserId: String, myAvatar: String, myNickname: String, context: Context?) {
        if (groupId.isEmpty()) return
        appContext = context?.applicationContext
        mutableState.value = mutableState.value.copy(
            groupId = groupId,
            groupName = groupName,
            myUserId = myUserId,
            myAvatar = myAvatar,
            myNickname = myNickname
        )
        // Listeners are registered before the first history fetch starts.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        V2TIMManager.getInstance().addGroupListener(groupListener)
        loadGroupInfo()
        loadHistory(true)
        markGroupRead()
    }

    /**
     * Loads 20 messages per page. A refresh replaces the list from the newest end; otherwise the
     * next older page, anchored on lastMessage, is put in front of the list. Calls made while a
     * load is running are dropped.
     */
    fun loadHistory(isRefresh: Boolean) {
        if (mutableState.value.isLoading) return
        // Paging stops once a page came back short, but a refresh always runs.
        if (!isRefresh && !mutableState.value.hasMoreHistory()) return

        mutableState.value = mutableState.value.copy(
            isLoading = true,
            isRefreshing = isRefresh
        )

        val option = V2TIMMessageListGetOption().apply {
            setGroupID(mutableState.value.groupId)
            setCount(20)
            setGetType(1)
            // A refresh ignores the anchor and starts from the newest message.
            if (!isRefresh && lastMessage != null) {
                setLastMsg(lastMessage)
            }
        }

        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(msgList: List<V2TIMMessage>?) {
                // Filtering happens after conversion, so the shown count can be below the fetched
                // count.
                val newMessages = msgList?.map { convertMessage(it) }?.filter { isVisible(it) } ?: emptyList()

                if (msgList != null && msgList.isNotEmpty()) {
                    // The anchor is the last raw message, even if isVisible dropped it.
                    lastMessage = msgList.last()
                }

                val currentList: MutableList<GalnoRioMessage>
                if (isRefresh) {
                    // The page is reversed to match the list's order, where new messages are
                    // appended at the end.
                    currentList = newMessages.reversed().toMutableList()
                } else {
                    currentList = newMessages.reversed().toMutableList()
                    currentList.addAll(mutableState.value.messageList)
                }

                // hasMoreHistory uses the raw page size: 20 fetched with 3 hidden still shows 17
                // and allows another page, while 12 fetched ends paging.
                mutableState.value = mutableState.value.copy(
                    messageList = currentList,
                    isLoading = false,
                    isRefreshing = false,
                    hasMoreHistory = (msgList?.size ?: 0) >= 20
                )
            }

            // A failure only clears the loading flags, so the same page can be requested again.
            override fun onError(code: Int, desc: String?) {
                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    isRefreshing = false
                )
            }
        })
    }
}

/** The data-class copy with named, defaulted arguments that Kotlin callers use. */
internal fun GalnoRioUiState.copy(
    groupId: String = this.groupId,
    groupName: String = this.groupName,
    messageList: List<GalnoRioMessage> = this.messageList,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    hasMoreHistory: Boolean = hasMoreHistory(),
    sendingMessage: Boolean = isSendingMessage,
    myUserId: String = this.myUserId,
    myAvatar: String = this.myAvatar,
    myNickname: String = this.myNickname,
    isMuteAll: Boolean = this.isMuteAll,
    isGroupManager: Boolean = this.isGroupManager,
    isGroupOwner: Boolean = this.isGroupOwner,
): GalnoRioUiState = copy(groupId, groupName, messageList, isLoading, isRefreshing, hasMoreHistory, sendingMessage,
    myUserId, myAvatar, myNickname, isMuteAll, isGroupManager, isGroupOwner)
