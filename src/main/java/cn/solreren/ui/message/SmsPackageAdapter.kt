/*
 * Binds each SMS package's name, price with 元 and validity days into a row. A tap passes the
 * package to the lambda, which in MessageFragment opens SMSOrderPlayDialog.
 */
package cn.solreren.ui.message

import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.AdapterSmsPackageBinding
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.mylibrary.dto.SmsPackageDto

class SmsPackageAdapter(private val listener: (SmsPackageDto) -> Unit) :
    XRvBindingPureDataAdapter<SmsPackageDto>(R.layout.adapter_sms_package) {

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: SmsPackageDto) {
        val binding = holder.binding as AdapterSmsPackageBinding
        binding.tvName.text = data.name
        binding.tvPrice.text = "${data.price}元"
        // validity_day is shown as it is; for example, 30 reads 有效期30天.
        binding.tvValidity.text = "有效期${data.validity_day}天"
        binding.root.setOnClickListener { listener(data) }
    }
}
