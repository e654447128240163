/*
 * Holds one immutable purchase option. The constructor stores seven ints and each getter returns
 * one of them unchanged. Nothing is validated, so zero or negative values pass through as given.
 */
package app.backpack;

/** One way to buy a shop counter: its SKU id, coin and diamond prices and how long it lasts. */
public final class SkuItem {
    private final int skuId;
    private final int coinNum;
    private final int diamondNum;
    private final int effectiveDays;
    /**
     * The three is- fields are plain ints rather than booleans, and their getters return the
     * stored int without mapping it.
     */
    private final int isCoin;
    private final int isDiamond;
    private final int isForever;

    /**
     * The arguments follow the field order. Since all seven are ints, swapping two of them still
     * compiles.
     */
    public SkuItem(int skuId, int coinNum, int diamondNum, int effectiveDays, int isCoin, int isDiamond, int isForever) {
        this.skuId = skuId;
        this.coinNum = coinNum;
        this.diamondNum = diamondNum;
        this.effectiveDays = effectiveDays;
        this.isCoin = isCoin;
        this.isDiamond = isDiamond;
        this.isForever = isForever;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public int getEffectiveDays() {
        return effectiveDays;
    }

    public int isCoin() {
        return isCoin;
    }

    public int isDiamond() {
        return isDiamond;
    }

    public int isForever() {
        return isForever;
    }
}
