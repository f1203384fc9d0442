/*
 * Lists contacts by name and mobile and reports a row tap through ContactListener.
 * MAdapterContactListener implements it: it posts the contact back and closes the list.
 */
package cn.solreren.ui.message

import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.AdapterSelectContactBinding
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.mylibrary.dto.ContactDto

class SelectContactAdapter(private val listener: ContactListener) :
    XRvBindingPureDataAdapter<ContactDto>(R.layout.adapter_select_contact) {

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: ContactDto) {
        val binding = holder.binding as AdapterSelectContactBinding
        binding.tvName.text = data.name
        binding.tvMobile.text = data.mobile
        // The whole row is the tap target, and the listener gets the bound item rather than its
        // position.
        binding.root.setOnClickListener { listener.select(data) }
    }

    interface ContactListener {
        fun select(dto: ContactDto)
    }
}
