/*
 * An AlertDialog with a preset title and message and optional 确定 and 取消 buttons that forward to a
 * DialogListener. The six-argument constructor never adds 取消.
 */
package cn.solreren.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with 确定 (showOk) and 取消 (showCancel), or a wait dialog that cannot be cancelled.
 */
public class DialogCommon extends AlertDialog {

    public DialogCommon(Context context, DialogListener listener, String title, String message, boolean showOk, boolean isWait) {
        this(context, listener, title, message, showOk, isWait, false);
    }

    public DialogCommon(Context context, DialogListener listener, String title, String message, boolean showOk, boolean isWait,
                        boolean showCancel) {
        super(context);
        setTitle(title);
        setMessage(message);
        // When isWait is true, back presses and taps outside the dialog do not dismiss it.
        setCancelable(!isWait);
        if (showOk) {
            setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
                // A null listener is allowed: the button still closes the dialog, because
                // AlertDialog dismisses itself after a button's click handler runs.
                if (listener != null) {
                    listener.onOkClick();
                }
            });
        }
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
                if (listener != null) {
                    listener.onCancelClick();
                }
            });
        }
    }

    public interface DialogListener {
        void onOkClick();

        void onCancelClick();
    }
}
