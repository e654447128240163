/*
 * Holds one backpack item read from JSON by Gson. @SerializedName maps the keys backpackId,
 * goodsName, goodsImgUrl and goodsGifImgUrl onto id, name, iconPngUrl and iconSvgaUrl. The getters
 * and setters only read and write fields and do no checks, so a field is null, or 0 for id, when
 * its key is absent.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class AppUserUseInBackpackVo{
    @SerializedName("backpackId")
    private int id; //背包id
    @SerializedName("goodsName")
    private String name; //商品类型名称
    @SerializedName("goodsImgUrl")
    private String iconPngUrl; //商品图片地址
    @SerializedName("goodsGifImgUrl")
    private String iconSvgaUrl; //含有svga后缀的特效动画（例如特效缩略图）


    public String getIconPngUrl() {
        return iconPngUrl;
    }

    public String getIconSvgaUrl() {
        return iconSvgaUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIconPngUrl(String iconPngUrl) {
        this.iconPngUrl = iconPngUrl;
    }

    public void setIconSvgaUrl(String iconSvgaUrl) {
        this.iconSvgaUrl = iconSvgaUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gson can use this no-argument constructor to create the object before it fills the fields,
     * so every field starts at its default.
     */
    public AppUserUseInBackpackVo() {
    }

    @Override
    public String toString() {
        return "AppUserUseInBackpackVo{" +
                "id = " + id +
                ", name = " + name +
                ", iconPngUrl = " + iconPngUrl +
                ", iconSvgaUrl = " + iconSvgaUrl +
                '}';
    }

    /**
     * Sets all four fields in one step; nothing here is renamed or checked the way the JSON path
     * renames keys.
     */
    public AppUserUseInBackpackVo(int id, String name, String iconPngUrl, String iconSvgaUrl) {
        this.id = id;
        this.name = name;
        this.iconPngUrl = iconPngUrl;
        this.iconSvgaUrl = iconSvgaUrl;
    }
}
