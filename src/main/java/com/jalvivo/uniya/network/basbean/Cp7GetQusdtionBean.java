/*
 * Holds five values as mutable fields: two user ids, a sex code, a name and an index. They are
 * filled by setters or by the five-argument constructor, and toString prints them all.
 */
package com.jalvivo.uniya.network.basbean;

public class Cp7GetQusdtionBean extends BaseDataBean {

    /**
     * sendUserId and deliveryUserId are separate ints with no check that they differ. Both are 0
     * when never set.
     */
    private int sendUserId;
    private int sex;
    private String name;
    private int index;
    private int deliveryUserId;

    public Cp7GetQusdtionBean() {
        super();
    }

    public int getDeliveryUserId() {
        return deliveryUserId;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public int getSex() {
        return sex;
    }

    public void setDeliveryUserId(int deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Example: sendUserId 1, sex 2, name "N", index 0 and deliveryUserId 3 give
     * Cp7GetQusdtionBean{sendUserId = 1, sex = 2, name = N, index = 0, deliveryUserId = 3}.
     */
    public String toString() {
        return
                "Cp7GetQusdtionBean{"
                        + "sendUserId = " + sendUserId + ","
                        + " sex = " + sex + ","
                        + " name = " + name + ","
                        + " index = " + index + ","
                        + " deliveryUserId = " + deliveryUserId
                        + "}";
    }

    /**
     * The parameters follow the field order, and four of the five are ints. Swapping sendUserId,
     * sex, index or deliveryUserId compiles without warning.
     */
    public Cp7GetQusdtionBean(int sendUserId, int sex, String name, int index, int deliveryUserId) {
        super();
        this.sendUserId = sendUserId;
        this.sex = sex;
        this.name = name;
        this.index = index;
        this.deliveryUserId = deliveryUserId;
    }
}
