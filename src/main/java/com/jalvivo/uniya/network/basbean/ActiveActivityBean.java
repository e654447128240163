/*
 * Holds one activity read by Gson without renaming annotations, so each JSON key equals its field
 * name. main describes the activity itself, and list splits it into typed sections, each holding
 * rows of ArrayDTO values. There are no explicit constructors, so every field starts at null or 0
 * until the parser or a setter fills it.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public class ActiveActivityBean extends BaseDataBean {
    /**
     * One entry per section; null when the reply has no list key.
     */
    private List<ListDTO> list;
    private MainDTO main;
    /**
     * The top-level name, a separate field from main's activityName.
     */
    private String name;

    /**
     * A section: an int type with its name text in typeName, an activityContent text, and its rows
     * in array.
     */
    public static class ListDTO {
        private String activityContent;
        /**
         * Named array but typed as a List, so the JSON key is array and its value must be a JSON
         * array.
         */
        private List<ArrayDTO> array;
        private int type;
        private String typeName;

        /**
         * One row of a section. All three values are strings, so any arithmetic on them needs
         * parsing by the caller.
         */
        public static class ArrayDTO {
            private String giftNumber;
            private String goldBarBill;
            private String masonryBill;

            public String getGiftNumber() {
                return this.giftNumber;
            }

            public String getGoldBarBill() {
                return this.goldBarBill;
            }

            public String getMasonryBill() {
                return this.masonryBill;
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

        public String getActivityContent() {
            return this.activityContent;
        }

        public List<ArrayDTO> getArray() {
            return this.array;
        }

        public int getType() {
            return this.type;
        }

        public String getTypeName() {
            return this.typeName;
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
    }

    /**
     * The activity's own record: name, content and rule texts, a numeric id and two cover image
     * URLs.
     */
    public static class MainDTO {
        /**
         * Shares its key with ListDTO's activityContent but is a separate field on a separate
         * object.
         */
        private String activityContent;
        private String activityName;
        private String activityRule;
        /**
         * An int, so a missing id reads as 0.
         */
        private int id;
        private String listCoverUrl;
        private String opoCoverUrl;

        public String getActivityContent() {
            return this.activityContent;
        }

        public String getActivityName() {
            return this.activityName;
        }

        public String getActivityRule() {
            return this.activityRule;
        }

        public int getId() {
            return this.id;
        }

        public String getListCoverUrl() {
            return this.listCoverUrl;
        }

        public String getOpoCoverUrl() {
            return this.opoCoverUrl;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityRule(String activityRule) {
            this.activityRule = activityRule;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListCoverUrl(String listCoverUrl) {
            this.listCoverUrl = listCoverUrl;
        }

        public void setOpoCoverUrl(String opoCoverUrl) {
            this.opoCoverUrl = opoCoverUrl;
        }
    }

    public List<ListDTO> getList() {
        return this.list;
    }

    public MainDTO getMain() {
        return this.main;
    }

    public String getName() {
        return this.name;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setMain(MainDTO main) {
        this.main = main;
    }

    public void setName(String name) {
        this.name = name;
    }
}
