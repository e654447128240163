/*
 * Maps room and game flags to a view mode and converts the message toggle into a LiveInfo update.
 * In resolveViewMode a closed panel wins; otherwise Full is chosen when no game is active, else
 * GameCollapsed or GameExpanded depending on the collapsed flag. shouldCollapse gives the default
 * collapsed flag for an active game. getModifyFlags names the one field that buildLiveInfo sets
 * besides the id.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import app.room.dialog.ToggleState;

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RoomModeMapper {
    private static final List modifyFlags;
    public static final RoomModeMapper instance = new RoomModeMapper();
    public static final int sizeLimit = 8;

    static {
        modifyFlags = CollectionsKt.listOf(LiveInfo.ModifyFlag.IS_MESSAGE_DISABLE);
    }

    public final RoomViewMode resolveViewMode(boolean active, boolean collapsed, boolean panelClosed) {
        RoomViewMode roomViewMode;
        if( panelClosed ){
            roomViewMode=RoomViewMode.Hidden;
        }else{
            if( !active ){
                roomViewMode=RoomViewMode.Full;
            }else{
                roomViewMode=collapsed ? RoomViewMode.GameCollapsed : RoomViewMode.GameExpanded;
            }
        }
        return roomViewMode ;
    }

    public final List getModifyFlags() {
        return modifyFlags;
    }

    public final boolean invert(boolean value) {
        return !value;
    }

    public final boolean shouldCollapse(boolean active, boolean userExpanded) {
        // Example: an active game with userExpanded false collapses; userExpanded true or an
        // inactive game stays uncollapsed.
        return active&&(!userExpanded);
    }

    private RoomModeMapper() {
    }

    public final boolean isMessageDisabled(ToggleState mode) {
        return mode == ToggleState.Disabled;
    }

    public final LiveInfo buildLiveInfo(String roomId, ToggleState mode) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        LiveInfo liveInfo=new LiveInfo();
        liveInfo.setLiveID(roomId);
        // Only Disabled turns messages off; any other ToggleState value sends false.
        liveInfo.setMessageDisable(instance.isMessageDisabled(mode));
        return liveInfo;
    }

    public final ToggleState toMode(boolean disabled) {
        return disabled ? ToggleState.Disabled : ToggleState.Enabled;
    }
}
