/*
 * Formats dates for display. getDateDetail labels a yyyy-MM-dd string relative to the device's
 * current day, and timeString2 formats a millisecond timestamp. Both use the device's default time
 * zone.
 */
package com.example.linli.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期显示
 */
public class TimeUtil {

    /**
     * @param date yyyy-MM-dd
     * @return 今天、明天、后天，其他日期返回空串
     */
    public static String getDateDetail(String date) {
        // A null date makes parse throw NullPointerException, which is caught together with format
        // errors and gives the empty string.
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            Calendar today = Calendar.getInstance();
            Calendar target = Calendar.getInstance();
            target.setTime(d);
            // Both sides are cut to midnight before subtracting, so a date two days ahead gives 2
            // × 86,400,000 / 86,400,000 = 2 at any time of day. Past dates give negative counts
            // and fall through to the empty string.
            long days = (startOfDay(target) - startOfDay(today)) / (24L * 60 * 60 * 1000);
            if (days == 0) return "今天";
            if (days == 1) return "明天";
            if (days == 2) return "后天";
        } catch (ParseException | NullPointerException e) {
            // 不是 yyyy-MM-dd，按其他日期处理
        }
        return "";
    }

    private static long startOfDay(Calendar c) {
        // Works on a clone so the caller's Calendar keeps its time of day.
        Calendar day = (Calendar) c.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * @param millis 毫秒时间戳
     * @return yyyy-MM-dd HH:mm
     */
    public static String timeString2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
