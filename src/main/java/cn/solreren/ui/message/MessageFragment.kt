package cn.solreren.ui.message

import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.FragmentSendMessageBinding
import cn.solreren.ui.ActivityMain
import cn.solreren.ui.base.BaseFragment

/**
 * The SMS tab.
 */
class MessageFragment(val activity: ActivityMain) : BaseFragment<FragmentSendMessageBinding>(R.layout.fragment_send_message) {

    override fun onInitView() {
    }

    override fun onLoadData() {
    }
}
