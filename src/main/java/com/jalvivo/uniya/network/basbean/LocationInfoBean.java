/*
 * Holds one location reading as plain fields: coordinates, accuracy, altitude, bearing and speed,
 * an address split into country, province, city, district, road, street and number, POI and AOI
 * names, codes, floor, a time, and an error code with its text and a provider. Every getter
 * returns its field and every setter overwrites it, with no range checks and no link between
 * fields, so an address need not match the coordinates. Unset fields read as 0, 0.0, false or
 * null.
 */
package com.jalvivo.uniya.network.basbean;

public class LocationInfoBean extends BaseDataBean {
    /**
     * accuracy, altitude, bearing and speed are ints, so a fractional reading loses its fraction
     * when cast in: an accuracy of 12.8 cast to int becomes 12.
     */
    private int accuracy;
    /**
     * adcode and citycode are Strings, so any leading zeros in a code are kept.
     */
    private String adcode;
    private String address;
    private int altitude;
    private String aoiname;
    private int bearing;
    private String city;
    private String citycode;
    /**
     * coordType is free text; nothing here converts lat and lon between coordinate systems.
     */
    private String coordType;
    private String country;
    private String description;
    private String district;
    private String floor;
    /**
     * The two flags use getters with a doubled prefix, isIsFixLastLocation and isIsOffset, and the
     * setters are setIsFixLastLocation and setIsOffset.
     */
    private boolean isFixLastLocation;
    private boolean isOffset;
    private String locationDetail;
    private String poiid;
    private String poiname;
    private String province;
    private String road;
    private int speed;
    private String street;
    /**
     * time is a long set by the caller; the bean attaches no unit or time zone and never fills it
     * in itself.
     */
    private long time;
    /**
     * errorCode reads 0 until set, and the code cannot tell an unset code apart from a 0 that was
     * set.
     */
    private int errorCode;
    private String errorInfo;
    private String provider;

    /**
     * lat and lon default to 0.0, so a bean whose coordinates were never set reads as the point 0,
     * 0, which cannot be told from a real reading there. Nothing checks that lat stays within -90
     * to 90 or that lon stays within -180 to 180.
     */
    private double lat;
    private double lon;
    private String number; //门牌号
    private int locationType; // 获取此次定位的类型

    public int getAccuracy() {
        return accuracy;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public int getAltitude() {
        return altitude;
    }

    public String getAoiname() {
        return aoiname;
    }

    public int getBearing() {
        return bearing;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCoordType() {
        return coordType;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrict() {
        return district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getFloor() {
        return floor;
    }

    public double getLat() {
        return lat;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLon() {
        return lon;
    }

    public String getNumber() {
        return number;
    }

    public String getPoiid() {
        return poiid;
    }

    public String getPoiname() {
        return poiname;
    }

    public String getProvider() {
        return provider;
    }

    public String getProvince() {
        return province;
    }

    public String getRoad() {
        return road;
    }

    public int getSpeed() {
        return speed;
    }

    public String getStreet() {
        return street;
    }

    public long getTime() {
        return time;
    }

    public boolean isIsFixLastLocation() {
        return isFixLastLocation;
    }

    public boolean isIsOffset() {
        return this.isOffset;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setAoiname(String aoiname) {
        this.aoiname = aoiname;
    }

    public void setBearing(int bearing) {
        this.bearing = bearing;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setIsFixLastLocation(boolean isFixLastLocation) {
        this.isFixLastLocation = isFixLastLocation;
    }

    public void setIsOffset(boolean isOffset) {
        this.isOffset = isOffset;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
