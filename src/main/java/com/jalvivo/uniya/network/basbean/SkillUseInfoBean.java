/*
 * Holds two InfoBean records, userObj and toUserObj, on top of BaseDataBean; each record carries
 * four int fields and a head string with plain getters, setters and toString.
 */
package com.jalvivo.uniya.network.basbean;

public class SkillUseInfoBean extends BaseDataBean {
    private InfoBean userObj;
    private InfoBean toUserObj;

    /**
     * Plain mutable record; the no-argument constructor leaves the ints at 0 and head null.
     */
    public static class InfoBean {
        /**
         * Prints the fields in declaration order, and a null head prints as null.
         */
        @Override
        public String toString() {
            return "InfoBean{" +
                    "mz = " + mz +
                    ", zs = " + zs +
                    ", ft = " + ft +
                    ", dj = " + dj +
                    ", head = " + head +
                    '}';
        }

        private int mz;
        private int zs;
        private int ft;
        private int dj;
        private String head;

        public int getZs() {
            return zs;
        }

        public void setZs(int zs) {
            this.zs = zs;
        }

        public int getDj() {
            return dj;
        }

        public void setDj(int dj) {
            this.dj = dj;
        }

        public int getFt() {
            return ft;
        }

        public void setFt(int ft) {
            this.ft = ft;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public int getMz() {
            return mz;
        }

        public void setMz(int mz) {
            this.mz = mz;
        }

        /**
         * Arguments follow the field order mz, zs, ft, dj, head, so swapping two int arguments
         * still compiles but stores the wrong values.
         */
        public InfoBean(int mz, int zs, int ft, int dj, String head) {
            this.mz = mz;
            this.zs = zs;
            this.ft = ft;
            this.dj = dj;
            this.head = head;
        }

        public InfoBean() {
        }
    }

    public SkillUseInfoBean() {
    }

    public InfoBean getToUserObj() {
        return toUserObj;
    }

    public InfoBean getUserObj() {
        return userObj;
    }

    public void setToUserObj(InfoBean toUserObj) {
        this.toUserObj = toUserObj;
    }

    public void setUserObj(InfoBean userObj) {
        this.userObj = userObj;
    }

    /**
     * Each nested InfoBean prints through its own toString, and an unset object prints as null.
     */
    @Override
    public String toString() {
        return "SkillUseInfoBean{" +
                "userObj = " + userObj +
                ", toUserObj = " + toUserObj +
                "}";
    }

    /**
     * Stores the given references as they are, so later changes to either InfoBean show through
     * this bean.
     */
    public SkillUseInfoBean(InfoBean userObj, InfoBean toUserObj) {
        this.userObj = userObj;
        this.toUserObj = toUserObj;
    }
}
