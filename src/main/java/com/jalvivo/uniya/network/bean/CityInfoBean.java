/*
 * Holds one record of plain int and String fields, read and written through getters and setters,
 * and through result can carry a list of further records of the same type, so one instance may be
 * the root of a nested list. Apart from getResult, every accessor reads or writes its field
 * unchanged.
 */
package com.jalvivo.uniya.network.bean;

import com.jalvivo.uniya.network.basbean.BaseDataBean;

import java.util.ArrayList;

public class CityInfoBean extends BaseDataBean {

    private int bindingOnePeople;
    private int cityLevel;
    private String commission;
    private String gradeName;
    private int isGet;
    private int level;
    /**
     * Nested records of the same type; the field may stay null until getResult is first called.
     */
    private ArrayList<CityInfoBean> result;
    private String teamPerformance;
    private int threeDaysAdd;

    public int getBindingOnePeople() {
        return this.bindingOnePeople;
    }

    public int getCityLevel() {
        return this.cityLevel;
    }

    public String getCommission() {
        return this.commission;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public int getIsGet() {
        return this.isGet;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * Creates and stores an empty list when the field is null, so callers always get a non-null
     * list they can add to. After setResult(null), the next call makes a fresh empty list.
     */
    public ArrayList<CityInfoBean> getResult() {
        if (this.result == null) {
            this.result = new ArrayList<>();
        }
        return this.result;
    }

    public String getTeamPerformance() {
        return this.teamPerformance;
    }

    public int getThreeDaysAdd() {
        return this.threeDaysAdd;
    }

    public void setBindingOnePeople(int bindingOnePeople) {
        this.bindingOnePeople = bindingOnePeople;
    }

    public void setCityLevel(int cityLevel) {
        this.cityLevel = cityLevel;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setResult(ArrayList<CityInfoBean> result) {
        this.result = result;
    }

    public void setTeamPerformance(String teamPerformance) {
        this.teamPerformance = teamPerformance;
    }

    public void setThreeDaysAdd(int threeDaysAdd) {
        this.threeDaysAdd = threeDaysAdd;
    }
}
