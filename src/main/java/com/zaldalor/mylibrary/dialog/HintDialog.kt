/*
 * Shows a two-button confirm dialog with a fixed title.
 */
package com.zaldalor.mylibrary.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Asks a question; 确定 and 取消 go to the listener.
 */
class HintDialog(private val context: Context, private val listener: HintListener) {

    fun show(msg: String) {
        // Each call builds a new AlertDialog. Tapping outside it or pressing back dismisses it
        // without calling either listener method.
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("确定") { _, _ -> listener.onOkClick() }
            .setNegativeButton("取消") { _, _ -> listener.onCancelClick() }
            .show()
    }

    interface HintListener {
        fun onOkClick()
        fun onCancelClick()
    }
}
