package com.jalvivo.uniya.network.base;

/**
 * type and page both default to 0 unless set.
 */
public class BaseRequestBody$ShareRecommendBody {
    /** 分类：0全部 1故事 2搞笑蛋 3电影 4剧情 5猎奇 6萌宠 7生活 8帅哥 9美女 10美食 11中介 12公开团 13其他 */
    public int type;
    /** 页码 */
    public int page;
    /** 每页数量 */
    public int pageSize = 20;
}
