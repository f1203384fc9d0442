/*
 * Logs a message at error level under the given tag.
 */
package com.tzh.mylibrary.util

import android.util.Log

object LogUtils {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
