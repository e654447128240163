/*
 * Holds one address as read from JSON. It carries ids, the contact phone and person, the detail
 * text, region parts, coordinates, delivery values, a default flag and a local selection tag that
 * starts at -1. Several fields accept more than one JSON key through @SerializedName alternates,
 * so a reply using any of the listed keys fills the same field.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

/**
 * With Gson alternates, the primary value is both read and written, while each alternate is only
 * read. When a reply holds several keys for one field, the key that appears later in the JSON
 * wins.
 */
public class AddressListBean extends BaseDataBean {
    /**
     * 地址ID
     */
    private int id;
    /**
     * 用户ID
     */
    private int userId;
    /**
     * Has no annotation, so this field and shopId read keys of the same name and stay 0 when
     * absent.
     */
    private int ownerId;
    /**
     * 联系电话
     */
    @SerializedName(alternate = "phone", value = "mobile")
    private String mobile;
    /**
     * 联系人
     */
    @SerializedName(alternate = {"contact", "realName"}, value = "linkman")
    private String linkman;

    /**
     * 详细地址
     */
    @SerializedName(alternate = "detail", value = "address")
    private String address;

    /**
     * 性别
     */
    private int sex;
    private int shopId;
    /**
     * 是否设定默认
     */
    private int isDefault;
    /**
     * 经纬度
     */
    private double lon;
    /**
     * Both coordinates default to 0.0 when missing, so a missing position cannot be told apart
     * from a real point at 0,0.
     */
    private double lat;
    /**
     * The delivery values and the range flag read keys of the same names; nothing here checks them
     * against the coordinates.
     */
    private double deliveryDuration;
    private int isBetweenRange;
    private double deliveryPrice;

    private String code;
    private String area;
    private String province;
    private String city;
    /**
     * Reads "county", "country" or "district" into this one field and writes it back under
     * "county".
     */
    @SerializedName(alternate = {"country", "district"}, value = "county")
    private String county;


    /**
     * 选中状态
     * -1:未做操作
     * 0：未选中
     * 1：选中
     */
    private int tag = -1;


    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCounty() {
        return county;
    }

    public double getDeliveryDuration() {
        return deliveryDuration;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getId() {
        return id;
    }

    public int getIsBetweenRange() {
        return isBetweenRange;
    }

    /**
     * An int flag, not a boolean, so callers compare it with a number; when absent it reads 0.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Filled from "linkman", "contact" or "realName", whichever appears last in the reply.
     */
    public String getLinkman() {
        return linkman;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Filled from "mobile" or "phone", and serialized under "mobile".
     */
    public String getMobile() {
        return mobile;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getProvince() {
        return province;
    }

    public int getSex() {
        return sex;
    }

    public int getShopId() {
        return shopId;
    }

    /**
     * Starts at -1, so an untouched address differs from one set to 0. A parser that builds
     * through the implicit no-argument constructor keeps -1 when the key is absent.
     */
    public int getTag() {
        return tag;
    }

    public int getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDeliveryDuration(double deliveryDuration) {
        this.deliveryDuration = deliveryDuration;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBetweenRange(int isBetweenRange) {
        this.isBetweenRange = isBetweenRange;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
