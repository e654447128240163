/*
 * Holds a record with a name, two int codes and a list of ItemBean entries, each entry carrying
 * ids, a display name, an icon URL and several int amounts. Both classes are plain mutable
 * holders: the no-arg constructors leave every field at its default (0 or null), and the all-args
 * constructors set every field at once. No method validates or derives anything, and getters
 * return fields as stored, so the list getter hands out the same ArrayList the object holds.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

/**
 * Top-level holder; itme can be null as well as empty, so code that iterates it must check for
 * both.
 */
public class HuoDongYaoQingNewUserJiangLiList extends BaseDataBean {
    private String invitName;
    private int invitType;
    private int status;
    /**
     * Not initialized here: it stays null after the no-arg constructor until setItme or the
     * all-args constructor assigns it.
     */
    private ArrayList<ItemBean> itme;

    /**
     * Static nested, so an ItemBean can be created without an enclosing list object, through
     * either of its two constructors.
     */
    public static class ItemBean {
        private int id;
        private int objecetId;
        private String objecetName;
        private String iconUrl;
        private int objecetType;
        private int objecetAmount;
        private int objecetDays;
        /**
         * Has the same name as the outer invitType but is a separate field; nothing here keeps the
         * two in step.
         */
        private int invitType;
        private int invitUserAmount;
        private int userAutoAmount;

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public int getInvitType() {
            return invitType;
        }

        public int getInvitUserAmount() {
            return invitUserAmount;
        }

        public int getObjecetAmount() {
            return objecetAmount;
        }

        public int getObjecetDays() {
            return objecetDays;
        }

        public int getObjecetId() {
            return objecetId;
        }

        public String getObjecetName() {
            return objecetName;
        }

        public int getObjecetType() {
            return objecetType;
        }

        public int getUserAutoAmount() {
            return userAutoAmount;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvitType(int invitType) {
            this.invitType = invitType;
        }

        public void setInvitUserAmount(int invitUserAmount) {
            this.invitUserAmount = invitUserAmount;
        }

        public void setObjecetAmount(int objecetAmount) {
            this.objecetAmount = objecetAmount;
        }

        public void setObjecetDays(int objecetDays) {
            this.objecetDays = objecetDays;
        }

        public void setObjecetId(int objecetId) {
            this.objecetId = objecetId;
        }

        public void setObjecetName(String objecetName) {
            this.objecetName = objecetName;
        }

        public void setObjecetType(int objecetType) {
            this.objecetType = objecetType;
        }

        public void setUserAutoAmount(int userAutoAmount) {
            this.userAutoAmount = userAutoAmount;
        }

        /**
         * Lists all ten fields in declaration order; a null string prints as "null".
         */
        @Override
        public String toString() {
            return "ItemBean{" +
                   "id = " + id +
                   ", objecetId = " + objecetId +
                   ", objecetName = " + objecetName +
                   ", iconUrl = " + iconUrl +
                   ", objecetType = " + objecetType +
                   ", objecetAmount = " + objecetAmount +
                   ", objecetDays = " + objecetDays +
                   ", invitType = " + invitType +
                   ", invitUserAmount = " + invitUserAmount +
                   ", userAutoAmount = " + userAutoAmount +
                   '}';
        }

        /**
         * Arguments follow field declaration order; eight of the ten are int, so swapping two int
         * arguments compiles without error and callers must match positions carefully.
         */
        public ItemBean(int id, int objecetId, String objecetName, String iconUrl, int objecetType, int objecetAmount, int objecetDays, int invitType, int invitUserAmount, int userAutoAmount) {
            this.id = id;
            this.objecetId = objecetId;
            this.objecetName = objecetName;
            this.iconUrl = iconUrl;
            this.objecetType = objecetType;
            this.objecetAmount = objecetAmount;
            this.objecetDays = objecetDays;
            this.invitType = invitType;
            this.invitUserAmount = invitUserAmount;
            this.userAutoAmount = userAutoAmount;
        }

        public ItemBean() {
        }
    }

    public String getInvitName() {
        return invitName;
    }

    public int getInvitType() {
        return invitType;
    }

    /**
     * Returns the stored list itself, not a copy, so additions or removals made by the caller
     * change this object.
     */
    public ArrayList<ItemBean> getItme() {
        return itme;
    }

    public int getStatus() {
        return status;
    }

    public void setInvitName(String invitName) {
        this.invitName = invitName;
    }

    public void setInvitType(int invitType) {
        this.invitType = invitType;
    }

    /**
     * Keeps the given reference; later changes to the caller's list show through getItme.
     */
    public void setItme(ArrayList<ItemBean> itme) {
        this.itme = itme;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The list part comes from ArrayList.toString, which calls each ItemBean.toString, giving for
     * example "itme = [ItemBean{id = 1, ...}]", or "itme = null" when unset.
     */
    @Override
    public String toString() {
        return "HuoDongYaoQingNewUserJiangLiList{" +
               "invitName = " + invitName +
               ", invitType = " + invitType +
               ", status = " + status +
               ", itme = " + itme +
               '}';
    }

    /**
     * Stores the list reference directly, without copying it.
     */
    public HuoDongYaoQingNewUserJiangLiList(String invitName, int invitType, int status, ArrayList<ItemBean> itme) {
        this.invitName = invitName;
        this.invitType = invitType;
        this.status = status;
        this.itme = itme;
    }

    public HuoDongYaoQingNewUserJiangLiList() {
    }
}
