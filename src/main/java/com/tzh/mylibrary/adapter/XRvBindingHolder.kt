/*
 * A view holder that keeps the data binding whose root it shows.
 */
package com.tzh.mylibrary.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class XRvBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
