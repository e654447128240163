/*
 * Wraps a single nested MainBean under the field main. It matches data shaped as an outer object
 * whose main entry carries the id, activity name, content, rule and start and end times. Callers
 * go through getMain() and then MainBean's getters. getMain() returns null if main was never set,
 * so check it before reading any field. The outer toString calls MainBean.toString, printing both
 * levels at once.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongMuBanInfoBean extends BaseDataBean {

    /**
     * The only field at this level; every activity value lives inside it.
     */
    private MainBean main;

    public MainBean getMain() {
        return main;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    @Override
    public String toString() {
        return "HuoDongMuBanInfoBean{" +
                "main = " + main +
                "}";
    }

    public HuoDongMuBanInfoBean(MainBean main) {
        this.main = main;
    }

    public HuoDongMuBanInfoBean() {
    }

    /**
     * Declared static, so it can be built on its own and passed to the outer constructor or
     * setMain.
     */
    public static class MainBean {
        private int id;
        private String activityName;
        private String activityContent;
        private String activityRule;
        /**
         * startTime and endTime are raw strings with no parsing or ordering check, so an endTime
         * earlier than startTime is kept as given.
         */
        private String startTime;
        private String endTime;

        public String getActivityContent() {
            return activityContent;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityRule() {
            return activityRule;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            return "MainBean{" +
                    "id = " + id +
                    ", activityName = " + activityName +
                    ", activityContent = " + activityContent +
                    ", activityRule = " + activityRule +
                    ", startTime = " + startTime +
                    ", endTime = " + endTime +
                    "}";
        }

        /**
         * Parameters follow the field order. All but id are Strings, so swapping two of them, such
         * as activityName and activityContent, still compiles and stores them in the wrong fields.
         */
        public MainBean(int id, String activityName, String activityContent, String activityRule, String startTime, String endTime) {
            this.id = id;
            this.activityName = activityName;
            this.activityContent = activityContent;
            this.activityRule = activityRule;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Leaves id at 0 and every string null until setters run.
         */
        public MainBean() {
        }
    }
}
