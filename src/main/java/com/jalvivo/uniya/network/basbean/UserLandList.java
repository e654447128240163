/*
 * Carries one response about a user's land in four parts that are set separately: a list of land
 * slots, a list of plants growing on them, a list of unlock evaluations and a single altaTor
 * state. Every accessor is a plain field read or write with no checks. A part the data never
 * filled stays null, so callers must test for null before iterating. LandItem and LandPlantItem
 * share only two fields, landNum and userId. Nothing here joins the two lists or checks that each
 * plant's landNum matches a listed slot.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class UserLandList extends BaseDataBean {

    /**
     * The setter stores the caller's list object itself, not a copy, so changes made to that list
     * after setLandList show through getLandList; the same holds for the other two lists.
     */
    private List<LandItem> landList;

    private List<LandPlantItem> landPlantList;

    private List<LandUnlockEvaluation> unlockEvaluations;

    /**
     * A single object rather than a list; it stays null until setAltaTor is called or the data
     * supplies it.
     */
    private AltaTorState altaTor;



    public final List<LandItem> getLandList() {
        return landList;
    }

    public final List<LandPlantItem> getLandPlantList() {
        return landPlantList;
    }

    public final List<LandUnlockEvaluation> getUnlockEvaluations() {
        return unlockEvaluations;
    }

    public final AltaTorState getAltaTor() {
        return altaTor;
    }

    public final void setLandList(List<LandItem> list) {
        landList = list;
    }

    public final void setLandPlantList(List<LandPlantItem> list) {
        landPlantList = list;
    }

    public final void setUnlockEvaluations(List<LandUnlockEvaluation> list) {
        unlockEvaluations = list;
    }

    public final void setAltaTor(AltaTorState altaTorState) {
        altaTor = altaTorState;
    }

    /**
     * One land slot. LandPlantItem holds a landNum of the same int type, and a caller can match on
     * it to pair a plant with this slot.
     */
    public static final class LandItem {

        private long createDt;
        private int landNum;
        /**
         * status and todayNum are raw ints with no range check, and this class gives their values
         * no meaning; an absent value reads as 0.
         */
        private int status;
        private int todayNum;
        private long userId;

        public final long getCreateDt() {
            return this.createDt;
        }

        public final int getLandNum() {
            return this.landNum;
        }

        public final int getStatus() {
            return this.status;
        }

        public final int getTodayNum() {
            return this.todayNum;
        }

        public final long getUserId() {
            return this.userId;
        }


        public final void setCreateDt(long createDt) {
            this.createDt = createDt;
        }

        public final void setLandNum(int landNum) {
            this.landNum = landNum;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setTodayNum(int todayNum) {
            this.todayNum = todayNum;
        }

        public final void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * One planted crop, with its yields and the matching steal amounts kept as parallel fields:
     * coinNum/stealCoin, greenNum/stealGreen and redPacketNum/stealRedPacket are long, and
     * shardNum/stealShard are double. No method here relates a yield to its steal counterpart, so
     * any combined figure is left to the caller.
     */
    public static final class LandPlantItem {

        private long coinNum;
        private long greenNum;
        /**
         * growBeginDt and growEndDt are stored as given; nothing checks that the end is not before
         * the begin.
         */
        private long growBeginDt;
        private long growEndDt;
        private int landNum;
        private int plantId;
        /**
         * plantNum is a String while every other amount here is numeric, so it must be parsed
         * before it can be compared or summed as a number.
         */
        private String plantNum;
        private long redPacketNum;
        /**
         * Shard amounts are double, so they can hold fractions, and repeated addition may show
         * rounding error.
         */
        private double shardNum;
        private long stealCoin;
        private long stealDt;
        private long stealGreen;
        private long stealRedPacket;
        private double stealShard;
        private long userId;
        /**
         * Stored as an int, not a boolean. The getter keeps the field name isComplete while the
         * setter is setComplete. java.beans introspection treats is-prefixed methods as getters
         * only for boolean returns, so it would see a write-only property named complete.
         */
        private int isComplete;

        public final long getCoinNum() {
            return this.coinNum;
        }

        public final long getGreenNum() {
            return this.greenNum;
        }

        public final long getGrowBeginDt() {
            return this.growBeginDt;
        }

        public final long getGrowEndDt() {
            return this.growEndDt;
        }

        public final int getLandNum() {
            return this.landNum;
        }

        public final int getPlantId() {
            return this.plantId;
        }

        public final String getPlantNum() {
            return this.plantNum;
        }

        public final long getRedPacketNum() {
            return this.redPacketNum;
        }

        public final double getShardNum() {
            return this.shardNum;
        }

        public final long getStealCoin() {
            return this.stealCoin;
        }

        public final long getStealDt() {
            return this.stealDt;
        }

        public final long getStealGreen() {
            return this.stealGreen;
        }

        public final long getStealRedPacket() {
            return this.stealRedPacket;
        }

        public final double getStealShard() {
            return this.stealShard;
        }

        public final long getUserId() {
            return this.userId;
        }

        /**
         * Returns the raw int; no comparison is made here, so callers must choose which value
         * counts as complete.
         */
        public final int isComplete() {
            return this.isComplete;
        }

        public final void setCoinNum(long coinNum) {
            this.coinNum = coinNum;
        }

        public final void setComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public final void setGreenNum(long greenNum) {
            this.greenNum = greenNum;
        }

        public final void setGrowBeginDt(long growBeginDt) {
            this.growBeginDt = growBeginDt;
        }

        public final void setGrowEndDt(long growEndDt) {
            this.growEndDt = growEndDt;
        }

        public final void setLandNum(int landNum) {
            this.landNum = landNum;
        }

        public final void setPlantId(int plantId) {
            this.plantId = plantId;
        }

        public final void setPlantNum(String plantNum) {
            this.plantNum = plantNum;
        }

        public final void setRedPacketNum(long redPacketNum) {
            this.redPacketNum = redPacketNum;
        }

        public final void setShardNum(double shardNum) {
            this.shardNum = shardNum;
        }

        public final void setStealCoin(long stealCoin) {
            this.stealCoin = stealCoin;
        }

        public final void setStealDt(long stealDt) {
            this.stealDt = stealDt;
        }

        public final void setStealGreen(long stealGreen) {
            this.stealGreen = stealGreen;
        }

        public final void setStealRedPacket(long stealRedPacket) {
            this.stealRedPacket = stealRedPacket;
        }

        public final void setStealShard(double stealShard) {
            this.stealShard = stealShard;
        }

        public final void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
