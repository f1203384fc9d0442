/*
 * Wraps one shared Gson; GsonToBean throws on malformed JSON instead of returning null.
 */
package com.tzh.mylibrary.util

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    private val gson = Gson()

    /**
     * Takes a Class or a full generic type (TypeToken.getType()).
     */
    @JvmStatic
    fun <T> GsonToBean(gsonString: String?, type: Type): T = gson.fromJson(gsonString, type)
}
