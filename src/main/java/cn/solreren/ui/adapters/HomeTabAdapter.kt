/*
 * Renders the bottom tab bar and keeps track of which tab is selected. The selected row shows
 * imgsrc2 and the highlight colour, and every other row shows imgsrc1 and grey text. A tap goes
 * through setSelect, which updates selectTab, rebinds the old row and the new row, and then
 * reports the new position to the listener.
 */
package cn.solreren.ui.adapters

import android.graphics.Color
import cn.solreren.dianxiaobaocall.R
import cn.solreren.dianxiaobaocall.databinding.AdapterHomeTabBinding
import cn.solreren.models.MainInfo
import cn.solreren.services.ApiConfig
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import com.tzh.mylibrary.util.LoadImageUtil

class HomeTabAdapter(private val listener: TabSelectListener): XRvBindingPureDataAdapter<MainInfo>(R.layout.adapter_home_tab) {
    /**
     * Adapter position of the highlighted tab, starting at 0, so the first row is selected before
     * any tap.
     */
    var selectTab = 0
    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: MainInfo) {
        val binding: AdapterHomeTabBinding = holder.binding as AdapterHomeTabBinding
        binding.tvTitle.text = data.label
        if (selectTab == position) {
            // Only the tab with index 9 can fall back to a bundled drawable when its image path is
            // empty; all other tabs always load the path from the server.
            if(data.index == 9){
                if(data.imgsrc2 == ""){
                    binding.ivImage.setImageResource(R.drawable.icon_message_select)
                }else{
                    LoadImageUtil.loadImageUrl(
                        binding.ivImage,
                        ApiConfig.serverUrl + data.imgsrc2
                    )
                }
            }else{
                LoadImageUtil.loadImageUrl(
                    binding.ivImage,
                    ApiConfig.serverUrl + data.imgsrc2
                )
            }
            binding.tvTitle.setTextColor(Color.parseColor("#41C566"))
        } else {
            if(data.index == 9){
                if(data.imgsrc1 == ""){
                    binding.ivImage.setImageResource(R.drawable.icon_message)
                }else{
                    LoadImageUtil.loadImageUrl(
                        binding.ivImage,
                        ApiConfig.serverUrl + data.imgsrc1
                    )
                }
            }else{
                LoadImageUtil.loadImageUrl(
                    binding.ivImage,
                    ApiConfig.serverUrl + data.imgsrc1
                )
            }
            binding.tvTitle.setTextColor(Color.parseColor("#333333"))
        }
        // Each rebind replaces the listener, so the captured position always matches the row's
        // current binding.
        binding.root.setOnClickListener {
            setSelect(position)
        }
    }

    /**
     * @param isBack 是否执行回调
     */
    fun setSelect(position: Int, isBack: Boolean = true) {
        // Tapping the tab that is already selected does nothing, and the listener is not called
        // again.
        if (selectTab == position) {
            return
        }
        // Both rows are refreshed. For example, moving from 0 to 2 rebinds row 0 as unselected and
        // row 2 as selected, and then calls select(2).
        val lastTab = selectTab
        selectTab = position
        notifyItemChanged(lastTab)
        notifyItemChanged(position)
        // Passing false lets a caller move the highlight from code, for example when syncing with
        // a pager, without a callback loop.
        if (isBack) {
            listener.select(position)
        }
    }

    interface TabSelectListener{
        fun select(page: Int)
    }

}
