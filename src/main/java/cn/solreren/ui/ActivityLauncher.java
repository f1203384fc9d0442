/*
 * Starts the config request as soon as the view is set up and moves on only after the answer
 * arrives; the launcher layout has no views to fill. The answer is handled on the UI thread. The
 * parsed config reaches AdConfigUtil only when the status is 1 and datas is present. The main
 * screen then opens and this one finishes in every case, whether or not the config was usable.
 */
package cn.solreren.ui;

import android.content.Intent;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityLauncherBinding;
import cn.solreren.models.BaseDto;
import cn.solreren.models.ReturnData;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.base.BaseActivity;

import com.google.gson.reflect.TypeToken;
import com.tzh.mylibrary.util.GsonUtil;
import com.zaldalor.mylibrary.util.ad.AdConfigUtil;
import com.zaldalor.mylibrary.util.ad.ConfigDto;

/**
 * The start: takes the server's config, then opens the main screen (with the defaults when the
 * config can't be had).
 */
public class ActivityLauncher extends BaseActivity<ActivityLauncherBinding> {

    public ActivityLauncher() {
        super(R.layout.activity_launcher);
    }

    @Override
    protected void initView() {
        new CallApiService().getConfig(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, ReturnData data) {
            }

            @Override
            public void apiResponse(String tag, String result) {
                runOnUiThread(() -> {
                    try {
                        // A null or unparsable result either yields no dto or throws, and both
                        // paths skip setting the config.
                        BaseDto<ConfigDto> dto = GsonUtil.GsonToBean(result, new TypeToken<BaseDto<ConfigDto>>() {}.getType());
                        if (dto != null && dto.getStatus() == 1 && dto.getDatas() != null) {
                            AdConfigUtil.INSTANCE.setConfigDto(dto.getDatas());
                        }
                    } catch (Exception ignored) {
                    }
                    // Placed outside the try, so it runs even when parsing throws; finish removes
                    // the launcher so Back does not return to it.
                    startActivity(new Intent(ActivityLauncher.this, ActivityMain.class));
                    finish();
                });
            }
        });
    }

    @Override
    protected void initData() {
    }
}
