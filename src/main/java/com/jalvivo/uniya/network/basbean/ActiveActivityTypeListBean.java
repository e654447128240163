/*
 * Holds one activity type record read by Gson, with key names equal to field names. Fields typed
 * Object take whatever JSON value arrives, which Gson turns into null, a String, a Double, a
 * Boolean, a List or a Map. Readers must therefore check the type before use.
 */
package com.jalvivo.uniya.network.basbean;

public class ActiveActivityTypeListBean extends BaseDataBean {
    /**
     * Typed Object rather than a list, so a JSON array here arrives as a generic List of
     * Gson-built values.
     */
    private Object array;
    private Object createBy;
    /**
     * createTime is a String while updateTime is an Object, so the two timestamps must be read
     * differently.
     */
    private String createTime;
    private Object giftId;
    private int id;
    /**
     * An int, so a missing key reads as 0.
     */
    private int mainId;
    /**
     * ParamsDTO declares no fields, so every key inside params is dropped during parsing and only
     * null or an empty object remains.
     */
    private ParamsDTO params;
    private Object remark;
    private Object searchValue;
    private String sonName;
    /**
     * sonNumber, sonType, status and type are ints that default to 0 when absent, which cannot be
     * told apart from a 0 that was actually sent.
     */
    private int sonNumber;
    private int sonType;
    private int status;
    private int type;
    private String typeName;
    private Object updateBy;
    private Object updateTime;

    public static class ParamsDTO {
    }

    public Object getArray() {
        return this.array;
    }

    public Object getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Object getGiftId() {
        return this.giftId;
    }

    public int getId() {
        return this.id;
    }

    public int getMainId() {
        return this.mainId;
    }

    public ParamsDTO getParams() {
        return this.params;
    }

    public Object getRemark() {
        return this.remark;
    }

    public Object getSearchValue() {
        return this.searchValue;
    }

    public String getSonName() {
        return this.sonName;
    }

    public int getSonNumber() {
        return this.sonNumber;
    }

    public int getSonType() {
        return this.sonType;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public Object getUpdateBy() {
        return this.updateBy;
    }

    public Object getUpdateTime() {
        return this.updateTime;
    }

    public void setArray(Object array) {
        this.array = array;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiftId(Object giftId) {
        this.giftId = giftId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public void setSonNumber(int sonNumber) {
        this.sonNumber = sonNumber;
    }

    public void setSonType(int sonType) {
        this.sonType = sonType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
