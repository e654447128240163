package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class CPqiangHunliFenleiLibaoBean_v2 extends BaseDataBean {
    /**
     * The price is a double here, so a JSON number is read directly. A missing key gives 0.0.
     */
    private double pric;
    private String icon;
    /**
     * Each of the four lists is null when its key is absent. All four share one element type, so
     * one ItemBean handler can process any of them.
     */
    private ArrayList<ItemBean> ring;
    private ArrayList<ItemBean> title;
    private ArrayList<ItemBean> mountInfo;
    private ArrayList<ItemBean> head;

    public CPqiangHunliFenleiLibaoBean_v2() {
    }

    public ArrayList<ItemBean> getHead() {
        return head;
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<ItemBean> getMountInfo() {
        return mountInfo;
    }

    public double getPric() {
        return pric;
    }

    public ArrayList<ItemBean> getRing() {
        return ring;
    }

    public ArrayList<ItemBean> getTitle() {
        return title;
    }

    public void setHead(ArrayList<ItemBean> head) {
        this.head = head;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMountInfo(ArrayList<ItemBean> mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setPric(double pric) {
        this.pric = pric;
    }

    public void setRing(ArrayList<ItemBean> ring) {
        this.ring = ring;
    }

    public void setTitle(ArrayList<ItemBean> title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "CPqiangHunliFenleiLibaoBean_v2{" +
                "pric = " + pric +
                ", icon = " + icon +
                ", ring = " + ring +
                ", title = " + title +
                ", mountInfo = " + mountInfo +
                ", head = " + head +
                "}";
    }

    public CPqiangHunliFenleiLibaoBean_v2(double pric, String icon, ArrayList<ItemBean> ring, ArrayList<ItemBean> title, ArrayList<ItemBean> mountInfo, ArrayList<ItemBean> head) {
        this.pric = pric;
        this.icon = icon;
        this.ring = ring;
        this.title = title;
        this.mountInfo = mountInfo;
        this.head = head;
    }

    /**
     * Unlike the element class of the first gift-pack bean, this class extends BaseDataBean and
     * uses its field names as the JSON keys. iocnUrl is matched exactly as spelled.
     */
    public static class ItemBean extends BaseDataBean{
        /**
         * id and objectId are separate int fields, each read from its own key and each 0 when that
         * key is missing.
         */
        private int id;
        private int objectId;
        private String name;
        private String iocnUrl;

        public ItemBean() {
        }

        public int getId() {
            return id;
        }

        public String getIocnUrl() {
            return iocnUrl;
        }

        public String getName() {
            return name;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIocnUrl(String iocnUrl) {
            this.iocnUrl = iocnUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "id = " + id +
                    ", objectId = " + objectId +
                    ", name = " + name +
                    ", iocnUrl = " + iocnUrl +
                    "}";
        }

        /**
         * The arguments follow the field order id, objectId, name, iocnUrl. Keep id and objectId
         * in that order, because both are ints and a swap still compiles.
         */
        public ItemBean(int id, int objectId, String name, String iocnUrl) {
            this.id = id;
            this.objectId = objectId;
            this.name = name;
            this.iocnUrl = iocnUrl;
        }
    }

}
