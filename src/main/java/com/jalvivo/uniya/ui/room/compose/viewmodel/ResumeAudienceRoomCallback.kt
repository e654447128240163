/*
 * Handles the HTTP response that resumes a collapsed audience room and hands the room over. Both
 * paths first check that the transition token is still active, calling onStale otherwise. On
 * success, the response feeds the view model and updates the room name. A lease for this room and
 * generation is then looked up, and the current live is kept only if its provider is still
 * attached. A cached state snapshot is applied next, the room is handed off, and onDone is called.
 * On error, the message is logged and onError receives -1.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceTransitionToken
import room.presence.RoomProviderTransportToken
import room.presence.SnapshotCacheFacade
import android.util.Log
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog

internal class ResumeAudienceRoomCallback(
    private val transition: RoomPresenceTransitionToken,
    private val onStale: () -> Unit,
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val onError: (Int, String?) -> Unit,
    private val roomId: String,
    private val onDone: () -> Unit,
) : BaseHttpObserver<Any?>() {
    override fun handleData(t: BaseResponse<Any?>) {
        if (!PresenceLeaseManager.INSTANCE.isLifecycleTokenActive(transition)) {
            onStale()
            return
        }
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        viewModel.onEventReceived(t.data)
        val roomName = viewModel.buildRoomInfo(t.data).displayName()
        viewModel.updateRoomNameFor(roomName)

        // Only a lease for this room and this transition's generation may take over
        val lease = PresenceLeaseManager.INSTANCE.presenceState.toLease()
            ?.takeIf { it.roomNumber == roomId && it.generation == transition.generation }
        // A missing matching lease is reported as -2105 with a null message, and onDone is not
        // called.
        if (lease == null) {
            onError(-2105, null)
            return
        }
        val resolvedRoomToken = RoomProviderTransportToken(roomId, lease.generation)
        val recreatedLiveInfo = viewModel.getLiveListStore().liveState.currentLive.value
        // The live from the list store is reused only if the provider is attached for this room
        // and generation and its trimmed liveID equals roomId; for example, " 123 " matches "123".
        val snapshot = if (PresenceLeaseManager.INSTANCE.isProviderAttached(resolvedRoomToken) &&
            recreatedLiveInfo.liveID.trim() == roomId
        ) {
            recreatedLiveInfo
        } else {
            null
        }
        // The revision is computed from whether a live was retained, before setLiveInfo replaces
        // the stored info.
        val authorityRevision = viewModel.computeAuthorityRevision(snapshot != null)
        if (snapshot != null) {
            viewModel.setLiveInfo(snapshot)
        }
        // The cached snapshot is loaded and applied whether or not a live was retained.
        val stateSnapshot = SnapshotCacheFacade.INSTANCE.load(resolvedRoomToken)
        if (stateSnapshot != null) {
            viewModel.applyRoomStateSnapshot(stateSnapshot, roomId)
        }
        // The logged authorityRevision is the cached snapshot's stateRevision (null without one),
        // not the value computed above.
        Log.i(
            "RoomComposeViewModel",
            "resumeCollapsedAudienceRoom provider handoff roomId=$roomId," +
                "generation=${lease.generation},retained=${snapshot != null}," +
                "authorityRevision=${stateSnapshot?.stateRevision}",
        )
        // callProvider is true only when the attached live was retained.
        viewModel.handOffResumedRoom(
            roomId = roomId,
            lease = lease,
            authorityRevision = authorityRevision,
            callProvider = snapshot != null,
        )
        onDone()
    }

    override fun showError(message: String) {
        if (!PresenceLeaseManager.INSTANCE.isLifecycleTokenActive(transition)) {
            onStale()
            return
        }
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        onError(-1, message)
    }

}
