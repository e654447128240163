/*
 * Describes one item with a name, a count held twice (as text in count and as countInt), an id, a
 * type and three icon fields: the icon and iconGif strings and an int iconRes. Five constructors
 * fill different subsets and leave the rest at null or 0, so readers should check which icon field
 * a given instance actually carries.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 道具信息
 */
public class DaojuInfoBean extends BaseDataBean {

    // 名字
    private String name;
    // 数量
    private String count;
    // 道具id
    private String id;
    // 道具类型
    private int type;
    // 图标
    private String icon;
    // 图标Gif
    private String iconGif;
    // 图标资源id
    private int iconRes;
    // 数量
    private int countInt;

    public String getCount() {
        return count;
    }

    public int getCountInt() {
        return countInt;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconGif() {
        return iconGif;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountInt(int countInt) {
        this.countInt = countInt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconGif(String iconGif) {
        this.iconGif = iconGif;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DaojuInfoBean{" +
                "name = " + name +
                ", count = " + count +
                ", id = " + id +
                ", type = " + type +
                ", icon = " + icon +
                ", iconGif = " + iconGif +
                ", iconRes = " + iconRes +
                '}';
    }

    /**
     * Chosen when the third argument is an int: new DaojuInfoBean("a", "2", 5) sets iconRes to 5
     * and leaves icon, iconGif and id null and type and countInt 0.
     */
    public DaojuInfoBean(String name, String count, int iconRes) {
        this.name = name;
        this.count = count;
        this.iconRes = iconRes;
    }

    /**
     * Chosen when the third argument is a String, including a plain null literal, since null
     * cannot convert to int; iconRes stays 0.
     */
    public DaojuInfoBean(String name, String count, String icon) {
        this.name = name;
        this.count = count;
        this.icon = icon;
    }

    /**
     * Sets every field except countInt, which stays 0 even when count holds digits.
     */
    public DaojuInfoBean(String name, String count, String id, int type, String icon, String iconGif, int iconRes) {
        this.name = name;
        this.count = count;
        this.id = id;
        this.type = type;
        this.icon = icon;
        this.iconGif = iconGif;
        this.iconRes = iconRes;
    }

    /**
     * The only constructor that sets countInt; count and countInt are stored independently and
     * nothing keeps them equal.
     */
    public DaojuInfoBean(String name, String count, int countInt, String id, int type, String icon, String iconGif, int iconRes) {
        this.name = name;
        this.count = count;
        this.countInt = countInt;
        this.id = id;
        this.type = type;
        this.icon = icon;
        this.iconGif = iconGif;
        this.iconRes = iconRes;
    }

    public DaojuInfoBean() {
    }
}
