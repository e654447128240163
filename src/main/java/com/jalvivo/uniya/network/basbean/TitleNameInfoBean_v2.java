/*
 * Carries the same five strings as TitleNameInfoBean, but names each field after its JSON key
 * (icoUrl, gifUrl, validDays). A name-based mapper such as Gson therefore binds them without
 * annotations.
 */
package com.jalvivo.uniya.network.basbean;

public class TitleNameInfoBean_v2 {

    private String text;
    private String name;
    private String icoUrl;
    private String gifUrl;
    /**
     * Kept as a String, so a day count arrives unparsed and callers that need a number must
     * convert it themselves.
     */
    private String validDays;

    public TitleNameInfoBean_v2() {}

    public String getGifUrl() {
        return gifUrl;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    @Override
    public String toString() {
        return "TitleNameInfoBean_v2{" +
                "text = " + text +
                ", name = " + name +
                ", icoUrl = " + icoUrl +
                ", gifUrl = " + gifUrl +
                ", validDays = " + validDays +
                '}';
    }

    /**
     * Sets all five fields, while the no-argument constructor leaves every field null until the
     * setters run.
     */
    public TitleNameInfoBean_v2(String text, String name, String icoUrl, String gifUrl, String validDays) {
        this.text = text;
        this.name = name;
        this.icoUrl = icoUrl;
        this.gifUrl = gifUrl;
        this.validDays = validDays;
    }
}
