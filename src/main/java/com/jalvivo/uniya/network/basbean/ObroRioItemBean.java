/*
 * Describes one reward item inside a tier: what kind it is, a currency type code, an amount, a
 * display name and image, and a slot number. The class constants list the expected kind and
 * currency values, but the setters accept any value. The nested Companion is an empty holder, and
 * the constants stay static fields on the outer class.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** 充值奖励档位的单条奖励项（钻石/金币/精灵碎片/加速卡）。 */
public final class ObroRioItemBean extends BaseDataBean {

    /**
     * Expected values of kind; setKind does not check against them, so compare with equals and
     * allow for other strings or null.
     */
    public static final String KIND_CURRENCY = "CURRENCY";
    public static final String KIND_BOOST = "BOOST";

    /** kind=CURRENCY 时对应货币类型枚举 */
    public static final int CURRENCY_DIAMOND = 1;
    public static final int CURRENCY_COIN = 2;
    public static final int CURRENCY_PET_SHARD = 3;

    /**
     * Created once with a null marker; it declares no members.
     */
    public static final Companion Companion = new Companion(null);

    private String kind;
    /**
     * Defaults to 0 when absent, and 0 matches none of the CURRENCY_* codes.
     */
    private int currencyType;
    /**
     * A long, so amounts beyond the int range are kept whole.
     */
    private long num;
    private int counterCate;
    private String name;
    private String image;
    /**
     * Defaults to 0 when absent; nothing here orders items by it.
     */
    private int slotNo;

    public final String getKind() {
        return kind;
    }

    public final int getCurrencyType() {
        return currencyType;
    }

    public final long getNum() {
        return num;
    }

    public final int getCounterCate() {
        return counterCate;
    }

    public final String getName() {
        return name;
    }

    public final String getImage() {
        return image;
    }

    public final int getSlotNo() {
        return slotNo;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public final void setNum(long num) {
        this.num = num;
    }

    public final void setCounterCate(int counterCate) {
        this.counterCate = counterCate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    public static final class Companion {
        /**
         * Ignores the marker argument and delegates to the private constructor, so passing null,
         * as the static field above does, is accepted.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
