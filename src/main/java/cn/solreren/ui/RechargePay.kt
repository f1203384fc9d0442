/*
 * Fetches the recharge items and runs the purchase of one of them. load parses the server's JSON
 * into items and passes them to its callback on the main thread. show opens OrderPlayDialog. The
 * pay type the dialog reports decides both which server order call is made and which payment SDK
 * gets the order's data.
 */
package cn.solreren.ui

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.solreren.models.BaseDto
import cn.solreren.models.ReturnData
import cn.solreren.services.CallApiService
import cn.solreren.services.HttpThirdApiResponseCallback
import cn.solreren.ui.dialogs.OrderPlayDialog
import cn.solreren.ui.models.RechargeItem
import com.fuiou.pay.sdk.FUPayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tzh.mylibrary.util.pay.AliPayUtil
import com.tzh.mylibrary.util.pay.WxPayUtil
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.ad.AdConfigUtil
import com.zaldalor.mylibrary.util.fuiou.FuYouPayUtil

/**
 * The recharge items and their payment, shared by the recharge tab and ActivityPay.
 */
object RechargePay {
    /**
     * Hands the server's items to onItems on the main thread.
     */
    @JvmStatic
    fun load(activity: Activity, onItems: (List<RechargeItem>) -> Unit) {
        CallApiService().getRecharges(object : HttpThirdApiResponseCallback {
            override fun apiResponse(tag: String?, data: ReturnData?) {}

            override fun apiResponse(tag: String?, result: String?) {
                // If the result is null or has no datas list, onItems is never called, so callers
                // keep whatever they showed before.
                val dto: BaseDto<List<RechargeItem>>? = Gson().fromJson(result, object : TypeToken<BaseDto<List<RechargeItem>>>() {}.type)
                dto?.datas?.let { activity.runOnUiThread { onItems(it) } }
            }
        })
    }

    /**
     * Opens the pay dialog; the chosen method orders the item at the server and pays with the answer.
     */
    @JvmStatic
    fun show(activity: AppCompatActivity, item: RechargeItem) {
        OrderPlayDialog(activity, object : OrderPlayDialog.PayListener {
            override fun pay(type: Int) {
                val config = AdConfigUtil.configDto
                // Type 1 is Alipay and any other type is WeChat; if the matching config flag is
                // set, that method goes through FuYou instead. For example, type 2 with
                // isFuIouWxPay true orders through rechargeFuYouBuy and pays as a WeChat mini
                // program.
                val fuiou = if (type == 1) config.isFuIouAliPay else config.isFuIouWxPay
                when {
                    fuiou -> ToolNetWorkApi.rechargeFuYouBuy(activity, item.id)
                    type == 1 -> ToolNetWorkApi.rechargeIconAlipayBuy(activity, item.id)
                    else -> ToolNetWorkApi.rechargeIconWxBuy(activity, item.id)
                }.subscribe({
                    when {
                        fuiou -> FuYouPayUtil.pay(activity, it.dataDto, if (type == 1) FUPayType.ALIPAYJL else FUPayType.WX_MINI_PROGRAM)
                        type == 1 -> AliPayUtil.startAliPay(activity, it.dataDto.toString())
                        else -> WxPayUtil.startWechatPay(activity, it.dataDto)
                    }
                }, { Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show() })
            }
        }).show(item)
    }
}
