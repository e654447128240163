/*
 * Describes an item by id and name, a static icon and an SVGA animation with a separate ...Res
 * string for each, plus a userId. Every value is a string set through the two-, six- or
 * seven-argument constructors or the setters. No field is checked against or derived from another.
 */
package com.jalvivo.uniya.network.basbean;

public class TxkBean extends BaseDataBean {

    private String id;
    private String name;
    private String icon;
    private String iconRes;
    private String iconSvga;
    private String iconSvgaRes;
    private String userId;

    public TxkBean() {}

    public String getIcon() {
        return icon;
    }

    public String getIconRes() {
        return iconRes;
    }

    public String getIconSvga() {
        return iconSvga;
    }

    public String getIconSvgaRes() {
        return iconSvgaRes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconSvga(String iconSvga) {
        this.iconSvga = iconSvga;
    }

    public void setIconSvgaRes(String iconSvgaRes) {
        this.iconSvgaRes = iconSvgaRes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints six of the seven fields and leaves out userId, so two beans that differ only in
     * userId produce identical text.
     */
    @Override
    public String toString() {
        return "TxkBean{" +
                "id = " + id +
                ", name = " + name +
                ", icon = " + icon +
                ", iconRes = " + iconRes +
                ", iconSvga = " + iconSvga +
                ", iconSvgaRes = " + iconSvgaRes +
                '}';
    }

    /**
     * Sets only the two icon values, so id, name, both ...Res fields and userId stay null. Getters
     * such as getId and getName return null for beans built this way.
     */
    public TxkBean(String icon, String iconSvga) {
        this.icon = icon;
        this.iconSvga = iconSvga;
    }

    /**
     * Leaves userId null, so the seven-argument form or setUserId must supply it.
     */
    public TxkBean(String id, String name, String icon, String iconRes, String iconSvga, String iconSvgaRes) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.iconRes = iconRes;
        this.iconSvga = iconSvga;
        this.iconSvgaRes = iconSvgaRes;
    }

    public TxkBean(String id, String name, String icon, String iconRes, String iconSvga, String iconSvgaRes, String userId) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.iconRes = iconRes;
        this.iconSvga = iconSvga;
        this.iconSvgaRes = iconSvgaRes;
        this.userId = userId;
    }
}
