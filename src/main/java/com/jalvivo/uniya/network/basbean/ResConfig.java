/*
 * Holds one resource entry: an int id, a title and a URL, stored and returned unchanged.
 */
package com.jalvivo.uniya.network.basbean;

public final class ResConfig extends BaseDataBean {
    /**
     * Defaults to 0 when absent.
     */
    private int resId;
    private String resTitle;
    private String resUrl;

    public final int getResId() {
        return resId;
    }

    public final String getResTitle() {
        return resTitle;
    }

    public final String getResUrl() {
        return resUrl;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public final void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
