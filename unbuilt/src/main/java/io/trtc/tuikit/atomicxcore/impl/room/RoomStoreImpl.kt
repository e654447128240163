/*
 * Implements the room store by sending each request either to the shared TUIRoomEngine as a named
 * "roomStore.*" call with a JSON parameter string, or to its conference-list and invitation
 * extensions, wrapping the caller's handler in an adapter. Create and join results carry JSON
 * whose "roomInfo" field is parsed and merged into the roomInfo flow, and ContextHolder is updated
 * with the merged value. Room users, password and info live in private mutable flows and are
 * exposed read-only through state. Observers registered at construction receive this instance. One
 * instance is created lazily through the companion object.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.CallRejectionReason
import io.trtc.tuikit.atomicxcore.api.room.CallUserToRoomCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.CreateRoomOptions
import io.trtc.tuikit.atomicxcore.api.room.GetRoomInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomState
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.api.room.RoomType
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.api.room.ScheduleRoomOptions
import io.trtc.tuikit.atomicxcore.api.room.StartRecordingOptions
import io.trtc.tuikit.atomicxcore.api.room.UpdateRoomOptions
import io.trtc.tuikit.atomicxcore.impl.common.AtomicMetrics
import io.trtc.tuikit.atomicxcore.impl.common.CompletionHandlerAdapter
import io.trtc.tuikit.atomicxcore.impl.common.ContextHolder
import io.trtc.tuikit.atomicxcore.impl.common.DataReport
import io.trtc.tuikit.atomicxcore.impl.common.GsonProvider
import io.trtc.tuikit.atomicxcore.impl.common.RecordingCompletionAdapter
import io.trtc.tuikit.atomicxcore.impl.common.ReportType
import io.trtc.tuikit.atomicxcore.impl.common.RoomListenerHolder
import io.trtc.tuikit.atomicxcore.impl.room.log.RoomLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.io.StringReader

/**
 * Constructing an instance registers three observers with the engine and its extensions, so each
 * construction adds another set of registrations.
 */
internal class RoomStoreImpl : RoomStore() {
    private val roomUsers = MutableStateFlow<List<RoomUser>>(emptyList())
    private val roomPassword = MutableStateFlow("")
    private val roomInfo = MutableStateFlow(RoomInfo())
    private val logger = RoomLogger("RoomStoreImpl")
    /**
     * Page size for the pending-call, attendee and scheduled-room fetches: each request asks for
     * at most 20 entries.
     */
    private val pageSize = 20
    /**
     * Written into the create options as the "layoutTemplate" property on every createAndJoinRoom
     * call; callers cannot override it.
     */
    private val layoutTemplate = 604

    private val roomEngine: TUIRoomEngine = TUIRoomEngine.sharedInstance()
    /**
     * The casts throw ClassCastException at construction if the engine returns an extension of
     * another type.
     */
    private val conferenceListManager: TUIConferenceListManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.CONFERENCE_LIST_MANAGER) as TUIConferenceListManager
    private val invitationManager: TUIConferenceInvitationManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.CONFERENCE_INVITATION_MANAGER) as TUIConferenceInvitationManager
    /**
     * addRoomListener and removeRoomListener only forward to this holder.
     */
    private val roomListeners = RoomListenerHolder()

    /**
     * Each observer is given this store. Property initializers and init blocks run in declaration
     * order, so state is still unassigned while this block runs.
     */
    init {
        val roomEventObserver = RoomEventObserver(this)
        val conferenceListObserver = ConferenceListObserver(this)
        val lifecycleResult = LifecycleResult(this)
        roomEngine.addObserver(roomEventObserver)
        conferenceListManager.addObserver(conferenceListObserver)
        invitationManager.addObserver(lifecycleResult)
    }

    /**
     * Callers get read-only views; only this class writes the underlying flows.
     */
    override val state: RoomState = RoomState(
        roomUsers.asStateFlow(),
        roomPassword.asStateFlow(),
        roomInfo.asStateFlow(),
    )

    override fun acceptCall(roomID: String, handler: CompletionHandler?) {
        invitationManager.accept(roomID, CompletionHandlerAdapter(handler))
    }

    override fun addRoomListener(listener: RoomListener) {
        roomListeners.add(listener)
    }

    override fun addScheduledAttendees(roomID: String, userIDList: List<String>, handler: CompletionHandler?) {
        conferenceListManager.addAttendeesByAdmin(roomID, userIDList, CompletionHandlerAdapter(handler))
    }

    override fun callUserToRoom(
        roomID: String,
        userIDList: List<String>,
        timeout: Int,
        extraInfo: String?,
        handler: CallUserToRoomCompletionHandler?,
    ) {
        invitationManager.inviteUsers(roomID, userIDList, timeout, extraInfo, CallUserToRoomAdapter(handler))
    }

    override fun cancelCall(roomID: String, userIDList: List<String>, handler: CompletionHandler?) {
        invitationManager.cancelInvitation(roomID, userIDList, CompletionHandlerAdapter(handler))
    }

    override fun cancelScheduledRoom(roomID: String, handler: CompletionHandler?) {
        conferenceListManager.cancelConference(roomID, CompletionHandlerAdapter(handler))
    }

    override fun createAndJoinRoom(
        roomID: String,
        roomType: RoomType,
        options: CreateRoomOptions,
        handler: CompletionHandler?,
    ) {
        DataReport.reportAtomicMetrics(AtomicMetrics.ROOM)
        // Options are converted to a JSON tree rather than a string so that layoutTemplate can be
        // added as one more property of the same object.
        val optionsJson = GsonProvider.gson.toJsonTree(options).asJsonObject
        optionsJson.addProperty("layoutTemplate", layoutTemplate)
        val params = mapOf(
            "roomID" to roomID,
            "roomType" to roomType.value,
            "options" to optionsJson,
        )
        // The room is reported before the engine call, so it is reported even if creation then
        // fails.
        ContextHolder.instance().report(roomID, ReportType.ROOM)
        roomEngine.call(
            "roomStore.createAndJoinRoom",
            GsonProvider.gson.toJson(params),
        ) { code, message, data ->
            onCreateAndJoinRoomResult(roomID, handler, code, message, data)
        }
    }

    override fun endRoom(handler: CompletionHandler?) {
        // The room ID is read before the call so the callback removes the room that was current
        // when endRoom was requested, even if roomInfo changes before the result arrives.
        val roomID = roomInfo.value.roomID
        // No parameters are sent; the engine acts on the room it currently holds.
        roomEngine.call("roomStore.endRoom", "") { code, message, data ->
            onEndRoomResult(roomID, handler, code, message, data)
        }
    }

    override fun getPendingCalls(roomID: String, cursor: String?, handler: ListResultCompletionHandler?) {
        invitationManager.getInvitationList(
            roomID,
            cursor.orEmpty(),
            pageSize,
            ListResultAdapter(handler),
        )
    }

    override fun getRoomInfo(roomID: String, handler: GetRoomInfoCompletionHandler?) {
        val params = mapOf("roomID" to roomID)
        roomEngine.call(
            "roomStore.getRoomInfo",
            GsonProvider.gson.toJson(params),
        ) { code, message, data ->
            onGetRoomInfoResult(handler, code, message, data)
        }
    }

    override fun getScheduledAttendees(roomID: String, cursor: String?, handler: ListResultCompletionHandler?) {
        conferenceListManager.fetchAttendeeList(
            roomID,
            cursor.orEmpty(),
            pageSize,
            AttendeeListAdapter(roomID, this, handler),
        )
    }

    override fun getScheduledRoomList(cursor: String?, handler: ListResultCompletionHandler?) {
        DataReport.reportAtomicMetrics(AtomicMetrics.ROOM)
        // A null cursor becomes an empty string. The same value is passed as the fetch's keyword
        // argument and to the adapter.
        val keyword = cursor.orEmpty()
        // Only rooms that have not started or are running are requested.
        conferenceListManager.fetchScheduledConferenceList(
            listOf(
                TUIConferenceListManager.ConferenceStatus.NOT_STARTED,
                TUIConferenceListManager.ConferenceStatus.RUNNING
            ),
            keyword,
            pageSize,
            ScheduledRoomListAdapter(keyword, this, handler),
        )
    }

    override fun joinRoom(roomID: String, roomType: RoomType, password: String?, handler: CompletionHandler?) {
        DataReport.reportAtomicMetrics(AtomicMetrics.ROOM)
        val passwordOptions = mapOf("password" to password)
        val params = mapOf(
            "roomID" to roomID,
            "roomType" to roomType.value,
            "options" to passwordOptions,
        )
        // As in createAndJoinRoom, the report happens before the engine call and regardless of its
        // result.
        ContextHolder.instance().report(roomID, ReportType.ROOM)
        roomEngine.call(
            "roomStore.joinRoom",
            GsonProvider.gson.toJson(params),
        ) { code, message, data ->
            onJoinRoomResult(roomID, handler, code, message, data)
        }
    }

    override fun leaveRoom(handler: CompletionHandler?) {
        // Captured before the call for the same reason as in endRoom.
        val roomID = roomInfo.value.roomID
        roomEngine.call("roomStore.leaveRoom", "") { code, message, data ->
            onLeaveRoomResult(roomID, handler, code, message, data)
        }
    }

    override fun rejectCall(roomID: String, reason: CallRejectionReason, handler: CompletionHandler?) {
        // The when has no else branch, so adding a CallRejectionReason constant stops compilation
        // until it is mapped here.
        val tuiReason = when (reason) {
            CallRejectionReason.REJECTED -> TUIConferenceInvitationManager.RejectedReason.REJECT_TO_ENTER
            CallRejectionReason.IN_OTHER_ROOM -> TUIConferenceInvitationManager.RejectedReason.IN_OTHER_CONFERENCE
        }
        invitationManager.reject(roomID, tuiReason, CompletionHandlerAdapter(handler))
    }

    override fun removeRoomListener(listener: RoomListener) {
        roomListeners.remove(listener)
    }

    override fun removeScheduledAttendees(roomID: String, userIDList: List<String>, handler: CompletionHandler?) {
        conferenceListManager.removeAttendeesByAdmin(roomID, userIDList, CompletionHandlerAdapter(handler))
    }

    /**
     * Only the three local flows go back to their defaults. Listeners, observers and ContextHolder
     * entries stay as they are, and the engine is not called.
     */
    override fun reset() {
        logger.log(0, "reset")
        roomUsers.value = emptyList()
        roomPassword.value = ""
        roomInfo.value = RoomInfo()
    }

    override fun scheduleRoom(roomID: String, options: ScheduleRoomOptions, handler: CompletionHandler?) {
        conferenceListManager.scheduleConference(
            ScheduleRoomMapper.toConferenceInfo(roomID, options),
            CompletionHandlerAdapter(handler),
        )
    }

    override fun startRecording(options: StartRecordingOptions, handler: CompletionHandler?) {
        // The options object is nested under an "options" key and serialized as a whole by the
        // shared Gson instance.
        val params = mapOf("options" to options)
        roomEngine.call(
            "roomStore.startRecording",
            GsonProvider.gson.toJson(params),
            RecordingCompletionAdapter(handler),
        )
    }

    override fun stopRecording(handler: CompletionHandler?) {
        roomEngine.call("roomStore.stopRecording", "", RecordingCompletionAdapter(handler))
    }

    override fun updateRoomInfo(
        roomID: String,
        options: UpdateRoomOptions,
        modifyFlagList: List<UpdateRoomOptions.ModifyFlag>,
        handler: CompletionHandler?,
    ) {
        // Combines the flag values with bitwise OR. If two flags had values 1 and 4, the fold
        // gives 0|1=1, then 1|4=5. An empty list gives 0.
        val modifyFlag = modifyFlagList.fold(0) { current, flag -> current or flag.value }
        val params = mapOf(
            "roomID" to roomID,
            "options" to options,
            "modifyFlag" to modifyFlag,
        )
        // The result goes through RecordingCompletionAdapter, the same adapter used by the
        // recording calls.
        roomEngine.call(
            "roomStore.updateRoomInfo",
            GsonProvider.gson.toJson(params),
            RecordingCompletionAdapter(handler),
        )
    }

    override fun updateScheduledRoom(
        roomID: String,
        options: ScheduleRoomOptions,
        modifyFlagList: List<ScheduleRoomOptions.ModifyFlag>,
        handler: CompletionHandler?,
    ) {
        val info = ScheduleRoomMapper.toConferenceInfo(roomID, options)
        // Only these three flags are checked. Any other flag in modifyFlagList is not translated,
        // and an empty list is still sent to the update call.
        val flags = ArrayList<TUIConferenceListManager.ConferenceModifyFlag>()
        if (ScheduleRoomOptions.ModifyFlag.ROOM_NAME in modifyFlagList) {
            flags += TUIConferenceListManager.ConferenceModifyFlag.ROOM_NAME
        }
        if (ScheduleRoomOptions.ModifyFlag.SCHEDULE_START_TIME in modifyFlagList) {
            flags += TUIConferenceListManager.ConferenceModifyFlag.SCHEDULE_START_TIME
        }
        if (ScheduleRoomOptions.ModifyFlag.SCHEDULE_END_TIME in modifyFlagList) {
            flags += TUIConferenceListManager.ConferenceModifyFlag.SCHEDULE_END_TIME
        }
        conferenceListManager.updateConferenceInfo(
            info,
            flags,
            CompletionHandlerAdapter(handler),
        )
    }

    private fun onCreateAndJoinRoomResult(
        roomID: String,
        handler: CompletionHandler?,
        code: Int,
        message: String?,
        data: String?,
    ) {
        if (code == 0) {
            logger.log(0, "createAndJoinRoom onSuccess")
            // Parsing comes before reading roomInfo.value, so ContextHolder receives the merged
            // info, which keeps the schedule fields already in the store.
            replaceRoomInfo(parseField<RoomInfo>(data!!, "roomInfo"))
            ContextHolder.instance().updateRoom(roomID, roomInfo.value)
            handler?.onSuccess()
        } else {
            logger.log(2, "createAndJoinRoom onError: $code, $message")
            handler?.onFailure(code, message!!)
        }
    }

    private fun onJoinRoomResult(
        roomID: String,
        handler: CompletionHandler?,
        code: Int,
        message: String?,
        data: String?,
    ) {
        // Same flow as onCreateAndJoinRoomResult: parse, merge into roomInfo, tell ContextHolder,
        // then signal success.
        if (code == 0) {
            logger.log(0, "joinRoom onSuccess")
            replaceRoomInfo(parseField<RoomInfo>(data!!, "roomInfo"))
            ContextHolder.instance().updateRoom(roomID, roomInfo.value)
            handler?.onSuccess()
        } else {
            logger.log(2, "joinRoom onError: $code, $message")
            handler?.onFailure(code, message!!)
        }
    }

    private fun onLeaveRoomResult(
        roomID: String,
        handler: CompletionHandler?,
        code: Int,
        message: String?,
        data: String?,
    ) {
        // Success only removes the room from ContextHolder. The local flows keep their values
        // until reset is called.
        if (code == 0) {
            logger.log(0, "leaveRoom onSuccess " + roomInfo.value)
            ContextHolder.instance().removeRoom(roomID)
            handler?.onSuccess()
        } else {
            logger.log(2, "leaveRoom onError: $code, $message")
            handler?.onFailure(code, message!!)
        }
    }

    private fun onEndRoomResult(
        roomID: String,
        handler: CompletionHandler?,
        code: Int,
        message: String?,
        data: String?,
    ) {
        // Like leaveRoom, success does not clear roomInfo, roomUsers or roomPassword.
        if (code == 0) {
            logger.log(0, "endRoom onSuccess")
            ContextHolder.instance().removeRoom(roomID)
            handler?.onSuccess()
        } else {
            logger.log(2, "endRoom onError: $code, $message")
            handler?.onFailure(code, message!!)
        }
    }

    private fun onGetRoomInfoResult(
        handler: GetRoomInfoCompletionHandler?,
        code: Int,
        message: String?,
        data: String?,
    ) {
        if (code == 0) {
            // The parsed info goes only to the handler and is not stored in roomInfo.
            val info = parseField<RoomInfo>(data!!, "roomInfo")
            handler?.onSuccess(info)
        } else {
            handler?.onFailure(code, message!!)
        }
    }

    // Reads one field of a JSON object; falls back to a default instance when it is absent or unreadable.
    private inline fun <reified T : Any> parseField(json: String, fieldName: String): T =
        runCatching {
            // Streams the JSON instead of building a full tree, and stops at the first matching
            // name. For {"a":1,"roomInfo":{...}}, "a" is read and its value skipped, then
            // "roomInfo" is deserialized and returned.
            JsonReader(StringReader(json)).use { reader ->
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    // A top-level array, string or other non-object yields the default instance
                    // without reading further.
                    return@use defaultInstance<T>()
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    // The first occurrence of fieldName wins, and any later duplicate is never
                    // reached. A JSON null value makes fromJson return null, which is replaced by
                    // the default.
                    if (reader.nextName() == fieldName) {
                        return@use GsonProvider.gson.fromJson<T>(reader, T::class.java) ?: defaultInstance<T>()
                    }
                    // Values of non-matching names are skipped whole, including nested objects and
                    // arrays, so the next token is always a name.
                    reader.skipValue()
                }
                reader.endObject()
                // Reached when the object has no field with that name.
                defaultInstance<T>()
            }
        }.getOrElse { defaultInstance<T>() }

    /**
     * Inline and reified so that T::class is available at run time. Exceptions thrown here are not
     * caught when it is called from getOrElse in parseField, so a type without a callable
     * no-argument constructor fails there with IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> defaultInstance(): T = when (T::class) {
        // Types covered by this when get their zero value or an empty string without reflection.
        String::class -> "" as T
        Int::class -> 0 as T
        Long::class -> 0L as T
        Boolean::class -> false as T
        Float::class -> 0.0f as T
        Double::class -> 0.0 as T
        else -> try {
            // Any other type needs a no-argument constructor reachable through reflection, such as
            // one generated when every constructor parameter has a default.
            T::class.java.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            throw IllegalStateException("Cannot create default instance for " + T::class.simpleName, e)
        }
    }

    // Appends the incoming users whose IDs are not already in the existing list.
    internal fun mergeRoomUsers(existing: ArrayList<RoomUser>, incoming: ArrayList<RoomUser>): List<RoomUser> {
        // Only IDs from existing are checked. For existing [a, b] and incoming [b, c, c], the
        // result is [a, b, c, c]: duplicates within incoming are kept. A new list is returned and
        // neither argument is changed.
        val existingIDs = existing.map { it.userID }.toSet()
        return existing + incoming.filter { it.userID !in existingIDs }
    }

    internal fun updateRecordingInfo(info: RoomInfo) {
        // Info for any other room ID is ignored. When the IDs match, only recordingInfo is copied
        // and every other field keeps its current value.
        if (info.roomID == roomInfo.value.roomID) {
            roomInfo.update { it.copy(recordingInfo = info.recordingInfo) }
        }
    }

    internal fun replaceRoomInfo(info: RoomInfo) {
        // Takes every field from info except the three schedule fields, which keep their current
        // values. If the store holds a scheduledStartTime and info carries another, the stored one
        // stays. update retries the copy if another writer changes the value at the same time.
        roomInfo.update {
            info.copy(
                scheduledStartTime = it.scheduledStartTime,
                scheduledEndTime = it.scheduledEndTime,
                scheduleAttendees = it.scheduleAttendees,
            )
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses share one instance
         * and its observers are registered once.
         */
        val sharedLazy = lazy { RoomStoreImpl() }
    }
}
