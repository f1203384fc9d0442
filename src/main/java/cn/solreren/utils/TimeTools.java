/*
 * Formats instants for display with a fresh SimpleDateFormat per call, in the device's default
 * time zone.
 */
package cn.solreren.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTools {
    /**
     * yyyy-MM-dd HH:mm of epoch milliseconds.
     */
    public static String getDateTimeString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
