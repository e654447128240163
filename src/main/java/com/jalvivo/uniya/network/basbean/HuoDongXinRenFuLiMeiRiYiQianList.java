/*
 * Holds one activity record much like HuoDongMuBanListBean, but without giftId, totalNumber or a
 * nested goods object, and with its own TypeDetailListBean list type. Values arrive through the
 * no-argument constructor and setters, or through one of two constructors that differ only in
 * whether activityContent is supplied; both assign the same other nine fields. Getters return
 * stored values unchanged, and the detail list is shared by reference with whoever set or reads
 * it.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class HuoDongXinRenFuLiMeiRiYiQianList extends BaseDataBean{
   private String typeName;
   private String sonName;
   private int id;
   private int mainId;
   private int type;
   private int sonType;
   private double sonNumber;
   private int status;
   /**
    * The element type is the nested TypeDetailListBean below, not
    * HuoDongMuBanListBean.TypeDetailListBean. The two are unrelated classes, so a list of one
    * cannot be assigned to a field of the other even though most of their field names match.
    */
   private ArrayList<TypeDetailListBean> typeDetailList;
   private String activityContent;

    public HuoDongXinRenFuLiMeiRiYiQianList() {
    }

    public String getActivityContent() {
        return activityContent;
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

    public int getType() {
        return type;
    }

    public ArrayList<TypeDetailListBean> getTypeDetailList() {
        return typeDetailList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDetailList(ArrayList<TypeDetailListBean> typeDetailList) {
        this.typeDetailList = typeDetailList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // sonNumber prints as a double, so 2 becomes "sonNumber = 2.0". The list prints through
        // ArrayList.toString, using the nested class's toString for each element.
        return "HuoDongXinRenFuLiMeiRiYiQianList{" +
                "typeName = " + typeName +
                ", sonName = " + sonName +
                ", id = " + id +
                ", mainId = " + mainId +
                ", type = " + type +
                ", sonType = " + sonType +
                ", sonNumber = " + sonNumber +
                ", status = " + status +
                ", typeDetailList = " + typeDetailList +
                "}";
    }

    /**
     * Leaves activityContent null; use the ten-argument constructor below or setActivityContent
     * when that field is needed. The parameter order differs from HuoDongMuBanListBean's
     * constructor and begins with the two strings. The four ints id, mainId, type and sonType sit
     * side by side, so a swap among them compiles silently.
     */
    public HuoDongXinRenFuLiMeiRiYiQianList(String typeName, String sonName, int id, int mainId, int type, int sonType, double sonNumber, int status, ArrayList<TypeDetailListBean> typeDetailList) {
        this.typeName = typeName;
        this.sonName = sonName;
        this.id = id;
        this.mainId = mainId;
        this.type = type;
        this.sonType = sonType;
        this.sonNumber = sonNumber;
        this.status = status;
        this.typeDetailList = typeDetailList;
    }

    /**
     * Matches the nine-argument constructor except that activityContent is taken as the third
     * parameter, between sonName and id. typeName, sonName and activityContent are all strings, so
     * a misordered call among them still compiles.
     */
    public HuoDongXinRenFuLiMeiRiYiQianList(String typeName, String sonName, String activityContent, int id, int mainId, int type, int sonType, double sonNumber, int status, ArrayList<TypeDetailListBean> typeDetailList) {
        this.typeName = typeName;
        this.sonName = sonName;
        this.activityContent = activityContent;
        this.id = id;
        this.mainId = mainId;
        this.type = type;
        this.sonType = sonType;
        this.sonNumber = sonNumber;
        this.status = status;
        this.typeDetailList = typeDetailList;
    }

    /**
     * Unlike the outer class, this does not extend BaseDataBean, and it has no sex field.
     * Otherwise it carries the same eight fields, declared with the two strings first.
     */
    public static class TypeDetailListBean {
   private String remark;
   private String iconUrl;
   private int id;
   private int typeId;
   private int objecetType;
   private int goodsId;
   private int amount;
   private int days;

        /**
         * Leaves the six ints at 0 and remark and iconUrl at null.
         */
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

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        @Override
        public String toString() {
            return "TypeDetailListBean{" +
                    "remark = " + remark +
                    ", iconUrl = " + iconUrl +
                    ", id = " + id +
                    ", typeId = " + typeId +
                    ", objecetType = " + objecetType +
                    ", goodsId = " + goodsId +
                    ", amount = " + amount +
                    ", days = " + days +
                    "}";
        }

        /**
         * The two String parameters come first and the six ints after, all matched by position, so
         * a swap among id, typeId, objecetType, goodsId, amount and days compiles silently.
         */
        public TypeDetailListBean(String remark, String iconUrl, int id, int typeId, int objecetType, int goodsId, int amount, int days) {
            this.remark = remark;
            this.iconUrl = iconUrl;
            this.id = id;
            this.typeId = typeId;
            this.objecetType = objecetType;
            this.goodsId = goodsId;
            this.amount = amount;
            this.days = days;
        }
    }
}
