/*
 * Bottom-sheet dialer dialog. initView wires the number field to the erase button and the dialer.
 * Both call controls lead to click, which checks the typed number, clears the field, hands the
 * number to the listener and closes the dialog.
 */
package cn.solreren.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.DialogDialBinding
import cn.solreren.ui.customers.AddressText
import cn.solreren.ui.customers.EraseButton
import com.tzh.mylibrary.base.BaseBindingDialog
import com.tzh.mylibrary.view.ImageTextView

class DialDialog(private val mContext: Context, val listener: DialDialogListener) :
    BaseBindingDialog<DialogDialBinding>(mContext, R.layout.dialog_dial) {

    private var mAddress: AddressText? = null

    init {
        initBottomDialog()
    }

    override fun initView() {

        // The same AddressText instance is shared by the erase button, the dialer and click, so
        // all of them edit and read one field.
        mAddress = binding.Dialer.findViewById(R.id.SipUri)
        binding.Dialer.findViewById<EraseButton>(R.id.Erase).setAddressWidget(mAddress)

        binding.Dialer.setAddressWidget(mAddress)

        binding.Dialer.findViewById<View>(R.id.layout_wap_call).setOnClickListener {
            click()
        }
        val itvWapCall: ImageTextView = binding.Dialer.findViewById(R.id.itv_wap_call)
        // Changing the selection on the call icon runs the same call path as tapping its layout.
        itvWapCall.setOnSelectChangeListener { isSelect: Boolean ->
            click()
            return@setOnSelectChangeListener false
        }
    }

    fun click() {
        // The number is read before the field is cleared, so clearing does not change the value
        // passed to phone.
        val s = mAddress?.text.toString()
        // An empty field shows a toast and keeps the dialog open.
        if (s.isEmpty()) {
            Toast.makeText(mContext, "请输入电话号码", Toast.LENGTH_LONG).show()
        } else {
            mAddress?.setText("")
            listener.phone(s)
            dismiss()
        }
    }

    override fun initData() {

    }

    interface DialDialogListener {
        fun phone(phone: String)
    }
}
