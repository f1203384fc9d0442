/*
 * Binds each recharge item's name, price in yuan and validity in days into a list row. A row tap
 * passes the item, together with the activity given at construction, to RechargePay.show, which
 * needs an AppCompatActivity for its dialog.
 */
package cn.solreren.ui.adapters

import androidx.appcompat.app.AppCompatActivity
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.AdapterRechargeListBinding
import cn.solreren.ui.RechargePay
import cn.solreren.ui.models.RechargeItem
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter

/**
 * The recharge items; a tap opens the pay dialog.
 */
class RechargeAdapter(private val activity: AppCompatActivity) : XRvBindingPureDataAdapter<RechargeItem>(R.layout.adapter_recharge_list) {
    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: RechargeItem) {
        val binding = holder.binding as AdapterRechargeListBinding
        binding.tvName.text = data.name
        // realMoney and aliveDay are shown as they are; for example, aliveDay 30 reads 有效期30天.
        binding.tvRealMoney.text = "${data.realMoney}元"
        binding.tvAliveDay.text = "有效期${data.aliveDay}天"
        binding.root.setOnClickListener { RechargePay.show(activity, data) }
    }
}
