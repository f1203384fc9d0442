/*
 * Pays through the Fuiou SDK using the orderToken string from the server's JSON and shows a toast
 * for the outcome; on failure the toast carries the SDK's msg.
 */
package com.zaldalor.mylibrary.util.fuiou

import android.app.Activity
import android.widget.Toast
import com.fuiou.pay.sdk.FUPayManager
import com.fuiou.pay.sdk.FUPayType
import com.google.gson.JsonObject

object FuYouPayUtil {
    /**
     * Pays the order the server made (its orderToken) through Fuiou and shows the outcome.
     */
    @JvmStatic
    fun pay(activity: Activity, dto: JsonObject, type: FUPayType) {
        FUPayManager.getInstance().pay(activity, dto.get("orderToken").asString, type) { result ->
            val text = if (result.isSuccess) "支付成功" else "支付未完成：${result.msg}"
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }
}
