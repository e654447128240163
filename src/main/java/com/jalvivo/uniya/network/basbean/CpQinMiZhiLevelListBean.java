/*
 * Holds one level entry: ids, type fields, three string fields for the sub-entry, an int status
 * and a list of CpQinMiZhiJiangLiListBean items. Values enter through the all-fields constructor
 * or the setters and leave through the getters or toString, with no checks or conversion in
 * between.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class CpQinMiZhiLevelListBean extends BaseDataBean{

    //主键id
    private int id;
    //主表id
    private int mainId;
    //类型
    private int type;
    //类型名
    private String typeName;
    //子类型
    private String sonType;
    //等级
    private String sonNumber;
    //等级名称
    private String sonName;
    //状态
    private int status;
    //奖励集合
    private ArrayList<CpQinMiZhiJiangLiListBean> typeDetailList;

    /**
     * Leaves every int at 0 and every reference, the list included, at null until a setter runs.
     */
    public CpQinMiZhiLevelListBean() {
    }

    public int getId() {
        return id;
    }

    public int getMainId() {
        return mainId;
    }

    public String getSonName() {
        return sonName;
    }

    public String getSonNumber() {
        return sonNumber;
    }

    public String getSonType() {
        return sonType;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean; it
     * is null if nothing has set it.
     */
    public ArrayList<CpQinMiZhiJiangLiListBean> getTypeDetailList() {
        return typeDetailList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public void setSonNumber(String sonNumber) {
        this.sonNumber = sonNumber;
    }

    public void setSonType(String sonType) {
        this.sonType = sonType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDetailList(ArrayList<CpQinMiZhiJiangLiListBean> typeDetailList) {
        this.typeDetailList = typeDetailList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // Appends typeDetailList through ArrayList.toString, which prints each element's own
        // toString inside brackets, or prints the word null when the list is unset.
        return "CpQinMiZhiLevelListBean{" +
                "id = " + id +
                ", mainId = " + mainId +
                ", type = " + type +
                ", typeName = " + typeName +
                ", sonType = " + sonType +
                ", sonNumber = " + sonNumber +
                ", sonName = " + sonName +
                ", status = " + status +
                ", typeDetailList = " + typeDetailList +
                '}';
    }

    /**
     * sonType, sonNumber and sonName are adjacent String parameters, so swapping two of them still
     * compiles; the list argument is stored as given, not copied.
     */
    public CpQinMiZhiLevelListBean(int id, int mainId, int type, String typeName, String sonType, String sonNumber, String sonName, int status, ArrayList<CpQinMiZhiJiangLiListBean> typeDetailList) {
        this.id = id;
        this.mainId = mainId;
        this.type = type;
        this.typeName = typeName;
        this.sonType = sonType;
        this.sonNumber = sonNumber;
        this.sonName = sonName;
        this.status = status;
        this.typeDetailList = typeDetailList;
    }
}
