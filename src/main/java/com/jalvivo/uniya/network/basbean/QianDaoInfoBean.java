/*
 * Holds the sign-in summary: a sign-in flag, a skill rock count and a list of per-entry ListBean
 * rows. Both the outer bean and ListBean can be filled through setters or through all-field
 * constructors, and each has a no-argument constructor that leaves defaults. The nested rows have
 * no link back to the outer bean.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class QianDaoInfoBean extends BaseDataBean {

    /**
     * An int flag whose values are not interpreted here; it defaults to 0 when unset.
     */
    private int isSignIn;
    private int userSkillRockCount;
    private ArrayList<ListBean> list;

    public int getIsSignIn() {
        return isSignIn;
    }

    public int getUserSkillRockCount() {
        return userSkillRockCount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setUserSkillRockCount(int userSkillRockCount) {
        this.userSkillRockCount = userSkillRockCount;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }


    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getList.
     */
    public QianDaoInfoBean(int isSignIn, int userSkillRockCount, ArrayList<ListBean> list) {
        this.isSignIn = isSignIn;
        this.userSkillRockCount = userSkillRockCount;
        this.list = list;
    }

    /**
     * Leaves the ints at 0 and list at null until the setters run.
     */
    public QianDaoInfoBean() {
    }

    /**
     * count and time are Strings, while rockNum and isSignIn are ints, so numeric fields do not
     * share one type. The row has both icon and iconUrl, and nothing here picks between them.
     */
    public static class ListBean {

        private String icon;
        private String title;
        private String count;
        private String time;
        private int isSignIn;
        private int rockNum;
        private String iconUrl;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTime() {
            return time;
        }

        public int getRockNum() {
            return rockNum;
        }

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        public void setRockNum(int rockNum) {
            this.rockNum = rockNum;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Argument order (icon, title, count, time, isSignIn, rockNum, iconUrl) differs from the
         * getter order, so check positions when calling it.
         */
        public ListBean(String icon, String title, String count, String time, int isSignIn, int rockNum, String iconUrl) {
            this.icon = icon;
            this.title = title;
            this.count = count;
            this.time = time;
            this.isSignIn = isSignIn;
            this.rockNum = rockNum;
            this.iconUrl = iconUrl;
        }

        /**
         * All Strings stay null and the ints 0.
         */
        public ListBean() {
        }
    }
}
