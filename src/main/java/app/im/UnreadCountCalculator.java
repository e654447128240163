package app.im;

/** The text of an unread badge: nothing for none, the count up to 99, then "99+". */
public final class UnreadCountCalculator {
    private UnreadCountCalculator() {
    }

    public static String format(int count) {
        if (count <= 0) return "";
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
