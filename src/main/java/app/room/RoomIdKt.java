package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class RoomIdKt {
    /**
     * Applies the same StringsKt.trim step the other room classes use inline.
     */
    public static final String normalizeRoomId(String publicRoomId) {
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        return StringsKt.trim(publicRoomId).toString();
    }
}
