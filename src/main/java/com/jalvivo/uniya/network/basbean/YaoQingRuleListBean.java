/*
 * Describes one rule entry with a name, secondary name, integer type, status text and a list of
 * ItmeBean rows, each row giving amounts, an object's type, name, id, amount, days, icon and
 * remark. Both classes only store and return values, and toString on the outer bean prints the
 * list, which in turn calls each row's toString. Either class can be built empty and filled by
 * setters, or filled at once by its all-arguments constructor.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class YaoQingRuleListBean extends BaseDataBean {

    private String invitName;
    private String invitNameVice;
    /**
     * An int here, while ItmeBean.invitType is a String, so matching a row to its outer entry
     * needs an explicit conversion such as Integer.parseInt on the row value.
     */
    private int invitType;
    /**
     * May be null: the no-argument constructor leaves it unset and getItme returns it without
     * creating a list, so callers should iterate only after a null check.
     */
    private ArrayList<ItmeBean> itme;
    /**
     * Free text stored as given; nothing here restricts its values.
     */
    private String status;

    public YaoQingRuleListBean() {
    }

    public String getInvitName() {
        return invitName;
    }

    public String getInvitNameVice() {
        return invitNameVice;
    }

    public int getInvitType() {
        return invitType;
    }

    public ArrayList<ItmeBean> getItme() {
        return itme;
    }

    public String getStatus() {
        return status;
    }

    public void setInvitName(String invitName) {
        this.invitName = invitName;
    }

    public void setInvitNameVice(String invitNameVice) {
        this.invitNameVice = invitNameVice;
    }

    public void setInvitType(int invitType) {
        this.invitType = invitType;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getItme.
     */
    public void setItme(ArrayList<ItmeBean> itme) {
        this.itme = itme;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String concatenation turns a null list into the text null; otherwise ArrayList.toString
        // lists each row's own toString between brackets.
        return "YaoQingRuleListBean{" +
                "invitName = " + invitName +
                ", invitNameVice = " + invitNameVice +
                ", invitType = " + invitType +
                ", itme = " + itme +
                ", status = " + status +
                "}";
    }

    public YaoQingRuleListBean(String invitName, String invitNameVice, int invitType, ArrayList<ItmeBean> itme, String status) {
        this.invitName = invitName;
        this.invitNameVice = invitNameVice;
        this.invitType = invitType;
        this.itme = itme;
        this.status = status;
    }

    /**
     * Static nested, so rows exist without any outer instance and hold no reference to one.
     */
    public static class ItmeBean {
        private String id;
        private String invitType;
        /**
         * Amounts are Strings, so arithmetic needs parsing first, and text that is not a number
         * makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
         */
        private String invitUserAmount;
        private String userAutoAmount;
        /**
         * Only objecetType and objecetDays are primitive ints, defaulting to 0 when unset; the
         * other row fields default to null.
         */
        private int objecetType;
        private String objecetName;
        private String objecetId;
        private String objecetAmount;
        private int objecetDays;
        private String iconUrl;
        private String remark;

        public ItmeBean() {
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getInvitType() {
            return invitType;
        }

        public String getInvitUserAmount() {
            return invitUserAmount;
        }

        public String getObjecetAmount() {
            return objecetAmount;
        }

        public int getObjecetDays() {
            return objecetDays;
        }

        public String getObjecetId() {
            return objecetId;
        }

        public String getObjecetName() {
            return objecetName;
        }

        public int getObjecetType() {
            return objecetType;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserAutoAmount() {
            return userAutoAmount;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvitType(String invitType) {
            this.invitType = invitType;
        }

        public void setInvitUserAmount(String invitUserAmount) {
            this.invitUserAmount = invitUserAmount;
        }

        public void setObjecetAmount(String objecetAmount) {
            this.objecetAmount = objecetAmount;
        }

        public void setObjecetDays(int objecetDays) {
            this.objecetDays = objecetDays;
        }

        public void setObjecetId(String objecetId) {
            this.objecetId = objecetId;
        }

        public void setObjecetName(String objecetName) {
            this.objecetName = objecetName;
        }

        public void setObjecetType(int objecetType) {
            this.objecetType = objecetType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUserAutoAmount(String userAutoAmount) {
            this.userAutoAmount = userAutoAmount;
        }

        @Override
        public String toString() {
            return "ItmeBean{" +
                    "id = " + id +
                    ", invitType = " + invitType +
                    ", invitUserAmount = " + invitUserAmount +
                    ", userAutoAmount = " + userAutoAmount +
                    ", objecetType = " + objecetType +
                    ", objecetName = " + objecetName +
                    ", objecetId = " + objecetId +
                    ", objecetAmount = " + objecetAmount +
                    ", objecetDays = " + objecetDays +
                    ", iconUrl = " + iconUrl +
                    ", remark = " + remark +
                    "}";
        }

        /**
         * Eleven arguments in field order, nine of them Strings; swapping two Strings still
         * compiles, so check positions when calling.
         */
        public ItmeBean(String id, String invitType, String invitUserAmount, String userAutoAmount, int objecetType, String objecetName, String objecetId, String objecetAmount, int objecetDays, String iconUrl, String remark) {
            this.id = id;
            this.invitType = invitType;
            this.invitUserAmount = invitUserAmount;
            this.userAutoAmount = userAutoAmount;
            this.objecetType = objecetType;
            this.objecetName = objecetName;
            this.objecetId = objecetId;
            this.objecetAmount = objecetAmount;
            this.objecetDays = objecetDays;
            this.iconUrl = iconUrl;
            this.remark = remark;
        }
    }
}
