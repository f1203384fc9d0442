package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Stands in for the data-binding compiler's output for layout adapter_recharge_log_list_new.
public class AdapterRechargeLogListNewBindingImpl extends ViewDataBinding {
    public AdapterRechargeLogListNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
