/*
 * Shows the agreement text, built by setSpanPrivacyVerify, in a padded text view with 同意 and 取消
 * buttons that call the listener.
 */
package cn.solreren.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import cn.solreren.utils.verify.AgreementUtilKt;

/**
 * Asks to agree to the user and privacy agreements before going on.
 */
public class DialogProtocol extends AlertDialog {

    public DialogProtocol(Context context, ProtocolListener listener) {
        super(context);
        setTitle("用户协议与隐私政策");
        AppCompatTextView content = new AppCompatTextView(context);
        // Converts 20dp to pixels; at density 3.0 this is 60 px. The bottom gets no padding.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        AgreementUtilKt.setSpanPrivacyVerify(content);
        setView(content);
        // Unlike DialogCommon, the listener is called without a null check, so it must not be
        // null.
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> listener.onOkClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onCancelClick());
    }

    public interface ProtocolListener {
        void onOkClick();

        void onCancelClick();
    }
}
