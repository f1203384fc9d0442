package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Stands in for the data-binding compiler's output for layout activity_recharge_log_list.
public class ActivityRechargeLogListBindingImpl extends ViewDataBinding {
    public ActivityRechargeLogListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
