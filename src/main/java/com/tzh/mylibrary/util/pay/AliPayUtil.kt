/*
 * Runs an Alipay payment for a signed order string and reports the result in a toast.
 */
package com.tzh.mylibrary.util.pay

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask

object AliPayUtil {
    /**
     * Pays off the main thread and shows the outcome; resultStatus 9000 is paid.
     */
    @JvmStatic
    fun startAliPay(activity: AppCompatActivity, orderInfo: String) {
        Thread {
            // payV2 blocks until the user finishes paying, so it runs on its own thread, and the
            // toast is posted back to the UI thread.
            val result = PayTask(activity).payV2(orderInfo, true)
            activity.runOnUiThread {
                val text = if (result["resultStatus"] == "9000") "支付成功" else "支付未完成：${result["memo"]}"
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }.start()
    }
}
