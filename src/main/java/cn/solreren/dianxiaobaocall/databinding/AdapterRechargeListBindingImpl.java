package cn.solreren.dianxiaobaocall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Stands in for the data-binding compiler's output for layout adapter_recharge_list.
public class AdapterRechargeListBindingImpl extends AdapterRechargeListBinding {
    public AdapterRechargeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
