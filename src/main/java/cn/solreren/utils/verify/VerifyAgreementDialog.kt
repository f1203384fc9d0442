/*
 * Dialog asking the user to accept an agreement, with body text chosen by type. Confirming calls
 * the listener's verify() and then closes the dialog, while cancelling only closes it.
 */
package cn.solreren.utils.verify

import android.content.Context
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.DialogVerifyAgreementBinding
import com.tzh.mylibrary.base.BaseBindingDialog

class VerifyAgreementDialog(mContext: Context,
                            private val mListener: VerifyListener,
                            val type: String = "vip"
): BaseBindingDialog<DialogVerifyAgreementBinding>(mContext,R.layout.dialog_verify_agreement) {

    override fun initView() {
        // Any type other than exactly "vip" falls through to the user and privacy agreement text.
        if (type == "vip") {
            binding.tvContent.setSpanVipVerify()
        } else {
            binding.tvContent.setSpanPrivacyVerify()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            // verify() runs before dismiss(), so the listener acts while the dialog is still
            // showing.
            mListener.verify()
            dismiss()
        }
    }

    override fun initData() {

    }

    interface VerifyListener {
        fun verify()
    }
}
