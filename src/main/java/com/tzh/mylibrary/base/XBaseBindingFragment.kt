/*
 * Inflates the fragment's layout as a binding, then runs onInitView and onLoadData before
 * returning the root, and calls onCloseFragment when the view is torn down.
 */
package com.tzh.mylibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class XBaseBindingFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    /**
     * Valid only from onCreateView onward; earlier access throws.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        onInitView()
        onLoadData()
        return binding.root
    }

    override fun onDestroyView() {
        onCloseFragment()
        super.onDestroyView()
    }

    protected abstract fun onInitView()

    protected abstract fun onLoadData()

    protected abstract fun onCloseFragment()
}
