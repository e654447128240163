/*
 * Holds a ranking read by Gson: the top-level fields describe one entry, and list holds further
 * entries as ListBean. At both levels, annotations map the JSON keys headPortrait, giftPrice and
 * rang onto icon, liwuCount and paiMing. The fields name, list and id use their own names as keys.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Active01paihangbangBean extends BaseDataBean {
    /**
     * The annotation value, not the field name, is the JSON key, so the field can be renamed but
     * the string must stay as it is.
     */
    @SerializedName("headPortrait")
    private String icon;
    /**
     * Stays null when the reply has no list key.
     */
    private ArrayList<ListBean> list;
    @SerializedName("giftPrice")
    private int liwuCount;
    private String name;
    /**
     * The key is spelled rang and must match the reply exactly.
     */
    @SerializedName("rang")
    private int paiMing;

    /**
     * Static, so Gson can create entries without an enclosing instance; unlike the outer class, it
     * also carries an id.
     */
    public static class ListBean {
        @SerializedName("headPortrait")
        private String icon;
        private String id;
        @SerializedName("giftPrice")
        private int liwuCount;
        private String name;
        @SerializedName("rang")
        private int paiMing;

        public ListBean() {
        }

        public String getIcon() {
            return this.icon;
        }

        public String getId() {
            return this.id;
        }

        public int getLiwuCount() {
            return this.liwuCount;
        }

        public String getName() {
            return this.name;
        }

        public int getPaiMing() {
            return this.paiMing;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLiwuCount(int liwuCount) {
            this.liwuCount = liwuCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaiMing(int paiMing) {
            this.paiMing = paiMing;
        }

        @Override
        public String toString() {
            return "ListBean{id = " + this.id + ", icon = " + this.icon + ", name = " + this.name + ", paiMing = " + this.paiMing + ", liwuCount = " + this.liwuCount + "}";
        }

        /**
         * Parameter order is id, icon, name, paiMing, liwuCount, which differs from the field
         * declaration order, so positional calls must follow this list.
         */
        public ListBean(String id, String icon, String name, int paiMing, int liwuCount) {
            this.id = id;
            this.icon = icon;
            this.name = name;
            this.paiMing = paiMing;
            this.liwuCount = liwuCount;
        }
    }

    public Active01paihangbangBean() {
    }

    public String getIcon() {
        return this.icon;
    }

    public ArrayList<ListBean> getList() {
        return this.list;
    }

    public int getLiwuCount() {
        return this.liwuCount;
    }

    public String getName() {
        return this.name;
    }

    public int getPaiMing() {
        return this.paiMing;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public void setLiwuCount(int liwuCount) {
        this.liwuCount = liwuCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaiMing(int paiMing) {
        this.paiMing = paiMing;
    }

    @Override
    public String toString() {
        // The list prints through each ListBean's own toString.
        return "Active01paihangbangBean{paiMing = " + this.paiMing + ", name = " + this.name + ", icon = " + this.icon + ", liwuCount = " + this.liwuCount + ", list = " + this.list + "}";
    }

    /**
     * Takes paiMing first and the list last; the list reference is stored as passed, not copied.
     */
    public Active01paihangbangBean(int paiMing, String name, String icon, int liwuCount, ArrayList<ListBean> list) {
        this.paiMing = paiMing;
        this.name = name;
        this.icon = icon;
        this.liwuCount = liwuCount;
        this.list = list;
    }
}
