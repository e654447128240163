/*
 * Describes one backpack entry of the kind held in BackpackList.goodsList: counts, category and id
 * numbers, display text, an image string and an unparsed other payload. The isForever and isUse
 * flags are ints rather than booleans, so callers compare them against numbers. Each accessor only
 * reads or writes its field. Because the class extends BaseDataBean, each item also carries the
 * shared flags and strings declared there.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.JsonElement;

public final class BackpackItem extends BaseDataBean {
    private int availNum;
    private int backpackId;
    private int counterCate;
    private int dataCate;
    private int dataId;
    /**
     * expiredDt is kept as text; this class never parses or compares it as a date.
     */
    private String expiredDt;
    private String goodsDesc;
    private int goodsEffect;
    private String goodsName;
    private String image;
    private int isForever;
    private int isUse;
    /**
     * other is a Gson JsonElement, so whatever JSON sits under this key, whether an object, an
     * array or a primitive, is kept as a parse tree and left to the caller to read.
     */
    private JsonElement other;
    private int userId;

    public final int getAvailNum() {
        return this.availNum;
    }

    public final int getBackpackId() {
        return this.backpackId;
    }

    public final int getCounterCate() {
        return this.counterCate;
    }

    public final int getDataCate() {
        return this.dataCate;
    }

    public final int getDataId() {
        return this.dataId;
    }

    public final String getExpiredDt() {
        return this.expiredDt;
    }

    public final String getGoodsDesc() {
        return this.goodsDesc;
    }

    public final int getGoodsEffect() {
        return this.goodsEffect;
    }

    public final String getGoodsName() {
        return this.goodsName;
    }

    public final String getImage() {
        return this.image;
    }

    public final JsonElement getOther() {
        return this.other;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Returns the raw int flag, not a boolean; the is prefix in the name does not change what is
     * stored.
     */
    public final int isForever() {
        return this.isForever;
    }

    public final int isUse() {
        return this.isUse;
    }

    public final void setAvailNum(int availNum) {
        this.availNum = availNum;
    }

    public final void setBackpackId(int backpackId) {
        this.backpackId = backpackId;
    }

    public final void setCounterCate(int counterCate) {
        this.counterCate = counterCate;
    }

    public final void setDataCate(int dataCate) {
        this.dataCate = dataCate;
    }

    public final void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public final void setExpiredDt(String expiredDt) {
        this.expiredDt = expiredDt;
    }

    public final void setForever( int isForever) {
        this.isForever = isForever;
    }

    public final void setGoodsEffect(int goodsEffect) {
        this.goodsEffect = goodsEffect;
    }

    public final void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setOther(JsonElement other) {
        this.other = other;
    }

    public final void setUse( int isUse) {
        this.isUse = isUse;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
