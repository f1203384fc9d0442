package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityBalanceBinding;
import cn.solreren.models.ReturnData;
import cn.solreren.services.CallApiService;
import cn.solreren.services.HttpThirdApiResponseCallback;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.utils.PreferencesTools;
import cn.solreren.utils.StringTools;

public class ActivityBalance extends BaseActivity<ActivityBalanceBinding> {

    public ActivityBalance() {
        super(R.layout.activity_balance);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("话费余额");
    }

    @Override
    protected void initData() {
        binding.tvBalance.setText("正在查询...");
        new CallApiService().getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                runOnUiThread(() -> {
                    if (StringTools.isNull(result)) {
                        binding.tvBalance.setText("网络错误");
                    } else if (result.indexOf(",") > 0) {
                        binding.tvBalance.setText("余额：" + StringTools.getValue(result, "", ","));
                        binding.tvExpiry.setText("会员到期：" + StringTools.getValue(result, ",", ""));
                    } else {
                        binding.tvBalance.setText("余额：" + result);
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData result) {
            }
        });
    }
}
