/*
 * Binds each banner slide by loading the item's image into it and opening the item's link in
 * WebLibActivity when the slide is tapped.
 */
package cn.solreren.ui.adapters

import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.BannerAdapterBinding
import cn.solreren.services.ApiConfig
import cn.solreren.ui.models.BannerItem
import com.tzh.mylibrary.adapter.BaseBannerAdapter
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.util.LoadImageUtil
import com.tzh.mylibrary.util.setOnClickNoDouble
import com.tzh.mylibrary.util.toDefault
import com.zaldalor.mylibrary.tool.WebLibActivity

class BannerAdapter(data: List<BannerItem>) : BaseBannerAdapter<BannerItem>(R.layout.banner_adapter, data) {
    override fun onBindView(holder: XRvBindingHolder, data: BannerItem, position: Int, size: Int) {
        val binding = holder.binding as BannerAdapterBinding
        // A URL that contains "http" is used as is; any other path gets the server URL in front,
        // so "/img/a.png" becomes ApiConfig.serverUrl + "/img/a.png".
        LoadImageUtil.loadImageUrl(binding.image, if (data.img.contains("http")) data.img else ApiConfig.serverUrl + data.img)
        binding.item.setOnClickNoDouble {
            WebLibActivity.start(it.context, data.link.toDefault(""))
        }
    }
}
