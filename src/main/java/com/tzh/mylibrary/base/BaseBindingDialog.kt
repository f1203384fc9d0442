/*
 * A dialog whose content view is a data binding inflated from layoutId at construction.
 */
package com.tzh.mylibrary.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The binding exists from the constructor on; initView and initData run when the dialog is first
 * created, after the subclass has set up its own properties.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context, layoutId: Int) : Dialog(context) {

    /**
     * Inflated with no parent, so the root's own layout_width and layout_height are not applied to
     * the window.
     */
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    /**
     * Docks the dialog at the bottom of the screen, full width.
     */
    fun initBottomDialog() {
        window?.setGravity(Gravity.BOTTOM)
        // The width fills the screen and the height wraps the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    abstract fun initView()

    abstract fun initData()
}
