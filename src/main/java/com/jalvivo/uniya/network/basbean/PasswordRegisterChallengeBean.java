/*
 * Holds a registration challenge from the server: an id, a difficulty, an expiry value and a salt,
 * each bound to a fixed JSON key.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the strings start null and the ints 0 until set or parsed.
 */
public final class PasswordRegisterChallengeBean extends BaseDataBean {

    /**
     * The annotated keys equal the field names, which pins the JSON keys: renaming a field keeps
     * the key it is read from.
     */
    @SerializedName("challengeId")
    private String challengeId;

    @SerializedName("difficulty")
    private int difficulty;

    /**
     * Stored as given; nothing in this class counts it down or checks it.
     */
    @SerializedName("expiresIn")
    private int expiresIn;

    @SerializedName("salt")
    private String salt;

    public final String getChallengeId() {
        return this.challengeId;
    }

    public final int getDifficulty() {
        return this.difficulty;
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    public final String getSalt() {
        return this.salt;
    }

    public final void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public final void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public final void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setSalt(String salt) {
        this.salt = salt;
    }
}
