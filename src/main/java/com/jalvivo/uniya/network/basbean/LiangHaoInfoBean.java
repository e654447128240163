/*
 * Holds a flag, a number string and two icon strings, iconPng and iconAnim. They are set either
 * through the four-argument constructor or through the setters, and each is stored and returned as
 * is.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 是否靓号
 *
 */
public class LiangHaoInfoBean {
    private boolean isLiangHao;
    private String number;
    private String iconPng;
    private String iconAnim;

    /**
     * The no-argument constructor leaves the flag false and all three strings null.
     */
    public LiangHaoInfoBean() {
    }

    public String getIconAnim() {
        return iconAnim;
    }

    public String getIconPng() {
        return iconPng;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The getter is named isIsLiangHao and the setter setIsLiangHao; both keep the field's is
     * prefix.
     */
    public boolean isIsLiangHao() {
        return isLiangHao;
    }

    public void setIconAnim(String iconAnim) {
        this.iconAnim = iconAnim;
    }

    public void setIconPng(String iconPng) {
        this.iconPng = iconPng;
    }

    public void setIsLiangHao(boolean isLiangHao) {
        this.isLiangHao = isLiangHao;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "LiangHaoInfoBean{" + "isLiangHao = " + isLiangHao + ", number = " + number + ", iconPng = " + iconPng + ", iconAnim = " + iconAnim + '}';
    }

    public LiangHaoInfoBean(boolean isLiangHao, String number, String iconPng, String iconAnim) {
        this.isLiangHao = isLiangHao;
        this.number = number;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
    }
}
