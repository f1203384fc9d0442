/*
 * A fixed-list adapter that inflates one binding layout per page and hands each page to onBindView
 * together with the total size.
 */
package com.tzh.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of a banner; a ViewPager2 or a RecyclerView hosts it.
 */
abstract class BaseBannerAdapter<T>(private val layoutId: Int, private val data: List<T>) :
    RecyclerView.Adapter<XRvBindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        XRvBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    /**
     * The list is kept as given, not copied, so the caller must notify the adapter after changing
     * it.
     */
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        onBindView(holder, data[position], position, data.size)
    }

    abstract fun onBindView(holder: XRvBindingHolder, data: T, position: Int, size: Int)
}
