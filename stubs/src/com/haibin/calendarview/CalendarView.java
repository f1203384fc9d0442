// Stand-in for com.haibin.calendarview (not served here): hands on to the framework's android.widget.CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private final android.widget.CalendarView calendar;
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MAX_VALUE;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = new android.widget.CalendarView(context);
        addView(calendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = dayStart(minYear, minMonth, minDay);
        maxDate = dayStart(maxYear, maxMonth, maxDay);
        calendar.setMinDate(minDate);
        calendar.setMaxDate(maxDate);
    }

    public void scrollToCurrent() {
        calendar.setDate(System.currentTimeMillis());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = new Calendar();
            picked.setYear(year);
            picked.setMonth(month + 1);
            picked.setDay(dayOfMonth);
            long date = dayStart(year, month + 1, dayOfMonth);
            if (date < minDate || date > maxDate) {
                listener.onCalendarOutOfRange(picked);
            } else {
                // isClick is always true here, whereas the library passes false when the selection
                // did not come from a tap.
                listener.onCalendarSelect(picked, true);
            }
        });
    }

    private static long dayStart(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
