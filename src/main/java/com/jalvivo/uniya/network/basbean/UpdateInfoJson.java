/*
 * Pairs an applyVoice string with a duration stored as a double. The string stays null and the
 * duration 0.0 until the setters run.
 */
package com.jalvivo.uniya.network.basbean;

public class UpdateInfoJson {
    private String applyVoice;
    private double applyVoiceDuration;

    public String getApplyVoice() {
        return applyVoice;
    }

    public double getApplyVoiceDuration() {
        return applyVoiceDuration;
    }

    public void setApplyVoice(String applyVoice) {
        this.applyVoice = applyVoice;
    }

    public void setApplyVoiceDuration(double applyVoiceDuration) {
        this.applyVoiceDuration = applyVoiceDuration;
    }
}
