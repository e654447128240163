/*
 * Holds a New Year activity reply: a MainDTO with the activity's id, name, rule, two cover URLs
 * and content; a list of ListDTO groups with ArrayDTO rows; and a top-level name. No field carries
 * @SerializedName, so each JSON key must equal the Java field name exactly, including case. The
 * shape mirrors ActiveInfoBean. Unlike that class, MainDTO reads the JSON keys directly instead of
 * renaming them and has no start, end or background fields, and its ArrayDTO rows add two fortune
 * values.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public class ActiveNewYearBean extends BaseDataBean {

    private MainDTO main;
    private List<ListDTO> list;
    /**
     * Top-level text that sits beside main and list; it is null when the reply leaves it out.
     */
    private String name;

    public List<ListDTO> getList() {
        return list;
    }

    public MainDTO getMain() {
        return main;
    }

    public String getName() {
        return name;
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

    /**
     * Reads "activityName", "activityRule", "listCoverUrl", "opoCoverUrl" and "activityContent"
     * under their own names. These are the same keys that ActiveInfoBean.MainBean maps onto its
     * renamed fields.
     */
    public static class MainDTO {

        private int id;
        private String activityName;
        private String activityRule;
        private String listCoverUrl;
        private String opoCoverUrl;
        private String activityContent;

        public String getActivityContent() {
            return activityContent;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityRule() {
            return activityRule;
        }

        public int getId() {
            return id;
        }

        public String getListCoverUrl() {
            return listCoverUrl;
        }

        public String getOpoCoverUrl() {
            return opoCoverUrl;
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

    /**
     * Has the same fields as ActiveInfoBean.ListBean, but its rows use the ArrayDTO below, which
     * adds the fortune values.
     */
    public static class ListDTO {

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

        public static class ArrayDTO {

            private String masonryBill;
            private String goldBarBill;
            private String giftNumber;//礼物
            /**
             * These two fields start with a capital letter, so the JSON keys must be
             * "UserValueOfFortune" and "ValueOfFortune" with that same case. A lower-case key
             * would leave them null.
             */
            private String UserValueOfFortune;
            private String ValueOfFortune;

            public String getGiftNumber() {
                return giftNumber;
            }

            public String getGoldBarBill() {
                return goldBarBill;
            }

            public String getMasonryBill() {
                return masonryBill;
            }

            public String getUserValueOfFortune() {
                return UserValueOfFortune;
            }

            public String getValueOfFortune() {
                return ValueOfFortune;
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

            /**
             * The parameter differs in case from the field, so the plain assignment reaches the
             * field without needing this.
             */
            public void setUserValueOfFortune(String userValueOfFortune) {
                UserValueOfFortune = userValueOfFortune;
            }

            public void setValueOfFortune(String valueOfFortune) {
                ValueOfFortune = valueOfFortune;
            }
        }
    }
}
