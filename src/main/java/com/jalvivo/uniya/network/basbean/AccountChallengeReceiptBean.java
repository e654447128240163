/*
 * Holds the reply to a verification challenge request, read by Gson: the challenge id and how many
 * seconds it stays valid.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public final class AccountChallengeReceiptBean extends BaseDataBean {
    @SerializedName("challengeId")
    private String challengeId;
    @SerializedName("expiresInSeconds")
    private long expiresInSeconds;

    public final String getChallengeId() {
        return this.challengeId;
    }

    public final long getExpiresInSeconds() {
        return this.expiresInSeconds;
    }

    public final void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public final void setExpiresInSeconds(long expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }
}
