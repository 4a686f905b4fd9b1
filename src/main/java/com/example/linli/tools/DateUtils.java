/*
 * Converts a date string to a Unix time in seconds, and formats the time elapsed since a given
 * time string as HH:mm:ss.
 */
package com.example.linli.tools;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * <pre>
 * 功  能：日期转化为时间戳
 * </pre>
 *
 */
public class DateUtils {
    /**
     * 日期转化为时间戳
     * @param time
     * @param pattern
     * @return
     */
    public static long getTime(String time,String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String t = null;
        try {
            t = String.valueOf(format.parse(time).getTime());
            // Keeps the first ten digits of the millisecond value, which equals seconds for any
            // 13-digit value: 1600000000000 becomes 1600000000.
            t = t.substring(0,10);
        } catch (ParseException e) {
        }
        return Long.parseLong(t);
    }

    /**
     * 距现在的时间跨度
     *
     * @return 字符串类型 {@code HH:mm:ss}
     */
    public static String getFitTimeSpanByNow(String millis) {
        long timeSpan = TimeUtils.getTimeSpanByNow(millis, TimeConstants.SEC);
        StringBuilder sb = new StringBuilder();
        // Example: a span of 3725 s gives hour 01, minute 02 (125 / 60) and second 05 (125 % 60),
        // so 01:02:05. Hours are not wrapped at 24, so 30 hours shows as 30.
        long hour = timeSpan / 3600;
        if (hour < 10)
            sb.append("0");
        sb.append(hour).append(":");
        long min = timeSpan % 3600 / 60;
        if (min < 10)
            sb.append("0");
        sb.append(min).append(":");
        long sec = timeSpan % 3600 % 60;
        if (sec < 10)
            sb.append("0");
        sb.append(sec);
        return sb.toString();
    }


}
