package com.jalvivo.uniya.network.base;

/**
 * Same as UserSkillPkBody plus publicRoomId, and the numeric fields default to 0.
 */
public class BaseRequestBody$SkillPkBody {
    public long toUserId;
    public int skillId;
    public int type;
    public String publicRoomId;
}
