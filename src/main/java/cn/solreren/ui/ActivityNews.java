/*
 * Shows one content item fetched by the id passed in the data.id extra. The header shows its
 * title, and the body shows its text and formatted creation time, with the time hidden when the
 * data.bool extra is false. A missing id shows a toast and closes the screen before any view setup
 * or request. The reply is handled on the UI thread: status 1 fills the views from the datas
 * object, and anything else shows the server's msg in a toast.
 */
package cn.solreren.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityNewsBinding;
import cn.solreren.models.ReturnData;
import cn.solreren.services.ApiConfig;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.models.AdItem;
import cn.solreren.utils.GsonTools;
import cn.solreren.utils.StringTools;
import cn.solreren.utils.TimeTools;

import com.google.gson.JsonObject;

public class ActivityNews extends BaseActivity<ActivityNewsBinding> {

    private String adId;

    private CallApiService mCallApiService;

    private TextView tvContent;
    private TextView tvTime;

    private Boolean showTime;


    public ActivityNews() {
        super(R.layout.activity_news);
        mCallApiService = new CallApiService();
        showTime = true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        adId = getIntent().getStringExtra("data.id");
        // data.bool defaults to true, so the time is shown unless the caller passes false.
        showTime = getIntent().getBooleanExtra("data.bool", true);
        // The early finish and return skip viewInit, so tvContent and tvTime stay null and query
        // never runs.
        if (StringTools.isNull(adId)) {
            Toast.makeText(this, "id不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        viewInit();
        query();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        tvContent = findViewById(R.id.tv_content);
        tvTime = findViewById(R.id.tv_time);
    }

    private void query() {
        // The reply is handled through the callback, so the view updates are posted with
        // runOnUiThread.
        mCallApiService.doGet(ApiConfig.getContentUrl(adId), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject jsonObject = GsonTools.fromJson(json, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                        String msg = GsonTools.parseJsonNodeAsString(jsonObject, "msg");
                        if (status != null && status.equals(1)) {
                            // The datas node is written back to JSON and read again as AdItem,
                            // because the node helper returns a JsonObject.
                            JsonObject datas = GsonTools.parseJsonNodeAsObject(jsonObject, "datas");
                            String datasJson = GsonTools.toJson(datas);

                            AdItem item = GsonTools.fromJson(datasJson, AdItem.class);
                            if (item != null) {
                                String title = item.getTitle();
                                // An empty or null title leaves the header unchanged.
                                if (!StringTools.isNull(title)) {
                                    setMyTitle(title);
                                }
                                tvContent.setText(item.getText());
                                tvTime.setText(TimeTools.getDateTimeString(item.getCreateTime()));
                                tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            // Any status other than 1, including a missing one, shows msg in the
                            // toast even when it is null.
                            Toast.makeText(ActivityNews.this, "获取数据失败：" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData data) {

            }
        });
    }
}
