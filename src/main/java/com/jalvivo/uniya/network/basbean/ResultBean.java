/*
 * Holds a toggle result shared by several actions. Gson fills isCollect and collectNum from any of
 * several alternate JSON keys, and type has no alternates.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class ResultBean extends BaseDataBean {
    /**
     * Gson fills this from isCollect, isPraise, isCare or result; if a payload has more than one
     * of them, the last one parsed wins.
     */
    @SerializedName(alternate = {"isPraise", "isCare", "result"}, value = "isCollect")
    private int isCollect;
    /**
     * Likewise filled from collectNum, praiseNum, no or giveLikeSumCount.
     */
    @SerializedName(alternate = {"praiseNum", "no", "giveLikeSumCount"}, value = "collectNum")
    private int collectNum;
    private int type;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
