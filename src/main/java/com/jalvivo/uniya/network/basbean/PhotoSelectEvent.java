/*
 * Carries the data passed along when a photo is selected: two card image values, an event type
 * string, a photo value, a request code and a boolean flag. It has no base class and no explicit
 * constructor. Each field starts as null, 0 or false until a setter assigns it.
 */
package com.jalvivo.uniya.network.basbean;

public class PhotoSelectEvent {

    private String cardBack;
    private String cardJust;
    private String eventType;
    private String photo;
    /**
     * Returned unchanged by getRequestCode. This class puts no check or range on the value.
     */
    private int requestCode;
    private boolean isVod;

    public String getCardBack() {
        return cardBack;
    }

    public String getCardJust() {
        return cardJust;
    }

    public String getEventType() {
        return eventType;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isVod() {
        return isVod;
    }


    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public void setCardJust(String cardJust) {
        this.cardJust = cardJust;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Writes isVod. The parameter name differs from the field, so no this prefix is needed.
     */
    public void setVod(boolean vod) {
        isVod = vod;
    }
}
