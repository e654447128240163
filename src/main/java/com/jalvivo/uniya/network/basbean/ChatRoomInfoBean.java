/*
 * Bundles data for one chat room on top of BaseDataBean: a ChatRoomDetailsBean, a FamilyInfoBean,
 * three JPushBean records, a DataInfoBean, two boolean flags, an int isOpenMovie and role fields.
 * Getters return fields as stored, except getInviteWheatServingRecords. When its field is null,
 * that getter creates an empty JPushBean on first read and keeps it, so it never returns null,
 * while the other two JPushBean getters can.
 */
package com.jalvivo.uniya.network.basbean;

public class ChatRoomInfoBean extends BaseDataBean {

    private ChatRoomDetailsBean chatRoomDetails;
    private FamilyInfoBean familyInfo;
    /**
     * isOpenMovie is an int while the two join fields are booleans, so it reads as a number, 0
     * when unset.
     */
    private int isOpenMovie;
    private JPushBean chatRoomMoviePayRecords;
    private JPushBean applyWheatServingRecords;
    private JPushBean inviteWheatServingRecords;
    private DataInfoBean chatRoomUserCurrentRecordsInfo;
    /**
     * This boolean is separate from the int isJoinFamily inside chatRoomDetails; setting one
     * leaves the other unchanged.
     */
    private boolean isJoinFamily;
    private boolean isJoinGalnoRioRoom;
    private int userRoleType;
    private String userRoleTypeName;

    /**
     * userRoleType and userRoleTypeName are stored independently, so changing one never updates
     * the other.
     */
    public int getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public String getUserRoleTypeName() {
        return userRoleTypeName;
    }

    public void setUserRoleTypeName(String userRoleTypeName) {
        this.userRoleTypeName = userRoleTypeName;
    }

    /**
     * Returns the nested details as stored, possibly null, so code reading through it has to check
     * for null first.
     */
    public ChatRoomDetailsBean getChatRoomDetails() {
        return chatRoomDetails;
    }

    public void setChatRoomDetails(ChatRoomDetailsBean chatRoomDetails) {
        this.chatRoomDetails = chatRoomDetails;
    }

    public FamilyInfoBean getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(FamilyInfoBean familyInfo) {
        this.familyInfo = familyInfo;
    }

    public int getIsOpenMovie() {
        return isOpenMovie;
    }

    public void setIsOpenMovie(int isOpenMovie) {
        this.isOpenMovie = isOpenMovie;
    }

    /**
     * Unlike getInviteWheatServingRecords, this getter and getApplyWheatServingRecords return null
     * when nothing was set.
     */
    public JPushBean getChatRoomMoviePayRecords() {
        return chatRoomMoviePayRecords;
    }

    public void setChatRoomMoviePayRecords(JPushBean chatRoomMoviePayRecords) {
        this.chatRoomMoviePayRecords = chatRoomMoviePayRecords;
    }

    public JPushBean getApplyWheatServingRecords() {
        return applyWheatServingRecords;
    }

    public void setApplyWheatServingRecords(JPushBean applyWheatServingRecords) {
        this.applyWheatServingRecords = applyWheatServingRecords;
    }

    /**
     * Reading changes the bean. After the first call on a null field, the field holds a new
     * JPushBean, and a later setter call with null is replaced again on the next read.
     */
    public JPushBean getInviteWheatServingRecords() {
        if (inviteWheatServingRecords == null) {
            inviteWheatServingRecords = new JPushBean();
        }
        return inviteWheatServingRecords;
    }

    public void setInviteWheatServingRecords(JPushBean inviteWheatServingRecords) {
        this.inviteWheatServingRecords = inviteWheatServingRecords;
    }

    /**
     * The setter drops the "is" from the field name, so JavaBeans introspection sees the
     * properties joinFamily and joinGalnoRioRoom, not isJoinFamily.
     */
    public boolean isJoinFamily() {
        return isJoinFamily;
    }

    public void setJoinFamily(boolean joinFamily) {
        isJoinFamily = joinFamily;
    }

    public boolean isJoinGalnoRioRoom() {
        return isJoinGalnoRioRoom;
    }

    public void setJoinGalnoRioRoom(boolean joinGalnoRioRoom) {
        isJoinGalnoRioRoom = joinGalnoRioRoom;
    }

    public DataInfoBean getChatRoomUserCurrentRecordsInfo() {
        return chatRoomUserCurrentRecordsInfo;
    }

    public void setChatRoomUserCurrentRecordsInfo(DataInfoBean chatRoomUserCurrentRecordsInfo) {
        this.chatRoomUserCurrentRecordsInfo = chatRoomUserCurrentRecordsInfo;
    }

    /**
     * Reads the fields directly, not through the getters, so a null inviteWheatServingRecords
     * prints as null until its getter has run once.
     */
    @Override
    public String toString() {
        return "ChatRoomInfoBean{" +
                "chatRoomDetails = " + chatRoomDetails +
                ", familyInfo = " + familyInfo +
                ", isOpenMovie = " + isOpenMovie +
                ", chatRoomMoviePayRecords = " + chatRoomMoviePayRecords +
                ", applyWheatServingRecords = " + applyWheatServingRecords +
                ", inviteWheatServingRecords = " + inviteWheatServingRecords +
                ", chatRoomUserCurrentRecordsInfo = " + chatRoomUserCurrentRecordsInfo +
                ", isJoinFamily = " + isJoinFamily +
                ", isJoinGalnoRioRoom = " + isJoinGalnoRioRoom +
                ", userRoleType = " + userRoleType +
                ", userRoleTypeName = " + userRoleTypeName +
                "}";
    }

    /**
     * Leaves all references null, both booleans false and both ints 0. inviteWheatServingRecords
     * is filled only when its getter runs.
     */
    public ChatRoomInfoBean() {
    }

    /**
     * isJoinFamily and isJoinGalnoRioRoom are adjacent booleans, so swapping them compiles.
     * Passing null for inviteWheatServingRecords is allowed, because the getter replaces it with
     * an empty instance.
     */
    public ChatRoomInfoBean(ChatRoomDetailsBean chatRoomDetails, FamilyInfoBean familyInfo, int isOpenMovie, JPushBean chatRoomMoviePayRecords, JPushBean applyWheatServingRecords, JPushBean inviteWheatServingRecords, DataInfoBean chatRoomUserCurrentRecordsInfo, boolean isJoinFamily, boolean isJoinGalnoRioRoom, int userRoleType, String userRoleTypeName) {
        this.chatRoomDetails = chatRoomDetails;
        this.familyInfo = familyInfo;
        this.isOpenMovie = isOpenMovie;
        this.chatRoomMoviePayRecords = chatRoomMoviePayRecords;
        this.applyWheatServingRecords = applyWheatServingRecords;
        this.inviteWheatServingRecords = inviteWheatServingRecords;
        this.chatRoomUserCurrentRecordsInfo = chatRoomUserCurrentRecordsInfo;
        this.isJoinFamily = isJoinFamily;
        this.isJoinGalnoRioRoom = isJoinGalnoRioRoom;
        this.userRoleType = userRoleType;
        this.userRoleTypeName = userRoleTypeName;
    }
}
