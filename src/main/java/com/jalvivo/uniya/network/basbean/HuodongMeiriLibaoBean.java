/*
 * Holds one entry with ids, type codes, a numeric sonNumber, a status and a list of DaojuBean
 * items, plus an isShowBtn flag that an instance initializer sets to true before any constructor
 * body runs. DaojuBean maps its fields from the JSON keys "amount", "remark", "goodsId" and
 * "iconUrl" through @SerializedName, and reads days under its own name. When Gson builds an
 * instance, it uses the no-argument constructor, so isShowBtn starts true and stays true unless
 * the JSON carries the key "isShowBtn". The three-argument constructor builds entries with only
 * id, typeName and the flag set.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HuodongMeiriLibaoBean extends BaseDataBean {
    private int id;
    private int mainId;
    private int type;
    private String typeName;
    private int sonType;
    /**
     * A double, so a whole number from JSON such as 5 becomes 5.0 and prints that way in toString.
     */
    private double sonNumber;
    private String sonName;
    private String createTime;
    private int status;
    /**
     * Its default of true comes from the initializer block below, not from this declaration.
     */
    private boolean isShowBtn;
    /**
     * Null unless it is set or supplied by the input; the initializer does not create a list.
     */
    private ArrayList<DaojuBean> typeDetailList;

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

    /**
     * Named isIsShowBtn because the field itself starts with "is"; Gson works on fields, so the
     * JSON key is still "isShowBtn".
     */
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

    /**
     * typeDetailList is rendered by ArrayList.toString, which calls each DaojuBean.toString in
     * turn.
     */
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
               '}';
    }

    /**
     * Sets only three fields. The initializer has already set isShowBtn to true and the body then
     * overwrites it, so passing false yields false, while every other field stays 0 or null.
     */
    public HuodongMeiriLibaoBean(int id, String typeName, boolean isShowBtn) {
        this.id = id;
        this.typeName = typeName;
        this.isShowBtn = isShowBtn;
    }

    public HuodongMeiriLibaoBean(int id, int mainId, int type, String typeName, int sonType, double sonNumber, String sonName, String createTime, int status, boolean isShowBtn, ArrayList<DaojuBean> typeDetailList) {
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

    {
        // Instance initializer that runs in all three constructors before their bodies: the
        // no-argument constructor ends with isShowBtn true, and the other two end with whatever
        // value they were passed.
        isShowBtn = true;
    }

    /**
     * Has an empty body, so the only non-default field afterward is isShowBtn, which the
     * initializer set to true.
     */
    public HuodongMeiriLibaoBean() {
    }

    /**
     * Static nested type that can be created without an outer instance; its Java names differ from
     * the JSON keys, so the key "remark" fills name and "goodsId" fills id.
     */
    public static class DaojuBean {
        @SerializedName("amount")
        private int count;
        @SerializedName("remark")
        private String name;
        @SerializedName("goodsId")
        private int id;
        /**
         * Unannotated, so it is read from the key "days" and is 0 when that key is absent.
         */
        private int days;
        @SerializedName("iconUrl")
        private String icon;

        public int getCount() {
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

        public void setCount(int count) {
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
                   '}';
        }

        /**
         * Arguments go in field order (count, name, id, days, icon) and use the Java names, not
         * the JSON keys.
         */
        public DaojuBean(int count, String name, int id, int days, String icon) {
            this.count = count;
            this.name = name;
            this.id = id;
            this.days = days;
            this.icon = icon;
        }

        public DaojuBean() {
        }
    }
}
