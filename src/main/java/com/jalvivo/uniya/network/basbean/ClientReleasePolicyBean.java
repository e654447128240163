/*
 * Holds release information as mutable fields: two build numbers, a version string, a mode, an
 * update URL, and title and content texts. It declares no constructor, so the implicit no-argument
 * one is used, and it has no toString.
 */
package com.jalvivo.uniya.network.basbean;

public class ClientReleasePolicyBean extends BaseDataBean {

    /**
     * The build numbers are longs, not ints, and default to 0 when never set. The class does no
     * comparison between latestBuild and minSupportedBuild.
     */
    private long latestBuild;

    private String latestVersion;

    private long minSupportedBuild;

    /**
     * mode is free text here; this class neither checks nor lists its allowed values.
     */
    private String mode;

    private String updateUrl;

    private String title;

    private String content;

    public String getContent() {
        return content;
    }

    public long getLatestBuild() {
        return latestBuild;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public long getMinSupportedBuild() {
        return minSupportedBuild;
    }

    public String getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLatestBuild(long latestBuild) {
        this.latestBuild = latestBuild;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMinSupportedBuild(long minSupportedBuild) {
        this.minSupportedBuild = minSupportedBuild;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
