package age;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Age rules for the birthday the server keeps ("yyyy-MM-dd HH:mm:ss"). */
public final class AgeUtils {
    public static final int ADULT_AGE = 18;

    private AgeUtils() {
    }

    /** True when the birthday is at least 18 years before today; false when it can't be read. */
    public static boolean isAdult(String birthday) {
        if (birthday == null || birthday.length() < 10) return false;
        Date date;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            date = format.parse(birthday.substring(0, 10));
        } catch (ParseException e) {
            return false;
        }
        Calendar adultFrom = Calendar.getInstance();
        adultFrom.setTime(date);
        adultFrom.add(Calendar.YEAR, ADULT_AGE);
        return !adultFrom.after(Calendar.getInstance());
    }
}
