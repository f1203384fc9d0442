/*
 * Shows one recharge item, picked by the id passed in the intent, and lets the user pay for it.
 * initData fetches the whole list through RechargePay.load, fills the name, price and validity
 * views from the item whose id matches, and sets the pay button to pass that item to
 * RechargePay.show.
 */
package cn.solreren.ui;

import cn.solreren.dianxiaobaocall.R;
import cn.solreren.dianxiaobaocall.databinding.ActivityPayBinding;
import cn.solreren.ui.base.BaseActivity;
import cn.solreren.ui.models.RechargeItem;
import kotlin.Unit;

/**
 * The shop item of data.id and its payment.
 */
public class ActivityPay extends BaseActivity<ActivityPayBinding> {

    public ActivityPay() {
        super(R.layout.activity_pay);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("支付");
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("data.id");
        RechargePay.load(this, items -> {
            for (RechargeItem item : items) {
                // A null or unknown id matches nothing, so the views keep their layout text and
                // the pay button gets no listener.
                if (item.getId().equals(id)) {
                    binding.tvName.setText(item.getName());
                    binding.tvPrice.setText(item.getRealMoney() + "元");
                    binding.tvValidity.setText("有效期" + item.getAliveDay() + "天");
                    binding.btnPay.setOnClickListener(v -> RechargePay.show(this, item));
                }
            }
            return Unit.INSTANCE;
        });
    }
}
