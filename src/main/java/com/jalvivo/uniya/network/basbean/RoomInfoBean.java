/*
 * Models a chat room as read from JSON by Gson. The @SerializedName keys map wire names such as
 * name, id, type, avatarUrl and backgroundUrl onto roomName, roomId, roomType, roomIcon and
 * roomBg. Getters and setters expose the fields, and getSafePlatformGameId reads through the
 * nested PlatformGameBean to give callers a trimmed game id that is never null.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class RoomInfoBean extends BaseDataBean {

    /**
     * Nested game record whose public fields are filled from same-named keys; each one is null
     * when its key is absent.
     */
    public static class PlatformGameBean {
        @SerializedName("gameId")
        public String gameId;

        @SerializedName("gameName")
        public String gameName;

        @SerializedName("provider")
        public String provider;

        @SerializedName("gameIcon")
        public String gameIcon;
    }

    @SerializedName("userId")
    private String userId;

    /**
     * The wire key is name, so the JSON must use name, not roomName, for this field to be filled.
     */
    @SerializedName("name")
    private String roomName;

    @SerializedName("id")
    private String roomId;

    @SerializedName("type")
    private String roomType;

    @SerializedName("avatarUrl")
    private String roomIcon;

    @SerializedName("backgroundUrl")
    private String roomBg;

    @SerializedName("greetingText")
    private String roomGreeting;

    @SerializedName("noticeText")
    private String roomNotice;

    /**
     * Primitive int, so a missing status key leaves 0 rather than null.
     */
    @SerializedName("status")
    private int roomStatus;

    @SerializedName("publicRoomId")
    private String publicRoomId;

    /**
     * Null when the JSON has no platformGame object; there is no setter, so only deserialization
     * fills it.
     */
    @SerializedName("platformGame")
    private PlatformGameBean platformGame;

    private String onlineUserCount;

    public RoomInfoBean() {
    }

    /**
     * Sets ten fields; publicRoomId and platformGame stay null, so getSafePlatformGameId returns
     * an empty string for objects built this way.
     */
    public RoomInfoBean(String userId, String roomName, String roomId, String roomType, String roomIcon, String roomBg, String roomGreeting, String roomNotice, int roomStatus, String onlineUserCount) {
        this.userId = userId;
        this.roomName = roomName;
        this.roomId = roomId;
        this.roomType = roomType;
        this.roomIcon = roomIcon;
        this.roomBg = roomBg;
        this.roomGreeting = roomGreeting;
        this.roomNotice = roomNotice;
        this.roomStatus = roomStatus;
        this.onlineUserCount = onlineUserCount;
    }

    public String getOnlineUserCount() {
        return onlineUserCount;
    }

    public PlatformGameBean getPlatformGame() {
        return platformGame;
    }

    public String getPublicRoomId() {
        return publicRoomId;
    }

    public String getRoomBg() {
        return roomBg;
    }

    public String getRoomGreeting() {
        return roomGreeting;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public String getRoomType() {
        return roomType;
    }

    /**
     * Returns an empty string when platformGame or its gameId is null, otherwise the id with outer
     * whitespace trimmed, e.g. " g42 " gives "g42".
     */
    public String getSafePlatformGameId() {
        if (platformGame != null && platformGame.gameId != null) {
            return platformGame.gameId.trim();
        }
        return "";
    }

    public String getUserId() {
        return userId;
    }

    public void setOnlineUserCount(String onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setPublicRoomId(String publicRoomId) {
        this.publicRoomId = publicRoomId;
    }

    public void setRoomBg(String roomBg) {
        this.roomBg = roomBg;
    }

    public void setRoomGreeting(String roomGreeting) {
        this.roomGreeting = roomGreeting;
    }

    public void setRoomIcon(String roomIcon) {
        this.roomIcon = roomIcon;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Leaves out publicRoomId and platformGame, so log lines built from it do not show them.
        return "RoomInfoBean{" +
                "userId = " + userId +
                ", roomName = " + roomName +
                ", roomId = " + roomId +
                ", roomType = " + roomType +
                ", roomIcon = " + roomIcon +
                ", roomBg = " + roomBg +
                ", roomGreeting = " + roomGreeting +
                ", roomNotice = " + roomNotice +
                ", roomStatus = " + roomStatus +
                ", onlineUserCount = " + onlineUserCount +
                '}';
    }

}
