/*
 * Holds a nonce string and a long expiresIn, read from JSON by Gson under keys pinned by
 * @SerializedName, so renaming the Java fields does not change the wire names.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public final class FacebookNonceBean extends BaseDataBean {
    @SerializedName("expiresIn")
    private long expiresIn;
    @SerializedName("nonce")
    private String nonce;

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
