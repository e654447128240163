/*
 * HTTP callback for a seat user's profile that stores the result in Compose state, sets display
 * flags and caches the user's personalId under the seat user id. A failed request or a hidden
 * profile clears the detail and sets both flags false. A shown profile sets flagA true and leaves
 * flagB unchanged.
 */
package app.room.compose

import androidx.compose.runtime.MutableState
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeUiState

class UserDetailCallback internal constructor(
    private val seatMenuState: MutableState<String>,
    private val roomState: RoomComposeUiState,
    private val userDetailState: MutableState<UserDetailBean?>,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val mapState: MutableState<Map<String, String>>,
) : BaseHttpObserver<UserDetailBean>() {
    override fun showError(message: String) {
        setUserDetail2(userDetailState, null)
        applyBooleanState(flagA, false)
        setFlagState(flagB, false)
    }

    override fun handleData(t: BaseResponse<UserDetailBean>) {
        val currentSeatUserId = getSeatMenuState(seatMenuState).trim()
        // isSelf requires a non-blank seat id that equals the room owner's id after trimming, so
        // an empty seat id never counts as the owner.
        val isSelf = currentSeatUserId.isNotEmpty() &&
            currentSeatUserId == roomState.roomInfo.ownerUserId.trim()
        // Profiles with VIP mystery enabled stay hidden unless they are the owner's own.
        if ((t.data?.vipMysteryEnabled == 1) && !isSelf) {
            setUserDetail2(userDetailState, null)
            applyBooleanState(flagA, false)
            setFlagState(flagB, false)
            return
        }
        setUserDetail2(userDetailState, t.data)
        applyBooleanState(flagA, true)
        val userId = getSeatMenuState(seatMenuState).trim()
        val roomNumber = t.data?.personalId
        if (!userId.isBlank() && roomNumber != null && roomNumber.isNotEmpty()) {
            // A new map is built with + and written back, which adds or replaces the entry for
            // this user. The step is skipped when the id is blank or personalId is null or empty.
            applyMap(mapState, stateToMap(mapState) + (userId to roomNumber))
        }
    }
}
