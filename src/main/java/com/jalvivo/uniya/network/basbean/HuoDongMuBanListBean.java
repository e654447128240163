/*
 * Holds one activity-template record as plain mutable state: scalar fields, one nested
 * ActiveObjecBean and a list of TypeDetailListBean entries, all three classes extending
 * BaseDataBean. Values go in field by field through the setters after the no-argument constructor,
 * or all at once through the thirteen-argument constructor, and come back out through the getters.
 * No method checks or converts anything, so a stored value is returned exactly as stored. The
 * nested object and list are held by reference, and the outer toString prints them through their
 * own toString methods.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class HuoDongMuBanListBean extends BaseDataBean{
   private int mainId;
   private int type;
   private int id;
   private String typeName;
   private int sonType;
   /**
    * Stored as a double, so a whole value such as 5 reads back as 5.0 and prints as "sonNumber =
    * 5.0"; totalNumber below behaves the same way.
    */
   private double sonNumber;
   private String sonName;
   private double totalNumber;
   private int giftId;
   private String activityContent;
   private int status;
   /**
    * Holds the nested ActiveObjecBean by reference; it stays null until set, and toString then
    * prints "activeObjec = null".
    */
   private ActiveObjecBean activeObjec;
   /**
    * The getter and setter hand over this ArrayList by reference, so adding to the list returned
    * by getTypeDetailList changes this bean's contents too. An unset list is null rather than
    * empty, so callers must check for null before iterating.
    */
   private ArrayList<TypeDetailListBean> typeDetailList;

    /**
     * Leaves every int at 0, both doubles at 0.0, and the strings, activeObjec and typeDetailList
     * at null until the setters run.
     */
    public HuoDongMuBanListBean() {
    }

    public ActiveObjecBean getActiveObjec() {
        return activeObjec;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getId() {
        return id;
    }

    public int getMainId() {
        return mainId;
    }

    public String getSonName() {
        return sonName;
    }

    public double getSonNumber() {
        return sonNumber;
    }

    public int getSonType() {
        return sonType;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalNumber() {
        return totalNumber;
    }

    public int getType() {
        return type;
    }

    public ArrayList<TypeDetailListBean> getTypeDetailList() {
        return typeDetailList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActiveObjec(ActiveObjecBean activeObjec) {
        this.activeObjec = activeObjec;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public void setSonNumber(double sonNumber) {
        this.sonNumber = sonNumber;
    }

    public void setSonType(int sonType) {
        this.sonType = sonType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNumber(double totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDetailList(ArrayList<TypeDetailListBean> typeDetailList) {
        this.typeDetailList = typeDetailList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Builds a one-line dump by string concatenation. A null String or object becomes the text
     * null, activeObjec expands through ActiveObjecBean.toString, and the list prints through
     * ArrayList.toString as bracketed, comma-separated entries, e.g. "typeDetailList =
     * [TypeDetailListBean{id = 1, ...}]".
     */
    @Override
    public String toString() {
        return "HuoDongMuBanListBean{" +
                "mainId = " + mainId +
                ", type = " + type +
                ", id = " + id +
                ", typeName = " + typeName +
                ", sonType = " + sonType +
                ", sonNumber = " + sonNumber +
                ", sonName = " + sonName +
                ", totalNumber = " + totalNumber +
                ", giftId = " + giftId +
                ", activityContent = " + activityContent +
                ", status = " + status +
                ", activeObjec = " + activeObjec +
                ", typeDetailList = " + typeDetailList +
                "}";
    }

    /**
     * Assigns all thirteen fields in declaration order with no checks. mainId, type and id are
     * adjacent ints, so passing them in the wrong order still compiles and stores swapped values.
     * The list and the nested object are kept as the caller's own references.
     */
    public HuoDongMuBanListBean(int mainId, int type, int id, String typeName, int sonType, double sonNumber, String sonName, double totalNumber, int giftId, String activityContent, int status, ActiveObjecBean activeObjec, ArrayList<TypeDetailListBean> typeDetailList) {
        this.mainId = mainId;
        this.type = type;
        this.id = id;
        this.typeName = typeName;
        this.sonType = sonType;
        this.sonNumber = sonNumber;
        this.sonName = sonName;
        this.totalNumber = totalNumber;
        this.giftId = giftId;
        this.activityContent = activityContent;
        this.status = status;
        this.activeObjec = activeObjec;
        this.typeDetailList = typeDetailList;
    }

    /**
     * Holds seven goods values, two ints (goods2, goods3) and five strings; within this file it is
     * reached through the outer bean's activeObjec field.
     */
    public static class ActiveObjecBean extends BaseDataBean{
   private int goods2;
   private int goods3;
   private String goods1;
   private String goods4;
   private String goods5;
   private String goods6;
   private String goods7;

        public ActiveObjecBean() {
        }

        public String getGoods1() {
            return goods1;
        }

        public int getGoods2() {
            return goods2;
        }

        public int getGoods3() {
            return goods3;
        }

        public String getGoods4() {
            return goods4;
        }

        public String getGoods5() {
            return goods5;
        }

        public String getGoods6() {
            return goods6;
        }

        public String getGoods7() {
            return goods7;
        }

        public void setGoods1(String goods1) {
            this.goods1 = goods1;
        }

        public void setGoods2(int goods2) {
            this.goods2 = goods2;
        }

        public void setGoods3(int goods3) {
            this.goods3 = goods3;
        }

        public void setGoods4(String goods4) {
            this.goods4 = goods4;
        }

        public void setGoods5(String goods5) {
            this.goods5 = goods5;
        }

        public void setGoods6(String goods6) {
            this.goods6 = goods6;
        }

        public void setGoods7(String goods7) {
            this.goods7 = goods7;
        }

        @Override
        public String toString() {
            return "ActiveObjecBean{" +
                    "goods2 = " + goods2 +
                    ", goods3 = " + goods3 +
                    ", goods1 = " + goods1 +
                    ", goods4 = " + goods4 +
                    ", goods5 = " + goods5 +
                    ", goods6 = " + goods6 +
                    ", goods7 = " + goods7 +
                    "}";
        }

        /**
         * Takes the two ints first, then goods1 and goods4 to goods7, following field declaration
         * order rather than the numbering. The four trailing String parameters can be swapped
         * without a compile error.
         */
        public ActiveObjecBean(int goods2, int goods3, String goods1, String goods4, String goods5, String goods6, String goods7) {
            this.goods2 = goods2;
            this.goods3 = goods3;
            this.goods1 = goods1;
            this.goods4 = goods4;
            this.goods5 = goods5;
            this.goods6 = goods6;
            this.goods7 = goods7;
        }
    }

    /**
     * One entry of typeDetailList. Unlike the same-named nested class in
     * HuoDongXinRenFuLiMeiRiYiQianList, it extends BaseDataBean and carries a sex field.
     */
    public static class TypeDetailListBean extends BaseDataBean{
   private int id;
   private int typeId;
   private int objecetType;
   private int goodsId;
   private int amount;
   private int days;
   private String sex;
   private String remark;
   private String iconUrl;

        public TypeDetailListBean() {
        }

        public int getAmount() {
            return amount;
        }

        public int getDays() {
            return days;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public int getObjecetType() {
            return objecetType;
        }

        public String getRemark() {
            return remark;
        }

        public String getSex() {
            return sex;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setObjecetType(int objecetType) {
            this.objecetType = objecetType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        @Override
        public String toString() {
            return "TypeDetailListBean{" +
                    "id = " + id +
                    ", typeId = " + typeId +
                    ", objecetType = " + objecetType +
                    ", goodsId = " + goodsId +
                    ", amount = " + amount +
                    ", days = " + days +
                    ", sex = " + sex +
                    ", remark = " + remark +
                    ", iconUrl = " + iconUrl +
                    "}";
        }

        /**
         * Six int parameters in a row, from id to days, are matched only by position, so an
         * argument swapped among them compiles and is stored silently.
         */
        public TypeDetailListBean(int id, int typeId, int objecetType, int goodsId, int amount, int days, String sex, String remark, String iconUrl) {
            this.id = id;
            this.typeId = typeId;
            this.objecetType = objecetType;
            this.goodsId = goodsId;
            this.amount = amount;
            this.days = days;
            this.sex = sex;
            this.remark = remark;
            this.iconUrl = iconUrl;
        }
    }
}
