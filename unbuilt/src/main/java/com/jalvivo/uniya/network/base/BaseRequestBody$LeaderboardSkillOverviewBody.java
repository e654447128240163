package com.jalvivo.uniya.network.base;

/**
 * Takes the same period and scope strings as LeaderboardQueryBody.
 */
public class BaseRequestBody$LeaderboardSkillOverviewBody {
    public String period;
    public String scope;
}
