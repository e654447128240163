package com.jalvivo.uniya.network.base;

/**
 * 排行榜查询参数
 *   scope=all|mine
 *   category=skill
 *   skillType=...（可选）
 *   period=week|month
 */
public class BaseRequestBody$LeaderboardQueryBody {
    /**
     * All fields are Strings, so values such as week or month are set as text.
     */
    public String scope;

    public String category;

    public String skillType;

    public String period;
}
