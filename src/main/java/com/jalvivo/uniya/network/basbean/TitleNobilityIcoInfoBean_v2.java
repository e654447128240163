/*
 * Keeps a current name and icon string under field names equal to their JSON keys. Unlike
 * TitleNobilityIcoInfoBean, it has no animated icon field.
 */
package com.jalvivo.uniya.network.basbean;

public class TitleNobilityIcoInfoBean_v2 {

    private String currentName;
    private String currentIcoUrl;

    public TitleNobilityIcoInfoBean_v2() {}

    public String getCurrentIcoUrl() {
        return currentIcoUrl;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentIcoUrl(String currentIcoUrl) {
        this.currentIcoUrl = currentIcoUrl;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    @Override
    public String toString() {
        return "TitleNobilityIcoInfoBean_v2{" +
                "currentName = " + currentName +
                ", currentIcoUrl = " + currentIcoUrl +
                '}';
    }

    /**
     * Sets both fields, whereas the no-argument constructor leaves them null until the setters
     * run.
     */
    public TitleNobilityIcoInfoBean_v2(String currentName, String currentIcoUrl) {
        this.currentName = currentName;
        this.currentIcoUrl = currentIcoUrl;
    }

}
