/*
 * Composes one indexed seat item of the room for the index it is called with. It looks up the
 * member at that index, using a default RoomMember for an index past the end of the list. It then
 * works out whether the seat is selected or pending, builds the click handlers and hands
 * everything to renderRoomContent. Handlers that capture index or callbacks are remembered and
 * rebuilt when either changes. The two that capture only constructor state are built once per
 * slot, and the seat click handler is made fresh on every pass.
 */
package app.room.compose

import Ca.G_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

/**
 * The handlers built here write into these MutableState fields: they clear selectedIndex and
 * pendingIndex to null, pass actionFlag and the index to setMemberBadge, and pass extraState and
 * true to setBooleanFlagAlt.
 */
internal class RoomMemberItem(
    private val members: List<RoomMember>,
    private val enabled: Boolean,
    private val selfUserId: String,
    private val effectCache: GiftEffectCache,
    private val callbacks: RoomScreenCallbacks,
    private val selectedIndex: MutableState<Int?>,
    private val pendingIndex: MutableState<Int?>,
    private val seatTarget: G_2,
    private val seatId: Long,
    private val uiState: RoomMainScreenUiState,
    private val popupState: MutableState<Int?>,
    private val badgeState: MutableState<Int?>,
    private val actionFlag: MutableState<Int>,
    private val extraState: MutableState<Boolean>
) : Function3<Int, Composer, Int, Unit> {

    fun composeItem(index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the item index differs from the previous composition.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(index)) 4 else 2
        }
        // This is the same skip test as in the other item lambdas. For dirty 18 (index unchanged,
        // plus 16) a skipping composer keeps the old output, while for dirty 20 (index changed)
        // the item is composed.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.k()) {
            ComposerKt.o(
                -543955453, dirty, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1324)"
            )
        }
        // getOrNull avoids an exception for an index past the list; for example, index 7 with 5
        // members yields a default RoomMember.
        val member = members.getOrNull(index) ?: RoomMember()
        // Selection applies only to an empty seat: enabled must be true, userId must be blank, and
        // the value read from selectedIndex must equal this index.
        val isSelected = enabled && member.userId.isBlank() && getBoxedInteger(selectedIndex) == index
        // Pending requires the trimmed userId to equal selfUserId; for example, " u1 " matches
        // "u1". A blank userId never counts as pending.
        val isPending = getRoomMemberValue(pendingIndex) == index && member.userId.trim() == selfUserId && !member.userId.isBlank()

        // Not remembered, so a new handler is created on each composition, capturing the current
        // member and index for seatMenuDispatch.
        val onSeatClick = {
            seatMenuDispatch(
                seatTarget, seatId, callbacks, enabled, selfUserId, uiState,
                selectedIndex, pendingIndex, popupState, badgeState, member, index
            )
        }

        val composerCompanion = Composer.Companion

        // Each callback below is cached in the composition and rebuilt only when its keys change.
        composer.startReplaceGroup(-691750477)
        // Has no keys, so it is built once while the slot is empty and reused afterwards.
        var clearSelected = composer.rememberedValue()
        if (clearSelected === composerCompanion.Empty) {
            clearSelected = { setBoxedInteger(selectedIndex, null) }
            composer.updateRememberedValue(clearSelected)
        }
        val onClear = clearSelected as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-691747566)
        var clearPending = composer.rememberedValue()
        if (clearPending === composerCompanion.Empty) {
            clearPending = { setRoomMemberValue(pendingIndex, null) }
            composer.updateRememberedValue(clearPending)
        }
        val onPendingClear = clearPending as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-691744536)
        // indexFlags is 4 exactly when index was found changed. Dirty 4 gives 4 and rebuilds the
        // index-capturing handlers below, while dirty 2 gives 2 and keeps them.
        val indexFlags = dirty and 0xe
        // The non-short-circuit or always runs composer.changed(callbacks), so the composition's
        // slot usage stays the same on every pass.
        val memberListKeyChanged = composer.changed(callbacks) or (indexFlags == 4)
        var memberListOpen = composer.rememberedValue()
        if (memberListKeyChanged || memberListOpen === composerCompanion.Empty) {
            // The selection is cleared before the dialog callback runs, and only after that are
            // the index and the flag written.
            memberListOpen = {
                setBoxedInteger(selectedIndex, null)
                callbacks.onMemberListDialogOpen()
                setMemberBadge(actionFlag, index)
                setBooleanFlagAlt(extraState, true)
            }
            composer.updateRememberedValue(memberListOpen)
        }
        val onMemberListOpen = memberListOpen as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-691733053)
        val closeSeatKeyChanged = composer.changed(callbacks) or (indexFlags == 4)
        var closeSeat = composer.rememberedValue()
        if (closeSeatKeyChanged || closeSeat === composerCompanion.Empty) {
            closeSeat = {
                setBoxedInteger(selectedIndex, null)
                callbacks.onCloseSeatClick(index)
            }
            composer.updateRememberedValue(closeSeat)
        }
        val onCloseSeat = closeSeat as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-691725726)
        val seatOptionKeyChanged = composer.changed(callbacks) or (indexFlags == 4)
        var seatOption = composer.rememberedValue()
        if (seatOptionKeyChanged || seatOption === composerCompanion.Empty) {
            seatOption = {
                setBoxedInteger(selectedIndex, null)
                callbacks.onSeatOptionClick(index)
            }
            composer.updateRememberedValue(seatOption)
        }
        val onSeatOption = seatOption as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-691718279)
        // Keyed only on callbacks, since this handler does not capture index.
        val leaveKeyChanged = composer.changed(callbacks)
        var leave = composer.rememberedValue()
        if (leaveKeyChanged || leave === composerCompanion.Empty) {
            leave = {
                setRoomMemberValue(pendingIndex, null)
                callbacks.onLeaveSeatClick()
            }
            composer.updateRememberedValue(leave)
        }
        val onLeave = leave as () -> Unit
        composer.endReplaceGroup()

        // The remembered handlers and the uncached seat click go to renderRoomContent, with null
        // passed for the argument that follows onLeave.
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
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    override fun invoke(p1: Int, p2: Composer, p3: Int) {
        composeItem(p1, p2, p3)
    }
}
