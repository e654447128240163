/*
 * Base class that beans in this package extend to share a few extra fields: three boolean flags
 * and three strings. The fields are private, so subclasses reach them only through these
 * accessors. A subclass built from JSON also picks up these fields from the same object as its
 * own.
 */
package com.jalvivo.uniya.network.basbean;

public class BaseDataBean  {
    private boolean isSelectBase;


    private boolean isConfirmSelectBase;
    private boolean isShowBianjiBase;
    private String bannedCause;
    private String bannedEndTime;
    private String lastSvgaUrl;


    public String getBannedCause() {
        return bannedCause;
    }

    public String getBannedEndTime() {
        return bannedEndTime;
    }

    public String getLastSvgaUrl() {
        return lastSvgaUrl;
    }

    /**
     * All three flags are false on a new object until their setters are called.
     */
    public boolean isIsConfirmSelectBase() {
        return isConfirmSelectBase;
    }

    public boolean isIsShowBianjiBase() {
        return isShowBianjiBase;
    }

    public boolean isSelectBase() {
        return isSelectBase;
    }

    public void setBannedCause(String bannedCause) {
        this.bannedCause = bannedCause;
    }

    public void setBannedEndTime(String bannedEndTime) {
        this.bannedEndTime = bannedEndTime;
    }

    public void setIsConfirmSelectBase(boolean confirmSelectBase) {
        isConfirmSelectBase = confirmSelectBase;
    }

    public void setIsShowBianjiBase(boolean showBianjiBase) {
        isShowBianjiBase = showBianjiBase;
    }

    public void setLastSvgaUrl(String lastSvgaUrl) {
        this.lastSvgaUrl = lastSvgaUrl;
    }

    public void setSelectBase(boolean selectBase) {
        isSelectBase = selectBase;
    }
}
