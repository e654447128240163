/*
 * Holds one payable entry: a name, an icon string, an amount, an int cateId and an int free count,
 * each behind a plain accessor, with toString listing all five. The full constructor takes them in
 * toString order, not declaration order.
 */
package com.jalvivo.uniya.network.basbean;

public class JinengUseListBean extends BaseDataBean {

    /**
     * Both ints start at 0 through the no-argument constructor.
     */
    private int cateId;
    private int freeNumber;

    /**
     * Kept as a String, so any arithmetic on the amount needs parsing by the caller.
     */
    private String payAmount;
    private String payIcon;
    private String payName;

    public JinengUseListBean() {
    }

    public int getCateId() {
        return cateId;
    }

    public int getFreeNumber() {
        return freeNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public String getPayName() {
        return payName;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setFreeNumber(int freeNumber) {
        this.freeNumber = freeNumber;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    @Override
    public String toString() {
        return "JinengUseListBean{payName = " + this.payName + ", payIcon = " + this.payIcon + ", payAmount = " + this.payAmount + ", cateId = " + this.cateId + ", freeNumber = " + this.freeNumber + '}';
    }

    /**
     * Order is payName, payIcon, payAmount, cateId, freeNumber; the three Strings and the two ints
     * can each be swapped without a compile error.
     */
    public JinengUseListBean(String payName, String payIcon, String payAmount, int cateId, int freeNumber) {
        this.payName = payName;
        this.payIcon = payIcon;
        this.payAmount = payAmount;
        this.cateId = cateId;
        this.freeNumber = freeNumber;
    }
}
