package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the lists show them. The server's times are text such as "2021-06-24 15:17:10" or
 * "2021-06-24T15:17:10.123"; chat times are milliseconds.
 */
public class DateUtils {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
    };

    /**
     * The server time in milliseconds; 0 when it is empty or in none of the known forms.
     */
    public static long parseDateTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String value = text.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A time in a list row: "15:17" today, "昨天 15:17" yesterday, "06-24" earlier this year,
     * "2020-06-24" before that.
     */
    public static String formatDisplayTime(long millis) {
        long now = System.currentTimeMillis();
        if (isSameDay(millis, now)) {
            return format("HH:mm", millis);
        }
        if (isSameDay(millis, now - 24L * 60 * 60 * 1000)) {
            return "昨天 " + format("HH:mm", millis);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd", millis);
        }
        return format("yyyy-MM-dd", millis);
    }

    /**
     * The day heading over a group of rows: "今天", "昨天", "06月24日" this year, "2020年06月24日"
     * before. Text that cannot be read is shown as it is.
     */
    public static String formatDateLabel(String text) {
        long millis = parseDateTime(text);
        if (millis == 0) {
            return text == null ? "" : text;
        }
        long now = System.currentTimeMillis();
        if (isSameDay(millis, now)) {
            return "今天";
        }
        if (isSameDay(millis, now - 24L * 60 * 60 * 1000)) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format("MM月dd日", millis);
        }
        return format("yyyy年MM月dd日", millis);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
