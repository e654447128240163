package app.room.compose

import Ca.G_2
import f0.b1_2
import f0.r_2
import f0.t_2

/**
 * Composable item for one seat, called with the seat index. Callbacks that capture the index are
 * rebuilt when that index changes.
 */
internal class RoomMemberItem(
    private val members: List<RoomMember>,
    private val enabled: Boolean,
    private val selfUserId: String,
    private val effectCache: GiftEffectCache,
    private val callbacks: RoomScreenCallbacks,
    private val selectedIndex: b1_2<Int?>,
    private val pendingIndex: b1_2<Int?>,
    private val seatTarget: G_2,
    private val seatId: Long,
    private val uiState: RoomMainScreenUiState,
    private val popupState: b1_2<Int?>,
    private val badgeState: b1_2<Int?>,
    private val actionFlag: b1_2<Int>,
    private val extraState: b1_2<Boolean>
) : Function3<Int, r_2, Int, Unit> {

    fun composeItem(index: Int, composer: r_2, changed: Int) {
        var dirty = changed
        // Record whether the item index differs from the previous composition.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.h(index)) 4 else 2
        }
        // The mask 0x13 equals 18 (0x12) only when the index bit reads "unchanged" (2) and bit
        // 0x10 is set. Only then may the previous output be reused.
        if ((dirty and 0x13) == 18 && composer.t()) {
            composer.C()
            return
        }
        if (t_2.k()) {
            t_2.o(
                -543955453, dirty, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1324)"
            )
        }
        // An index past the end of members renders a default RoomMember instead of throwing.
        val member = members.getOrNull(index) ?: RoomMember()
        // Selection applies only to a seat whose userId is blank, and only while enabled.
        val isSelected = enabled && member.userId.isBlank() && getBoxedInteger(selectedIndex) == index
        // Only the trimmed member id is compared; selfUserId is used as given. The blank check
        // keeps an empty seat from counting as the user's own even when the two ids match.
        val isPending = getRoomMemberValue(pendingIndex) == index && member.userId.trim() == selfUserId && !member.userId.isBlank()

        // Not cached, so a new lambda is built on every composition.
        val onSeatClick = {
            seatMenuDispatch(
                seatTarget, seatId, callbacks, enabled, selfUserId, uiState,
                selectedIndex, pendingIndex, popupState, badgeState, member, index
            )
        }

        val composerCompanion = r_2.a

        // Each callback below is cached in the composition and rebuilt only when its keys change.
        composer.W(-691750477)
        // No keys: built once and then reused, because it captures no per-item value.
        var clearSelected = composer.f()
        if (clearSelected === composerCompanion.a()) {
            clearSelected = { setBoxedInteger(selectedIndex, null) }
            composer.M(clearSelected)
        }
        val onClear = clearSelected as () -> Unit
        composer.L()

        composer.W(-691747566)
        var clearPending = composer.f()
        if (clearPending === composerCompanion.a()) {
            clearPending = { setRoomMemberValue(pendingIndex, null) }
            composer.M(clearPending)
        }
        val onPendingClear = clearPending as () -> Unit
        composer.L()

        composer.W(-691744536)
        // The value 4 means the index changed, as recorded at the top of composeItem.
        val indexFlags = dirty and 0xe
        // This lambda captures index, so an index change must rebuild it as well as a callbacks
        // change.
        val memberListKeyChanged = composer.V(callbacks) or (indexFlags == 4)
        var memberListOpen = composer.f()
        if (memberListKeyChanged || memberListOpen === composerCompanion.a()) {
            // Selection is cleared before the dialog opens. Then the seat index goes to actionFlag
            // and extraState is set to true.
            memberListOpen = {
                setBoxedInteger(selectedIndex, null)
                callbacks.onMemberListDialogOpen()
                setMemberBadge(actionFlag, index)
                setBooleanFlagAlt(extraState, true)
            }
            composer.M(memberListOpen)
        }
        val onMemberListOpen = memberListOpen as () -> Unit
        composer.L()

        composer.W(-691733053)
        val closeSeatKeyChanged = composer.V(callbacks) or (indexFlags == 4)
        var closeSeat = composer.f()
        if (closeSeatKeyChanged || closeSeat === composerCompanion.a()) {
            closeSeat = {
                setBoxedInteger(selectedIndex, null)
                callbacks.onCloseSeatClick(index)
            }
            composer.M(closeSeat)
        }
        val onCloseSeat = closeSeat as () -> Unit
        composer.L()

        composer.W(-691725726)
        val seatOptionKeyChanged = composer.V(callbacks) or (indexFlags == 4)
        var seatOption = composer.f()
        if (seatOptionKeyChanged || seatOption === composerCompanion.a()) {
            seatOption = {
                setBoxedInteger(selectedIndex, null)
                callbacks.onSeatOptionClick(index)
            }
            composer.M(seatOption)
        }
        val onSeatOption = seatOption as () -> Unit
        composer.L()

        composer.W(-691718279)
        // This lambda does not capture index, so only callbacks is a key.
        val leaveKeyChanged = composer.V(callbacks)
        var leave = composer.f()
        if (leaveKeyChanged || leave === composerCompanion.a()) {
            leave = {
                setRoomMemberValue(pendingIndex, null)
                callbacks.onLeaveSeatClick()
            }
            composer.M(leave)
        }
        val onLeave = leave as () -> Unit
        composer.L()

        renderRoomContent(
            effectCache,
            member,
            onSeatClick,
            isSelected,
            isPending,
            onClear,
            onPendingClear,
            onMemberListOpen,
            onCloseSeat,
            onSeatOption,
            onLeave,
            null,
            composer,
            1769472,
            0,
            2048
        )
        // Closes the trace section that is opened only when the same check passed above.
        if (t_2.k()) {
            t_2.n()
        }
    }

    /**
     * Lets the instance be passed where an (index, composer, changed) lambda is expected.
     */
    override fun invoke(p1: Int, p2: r_2, p3: Int) {
        composeItem(p1, p2, p3)
    }
}
