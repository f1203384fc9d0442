package cn.solreren.ui;

import android.app.Activity;
import android.widget.Toast;

import cn.solreren.models.ReturnData;
import cn.solreren.services.HttpThirdApiResponseCallback;

// A plain-text answer on the main thread: "0" runs onOk, any other answer is shown.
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
        activity.runOnUiThread(() -> {
            if ("0".equals(result)) {
                onOk();
            } else {
                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
