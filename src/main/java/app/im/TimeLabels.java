/*
 * Wording for relative times; RelativeTimeFormatter supplies the minute, hour and clock values.
 */
package app.im;

public interface TimeLabels {

    String justNow();

    String minutesAgo(long minutes);

    String hoursAgo(long hours);

    String yesterdayAt(String time);

    String yesterday();
}
