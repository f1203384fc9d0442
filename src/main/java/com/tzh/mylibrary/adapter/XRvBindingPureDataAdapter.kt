/*
 * Keeps its own mutable copy of the rows, which setDatas replaces wholesale. It inflates one
 * binding layout per row and passes binding to the three-argument onBindViewHolder.
 */
package com.tzh.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are bindings of one layout.
 */
abstract class XRvBindingPureDataAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<XRvBindingHolder>() {

    private val listData: MutableList<T> = ArrayList()

    /**
     * Returns the live backing list; changes made through it need a notify call from the caller
     * before they show.
     */
    fun getListData(): MutableList<T> = listData

    fun setDatas(datas: List<T>) {
        listData.clear()
        listData.addAll(datas)
        // A full refresh, with no diffing or item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        XRvBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        onBindViewHolder(holder, position, listData[position])
    }

    abstract fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: T)
}
