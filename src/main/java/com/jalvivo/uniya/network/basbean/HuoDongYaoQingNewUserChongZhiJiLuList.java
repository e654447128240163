/*
 * Maps one JSON record to three fields whose Java names differ from their JSON keys, using Gson's
 * @SerializedName. Renaming a Java field leaves the JSON mapping intact, while changing an
 * annotation value changes which key is read.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class HuoDongYaoQingNewUserChongZhiJiLuList extends BaseDataBean{
    @SerializedName("createTime")
   private String date;
    /**
     * Gson reads a JSON number here as its literal text, so 30.50 is kept as "30.50", whereas the
     * double fanXianJinE would hold 30.5.
     */
    @SerializedName("subjoinFields")
   private String chongZhiJinE;
    /**
     * A missing "amount" key leaves this at 0.0, and a value Gson cannot read as a number makes
     * the parse fail.
     */
    @SerializedName("amount")
   private double fanXianJinE;

    public HuoDongYaoQingNewUserChongZhiJiLuList() {
    }

    public String getChongZhiJinE() {
        return chongZhiJinE;
    }

    public String getDate() {
        return date;
    }

    public double getFanXianJinE() {
        return fanXianJinE;
    }

    public void setChongZhiJinE(String chongZhiJinE) {
        this.chongZhiJinE = chongZhiJinE;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFanXianJinE(double fanXianJinE) {
        this.fanXianJinE = fanXianJinE;
    }

    @Override
    public String toString() {
        return "HuoDongYaoQingNewUserChongZhiJiLuList{" +
                "date = " + date +
                ", chongZhiJinE = " + chongZhiJinE +
                ", fanXianJinE = " + fanXianJinE +
                "}";
    }

    public HuoDongYaoQingNewUserChongZhiJiLuList(String date, String chongZhiJinE, double fanXianJinE) {
        this.date = date;
        this.chongZhiJinE = chongZhiJinE;
        this.fanXianJinE = fanXianJinE;
    }
}
