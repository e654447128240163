/*
 * Holds sign-in calendar data: today's total sign-in count, today's state and a list of dated
 * ItemBean rows. ItemBean uses @SerializedName so Gson fills its count, icon and state from the
 * JSON keys rockNum, iconUrl and isSignIn. Setters and constructors store values as given, and
 * toString serves for logging.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QiandaoDateListBean extends BaseDataBean {

    /**
     * Defaults to 0; it is not computed from the list.
     */
    private int todaySignInSumCount;
    private ArrayList<ItemBean> list;
    private int isSignIn;//当日打卡状态

    public int getTodaySignInSumCount() {
        return todaySignInSumCount;
    }

    public ArrayList<ItemBean> getList() {
        return list;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setTodaySignInSumCount(int todaySignInSumCount) {
        this.todaySignInSumCount = todaySignInSumCount;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }


    @Override
    public String toString() {
        // isSignIn is left out, so two instances that differ only in today's state print the same
        // text.
        return "QiandaoDateListBean{" +
                "todaySignInSumCount = " + todaySignInSumCount +
                ", list = " + list +
                "}";
    }

    /**
     * Leaves isSignIn at 0.
     */
    public QiandaoDateListBean(int todaySignInSumCount, ArrayList<ItemBean> list) {
        this.todaySignInSumCount = todaySignInSumCount;
        this.list = list;
    }

    /**
     * Argument order is (todaySignInSumCount, isSignIn, list), with the flag in the middle.
     */
    public QiandaoDateListBean(int todaySignInSumCount, int isSignIn, ArrayList<ItemBean> list) {
        this.todaySignInSumCount = todaySignInSumCount;
        this.isSignIn = isSignIn;
        this.list = list;
    }

    public QiandaoDateListBean() {
    }

    /**
     * One dated row. name and time keep their own JSON keys, while the other three fields are
     * renamed.
     */
    public static class ItemBean {

        private String name;
        private String time;

        /**
         * Gson fills count from the JSON key rockNum; a key named count would not be read into it.
         */
        @SerializedName("rockNum")
        private int count;
        /**
         * Gson fills icon from iconUrl, and the Java name icon appears only in code and in
         * toString.
         */
        @SerializedName("iconUrl")
        private String icon;

        @SerializedName("isSignIn")
        private int state;//当前日期打卡状态

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public int getState() {
            return state;
        }

        public int getCount() {
            return count;
        }

        public String getIcon() {
            return icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Argument order is (name, time, state, count, icon), so state comes before count.
         */
        public ItemBean(String name, String time, int state, int count, String icon) {
            this.name = name;
            this.time = time;
            this.state = state;
            this.count = count;
            this.icon = icon;
        }

        public ItemBean() {
        }

        @Override
        public String toString() {
            // Prints the Java field names, not the JSON keys, so logs show count where the payload
            // had rockNum.
            return "ItemBean{" +
                    "name = " + name +
                    ", time = " + time +
                    ", state = " + state +
                    ", count = " + count +
                    ", icon = " + icon +
                    "}";
        }
    }
}
