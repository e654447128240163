package com.jalvivo.uniya.network.base;

/**
 * Same fields as SkillPkBody minus publicRoomId.
 */
public class BaseRequestBody$UserSkillPkBody {
    public long toUserId;
    public int skillId;
    public int type;
}
