/*
 * Formats a count of seconds as zero-padded mm:ss text.
 */
package com.jalvivo.uniya.network.util;

public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    private DurationFormatter() {
    }

    public final String formatDuration(int totalSeconds) {
        int seconds = totalSeconds % 60;
        // Hours are dropped because minutes are taken modulo 60. Example: 3725 s gives seconds 5
        // and minutes 62 % 60 = 2, so the result is 02:05.
        int minutes = (totalSeconds / 60) % 60;
        String prefix = "";
        if (minutes > 9) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(minutes);
            sb.append(":");
            prefix = sb.toString();
        } else if (minutes > 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append("0");
            sb2.append(minutes);
            sb2.append(":");
            prefix = sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("");
            sb3.append("00:");
            prefix = sb3.toString();
        }
        // A negative input leaves both parts at or below zero and yields 00:00.
        if (seconds > 9) {
            return prefix + seconds;
        } else if (seconds > 0) {
            return prefix + "0" + seconds;
        } else {
            return prefix + "00";
        }
    }
}
