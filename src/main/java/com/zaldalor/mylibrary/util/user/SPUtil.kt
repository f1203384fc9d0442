/*
 * A singleton that writes ints into the private "sp_user" preferences of the application held by
 * XAppActivityManager; apply() saves them asynchronously.
 */
package com.zaldalor.mylibrary.util.user

import android.content.Context
import com.tzh.mylibrary.base.XAppActivityManager

class SPUtil private constructor() {
    companion object {
        private val instance = SPUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    private fun prefs() = XAppActivityManager.getInstance().application.getSharedPreferences("sp_user", Context.MODE_PRIVATE)

    fun putInt(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }

}
