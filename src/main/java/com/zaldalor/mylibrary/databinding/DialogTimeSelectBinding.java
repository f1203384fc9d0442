/*
 * Holds direct references to the play text, the cancel text and the calendar of the time-select
 * dialog layout, looked up once by id from the root.
 */
package com.zaldalor.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.zaldalor.mylibrary.R;

// Stands in for the data-binding compiler's output for layout dialog_time_select.
public abstract class DialogTimeSelectBinding extends ViewDataBinding {
    public final TextView tvPlay;
    public final TextView tvCancel;
    public final CalendarView calendarView;

    protected DialogTimeSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when an id is missing from the layout, which leaves that field
        // null.
        tvPlay = root.findViewById(R.id.tv_play);
        tvCancel = root.findViewById(R.id.tv_cancel);
        calendarView = root.findViewById(R.id.calendar_view);
    }
}
