/*
 * Shows the balance and expiry for the stored phone number, asking the server with type y. The
 * answer arrives on a pool thread and is posted to the UI thread before any text changes.
 */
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
        new CallApiService().getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                runOnUiThread(() -> {
                    // String.valueOf turns a null result into the text null, so split never fails;
                    // 12.5,X gives parts 12.5 and X.
                    String[] parts = String.valueOf(result).split(",");
                    // When StringTools.isNull accepts the result, the error text shows. An answer
                    // without a comma, including a null result, leaves tvExpiry unchanged.
                    binding.tvBalance.setText(StringTools.isNull(result) ? "网络错误" : "余额：" + parts[0]);
                    if (parts.length > 1) {
                        binding.tvExpiry.setText("会员到期：" + parts[1]);
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData result) {
            }
        });
    }
}
