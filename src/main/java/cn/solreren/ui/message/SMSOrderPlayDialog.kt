/*
 * Shows a bottom dialog that confirms an SMS package order and starts payment for it. The caller
 * passes the package to show(dto), which fills the order labels and keeps the package for play().
 * initView shows or hides the Alipay and WeChat rows from the ad config flags and picks a default
 * method. Tapping the pay button runs play(), which opens the agreement dialog unless the
 * agreement view is selected. Otherwise it requests an order by the package id and hands the
 * result to the payment helper for the chosen method and config flags.
 */
package cn.solreren.ui.message

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.DialogSmsOrderPlayBinding
import cn.solreren.utils.verify.VerifyAgreementDialog
import cn.solreren.utils.verify.setSpanVip
import com.fuiou.pay.sdk.FUPayType
import com.luck.picture.lib.utils.ToastUtils
import com.tzh.mylibrary.base.BaseBindingDialog
import com.tzh.mylibrary.base.XAppActivityManager
import com.tzh.mylibrary.util.pay.AliPayUtil
import com.tzh.mylibrary.util.pay.WxPayUtil
import com.tzh.mylibrary.util.setOnClickNoDouble
import com.tzh.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dto.SmsPackageDto
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.DateTime
import com.zaldalor.mylibrary.util.ad.AdConfigUtil
import com.zaldalor.mylibrary.util.fuiou.FuYouPayUtil

/**
 * The owner is passed to each recharge request made in play().
 */
class SMSOrderPlayDialog(val activity: AppCompatActivity, val owner: LifecycleOwner) :
    BaseBindingDialog<DialogSmsOrderPlayBinding>(
        activity,
        R.layout.dialog_sms_order_play
    ) {

    init {
        initBottomDialog()
    }

    /**
     * Set by show(dto); play() sends its id, or an empty string when it is null.
     */
    var mDto: SmsPackageDto? = null
    /**
     * Holds "none", "alipay" or "wechat"; only selectPlayType changes it, and play() branches on
     * it.
     */
    var mPlayType = "none"

    override fun initView() {
        binding.itemAliPlay.setOnClickListener {
            selectPlayType(1)
        }
        binding.itemWechat.setOnClickListener {
            selectPlayType(2)
        }
        binding.tvPlay.setOnClickNoDouble {
            play()
        }
        binding.tvXy.setSpanVip()
        // Toggles the selected state of the agreement row and swaps its check icon to match.
        binding.layoutXy.setOnClickListener {
            binding.layoutXy.isSelected = !binding.layoutXy.isSelected
            if (binding.layoutXy.isSelected) {
                binding.ivXy.setImageResource(com.zaldalor.mylibrary.R.drawable.icon_select)
            } else {
                binding.ivXy.setImageResource(com.zaldalor.mylibrary.R.drawable.icon_unselect)
            }
        }

        // A method is preselected only when its flag is 1. WeChat is preselected only when the
        // Alipay flag is exactly 0, so with the Alipay flag 2 and the WeChat flag 1 nothing is
        // picked and mPlayType stays "none".
        if (AdConfigUtil.configDto.is_show_alipay_sms == 1) {
            binding.itemAliPlay.visibility = View.VISIBLE
            selectPlayType(1)
        } else {
            binding.itemAliPlay.visibility = View.GONE
        }

        if (AdConfigUtil.configDto.is_show_wxpay_sms == 1) {
            binding.itemWechat.visibility = View.VISIBLE
            if (AdConfigUtil.configDto.is_show_alipay_sms == 0) {
                selectPlayType(2)
            }
        } else {
            binding.itemWechat.visibility = View.GONE
        }
    }

    /**
     * Fills the labels with the package name, price, validity in days and the current time as the
     * order time, then shows the dialog.
     */
    fun show(dto: SmsPackageDto) {
        this.mDto = dto
        binding.tvName.text = "商品名称：${dto.name}"
        binding.tvPrice.text = "订单金额：${dto.price}元"
        binding.tvTime.text = "下单时间：${DateTime.getNowTime8()}"
        binding.tvValidity.text = "有效期限：${dto.validity_day}天"
        this.show()
    }

    /**
     * 1 selects Alipay and 2 selects WeChat, swapping the two radio icons; any other value changes
     * nothing.
     */
    fun selectPlayType(type: Int) {
        when (type) {
            1 -> {
                mPlayType = "alipay"
                binding.ivZfbSelect.setImageResource(com.zaldalor.mylibrary.R.mipmap.icon_select_color)
                binding.ivWechatSelect.setImageResource(com.zaldalor.mylibrary.R.mipmap.icon_select_default)
            }

            2 -> {
                mPlayType = "wechat"
                binding.ivZfbSelect.setImageResource(com.zaldalor.mylibrary.R.mipmap.icon_select_default)
                binding.ivWechatSelect.setImageResource(com.zaldalor.mylibrary.R.mipmap.icon_select_color)
            }
        }
    }

    /**
     * Built on first use. When the user accepts the agreement, it marks the agreement row selected
     * and calls play() again after 200 ms.
     */
    val mVerifyDialog by lazy {
        VerifyAgreementDialog(
            activity,
            object : VerifyAgreementDialog.VerifyListener {
                override fun verify() {
                    binding.layoutXy.isSelected = true
                    binding.ivXy.setImageResource(R.mipmap.ic_checked)
                    binding.tvXy.postDelayed({ play() }, 200)
                }
            },
            "vip"
        )
    }


    fun play() {
        // Payment goes ahead only when the agreement text view is selected; otherwise the
        // agreement dialog is shown and nothing is requested.
        if (binding.tvXy.isSelected) {
            // The dialog closes before the method is checked, so the "none" toast appears after it
            // has gone.
            dismiss()
            when (mPlayType) {
                "none" -> {
                    Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_LONG).show()
                }

                "wechat" -> {
                    // When this flag is set, WeChat uses the same recharge request as the matching
                    // Alipay branch, and only the FUPayType differs.
                    if (AdConfigUtil.configDto.isFuIouWxPay) {
                        ToolNetWorkApi.rechargeFuYouBuy(owner, mDto?.id.toDefault(""))
                            .subscribe({
                                // Any request error is shown as a toast with its message.
                                FuYouPayUtil.pay(activity, it.dataDto, FUPayType.WX_MINI_PROGRAM)
                            }, {
                                ToastUtils.showToast(activity, it.message)
                            })
                    } else {
                        ToolNetWorkApi.rechargeIconWxBuy(owner, mDto?.id.toDefault(""))
                            .subscribe({
                                WxPayUtil.startWechatPay(activity, it.dataDto)
                            }, {
                                ToastUtils.showToast(activity, it.message)
                            })
                    }
                }

                "alipay" -> {
                    if (AdConfigUtil.configDto.isFuIouAliPay) {
                        ToolNetWorkApi.rechargeFuYouBuy(owner, mDto?.id.toDefault(""))
                            .subscribe({
                                FuYouPayUtil.pay(activity, it.dataDto, FUPayType.ALIPAYJL)
                            }, {
                                ToastUtils.showToast(activity, it.message)
                            })
                    } else {
                        ToolNetWorkApi.rechargeIconAlipayBuy(owner, mDto?.id.toDefault("")).subscribe({
                            // Starts Alipay from the activity that XAppActivityManager reports as
                            // current, cast to AppCompatActivity, and passes the order data as a
                            // string.
                            AliPayUtil.startAliPay(
                                XAppActivityManager.getInstance()
                                    .currentActivity() as AppCompatActivity, it.dataDto.toString()
                            )
                        }, {
                            ToastUtils.showToast(activity, it.message)
                        })
                    }
                }
            }
        } else {
            mVerifyDialog.show()
        }
    }

    override fun initData() {

    }

}
