/*
 * Holds a week of sign-in data: today's sign-in flag, a skill rock count and a list of daily
 * ListBean rows. The outer toString prints the list through ArrayList.toString, which calls each
 * row's toString, so logging the bean prints every day. Rows can be built with or without an icon
 * URL.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class QianDaoWeekInfoListBean extends BaseDataBean{

    private int isSignIn;//当日是否已签到

    /**
     * Defaults to 0; it is not derived from the rockNum values in list.
     */
    private int userSkillRockCount;
    private ArrayList<ListBean> list;

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public int getUserSkillRockCount() {
        return userSkillRockCount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setUserSkillRockCount(int userSkillRockCount) {
        this.userSkillRockCount = userSkillRockCount;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }


    /**
     * Keeps the given list reference as is, with no copy made.
     */
    public QianDaoWeekInfoListBean(int isSignIn, int userSkillRockCount, ArrayList<ListBean> list) {
        this.isSignIn = isSignIn;
        this.userSkillRockCount = userSkillRockCount;
        this.list = list;
    }

    /**
     * The list stays null, and toString then prints "list = null".
     */
    public QianDaoWeekInfoListBean() {
    }

    @Override
    public String toString() {
        return "QianDaoWeekInfoListBean{" +
                "isSignIn = " + isSignIn +
                ", userSkillRockCount = " + userSkillRockCount +
                ", list = " + list +
                "}";
    }

    /**
     * One day's row: rock amount, sign-in flag, time text and an optional prize icon URL.
     */
    public static class ListBean {

        private int rockNum;
        private int isSignIn;
        private String time;

        private String iconUrl;//领取奖品图标

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getRockNum() {
            return rockNum;
        }

        public int getIsSignIn() {
            return isSignIn;
        }

        public String getTime() {
            return time;
        }

        public void setRockNum(int rockNum) {
            this.rockNum = rockNum;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Leaves iconUrl null; use the four-argument form when an icon is known.
         */
        public ListBean(String time, int isSignIn, int rockNum) {
            this.rockNum = rockNum;
            this.isSignIn = isSignIn;
            this.time = time;
        }

        /**
         * Same argument order as the three-argument form with iconUrl added last.
         */
        public ListBean(String time, int isSignIn, int rockNum,String iconUrl) {
            this.rockNum = rockNum;
            this.isSignIn = isSignIn;
            this.time = time;
            this.iconUrl = iconUrl;

        }

        /**
         * time and iconUrl stay null, and the ints 0.
         */
        public ListBean() {
        }

        @Override
        public String toString() {
            // Prints fields in the order time, isSignIn, rockNum, iconUrl, which is not the
            // declaration order.
            return "ListBean{" +
                    "time = " + time +
                    ", isSignIn = " + isSignIn +
                    ", rockNum = " + rockNum +
                    ", iconUrl = " + iconUrl +
                    "}";
        }
    }
}
