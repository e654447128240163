/*
 * Carries one name, a free flag and two counts, free and paid, as a mutable bean extending
 * BaseDataBean. Nothing here links the flag to the counts, so any combination of them is accepted.
 */
package com.jalvivo.uniya.network.basbean;

public class ZhuanPanButtonInfoBean extends BaseDataBean {

    private String name;
    private boolean isFree;
    private int freeNumber;
    private int payNumber;

    public ZhuanPanButtonInfoBean() { }


    public int getFreeNumber() {
        return freeNumber;
    }

    public String getName() {
        return name;
    }

    public int getPayNumber() {
        return payNumber;
    }

    /**
     * Field isFree is exposed as the bean property free through isFree and setFree, not under its
     * own field name.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setFreeNumber(int freeNumber) {
        this.freeNumber = freeNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayNumber(int payNumber) {
        this.payNumber = payNumber;
    }

    public ZhuanPanButtonInfoBean(String name, boolean free, int freeNumber, int payNumber) {
        this.name = name;
        isFree = free;
        this.freeNumber = freeNumber;
        this.payNumber = payNumber;
    }

}
