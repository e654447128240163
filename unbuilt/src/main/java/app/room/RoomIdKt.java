package app.room;

import Ca.q_2;

import Ka.r_2;

public abstract class RoomIdKt {
    /**
     * Applies the same r_2.b1 step the other room classes use inline.
     */
    public static final String normalizeRoomId(String publicRoomId) {
        q_2.h(publicRoomId, "publicRoomId");
        return r_2.b1(publicRoomId).toString();
    }
}
