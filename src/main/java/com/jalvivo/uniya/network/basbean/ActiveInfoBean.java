/*
 * Holds one activity's details as parsed from a JSON reply. It pairs a MainBean, carrying the
 * title, text, start and end times, rule and three image URLs, with a list of ListBean groups.
 * Each group has a type, a name, text and rows of ArrayDTO values. Gson's @SerializedName maps
 * JSON keys to fields where the names differ, and field names are used as keys elsewhere, so
 * renaming an unannotated field changes the key it reads. Values come only from the parser or the
 * setters; nothing here validates or derives them.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveInfoBean extends BaseDataBean{

    /**
     * Null until set or parsed, and stays null when the reply has no "main" key, so callers must
     * check it before reading its fields.
     */
    private MainBean main;
    /**
     * getList returns the stored list itself, not a copy, so changes made through the getter show
     * up in this bean.
     */
    private List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    public MainBean getMain() {
        return main;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    public static class MainBean {

        /**
         * Has no annotation, so it reads the JSON key "id"; an absent key leaves 0.
         */
        private int id;
        @SerializedName(value = "activityName")
        private String activeTitle;
        @SerializedName(value = "activityContent")
        private String activeDateDes;
        /**
         * Both times stay as the raw strings from the reply; no parsing is done here, and nothing
         * checks that start comes before end.
         */
        @SerializedName(value = "startTime")
        private String activeDateStart;
        @SerializedName(value = "endTime")
        private String activeDateEnd;
        @SerializedName(value = "activityRule")
        private String activeRule;
        /**
         * The three image URLs come from "listCoverUrl", "opoCoverUrl" and "backUrl" in that order
         * of fields.
         */
        @SerializedName(value = "listCoverUrl")
        private String activeListItemBg;

        @SerializedName(value = "opoCoverUrl")
        private String activeDialogBg;
        @SerializedName(value = "backUrl")
        private String activeInfoBg;

        /**
         * Gson can build the object through this constructor, which leaves every field at its
         * default until the JSON values are applied.
         */
        public MainBean() {
        }

        public String getActiveDateDes() {
            return activeDateDes;
        }

        public String getActiveDateEnd() {
            return activeDateEnd;
        }

        public String getActiveDateStart() {
            return activeDateStart;
        }

        public String getActiveDialogBg() {
            return activeDialogBg;
        }

        public String getActiveInfoBg() {
            return activeInfoBg;
        }

        public String getActiveListItemBg() {
            return activeListItemBg;
        }

        public String getActiveRule() {
            return activeRule;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public int getId() {
            return id;
        }

        public void setActiveDateDes(String activeDateDes) {
            this.activeDateDes = activeDateDes;
        }

        public void setActiveDateEnd(String activeDateEnd) {
            this.activeDateEnd = activeDateEnd;
        }

        public void setActiveDateStart(String activeDateStart) {
            this.activeDateStart = activeDateStart;
        }

        public void setActiveDialogBg(String activeDialogBg) {
            this.activeDialogBg = activeDialogBg;
        }

        public void setActiveInfoBg(String activeInfoBg) {
            this.activeInfoBg = activeInfoBg;
        }

        public void setActiveListItemBg(String activeListItemBg) {
            this.activeListItemBg = activeListItemBg;
        }

        public void setActiveRule(String activeRule) {
            this.activeRule = activeRule;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "MainBean{" +
                    "id = " + id +
                    ", activeTitle = " + activeTitle +
                    ", activeDateDes = " + activeDateDes +
                    ", activeDateStart = " + activeDateStart +
                    ", activeDateEnd = " + activeDateEnd +
                    ", activeRule = " + activeRule +
                    ", activeListItemBg = " + activeListItemBg +
                    ", activeDialogBg = " + activeDialogBg +
                    ", activeInfoBg = " + activeInfoBg +
                    "}";
        }

        /**
         * Sets all nine fields in one call. Argument order follows field order, and any null
         * string argument is stored as it is.
         */
        public MainBean(int id, String activeTitle, String activeDateDes, String activeDateStart, String activeDateEnd, String activeRule, String activeListItemBg, String activeDialogBg, String activeInfoBg) {
            this.id = id;
            this.activeTitle = activeTitle;
            this.activeDateDes = activeDateDes;
            this.activeDateStart = activeDateStart;
            this.activeDateEnd = activeDateEnd;
            this.activeRule = activeRule;
            this.activeListItemBg = activeListItemBg;
            this.activeDialogBg = activeDialogBg;
            this.activeInfoBg = activeInfoBg;
        }
    }

    /**
     * One group in the activity's list. None of its fields is annotated, so the JSON keys must
     * match these field names exactly.
     */
    public static class ListBean {

        private int type;
        private String typeName;
        private String activityContent;
        private List<ArrayDTO> array;


        public String getActivityContent() {
            return activityContent;
        }

        public List<ArrayDTO> getArray() {
            return array;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public void setArray(List<ArrayDTO> array) {
            this.array = array;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * One row in a group. All three values are kept as strings even when they hold numbers, so
         * any arithmetic needs them parsed first.
         */
        public static class ArrayDTO {

            private String masonryBill;
            private String goldBarBill;
            private String giftNumber;//礼物

            public String getGiftNumber() {
                return giftNumber;
            }

            public String getGoldBarBill() {
                return goldBarBill;
            }

            public String getMasonryBill() {
                return masonryBill;
            }

            public void setGiftNumber(String giftNumber) {
                this.giftNumber = giftNumber;
            }

            public void setGoldBarBill(String goldBarBill) {
                this.goldBarBill = goldBarBill;
            }

            public void setMasonryBill(String masonryBill) {
                this.masonryBill = masonryBill;
            }
        }
    }
}
