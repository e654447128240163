/*
 * Holds the state of an account deletion request, read by Gson from the keys named in the
 * annotations.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public final class AccountDeletionRequestBean extends BaseDataBean {
    /**
     * Time values such as deleteAfter and requestedAt are kept as the received text and are not
     * parsed here.
     */
    @SerializedName("deleteAfter")
    private String deleteAfter;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("requestedAt")
    private String requestedAt;
    /**
     * Raw status text; this class checks it against no set of allowed values.
     */
    @SerializedName("status")
    private String status;

    public final String getDeleteAfter() {
        return this.deleteAfter;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getRequestedAt() {
        return this.requestedAt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setDeleteAfter(String deleteAfter) {
        this.deleteAfter = deleteAfter;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
