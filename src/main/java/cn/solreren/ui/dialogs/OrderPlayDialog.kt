/*
 * Bottom-sheet payment dialog for one recharge item. initView builds the method rows from the
 * server config and preselects one of them. Calling show(dto) fills in the order details. play
 * needs a payment method and a ticked agreement; without the agreement it opens the agreement
 * dialog, and that dialog calls play again once it is confirmed.
 */
package cn.solreren.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.DialogOrderPlayBinding
import cn.solreren.ui.models.RechargeItem
import cn.solreren.utils.verify.VerifyAgreementDialog
import cn.solreren.utils.verify.setSpanVip
import com.tzh.mylibrary.base.BaseBindingDialog
import com.tzh.mylibrary.util.setOnClickNoDouble
import com.zaldalor.mylibrary.util.ad.AdConfigUtil

class OrderPlayDialog(mContext: Context, val listener: PayListener) :
    BaseBindingDialog<DialogOrderPlayBinding>(mContext, R.layout.dialog_order_play) {

    init {
        initBottomDialog()
    }

    override fun initData() {

    }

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

        // Tapping the agreement row toggles its selected state and swaps the tick icon.
        binding.tvXy.setSpanVip()
        binding.layoutXy.setOnClickListener {
            binding.layoutXy.isSelected = !binding.layoutXy.isSelected
            if (binding.layoutXy.isSelected) {
                binding.ivXy.setImageResource(com.zaldalor.mylibrary.R.drawable.icon_select)
            } else {
                binding.ivXy.setImageResource(com.zaldalor.mylibrary.R.drawable.icon_unselect)
            }
        }

        // -1000 means that no method is chosen. It stays that way if both rows are hidden, and
        // play then refuses to continue.
        mPlayType = -1000

        // Alipay takes priority. For example, with alipay=1 and wxpay=1 the type is 1, and with
        // alipay=0 and wxpay=1 the type is 2.
        if (AdConfigUtil.configDto.is_show_alipay_tel == 1) {
            binding.itemAliPlay.visibility = View.VISIBLE
            selectPlayType(1)
        } else {
            binding.itemAliPlay.visibility = View.GONE
        }
        if (AdConfigUtil.configDto.is_show_wxpay_tel == 1) {
            binding.itemWechat.visibility = View.VISIBLE
            if (AdConfigUtil.configDto.is_show_alipay_tel == 0) {
                selectPlayType(2)
            }
        } else {
            binding.itemWechat.visibility = View.GONE
        }
    }

    /**
     * The item last passed to show. It stays null until show is called.
     */
    var mDto: RechargeItem? = null

    var mPlayType = 1

    /**
     * Fills the name, price and validity labels before showing the dialog.
     */
    fun show(dto: RechargeItem) {
        mDto = dto
        binding.tvName.text = "商品名称：${dto.name}"
        binding.tvPrice.text = "订单金额：${dto.realMoney}元"
        binding.tvValidity.text = "有效期限：${dto.aliveDay}天"

        show()
    }

    /**
     * Types other than 1 and 2 are ignored, so mPlayType and the icons stay as they were.
     */
    private fun selectPlayType(type: Int) {
        when (type) {
            1 -> {
                mPlayType = type
                binding.ivZfbSelect.setImageResource(R.mipmap.ic_checked)
                binding.ivWechatSelect.setImageResource(R.mipmap.ic_no_check)
            }
            2 -> {
                mPlayType = type
                binding.ivZfbSelect.setImageResource(R.mipmap.ic_no_check)
                binding.ivWechatSelect.setImageResource(R.mipmap.ic_checked)
            }
        }
    }

    /**
     * Created on first use and reused afterwards. Confirming it marks the agreement as accepted
     * and then retries play after 200 ms.
     */
    val mVerifyDialog: VerifyAgreementDialog by lazy {
        VerifyAgreementDialog(
            mContext,
            object : VerifyAgreementDialog.VerifyListener {
                override fun verify() {
                    binding.layoutXy.isSelected = true
                    binding.ivXy.setImageResource(R.mipmap.ic_checked)

                    binding.tvXy.postDelayed({
                        play()
                    }, 200)
                }
            },
            "vip"
        )
    }


    fun play() {
        // Nothing is sent while no method is chosen.
        if (mPlayType == -1000) {
            Toast.makeText(binding.root.context, "请选择支付方式", Toast.LENGTH_LONG).show()
            return
        }

        if (binding.tvXy.isSelected) {
            // The dialog is dismissed before the listener receives the chosen type.
            dismiss()
            listener.pay(mPlayType)
        } else {
            mVerifyDialog.show()
        }


    }

    interface PayListener {
        fun pay(type: Int)
    }

}
