/*
 * Inflates view_title_bar into itself and wires its back icon.
 */
package com.tzh.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tzh.mylibrary.R

/**
 * A back icon (iv_back) and a title (tv_title).
 */
class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        // attachToRoot true adds the layout's views under this LinearLayout, so findViewById on
        // this view finds iv_back.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true)
    }

    fun setBackListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.iv_back).setOnClickListener(listener)
    }
}
