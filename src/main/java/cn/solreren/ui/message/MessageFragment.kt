/*
 * Sends an SMS to a typed or picked number, optionally at a chosen time, and lists SMS packages
 * for purchase. A contact picked in SelectContactActivity comes back as a SELECT_CONTACT event,
 * and the time dialog stores its string in mTime. Every server answer goes through call, which
 * moves the raw text to the main thread before the given handler parses it.
 */
package cn.solreren.ui.message

import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.FragmentSendMessageBinding
import cn.solreren.models.BaseDto
import cn.solreren.models.ReturnData
import cn.solreren.services.CallApiService
import cn.solreren.services.HttpThirdApiResponseCallback
import cn.solreren.ui.ActivityMain
import cn.solreren.ui.base.BaseFragment
import cn.solreren.ui.events.DataChangeEvent
import cn.solreren.ui.utils.PreferencesTools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.ToastUtils
import com.tzh.mylibrary.util.initAdapter
import com.tzh.mylibrary.util.linear
import com.zaldalor.mylibrary.dialog.tool.TimeSelectDialog
import com.zaldalor.mylibrary.dto.SmsPackageDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The SMS tab.
 */
class MessageFragment(val activity: ActivityMain) : BaseFragment<FragmentSendMessageBinding>(R.layout.fragment_send_message) {

    /**
     * The lambda reads viewLifecycleOwner only when a package is tapped, by which time the view
     * exists.
     */
    val mAdapter = SmsPackageAdapter { SMSOrderPlayDialog(activity, viewLifecycleOwner).show(it) }

    /**
     * Empty means no time was chosen; the value is passed to sendSms as it is.
     */
    var mTime = ""

    override fun onInitView() {
        EventBus.getDefault().register(this)
        binding.recycleView.linear().initAdapter(mAdapter)
        binding.btnSelectContact.setOnClickListener { SelectContactActivity.start(activity) }
        binding.layoutTime.setOnClickListener {
            TimeSelectDialog(activity, object : TimeSelectDialog.TimeSelectListener {
                override fun sure(startTime: String) {
                    mTime = startTime
                    binding.tvTime.text = startTime
                }
            }).show()
        }
        binding.btnSend.setOnClickListener { send() }
    }

    override fun onLoadData() {
        CallApiService().getSmsPackages(call { json ->
            val dto = Gson().fromJson<BaseDto<List<SmsPackageDto>>>(json, object : TypeToken<BaseDto<List<SmsPackageDto>>>() {}.type)
            // Only status 1 fills the list; a null dto leaves it unchanged.
            if (dto?.status == 1) mAdapter.setDatas(dto.datas)
        })
    }

    private fun send() {
        val to = binding.etPhone.text.toString()
        val text = binding.etContent.text.toString()
        // Both fields must be non-empty; checking the number's format is left to the server.
        if (to.isEmpty() || text.isEmpty()) {
            ToastUtils.showToast(activity, "请输入手机号码和短信内容")
            return
        }
        val pref = PreferencesTools.getInstance()
        CallApiService().sendSms(pref.phoneNumber, pref.getPreferenceStringValue("pref_call_key"), to, text, mTime, call { json ->
            val dto = Gson().fromJson(json, BaseDto::class.java)
            // For example, status 1 shows 发送成功. Otherwise the server's msg is shown, or 网络不通畅 when
            // there is no dto or no msg.
            ToastUtils.showToast(activity, if (dto?.status == 1) "发送成功" else dto?.msg ?: "网络不通畅")
        })
    }

    private fun call(onMain: (String?) -> Unit) = object : HttpThirdApiResponseCallback {
        override fun apiResponse(tag: String, data: ReturnData) {}
        override fun apiResponse(tag: String, result: String?) {
            // runOnUiThread lets every handler update views and show toasts, whichever thread
            // delivers the answer.
            activity.runOnUiThread { onMain(result) }
        }
    }

    @Subscribe
    fun onEvent(event: DataChangeEvent) {
        if (event.type == "SELECT_CONTACT") binding.etPhone.setText(event.data)
    }

    override fun onCloseFragment() {
        EventBus.getDefault().unregister(this)
    }
}
