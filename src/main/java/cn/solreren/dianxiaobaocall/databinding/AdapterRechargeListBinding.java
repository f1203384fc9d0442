package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solreren.dianxiaobaocall.R;

// Stands in for the data-binding compiler's output for layout adapter_recharge_list.
public abstract class AdapterRechargeListBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvRealMoney;
    public final TextView tvAliveDay;

    protected AdapterRechargeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvRealMoney = root.findViewById(R.id.tv_real_money);
        tvAliveDay = root.findViewById(R.id.tv_alive_day);
    }
}
