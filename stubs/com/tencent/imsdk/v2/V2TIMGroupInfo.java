// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

/** Group profile. A setter marks its field for setGroupInfo; fields left unset are not changed. */
public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    String faceUrl;
    String introduction;
    String notification;
    String owner;
    long createTime;
    int memberCount;
    int role;
    Boolean allMuted;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNotification() {
        return notification;
    }

    public String getOwner() {
        return owner;
    }

    /** Seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's role in this group; 0 when not a member. */
    public int getRole() {
        return role;
    }

    public boolean isAllMuted() {
        return allMuted != null && allMuted;
    }

    public void setAllMuted(boolean allMuted) {
        this.allMuted = allMuted;
    }
}
