/*
 * A lighter skill entry whose fields carry different names from their JSON keys. Gson's
 * SerializedName maps the keys icoUrlPng, grade and skillType onto icon, level and type. Those are
 * the same key names JinengInfoBean reads directly. level and levelStar default to "0", and id,
 * iconGif, iconRes and name use their own field names as keys.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class JinengInfoBean2 extends BaseDataBean {

    private String id;
    /**
     * Gson fills this from the JSON key icoUrlPng, not from a key named icon.
     */
    @SerializedName(value = "icoUrlPng")
    private String icon;
    private String iconGif;
    private int iconRes;
    /**
     * Fed from the JSON key grade but kept as a String, while JinengInfoBean holds grade as an
     * int. When the key is absent and the no-argument constructor is used, the value stays "0".
     */
    @SerializedName(value = "grade")
    private String level = "0";
    /**
     * Has no annotation; it defaults to "0" and is reset to "0" again by the three-argument
     * constructor.
     */
    private String levelStar = "0";
    private String name;
    /**
     * Filled from the JSON key skillType.
     */
    @SerializedName(value = "skillType")
    private int type;

    /**
     * Keeps level and levelStar at "0", type and iconRes at 0, and the other fields null.
     */
    public JinengInfoBean2() {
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

    public String getLevel() {
        return level;
    }

    public String getLevelStar() {
        return levelStar;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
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

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelStar(String levelStar) {
        this.levelStar = levelStar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints type first, then the other fields; nulls show as "null".
        return "JinengInfoBean2{type = " + this.type + ", name = " + this.name + ", id = " + this.id + ", icon = " + this.icon + ", iconGif = " + this.iconGif + ", iconRes = " + this.iconRes + ", level = " + this.level + ", levelStar = " + this.levelStar + '}';
    }

    /**
     * Sets only name, iconRes and level, plus levelStar as "0". For example, ("x", 5, "2") leaves
     * type at 0 and id, icon and iconGif null.
     */
    public JinengInfoBean2(String name, int iconRes, String level) {
        this.levelStar = "0";
        this.name = name;
        this.iconRes = iconRes;
        this.level = level;
    }

    /**
     * Arguments are stored in the given order with no checks; the two ints, type and iconRes, are
     * easy to swap.
     */
    public JinengInfoBean2(int type, String name, String id, String icon, String iconGif, int iconRes, String level, String levelStar) {
        this.type = type;
        this.name = name;
        this.id = id;
        this.icon = icon;
        this.iconGif = iconGif;
        this.iconRes = iconRes;
        this.level = level;
        this.levelStar = levelStar;
    }
}
