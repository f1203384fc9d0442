/*
 * Bottom dialog with a calendar limited to the span from today to the same day one year later.
 * Selection callbacks write the chosen day into mTime as text, and the confirm button reads it and
 * hands it to the listener. An empty mTime blocks confirmation with a toast instead.
 */
package com.zaldalor.mylibrary.dialog.tool

import android.content.Context
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.luck.picture.lib.utils.ToastUtils
import com.tzh.mylibrary.base.BaseBindingDialog
import com.tzh.mylibrary.util.LogUtils
import com.tzh.mylibrary.util.setOnClickNoDouble
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.DialogTimeSelectBinding
import com.zaldalor.mylibrary.util.DateTime

class TimeSelectDialog(val mContext: Context,val mListener: TimeSelectListener) :
    BaseBindingDialog<DialogTimeSelectBinding>(mContext,R.layout.dialog_time_select) {
    init {
        initBottomDialog()
    }

    /**
     * Empty means no valid day is chosen; it starts empty and is cleared again when an
     * out-of-range day is picked.
     */
    var mTime = ""
    override fun initView() {
        binding.tvPlay.setOnClickNoDouble {
            if (mTime.isEmpty()) {
                ToastUtils.showToast(mContext, "请选择时间")
                return@setOnClickNoDouble
            }
            mListener.sure(mTime)
            dismiss()
        }
        binding.tvCancel.setOnClickNoDouble {
            dismiss()
        }


        // If today is year Y, month M, day D, the selectable span is Y-M-D through (Y+1)-M-D
        // inclusive of both ends.
        binding.calendarView.setRange(
            DateTime.year, DateTime.month, DateTime.day,
            DateTime.year + 1, DateTime.month, DateTime.day
        )
        // Posting defers the scroll to a later pass on the UI thread instead of running it inside
        // initView.
        binding.calendarView.post {
            binding.calendarView.scrollToCurrent()
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
                mTime = ""
                LogUtils.e("=========", mTime)
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Month and day are not zero-padded, so month 3, day 5 gives "Y-3-5". A null
                // calendar yields "null-null-null", which is non-empty and would pass the confirm
                // check.
                mTime = calendar?.year.toString() + "-" + calendar?.month + "-" + calendar?.day
                LogUtils.e("=========", mTime)
            }
        })
    }

    override fun initData() {
    }
    interface TimeSelectListener {
        fun sure(startTime: String)
    }
}
