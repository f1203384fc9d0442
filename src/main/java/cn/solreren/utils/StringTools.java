/*
 * String checks and a delimiter-based extractor.
 */
package cn.solreren.utils;

public class StringTools {
    public static boolean isNull(String text) {
        // Text made only of whitespace also counts as null.
        return text == null || text.trim().isEmpty();
    }

    /**
     * 11 digits starting with 1.
     */
    public static boolean isChinaMobilePhoneNumber(String number) {
        return number != null && number.matches("1\\d{10}");
    }

    /**
     * The text between start and end; an empty start means from the beginning, an empty end to
     * the end. "" when start or end is not found.
     */
    public static String getValue(String source, String start, String end) {
        int from = source.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        // The end is searched only after start. For source "a=1;b=2", start "b=" and end ";", from
        // is 6 and no ";" follows, so "" is returned; with end "" the result is "2".
        int to = end.isEmpty() ? source.length() : source.indexOf(end, from);
        return to < 0 ? "" : source.substring(from, to);
    }
}
