/*
 * Holds the state of an egg hatch: egg id and name, shard cost, success and diamond-return rates,
 * a temperature range and current value, a status and remaining minutes. Timing is given both as
 * strings and as epoch-millisecond Long values. The three Long fields can be null, while every int
 * field reads 0 when never set. The class only stores values and computes no remaining time or
 * rate.
 */
package com.jalvivo.uniya.network.basbean;

public final class StartHatchEgg extends BaseDataBean {

    private int baseSuccessRate;

    private int costShard;

    private String createTime;

    private int currentTemp;

    private int eggId;

    private String eggName;

    /**
     * A nullable Long; unboxing the result of getHatchEndsAtEpochMs into a long when it is null
     * throws NullPointerException.
     */
    private Long hatchEndsAtEpochMs;

    private int hatchStatus;

    private String hatchTime;

    /**
     * An int code rather than a boolean, reading 0 until set.
     */
    private int isSuccess;

    /**
     * minTemp and maxTemp are stored independently; nothing here checks that minTemp is not above
     * maxTemp, or that currentTemp lies between them.
     */
    private int maxTemp;

    private int minTemp;

    private int remainMinute;

    private int returnDiamondRate;

    /**
     * Nullable like hatchEndsAtEpochMs. Both are kept raw and never subtracted here, and
     * remainMinute is a separate stored int, not derived from them.
     */
    private Long serverTimeEpochMs;

    private int standardHour;

    /**
     * A nullable Long, stored and returned as given, with no comparison against other instances
     * here.
     */
    private Long stateVersion;

    public final int getBaseSuccessRate(){
        return baseSuccessRate;
    }

    public final int getCostShard(){
        return costShard;
    }

    public final String getCreateTime(){
        return createTime;
    }

    public final int getCurrentTemp(){
        return currentTemp;
    }

    public final int getEggId(){
        return eggId;
    }

    public final String getEggName(){
        return eggName;
    }

    public final Long getHatchEndsAtEpochMs(){
        return hatchEndsAtEpochMs;
    }

    public final int getHatchStatus(){
        return hatchStatus;
    }

    public final String getHatchTime(){
        return hatchTime;
    }

    public final int getMaxTemp(){
        return maxTemp;
    }

    public final int getMinTemp(){
        return minTemp;
    }

    public final int getRemainMinute(){
        return remainMinute;
    }

    public final int getReturnDiamondRate(){
        return returnDiamondRate;
    }

    public final Long getServerTimeEpochMs(){
        return serverTimeEpochMs;
    }

    public final int getStandardHour(){
        return standardHour;
    }

    public final Long getStateVersion(){
        return stateVersion;
    }

    /**
     * Returns an int despite the is-prefix, and its setter is setSuccess, so JavaBeans
     * introspection sees only a write-only success property.
     */
    public final int isSuccess(){
        return isSuccess;
    }

    public final void setBaseSuccessRate(int baseSuccessRate){
        this.baseSuccessRate = baseSuccessRate;
    }

    public final void setCostShard(int costShard){
        this.costShard = costShard;
    }

    public final void setCreateTime(String createTime){
        this.createTime = createTime;
    }

    public final void setCurrentTemp(int currentTemp){
        this.currentTemp = currentTemp;
    }

    public final void setEggId(int eggId){
        this.eggId = eggId;
    }

    public final void setEggName(String eggName){
        this.eggName = eggName;
    }

    public final void setHatchEndsAtEpochMs(Long hatchEndsAtEpochMs){
        this.hatchEndsAtEpochMs = hatchEndsAtEpochMs;
    }

    public final void setHatchStatus(int hatchStatus){
        this.hatchStatus = hatchStatus;
    }

    public final void setHatchTime(String hatchTime){
        this.hatchTime = hatchTime;
    }

    public final void setMaxTemp(int maxTemp){
        this.maxTemp = maxTemp;
    }

    public final void setMinTemp(int minTemp){
        this.minTemp = minTemp;
    }

    public final void setRemainMinute(int remainMinute){
        this.remainMinute = remainMinute;
    }

    public final void setReturnDiamondRate(int returnDiamondRate){
        this.returnDiamondRate = returnDiamondRate;
    }

    public final void setServerTimeEpochMs(Long serverTimeEpochMs){
        this.serverTimeEpochMs = serverTimeEpochMs;
    }

    public final void setStandardHour(int standardHour){
        this.standardHour = standardHour;
    }

    public final void setStateVersion(Long stateVersion){
        this.stateVersion = stateVersion;
    }

    public final void setSuccess(int isSuccess){
        this.isSuccess = isSuccess;
    }

}
