/*
 * Pairs a boolean isNewPeople flag with an iconUrl String, with both constructors, accessors and a
 * toString.
 */
package com.jalvivo.uniya.network.basbean;

public class NewIconObjectBean extends BaseDataBean{

    private boolean isNewPeople;
    private String iconUrl;

    public NewIconObjectBean() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The getter is isNewPeople() but the setter is setIsNewPeople, so the two names differ by
     * more than the get or set prefix.
     */
    public boolean isNewPeople() {
        return isNewPeople;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsNewPeople(boolean isNewPeople) {
        this.isNewPeople = isNewPeople;
    }

    @Override
    public String toString() {
        return "NewIconObjectBean{" +
                "isNewPeople = " + isNewPeople +
                ", iconUrl = " + iconUrl +
                "}";
    }

    public NewIconObjectBean(boolean isNewPeople, String iconUrl) {
        this.isNewPeople = isNewPeople;
        this.iconUrl = iconUrl;
    }
}
