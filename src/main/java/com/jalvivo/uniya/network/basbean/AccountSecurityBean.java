/*
 * Holds the account's email security state, read by Gson: the address, a masked form, whether it
 * is verified and a settings version.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public final class AccountSecurityBean extends BaseDataBean {
    @SerializedName("email")
    private String email;
    @SerializedName("emailVerified")
    private boolean emailVerified;
    @SerializedName("maskedEmail")
    private String maskedEmail;
    @SerializedName("settingsVersion")
    private Long settingsVersion;

    public final String getEmail() {
        return this.email;
    }

    public final boolean getEmailVerified() {
        return this.emailVerified;
    }

    public final String getMaskedEmail() {
        return this.maskedEmail;
    }

    public final Long getSettingsVersion() {
        return this.settingsVersion;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public final void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public final void setSettingsVersion(Long settingsVersion) {
        this.settingsVersion = settingsVersion;
    }
}
