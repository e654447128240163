/*
 * Holds the cost and progress figures for raising a star level. These are the current and target
 * levels, per-resource amounts and totals for coin, diamond and stone, energy against its target,
 * a progress string, a maxStar flag and the next step as a NextStarItem. It does no arithmetic:
 * totals are stored as given and are never computed here from the per-item numbers. Every field is
 * read and written through its own final getter and setter.
 */
package com.jalvivo.uniya.network.basbean;

public final class StarCost extends BaseDataBean {

    private int coinNum;

    private int curStarLevel;

    private int diamondNum;

    private int energy;

    private int energyTarget;

    /**
     * Read through getMaxStar rather than isMaxStar; JavaBeans accepts a get prefix for booleans,
     * so the property name is still maxStar.
     */
    private boolean maxStar;

    /**
     * Null until set, and nothing here ties it to maxStar, so callers must check it for null on
     * its own.
     */
    private NextStarItem nextStar;

    /**
     * Kept as a String rather than a number, so whatever ratio or percentage it holds is not
     * parsed here.
     */
    private String progress;

    private int stoneNum;

    private int targetStarLevel;

    /**
     * A separate stored int; it is not derived here from totalCoin, totalDiamond or totalStone.
     */
    private int total;

    private int totalCoin;

    private int totalDiamond;

    private int totalStone;

    private int upId;

    public final int getCoinNum(){
        return coinNum;
    }

    public final int getCurStarLevel(){
        return curStarLevel;
    }

    public final int getDiamondNum(){
        return diamondNum;
    }

    public final int getEnergy(){
        return energy;
    }

    public final int getEnergyTarget(){
        return energyTarget;
    }

    public final boolean getMaxStar(){
        return maxStar;
    }

    public final NextStarItem getNextStar(){
        return nextStar;
    }

    public final String getProgress(){
        return progress;
    }

    public final int getStoneNum(){
        return stoneNum;
    }

    public final int getTargetStarLevel(){
        return targetStarLevel;
    }

    public final int getTotal(){
        return total;
    }

    public final int getTotalCoin(){
        return totalCoin;
    }

    public final int getTotalDiamond(){
        return totalDiamond;
    }

    public final int getTotalStone(){
        return totalStone;
    }

    public final int getUpId(){
        return upId;
    }

    public final void setCoinNum(int coinNum){
        this.coinNum = coinNum;
    }

    public final void setCurStarLevel(int curStarLevel){
        this.curStarLevel = curStarLevel;
    }

    public final void setDiamondNum(int diamondNum){
        this.diamondNum = diamondNum;
    }

    public final void setEnergy(int energy){
        this.energy = energy;
    }

    public final void setEnergyTarget(int energyTarget){
        this.energyTarget = energyTarget;
    }

    public final void setMaxStar(boolean maxStar){
        this.maxStar = maxStar;
    }

    public final void setNextStar(NextStarItem nextStar){
        this.nextStar = nextStar;
    }

    public final void setProgress(String progress){
        this.progress = progress;
    }

    public final void setStoneNum(int stoneNum){
        this.stoneNum = stoneNum;
    }

    public final void setTargetStarLevel(int targetStarLevel){
        this.targetStarLevel = targetStarLevel;
    }

    public final void setTotal(int total){
        this.total = total;
    }

    public final void setTotalCoin(int totalCoin){
        this.totalCoin = totalCoin;
    }

    public final void setTotalDiamond(int totalDiamond){
        this.totalDiamond = totalDiamond;
    }

    public final void setTotalStone(int totalStone){
        this.totalStone = totalStone;
    }

    public final void setUpId(int upId){
        this.upId = upId;
    }

}
