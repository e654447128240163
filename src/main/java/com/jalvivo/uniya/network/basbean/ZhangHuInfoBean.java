/*
 * Holds four double balances, set together by the four-argument constructor or one at a time by
 * setters, with toString printing all four; nothing is computed or checked.
 */
package com.jalvivo.uniya.network.basbean;

public class ZhangHuInfoBean extends BaseDataBean {

    /**
     * Binary doubles: a value such as 0.1 is not stored exactly, so sums can drift and equality
     * tests need a tolerance.
     */
    private double zuanshiyue;
    private double jinbiyue;
    private double yuanbaoyue;
    private double pingguoyue;

    public ZhangHuInfoBean() {
    }

    public double getJinbiyue() {
        return jinbiyue;
    }

    public double getPingguoyue() {
        return pingguoyue;
    }

    public double getYuanbaoyue() {
        return yuanbaoyue;
    }

    public double getZuanshiyue() {
        return zuanshiyue;
    }

    public void setJinbiyue(double jinbiyue) {
        this.jinbiyue = jinbiyue;
    }

    public void setPingguoyue(double pingguoyue) {
        this.pingguoyue = pingguoyue;
    }

    public void setYuanbaoyue(double yuanbaoyue) {
        this.yuanbaoyue = yuanbaoyue;
    }

    public void setZuanshiyue(double zuanshiyue) {
        this.zuanshiyue = zuanshiyue;
    }

    @Override
    public String toString() {
        return "ZhangHuInfoBean{" +
                "zuanshiyue = " + zuanshiyue +
                ", jinbiyue = " + jinbiyue +
                ", yuanbaoyue = " + yuanbaoyue +
                ", pingguoyue = " + pingguoyue +
                "}";
    }

    /**
     * Four same-typed arguments in field order, so passing two in swapped positions still
     * compiles.
     */
    public ZhangHuInfoBean(double zuanshiyue, double jinbiyue, double yuanbaoyue, double pingguoyue) {
        this.zuanshiyue = zuanshiyue;
        this.jinbiyue = jinbiyue;
        this.yuanbaoyue = yuanbaoyue;
        this.pingguoyue = pingguoyue;
    }
}
