/*
 * Holds one configuration entry as a mutable bean: a config id, a String price, three double
 * prices, a count, and two lists of goods entries. Each entry is a nested bean with icon, name and
 * number strings. The two nested classes have the same three fields, constructors and toString
 * layout and differ only in type and label, so a list of one cannot be assigned where the other is
 * expected. Setters and the all-args constructor store the given lists by reference, and toString
 * renders each list through its elements' own toString.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class HongBaoConfigInfo extends BaseDataBean {
    private int redPacketConfigId;
    /**
     * price is a String while masonryPrice, masonryPrice2 and everyoneMasonryPrice are doubles.
     * They cannot be compared or combined without parsing price first.
     */
    private String price;
    private double masonryPrice;
    private double masonryPrice2;
    private int redPacketCount;
    private double everyoneMasonryPrice;
    /**
     * No constructor here creates either list, so both are null until set or passed in. Callers
     * must null-check them before iterating.
     */
    private ArrayList<ContentListBean> contentList;
    private ArrayList<JiangLiListBean> array;

    /**
     * Fields and accessors with no validation. All three values, goodsNumber included, are
     * Strings, so a caller that needs a number must parse it.
     */
    public static class JiangLiListBean {
        private String goodsIcon;
        private String goodsName;
        private String goodsNumber;

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsIcon(String goodsIcon) {
            this.goodsIcon = goodsIcon;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        @Override
        public String toString() {
            // Builds a one-line debug text. A null field prints as the word null, because string
            // concatenation converts it that way.
            return "JiangLiListBean{" +
                    "goodsIcon = " + goodsIcon +
                    ", goodsName = " + goodsName +
                    ", goodsNumber = " + goodsNumber +
                    "}";
        }

        /**
         * The no-argument constructor leaves all three fields null.
         */
        public JiangLiListBean() {
        }

        public JiangLiListBean(String goodsIcon, String goodsName, String goodsNumber) {
            this.goodsIcon = goodsIcon;
            this.goodsName = goodsName;
            this.goodsNumber = goodsNumber;
        }
    }

    /**
     * Same shape as JiangLiListBean, kept as a separate type for contentList.
     */
    public static class ContentListBean {
        private String goodsIcon;
        private String goodsName;
        private String goodsNumber;

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsIcon(String goodsIcon) {
            this.goodsIcon = goodsIcon;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        @Override
        public String toString() {
            return "ContentListBean{" +
                    "goodsIcon = " + goodsIcon +
                    ", goodsName = " + goodsName +
                    ", goodsNumber = " + goodsNumber +
                    "}";
        }

        public ContentListBean() {
        }

        public ContentListBean(String goodsIcon, String goodsName, String goodsNumber) {
            this.goodsIcon = goodsIcon;
            this.goodsName = goodsName;
            this.goodsNumber = goodsNumber;
        }
    }

    public ArrayList<JiangLiListBean> getArray() {
        return array;
    }

    public ArrayList<ContentListBean> getContentList() {
        return contentList;
    }

    public double getEveryoneMasonryPrice() {
        return everyoneMasonryPrice;
    }

    public double getMasonryPrice() {
        return masonryPrice;
    }

    public double getMasonryPrice2() {
        return masonryPrice2;
    }

    public String getPrice() {
        return price;
    }

    public int getRedPacketConfigId() {
        return redPacketConfigId;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setArray(ArrayList<JiangLiListBean> array) {
        this.array = array;
    }

    public void setContentList(ArrayList<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public void setEveryoneMasonryPrice(double everyoneMasonryPrice) {
        this.everyoneMasonryPrice = everyoneMasonryPrice;
    }

    public void setMasonryPrice(double masonryPrice) {
        this.masonryPrice = masonryPrice;
    }

    public void setMasonryPrice2(double masonryPrice2) {
        this.masonryPrice2 = masonryPrice2;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRedPacketConfigId(int redPacketConfigId) {
        this.redPacketConfigId = redPacketConfigId;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    @Override
    public String toString() {
        // Concatenating contentList and array calls ArrayList.toString, which prints each
        // element's toString inside brackets. An unset list prints as null.
        return "HongBaoConfigInfo{" +
                "redPacketConfigId = " + redPacketConfigId +
                ", masonryPrice = " + masonryPrice +
                ", masonryPrice2 = " + masonryPrice2 +
                ", redPacketCount = " + redPacketCount +
                ", everyoneMasonryPrice = " + everyoneMasonryPrice +
                ", contentList = " + contentList +
                ", array = " + array +
                "}";
    }

    public HongBaoConfigInfo() {
    }

    /**
     * Arguments are assigned to the matching fields. The two lists are kept as the same objects,
     * so later changes the caller makes to them show up here.
     */
    public HongBaoConfigInfo(int redPacketConfigId, String price, double masonryPrice, double masonryPrice2, int redPacketCount, double everyoneMasonryPrice, ArrayList<ContentListBean> contentList, ArrayList<JiangLiListBean> array) {
        this.redPacketConfigId = redPacketConfigId;
        this.price = price;
        this.masonryPrice = masonryPrice;
        this.masonryPrice2 = masonryPrice2;
        this.redPacketCount = redPacketCount;
        this.everyoneMasonryPrice = everyoneMasonryPrice;
        this.contentList = contentList;
        this.array = array;
    }
}
