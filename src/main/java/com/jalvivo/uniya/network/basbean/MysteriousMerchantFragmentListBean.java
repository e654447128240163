/*
 * Holds one entry of ten values, an int id, goodsId, amount, type, objectId and status plus name,
 * cateName, imgUrl and a selected flag, with three constructors and accessors for every field.
 */
package com.jalvivo.uniya.network.basbean;

public class MysteriousMerchantFragmentListBean extends BaseDataBean {

    private int amount;
    private int type;
    private int objectId;
    private int status;
    private String name;
    private String cateName;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }


    /**
     * These four fields are declared after the cateName accessors but belong to the same object,
     * and all ten fields appear together in the full constructor.
     */
    private int id;
    private int goodsId;

    /**
     * The only boolean field; it has its own setter and reads false unless it is set or passed in.
     */
    private boolean selected;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }


    /**
     * The six int parameters come first, id through status; since they share one type, misplacing
     * any two still compiles and stores the wrong values.
     */
    public MysteriousMerchantFragmentListBean(int id, int goodsId, int amount, int type, int objectId, int status, String name, String cateName, boolean selected, String imgUrl) {
        this.id = id;
        this.goodsId = goodsId;
        this.amount = amount;
        this.type = type;
        this.objectId = objectId;
        this.status = status;
        this.name = name;
        this.cateName = cateName;
        this.selected = selected;
        this.imgUrl = imgUrl;
    }

    /**
     * Sets only id and name; goodsId, amount, type, objectId and status stay 0, selected stays
     * false, and cateName and imgUrl stay null.
     */
    public MysteriousMerchantFragmentListBean(int id,String name) {
        this.id = id;
        this.name=name;
    }

    public MysteriousMerchantFragmentListBean() {
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
