/*
 * Holds one pack as a flat bean: name, long id, diamond price, purchase flag, display strings and
 * a list of ObroRioItemBean rewards. The class and every accessor are final, so no subclass can
 * alter them. NordaNixPromptBean carries it, and NordaNixBuyBean uses the same reward element
 * type.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class NordaNixBean extends BaseDataBean {

    /**
     * Like every field here it binds only to its own name; absent strings stay null.
     */
    private String backgroundUrl;

    /**
     * 角标
     */
    private String badge;
    /**
     * 用户限制范围
     */
    private String limitScope;
    /**
     * 礼包名称
     */
    private String name;
    /**
     * 礼包ID
     */
    private long packId;
    /**
     * 价格钻石
     */
    private long priceDiamond;
    /**
     * 是否已购买
     */
    private boolean purchased;
    /**
     * (奖励)礼物
     */
    private ArrayList<ObroRioItemBean> rewards;
    /**
     * 标语
     */
    private String slogan;
    /**
     * A plain string kept beside the long packId; nothing in this class links the two.
     */
    private String storeProductId;
    /**
     * 样式
     */
    private String template;

    public final String getBackgroundUrl() {
        return backgroundUrl;
    }

    public final String getBadge() {
        return badge;
    }

    public final String getLimitScope() {
        return limitScope;
    }

    public final String getName() {
        return name;
    }

    /**
     * A long, unlike the int ids in the gift beans; 0 when the key is absent.
     */
    public final long getPackId() {
        return packId;
    }

    public final long getPriceDiamond() {
        return priceDiamond;
    }

    /**
     * False when the key is absent, so a missing flag reads as not purchased.
     */
    public final boolean getPurchased() {
        return purchased;
    }

    /**
     * Returns the stored list or null, with no empty-list fallback like
     * GiftListInfoBean.getGiftList, so callers check for null before iterating.
     */
    public final ArrayList<ObroRioItemBean> getRewards() {
        return rewards;
    }

    public final String getSlogan() {
        return slogan;
    }

    public final String getStoreProductId() {
        return storeProductId;
    }

    public final String getTemplate() {
        return template;
    }

    public final void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public final void setBadge(String badge) {
        this.badge = badge;
    }

    public final void setLimitScope(String limitScope) {
        this.limitScope = limitScope;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPackId(long packId) {
        this.packId = packId;
    }

    public final void setPriceDiamond(long priceDiamond) {
        this.priceDiamond = priceDiamond;
    }

    public final void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getRewards.
     */
    public final void setRewards(ArrayList<ObroRioItemBean> rewards) {
        this.rewards = rewards;
    }

    public final void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public final void setStoreProductId(String storeProductId) {
        this.storeProductId = storeProductId;
    }

    public final void setTemplate(String template) {
        this.template = template;
    }
}
