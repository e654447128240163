/*
 * Holds the result of a star-level upgrade attempt. It carries the new starLevel, per-resource
 * amounts and running totals for coin, diamond and stone, energy against its target, a progress
 * string, a paymentType string and an int success code. It only stores values, with a final getter
 * and setter for each field.
 */
package com.jalvivo.uniya.network.basbean;

public final class StarUp extends BaseDataBean {

    private int coinNum;

    private int coinTotal;

    private int diamondNum;

    private int diamondTotal;

    private int energy;

    private int energyTarget;

    /**
     * A free-form String; no allowed values are checked here.
     */
    private String paymentType;

    private String progress;

    private int starLevel;

    private int stoneNum;

    private int stoneTotal;

    private int upId;

    /**
     * An int rather than a boolean, so callers compare the code themselves; it reads 0 until set,
     * and no meaning for its values is defined here.
     */
    private int isSuccess;

    public final int getCoinNum(){
        return coinNum;
    }

    public final int getCoinTotal(){
        return coinTotal;
    }

    public final int getDiamondNum(){
        return diamondNum;
    }

    public final int getDiamondTotal(){
        return diamondTotal;
    }

    public final int getEnergy(){
        return energy;
    }

    public final int getEnergyTarget(){
        return energyTarget;
    }

    public final String getPaymentType(){
        return paymentType;
    }

    public final String getProgress(){
        return progress;
    }

    public final int getStarLevel(){
        return starLevel;
    }

    public final int getStoneNum(){
        return stoneNum;
    }

    public final int getStoneTotal(){
        return stoneTotal;
    }

    public final int getUpId(){
        return upId;
    }

    /**
     * Named like a boolean accessor but returns int, and its setter is setSuccess. JavaBeans
     * introspection therefore sees only a write-only property named success.
     */
    public final int isSuccess(){
        return isSuccess;
    }

    public final void setCoinNum(int coinNum){
        this.coinNum = coinNum;
    }

    public final void setCoinTotal(int coinTotal){
        this.coinTotal = coinTotal;
    }

    public final void setDiamondNum(int diamondNum){
        this.diamondNum = diamondNum;
    }

    public final void setDiamondTotal(int diamondTotal){
        this.diamondTotal = diamondTotal;
    }

    public final void setEnergy(int energy){
        this.energy = energy;
    }

    public final void setEnergyTarget(int energyTarget){
        this.energyTarget = energyTarget;
    }

    public final void setPaymentType(String paymentType){
        this.paymentType = paymentType;
    }

    public final void setProgress(String progress){
        this.progress = progress;
    }

    public final void setStarLevel(int starLevel){
        this.starLevel = starLevel;
    }

    public final void setStoneNum(int stoneNum){
        this.stoneNum = stoneNum;
    }

    public final void setStoneTotal(int stoneTotal){
        this.stoneTotal = stoneTotal;
    }

    public final void setSuccess(int isSuccess){
        this.isSuccess = isSuccess;
    }

    public final void setUpId(int upId){
        this.upId = upId;
    }

}
