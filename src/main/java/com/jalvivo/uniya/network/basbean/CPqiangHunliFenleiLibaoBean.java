package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CPqiangHunliFenleiLibaoBean extends BaseDataBean {
    /**
     * The price is a String, not a number, so callers must parse it before doing arithmetic on it.
     */
    private String pric;
    private String icon;
    /**
     * This is null when the JSON has no list key, and an empty ArrayList when the key holds an
     * empty array. Check for both before iterating.
     */
    private ArrayList<HunliLibaoListBean> list;

    public CPqiangHunliFenleiLibaoBean() {
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<HunliLibaoListBean> getList() {
        return list;
    }

    public String getPric() {
        return pric;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setList(ArrayList<HunliLibaoListBean> list) {
        this.list = list;
    }

    public void setPric(String pric) {
        this.pric = pric;
    }

    @Override
    public String toString() {
        return "CPqiangHunliFenleiLibaoBean{" +
                "pric = " + pric +
                ", icon = " + icon +
                ", list = " + list +
                "}";
    }

    public CPqiangHunliFenleiLibaoBean(String pric, String icon, ArrayList<HunliLibaoListBean> list) {
        this.pric = pric;
        this.icon = icon;
        this.list = list;
    }


    /**
     * The class is static so that Gson can create list elements without an outer
     * CPqiangHunliFenleiLibaoBean instance.
     */
    public static class HunliLibaoListBean{
        /**
         * The JSON keys objectId, iocnUrl and objecetType, spelled exactly as written, map to id,
         * icon and type. Renaming a key on either side breaks the mapping silently and leaves the
         * field null.
         */
        @SerializedName(value = "objectId")
        private String id;
        @SerializedName(value = "iocnUrl")
        private String icon;
        private String name;
        @SerializedName(value = "objecetType")
        private String type;
        /**
         * days is the only int in the element. A missing key leaves 0, and amount stays a String
         * like the outer price.
         */
        private int days;
        private String weddingType;
        private String amount;

        public HunliLibaoListBean() {
        }

        public String getAmount() {
            return amount;
        }

        public int getDays() {
            return days;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getWeddingType() {
            return weddingType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeddingType(String weddingType) {
            this.weddingType = weddingType;
        }

        @Override
        public String toString() {
            return "HunliLibaoListBean{" +
                    "id = " + id +
                    ", icon = " + icon +
                    ", name = " + name +
                    ", type = " + type +
                    ", days = " + days +
                    ", weddingType = " + weddingType +
                    ", amount = " + amount +
                    "}";
        }

        /**
         * The arguments follow the field order. days is the only primitive, and any null String is
         * kept as given.
         */
        public HunliLibaoListBean(String id, String icon, String name, String type, int days, String weddingType, String amount) {
            this.id = id;
            this.icon = icon;
            this.name = name;
            this.type = type;
            this.days = days;
            this.weddingType = weddingType;
            this.amount = amount;
        }
    }

}
