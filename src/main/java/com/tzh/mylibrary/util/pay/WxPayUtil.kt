/*
 * Turns a JSON object of WeChat pay fields into a PayReq and sends it through the WeChat SDK. The
 * payment's final result is not returned here.
 */
package com.tzh.mylibrary.util.pay

import android.app.Activity
import android.widget.Toast
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxPayUtil {
    /**
     * Hands the server's pay parameters to WeChat; when WeChat takes no request the user is told.
     */
    @JvmStatic
    fun startWechatPay(activity: Activity, dto: JsonObject) {
        // Every key must be present: a missing one makes get return null, and asString then throws
        // NullPointerException.
        val appId = dto.get("appid").asString
        val api = WXAPIFactory.createWXAPI(activity, appId)
        api.registerApp(appId)
        val req = PayReq()
        req.appId = appId
        req.partnerId = dto.get("partnerid").asString
        req.prepayId = dto.get("prepayid").asString
        req.packageValue = dto.get("package").asString
        req.nonceStr = dto.get("noncestr").asString
        req.timeStamp = dto.get("timestamp").asString
        req.sign = dto.get("sign").asString
        if (!api.sendReq(req)) {
            Toast.makeText(activity, "未安装微信，支付未完成", Toast.LENGTH_SHORT).show()
        }
    }
}
