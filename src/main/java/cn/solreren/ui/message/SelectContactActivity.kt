/*
 * Lists the device contacts and filters them as the user types. getData loads the contacts through
 * ContactUtil, appends them to mList and shows them in the adapter. Each text change calls search,
 * which filters mList in memory and replaces the adapter data, so mList must be filled before the
 * filter has anything to match.
 */
package cn.solreren.ui.message

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.ActivitySelectContactBinding
import cn.solreren.ui.base.BaseActivity
import com.tzh.mylibrary.util.initAdapter
import com.tzh.mylibrary.util.linear
import com.tzh.mylibrary.util.toDefault
import com.tzh.mylibrary.util.verDivider
import com.zaldalor.mylibrary.dto.ContactDto
import com.zaldalor.mylibrary.util.ContactUtil

class SelectContactActivity : BaseActivity<ActivitySelectContactBinding>(R.layout.activity_select_contact) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectContactActivity::class.java))
        }
    }


    val mAdapter by lazy {
        SelectContactAdapter(MAdapterContactListener(this))
    }

    override fun initView() {
        binding.activity = this
        binding.recycleView.linear().initAdapter(mAdapter)
            .verDivider(0.5f, com.zaldalor.mylibrary.R.color.color_10000)
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit reruns the filter on the full text of the field.
            override fun afterTextChanged(s: Editable?) {
                search(s.toString().toDefault(""))
            }

        })
        getData()
    }

    /**
     * Holds every loaded contact; search always filters this list and never the adapter's current
     * contents.
     */
    var mList: MutableList<ContactDto> = arrayListOf()
    private fun getData() {
        ContactUtil.getContactList(this, object : ContactUtil.ContactsListener {
            override fun contact(list: List<ContactDto>) {
                mList.addAll(list)
                mAdapter.setDatas(list)
            }
        })
    }

    fun search(text: String) {
        val list = arrayListOf<ContactDto>()
        if(text.isNotEmpty()){
            mList.forEach {
                // The match is a case-sensitive substring test on name or mobile, so "138" matches
                // a mobile of "13800001111". A null name or mobile counts as empty.
                if (it.name.toDefault("").indexOf(text) >= 0 || it.mobile.toDefault("").indexOf(text) >= 0) {
                    list.add(it)
                }
            }
        }else{
            // An empty query restores the full list.
            list.addAll(mList)
        }
        mAdapter.setDatas(list)
    }

    override fun initData() {

    }
}
