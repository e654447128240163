/*
 * Describes one reward entry of a New Year activity as read from JSON. It holds ids, a type with
 * its name, a sub-type with a numeric amount and name, a creation time string, a status, a list of
 * DaojuBean items and a local isShowBtn flag. The DaojuBean rows map the keys "amount", "remark",
 * "goodsId" and "iconUrl" onto differently named fields through @SerializedName, while the outer
 * fields use their own names as keys. Two constructors let code build entries by hand, either
 * partly or in full.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActiveNewYearDaojuListBean extends BaseDataBean {

    private int id;
    private int mainId;
    private int type;
    private String typeName;
    private int sonType;
    private double sonNumber;
    private String sonName;
    private String createTime;
    private int status;

    /**
     * Null when the reply leaves out the key or when the entry is built with the three-argument
     * constructor. toString prints it through each DaojuBean's own toString.
     */
    private ArrayList<DaojuBean> typeDetailList;

    /**
     * Starts as true. Because a no-argument constructor exists, a parser that calls it keeps true
     * when the JSON lacks this key.
     */
    private boolean isShowBtn = true;

    public ActiveNewYearDaojuListBean() {
    }

    public String getCreateTime() {
        return createTime;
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

    public double getSonNumber() {
        return sonNumber;
    }

    public int getSonType() {
        return sonType;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public ArrayList<DaojuBean> getTypeDetailList() {
        return typeDetailList;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isIsShowBtn() {
        return isShowBtn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShowBtn(boolean isShowBtn) {
        this.isShowBtn = isShowBtn;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public void setSonNumber(double sonNumber) {
        this.sonNumber = sonNumber;
    }

    public void setSonType(int sonType) {
        this.sonType = sonType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDetailList(ArrayList<DaojuBean> typeDetailList) {
        this.typeDetailList = typeDetailList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "ActiveNewYearDaojuListBean{" +
                "id = " + id +
                ", mainId = " + mainId +
                ", type = " + type +
                ", typeName = " + typeName +
                ", sonType = " + sonType +
                ", sonNumber = " + sonNumber +
                ", sonName = " + sonName +
                ", createTime = " + createTime +
                ", status = " + status +
                ", isShowBtn = " + isShowBtn +
                ", typeDetailList = " + typeDetailList +
                "}";
    }

    /**
     * Sets only id, typeName and isShowBtn. Every other int stays 0, sonNumber stays 0.0, and the
     * strings and typeDetailList stay null. For example, new ActiveNewYearDaojuListBean(3, "x",
     * false) gives type 0, status 0 and no detail list.
     */
    public ActiveNewYearDaojuListBean(int id, String typeName, boolean isShowBtn) {
        this.id = id;
        this.typeName = typeName;
        this.isShowBtn = isShowBtn;
    }

    /**
     * Argument order differs from field order: isShowBtn comes before typeDetailList, the reverse
     * of how the two are declared.
     */
    public ActiveNewYearDaojuListBean(int id, int mainId, int type, String typeName, int sonType, double sonNumber, String sonName, String createTime, int status, boolean isShowBtn, ArrayList<DaojuBean> typeDetailList) {
        this.id = id;
        this.mainId = mainId;
        this.type = type;
        this.typeName = typeName;
        this.sonType = sonType;
        this.sonNumber = sonNumber;
        this.sonName = sonName;
        this.createTime = createTime;
        this.status = status;
        this.isShowBtn = isShowBtn;
        this.typeDetailList = typeDetailList;
    }


    /**
     * Field names differ from the JSON keys: count reads "amount", name reads "remark", id reads
     * "goodsId" and icon reads "iconUrl", while days reads "days" directly.
     */
    public static class DaojuBean{

        @SerializedName(value = "amount")
        private String count;
        @SerializedName(value = "remark")
        private String name;
        @SerializedName(value = "goodsId")
        private int id;
        private int days;
        @SerializedName(value = "iconUrl")
        private String icon;

        public DaojuBean() {
        }

        public String getCount() {
            return count;
        }

        public int getDays() {
            return days;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "DaojuBean{" +
                    "count = " + count +
                    ", name = " + name +
                    ", id = " + id +
                    ", days = " + days +
                    ", icon = " + icon +
                    "}";
        }

        /**
         * Argument order matches field order, and the values are stored without checks.
         */
        public DaojuBean(String count, String name, int id, int days, String icon) {
            this.count = count;
            this.name = name;
            this.id = id;
            this.days = days;
            this.icon = icon;
        }
    }
}
