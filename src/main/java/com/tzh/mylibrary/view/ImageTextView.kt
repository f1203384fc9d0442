/*
 * A selectable image-and-text container.
 */
package com.tzh.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * An image with a text; a tap toggles its selection, and the listener's answer says whether the
 * new state is kept.
 */
class ImageTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: ((Boolean) -> Boolean)? = null

    init {
        setOnClickListener {
            val select = !isSelected
            isSelected = select
            // Only an explicit false reverts the change; with no listener, null is not false, so
            // the toggle stands. The state is flipped before the callback, so the listener sees it
            // already applied.
            if (listener?.invoke(select) == false) {
                isSelected = !select
            }
        }
    }

    fun setOnSelectChangeListener(listener: (Boolean) -> Boolean) {
        this.listener = listener
    }
}
