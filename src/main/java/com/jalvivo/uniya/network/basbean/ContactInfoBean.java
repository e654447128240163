/*
 * Holds three contact strings, email, whatsapp and whatsappUrl, with plain getters and setters.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * The class and every accessor are final, so no subclass can extend it or change what the
 * accessors return. All three fields start as null.
 */
public final class ContactInfoBean extends BaseDataBean {

    private String email;

    private String whatsapp;

    private String whatsappUrl;

    public final String getEmail() {
        return email;
    }

    public final String getWhatsapp() {
        return whatsapp;
    }

    public final String getWhatsappUrl() {
        return whatsappUrl;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public final void setWhatsappUrl(String whatsappUrl) {
        this.whatsappUrl = whatsappUrl;
    }
}
