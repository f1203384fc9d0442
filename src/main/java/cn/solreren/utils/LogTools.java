/*
 * Logs at info level, tagged with the class's simple name.
 */
package cn.solreren.utils;

import android.util.Log;

public class LogTools {
    public static void info(Class<?> cls, String msg) {
        Log.i(cls.getSimpleName(), msg);
    }
}
