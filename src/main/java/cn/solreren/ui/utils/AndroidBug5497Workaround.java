/*
 * Listens to every global layout of the content view's first child. When the bottom edge of the
 * visible window frame changes, it forces that child's layout height to that edge.
 */
package cn.solreren.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * With a full-screen window the content does not shrink for the soft keyboard: this sets the
 * content's height to the visible part of the window.
 */
public class AndroidBug5497Workaround {
    private final View mChild;
    private int mUsableHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        mChild.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // Comparing with the last applied value stops requestLayout from causing an endless
        // relayout loop, because every layout fires this listener again.
        if (usableHeight != mUsableHeight) {
            mChild.getLayoutParams().height = usableHeight;
            mChild.requestLayout();
            mUsableHeight = usableHeight;
        }
    }
}
