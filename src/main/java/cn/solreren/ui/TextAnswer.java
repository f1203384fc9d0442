/*
 * Adapts the plain-text API callback for requests that answer with a bare status string;
 * subclasses supply only onOk.
 */
package cn.solreren.ui;

import android.app.Activity;
import android.widget.Toast;

import cn.solreren.models.ReturnData;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.utils.StringTools;

// A plain-text answer on the main thread: "0" runs onOk, any other answer is shown, no answer as 网络不通畅！.
abstract class TextAnswer implements HttpThirdApiResponseCallback {
    private final Activity activity;

    TextAnswer(Activity activity) {
        this.activity = activity;
    }

    abstract void onOk();

    @Override
    public void apiResponse(String tag, ReturnData data) {
    }

    @Override
    public void apiResponse(String tag, String result) {
        // Everything runs through runOnUiThread, toast included, so onOk may update views and call
        // finish.
        activity.runOnUiThread(() -> {
            if ("0".equals(result)) {
                onOk();
            } else {
                Toast.makeText(activity, StringTools.isNull(result) ? "网络不通畅！" : result, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
